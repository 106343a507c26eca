/*
 * Closes the soft keyboard for the home search field when run. It reaches the fragment through the
 * given listener, and requireView and requireActivity throw if the fragment is detached by then.
 */
package com.brivoro.sportsguide.ui.home

import android.widget.EditText
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.utils.KeyBoardUtils

/**
 * FileName:KeyboardGlobalLayoutRunnable
 */
class KeyboardGlobalLayoutRunnable(private val listener: HomeFragment.KeyboardOnGlobalChangeListener) :
    Runnable {
    override fun run() {
        val contentView = listener.fragment.requireView().findViewById(R.id.etSearch) as EditText
        KeyBoardUtils.closeKeyboard(contentView, listener.fragment.requireActivity())
    }
}
