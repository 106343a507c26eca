/*
 * Drives a form that creates an activity from text fields, four picked dates, a province-city-area
 * choice, one poster image and up to three report images, then submits it through the view model.
 * Submitting takes two passes. On the first pass, checkInput finds URLs missing and asks for an
 * OSS token. observeOss then uploads the report images, and onMessageEvent collects each returned
 * URL. After the last one arrives, the poster is uploaded, and its URL calls onClickAdd again,
 * which now shows the confirm dialog. All picked media, uploaded URLs and picker positions live in
 * the view model and are shared by these steps.
 */
package com.brivoro.sportsguide.integral.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.base.utils.DateUtils
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.bean.TencentOssBean
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ui.BaseActivity
import com.bralaro.androidbaseframemvvm.common.ui.dialog.BaseMessageDialog
import com.bralaro.androidbaseframemvvm.common.ui.dialog.SelectTypeDialog
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.bralaro.androidbaseframemvvm.common.util.oss.TencentOssUtil
import com.brivoro.sportsguide.integral.R
import com.brivoro.sportsguide.integral.bean.IntegralAreaBean
import com.brivoro.sportsguide.integral.databinding.IntegralActivityCreateAnEventBinding
import com.brivoro.sportsguide.integral.databinding.IntegralAddItemImageBinding
import com.brivoro.sportsguide.integral.ui.vm.IntegralCreateAnEventActivityVM

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.Date

@AndroidEntryPoint
@EventBusRegister
class IntegralCreateAnEventActivity : Hilt_IntegralCreateAnEventActivity() {

    companion object {
        /**
         * Put in the bundle posted by observeCreate after a successful create, so subscribers can
         * tell that event apart from others.
         */
        const val FLAG = "IntegralCreateAnEventActivity"

        /**
         * 添加图片到 item
         */
        const val ADD_ITEM_IMAGE = "ADD_ITEM_IMAGE"

        /**
         * 添加活动图标
         */
        const val ADD_ACTIVITY_ICON = "ADD_ACTIVITY_ICON"
    }

    /**
     * Obtained through viewModels(), so it is scoped to this activity and keeps the picked media,
     * URL lists, picker views and selected positions across configuration changes.
     */
    override val mViewModel: IntegralCreateAnEventActivityVM by viewModels()

    override fun keyBoardEnable(): Boolean = true

    /**
     * onClickAddIcon sets maxSize to 1 and onItemImageAddClick sets it to 3 minus the number of
     * picked report images, each just before checkStoragePermission, so this reflects whichever
     * slot asked for images.
     */
    override fun getMaxSizeImage(): Int {
        return mViewModel.maxSize
    }

    override fun addImageType(): Int {
        return SelectMimeType.ofImage()
    }

    override fun getTitleTxt(): String {
        return "创建活动"
    }

    /**
     * The submit button is the shared included button; its click runs onClickAdd through
     * initListener.
     */
    override fun IntegralActivityCreateAnEventBinding.initView() {
        mBinding.integralIncludeButton.sportyTextRunBtn.text = "立即发布"
        initListener()
        initRecycleView()
    }

    /**
     * addImageType, set before picking, decides where the result goes. For the poster only the
     * first item is kept, and imageActivityUrl is reset to "" so checkInput sees the new poster as
     * not yet uploaded. For report images the trailing placeholder is removed, the picks are
     * appended, and a placeholder is added back only while fewer than three entries remain.
     * Example: [A, placeholder] plus two picks gives [A, B, C] with no placeholder. Only
     * listImagePath grows; listImageUrl is left short, so checkInput later re-runs the whole
     * upload.
     */
    override fun imageResult(result: ArrayList<LocalMedia>) {
        LogUtil.d("imageResult  ${result.size}")
        if (result.size == 0) {
            return
        }
        if (mViewModel.addImageType == ADD_ACTIVITY_ICON) {
            mViewModel.imageActivityLocalMedia = result[0]
            mViewModel.imageActivityUrl = ""
            showActivityIcon(getImagePath(mViewModel.imageActivityLocalMedia!!))
            return
        }
        // Report picks only start from the placeholder, which is always last, so removing the last
        // element drops the placeholder rather than an image.
        mViewModel.listImage.removeLast()
        mViewModel.listImage.addAll(result)
        if (mViewModel.listImage.size < 3) {
            mViewModel.listImage.add(LocalMedia())
        }
        mViewModel.listImagePath.addAll(result)
        mBinding.integralRecyclePoliceReport.bindingAdapter.notifyDataSetChanged()
    }

