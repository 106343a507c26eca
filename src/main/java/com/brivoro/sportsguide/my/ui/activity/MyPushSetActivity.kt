/*
 * Shows four push-message switches (comment, like, follow activity, new follower) that mirror a
 * message config held by the view model. initRequestData asks the view model for the config, and
 * each value that liveDataMyUserMsgConfig emits is copied onto the switches. Each switch toggle
 * sends only its own field to updateUserMsgConfig, as 1 for on or 0 for off.
 */
package com.brivoro.sportsguide.my.ui.activity

import androidx.activity.viewModels
import com.brivoro.sportsguide.my.databinding.MyActivityPushSetBinding
import com.brivoro.sportsguide.my.ui.vm.MyPushSetActivityVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * Description:推送设置
 */
@AndroidEntryPoint
class MyPushSetActivity : Hilt_MyPushSetActivity<MyActivityPushSetBinding, MyPushSetActivityVM>() {

    override val mViewModel: MyPushSetActivityVM by viewModels()

    override fun getTitleTxt(): String = "推送设置"

    override fun MyActivityPushSetBinding.initView() {
        initListener()
    }

    override fun initObserve() {
        mViewModel.liveDataMyUserMsgConfig.observe(this) {
            // Null emissions are ignored, which leaves the switches as they are.
            it?.also { it1 ->
                observeConfig(it1)
            }
        }
    }

    private fun initListener() {
        mBinding.apply {
            // 点赞、评论消息
            mySwitchPushComment.setOnCheckedChangeListener { _, isChecked ->
                mViewModel.updateUserMsgConfig(
                    comment = if (isChecked) 1 else 0
                 )
            }
            // The like switch maps to the praise field.
            mySwitchPushLike.setOnCheckedChangeListener { _, isChecked ->
                mViewModel.updateUserMsgConfig(
                    praise = if (isChecked) 1 else 0
                )
            }
            // 动态统计消息
            mySwitchPushDynamics.setOnCheckedChangeListener { _, isChecked ->
                mViewModel.updateUserMsgConfig(
                    followAction = if (isChecked) 1 else 0
                )
            }
            // 粉丝关注消息
            mySwitchPushFocus.setOnCheckedChangeListener { _, isChecked ->
                mViewModel.updateUserMsgConfig(
                    follow = if (isChecked) 1 else 0
                )
            }
        }
    }

    /**
     *  更新后，将数据回显
     */
    private fun observeConfig(configBean: com.brivoro.sportsguide.my.bean.MyUserMsgConfigBean) {
        // Any nonzero field value shows as on, so a value such as 2 reads the same as 1, while the
        // switches themselves only ever send 1 or 0.
        mBinding.apply {
            // 点赞、评论消息
            mySwitchPushComment.isChecked =
                configBean.comment != 0
            mySwitchPushLike.isChecked =
                configBean.praise != 0
            // 动态统计消息
            mySwitchPushDynamics.isChecked =
                configBean.followAction != 0
            // 粉丝关注消息
            mySwitchPushFocus.isChecked =
                configBean.follow != 0
        }
    }

    override fun initRequestData() {
        // The result reaches the switches only through the observer registered in initObserve.
        mViewModel.getUserMsgConfig()
    }


}
