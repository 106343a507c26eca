/*
 * Builds a bottom-styled dialog from a BaseDialogBean. The constructor inflates dialog_common,
 * finds each child view, installs the layout, fills text and visibility from the bean, centers the
 * description and wires the three tap handlers. Every handler dismisses the dialog before it
 * forwards the tap to the bean's OnDialogListener, so a null listener still closes it. Subclass
 * constructor bodies run after all of this, so they can change what setDefaultDataView set.
 */
package com.brivoro.sportsguide.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.entity.BaseDialogBean

open class CommonDialog : Dialog {

    /**
     * The click handlers read the listener from this bean at tap time, so a listener assigned to
     * the bean after construction is still called.
     */
    var basebean: BaseDialogBean
    lateinit var fatherView: View
    lateinit var text_title: TextView
    lateinit var text_dec: TextView
    lateinit var btn_cancle: Button
    lateinit var btn_sure: Button
    lateinit var img_content_view: ImageView
    lateinit var recyclerView: RecyclerView
    lateinit var ll_common: LinearLayout
    lateinit var img_close: ImageView
    protected lateinit var view_line: View

    /**
     * The bean's context must be non-null, or !! throws NullPointerException before anything is
     * inflated. The view lookups must come before setDefaultDataView and setListener, which read
     * these lateinit fields.
     */
    constructor(basebean: BaseDialogBean) : super(basebean.context!!, R.style.BottomDialog) {
        this.basebean = basebean
        fatherView = LayoutInflater.from(basebean.context).inflate(R.layout.dialog_common, null, false)
        text_title = fatherView.findViewById(R.id.text_title)
        text_dec = fatherView.findViewById(R.id.text_dec)
        btn_cancle = fatherView.findViewById(R.id.btn_cancle)
        btn_sure = fatherView.findViewById(R.id.btn_sure)
        img_content_view = fatherView.findViewById(R.id.img_content_view)
        recyclerView = fatherView.findViewById(R.id.recyclerView)
        ll_common = fatherView.findViewById(R.id.ll_common)
        img_close = fatherView.findViewById(R.id.img_close)
        view_line = fatherView.findViewById(R.id.view_line)
        setContentView(fatherView)
        setDefaultDataView()
        setGravity(true)
        setListener()
    }

    fun setDefaultDataView() {
        text_title.text = basebean.title
        text_dec.text = basebean.dec
        btn_cancle.text = basebean.cancelText
        btn_sure.text = basebean.sureText
        val showContentImg = basebean.isShowContentImg
        img_content_view.visibility = if (showContentImg) View.VISIBLE else View.GONE
        // The list area is always hidden and the common block shown, so this class itself only
        // presents the text-and-buttons form.
        recyclerView.visibility = View.GONE
        ll_common.visibility = View.VISIBLE
        // The close icon is hidden when isHideCloseImg is true and shown when it is false.
        img_close.visibility = if (basebean.isHideCloseImg) View.GONE else View.VISIBLE
    }

    fun setGravity(isCenter: Boolean) {
        // True centers the description both ways, while false keeps only vertical centering and
        // drops horizontal centering.
        text_dec.gravity = if (isCenter) Gravity.CENTER else Gravity.CENTER_VERTICAL
    }

    fun setListener() {
        if (img_close != null) {
            // Dismissing first means the listener runs after the dialog has closed. The close icon
            // maps to onClickImgCancel, and the two buttons map to onClickCancel and onClickSure.
            img_close.setOnClickListener {
                dismiss()
                if (basebean.listener != null) {
                    basebean.listener?.onClickImgCancel()
                }
            }
        }
        if (btn_cancle != null) {
            btn_cancle.setOnClickListener {
                dismiss()
                if (basebean.listener != null) {
                    basebean.listener?.onClickCancel()
                }
            }
        }
        if (btn_sure != null) {
            btn_sure.setOnClickListener {
                dismiss()
                if (basebean.listener != null) {
                    basebean.listener?.onClickSure()
                }
            }
        }
    }

    interface OnDialogListener {
        fun onClickSure()
        fun onClickImgCancel()
        fun onClickCancel()
    }
}
