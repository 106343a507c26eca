package com.brivoro.sportsguide.my.bean

/**
 * Description:省份对象
 */
class MyProvinceBean(var provinceCode: Int, var provinceName: String, var isSelect:Boolean = false, var sortLetters: String = "")
