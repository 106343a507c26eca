/*
 * Stops an EditText from accepting a lone typed space or newline.
 */
package com.bralaro.androidbaseframemvvm.common.ktx

import android.text.InputFilter
import android.widget.EditText

fun EditText.setEditTextInputSpace() {
    val filters = arrayOfNulls<InputFilter>(1)
    filters[0] = InputFilter { source, _, _, _, _, _ ->
        if (source == " " || source.toString().contentEquals("\n")) "" else null
    }
    // Assigning this array drops any filters set earlier, such as a max-length limit.
    this.filters = filters
}
