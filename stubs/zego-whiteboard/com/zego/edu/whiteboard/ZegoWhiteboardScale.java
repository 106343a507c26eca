// Stand-in for the Zego edu whiteboard SDK (native engine): a whiteboard's scale and offset.
package com.zego.edu.whiteboard;

public class ZegoWhiteboardScale {
    public float mScaleFactor = 1.0f;
    public float mXOffsetPercent;
    public float mYOffsetPercent;
}
