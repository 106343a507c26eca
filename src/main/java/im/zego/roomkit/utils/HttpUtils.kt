/*
 * Appends a ready-made query string to a URL, choosing the separator from where the URL already
 * has a question mark.
 */
package im.zego.roomkit.utils

import android.text.TextUtils

object HttpUtils {

    fun addParamsToUrl(url: String, paramsStr: String): String {
        if (TextUtils.isEmpty(url)) {
            return url
        }
        val index = url.indexOf("?")
        val hasQuestionMark = index >= 0
        // For example, "a?" gives "a?x=1", "a?b=2" gives "a?b=2&x=1", and "a" gives "a?x=1".
        val endWithQuestion = hasQuestionMark && index == url.length - 1
        return if (hasQuestionMark) {
            if (endWithQuestion) {
                url + paramsStr
            } else {
                "$url&$paramsStr"
            }
        } else "$url?$paramsStr"
    }

}
