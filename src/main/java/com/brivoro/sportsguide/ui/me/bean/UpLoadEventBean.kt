/*
 * Pairs an uploaded file name with a type such as UPLOAD_HEAD or UPLOAD_PIC.
 */
package com.brivoro.sportsguide.ui.me.bean

data class UpLoadEventBean(
        var type:Int,
        var fileName:String){
        companion object{
                const val UPLOAD_HEAD=99
                const val UPLOAD_PIC=98
        }
}
