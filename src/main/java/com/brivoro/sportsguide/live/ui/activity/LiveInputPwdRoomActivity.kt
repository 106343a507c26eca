/*
 * Lets a user join a room by entering its password, and shows the room number taken from the
 * launching intent. Tapping the join button shows a loading indicator, checks the input locally
 * and hands the password to the view model's joinLiveCheckPwd. When the view model's liveSdkToken
 * emits a non-null value, that token and reportName are written into the stored JoinRoomBean. The
 * bean is then passed to joinLive. A second link opens LiveReportInfoActivity for the same room.
 */
package com.brivoro.sportsguide.live.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.brivoro.sportsguide.live.bean.JoinRoomBean
import com.brivoro.sportsguide.live.databinding.LiveActivityInputPwdRoomBinding
import com.brivoro.sportsguide.live.ui.vm.LiveInputPwdRoomActivityVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveInputPwdRoomActivity : Hilt_LiveInputPwdRoomActivity() {

    override val mViewModel: LiveInputPwdRoomActivityVM by viewModels()

    override fun LiveActivityInputPwdRoomBinding.initView(){
        liveIncludeButton.sportyTextRunBtn.text = "加入"
        mViewModel.roomId = intent.getStringExtra("roomId")
        // The launching intent must carry a "joinRoomBean" JSON extra, because the !! throws a
        // NullPointerException when it is absent.
        mViewModel.joinRoomBean = gson.fromJson(intent.getStringExtra("joinRoomBean")!!,JoinRoomBean::class.java)
        liveTextRoomNum.text = "房间号："+mViewModel.roomId
        initListener()
    }

    override fun initObserve() {
        mViewModel.liveSdkToken.observe(this@LiveInputPwdRoomActivity){
            // Null emissions are ignored, so the flow continues only once a real token arrives.
            it?.let { it1 -> sdkTokenResult(it1) }
        }
    }

    private fun sdkTokenResult(it: String) {
        // This ends the loading indicator that was started by the join click.
        hideLoading()
        // The bean lives in the view model, so setting its fields here changes the same object
        // that joinLive receives; if the bean is null, nothing is joined.
        var joinRoomBean = mViewModel.joinRoomBean
        joinRoomBean?.sdkToken = it
        joinRoomBean?.userName = mViewModel.reportName
        joinRoomBean?.let { it1 -> joinLive(it1) }
    }

    override fun initRequestData() {
    }

    override fun getTitleTxt(): String = "加入课堂"

    private fun initListener() {
        mBinding.apply {
            setOnClickListener(liveTextLookReport, liveIncludeButton.sportyTextRunBtn) {
                when (it) {
                    //看看报名元人
                    liveTextLookReport -> onClickLookReport()
                    //加入
                    liveIncludeButton.sportyTextRunBtn->{
                        // Loading is shown before validation, so onClickCheckPwd must hide it
                        // again on every early return.
                        showLoading(false);
                        onClickCheckPwd()
                    }
                }
            }
        }
    }

    fun onClickCheckPwd() {
        if (!checkInput()) {
            hideLoading()
            return
        }
        mViewModel.joinLiveCheckPwd(mBinding.liveInputView.getInputStr())
    }

    /**
     * The empty case is checked before the length, so blank input gets its own message; for
     * example "12345" (length 5) reaches the second branch and shows the 6-digit prompt.
     */
    private fun checkInput(): Boolean {
        var result = true
        mBinding.apply {
            when {
                liveInputView.getInputStr().isNullOrEmpty() -> {
                    toast("请输入房间密码")
                    result = false
                }
                liveInputView.getInputStr().length != 6 -> {
                    toast("请输入6位房间密码")
                    result = false
                }
            }
        }
        return result
    }

    fun onClickLookReport() {
        startActivity(Intent(this, LiveReportInfoActivity::class.java).putExtra("roomId",mViewModel.roomId))
    }
}
