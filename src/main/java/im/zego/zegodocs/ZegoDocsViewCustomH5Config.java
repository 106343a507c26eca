/*
 * Public fields describing a custom H5 document's size, page count and thumbnails.
 */
package im.zego.zegodocs;

public class ZegoDocsViewCustomH5Config {
    public int width;
    public int height;
    public int pageCount;
    public String[] thumbnailList;
}
