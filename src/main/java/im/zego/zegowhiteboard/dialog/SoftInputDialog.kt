/*
 * A bottom-anchored text-entry dialog that edits one TextGraph at a time and is reused across
 * edits. showEditor swaps in the graph, copies its text into the field and shows the dialog. Each
 * edit is written straight into the graph and reported to textChangedListener. Dismissing by the
 * finish button, back or an outside touch writes the final text, recomputes bounds and calls
 * editFinishListener with the newGraph flag, which is then cleared.
 */
package im.zego.zegowhiteboard.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import im.zego.zegowhiteboard.R
import im.zego.zegowhiteboard.graph.TextGraph

class SoftInputDialog(context: Context) : Dialog(context) {

    var editFinishListener: OnEditFinishListener? = null
    var textChangedListener: OnTextChangedListener? = null
    var textGraph: TextGraph = TextGraph()
        private set
    private var currentText: String = ""
    /**
     * Passed to editFinishListener on dismiss and reset to false right after, so each showEditor
     * call must supply it again.
     */
    var newGraph: Boolean = false
    private val maxLength = 200

    private val editText: EditText

    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager

        imm.hideSoftInputFromWindow(
            view.windowToken, 0
        )
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogView: View =
            View.inflate(context, R.layout.layout_whiteboard_softinput, null)
        //找到当中的控件
        editText = dialogView.findViewById(R.id.softinput_edittext)
        // The view is inflated without a parent and is not yet attached, so showKeyboard here only
        // requests focus; the SOFT_INPUT_STATE_VISIBLE mode set in onCreate asks for the keyboard
        // instead.
        editText.setText(textGraph.getText())
        showKeyboard(editText)
        editText.setSaveFromParentEnabled(false)
        // Setting this array replaces any filters from the layout; TextLengthFilter gets
        // maxLength, which is 200.
        val filters: Array<InputFilter> = arrayOf<InputFilter>(TextLengthFilter(context, maxLength))
        editText.setFilters(filters)
        editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit, including the setText in restoreText, updates currentText and the graph
            // and fires textChangedListener.
            override fun afterTextChanged(s: Editable?) {
                currentText = s.toString()
                textGraph.setText(s.toString())
                textChangedListener?.onTextChanged(textGraph)
            }

        })

        val finishButton: TextView = dialogView.findViewById(R.id.wb_input_finish)
        finishButton.setOnClickListener {
            onFinishClick(dialogView, it)
        }
        setOnDismissListener {
            // The text is written back before updateBounds, so the bounds match the final text.
            textGraph.setText(currentText)
            textGraph.updateBounds()
            editFinishListener?.onEditFinish(textGraph, newGraph)
            newGraph = false
            onDismiss(dialogView, it)
        }
        setContentView(dialogView)

    }

    private fun onDismiss(dialogView: View, it: DialogInterface?) {
        hideKeyboard(dialogView)
    }

    private fun onFinishClick(dialogView: View, it: View?) {
        hideKeyboard(dialogView)
        dismiss()
    }

    private fun showKeyboard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager

        if (view.isAttachedToWindow) {
            imm.showSoftInput(
                view, 0
            )
        }
    }

    /**
     * The setText call also passes through the TextWatcher, and the caret is placed after the last
     * character.
     */
    private fun restoreText() {
        currentText = textGraph.getText()
        editText.setText(textGraph.getText())
        editText.setSelection(textGraph.getText().length)
    }

    /**
     * textGraph must be replaced before restoreText reads it; the first show() also runs onCreate,
     * which calls restoreText again.
     */
    fun showEditor(graph: TextGraph, newGraph: Boolean) {
        this.newGraph = newGraph
        textGraph = graph
        restoreText()
        show()
    }

    fun isSameGraph(graphId: Long): Boolean {
        return textGraph.graphId == graphId
    }

    /**
     * Runs at the first show(): the window spans the full width at the bottom, pans rather than
     * resizes for the keyboard, and lightly dims what is behind it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        window?.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
            )
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setDimAmount(0.15F)
        }
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        restoreText()
    }

    interface OnEditFinishListener {
        fun onEditFinish(textGraph: TextGraph, new: Boolean)
    }

    interface OnTextChangedListener {
        fun onTextChanged(textGraph: TextGraph)
    }
}
