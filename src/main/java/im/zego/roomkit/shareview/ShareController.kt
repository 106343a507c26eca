/*
 * Draws a repeating text watermark over a view. setWaterMarkView shows the view and picks the
 * text, then a posted task renders one text bitmap and tiles it over the view as its background.
 * hideWaterMarkView only hides the view and keeps its background.
 */
package im.zego.roomkit.shareview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.View
import im.zego.roomkit.utils.ImageUtils
import im.zego.roomkit.utils.ScreenUtils
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.member.ZegoMemberModel
import kotlin.jvm.JvmStatic

object ShareController {
    @JvmStatic
    fun setWaterMarkView(waterMarkView: View, customWaterMark: String?) {
        //setting watermark
        waterMarkView.visibility = View.VISIBLE
        val context: Context = waterMarkView.context
        val localUserInfo: ZegoMemberModel = ZegoRoomKitCoreManager.userService.currentUserModel
        // A null or empty custom text falls back to the current user's name.
        val finalWaterMark: String? = if (TextUtils.isEmpty(customWaterMark)) {
            localUserInfo.getUserName()
        } else customWaterMark
        // Wait a second when the view has not been laid out yet
        waterMarkView.postDelayed({
            // The text tile is sized from 220 dp converted to pixels for this screen.
            val bitmap: Bitmap? = ImageUtils.createWaterMarkBitmap(
                finalWaterMark,
                ScreenUtils.dip2px(context, 220f), context
            )
            if (waterMarkView.width > 0 && waterMarkView.height > 0) {
                val width = waterMarkView.width
                val height = waterMarkView.height
                val bitmap1 =
                    ImageUtils.createRepeater(context, width, height, bitmap!!)
                // The single tile is recycled once the repeated bitmap exists, since only the
                // repeated copy is shown.
                bitmap.recycle()
                waterMarkView.background = BitmapDrawable(bitmap1)
            } else {
                Logger.e(
                    "ShareController",
                    "waterMarkView width = 0"
                )
            }
        }, if (waterMarkView.width <= 0) 1000L else 0L)
    }

    @JvmStatic
    fun hideWaterMarkView(waterMarkView: View) {
        waterMarkView.visibility = View.INVISIBLE
    }
}
