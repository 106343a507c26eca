/*
 * Shows a leader's real name, ID card number, phone number and certificate image, all taken from
 * the view model. initRequestData asks the view model to fetch the data, and initObserve copies
 * each non-null LiveData value into the views. The certificate tap handler reads the view model's
 * myLeaderBean instead, so it does nothing until that value is set.
 */
package com.brivoro.sportsguide.my.ui.activity

import androidx.activity.viewModels
import coil.load
import com.brivoro.sportsguide.my.bean.MyLeaderBean
import com.brivoro.sportsguide.my.databinding.MyActivityViewCertificatesBinding
import com.brivoro.sportsguide.my.ui.vm.MyViewCertificatesActivityVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 描述 查看证书的Activity
 *
 */
@AndroidEntryPoint
class MyViewCertificatesActivity :
    Hilt_MyViewCertificatesActivity<MyActivityViewCertificatesBinding,
            MyViewCertificatesActivityVM>() {

    override val mViewModel: MyViewCertificatesActivityVM by viewModels()

    override fun MyActivityViewCertificatesBinding.initView() {
        initListener()
    }

    override fun getTitleTxt(): String {
        return "个人信息"
    }

    override fun initObserve() {
        // Null values are skipped, so the views keep whatever they last showed.
        mViewModel.liveDataMyLeaderBean.observe(this, {
            if (it != null) {
                observeLeaderBean(it)
            }
        })
    }

    /**
     * 设置领导对象
     */
    private fun observeLeaderBean(myLeaderBean: MyLeaderBean) {
        mBinding.apply {
            myTextRealName.text = myLeaderBean.realName
            myTextIdCard.text = myLeaderBean.identityCard
            myTextPhone.text = myLeaderBean.phoneNum
            // The certificate value is handed to Coil's load extension as the image source.
            myImageCertificates.load(myLeaderBean.certificate)
        }
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        mBinding.myImageCertificates.setOnClickListener {
            // A tap before myLeaderBean is set falls through the safe call and does nothing.
            mViewModel.myLeaderBean?.apply {
                // The certificate is passed both as the only entry of the list and as the current
                // item.
                onItemImageClick(
                    mutableListOf(this.certificate),
                    this.certificate
                )
            }
        }
    }

    override fun initRequestData() {
        mViewModel.getLeaderInfo()
    }


}
