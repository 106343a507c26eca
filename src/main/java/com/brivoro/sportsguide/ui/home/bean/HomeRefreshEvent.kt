package com.brivoro.sportsguide.ui.home.bean

/**
 * 首页刷新消息
 */

class HomeRefreshEvent()
