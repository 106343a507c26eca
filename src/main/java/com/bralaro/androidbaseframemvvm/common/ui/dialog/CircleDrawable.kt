/*
 * A ShapeDrawable filled with one colour, where each of the four corners gets its own radius.
 */
package com.bralaro.androidbaseframemvvm.common.ui.dialog

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape

class CircleDrawable(
    backgroundColor: Int,
    leftTopRadius: Int = 0,
    rightTopRadius: Int = 0,
    rightBottomRadius: Int = 0,
    leftBottomRadius: Int = 0
) : ShapeDrawable() {
    init {
        paint.color = backgroundColor
        shape = getRoundRectShape(
            leftTopRadius, rightTopRadius, rightBottomRadius, leftBottomRadius
        )
    }

    private fun getRoundRectShape(
        leftTop: Int,
        rightTop: Int,
        rightBottom: Int,
        leftBottom: Int
    ): RoundRectShape {
        // Holds eight floats, an x and a y radius for each corner, in the order top-left,
        // top-right, bottom-right, bottom-left. The x and y values are equal, so each corner is a
        // quarter circle, and a radius of zero or less leaves that corner square. For leftTop = 8
        // alone, the array is [8, 8, 0, 0, 0, 0, 0, 0].
        val radius = FloatArray(8)
        if (leftTop > 0) {
            radius[0] = leftTop.toFloat()
            radius[1] = radius[0]
        }
        if (rightTop > 0) {
            radius[2] = rightTop.toFloat()
            radius[3] = radius[2]
        }
        if (rightBottom > 0) {
            radius[4] = rightBottom.toFloat()
            radius[5] = radius[4]
        }
        if (leftBottom > 0) {
            radius[6] = leftBottom.toFloat()
            radius[7] = radius[6]
        }
        // No inner rectangle, so the shape is filled solid.
        return RoundRectShape(radius, null, null)
    }
}
