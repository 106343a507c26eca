package com.bralaro.androidbaseframemvvm.common.bean

import com.github.iielse.imageviewer.core.Photo

/**
 * 大图浏览的一张图片：position 即它在列表中的序号
 */
data class CommonBigImageBean(val position: Int, val url: String) : Photo {

    /**
     * Identity is the list position, so ids are unique only within one list.
     */
    val id: Long
        get() = position.toLong()

    override fun id(): Long = id

    override fun itemType(): Int = 1
}
