package im.zego.roomkitcore.service.callback;

import im.zego.roomkitcore.service.member.ZegoCreateFileInfo;
import im.zego.superboard.enumType.ZegoSuperBoardUploadFileState;

/**
 * 文档上传结果回调
 */
public interface IZegoUploadFileCallback {
    /**
     * 文档上传结果回调
     * @param errorCode 错误码
     * @param memberId 成员ID
     * @param state 文档上传状态
     * @param progress 上传进度
     * @param fileInfo 文档信息
     */
    void onUploadFile(int errorCode, int memberId, ZegoSuperBoardUploadFileState state, float progress, ZegoCreateFileInfo fileInfo);
}
