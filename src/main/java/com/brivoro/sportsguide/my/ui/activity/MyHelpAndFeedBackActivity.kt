/*
 * Collects a feedback form: a type picked in a SelectTypePopup, a description, up to MAX_IMAGE
 * images and a phone number. It then sends the form through the view model. Images live in two
 * view-model lists: listSelectUploadMedia holds only the picks, while listImage mirrors them in
 * the grid and ends with an empty LocalMedia acting as the add cell. Submitting uploads each pick
 * through TencentOssUtil. The util's EventBus events fill prepareListImageUrl, and once the URL
 * count reaches the pick count onClickSubmit runs again and posts the form. An OSS token is
 * fetched at start and again after an upload failure.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.bean.TencentOssBean
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.util.oss.TencentOssUtil
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.bean.MyRequestFeedBackBean
import com.brivoro.sportsguide.my.databinding.MyActivityHelpAndFeedBackBinding
import com.brivoro.sportsguide.my.databinding.MyItemAddImgBinding
import com.brivoro.sportsguide.my.ui.popup.SelectTypePopup
import com.brivoro.sportsguide.my.ui.vm.MyHelpAndFeedBackActivityVM
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 意见反馈: a type, a description, up to MAX_IMAGE images and a phone number.
 */
@AndroidEntryPoint
@EventBusRegister
class MyHelpAndFeedBackActivity :
    Hilt_MyHelpAndFeedBackActivity<MyActivityHelpAndFeedBackBinding, MyHelpAndFeedBackActivityVM>() {

    companion object {
        const val FLAG = "MyHelpAndFeedBackActivity"
        /**
         * Caps listSelectUploadMedia. It also drives getMaxSizeImage, whether the add cell is
         * shown and the "/3" label.
         */
        const val MAX_IMAGE = 3
    }

    override val mViewModel: MyHelpAndFeedBackActivityVM by viewModels()

    /**
     * Null until the view model delivers an OSS token, and set back to null after an upload
     * failure. onClickSubmit requests a token while it is null.
     */
    private var ossUtil: TencentOssUtil? = null

    private var selectTypePopup: SelectTypePopup? = null

    override fun getTitleTxt(): String = "意见反馈"

    override fun getRequestCount(): Int = 1

    /**
     * Room left for the picker. For example, with 1 image picked the picker may return at most 2.
     */
    override fun getMaxSizeImage(): Int = MAX_IMAGE - mViewModel.listSelectUploadMedia.size

    override fun addImageType(): Int = SelectMimeType.ofImage()

    override fun MyActivityHelpAndFeedBackBinding.initView() {
        myInclude4.sportyTextRunBtn.text = "提交"
        myTextMaxSize.text = "/$MAX_IMAGE"
        selectTypePopup = SelectTypePopup(this@MyHelpAndFeedBackActivity)
        initRecycleView()
        // One listener serves both views. Inside the block, this is the clicked view, which the
        // when matches.
        setOnClickListener(myLineReportType, myInclude4.sportyTextRunBtn) {
            when (this) {
                myLineReportType -> onClickType()
                myInclude4.sportyTextRunBtn -> onClickSubmit()
            }
        }
    }

    override fun initObserve() {
        mViewModel.liveDataOssBean.observe(this) {
            it?.let { prepareUploadFile(it) }
        }
        mViewModel.liveDataFeedBackStatus.observe(this) {
            if (it == true) observeFeedBack()
        }
    }

    override fun initRequestData() {
        mViewModel.getHelpType()
        mViewModel.getTencentOssToken()
    }

    private fun prepareUploadFile(tencentOssBean: TencentOssBean) {
        ossUtil = TencentOssUtil.getInstance(this, tencentOssBean)
        // Observing the activity lifecycle ties the util to this screen. The failure branch
        // removes the observer before dropping the reference.
        lifecycle.addObserver(ossUtil!!)
    }

    private fun initRecycleView() {
        // Four columns. models is listImage itself, so every change to that list is followed by
        // notifyDataSetChanged.
        mBinding.myRecycleImg.grid(4).setup {
            addType<LocalMedia>(R.layout.my_item_add_img)
            onBind {
                val binding = MyItemAddImgBinding.bind(itemView)
                val localMedia = getModel<LocalMedia>()
                // The trailing empty LocalMedia is the "add" cell.
                if (TextUtils.isEmpty(localMedia.realPath)) {
                    // The delete icon is hidden, not removed, so the add cell keeps the same size
                    // as image cells.
                    binding.myImageItem.setImageResource(R.mipmap.my_add_image)
                    binding.myImageDel.visibility = View.INVISIBLE
                    return@onBind
                }
                binding.myImageDel.visibility = View.VISIBLE
                Glide.with(this@MyHelpAndFeedBackActivity)
                    .load(getImagePath(localMedia))
                    .into(binding.myImageItem)
            }
            onClick(R.id.my_image_del, R.id.my_image_item) {
                when (it) {
                    R.id.my_image_del -> onItemDelClick(modelPosition)
                    R.id.my_image_item -> onItemImageClick(modelPosition)
                }
            }
        }.models = mViewModel.listImage
        // Shows the pick count, which never includes the add cell.
        showSelectNum()
    }

    private fun onItemImageClick(position: Int) {
        if (TextUtils.isEmpty(mViewModel.listImage[position].realPath)) {
            // Tapping the add cell leads to checkStoragePermission instead of opening a preview.
            checkStoragePermission()
            return
        }
        // Built from the picks only. Positions match listImage because the add cell is always
        // last.
        val listUrl = mViewModel.listSelectUploadMedia.map { getImagePath(it!!) }
        onItemImageClick(listUrl, listUrl[position], position)
    }

    private fun onItemDelClick(position: Int) {
        // Both lists lose the same index. This lines up because the add cell is last and has no
        // visible delete icon.
        mViewModel.listImage.removeAt(position)
        mViewModel.listSelectUploadMedia.removeAt(position)
        // Dropping any uploaded URLs makes the next submit upload all remaining picks again.
        mViewModel.prepareListImageUrl.clear()
        // A full grid has no "add" cell; it comes back once there is room again.
        if (mViewModel.listSelectUploadMedia.size == MAX_IMAGE - 1) {
            mViewModel.listImage.add(LocalMedia())
        }
        mBinding.myRecycleImg.bindingAdapter.notifyDataSetChanged()
        showSelectNum()
    }

    override fun imageResult(result: ArrayList<LocalMedia>) {
        if (result.size == 0) return
        // The only route to the picker here is the add cell, so the last item removed is that
        // cell. New picks then go after the existing ones.
        mViewModel.listImage.removeLast()
        mViewModel.listImage.addAll(result)
        mViewModel.listSelectUploadMedia.addAll(result)
        mViewModel.prepareListImageUrl.clear()
        // For example, 1 existing plus 2 new gives 3 and no add cell, while 1 plus 1 gives 2 and
        // puts the cell back.
        if (mViewModel.listSelectUploadMedia.size < MAX_IMAGE) {
            mViewModel.listImage.add(LocalMedia())
        }
        mBinding.myRecycleImg.bindingAdapter.notifyDataSetChanged()
        showSelectNum()
    }

    private fun showSelectNum() {
        mBinding.myTextSelectNum.text = mViewModel.listSelectUploadMedia.size.toString()
    }

    private fun onClickType() {
        selectTypePopup?.showAtBottom(mBinding.myConMain, mViewModel.listFeedBackType, FLAG)
    }

    /**
     * The images are uploaded first; the last upload's event comes back here to send the form.
     */
    private fun onClickSubmit() {
        // -1 means no type chosen yet. The popup's event in onMessageEvent sets the real position.
        if (mViewModel.selectTypePosition == -1) {
            toast("请选择问题类型")
            return
        }
        if (TextUtils.isEmpty(mBinding.myEditRemark.text.toString().trim())) {
            toast("请输入反馈内容")
            return
        }
        if (TextUtils.isEmpty(mBinding.myEditPhone.text.toString().trim())) {
            toast("请输入手机号")
            return
        }
        // Fewer URLs than picks means uploads are still unfinished. With no images both counts are
        // 0, so the form is sent directly.
        if (mViewModel.prepareListImageUrl.size < mViewModel.listSelectUploadMedia.size) {
            if (ossUtil == null) {
                // Only a token request happens here. prepareUploadFile does not resubmit, so the
                // user has to tap submit again once the util exists.
                mViewModel.getTencentOssToken()
                return
            }
            // Each attempt restarts every upload, and completion is handled by the events in
            // onMessageEvent.
            mViewModel.prepareListImageUrl.clear()
            mViewModel.listSelectUploadMedia.forEach {
                ossUtil?.upLoadFile(getImagePath(it!!), FLAG)
            }
            return
        }
        // Reached only when every pick has a URL, either on a direct submit or from the last
        // upload event.
        mViewModel.addHelpType(
            MyRequestFeedBackBean(
                content = mBinding.myEditRemark.text.toString().trim(),
                typeId = mViewModel.listType[mViewModel.selectTypePosition].id,
                phone = mBinding.myEditPhone.text.toString().trim(),
                imgs = if (mViewModel.prepareListImageUrl.isEmpty()) null
                else mViewModel.prepareListImageUrl.joinToString(",")
            )
        )
    }

    private fun observeFeedBack() {
        toast("提交成功")
        // The "flag" lets other screens react to a completed submission.
        EventBusUtils.postEvent(MessageEvent(Bundle().apply { putString("flag", FLAG) }))
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val bundle = event.bundle
        when (bundle.getString("flag", "")) {
            // The popup's flag is its own FLAG followed by this FLAG, so choices from popups shown
            // by other screens do not match.
            SelectTypePopup.FLAG + FLAG -> {
                mViewModel.selectTypePosition = bundle.getInt(SelectTypePopup.SELECT_POSITION, -1)
                mBinding.myTextType.text =
                    mViewModel.listFeedBackType[mViewModel.selectTypePosition]
            }

            "TencentOssUtil$FLAG" -> {
                // Each successful upload adds one URL. At the pick count, onClickSubmit re-checks
                // the form and, with uploads complete, sends it.
                bundle.getString("accessUrl")?.let { mViewModel.prepareListImageUrl.add(it) }
                if (mViewModel.prepareListImageUrl.size >= mViewModel.listSelectUploadMedia.size) {
                    onClickSubmit()
                }
            }

            "TencentOssUtilOnFail" -> {
                // 移除监听, a fresh token builds a new util
                ossUtil?.let { lifecycle.removeObserver(it) }
                ossUtil = null
                // Discarding partial URLs and requesting a new token means the next submit uploads
                // every image again.
                mViewModel.prepareListImageUrl.clear()
                mViewModel.getTencentOssToken()
            }
        }
    }
}
