/*
 * Screen for adding a new shipping address or editing an existing one. Edit mode starts when the
 * "itemData" intent extra holds JSON that parses into a MyAddressListBean. That bean stays in the
 * view model, and its null check chooses add or update throughout. Province, city and area lists
 * come from the view model through LiveData and are passed to a popup. The popup's chosen
 * positions return through the selectProvince, selectCity and selectArea overrides. Sex is picked
 * on a separate screen and comes back through EventBus. A successful save posts a MessageEvent and
 * closes the page.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.brivoro.sportsguide.my.bean.MyAddressListBean
import com.brivoro.sportsguide.my.bean.MyAreaBean
import com.brivoro.sportsguide.my.bean.MyCityBean
import com.brivoro.sportsguide.my.databinding.MyActivityAddAddressBinding
import com.brivoro.sportsguide.my.ui.popup.MySelectAreaAddressPopupView
import com.brivoro.sportsguide.my.ui.vm.MyAddAddressActivityVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Describe:添加/修改收货地址页面
 */
@AndroidEntryPoint
@EventBusRegister
class MyAddAddressActivity :
    Hilt_MyAddAddressActivity<MyActivityAddAddressBinding, MyAddAddressActivityVM>() {

    companion object {
        /**
         * Put under the "flag" key of the success event so that subscribers can tell this page's
         * event apart from others.
         */
        const val FLAG = "MyAddAddressActivity"
    }

    override val mViewModel: MyAddAddressActivityVM by viewModels()

    /**
     * Created the first time the area row is tapped. Until then the city and area lists that
     * arrive are dropped by the safe calls below.
     */
    private var mySelectArea: MySelectAreaAddressPopupView? = null

    override fun MyActivityAddAddressBinding.initView() {
        myIncludeBtn.sportyTextRunBtn.text = "保存"
        initListener()
    }

    override fun initObserve() {
        mViewModel.run {
            listLiveDataCity.observe(this@MyAddAddressActivity) {
                it ?: return@observe
                parseListCityData(it)
            }
            listLiveDataArea.observe(this@MyAddAddressActivity) {
                it ?: return@observe
                parseListAreaData(it)
            }
            // Receives the Boolean result of addAddress or updateAddress.
            liveDataAddAddress.observe(this@MyAddAddressActivity) {
                it ?: return@observe
                observeLiveAddAddress(it)
            }
        }
    }

    /**
     * The province request is sent before the form is filled, so the two do not depend on each
     * other.
     */
    override fun initRequestData() {
        mViewModel.getProvince()
        initData()
    }

    /**
     * 初始化页面数据
     */
    private fun initData() {
        // With no extra, itemData stays null, which means add mode.
        intent.getStringExtra("itemData")?.let { itemDataStr ->
            val itemData = gson.fromJson(itemDataStr, MyAddressListBean::class.java)
            mViewModel.itemData = itemData
            itemData?.let { _itemData ->
                mBinding.run {
                    myEditInputName.setText(_itemData.name)
                    myEditInputDetailAddress.setText(_itemData.addr)
                    myEditInputPhone.setText(_itemData.phone)
                    // Joined here without separators, while selectArea joins the names with
                    // spaces.
                    myTextSelectArea.text = _itemData.province + _itemData.city + _itemData.area
                    mViewModel.selectSex = _itemData.sex
                    // 0 shows 女 and any other value shows 男.
                    myTextSelectSex.text = if (mViewModel.selectSex == 0) "女" else "男"
                    // The switch is on only for status 1. The save step sends it back as "1" or
                    // "0".
                    mySwitchRunningLive.isChecked = _itemData.status == 1
                }
            }
        }
    }

    private fun observeLiveAddAddress(data: Boolean) {
        // A false result leaves the page open and shows nothing.
        if (!data) {
            return
        }
        if (mViewModel.itemData == null) {
            toast("添加成功")
        } else {
            toast("修改成功")
        }
        val bundle = Bundle()
        bundle.putString("flag", FLAG)
        // Posted before finish() so listeners learn that the list changed.
        EventBusUtils.postEvent(MessageEvent(bundle))
        finish()
    }

    private fun parseListAreaData(data: List<MyAreaBean>) {
        mySelectArea?.setAreaData(data)
    }

    private fun parseListCityData(data: List<MyCityBean>) {
        mySelectArea?.setCityData(data)
    }

    private fun initListener() {
        mBinding.run {
            setOnClickListener(
                myIncludeBtn.sportyTextRunBtn,
                myLineSelectAddr,
                myLineSelectSex
            ) {
                // Chooses the action by comparing the clicked view with each bound view.
                when (it) {
                    myLineSelectSex -> {
                        onClickSelectSex()
                    }

                    myIncludeBtn.sportyTextRunBtn -> {
                        // 点击保存
                        onClickAddAddress()
                    }

                    myLineSelectAddr -> {
                        openSelectAreaPop()
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * 选择性别
     */
    private fun onClickSelectSex() {
        // The choice does not come back as an activity result. It arrives later in onMessageEvent.
        startActivity(
            Intent(
                this,
                MySelectSexActivity::class.java
            ).putExtra("selectSex", mViewModel.selectSex)
        )
    }

    /**
     * 点击添加地址
     */
    private fun onClickAddAddress() {
        // 校验
        val checkResult = checkInput()
        // checkInput returns the first failing message, or an empty string when every check
        // passes.
        if (checkResult.isNotEmpty()) {
            toast(checkResult)
            return
        }
        val params = LinkedHashMap<String, String>()
        mBinding.run {
            params["name"] = myEditInputName.text.toString().trim()
            params["phone"] = myEditInputPhone.text.toString().trim()
            // All three fields test selectAreaPosition only. If a province was chosen but no area,
            // the stored address values are used. checkInput lets a negative position through only
            // when itemData is non-null, so the !! calls rely on that check.
            params["province"] =
                if (mViewModel.selectAreaPosition < 0) {
                    mViewModel.itemData!!.province
                } else {
                    mViewModel.listProvince[mViewModel.selectProvincePosition].provinceName
                }
            params["city"] =
                if (mViewModel.selectAreaPosition < 0) {
                    mViewModel.itemData!!.city
                } else {
                    mViewModel.listCity[mViewModel.selectCityPosition].cityName
                }
            params["area"] =
                if (mViewModel.selectAreaPosition < 0) {
                    mViewModel.itemData!!.area
                } else {
                    mViewModel.listArea[mViewModel.selectAreaPosition].areaName
                }
            // Maps the switch to "1" or "0", matching the status test in initData.
            params["status"] = if (mySwitchRunningLive.isChecked) "1" else "0"
            params["addr"] = myEditInputDetailAddress.text.toString().trim()
            params["sex"] = "${mViewModel.selectSex}"
        }
        if (mViewModel.itemData == null) {
            mViewModel.addAddress(params)
        } else {
            // Only updates send "id". Adds leave it out.
            params["id"] = mViewModel.itemData!!.id.toString()
            mViewModel.updateAddress(params)
        }
    }

    private fun checkInput(
    ): String {
        mBinding.run {
            if (myEditInputName.text.toString().trim().isEmpty()) {
                return "请输入收货人姓名"
            }
            if (mViewModel.selectSex < 0) {
                return "请选择性别"
            }
            if (myEditInputPhone.text.toString().trim().isEmpty()) {
                return "请填写手机号"
            }
            // Checks length only. For example, "1380013800" (10 characters) fails, and any 11
            // characters pass.
            if (myEditInputPhone.text.toString().trim().length != 11) {
                return "请填写正确手机号"
            }
            // Area choice is required only when adding. An edit keeps its saved area when nothing
            // new is picked.
            if (mViewModel.selectAreaPosition < 0) {
                if (mViewModel.itemData == null) {
                    return "选择省市区"
                }
            }
            if (myEditInputDetailAddress.text.toString().trim().isEmpty()) {
                return "请输入详细地址"
            }
            return ""
        }
    }

    private fun openSelectAreaPop() {
        if (mySelectArea == null) {
            mySelectArea = MySelectAreaAddressPopupView(this)
        }
        // A non-negative province position means the popup already holds the lists, so they are
        // not passed again.
        if (mViewModel.selectProvincePosition >= 0) {
            // 有数据不需要传
            mySelectArea?.showAsDown(mBinding.myLineMain)
        } else {
            // 没数据则需要传
            mySelectArea?.showAsDown(mBinding.myLineMain, mViewModel.listProvince)
        }
    }

    override fun selectProvince(position: Int) {
        mViewModel.selectProvince(position)
    }

    override fun selectCity(position: Int) {
        mViewModel.selectCity(position)
    }

    override fun selectArea(position: Int) {
        // Does nothing until the area list has loaded.
        val listArea = mViewModel.listLiveDataArea.value ?: return
        val cityName = mViewModel.listLiveDataCity.value?.get(mViewModel.selectCityPosition)?.cityName
        val area =
                    mViewModel.listProvince[mViewModel.selectProvincePosition].provinceName + " " +
                    cityName + " " +
                    listArea[position].areaName
        if (area.isEmpty()) {
            return
        }
        mBinding.myTextSelectArea.text = area
        // From now on onClickAddAddress reads the names from the view model lists instead of
        // itemData.
        mViewModel.selectAreaPosition = position
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val bundle = event.bundle
        // Handles only events flagged by the sex screen and ignores other MessageEvents.
        if (bundle.getString("flag", "") == "MySelectSexActivity") {
            // A missing "sex" value defaults to 0, which shows 女.
            bundle.getInt("sex", 0).let { sex ->
                mViewModel.selectSex = sex
                mBinding.myTextSelectSex.text =
                    if (mViewModel.selectSex == 0) "女" else "男"
            }
        }
    }

    /**
     * Fixed title, used in both add and edit mode.
     */
    override fun getTitleTxt(): String {
        return "我的收货地址"
    }
}
