/*
 * Inflates the empty-state layout without a parent, sets its txtEmpty text and returns the view,
 * which the caller must attach.
 */
package com.brivoro.sportsguide.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.brivoro.sportsguide.R

object EmptyViewUtil {
    fun setEmptyView(context: Context?, content: String?): View {
        val empty = LayoutInflater.from(context)
            .inflate(R.layout.layout_empty_view, null, false)
        val txtEmpty = empty.findViewById<TextView>(R.id.txtEmpty)
        txtEmpty.text = content
        return empty
    }
}
