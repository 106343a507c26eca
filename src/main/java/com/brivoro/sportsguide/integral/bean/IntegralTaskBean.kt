/*
 * Models the integral task reply that getIntegralTaskDetail returns inside BaseResponse, and nests
 * one ScoreTaskConfigVo per task.
 */
package com.brivoro.sportsguide.integral.bean

data class IntegralTaskBean(
    val day: Int,
    val scoreDay: Int,
    val scoreTaskConfigVo: List<ScoreTaskConfigVo>,
    val singinDay: List<String>
) {
    /**
     * Holds one task's settings; the outer list may hold any number of these, including none.
     */
    data class ScoreTaskConfigVo(
        val dayLimit: Int,
        val id:String,
        val name: String,
        val onlyTask: Int,
        val remarks: String,
        val score: Int,
        val taskName: String,
        val urlSchema: String,
        val useNum: Int,
        val wechatUrl: String,
        val wechatUrlType: String
    )
}
