package com.bralaro.androidbaseframemvvm.common.util

/**
 * H5跳转路径
 */
object H5UrlUtil {

    /**
     * H5跳转原生导航index
     */
    const val activityIndexUrl = "#/pages/activitiesList/index?"

    //h5主页面
    const val h5MainPageUrl = "#/pages/friendDetails/index?id="

    //首页分享
    const val homeShare = "#/pages/guideShare/index?uid="

    /**
     * H5跳转添加编辑活动
     */
    const val activityAddUrl = "#/pages/CreateActivities/index?"

    /**
     * H5跳转课程中心
     * 课程主页
     */
    const val courseIndexUrl = "#/pages/course/index?"

    /**
     * H5跳转赛事中心
     * 赛事主页
     */
    const val competitionIndexUrl = "#/pages/participation/index?"

    /**
     * 跳转指导列表
     */
    const val guidanceIndex = "#/pages/guidance/index?"

    /**
     * 跳转指导详情
     */
    const val informationDetailUrl = "#/pages/guidanceDetail/index?id="

    /**
     * H5跳转健身商城主页
     */
    const val shoppingIndexUrl = "#/pages/shopping/index?"

    /**
     * H5跳转健导消息中心
     */
    const val msgIndex = "#/pages/newInformation/index?"

    /**
     * H5跳转学员报名
     */
    const val competitionUrl = "#/pages/enrollment/index?"

    /**
     * H5跳转课程详情
     */
    const val courseDetailUrl = "#/pages/courseDetail/index?"

    /**
     * H5跳转认证介绍
     */
    const val certificationIndexUrl = "#/pages/certification/introduce"

    /**
     * H5跳转我的订单
     */
    const val orderIndexUrl = "#/pages/myOrder/index?"

    //    h5跳名校课程列表
    const val courseMy = "#/pages/courseMy/index?"

    //    贵州开户 卡列表
    const val openIcBcCard = "#/pages/baseData/index?"

    //    贵州开户 余额查询
    const val openIcBcBalance = "#/customization/pages/ICBC/balance/index?"

    //    兑换订单
    const val exchangeOrder = "#/pages/exchangeOrder/index?"

    //    步行街专属 快走页面
    const val briskWalking = "#/customization/pages/briskWalking/index?"

    //    步道专属 富文本页面
    const val richText = "#/pages/richText/index?"

    //    步道专属 签到页面
    const val sign = "#/pages/aggregateScore/index"

    //    步道专属 集计分页面
    const val aggregateScore = "#/pages/aggregateScore/index"

    //    秒杀活动 h5 创建活动
    const val createActivity = "#/customization/pages/address/CreateActivities/index"

    //    场地预定 我的预定
    const val stadiumOrderList = "#/pages/stadium/orderList/index"

    //    行走街 推荐更多
    const val todayRecommend = "#/customsubpackage_third/pages/todayMoreList/index"
}
