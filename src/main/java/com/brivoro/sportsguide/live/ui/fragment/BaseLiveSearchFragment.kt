/*
 * Adds an abstract searchByInput hook to the join-capable base, which concrete search fragments
 * must implement.
 */
package com.brivoro.sportsguide.live.ui.fragment

import androidx.viewbinding.ViewBinding

import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel

abstract class BaseLiveSearchFragment<VB : ViewBinding, VM : BaseViewModel> : BaseInitLiveFragment<VB, VM>() {

    abstract fun searchByInput(strInput: String)
}
