/*
 * Lets the user pick man or woman, and posts the choice back through EventBus when the top-right
 * action is tapped. The starting value is the "selectSex" extra when it is zero or more. Otherwise
 * it is read from the sex field of a CommonUserCenterBean passed as JSON. The choice lives in the
 * view model as 0 for woman and 1 for man, and showView redraws the two check marks from it after
 * every change.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ui.BaseTitleActivity
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.my.databinding.MyActivitySelectSexBinding
import com.brivoro.sportsguide.my.ui.vm.MySelectSexActivityVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 选择性别界面
 * */
@AndroidEntryPoint
class MySelectSexActivity : Hilt_MySelectSexActivity<MyActivitySelectSexBinding, MySelectSexActivityVM>() {

    companion object{
        const val SEX = "sex"
        const val FLAG = "MySelectSexActivity"
    }

    override val mViewModel: MySelectSexActivityVM by viewModels()

    override fun MyActivitySelectSexBinding.initView() {
        // -1 marks the extra as absent, and any negative value takes the JSON path below.
        val selectSex = intent.getIntExtra("selectSex", -1)//默认选中
        //没有传递直接选中性别，需要UserCenterBean
        if (selectSex<0){
            // If "userCenterBeanStr" is also missing, Gson returns null for the null string, so
            // the let block is skipped and selectSex keeps the view model's own default.
            mViewModel.userCenterBean = gson.fromJson(intent.getStringExtra("userCenterBeanStr"),CommonUserCenterBean::class.java)
            mViewModel.userCenterBean?.let {
                // The user's stored sex, read as the info screen shows it: "0" is woman, any other
                // value man.
                mViewModel.selectSex = if (it.sex == "0") 0 else 1
            }
        }else{
            // A passed value is kept as is: 2, say, shows the man mark but is posted back as 2.
            mViewModel.selectSex = selectSex
        }
        showView()
        initListener()


    }

    /**
     * The choice goes back through EventBus rather than an activity result. Receivers match the
     * "flag" key against FLAG and read the value under SEX, the shown choice even if nothing was
     * tapped.
     */
    override fun onClickTopRightTxt() {
        LogUtil.d("onClickTopRightTxt ${mViewModel.selectSex}")
        val bundle = Bundle()
        bundle.putString("flag", FLAG)
        bundle.putInt(SEX,mViewModel.selectSex)
        EventBusUtils.postEvent(MessageEvent(bundle))
        finish()
    }

    private fun initListener() {
        setOnClickListener(
            mBinding.myLineSelectMan,
            mBinding.myLineSelectWomen
        ){
            // this is the tapped view, compared by identity with the two rows.
            when(this){
                mBinding.myLineSelectMan->{
                    onClickSelectMan()
                }
                mBinding.myLineSelectWomen->{
                    onClickSelectWomen()
                }
            }
        }
    }

    /**
     * 选择女
     * */
    private fun onClickSelectWomen() {
        // Tapping the already chosen row does nothing, so showView runs only on a real change.
        if (mViewModel.selectSex==0){
            return
        }
        mViewModel.selectSex = 0
        showView()
    }

    /**
     * 选择男
     * */
    private fun onClickSelectMan() {
        if (mViewModel.selectSex==1){
            return
        }
        mViewModel.selectSex = 1
        showView()
    }

    private fun showView(){
        // Exactly one mark is visible: 0 shows woman, and every other value shows man.
        if (mViewModel.selectSex==0){
            mBinding.myImageSelectMan.visibility = View.GONE
            mBinding.myImageSelectWomen.visibility = View.VISIBLE
        }else{
            mBinding.myImageSelectMan.visibility = View.VISIBLE
            mBinding.myImageSelectWomen.visibility = View.GONE
        }
    }

    override fun getRightTxt(): String = "确定"

    override fun getTitleTxt(): String = "选择性别"

    override fun initObserve() {
    }

    override fun initRequestData() {
    }
}
