/*
 * Pause and resume callbacks for views that follow a host lifecycle.
 */
package im.zego.roomkit.customjsonui

interface ILifeRecycleInterface {
    fun onPause()
    fun onResume()
}
