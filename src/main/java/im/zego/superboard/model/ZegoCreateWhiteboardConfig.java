/*
 * A plain holder for a name, a page count and per-page width and height.
 */
package im.zego.superboard.model;

public class ZegoCreateWhiteboardConfig {
    public String name;
    public int pageCount;
    public int perPageHeight;
    public int perPageWidth;
}
