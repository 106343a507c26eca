/*
 * Shows picked media as thumbnails for a post and caps the list at nine rows. When isShowAdd is
 * true, the last row becomes an add-image tile with its delete button hidden. Other rows show the
 * delete button and load the file chosen by getImagePath.
 */
package com.brivoro.sportsguide.sporty.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.bralaro.androidbaseframemvvm.common.ktx.loadAndError
import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.R

import java.io.File

import javax.inject.Inject

/**
 * 发布动态 添加 图片 adapter
 */
class SportyAddListImageAdapter @Inject constructor() :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.sporty_add_item_community_image) {

    /**
     * These annotations give Java callers getIsShowAdd and setIsShowAdd instead of the default
     * isShowAdd and setShowAdd.
     */
    @get:JvmName("getIsShowAdd")
    @set:JvmName("setIsShowAdd")
    var isShowAdd = true

    override fun getDefItemCount(): Int {
        // With 12 items only 9 rows exist, so the 10th item onward is never bound.
        return if (data.size <= 9) data.size else 9
    }

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        try {
            // The add tile takes over the last row, so that row's own media is not displayed while
            // isShowAdd is true.
            if (holder.layoutPosition == itemCount-1&&isShowAdd) {
                //是最后一张
                holder.setImageResource(R.id.sporty_image_item, R.mipmap.sporty_add_community_image)
                holder.setGone(R.id.sporty_image_del, true)
            }else{
                holder.setGone(R.id.sporty_image_del, false)
                val itemImageView = holder.getView<MyRoundImageView>(R.id.sporty_image_item)
                itemImageView.loadAndError(itemImageView.context, File(getImagePath(item)), R.mipmap.sporty_add_community_image)
            }
        } catch (e: Exception) {
            // Binding failures are only logged, which leaves the row with whatever it showed
            // before.
            LogUtil.d(holder.layoutPosition.toString() + "  loadImage " + item + "}")
            LogUtil.e("e = $e")
        }
    }

    private fun getImagePath(item: LocalMedia): String {
        var path: String = item.realPath
        if (item.isCompressed) {
            path = item.compressPath
        }

        // Checked last, so cutPath overrides compressPath, which overrides realPath.
        if (item.isCut) {
            path = item.cutPath
        }
        return path
    }
}
