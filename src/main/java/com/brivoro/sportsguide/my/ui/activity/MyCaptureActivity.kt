/*
 * Customizes the library scan screen with its own layout and a decoder that reads only QR codes
 * inside a centered region, with vibration and automatic zoom turned on. Each result is logged and
 * then handed to the base class unchanged.
 */
package com.brivoro.sportsguide.my.ui.activity

import com.google.zxing.Result
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.my.R

/**
 * 实现CaptureActivity的自定义扫码页面
 * @ClassName MyCaptureActivity
 */
class MyCaptureActivity : CaptureActivity() {
    override fun getLayoutId(): Int {
        return R.layout.my_activity_capture
    }

    /**
     * 初始化相机扫描
     */
    override fun initCameraScan() {
        super.initCameraScan()
        val config = DecodeConfig()
        // Only QR codes are decoded, and only within a rectangle 0.8 the size of the preview,
        // which stays centered because both offsets are 0.
        config.setHints(DecodeFormatManager.QR_CODE_HINTS)
            .setFullAreaScan(false)//设置是否全区域识别
            .setAreaRectRatio(0.8f)//设置识别区域比例，设置的比例最终会在预览区域裁剪基于此比例的一个矩形进行扫码识别
            .areaRectVerticalOffset = 0//设置识别区域垂直方向偏移量，为0表示居中，可以为负数
        config.areaRectHorizontalOffset = 0//设置识别区域水平方向偏移量，为0表示居中，可以为负数
        getCameraScan()
            .setVibrate(true)//设置是否震动
            .setNeedAutoZoom(true)//二维码太小时可自动缩放
            .setAnalyzer(MultiFormatAnalyzer(config))
    }

    /**
     * 处理扫描结果
     *
     * @param result
     * @return
     */
    override fun onScanResultCallback(result: Result?): Boolean {
        LogUtil.d("onScanResultCallback  " + result?.text)
        // The return value is whatever the base class decides for this result.
        return super.onScanResultCallback(result)
    }

}
