/*
 * Passes banner results, possibly null, unchanged to the task's fragment for parsing.
 */
package com.brivoro.sportsguide.ui.home

import com.brivoro.sportsguide.entity.BannerBean

class RequestBannerSuccessCallback(private val task: BannerRequestTask) : (List<BannerBean>?) -> Unit {
    override fun invoke(bannerData: List<BannerBean>?) {
        task.fragment.parseBannerData(bannerData)
    }
}
