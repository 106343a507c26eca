// Stand-in for the Zego edu whiteboard SDK (native engine): one whiteboard's data.
package com.zego.edu.whiteboard;

public class ZegoWhiteboardModel {
    long id;
    private final int modeType;
    private String name = "";
    private int aspectRatioWidth;
    private int aspectRatioHeight;
    private String content = "";
    private String h5Extra = "";

    ZegoWhiteboardModel(int modeType) {
        this.modeType = modeType;
    }

    public long id() {
        return id;
    }

    public int modeType() {
        return modeType;
    }

    public String name() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int aspectRatioWidth() {
        return aspectRatioWidth;
    }

    public int aspectRatioHeight() {
        return aspectRatioHeight;
    }

    public void setAspectRatio(int width, int height) {
        aspectRatioWidth = width;
        aspectRatioHeight = height;
    }

    public String content() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String h5Extra() {
        return h5Extra;
    }

    void appendH5Extra(String extra) {
        h5Extra = extra;
    }
}
