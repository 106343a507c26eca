// Stand-in for the Zego edu whiteboard SDK (native engine): the canvas that records the local
// user's drawing for the engine. Here it only hands out graphic ids; nothing is sent anywhere.
package com.zego.edu.whiteboard;

public class ZegoWhiteboardCanvas {
    private static long nextGraphicId = 1;
    final long whiteboardId;

    ZegoWhiteboardCanvas(long whiteboardId) {
        this.whiteboardId = whiteboardId;
    }

    public long beginDraw(int graphicType, int x, int y) {
        return nextGraphicId++;
    }

    public void endDraw() {
    }

    public void beginUpdate() {
    }

    public void endUpdate() {
    }

    public void drawPathF(float x, float y) {
    }

    public void drawEllipse(int x, int y) {
    }

    public void drawText(String text) {
    }

    public void addImage(String url, String hash, int x, int y) {
    }

    public void editImage(long graphicId, int left, int top, int right, int bottom) {
    }

    public void editText(long graphicId, String text) {
    }

    public void moveItem(long graphicId, int x, int y) {
    }

    public void setBackGround(String url, String hash, int fitMode) {
    }
}
