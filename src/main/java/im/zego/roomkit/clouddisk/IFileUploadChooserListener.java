/*
 * Callback that receives the path of a chosen file.
 */
package im.zego.roomkit.clouddisk;

public interface IFileUploadChooserListener {
    void onFileChoose(String path);
}
