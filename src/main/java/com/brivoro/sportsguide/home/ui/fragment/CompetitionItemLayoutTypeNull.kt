/*
 * Returns the one layout it was built with, whatever the item or position.
 */
package com.brivoro.sportsguide.home.ui.fragment

class CompetitionItemLayoutTypeNull(
    private val layout: Int,
) : (Any, Int) -> Int {

    override fun invoke(item: Any, position: Int): Int {
        return layout
    }

}
