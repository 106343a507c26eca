// Stand-in for StateLayout's StateConfig (com.drake.statelayout): app-wide defaults for every StateLayout.
package com.drake.statelayout

import android.view.View
import androidx.annotation.LayoutRes

object StateConfig {
    @LayoutRes
    internal var emptyLayout: Int = View.NO_ID
    internal var onLoading: (View.(Any?) -> Unit)? = null

    fun setEmptyLayout(@LayoutRes layout: Int) {
        emptyLayout = layout
    }

    fun onLoading(block: View.(Any?) -> Unit) {
        onLoading = block
    }
}
