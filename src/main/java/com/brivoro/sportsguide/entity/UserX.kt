/*
 * Holds a user profile read from JSON, with every field nullable and given a default so that a
 * partly filled object can still be built.
 */
package com.brivoro.sportsguide.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * Unknown JSON keys are skipped instead of failing the read. The Any? fields take whatever JSON
 * shape Jackson produces for them. Because every parameter has a default, Kotlin also generates a
 * no-argument constructor.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserX(
    var addrArea: Any? = Any(),
    var addrCity: Any? = Any(),
    var addrDetail: String? = "",
    var addrProvince: Any? = Any(),
    var birthday: String? = "",// 生日
    var createTime: String? = "",// 用户创建时间
    var gender: Int? = 0, // 性别
    var guideApplyTime: String? = "",// 导游申请时间
    var guideStatus: Int? = 0, // 导游身份
    var guideSuccessTime: String? = "",// 导游申请通过时间
    var identityCard: String? = "",// 身份证
    var infoStatus: Int? = 0, // 信息是否完善
    var inviteCode: String? = "",// 邀请码
    var lastModifyTime: String? = "",// 用户的最后修改时间
    var nationalCode: Any? = Any(),
    var nationalName: Any? = Any(),
    var nickname: String? = "",// 昵称
    var phoneNum: String? = "",// 手机号
    var photoUrl: String? = "",// 用户的头像URL
    var politicsStatus: Int? = 0, // 政治面貌
    var profession: String? = "",// 职业
    var realName: String? = "",// 真实姓名
    var userId: Int? = 0,// 用户id
    var validStatus: Int? = 0,// 状态
    var guideApply: Int? = 0
) : Serializable
