/*
 * Carries one request's fields: an address as three integer codes plus detail text, identity
 * values, and integer status codes.
 */
package com.brivoro.sportsguide.my.bean

data class MyRequestCertifiedLeaderBean(
    val addrProvince:Int,
    val addrCity:Int,
    val addrArea:Int,
    val addrDetail:String,
    val identityCard:String,
    val nationalCode:String,
    val nationalName:String,
    val politicsStatus:Int,
    val profession:String,
    val publicGuideStatus:Int,
    val realName:String
)
