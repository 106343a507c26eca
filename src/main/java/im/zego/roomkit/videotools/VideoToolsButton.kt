/*
 * A LinearLayout that inflates an icon-and-label layout into itself during construction, so its
 * setters for label text, label colour and icon can be called as soon as the view exists.
 */
package im.zego.roomkit.videotools

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import im.zego.roomkit.R

/**
 * 视频工具弹窗-单个按钮
 */
class VideoToolsButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    private lateinit var mImageView: ImageView
    private lateinit var mTextView: TextView

    init {
        initView()
    }

    /**
     * Inflating with this view as root attaches the layout to the button, so the children are
     * found here; the lateinit fields must be set before any setter runs.
     */
    private fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.roomkit_video_tools_button_layout, this)
        mImageView = view.findViewById(R.id.image_view)
        mTextView = view.findViewById(R.id.text_view)
    }

    fun setText(res: Int) {
        mTextView.setText(res)
    }

    fun setTextColor(color: Int) {
        mTextView.setTextColor(color)
    }

    fun setImage(res: Int) {
        mImageView.setImageResource(res)
    }
}
