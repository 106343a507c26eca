// Stand-in for the Zego edu whiteboard SDK (native engine): drawing settings per graphic type.
package com.zego.edu.whiteboard;

import java.util.HashMap;
import java.util.Map;

public final class ZegoWhiteboardSettings {
    private static final Map<Integer, Boolean> strokes = new HashMap<>();
    private static final Map<Integer, Integer> colors = new HashMap<>();
    private static final Map<Integer, Integer> sizes = new HashMap<>();
    private static final Map<Integer, Boolean> bolds = new HashMap<>();
    private static final Map<Integer, Boolean> italics = new HashMap<>();

    private ZegoWhiteboardSettings() {
    }

    public static boolean getGraphicStroke(int type) {
        Boolean stroke = strokes.get(type);
        return stroke != null && stroke;
    }

    public static void setGraphicStroke(int type, boolean stroke) {
        strokes.put(type, stroke);
    }

    public static void setGraphicColor(int type, int color) {
        colors.put(type, color);
    }

    public static void setGraphicSize(int type, int size) {
        sizes.put(type, size);
    }

    public static void setGraphicBold(int type, boolean bold) {
        bolds.put(type, bold);
    }

    public static void setGraphicItalic(int type, boolean italic) {
        italics.put(type, italic);
    }
}
