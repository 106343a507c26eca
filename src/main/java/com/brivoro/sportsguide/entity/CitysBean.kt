/*
 * Holds one city record with mutable, defaulted fields and offers it as an entry for a picker view
 * list.
 */
package com.brivoro.sportsguide.entity

import com.contrarywind.interfaces.IPickerViewData

class CitysBean(
        var cityId: Long = 0,
        var cityName: String = "",
        var createTime: String = "",
        var id: Int = 0,
        var provinceId: Int = 0,
        var status: String = "",
        var updateTime: String = ""
) : IPickerViewData {
    /**
     * The picker label is cityName alone, so the default empty name gives an empty label.
     */
    override fun getPickerViewText(): String {
        return cityName

    }


}
