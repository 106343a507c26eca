/*
 * Hilt-injected fragment for the points screen that gets an IntegralFragmentVM from viewModels;
 * its view setup, observer and data request methods have empty bodies.
 */
package com.brivoro.sportsguide.integral.ui.fragment

import androidx.fragment.app.viewModels

import com.brivoro.sportsguide.integral.databinding.IntegralFragmentIntegralBinding
import com.brivoro.sportsguide.integral.ui.vm.IntegralFragmentVM

import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的积分主界面
 */
@AndroidEntryPoint
class IntegralFragment : Hilt_IntegralFragment() {

    /**
     * Scoped to this fragment, so it lasts across configuration changes.
     */
    override val mViewModel by viewModels<IntegralFragmentVM>()

    override fun IntegralFragmentIntegralBinding.initView() {

    }

    override fun initObserve() {

    }

    override fun initRequestData() {

    }

}
