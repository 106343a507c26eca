/*
 * Binds news entries to rows showing the headline and a creation date cut to its first ten
 * characters. The bottom divider is hidden on the row whose position equals the last index of
 * mList.
 */
package com.brivoro.sportsguide.ui.home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.entity.HomeNewsBean

class HomeNewsAdapter(val mList: List<HomeNewsBean>) : BaseQuickAdapter<HomeNewsBean, BaseViewHolder>(R.layout.item_home_news, mList) {

    override fun convert(helper: BaseViewHolder?, item: HomeNewsBean?) {
        val viewTopLine = helper?.getView<View>(R.id.viewTopLine)
        val viewBottomLine = helper?.getView<View>(R.id.viewBottomLine)
        val txtContent = helper?.getView<TextView>(R.id.txtContent)
        val txtTime = helper?.getView<TextView>(R.id.txtTime)

        if (helper?.position == mList.size - 1) {
            viewBottomLine?.visibility = View.GONE
        } else {
            viewBottomLine?.visibility = View.VISIBLE
        }
        viewTopLine?.visibility = View.VISIBLE
        // A null headline becomes an empty string, so a recycled row never keeps a previous
        // headline.
        txtContent?.text = item?.newsName ?: ""
        // show only the date part of a longer timestamp
        if (!TextUtils.isEmpty(item?.createTime) && item?.createTime!!.length > 10) {
            // A longer timestamp keeps only characters 0 to 9; e.g. a 19-character value shows its
            // first 10. Values of 10 or fewer characters show whole, and null or empty values
            // clear the text.
            txtTime?.text = item?.createTime!!.substring(0, 10)
        } else if (!TextUtils.isEmpty(item?.createTime)) {
            txtTime?.text = item?.createTime ?: ""
        } else {
            txtTime?.text = ""
        }
    }

}
