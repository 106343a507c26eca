/*
 * A RelativeLayout that inflates its own child layout and uses a selector drawable as its
 * background, so the background follows the view's state.
 */
package im.zego.roomkit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import im.zego.roomkit.R

class RaiseHandView : RelativeLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet , 0)

    /**
     * Every constructor chains here, so initView runs once however the view is created.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet , defStyleAttr) {
         initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.roomkit_raise_hand_view_layout, this)
        background = resources.getDrawable(R.drawable.roomkit_selector_raise_hand_bg)
    }

}
