/*
 * Fills a list screen. newInstance stores an initType argument, and initView copies it into the
 * view model. It then wires a vertical RecyclerView with a divider to the injected
 * HomeMsgActivityAdapter, fed from the view model's listDynamicMsg.
 */
package com.brivoro.sportsguide.home.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralaro.androidbaseframemvvm.common.divider.LinearLayoutDivider
import com.brivoro.sportsguide.home.R
import com.brivoro.sportsguide.home.adapter.HomeMsgActivityAdapter
import com.brivoro.sportsguide.home.databinding.HomeFragmentDynaimcMsgBinding
import com.brivoro.sportsguide.home.ui.vm.HomeDynamicMsgFragmentVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bundle key written by newInstance and read back in initView.
 */
private const val ARG_PARAM1 = "initType"

@AndroidEntryPoint
class HomeDynamicMsgFragment : Hilt_HomeDynamicMsgFragment() {

    override val mViewModel: HomeDynamicMsgFragmentVM by viewModels()

    @Inject
    lateinit var homeMsgActivityAdapter: HomeMsgActivityAdapter

    override fun HomeFragmentDynaimcMsgBinding.initView() {
        arguments?.let {
            // Skipped when arguments is null, which leaves the view model's own initType. A bundle
            // missing the key gives 0.
            mViewModel.initType = it.getInt(ARG_PARAM1)
        }
        initRecyclerView()
    }


    private fun initRecyclerView(){
        mBinding.homeRecyclerDynamicMsg.apply {
            adapter = homeMsgActivityAdapter
            addItemDecoration(LinearLayoutDivider(requireActivity(),
                LinearLayoutManager.VERTICAL, R.drawable.common_divider_comment))
            layoutManager = LinearLayoutManager(requireActivity())
        }
        // Hands the view model's listDynamicMsg to the adapter as its data set, after layout and
        // divider are in place.
        homeMsgActivityAdapter.setNewInstance(mViewModel.listDynamicMsg)
    }

    override fun initObserve() {

    }

    override fun initRequestData() {

    }

    companion object {

        @JvmStatic
        fun newInstance(initType: Int) =
            HomeDynamicMsgFragment().apply {
                // Keeping initType in arguments rather than a field lets initView read it again
                // when the framework recreates the fragment.
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, initType)
                }
            }
    }
}
