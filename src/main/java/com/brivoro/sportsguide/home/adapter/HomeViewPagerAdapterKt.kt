@file:JvmName("HomeViewPagerAdapterKt")

package com.brivoro.sportsguide.home.adapter

/**
 * Tab count for the home pager, returned by the adapter.
 */
internal const val NUM_TABS = 3
