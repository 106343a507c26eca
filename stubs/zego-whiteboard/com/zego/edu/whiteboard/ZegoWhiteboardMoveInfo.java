// Stand-in for the Zego edu whiteboard SDK (native engine): where a graphic is moved to.
package com.zego.edu.whiteboard;

import android.graphics.Point;

public class ZegoWhiteboardMoveInfo {
    public long graphicId;
    public Point pos;
}
