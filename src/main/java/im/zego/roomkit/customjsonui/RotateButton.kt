/*
 * Custom RelativeLayout that builds its content once, at construction. Each constructor chains to
 * the three-argument one, which calls initView to inflate the rotate-button layout into this view
 * and set its background drawable.
 */
package im.zego.roomkit.customjsonui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import im.zego.roomkit.R

class RotateButton : RelativeLayout {
    constructor(context: Context): this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int)
            : super(context, attributeSet, defStyleAttr) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.roomkit_rotate_button_layout, this)
        // This runs after the super constructor has applied the XML attributes, so it replaces any
        // background given in the layout XML.
        background = context.getDrawable(R.drawable.roomkit_portrait_flip_screen_bt)
    }
}
