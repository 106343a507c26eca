/*
 * Collects a user's real name, ID number, nationality, occupation, region, address, political
 * status and guide-page choice, then sends them as one certification request through the view
 * model. Choices come back as EventBus messages from the bottom-sheet popup and as region
 * callbacks, and each is stored as a list position in the view model. On submit, those positions
 * are turned back into codes and names from the view model's lists. Province, nationality and
 * leader-info requests start together; when leader info arrives, a certificate popup opens and an
 * event is posted.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.my.bean.MyAreaBean
import com.brivoro.sportsguide.my.bean.MyCityBean
import com.brivoro.sportsguide.my.bean.MyLeaderBean
import com.brivoro.sportsguide.my.bean.MyRequestCertifiedLeaderBean
import com.brivoro.sportsguide.my.databinding.MyActivityLeaderCertificationBinding
import com.brivoro.sportsguide.my.ui.popup.MyLeaderPopupView
import com.brivoro.sportsguide.my.ui.popup.MySelectAreaAddressPopupView
import com.brivoro.sportsguide.my.ui.popup.SelectTypePopup
import com.brivoro.sportsguide.my.ui.vm.MyLeaderCertificationActivityVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The EventBusRegister annotation goes with the Subscribe method below, which is where every popup
 * selection and the certificate popup's action arrive.
 */
