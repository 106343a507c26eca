package im.zego.roomkitcore.service.callback;

/**
 * Execute Callback
 */
public interface IExecuteCallback<T> {
    /**
     * Called with the result when the operation completes without error; onFailed is used instead
     * on failure.
     */
    void onSuccess(T data);

    /**
     *
     * @param errorCode ErrorCode
     */
    void onFailed(int errorCode);
}
