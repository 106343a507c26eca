// Stand-in for the Zego edu whiteboard SDK (native engine): the properties of one graphic.
package com.zego.edu.whiteboard;

import android.graphics.Point;

public class ZegoWhiteboardGraphicProperties {
    private final Point pos;
    private final int size;
    private final int color;
    private final boolean stroke;
    private final int zOrder;
    private final long timeout;
    private final String operatorName;
    private final boolean endDraw;

    public ZegoWhiteboardGraphicProperties(Point pos, int size, int color, boolean stroke, int zOrder, long timeout, String operatorName, boolean endDraw) {
        this.pos = pos;
        this.size = size;
        this.color = color;
        this.stroke = stroke;
        this.zOrder = zOrder;
        this.timeout = timeout;
        this.operatorName = operatorName;
        this.endDraw = endDraw;
    }

    public Point pos() {
        return pos;
    }

    public int size() {
        return size;
    }

    public int color() {
        return color;
    }

    public boolean stroke() {
        return stroke;
    }

    public int zOrder() {
        return zOrder;
    }

    public long timeout() {
        return timeout;
    }

    public String operatorName() {
        return operatorName;
    }

    public boolean isEndDraw() {
        return endDraw;
    }
}