@AndroidEntryPoint
@EventBusRegister
class MyLeaderCertificationActivity :
    Hilt_MyLeaderCertificationActivity<MyActivityLeaderCertificationBinding, MyLeaderCertificationActivityVM>() {
    /**
     * Created in initView and shared by three pickers; the key passed to showAtBottom selects
     * which onMessageEvent case receives the choice.
     */
    private var selectTypePopup: SelectTypePopup? = null
    /**
     * Shows the certificate once leader info is loaded; its own event, flagged MyLeaderPopupView,
     * leads to the certificates screen.
     */
    private var leaderPopup: MyLeaderPopupView? = null

    override val mViewModel: MyLeaderCertificationActivityVM by viewModels()

    /**
     * Keys passed to SelectTypePopup; onMessageEvent matches them with a SelectTypePopup_ prefix,
     * so renaming one also means changing that case.
     */
    companion object {
        const val SelectGuidePages: String = "SelectGuidePages"
        const val SelectPoliticalStatus: String = "SelectPoliticalStatus"
        const val SelectNationality: String = "SelectNationality"
    }

    /**
     * Listeners are wired before the popups exist, which is safe only because every click handler
     * reaches them through safe calls.
     */
    override fun MyActivityLeaderCertificationBinding.initView() {
        mBinding.myIncludeBtn.sportyTextRunBtn.text = "完成认证"
        initListener()
        selectTypePopup = SelectTypePopup(this@MyLeaderCertificationActivity)
        leaderPopup = MyLeaderPopupView(this@MyLeaderCertificationActivity)
    }

    override fun getTitleTxt(): String {
        return "引领员认证"
    }

    /**
     * Null values are skipped, so only loaded city and area lists reach the region popup and only
     * a loaded leader bean opens the certificate.
     */
    override fun initObserve() {
        mViewModel.listLiveDataCity.observe(this) {
            if (it != null) {
                parseListCityData(it)
            }
        }

        mViewModel.listLiveDataArea.observe(this) {
            if (it != null) {
                parseListAreaData(it)
            }
        }
        mViewModel.liveDataMyLeaderBean.observe(this) {
            if (it != null) {
                observeLeaderBean(it)
            }
        }
    }

    /**
     * Besides showing the certificate, posts a message flagged with this class's name so other
     * subscribers can react to the loaded leader info.
     */
    private fun observeLeaderBean(myLeaderBean: MyLeaderBean) {
        leaderPopup?.showAtCenter(mBinding.myLineMain, myLeaderBean.certificate)
        val bundle = Bundle()
        bundle.putString("flag", "MyLeaderCertificationActivity")
        EventBusUtils.postEvent(MessageEvent(bundle))
    }

    /**
     * The three requests are independent; their results come back only through the LiveData
     * observed in initObserve.
     */
    override fun initRequestData() {
        mViewModel.getProvince()
        mViewModel.queryAllNational()
        mViewModel.getLeaderInfo()
    }


    /**
     * Built lazily on the first region click, so city or area lists that arrive before then are
     * not passed to any popup.
     */
    private var mySelectArea: MySelectAreaAddressPopupView? = null

    private fun parseListAreaData(mutableList: List<MyAreaBean>) {
        mySelectArea?.setAreaData(mutableList)
    }

    private fun parseListCityData(mutableList: List<MyCityBean>) {
        mySelectArea?.setCityData(mutableList)
    }

    private fun initListener() {
        setOnClickListener(
            mBinding.myTextProvinceCityDistrict,
            mBinding.myTextSelectNationality,
            mBinding.myTextPoliticalStatus,
            mBinding.myIncludeBtn.sportyTextRunBtn,
            mBinding.myTextGuidePages
        ) {
            // The receiver is the clicked view, so it is matched by identity against each bound
            // view.
            when (this) {
                mBinding.myTextGuidePages -> {
                    //是否有导览
                    onClickGuidePages()
                }
                mBinding.myTextPoliticalStatus -> {
                    //政治面貌
                    onClickPoliticalStatus()
                }
                mBinding.myTextSelectNationality -> {
                    //选择民族
                    onClickSelectNationality()
                }
                mBinding.myTextProvinceCityDistrict -> {
                    //选择省市区
                    onClickDistrict()
                }
                mBinding.myIncludeBtn.sportyTextRunBtn -> {
                    //完成认证
                    onClickSure()
                }
            }
        }
    }

    private fun onClickGuidePages() {
        selectTypePopup?.showAtBottom(
            mBinding.myLineMain,
            mViewModel.listGuidePages,
            SelectGuidePages
        )
    }

    private fun onClickPoliticalStatus() {
        selectTypePopup?.showAtBottom(
            mBinding.myLineMain, mViewModel.listPoliticsStatus,
            SelectPoliticalStatus
        )
    }

    /**
     * 选择民族
     */
    private fun onClickSelectNationality() {
        selectTypePopup?.showAtBottom(
            mBinding.myLineMain, mViewModel.listNationStr,
            SelectNationality
        )
    }

    /**
     * 选择省市区
     */
    private fun onClickDistrict() {
        openSelectAreaPop()
    }

    /**
     * 完成认证
     */
    private fun onClickSure() {
        // Checks only that fields are non-empty; the values read below are trimmed after that
        // check.
        if (!checkInput()) return
        val input_real_name = mBinding.myEditInputName.text.toString().trim()
        val input_id_code = mBinding.myEditInputIdCode.text.toString().trim()
        val text_select_nationality = mBinding.myTextSelectNationality.text.toString().trim()
        val input_profession = mBinding.myEditInputProfession.text.toString().trim()
        val text_province_city_district = mBinding.myTextProvinceCityDistrict.text.toString().trim()
        val input_address = mBinding.myEditInputAddress.text.toString().trim()
        val text_political_status = mBinding.myTextPoliticalStatus.text.toString().trim()
        // Codes come from the positions the view model stores, so a province, city, area and
        // nationality must all have been picked, and the city and area lists loaded, before this
        // runs.
        val provinceCode = mViewModel.listProvince[mViewModel.selectProvincePosition].provinceCode
        val cityCode = mViewModel.listLiveDataCity.value!![mViewModel.selectCityPosition].cityCode
        val areaCode = mViewModel.listLiveDataArea.value!![mViewModel.selectAreaPosition].areaCode
        val nationalCode = mViewModel.listNationAll[mViewModel.selectNationPosition].nationalCode
        val nationalName = mViewModel.listNationAll[mViewModel.selectNationPosition].nationalName
        // Political status is sent as a one-based code, so position 0 becomes code 1 and position
        // 2 becomes code 3.
        val politicsCode = mViewModel.selectPoliticsPosition + 1
        // The first guide-page option maps to 1 and every other option maps to 0; for example,
        // position 1 sends 0.
        val guidMember = if (mViewModel.selectGuidePagePosition == 0) 1 else 0
        // Arguments are positional, so their order must match the bean's constructor.
        val bean = MyRequestCertifiedLeaderBean(
            provinceCode,
            cityCode,
            areaCode,
            input_address,
            input_id_code,
            nationalCode,
            nationalName,
            politicsCode,
            input_profession,
            guidMember,
            input_real_name
        )
        LogUtil.d("onClickSure $bean")
        mViewModel.leadMember(bean)
    }

    /**
     * Stops at the first empty field, showing one toast per attempt in this fixed order: name, ID,
     * nationality, occupation, address, politics, region.
     */
    private fun checkInput(): Boolean {
        if (mBinding.myEditInputName.text.toString().isEmpty()) {
            toast("请输入真实姓名")
            return false
        }
        if (mBinding.myEditInputIdCode.text.toString().isEmpty()) {
            toast("请输入身份证号")
            return false
        }
        if (mBinding.myTextSelectNationality.text.toString().isEmpty()) {
            toast("请输入你的民族")
            return false
        }
        if (mBinding.myEditInputProfession.text.toString().isEmpty()) {
            toast("请输入你的职业")
            return false
        }

        if (mBinding.myEditInputAddress.text.toString().isEmpty()) {
            toast("请输入详细地址")
            return false
        }

        if (mBinding.myTextPoliticalStatus.text.toString().isEmpty()) {
            toast("请选择政治面貌")
            return false
        }
        if (mBinding.myTextProvinceCityDistrict.text.toString().isEmpty()) {
            toast("请选择地区")
            return false
        }
        return true
    }

    private fun openSelectAreaPop() {
        if (mySelectArea == null) {
            mySelectArea = MySelectAreaAddressPopupView(this)
        }
        // Once a province position is stored, the popup reopens with its existing data; otherwise
        // the province list is handed over first.
        if (mViewModel.selectProvincePosition >= 0) {
            mySelectArea?.showAsDown(mBinding.myLineMain)
        } else {
            mySelectArea?.showAsDown(mBinding.myLineMain, mViewModel.listProvince)
        }
    }

    /**
     * Region selection arrives through these base-class overrides, which forward province and city
     * positions to the view model so the next level can be loaded.
     */
    override fun selectProvince(position: Int) {
        mViewModel.selectProvince(position)
    }

    override fun selectCity(position: Int) {
        mViewModel.selectCity(position)
    }

    /**
     * The label is built as "province city area" from the stored province and city positions plus
     * this area position.
     */
    override fun selectArea(position: Int) {
        var selectAddress: String? = null
        // If the area list has not loaded, no label is built, and the early return below leaves
        // both the text and selectAreaPosition unchanged.
        if (mViewModel.listLiveDataArea.value != null) {
            selectAddress =
                mViewModel.listLiveDataCity.value?.get(mViewModel.selectCityPosition)?.cityName
            selectAddress =
                "${mViewModel.listProvince[mViewModel.selectProvincePosition].provinceName} $selectAddress ${mViewModel.listLiveDataArea.value!![position].areaName}"
        }
        if (selectAddress.isNullOrEmpty()) return
        mBinding.myTextProvinceCityDistrict.text = selectAddress
        mViewModel.selectAreaPosition = position
    }

    /**
     * Runs on the main thread because each case writes to views or starts an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val bundle = event.bundle
        // A missing flag defaults to an empty string, which matches no case, so unrelated events
        // are ignored.
        when (bundle.getString("flag", "")) {
            "SelectTypePopup_SelectPoliticalStatus" -> {
                // The position is saved before the label is read from the same index, so the label
                // and the code later built in onClickSure use the same choice.
                mViewModel.selectPoliticsPosition = bundle.getInt("SELECT_POSITION", -1)
                mBinding.myTextPoliticalStatus.text =
                    mViewModel.listPoliticsStatus[mViewModel.selectPoliticsPosition]
            }
            "SelectTypePopup_SelectNationality" -> {
                mViewModel.selectNationPosition = bundle.getInt("SELECT_POSITION", -1)
                mBinding.myTextSelectNationality.text =
                    mViewModel.listNationStr[mViewModel.selectNationPosition]
            }
            "MyLeaderPopupView" -> {
                //查看认证
                startActivity(Intent(this, MyViewCertificatesActivity::class.java))
                // Finishing means going back does not return to this form after the user opens the
                // certificates screen.
                finish()
            }
            "SelectTypePopup_SelectGuidePages" -> {
                // onClickSure later turns this position into guidMember, where position 0 becomes
                // 1 and any other becomes 0.
                mViewModel.selectGuidePagePosition = bundle.getInt("SELECT_POSITION", -1)
                mBinding.myTextGuidePages.text =
                    mViewModel.listGuidePages[mViewModel.selectGuidePagePosition]
            }
        }
    }
}
