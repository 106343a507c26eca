/*
 * An edit text that tells an optional ClipInterface listener when cut, copy or paste is chosen,
 * before the normal clipboard handling runs.
 */
package com.brivoro.sportsguide.live.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class ListenPasteEditTextTest : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) :
        super(context, attributeSet, defStyleAttr)

    var listener: ClipInterface ? = null

    /**
     * The listener is notified first and the default handling always runs afterwards, so callbacks
     * see the text before a cut or paste changes it. Other menu ids pass straight through.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        when(id){
            android.R.id.cut -> {
                listener?.onCut()
            }
            android.R.id.copy -> {
                listener?.onCopy()
            }
            android.R.id.paste -> {
                listener?.onPaste()
            }
        }
        return super.onTextContextMenuItem(id)
    }
}