    /**
     * 显示活动图标
     */
    private fun showActivityIcon(imagePath: String) {
        Glide.with(this)
            .load(imagePath)
            .into(mBinding.integralImageActivityIcon)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val bundle = event.bundle
        // The OSS util posts results with "TencentOssUtil" prefixed to the flag given to
        // upLoadFile, so these keys pair each URL with the kind of upload that produced it.
        when (bundle.getString("flag", "")) {
            "TencentOssUtil$ADD_ITEM_IMAGE" -> {
                parseTencentOssListData(bundle.getString("accessUrl"))
            }
            "TencentOssUtil$ADD_ACTIVITY_ICON" -> {
                parseTencentOssData(bundle.getString("accessUrl"))
            }
        }
    }

    /**
     * 返回活动图标地址
     */
    private fun parseTencentOssData(accessUrl: String?) {
        // Stores the poster URL and continues to onClickAdd only if every report image URL has
        // also arrived, so the confirm dialog appears without a second tap.
        if (accessUrl == null) return
        mViewModel.imageActivityUrl = accessUrl
        if (!checkIsUploadAll()) {
            return
        }
        onClickAdd()
    }

    /**
     * 返回items图标地址
     */
    private fun parseTencentOssListData(imageUrl: String?) {
        if (imageUrl == null) return
        // URLs are appended in the order uploads finish, not the order the images were picked.
        // Example: with three picked images, the third event makes the count 3, which is at least
        // 3, so the poster upload starts; the first two events only append.
        mViewModel.listImageUrl.add(imageUrl)
        LogUtil.d("图片已上传 ${mViewModel.listImageUrl.size}")
        if (mViewModel.listImageUrl.size >= mViewModel.listImagePath.size) {
            LogUtil.d("公安报备相关图片已全部上传完毕，准备上传活动海报图")
            upLoadFile(mViewModel.imageActivityLocalMedia, ADD_ACTIVITY_ICON)
        }
    }

    /**
     * Needs a non-empty poster URL, and then either as many report URLs as picked images or no
     * picked images. Example: poster URL set, two paths and two URLs gives true; two paths and one
     * URL gives false.
     */
    private fun checkIsUploadAll(): Boolean {
        if (TextUtils.isEmpty(mViewModel.imageActivityUrl)) {
            return false
        }
        if (mViewModel.listImageUrl.size >= mViewModel.listImagePath.size || mViewModel.listImagePath.size <= 0) {
            return true
        }
        return false
    }

    /**
     * Nothing is fetched on open; area data is requested only when the address field is first
     * tapped.
     */
    override fun initRequestData() {

    }

    /**
     * Each observer ignores null values, so only real results reopen the picker, start uploads or
     * finish the screen.
     */
    override fun initObserve() {
        mViewModel.listLiveDataArea.observe(this) {
            if (it == null) return@observe
            observeArea(it)
        }
        mViewModel.liveDataOssBean.observe(this) {
            if (it == null) return@observe
            observeOss(it)
        }
        mViewModel.liveDataCreate.observe(this) {
            if (it == null) return@observe
            observeCreate(it)
        }
    }

    /**
     * A false result leaves the form open and unchanged. On true, the event is posted before
     * finish() so listeners learn of the new activity while this screen closes.
     */
    private fun observeCreate(create: Boolean) {
        if (!create) {
            return
        }
        val bundle = Bundle()
        bundle.putString("flag", FLAG)
        EventBusUtils.postEvent(MessageEvent(bundle))
        toast("活动创建成功")
        finish()
    }

