/*
 * Lists address search results, putting each point of interest's title and snippet into the two
 * text views of the item layout; the list given to the constructor becomes the adapter's data.
 */
package com.brivoro.sportsguide.sporty.adapter

import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivoro.sportsguide.sporty.R

/**
 * 描述： 搜索地址结果列表适配器
 *
 */
class SportyPopupAddressListAdapter(list: MutableList<PoiItem>) : BaseQuickAdapter<PoiItem, BaseViewHolder>(
        R.layout.sporty_popup_item_addr, list) {

    override fun convert(holder: BaseViewHolder, item: PoiItem) {
        holder.setText(R.id.sporty_text_addr_title, item.title)
        holder.setText(R.id.sporty_text_addr_content, item.snippet)
    }

}
