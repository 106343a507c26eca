/*
 * Shows a prize's title and image from a MainPrizeBean and passes close and button taps to the
 * hosting MainHomeActivity. The bean is handed in by newInstance or setPrizeBean before the
 * fragment is displayed. onCreateView inflates the binding and wires the listeners, and onStart
 * fills the views. Taps do nothing when the host is some other activity.
 */
package com.brivoro.sportsguide.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.common.ktx.loadAndError
import com.brivoro.sportsguide.main.R
import com.brivoro.sportsguide.main.bean.MainPrizeBean
import com.brivoro.sportsguide.main.databinding.MainFragmentPrizeBinding
import com.brivoro.sportsguide.main.ui.activity.MainHomeActivity

class MainFragmentPrize : Fragment() {

    private var mBinding: MainFragmentPrizeBinding? = null

    /**
     * Kept in a field rather than in fragment arguments, so a fragment recreated by the system has
     * it null and showData leaves the views untouched.
     */
    private var prizeBean: MainPrizeBean? = null

    companion object {
        fun newInstance(
            dialogFragment: DialogFragment,
            prizeBean: MainPrizeBean,
        ): MainFragmentPrize {
            val fragment = MainFragmentPrize()
            fragment.setPrizeBean(prizeBean)
            return fragment
        }
    }

    fun setPrizeBean(prizeBean: MainPrizeBean) {
        this.prizeBean = prizeBean
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent and not attached; the fragment manager adds the returned root.
        mBinding = MainFragmentPrizeBinding.inflate(inflater, null, false)
        initListener()
        return mBinding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Filling the views here repeats each time the fragment starts again, not only on first
        // creation.
        showData()
    }

    private fun showData() {
        // Returns early when either the bean or the binding is missing.
        if (prizeBean == null) {
            return
        }
        if (mBinding == null) {
            return
        }
        with(mBinding!!) {
            mainTextContent.text = prizeBean?.popTitle.toString()
            mainImageContent.loadAndError(
                requireContext(),
                prizeBean?.imgs.toString(),
                R.mipmap.main_prize_content
            )
        }
    }


    private fun initListener() {
        if (mBinding == null) {
            return
        }
        with(mBinding!!) {
            setOnClickListener(mainImageClose, mainImageBtn) {
                // The lambda's receiver is compared with each bound view to choose the handler.
                when (this) {
                    mainImageClose -> {
                        onClickClose()
                    }

                    mainImageBtn -> {
                        onClickBtn()
                    }
                }
            }
        }
    }

    /**
     * Asks MainHomeActivity to dismiss its dialog.
     */
    fun onClickClose() {
        if (requireActivity() is MainHomeActivity) {
            (requireActivity() as MainHomeActivity).disDialog()
        }
    }

    /**
     * Asks MainHomeActivity to open its message screen.
     */
    fun onClickBtn() {
        if (requireActivity() is MainHomeActivity) {
            (requireActivity() as MainHomeActivity).goToMsgActivity()
        }
    }

}
