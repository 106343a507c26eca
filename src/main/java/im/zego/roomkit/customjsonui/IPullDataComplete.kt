/*
 * Single callback raised once a data pull has finished.
 */
package im.zego.roomkit.customjsonui

interface IPullDataComplete {
    fun onPullDataComplete()
}
