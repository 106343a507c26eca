/*
 * Binds each ExamYlyBean to a row of item_exam_yly_layout. The paper name goes to the title, the
 * description goes to the text line, and a pass badge is shown when passStatus is 1. The row icon
 * is fixed for the whole list by the isYly flag given at construction.
 */
package com.brivoro.sportsguide.ui.exam.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.ui.exam.bean.ExamYlyBean

class YlyExamAdapter : BaseQuickAdapter<ExamYlyBean, com.chad.library.adapter.base.BaseViewHolder> {

    var mYlyList: List<ExamYlyBean>

    val isYly: Boolean

    constructor(ylyList: List<ExamYlyBean>, isYly: Boolean) : super(
        R.layout.item_exam_yly_layout,
        ylyList
    ) {
        mYlyList = ylyList
        this.isYly = isYly
    }

    /**
     * Helper and item may be null, so every view lookup and field read is null-safe.
     */
    override fun convert(helper: BaseViewHolder?, item: ExamYlyBean?) {
        var mTxtTitle: TextView? = null
        var mTxtDec: TextView? = null
        var mImgPass: ImageView? = null
        var mImgIcon: ImageView? = null

        mTxtTitle = helper?.getView(R.id.txtTitle)
        mTxtDec = helper?.getView(R.id.txtDec)
        mImgPass = helper?.getView(R.id.imgPass)
        mImgIcon = helper?.getView(R.id.imgIcon)

        mTxtTitle?.setText(item?.paperName)

        mTxtDec?.setText(item?.paperDesc)

        val passStatus = item?.passStatus

        // A null or 0 status hides the badge with INVISIBLE rather than GONE, so the row layout
        // keeps its space.
        if (passStatus == 1) {
            mImgPass?.visibility = View.VISIBLE
        } else {
            mImgPass?.visibility = View.INVISIBLE
        }

        // Every row uses the same icon.
        if (isYly) {
            mImgIcon?.setImageResource(R.mipmap.ic_exam_yly_icon)
        } else {
            mImgIcon?.setImageResource(R.mipmap.ic_exam_common_icon)
        }

    }

}
