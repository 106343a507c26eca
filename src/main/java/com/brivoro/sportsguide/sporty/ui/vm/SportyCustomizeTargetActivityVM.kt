/*
 * Builds two index-aligned lists of distance labels, one with units and one as bare kilometre
 * strings, both filled by initListTarget; mPosition starts at -1.
 */
package com.brivoro.sportsguide.sporty.ui.vm

import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo
import javax.inject.Inject

class SportyCustomizeTargetActivityVM @Inject constructor(
    private val mRepo: SportyModuleRepo
) : BaseViewModel() {
    val listTarget = mutableListOf<String>()
    var mPosition = -1

    // Distance targets from 200 m to 3.8 km in 200 m steps, with and without unit
    fun initListTarget() {
        var value = 0
        // Appends on every call without clearing, so a second call duplicates all 19 entries.
        repeat(19) {
            value += 200
            // Only 200 to 800 take this branch, for example 400 gives "400m" and "0.4", while 1000
            // gives "1.0km" and "1.0".
            if (value < 999) {
                listTarget.add("${value}m")
                listTargetNotM.add("0." + (value % 1000) / 100)
            } else {
                listTarget.add("${value / 1000}.${(value % 1000) / 100}" + "km")
                listTargetNotM.add("${value / 1000}.${(value % 1000) / 100}")
            }
        }
    }

    val listTargetNotM = mutableListOf<String>()
}
