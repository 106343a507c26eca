/*
 * Shows the user's own QR code beside their avatar and nickname, and opens the scanner on request.
 * The avatar URL and nickname come from the "headImg" and "nickName" intent extras. The code
 * encodes an in-app page path built from the USER_ID stored in preferences, with the app icon as
 * its logo. initView only wires the close and scan buttons, while initRequestData fills the header
 * and draws the code.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import androidx.activity.viewModels
import coil.load
import com.king.zxing.util.CodeUtils
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.common.ui.BaseActivity
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.databinding.MyActivityQrcodeBinding
import com.brivoro.sportsguide.my.ui.vm.MyQRCodeActivityVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 功能：二维码显示界面
 * */
@AndroidEntryPoint
class MyQRCodeActivity : Hilt_MyQRCodeActivity<MyActivityQrcodeBinding, MyQRCodeActivityVM>() {

    override val mViewModel: MyQRCodeActivityVM by viewModels()

    override fun MyActivityQrcodeBinding.initView() {
        initListener()
    }

    override fun initRequestData() {
        initData()
        //通过id生成二维码
        createQrCode()

    }

    /**
     * 通过id生成二维码
     * */
    private fun createQrCode(){
        // The id comes from preferences, not from the intent extras that fill the header.
        val userId = SpUtils.getString("USER_ID","")
        val str="#/pages/friendDetails/index?id=$userId"

        val logo = BitmapFactory.decodeResource(resources, R.mipmap.common_icon)
        // 289 dp is converted to pixels so the bitmap keeps the same physical size on every screen
        // density.
        mBinding.myImageQr.setImageBitmap(CodeUtils.createQRCode( str,dp2px(289f),logo))
    }

    private fun initListener() {
        setOnClickListener(
            mBinding.myImageQrClose,
            mBinding.myImageScanning
        ) {
            // Inside the lambda, this is the clicked view, matched by identity against the bound
            // views.
            when (this) {
                mBinding.myImageQrClose -> {
                    finish()
                }
                mBinding.myImageScanning -> {
                    onClickScanning()
                }
            }
        }
    }

    /**
     * 功能:打开扫码界面
     * */
    private fun onClickScanning() {
        startActivity(Intent(this,MyCaptureActivity::class.java))
    }

    /**数据*/
    private fun initData() {
        mBinding.myImageHead.load(intent.getStringExtra("headImg"))
        mBinding.myTextUserNickName.text = intent.getStringExtra("nickName")

    }

    override fun initObserve() {
    }
}
