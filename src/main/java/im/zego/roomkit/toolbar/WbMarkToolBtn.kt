/*
 * An image button that stores the mark tool's selected state separately for a doc context and a
 * whiteboard context, chosen by the isDoc flag on each call. The last state set, from either
 * context, is mirrored into isActivated so the drawable can react. The whiteboard side starts
 * selected and already counted as set. The doc side starts unselected and unset.
 */
package im.zego.roomkit.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import im.zego.roomkitcore.Logger.Logger

class WbMarkToolBtn : AppCompatImageButton {

    /**
     * 表明是否是选中状态
     */
    private var wbCoursewareMarkState = true; //wb's internal default to true
    /**
     * Because this starts true, hasCoursewareMarkStateEverSet(false) returns true even before any
     * call.
     */
    private var hasWbCoursewareMarkStateEverSet = true //wb's internal default to true

    private var docCoursewareMarkState = false;
    private var hasDocCoursewareMarkStateEverSet = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 设置白板标注菜单是否是选中状态
     */
    fun setMarkToolSelectState(isSelected: Boolean, isDoc: Boolean) {
        if (isDoc) {
            docCoursewareMarkState = isSelected
            hasDocCoursewareMarkStateEverSet = true
        } else {
            wbCoursewareMarkState = isSelected
            hasWbCoursewareMarkStateEverSet = true
        }

        // isActivated follows whichever context was set last, so setting the doc state changes how
        // the button looks even while the whiteboard state differs.
        this.isActivated = isSelected
    }

    fun hasCoursewareMarkStateEverSet(isDoc: Boolean): Boolean {
        return if (isDoc) hasDocCoursewareMarkStateEverSet else hasWbCoursewareMarkStateEverSet
    }

    /**
     * @return 白板标注菜单是否是选中状态
     */
    fun isMarkToolSelected(isDoc: Boolean): Boolean {
        return if (isDoc) docCoursewareMarkState else wbCoursewareMarkState;
    }

    /**
     * @return 白板标注菜单是否已展示
     */
    fun isToolMarkVisible(): Boolean {
        return (visibility == View.VISIBLE)
    }

    /**
     * 当前标注菜单状态取反
     */
    fun switchMarkToolSelectedState(isDoc: Boolean) {
        // This flips the stored state of the given context, not the current isActivated. For
        // example, after the doc side is set to true, switching the whiteboard side (still true)
        // sets it to false.
        setMarkToolSelectState(!isMarkToolSelected(isDoc), isDoc)
    }

    /**
     * 设置标注菜单是否展示
     */
    fun setMarkToolVisible(visible: Boolean) {
        Logger.d("WbMarkToolBtn", "setMarkToolVisible,$visible: ")
        // Hiding uses GONE, so the button takes no space; isToolMarkVisible treats INVISIBLE as
        // hidden as well.
        this.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
