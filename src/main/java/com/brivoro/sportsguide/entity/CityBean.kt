/*
 * City entry parsed by Jackson, ignoring unknown keys, that a picker wheel displays by its name.
 */
package com.brivoro.sportsguide.entity

import com.contrarywind.interfaces.IPickerViewData
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CityBean(
    var cityCode: Long? = 0,
    var cityName: String? = "",
    var provinceCode: Long? = 0
) : IPickerViewData {
    override fun getPickerViewText(): String {
        // A null name shows as "全部" in the picker.
        return cityName ?: "全部"
    }
}
