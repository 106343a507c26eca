package im.zego.superboard.callback;

import im.zego.superboard.enumType.ZegoSuperBoardUploadFileState;

import java.util.HashMap;

/**
 * Reports upload progress through two stages, upload then convert. The info map carries entries
 * under the UPLOAD_FILEID and UPLOAD_PERCENT keys, with the percent running from 0 to 100.
 */
public interface IZegoSuperBoardUploadFileListener {

    /**
     * 上传课件回调
     * @param state      上传状态， 上传过程中回调、上传完成回调
     * @param errorCode  错误码，0：成功，其他：失败，参考 {@link ZegoSuperBoardError}
     * @param info       上传附带信息，key为 upload_fileid 和 upload_percent
     *                  upload_fileid：唯一文件ID
     *                  upload_percent：上传百分比 0-100
     */
    void onUpload(ZegoSuperBoardUploadFileState state, int errorCode, HashMap<String, Object> info);
}
