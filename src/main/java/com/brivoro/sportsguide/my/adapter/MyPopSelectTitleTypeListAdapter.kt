/*
 * Lists plain title strings, colouring the one at selectTitlePosition red and all others dark
 * grey. Callers move the highlight through changeSelectPosition, which redraws every row.
 */
package com.brivoro.sportsguide.my.adapter

import androidx.core.content.ContextCompat
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.databinding.MyItemPopTitleTypeBinding
import javax.inject.Inject

class MyPopSelectTitleTypeListAdapter @Inject constructor() :
    BaseBindingAdapter<MyItemPopTitleTypeBinding, String>() {

    /**
     * Defaults to 0, so the first title starts highlighted.
     */
    var selectTitlePosition = 0

    override fun convert(
        holder: VBViewHolder<MyItemPopTitleTypeBinding>,
        item: String
    ) {
        holder.vb.apply {
            myPopTitleType.text = item
            // Both branches set a colour because rows are recycled; a row that was red must be
            // reset when it binds another position.
            if (holder.absoluteAdapterPosition == selectTitlePosition){
                myPopTitleType.setTextColor(ContextCompat.getColor(context,R.color.common_text_redCE3036))
            }else{
                myPopTitleType.setTextColor(ContextCompat.getColor(context,R.color.common_black_333))
            }
        }
    }

    fun changeSelectPosition(selectTitlePosition: Int) {
        this.selectTitlePosition = selectTitlePosition
        notifyDataSetChanged()
    }

}