    /**
     * Runs each time a token arrives; the util is rebuilt from the new bean and added as a
     * lifecycle observer. When the report type position is 2, only the poster is uploaded.
     * Otherwise the URL list is cleared and every picked report image is sent; the poster follows
     * from parseTencentOssListData once all their URLs are back.
     */
    private fun observeOss(tencentOssBean: TencentOssBean) {
        LogUtil.d("observeOss  ossUtil ${mViewModel.ossUtil}")
        mViewModel.ossUtil = TencentOssUtil.getInstance(this, tencentOssBean)
        lifecycle.addObserver(mViewModel.ossUtil!!)
        if (mViewModel.selectReportTypePosition == 2) {
            upLoadFile(mViewModel.imageActivityLocalMedia, ADD_ACTIVITY_ICON)
            return
        }
        // Clearing first means a retry uploads the full set again, so the count check in
        // parseTencentOssListData compares only URLs from this round.
        mViewModel.listImageUrl.clear()
        upLoadFile(mViewModel.listImagePath, ADD_ITEM_IMAGE)
    }

    private fun upLoadFile(result: List<LocalMedia>, flag: String) {
        result.forEach {
            upLoadFile(it, flag)
        }
    }

    /**
     * A null poster is skipped, and nothing is sent while ossUtil is still null, that is, before
     * observeOss has run.
     */
    private fun upLoadFile(localMedia: LocalMedia?, flag: String) {
        if (localMedia == null) return
        val imagePath = getImagePath(localMedia)
        mViewModel.ossUtil?.upLoadFile(imagePath, flag)
    }

    /**
     * Every non-null emission of listLiveDataArea opens the picker with the view model's current
     * string lists.
     */
    private fun observeArea(areaList: List<IntegralAreaBean>) {
        showOptionPickerView()
    }


    /**
     * 弹出选择地址选择器
     */
    private fun showOptionPickerView() {
        // The picker is built once and kept in the view model; later calls reuse it and only reset
        // its positions and data before showing it.
        if (mViewModel.optionPickerView == null) {
            mViewModel.optionPickerView =
                OptionsPickerBuilder(this) { optionsPosition1, optionsPosition2, optionsPosition3, v ->
                    onOptionsSelect(optionsPosition1, optionsPosition2, optionsPosition3)
                }
                    .setOptionsSelectChangeListener { options1, option2, options3 ->
                        onOptionsSelectChanged(options1, option2, options3)
                    }
                    .setTextColorCenter(
                        ContextCompat.getColor(
                            this,
                            R.color.common_black_333
                        )
                    ) // 被选中的条目的文字颜色
                    .setLineSpacingMultiplier(2.0f)
                    .setItemVisibleCount(7) // 设置一页可以显示记录的条数
                    .setLayoutRes(R.layout.integral_option_picker_dialog) {
                        it.findViewById<ImageView>(R.id.integral_image_close)
                            .setOnClickListener {
                                mViewModel.optionPickerView?.dismiss()
                            }
                        it.findViewById<TextView>(
                            R.id.integral_text_run_btn
                        ).setOnClickListener {
                            // returnData passes the current wheel positions to the builder's
                            // select callback, onOptionsSelect, so the custom confirm button fills
                            // the address text before the dialog closes.
                            mViewModel.optionPickerView?.returnData()
                            mViewModel.optionPickerView?.dismiss()
                        }
                    }
                    .build()
        }
        mViewModel.optionPickerView?.apply {
            setSelectOptions(
                mViewModel.selectProvincePosition,
                mViewModel.selectCityPosition,
                mViewModel.selectAreaPosition
            )
            // The three lists are set as independent wheels. The city and area lists therefore
            // show whatever the view model last loaded through selectProvince and selectCity.
            setNPicker(
                mViewModel.listProvinceStr,
                mViewModel.listCityStr,
                mViewModel.listAreaStr
            )
            show()
        }
    }

