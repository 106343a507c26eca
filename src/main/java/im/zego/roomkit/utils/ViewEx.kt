/*
 * Installs a click listener wrapped in OnSingleClickListener, or clears the listener when given
 * null.
 */
package im.zego.roomkit.utils

import android.view.View

fun View.setOnSingleClickListener(clickListener: View.OnClickListener?) {
    if (clickListener != null) {
        setOnClickListener(OnSingleClickListener(clickListener))
    }

    if (clickListener == null) {
        setOnClickListener(null)
    }
}
