/*
 * Holds one custom button's size, style and icon values, and picks its button kind from whether
 * name and icon are non-empty.
 */
package im.zego.roomkit.customjsonui

import android.text.TextUtils
import java.security.InvalidParameterException

data class UIItem(val width : Int?, val height : Int?, val width_RPN : String?, val height_RPN : String?, val tag : Int?, val name: String?, val text_color: String?, val icon: String?, val disable_icon: String?, val selected_icon: String?, val font_size: Int?){
    fun getType(): Int {
        return if(!TextUtils.isEmpty(name) && TextUtils.isEmpty(icon)) {
            CustomButtonType.Button_Text.value
        } else if(TextUtils.isEmpty(name) && !TextUtils.isEmpty(icon)) {
            CustomButtonType.Button_Image.value
        } else if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(icon)) {
            CustomButtonType.Button_Image_Text.value
        } else {
            // Reached when name and icon are both null or empty, since no button kind fits.
            throw InvalidParameterException()
        }
    }
}
