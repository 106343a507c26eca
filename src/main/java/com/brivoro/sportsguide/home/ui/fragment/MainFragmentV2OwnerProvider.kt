/*
 * Supplier that hands back the same fragment it was constructed with each time.
 */
package com.brivoro.sportsguide.home.ui.fragment

import androidx.fragment.app.Fragment

class MainFragmentV2OwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
