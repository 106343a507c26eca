// Stand-in for the Zego edu whiteboard SDK (native engine): graphic updates of a whiteboard's canvas.
package com.zego.edu.whiteboard;

import android.graphics.Point;
import android.graphics.PointF;

public interface IZegoWhiteboardCanvasCallback {
    void onPathUpdated(long whiteboardId, long graphicId, ZegoWhiteboardGraphicProperties properties, Point[] points);

    void onPathUpdatedF(long whiteboardId, long graphicId, ZegoWhiteboardGraphicProperties properties, PointF[] points);

    void onImageUpdated(long whiteboardId, long graphicId, ZegoWhiteboardGraphicProperties properties, Point pointBegin, Point pointEnd, String url, String hash);

    void onTextUpdated(long whiteboardId, long graphicId, ZegoWhiteboardGraphicProperties properties, Point pointBegin, String text);

    void onLineUpdated(long whiteboardId, long graphicId, ZegoWhiteboardGraphicProperties properties, Point pointBegin, Point pointEnd);

    void onRectUpdated(long whiteboardId, long graphicId, ZegoWhiteboardGraphicProperties properties, Point pointBegin, Point pointEnd);

    void onEllipseUpdated(long whiteboardId, long graphicId, ZegoWhiteboardGraphicProperties properties, Point pointBegin, Point pointEnd);

    void onLaserUpdated(long whiteboardId, long graphicId, ZegoWhiteboardGraphicProperties properties, Point point);

    void onItemMoved(long whiteboardId, long graphicId, Point dstPos, String userId, String userName);

    void onItemZOrderChanged(long whiteboardId, long graphicId, long zOrder);

    void onItemDeleted(long whiteboardId, long graphicId, String userId, String userName);

    void onClear(long whiteboardId, String userId, String userName);

    void onBackGroundUpdated(long whiteboardId, long graphicId, ZegoWhiteboardGraphicProperties properties, String color, String text, int style);
}
