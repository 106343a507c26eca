/*
 * Callback telling a view whether share mode was turned on or off.
 */
package im.zego.roomkit.customjsonui

interface IRoomModeEvent {
    fun onShareModeChanged(isShareMode: Boolean)
}
