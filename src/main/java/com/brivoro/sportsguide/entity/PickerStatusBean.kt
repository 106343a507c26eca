/*
 * Adapts an id and content pair to the picker interface, showing the content as each row's text.
 */
package com.brivoro.sportsguide.entity

import com.contrarywind.interfaces.IPickerViewData

data class PickerStatusBean(
    val id: String = "",
    val content: String
):IPickerViewData {


    override fun getPickerViewText(): String {
        return content?:""
    }

}
