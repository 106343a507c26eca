/*
 * Carries upload parameters: the target bucket, region and file key, plus temporary credentials, a
 * session token and validity times; Jackson skips unknown JSON fields.
 */
package com.brivoro.sportsguide.ui.me.bean

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class TencentUploadBean(
   var bucket: String? = "",
   var expiredTime: Long = 0,
   var fileKey: String? = "",
   var region: String? = "",
   var sessionToken: String? = "",
   var startTime: Int? = 0,
   var storageClass: String? = "",
   var tmpSecretId: String? = "",
   var tmpSecretKey: String? = "",
   var beginUrl: String? = ""
)