    /**
     * The stored positions index the three string lists. Example: positions 1, 0 and 2 give the
     * text "province[1]-city[0]-area[2]". createActivity later reuses the same positions for the
     * code lists.
     */
    private fun onOptionsSelect(options1: Int, options2: Int, options3: Int) {
        mViewModel.selectProvincePosition = options1
        mViewModel.selectCityPosition = options2
        mViewModel.selectAreaPosition = options3
        mBinding.integralTextAddress.text =
            mViewModel.listProvinceStr[mViewModel.selectProvincePosition] + "-" +
                    mViewModel.listCityStr[mViewModel.selectCityPosition] + "-" +
                    mViewModel.listAreaStr[mViewModel.selectAreaPosition]
    }

    private fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {
        LogUtil.d("onOptionsSelectChanged options1=$options1 options2=$options2 options3=$options3")
        // Only the first true branch runs, so each change handles just the highest wheel that
        // moved.
        when (true) {
            (options1 != mViewModel.selectProvincePosition) -> {
                // A new province resets city and area to the first entry before reloading the
                // lower lists. Example: moving from province 0 to 3 stores 3, 0 and 0, then calls
                // selectProvince(3).
                mViewModel.selectProvincePosition = options1
                mViewModel.selectCityPosition = 0
                mViewModel.selectAreaPosition = 0
                mViewModel.selectProvince(options1)
            }
            (options2 != mViewModel.selectCityPosition) -> {
                mViewModel.selectCityPosition = options2
                mViewModel.selectAreaPosition = 0
                mViewModel.selectCity(options2)
            }
            else -> {
                mViewModel.selectAreaPosition = options3
            }
        }
    }

    private fun initRecycleView() {
        // Uses a three-column grid bound to listImage, so the placeholder entry appears as an add
        // tile after the chosen images.
        mBinding.integralRecyclePoliceReport.grid(3).setup {
            addType<LocalMedia>(R.layout.integral_add_item_image)

            onBind {
                val binding: IntegralAddItemImageBinding = IntegralAddItemImageBinding.bind(itemView)
                showImageData(binding, this)
            }

            // Both ids are registered, and the when dispatches on the clicked id; the delete icon
            // removes an image, while the image itself either adds or previews.
            onClick(R.id.sporty_image_del, R.id.sporty_image_item) {
                LogUtil.d("modelPosition=$modelPosition")
                when (it) {
                    R.id.sporty_image_del -> {
                        onItemDelClick(modelPosition)
                    }
                    R.id.sporty_image_item -> {
                        onItemImageAddClick(modelPosition)
                    }
                    else -> {
                        // 不处理
                    }
                }
            }

        }.models = mViewModel.listImage
    }

    /**
     * 图片item添加图片点击
     */
    fun onItemImageAddClick(
        modelPosition: Int
    ) {
        // Only the last entry with an empty realPath is the add tile. Example: with one picked
        // image, maxSize becomes 3 - 1 = 2. Any other position previews: listImagePath shares
        // indexes with the non-placeholder entries of listImage, so modelPosition also picks the
        // right path.
        if (modelPosition == mViewModel.listImage.size - 1 && TextUtils.isEmpty(mViewModel.listImage[modelPosition].realPath)) {
            mViewModel.maxSize = 3 - mViewModel.listImagePath.size
            mViewModel.addImageType = ADD_ITEM_IMAGE
            checkStoragePermission()
            return
        }
        onItemImageClick(getListUrl(), getSelectUrl(modelPosition), modelPosition)
    }

    /**
     * 获取选择的图片路径
     */
    private fun getSelectUrl(modelPosition: Int): String {
        // Valid only for image positions; onItemImageAddClick routes the placeholder position away
        // before calling this.
        return getImagePath(mViewModel.listImagePath[modelPosition])
    }

