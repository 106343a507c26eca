package me.dm7.barcodescanner.zxing;

/**
 * Resource ids used by the scanner views.
 */
public final class R {

    private R() {

    }

    public static final class color {

        private color() {

        }

        public static final int viewfinder_border = 0x7f0601e9;
        public static final int viewfinder_laser = 0x7f0601ec;
        public static final int viewfinder_mask = 0x7f0601ed;
    }

    public static final class id {

        private id() {

        }

        public static final int camera_preview = 0x7f0a00ab;
        public static final int view_finder_view = 0x7f0a09db;
    }

    public static final class integer {

        private integer() {

        }

        public static final int viewfinder_border_length = 0x7f0b001a;
        public static final int viewfinder_border_width = 0x7f0b001b;
    }

    public static final class layout {

        private layout() {

        }

        public static final int merge_camera_preview_view_finder = 0x7f0d00d0;
    }
}
