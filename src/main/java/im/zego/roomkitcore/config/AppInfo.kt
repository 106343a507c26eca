/*
 * Gson-mapped holder for one nullable token string, which is null when its key is absent from the
 * JSON.
 */
package im.zego.roomkitcore.config

import com.google.gson.annotations.SerializedName

data class AppInfo(

    @SerializedName("6790d102ed3a058d15cdf5623e95eecd")
    val docsInitToken:String?

)
