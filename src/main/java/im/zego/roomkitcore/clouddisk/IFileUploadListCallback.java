/*
 * A single callback telling the outside caller that its file list is out of date.
 */
package im.zego.roomkitcore.clouddisk;

public interface IFileUploadListCallback {
    /**
     * 文件列表需要刷新，由外部调用方决定如何操作
     */
    void onFileUploadListShouldRefresh();
}