    /**
     * 获取所有url
     */
    private fun getListUrl(): List<String> {
        val urlList = mutableListOf<String>()
        mViewModel.listImagePath.forEach {
            urlList.add(getImagePath(it))
        }
        return urlList
    }

    /**
     * item 图片删除点击
     */
    fun onItemDelClick(modelPosition: Int) {
        // listImage and listImagePath share indexes, so the same position is removed from both.
        // listImageUrl does not follow that order, so it is emptied and the images are uploaded
        // again on submit.
        mViewModel.listImage.removeAt(modelPosition)
        mViewModel.listImagePath.removeAt(modelPosition)
        mViewModel.listImageUrl.clear()

        // A size of 2 after removal means the grid had been full with three images and no
        // placeholder, so the add tile is restored. Example: deleting B from [A, B, C] gives [A,
        // C, placeholder]. Had there been two images plus the tile, the tile is still there.
        if (mViewModel.listImagePath.size == 2) {
            mViewModel.listImage.add(LocalMedia())
        }
        mBinding.integralRecyclePoliceReport.bindingAdapter.notifyDataSetChanged()
    }

    /**
     * 展示图片item
     */
    fun showImageData(
        binding: IntegralAddItemImageBinding,
        holder: BindingAdapter.BindingViewHolder
    ) {
        val localMedia = holder.getModel<LocalMedia>()
        // INVISIBLE rather than GONE keeps the delete icon's space, so the add tile lines up with
        // image tiles.
        if (TextUtils.isEmpty(localMedia.realPath)) {
            binding.sportyImageItem.setImageResource(R.mipmap.integral_add_img)
            binding.sportyImageDel.visibility = View.INVISIBLE
            return
        }
        binding.sportyImageDel.visibility = View.VISIBLE
        Glide.with(this)
            .load(getImagePath(localMedia))
            .into(binding.sportyImageItem)
    }

    private fun initListener() {
        setOnClickListener(
            mBinding.integralImageAddIcon,
            mBinding.integralTextActivityType,
            mBinding.integralTextAddress,
            mBinding.integralTextJoinStartTime,
            mBinding.integralTextJoinEndTime,
            mBinding.integralTextActivityStartTime,
            mBinding.integralTextActivityEndTime,
            mBinding.integralTextPoliceReport,
            mBinding.integralIncludeButton.sportyTextRunBtn
        ) {
            // The receiver is the clicked view, and each branch compares it with a bound view to
            // pick the handler.
            when (this) {
                mBinding.integralImageAddIcon -> {
                    onClickAddIcon()
                }
                mBinding.integralTextActivityType -> {
                    onClickActivityType()
                }
                mBinding.integralTextAddress -> {
                    onClickTextAddress()
                }
                mBinding.integralTextJoinStartTime -> {
                    onClickJoinStartTime()
                }
                mBinding.integralTextJoinEndTime -> {
                    onClickJoinEndTime()
                }
                mBinding.integralTextActivityStartTime -> {
                    onClickActivityStartTime()
                }
                mBinding.integralTextActivityEndTime -> {
                    onClickActivityEndTime()
                }
                mBinding.integralTextPoliceReport -> {
                    onClickPoliceReport()
                }
                mBinding.integralIncludeButton.sportyTextRunBtn -> {
                    onClickAdd()
                }
                else -> {
                    // 不处理
                }
            }
        }
    }

