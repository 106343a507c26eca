/*
 * Callback when the orientation switches; true means the screen is now landscape.
 */
package im.zego.roomkit.customjsonui

interface IOrientationEvent {
    fun onLandscapePortraitChanged(isLandScape: Boolean)
}
