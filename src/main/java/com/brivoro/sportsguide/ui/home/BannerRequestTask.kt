/*
 * Runnable that starts the banner list query, giving both callbacks this task so they can reach
 * its HomeFragment.
 */
package com.brivoro.sportsguide.ui.home

import com.brivoro.sportsguide.network.api.CommonApi
import com.brivoro.sportsguide.network.request

/**
 * @packageName : com.brivoro.sportsguide.ui.home
 * @fileName : BannerRequestTask
 */
class BannerRequestTask(val fragment:HomeFragment):Runnable {
    override fun run() {
        request(CommonApi.queryBannerList(),RequestBannerSuccessCallback(this),BannerErrorCallback(this))
    }
}
