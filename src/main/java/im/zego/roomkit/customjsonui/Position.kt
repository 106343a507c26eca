/*
 * Immutable holder for one element's placement: size as a percent or an absolute value, four edge
 * offsets, centre points and names of relative anchors. Every field except zorder is nullable, so
 * values left out stay null.
 */
package im.zego.roomkit.customjsonui

data class Position(
    val width_percent: Float?,
    val height_percent: Float?,
    val width: Float?,
    val width_RPN: String?,
    val height: Float?,
    val height_RPN: String?,
    val left: Float?,
    val left_RPN: String?,
    val right: Float?,
    val right_RPN: String?,
    val top: Float?,
    val top_RPN: String?,
    val bottom: Float?,
    val bottom_RPN: String?,
    val centerX: Float?,
    val centerY: Float?,
    val zorder: Int,
    val top_relative: String?,
    val bottom_relative: String?,
    val left_relative: String?,
    val right_relative: String?
)
