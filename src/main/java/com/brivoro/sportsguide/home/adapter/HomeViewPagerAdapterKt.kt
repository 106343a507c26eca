@file:JvmName("HomeViewPagerAdapterKt")

package com.brivoro.sportsguide.home.adapter

/**
 * Tab count for the home pager, equal to the count the adapter returns.
 */
private const val NUM_TABS = 3
