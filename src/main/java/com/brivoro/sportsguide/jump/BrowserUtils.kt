/*
 * Opens BrowserActivity with a page URL passed in the "load_url" extra. Relative paths are
 * appended to a fixed H5 base address, while jumpBrowserActivityByAllUrl passes the string
 * unchanged. The plain and full-URL variants first check LoginUtil.hasLogin and do nothing when
 * the user is not logged in. The news and login variants skip that check.
 */
package com.brivoro.sportsguide.jump

import android.content.Context
import android.content.Intent

import com.brivoro.sportsguide.ui.h5.BrowserActivity
import com.brivoro.sportsguide.utils.LoginUtil

object BrowserUtils {


    /**
     * jumpUrl goes straight after the base's trailing slash, so it should be a path without a
     * leading slash, such as "news/1".
     */
    fun jumpBrowserActivity(mContext: Context, jumpUrl: String) {
        // 判断是否登录
        val hasLogin = LoginUtil.hasLogin(mContext)
        if (hasLogin) {
            val intent = Intent(mContext, BrowserActivity::class.java)
            val mUrl = "https://h5.app.example/$jumpUrl"
            intent.putExtra("load_url", mUrl)
            mContext.startActivity(intent)
        }
    }

    /**
     * No login check, so this opens the page for guests as well.
     */
    fun jumpBrowserActivityForNews(mContext: Context, jumpUrl: String) {
        val intent = Intent(mContext, BrowserActivity::class.java)
        val mUrl = "https://h5.app.example/$jumpUrl"
        intent.putExtra("load_url", mUrl)
        mContext.startActivity(intent)
    }

    /**
     * Same body as the news variant, with no login check.
     */
    fun jumpBrowserActivityForLogin(mContext: Context, jumpUrl: String) {
        val intent = Intent(mContext, BrowserActivity::class.java)
        val mUrl = "https://h5.app.example/$jumpUrl"
        intent.putExtra("load_url", mUrl)
        mContext.startActivity(intent)
    }

    /**
     * 使用完整链接跳转，不拼接域名
     */
    fun jumpBrowserActivityByAllUrl(mContext: Context, jumpUrl: String) {
        // 判断是否登录
        val hasLogin = LoginUtil.hasLogin(mContext)
        if (hasLogin) {
            val intent = Intent(mContext, BrowserActivity::class.java)
            // The caller must supply a complete URL, because no base is prepended.
            val mUrl = jumpUrl
            intent.putExtra("load_url", mUrl)
            mContext.startActivity(intent)
        }
    }

}
