/*
 * Lists the kinds of shared content, each tied to an integer typeValue. Each is* helper tests for
 * exactly one constant. fromValue turns an integer back into a constant.
 */
package im.zego.roomkitcore.share.model

/**
 * 共享类型
 */
public enum class ShareType(public val typeValue: Int) {

    /**
     * 未知
     */
    UNKNOWN(0),

    /**
     * Whiteboard
     */
    WHITE_BOARD(1),

    /**
     * Office file
     */
    DOCS(2),

    /**
     * Media
     */
    MEDIA(3),

    /**
     * Screen share
     */
    SCREEN(4),

    /**
     * Virtual camera
     */
    VIRTUAL_CAMERA(5),

    /**
     * Media from URL
     */
    MEDIA_BY_URL(6),

    /**
     * 专属文档
     */
    PLACE_DOCS(900);

    public fun isMedia(): Boolean {
        return this == MEDIA
    }

    public fun isDocs(): Boolean {
        return this == DOCS
    }

    public fun isScreen(): Boolean {
        return this == SCREEN
    }

    public fun isVirtualCamera(): Boolean {
        return this == VIRTUAL_CAMERA
    }

    public fun isWhiteboard(): Boolean {
        return this == WHITE_BOARD
    }

    public fun isThirdMedia(): Boolean {
        return this == MEDIA_BY_URL
    }

    /**
     * 是否是专属文档
     */
    public fun isForPlace(): Boolean {
        return this == PLACE_DOCS
    }

    companion object {
        /**
         * Maps 1 to 6 to their constants. 0, negatives and every other value, including 900,
         * return UNKNOWN, so PLACE_DOCS is never produced by this method.
         */
        public fun fromValue(type: Int): ShareType {
            return when (type) {
                1 -> WHITE_BOARD
                2 -> DOCS
                3 -> MEDIA
                4 -> SCREEN
                5 -> VIRTUAL_CAMERA
                6 -> MEDIA_BY_URL
                else -> UNKNOWN
            }
        }
    }
}
