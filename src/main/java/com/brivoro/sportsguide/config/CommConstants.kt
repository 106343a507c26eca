/*
 * Shared constants: the paging start and page size, parameter key names, and two other string
 * keys.
 */
package com.brivoro.sportsguide.config

/**
 * 描述:常量定义
 */
object CommConstants {
    val PAGE_START = 1 //业务页码常量
    val PAGE_SIZE = 15 //业务每页个数常量

    val PARAM_ID = "id"
    val PARAM_OBJ = "obj"
    val PARAM_TITLE = "title"
    val PARAM_NAME = "name"

    //升级用的
    val UPDATESTATUS="UPDATESTATUS"

    //体检
    val ME_EXAM = "ME_EXAM"
}