    /**
     * Reads every field again at submit time, so edits made after validation are still sent.
     */
    private fun createActivity() {
        val activityName = mBinding.integralEditActivityName.text.trim().toString()
        val activityHostName = mBinding.integralEditCreateName.text.trim().toString()
        val activityHostMobile = mBinding.integralEditCreatePhone.text.trim().toString()
        val activityType = (mViewModel.selectActivityTypePosition)
        val address = mBinding.integralTextAddress.text.trim().toString()
        var selectProvinceCode: Int? = null
        var selectCityCode: Int? = null
        var selectAreaCode: Int? = null
        // Area codes are looked up only when an address has been chosen; otherwise all three stay
        // null. The lookups use the picker positions to index listProvince, listCity and listArea.
        if (!TextUtils.isEmpty(address)) {
            selectProvinceCode = mViewModel.listProvince[mViewModel.selectProvincePosition].provinceCode
            selectCityCode = mViewModel.listCity[mViewModel.selectCityPosition].cityCode
            selectAreaCode = mViewModel.listArea[mViewModel.selectAreaPosition].areaCode
        }
        val addressDetail = mBinding.integralEditAddressDetail.text.trim().toString()
        val itemName = mBinding.integralEditSportProject.text.trim().toString()
        val joinMinNum = mBinding.integralEditJoinMin.text.trim().toString()
        val joinMaxNum = mBinding.integralEditJoinMax.text.trim().toString()
        val registrationStartTime = mBinding.integralTextJoinStartTime.text.trim().toString()
        val registration = mBinding.integralTextJoinEndTime.text.trim().toString()
        val activityStartTime = mBinding.integralTextActivityStartTime.text.trim().toString()
        val activityEndTime = mBinding.integralTextActivityEndTime.text.trim().toString()
        // Report type position 2 is sent as 0 and every other position as 1. The same position 2
        // also skips report images in checkInput and observeOss.
        val policeOfficerType = if (mViewModel.selectReportTypePosition == 2) 0 else 1
        val content = mBinding.integralEditActivityDescription.text.trim().toString()
        val bulletinBoard = mBinding.integralEditRemark.text.trim().toString()
        var itemsFileLinks = ""
        // Joins the URLs with commas and trims the trailing comma. Example: ["u1", "u2"] becomes
        // "u1,u2," and then "u1,u2"; an empty list stays "".
        for (listStr in mViewModel.listImageUrl) {
            itemsFileLinks = "$itemsFileLinks$listStr,"
        }
        if (itemsFileLinks.isNotEmpty()) {
            itemsFileLinks = itemsFileLinks.substring(0, itemsFileLinks.length - 1)
        }

        // The !! and both parseInt calls rely on checkInput having passed, which requires a
        // non-empty poster URL and non-empty participant fields.
        mViewModel.createActivity(
            mViewModel.imageActivityUrl!!,
            registration,
            registrationStartTime,
            Integer.parseInt(joinMaxNum),
            activityEndTime,
            activityStartTime,
            content,
            activityName,
            Integer.parseInt(joinMinNum),
            activityHostMobile,
            itemName,
            activityType,
            policeOfficerType,
            selectAreaCode,
            selectCityCode,
            selectProvinceCode,
            activityHostName,
            itemsFileLinks,
            address,
            addressDetail,
            bulletinBoard
        )
    }

    /**
     * Reached from the submit button and from parseTencentOssData after uploads complete.
     * createActivity runs only from the dialog's right button; the left button just closes it.
     */
    fun onClickAdd() {
        if (!checkInput()) return
        LogUtil.d("onClickAdd   listImageUrl-->  ${mViewModel.listImageUrl}")
        LogUtil.d("onClickAdd   imageActivityUrl-->  ${mViewModel.imageActivityUrl}")
        BaseMessageDialog.Builder(this)
            .setOnClickRight { dialog, _ ->
                LogUtil.d("点击了确定")
                createActivity()
                dialog.dismiss()
            }
            .setOnClickLeft { dialog, _ ->
                LogUtil.d("点击了取消")
                dialog.dismiss()
            }
            .setWidth_2(dp2px(280f))
            .build()
            .setTitleStr("提示")
            .setLeftBtnTxt("取消")
            .setRightBtnTxt("确定")
            .setContentTxt("提交后无法自行修改(修改请联系客服)请仔细核对，确定提交活动么？")
            .show()
    }

