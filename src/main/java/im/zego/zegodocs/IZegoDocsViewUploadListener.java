package im.zego.zegodocs;

import java.util.HashMap;

/**
 * Callback for an upload task; seq matches the value returned by uploadFile or uploadH5File, and
 * the same task can report upload first and then convert progress.
 */
public interface IZegoDocsViewUploadListener {

    /**
     *
     * @param seq 任务序号
     * @param errorCode 若errorCode为0，可以使用回调里的fileID来调用打开文档的接口。
     * @param extraInfo state：返回该任务当前状态是为上传文档或是转换文档，取值ZEGODocsViewUploadStateUpload为上传，ZEGODocsViewUploadStateConvert为转换；fileID：返回当前任务对应的文档fileID；percent：返回当前任务的上传或转换百分比（已转换的页数/总页数）
     */
    void onUpload(int seq, int errorCode, HashMap<String, Object> extraInfo);
}
