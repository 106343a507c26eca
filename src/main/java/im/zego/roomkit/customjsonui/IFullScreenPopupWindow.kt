/*
 * Contract for a full-screen popup: animated show and hide, plus layout parameters.
 */
package im.zego.roomkit.customjsonui

import android.view.ViewGroup

interface IFullScreenPopupWindow {
    fun showWithAnimation()
    fun hideWithAnimation()
    fun setViewLayoutParameters(layoutParameters: ViewGroup.LayoutParams)

}