    /**
     * Checks run top to bottom, and the first failing one shows a toast and returns false.
     */
    private fun checkInput(): Boolean {
        when (true) {
            (mViewModel.imageActivityLocalMedia == null) -> {
                toast("请上传活动海报")
                return false
            }
            (TextUtils.isEmpty(mBinding.integralEditActivityName.text.toString())) -> {
                toast("请输入活动名称")
                return false
            }
            (TextUtils.isEmpty(mBinding.integralEditCreateName.text.toString())) -> {
                toast("请输入主办方名称")
                return false
            }
            (TextUtils.isEmpty(mBinding.integralEditCreatePhone.text.toString())) -> {
                toast("请输入主办方联系电话")
                return false
            }
            (TextUtils.isEmpty(mBinding.integralTextActivityType.text.toString())) -> {
                toast("请选择活动方式")
                return false
            }
            (TextUtils.isEmpty(mBinding.integralEditSportProject.text.toString())) -> {
                toast("请输入活动项目")
                return false
            }
            ((TextUtils.isEmpty(mBinding.integralEditJoinMin.text.toString())) || TextUtils.isEmpty(
                mBinding.integralEditJoinMax.text.toString()
            )) -> {
                toast("请输入参赛人数")
                return false
            }
            (Integer.parseInt(mBinding.integralEditJoinMin.text.toString()) > Integer.parseInt(
                mBinding.integralEditJoinMax.text.toString()
            )) -> {
                toast("最小人数不能超过最大人数")
                return false
            }
            (TextUtils.isEmpty(mBinding.integralTextJoinStartTime.text.toString())) -> {
                toast("请选择报名开始时间")
                return false
            }
            (TextUtils.isEmpty(mBinding.integralTextJoinEndTime.text.toString())) -> {
                toast("请选择报名结束时间")
                return false
            }
            (TextUtils.isEmpty(mBinding.integralTextActivityStartTime.text.toString())) -> {
                toast("请选择比赛开始时间")
                return false
            }
            (TextUtils.isEmpty(mBinding.integralTextActivityEndTime.text.toString())) -> {
                toast("请选择比赛结束时间")
                return false
            }
            (TextUtils.isEmpty(mBinding.integralTextPoliceReport.text.toString())) -> {
                toast("请选择公安报备")
                return false
            }
            (mViewModel.selectReportTypePosition != 2 && mViewModel.listImagePath.size == 0) -> {
                toast("请上传报备资料")
                return false
            }
            ((TextUtils.isEmpty(mViewModel.imageActivityUrl)) || (mViewModel.listImageUrl.size < mViewModel.listImagePath.size && mViewModel.selectReportTypePosition != 2)) -> {
                mViewModel.getTencentOssToken()
                return false
            }
            else -> {
                return true
            }
        }
    }

    /**
     * 公安报备点击
     */
    fun onClickPoliceReport() {
        SelectTypeDialog.Builder(this)
            .setOnClickTrue { dialog, _, position ->
                showReportType(position)
                dialog.dismiss()
            }
            .build()
            .setTitle("请选择是否报备")
            .setData(mViewModel.listReportType)
            .show(mViewModel.selectReportTypePosition)
    }

    /**
     * Position 0 clears the text, so checkInput treats it as no choice made, even though the
     * position is stored.
     */
    private fun showReportType(selectPosition: Int) {
        mViewModel.selectReportTypePosition = selectPosition
        LogUtil.d("selectReportTypePosition -> $selectPosition")
        if (selectPosition == 0) {
            mBinding.integralTextPoliceReport.text = ""
            return
        }
        mBinding.integralTextPoliceReport.text = mViewModel.listReportType[selectPosition]
    }

    /**
     * 活动结束时间点击
     */
    fun onClickActivityEndTime() {
        showTimerPickDialog(3)
    }

    /**
     * 活动开始时间点击
     */
    fun onClickActivityStartTime() {
        showTimerPickDialog(2)
    }

    /**
     * 报名结束时间点击
     */
    fun onClickJoinEndTime() {
        showTimerPickDialog(1)
    }

    /**
     * 报名开始时间点击
     */
    fun onClickJoinStartTime() {
        showTimerPickDialog(0)
    }

