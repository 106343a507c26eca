/*
 * Maps integer status codes to constants; fromValue scans all constants in declaration order and
 * returns UNKNOWN (code 1000) for any code without a match.
 */
package im.zego.roomkitcore.manager.room

enum class UserStatusType(val type: Int) {
    UNKNOWN(1000),
    ALL_UPDATE(-1),
    ROLE_CHANGE(1),
    CAMERA_STATUS(2),
    MIC_STATUS(3),
    WAITING_STATUS(4),
    CAN_SHARE_STATUS(5),
    CAN_DRAW_STATUS(6),
    ONSTAGE_STATUS(7),
    RAISE_HAND_STATUS(8),
    CHAT_STATUS(9),
    NAME_AVARTAR_STATUS(10);

    companion object {
        @JvmStatic
        fun fromValue(type: Int): UserStatusType {
            return values().find { it.type == type } ?: UNKNOWN
        }
    }
}
