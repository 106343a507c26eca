/*
 * Builds toolbar buttons from UI item descriptions. A ConstraintLayout inflates a fixed child
 * layout and offers setters that show, hide or fill its text, image, counter badge and red dot.
 * The companion's addButton reads a UIItem and picks one of three button types by its type value.
 * It then styles the new button and adds it to the given group with computed size and margins.
 * Sizes start from dp values and are then replaced by RPN expressions evaluated against
 * CustomViewConstructor's room and work rectangles, which are dereferenced with !! and so must
 * already be non-null.
 */
package im.zego.roomkit.toolbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import im.zego.roomkit.R
import im.zego.roomkit.customjsonui.CustomButtonType
import im.zego.roomkit.customjsonui.CustomViewConstructor
import im.zego.roomkit.customjsonui.ResourcesUtils
import im.zego.roomkit.customjsonui.UIItem
import im.zego.roomkit.utils.ScreenUtils

class CustomButton(context: Context) : ConstraintLayout(context) {
    private val mSubButtonLayout: View
    private val mTextView: TextView
    private val mImageView: ImageView
    private val mRightBottomTV: TextView
    private val mRedPoint: View

    init {
        // Inflating with this as the root attaches the layout's children to the button, so the
        // returned view is the button itself and each lookup below searches those children.
        val view = LayoutInflater.from(context).inflate(R.layout.roomkit_custom_button_layout, this)
        mSubButtonLayout = view.findViewById(R.id.sub_button_layout)
        mTextView = view.findViewById(R.id.item_text_view)
        mImageView = view.findViewById(R.id.item_image_view)
        mRightBottomTV = view.findViewById(R.id.count_tv)
        mRedPoint = view.findViewById(R.id.red_point)
    }

    fun showRedPoint(isShow: Boolean) {
        mRedPoint.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun showRightBottomTV(isShow: Boolean) {
        mRightBottomTV.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun showTextView(isShow: Boolean) {
        mTextView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun showImageView(isShow: Boolean) {
        mImageView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setRightBottomTVText(text: CharSequence) {
        mRightBottomTV.text = text
    }

    fun setText(text: CharSequence) {
        mTextView.text = text
    }

    fun setText(text: String) {
        mTextView.text = text
    }

    fun setImageResource(resID: Int) {
        mImageView.setImageResource(resID)
    }

    fun setTextColor(colorID: Int) {
        // The argument is used as a color value, not a resource id; addButton passes either a
        // parsed color string or a resolved color.
        mTextView.setTextColor(colorID)
    }

    fun setTextSize(size: Float) {
        // Size is in dp, so unlike sp it does not grow with the user's font scale setting.
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }

    /**
     * Only the text and image types change anything here; any other type, including the
     * image-with-text type, keeps the visibility defined in the layout. The text type also lets
     * the inner layout shrink to its content width.
     */
    fun setButtonType(type: CustomButtonType) {
        when (type) {
            CustomButtonType.Button_Text -> {
                showRightBottomTV(false)
                showRedPoint(false)
                showImageView(false)
                showTextView(true)
                mSubButtonLayout.layoutParams.width = LayoutParams.WRAP_CONTENT
            }

            CustomButtonType.Button_Image -> {
                showRightBottomTV(false)
                showRedPoint(false)
                showImageView(true)
                showTextView(false)
            }

            else -> {}
        }
    }

    /**
     * The same drawable is also set on the inner layout, so a background given to the button shows
     * on both views.
     */
    override fun setBackground(background: Drawable?) {
        super.setBackground(background)
        mSubButtonLayout.background = background
    }

    companion object {
        const val TAG = "CustomButton"

        @JvmStatic
        fun addButton(
            context: Context,
            group: ViewGroup,
            item: UIItem,
            margin: Float,
            parentWidth: Int,
            parentHeight: Int,
        ): View {
            // This is a var because text buttons get an extra 16 dp added to it before the margins
            // are applied.
            var marginPX = ScreenUtils.dip2px(context, margin)
            val itemViewType = item.getType()
            var itemView: View? = null
            // An item whose type matches none of the three branches creates no view, so itemView
            // stays null and the !! at the return throws NullPointerException.
            if (itemViewType == CustomButtonType.Button_Text.value) {
                val button = CustomButton(context)
                itemView = button
                button.setButtonType(CustomButtonType.Button_Text)
                val strText = ResourcesUtils.getStringByIdName(context, item.name)
                // Text is set only when the resolved string is non-empty; otherwise the layout's
                // default text stays.
                if (!TextUtils.isEmpty(strText)) {
                    button.setText(strText!!)
                }
                if (item.text_color != null) {
                    // parseColor throws IllegalArgumentException on an unparseable string, so for
                    // example a value like "#FF0000" is expected.
                    button.setTextColor(Color.parseColor(item.text_color))
                }
                if (item.font_size != null) {
                    button.setTextSize(item.font_size!!.toFloat())
                }
            } else if (itemViewType == CustomButtonType.Button_Image.value) {
                val button = CustomButton(context)
                itemView = button
                button.setButtonType(CustomButtonType.Button_Image)
                button.setImageResource(ResourcesUtils.getDrawableId(context, item.icon))
            } else if (itemViewType == CustomButtonType.Button_Image_Text.value) {
                val button = CustomButton(context)
                itemView = button
                val strText = ResourcesUtils.getStringByIdName(context, item.name)
                if (!TextUtils.isEmpty(strText)) {
                    button.setText(strText!!)
                }
                if (item.font_size != null) {
                    button.setTextSize(item.font_size!!.toFloat())
                }
                button.setImageResource(ResourcesUtils.getDrawableId(context, item.icon))
                // Only the presence of disable_icon is checked, not its value. When present, the
                // button gets the unselected background and gray text; otherwise the text keeps
                // the layout's color.
                if (item.disable_icon != null) {
                    button.setBackground(context.resources.getDrawable(R.drawable.roomkit_custom_button_unselected_bg))
                    button.setTextColor(context.resources.getColor(R.color.roomkit_color_gray_level26))
                }
            }
            if (itemView != null) {
                itemView.tag = item.tag
                val params = LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                // Width and height are applied in order: dp values first, then RPN results
                // override them, then text buttons force wrap-content width no matter what came
                // before.
                if (item.width != null) {
                    params.width = ScreenUtils.dip2px(context, item.width!!.toFloat())
                }
                if (item.height != null) {
                    params.height = ScreenUtils.dip2px(context, item.height!!.toFloat())
                }
                if (item.width_RPN != null) {
                    params.width = CustomViewConstructor.calRPNValue(
                        item.width_RPN!!,
                        CustomViewConstructor.sRoomViewRect!!,
                        CustomViewConstructor.sWorkViewRect!!
                    ).toInt()
                }
                if (item.height_RPN != null) {
                    params.height = CustomViewConstructor.calRPNValue(
                        item.height_RPN!!,
                        CustomViewConstructor.sRoomViewRect!!,
                        CustomViewConstructor.sWorkViewRect!!
                    ).toInt()
                }
                if (CustomButtonType.Button_Text.value == item.getType()) {
                    params.width = LayoutParams.WRAP_CONTENT
                    // With margin 8, each side gets the px value of 8 dp plus the px value of 16
                    // dp, so text buttons sit further from their neighbours.
                    marginPX += ScreenUtils.dip2px(context, 16f)
                }
                // Margins are horizontal only and equal on both sides; top and bottom stay zero.
                params.setMargins(marginPX, 0, marginPX, 0)
                group.addView(itemView, params)
            }
            return itemView!!
        }
    }
}