    /**
     * 点击地址
     */
    fun onClickTextAddress() {
        // An empty area list means no area data has arrived yet. getProvince is requested, and the
        // listLiveDataArea observer opens the picker when the data comes.
        if (mViewModel.listAreaStr.size == 0) {
            mViewModel.getProvince()
            return
        }
        showOptionPickerView()
    }

    /**
     * 活动方式点击
     */
    fun onClickActivityType() {
        SelectTypeDialog.Builder(this)
            .setOnClickTrue { dialog, _, position ->
                showSelectActivityType(position)
                dialog.dismiss()
            }
            .build()
            .setTitle("请选择活动方式")
            .setData(mViewModel.listActivityType)
            .show(mViewModel.selectActivityTypePosition)
    }

    /**
     * Position 0 clears the field, which checkInput then reports as missing; any other position
     * shows its label.
     */
    private fun showSelectActivityType(selectPosition: Int) {
        mViewModel.selectActivityTypePosition = selectPosition
        LogUtil.d("selectActivityTypePosition -> $selectPosition")
        if (selectPosition == 0) {
            mBinding.integralTextActivityType.text = ""
            return
        }
        mBinding.integralTextActivityType.text = mViewModel.listActivityType[selectPosition]
    }

    /**
     * 点击添加活动图标
     */
    fun onClickAddIcon() {
        // Limits the pick to one image and tags the result for the poster branch of imageResult.
        mViewModel.maxSize = 1
        mViewModel.addImageType = ADD_ACTIVITY_ICON
        checkStoragePermission()
    }

    /**
     * 显示时间选择器
     * @param type 0:报名开始时间 1:报名结束时间 2:比赛开始时间 3:比赛结束时间
     */
    private fun showTimerPickDialog(type: Int) {
        // A new picker is built on each tap and stored in the view model so the custom layout's
        // buttons can reach it. The type argument decides which of the four time fields the
        // callback fills.
        mViewModel.timePickerView = TimePickerBuilder(this) { date, _ ->
            when (type) {
                0 -> {
                    mBinding.integralTextJoinStartTime.text = getTime(date)
                }
                1 -> {
                    mBinding.integralTextJoinEndTime.text = getTime(date)
                }
                2 -> {
                    mBinding.integralTextActivityStartTime.text = getTime(date)
                }
                3 -> {
                    mBinding.integralTextActivityEndTime.text = getTime(date)
                }
            }
        }
            .setLabel("", "", "", "", "", "")
            .setTextColorCenter(
                ContextCompat.getColor(
                    this,
                    R.color.common_black_333
                )
            ) // 被选中的条目的文字颜色
            .setLineSpacingMultiplier(2.0f)
            .setItemVisibleCount(5) // 设置一页可以显示记录的条数
            .setLayoutRes(R.layout.integral_timer_picker_dialog) { view ->
                view.findViewById<TextView>(R.id.integral_text_dialog_cancel).setOnClickListener {
                    mViewModel.timePickerView?.dismiss()
                }
                view.findViewById<TextView>(R.id.integral_text_dialog_sure).setOnClickListener {
                    // returnData sends the selected date to the builder callback above before the
                    // dialog closes.
                    mViewModel.timePickerView?.returnData()
                    mViewModel.timePickerView?.dismiss()
                }
            }
            .build()
        mViewModel.timePickerView?.show()
    }

    /**
     * The date is formatted with the day-only pattern, turned back into a value through DateUtils,
     * and formatted again with the full pattern. Only the day text carries over, so the picked
     * hours, minutes and seconds do not reach the result.
     */
    private fun getTime(date: Date): String {
        val format = "yyyy-MM-dd"
        val dateFormatString = DateUtils.getDateFormatString(date.time, format)
        val dateStringToDate = DateUtils.getDateStringToDate(dateFormatString, format)
        return DateUtils.getDateFormatString(dateStringToDate, "yyyy-MM-dd HH:mm:ss")
    }

}
