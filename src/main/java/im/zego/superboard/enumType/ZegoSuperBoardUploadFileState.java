/*
 * Upload phases reported through the state argument of IZegoSuperBoardUploadFileListener.onUpload.
 */
package im.zego.superboard.enumType;

public enum ZegoSuperBoardUploadFileState {
    // 上传阶段
    Upload(1),
    // 转码阶段
    Convert(2);

    private final int state;

    ZegoSuperBoardUploadFileState(int state) {
        this.state = state;
    }

    /**
     * Returns 1 for the upload phase and 2 for the convert phase.
     */
    public int getState() {
        return this.state;
    }
}
