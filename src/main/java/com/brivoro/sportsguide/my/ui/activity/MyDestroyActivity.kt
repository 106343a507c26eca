package com.brivoro.sportsguide.my.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.ui.vm.EmptyViewModel
import com.brivoro.sportsguide.my.databinding.MyActivityDestroyBinding
import com.brivoro.sportsguide.my.ui.dialog.DestroyMessageDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 账号注销页面
 */
@AndroidEntryPoint
class MyDestroyActivity :
    Hilt_MyDestroyActivity<MyActivityDestroyBinding, EmptyViewModel>() {

    /**
     * The screen keeps no state of its own, so it uses the shared EmptyViewModel, and initObserve
     * and initRequestData below stay empty.
     */
    override val mViewModel: EmptyViewModel by viewModels()


    /**
     * This is the only place initListener is called, so the button has no click handler until this
     * setup runs.
     */
    override fun MyActivityDestroyBinding.initView() {
        mBinding.myIncludeBtn.sportyTextRunBtn.text = "已清楚风险，去注销"
        initListener()
    }

    private fun initListener() {
        mBinding.myIncludeBtn.sportyTextRunBtn.setOnClickListener {
            onClickDestroy()
        }
    }

    /**
     * Tapping the button only opens a confirmation dialog; the left action just closes it, while
     * the right action closes it and then starts the sign-out flow.
     */
    private fun onClickDestroy(){
        DestroyMessageDialog.Builder(this)
            .setOnClickLeft { dialog, _ ->
                dialog.dismiss()
            }
            .setOnClickRight { dialog, _ ->
                dialog.dismiss()
                onClickDialogDestroy()
            }
            .build()
            .show()
    }

    /**
     * The toast and the loading indicator appear at once. The coroutine then waits 1500 ms before
     * switching to Main, because hideLoading and unLogin touch the UI. It runs in lifecycleScope,
     * so leaving the screen within those 1.5 seconds cancels it and unLogin never runs.
     */
    private fun onClickDialogDestroy(){
        toast("申请注销账号成功，即将退出登录")
        showLoading(false)
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1500)
            withContext(Dispatchers.Main){
                hideLoading()
                unLogin()
            }
        }
    }

    override fun initObserve() {

    }

    override fun initRequestData() {

    }
    override fun getTitleTxt(): String {
        return "账号注销"
    }
}
