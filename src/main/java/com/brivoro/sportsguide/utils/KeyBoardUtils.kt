/*
 * Shows or hides the soft keyboard via InputMethodManager and returns at once for a null view.
 * openKeyboardByWebView is exactly openKeyboard. Closing uses the view's window token, so it hides
 * the keyboard for that window.
 */
package com.brivoro.sportsguide.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Opens and closes the soft keyboard for a view.
 */
object KeyBoardUtils {
    fun openKeyboard(view: View?, context: Context) {
        view ?: return
        // Focus comes first, since showSoftInput acts on the view that holds input focus.
        view.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun openKeyboardByWebView(view: View?, context: Context) = openKeyboard(view, context)

    fun closeKeyboard(view: View?, context: Context) {
        view ?: return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
