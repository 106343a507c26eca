/*
 * Request result callback: error code and message, or a typed result.
 */
package im.zego.roomkitcore.gateway;

public interface ZegoGatewayCallback<T> {
       void onError(int error, String msg);

       void onSuccess(T t);

}
