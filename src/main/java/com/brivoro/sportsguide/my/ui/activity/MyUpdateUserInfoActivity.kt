/*
 * Shows the user's profile and routes each edit to a save call on the view model. The profile
 * arrives as JSON in the launching intent and is drawn at once, while an upload token is requested
 * in the background. When the token arrives, an upload helper is created and tied to the activity
 * lifecycle, and only then do avatar taps work. Results from the child screens and the uploader
 * come back as EventBus messages keyed by "flag", and each one calls setUserInformation. The view
 * model then publishes the updated profile, which is drawn again and broadcast under FLAG.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import coil.load
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.bralaro.androidbaseframemvvm.common.bean.TencentOssBean
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.bralaro.androidbaseframemvvm.common.util.oss.TencentOssUtil
import com.brivoro.sportsguide.my.databinding.MyActivityUpdateUserInfoBinding
import com.brivoro.sportsguide.my.ui.popup.MyUpdateNickNamePopupView
import com.brivoro.sportsguide.my.ui.vm.MyUpdateUserInfoActivityVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 特殊说明: 编辑信息Activity
 */
@EventBusRegister
@AndroidEntryPoint
class MyUpdateUserInfoActivity :
    Hilt_MyUpdateUserInfoActivity<MyActivityUpdateUserInfoBinding, MyUpdateUserInfoActivityVM>() {

    /**
     * Holds userCenterBean, the copy that child screens get as JSON, and accessUrl, the last
     * uploaded avatar address.
     */
    override val mViewModel by viewModels<MyUpdateUserInfoActivityVM>()

    /**
     * Stays null until an upload token arrives, and is replaced each time a new token is
     * delivered.
     */
    private var ossUtil: TencentOssUtil? = null

    private var nickNamePopupView: MyUpdateNickNamePopupView? = null

    /**
     * initData runs first so the fields are filled from the intent before the listeners can open
     * child screens with the bean.
     */
    override fun MyActivityUpdateUserInfoBinding.initView() {
        initData()
        initListener()
        initPopup()
    }

    override fun initObserve() {
        // Null emissions are ignored, so a failed request leaves the current helper and profile as
        // they are.
        mViewModel.liveDataOssBean.observe(this) {
            it?.let { prepareUploadFile(it) }
        }
        mViewModel.liveDataMyUserCenter.observe(this) {
            it?.let { observeMyUserCenter(it) }
        }
    }

    override fun initRequestData() {
        mViewModel.getTencentOssToken()
    }

    /**
     * The stored bean is replaced first, so later child screens get the saved values rather than
     * the ones from the intent.
     */
    private fun observeMyUserCenter(myUserCenterBean: CommonUserCenterBean) {
        mViewModel.userCenterBean = myUserCenterBean
        showData()
        postEvent()
    }

    // 请求用户信息 成功后 通知其他页面
    private fun postEvent() {
        // Other screens tell this message apart by its flag. If it is delivered back here, it
        // matches no branch in onMessageEvent and is ignored.
        EventBusUtils.postEvent(
            MessageEvent(Bundle().apply {
                putString("flag", FLAG)
            })
        )
    }

    private fun initPopup() {
        nickNamePopupView = MyUpdateNickNamePopupView(this)
    }

    /**
     * Being a lifecycle observer lets the helper follow this activity's lifecycle. The failure
     * branch of onMessageEvent removes it again before a new token is requested.
     */
    private fun prepareUploadFile(tencentOssBean: TencentOssBean) {
        ossUtil = TencentOssUtil.getInstance(this, tencentOssBean)
        lifecycle.addObserver(ossUtil!!)
    }

    private fun initData() {
        val userCenterBeanStr = intent?.getStringExtra("userCenterBeanStr")
        // Gson returns null when the extra is absent, and showData then leaves the views
        // untouched.
        mViewModel.userCenterBean = gson.fromJson(userCenterBeanStr, CommonUserCenterBean::class.java)
        showData()
    }

    private fun showData() {
        mViewModel.userCenterBean?.let {
            mBinding.apply {
                myImageHead.load(it.headImg)
                myTextNickName.text = it.nickName
                // Only "0" shows female. Any other value, null included, shows male.
                myTextSex.text = if (it.sex == "0") "女" else "男"
                myTextHobby.text = getLikeContent(it.likes)
                myTextSportsBasics.text = getSportBase(it.sports)
                myTextSportsVenue.text = getSportsVenue(it.sportSite)
                myTextUserHeight.text = "${it.height}cm"
                myTextUserWeight.text = "${it.weight}kg"
            }
        }
    }

    private fun getBirthDay(birthday: String?): String? {
        if (birthday.isNullOrEmpty()) {
            return birthday
        }
        val year = birthday.substring(0, 4)
        val month = birthday.substring(4, 6)
        val day = birthday.substring(6)
        return ""
    }

    /**
     * Each entry is followed by "、" and the last one is cut off, so "A" and "B" give "A、B、" and
     * then "A、B". A null or empty list gives "".
     */
    private fun getSportsVenue(sportSite: List<CommonUserCenterBean.SportSite>?): String {
        var content = ""
        sportSite?.forEach {
            content += "${it.content}、"
        }
        if (content.isNotEmpty()) {
            content = content.substring(0, content.length - 1)
        }
        return content
    }

    /**
     * Uses the same joining as getSportsVenue. For example, a single like "X" becomes "X、" and
     * then "X".
     */
    private fun getLikeContent(likes: List<CommonUserCenterBean.Like>?): String {
        var content = ""
        likes?.forEach {
            content += "${it.content}、"
        }
        if (content.isNotEmpty()) {
            content = content.substring(0, content.length - 1)
        }
        return content
    }


    private fun initListener() {
        mBinding.apply {
            // myLineBirthday gets a listener, but no branch of the when below matches it, so its
            // taps do nothing.
            setOnClickListener(
                myImageHead,
                myLineBirthday,
                myLineHobby,
                myLineNickName,
                myLineSex,
                myLineSportsBasics,
                myLineSportsVenue,
                myLineUserHeight,
                myLineWeight
            ) {
                when (this) {
                    mBinding.myLineNickName -> onClickNickName()
                    mBinding.myImageHead -> onClickImageHead()
                    mBinding.myLineSex -> onClickSex()
                    mBinding.myLineHobby -> onClickHobby()
                    // Both rows open the same screen with initType 1.
                    mBinding.myLineSportsBasics, mBinding.myLineSportsVenue -> onClickSportsBasics()
                    mBinding.myLineUserHeight, mBinding.myLineWeight -> onClickHeightAndWeight()
                }
            }
        }
    }

    /**
     * MyUpdateHobbyActivity picks its mode from initType: 0 for hobbies, 1 for sports basics or
     * venue, and 2 for height and weight.
     */
    private fun onClickHeightAndWeight() {
        mViewModel.userCenterBean?.let {
            startActivity(
                Intent(this, MyUpdateHobbyActivity::class.java)
                    .putExtra("initType", 2)
                    .putExtra("userCenterBeanStr", gson.toJson(it))
            )
        }
    }

    private fun onClickSportsBasics() {
        mViewModel.userCenterBean?.let {
            startActivity(
                Intent(this, MyUpdateHobbyActivity::class.java)
                    .putExtra("initType", 1)
                    .putExtra("userCenterBeanStr", gson.toJson(it))
            )
        }
    }

    private fun onClickHobby() {
        mViewModel.userCenterBean?.let {
            startActivity(
                Intent(this, MyUpdateHobbyActivity::class.java)
                    .putExtra("initType", 0)
                    .putExtra("userCenterBeanStr", gson.toJson(it))
            )
        }
    }

    private fun onClickNickName() {
        nickNamePopupView?.showAtCenter(mBinding.myScroll)
    }

    private fun onClickImageHead() {
        // Without a helper there is nowhere to upload, so the image picker is not opened.
        if (ossUtil == null) {
            return
        } else {
            checkStoragePermission()
        }
    }

    private fun onClickSex() {
        // selectSex is put in only when sex parses as an int. "1" passes 1, while an empty or
        // non-numeric value leaves the extra out.
        mViewModel.userCenterBean?.let {
            startActivity(
                Intent(
                    this@MyUpdateUserInfoActivity,
                    MySelectSexActivity::class.java
                ).apply { it.sex.toIntOrNull()?.let { sex -> putExtra("selectSex", sex) } }
                    .putExtra("userCenterBeanStr", gson.toJson(it))
            )
        }
    }

    /**
     * This setting, together with the next three, configures the base class's picker: one image
     * only, images only, and a circular crop overlay.
     */
    override fun getMaxSizeImage(): Int {
        return 1
    }

    override fun getTitleTxt(): String {
        return "编辑信息"
    }

    override fun addImageType(): Int {
        return SelectMimeType.ofImage()
    }

    override fun getCircleDimmedLayer(): Boolean {
        return true
    }

    override fun imageResult(result: ArrayList<LocalMedia>) {
        LogUtil.d("imageResult  " + gson.toJson(result))
        upLoadFile(result)
    }

    /**
     * With at most one image allowed there is one upload. Its URL comes back as a "TencentOssUtil"
     * message.
     */
    private fun upLoadFile(result: java.util.ArrayList<LocalMedia>) {
        result.forEach { localMedia ->
            val imagePath = getImagePath(localMedia)
            ossUtil?.upLoadFile(imagePath)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val bundle = event.bundle
        when (bundle.getString("flag", "")) {
            "TencentOssUtil" -> {
                // The URL is kept on the view model and then saved as the new avatar.
                mViewModel.accessUrl = bundle.getString("accessUrl")
                mViewModel.setUserInformation(headImg = mViewModel.accessUrl)
            }

            "MyUpdateHobbyActivity" -> {
                val selectHobbyIds = bundle.getString("selectHobbyIds", null)
                val selectSportsVenueIds = bundle.getString("selectSportsVenueIds", null)
                // -1 marks a value the child screen did not send, so a missing position becomes
                // null and is not saved.
                val selectSportsBasicsPosition = bundle.getInt("selectSportsBasicsPosition", -1)
                var userHeight: Float? = bundle.getFloat("userHeight", -1f)
                var userWeight: Float? = bundle.getFloat("userWeight", -1f)
                var selectSportsBasicsPositionTemp: Int? = selectSportsBasicsPosition
                if (selectSportsBasicsPosition == -1) {
                    selectSportsBasicsPositionTemp = null
                }
                // Height decides for both fields. If height is missing it defaults to -1f, and
                // then height and weight are both nulled even when a weight was sent.
                if (userHeight!! < 0) {
                    userHeight = null
                    userWeight = null
                }

                LogUtil.d("onMessageEvent   selectHobbyIds =$selectHobbyIds")
                LogUtil.d("onMessageEvent   selectSportsVenueIds =$selectSportsVenueIds")
                LogUtil.d("onMessageEvent   selectSportsBasicsPosition =$selectSportsBasicsPositionTemp")
                LogUtil.d("onMessageEvent   userHeight =$userHeight")
                LogUtil.d("onMessageEvent   userWeight =$userWeight")

                mViewModel.setUserInformation(
                    userHeight = userHeight,
                    userWeight = userWeight,
                    selectSportsVenueIds = selectSportsVenueIds,
                    selectHobbyIds = selectHobbyIds,
                    selectSportsBasicsPosition = selectSportsBasicsPositionTemp,
                )
            }

            "MySelectSexActivity" -> {
                // A missing value falls back to 0, which showData displays as female.
                val sex = bundle.getInt("sex", 0)
                mViewModel.setUserInformation(sex = sex)
            }

            "TencentOssUtilOnFail" -> {
                // 移除监听
                lifecycle.removeObserver(ossUtil!!)
                // The new token comes back through liveDataOssBean, and prepareUploadFile then
                // builds and registers a new helper.
                mViewModel.getTencentOssToken()
            }
        }
    }

    fun setUpdateNickName(nickName: String) {
        LogUtil.d("setUpdateNickName nickName=$nickName")
        // Only the nickname is passed, and every other field keeps the view model's defaults.
        mViewModel.setUserInformation(nickName = nickName)
    }

    private fun getSportBase(sports: Int): String {
        // Maps the stored level to a label. Values other than 0, 1 and 2 show as blank.
        return when (sports) {
            0 -> "零基础"
            1 -> "有经验"
            2 -> "经验丰富"
            else -> ""
        }
    }

    companion object {
        /**
         * Sent as the "flag" of the broadcast made after each profile refresh.
         */
        const val FLAG = "MyUpdateUserInfoActivity"
    }
}
