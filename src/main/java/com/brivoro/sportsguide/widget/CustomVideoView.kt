package com.brivoro.sportsguide.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * A VideoView that stretches to the space it is given rather than letterboxing.
 */
class CustomVideoView @JvmOverloads constructor(
        context: Context,attrs: AttributeSet?=null,defStyleAttr:Int=0
) :VideoView(context,attrs,defStyleAttr){
    /**
     * getDefaultSize with 0 takes the parent's size for both EXACTLY and AT_MOST specs.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Fill the size given by the parent instead of keeping the video's aspect ratio
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec))
    }
}
