/*
 * Holds a custom H5 upload's content size, thumbnail addresses and page count, unchecked.
 */
package im.zego.superboard.model;

public class ZegoUploadCustomH5Config {

    /**
     * 文件内容宽度
     */
    public int width;

    /**
     * 文件内容高度
     */
    public int height;

    /**
     * 缩略图地址列表
     */
    public String[] thumbnailList;

    /**
     * 文件总页数
     */
    public int pageCount;
}
