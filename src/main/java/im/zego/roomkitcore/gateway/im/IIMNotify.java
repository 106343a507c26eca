/*
 * Required handlers for received and withdrawn message notifications; implementers must supply
 * both.
 */
package im.zego.roomkitcore.gateway.im;

public interface IIMNotify {

    /**
     * 接收到消息通知
     */
    void notifyReceiveMessage(NotifyReceiveMessage notify);

    /**
     * 消息被撤回的通知
     */
    void notifyWithDrawMessage(NotifyWithdrawMessage notify);

}
