/*
 * Wraps a single chat controller made by IMClientFactory. initIM must run first, because every
 * other method except unInitIM uses the controller without a null check. Messages are addressed by
 * their index in the controller, and unInitIM releases the controller but keeps the reference.
 */
package im.zego.roomkitcore.service;

import im.zego.roomkitcore.chatcontroller.IMClientFactory;
import im.zego.roomkitcore.chatcontroller.BaseChatController;
import im.zego.roomkitcore.chat.IMessageCallBack;
import im.zego.roomkitcore.chat.messagemodel.IMBaseMessageModel;

public class ZegoMessageService {

    /**
     * Null until initIM runs; each initIM call replaces it.
     */
    private BaseChatController mZegoIMController;

    public void addIMCallBack(IMessageCallBack mCallBack) {
        mZegoIMController.addCallback(mCallBack);
    }

    public void addTipMessage(IMBaseMessageModel msg) {
        mZegoIMController.addMessage(msg);
    }

    /**
     * Returns nothing; it only calls the controller's initialize.
     */
    public void getHistoryMessage() {
        mZegoIMController.initialize();
    }

    /**
     * Returns the controller's toString, so the text depends on whichever controller class the
     * factory made.
     */
    public String getIMType() {
        return mZegoIMController.toString();
    }

    public IMBaseMessageModel getMessage(int idx) {
        return mZegoIMController.getMessageAt(idx);
    }
    public int getMessageCount(){
        return mZegoIMController.getMessageCount();
    }
    /**
     * chatType selects the controller implementation. onStart is called straight after creation,
     * so the controller is started before any other method here uses it.
     */
    public void initIM(int chatType) {

        mZegoIMController = IMClientFactory.Companion.createClient(chatType);

        mZegoIMController.onStart();

    }

    /**
     * Resends by handing idx to the controller's click handler for that message.
     */
    public void resendMessage(int idx) {
        mZegoIMController.handleMessageClick(idx);
    }

    public void sendMessage(String conversationId, String content, String extendedData) {
        mZegoIMController.sendMessage(conversationId,content,extendedData);
    }

    public void translateMessage(int messageIndex){
        mZegoIMController.translateMessageAt(messageIndex);
    }

    public final void tryUpdateMaxReadMsgID(String conversationId){
        mZegoIMController.tryUpdateMaxReadMsgId(conversationId);
    }

    public void unInitIM() {
        if (mZegoIMController != null) {
            mZegoIMController.release();
        }
    }
}
