/*
 * Builds and submits a community post made of text, either up to nine images or one video,
 * optional topics and an optional location. Picked media live in the view model's listImage (shown
 * in the grid, followed by a trailing add entry) and in listSelectUploadMedia, while uploaded URLs
 * collect in prepareListImageUrl. Publishing runs as a loop: onClickAddCommunity starts the image
 * upload (token, then TencentOssUtil) or the video upload (TencentVideoUtil with the sign fetched
 * at start), each finished upload re-enters onClickAddCommunity, and once URLs exist it builds the
 * request for createCommunity. Upload results, location fixes and popup choices arrive as EventBus
 * MessageEvents told apart by their "flag" string.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.bumptech.glide.Glide
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.bean.TencentOssBean
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ui.view.SearchTipsGroupView
import com.bralaro.androidbaseframemvvm.common.util.LocationManagerUtil
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.bralaro.androidbaseframemvvm.common.util.Timer
import com.bralaro.androidbaseframemvvm.common.util.oss.TencentOssUtil
import com.bralaro.androidbaseframemvvm.common.util.oss.TencentVideoUtil
import com.bralaro.androidbaseframemvvm.common.util.oss.videoupload.TXUGCPublishTypeDef
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.adapter.SportyAddListImageAdapter
import com.brivoro.sportsguide.sporty.bean.SportyRequestAddCommunityBean
import com.brivoro.sportsguide.sporty.bean.SportyTopicBean
import com.brivoro.sportsguide.sporty.databinding.SportyActivityAddCommunityBinding
import com.brivoro.sportsguide.sporty.ui.popup.SelectSearchAddressPopup
import com.brivoro.sportsguide.sporty.ui.popup.SelectSearchTipsPopup
import com.brivoro.sportsguide.sporty.ui.vm.SportyAddCommunityActivityVM
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt injects the grid adapter, and EventBusRegister marks the activity for EventBus so
 * onMessageEvent receives the upload, location and popup events that drive the publish flow.
 */
@AndroidEntryPoint
@EventBusRegister
class SportyAddCommunityActivity : Hilt_SportyAddCommunityActivity<SportyActivityAddCommunityBinding,
        SportyAddCommunityActivityVM>() {

    override fun getTitleTxt(): String {
        return "发布"
    }

    /**
     * Grid adapter backed by mViewModel.listImage; this activity sets its isShowAdd flag from the
     * number of selected media and refreshes it with notifyDataSetChanged.
     */
    @Inject
    lateinit var setTargetDurationAdapter: SportyAddListImageAdapter

    override val mViewModel: SportyAddCommunityActivityVM by viewModels()

    /**
     * Created on the first topic click and then reused; until then it is null, so topic lists that
     * arrive earlier through prepareTopic are shown nowhere.
     */
    private var searchTipsPopup: SelectSearchTipsPopup? = null

    private var searchAddressPopup: SelectSearchAddressPopup? = null

    companion object {
        /**
         * Put on the success event so other subscribers can tell that this screen has just
         * published a post.
         */
        const val FLAG = "SportyAddCommunityActivity"
    }

    override fun SportyActivityAddCommunityBinding.initView() {
        initRecycleView()
        showLocationPermission(title = "设备位置信息权限申明", content = "使用目的：展示发布动态位置")
        mBinding.sportyInclude3.sportyTextRunBtn.text = "发布"
        initListener()
    }

    //region 接口返回

    override fun initRequestData() {
        //获取话题
        mViewModel.getTopicList(content = "", pageNum = 1, type = 0)
        //获取腾讯云的签名
        mViewModel.getTencentSign()
    }

    /**
     * Each observer ignores null values, so only real responses reach the prepare methods.
     */
    override fun initObserve() {
        //通过后台获取图片地址
        mViewModel.liveDataOssBean.observe(this) {
            if (it != null) {
                prepareUploadFile(it)
            }
        }
        //获取话题的返回值
        mViewModel.liveDataListTopicBean.observe(this) {
            if (it != null) {
                prepareTopic(it)
            }
        }
        //创建社区事件
        mViewModel.liveDataAddEvent.observe(this) {
            if (it != null) {
                prepareAddEvent(it)
            }
        }
    }

    /**
     * A false result hides loading and drops ossUtil, so the next token handed to
     * prepareUploadFile builds a fresh uploader instead of returning early; a true result
     * announces success with FLAG and closes the screen.
     */
    private fun prepareAddEvent(b: Boolean) {
        hideLoading()
        if (!b) {
            ossUtil = null
            return
        }
        toast("动态发布成功！")
        val bundle = Bundle()
        bundle.putString(
            "flag", FLAG
        )
        EventBusUtils.postEvent(MessageEvent(bundle))

        finish()
    }

    private fun prepareTopic(arrayList: List<SportyTopicBean.Record>) {
        searchTipsPopup?.setListSearchData(arrayList)

    }

    /**
     * Created once per upload attempt by prepareUploadFile; null means no attempt has started yet
     * or the last attempt failed or was rejected.
     */
    private var ossUtil: TencentOssUtil? = null

    /**
     * Runs when the OSS credentials arrive after getTencentOssToken. It returns early while an
     * uploader already exists, so a repeated bean does not start a second round of uploads;
     * otherwise the uploader is tied to this lifecycle and every selected file is passed to
     * upLoadFile.
     */
    private fun prepareUploadFile(bean: TencentOssBean) {
        LogUtil.d("prepareUploadFile  ossUtil $ossUtil")
        if (ossUtil != null) {
            return
        }
        ossUtil = TencentOssUtil.getInstance(mContext = this, bean)
        lifecycle.addObserver(ossUtil!!)
        if (mViewModel.listSelectUploadMedia.size == 0) {
            return
        }
        LogUtil.d("prepareUploadFile  111111111")
        upLoadFile(mViewModel.listSelectUploadMedia)
    }

    private fun initListener() {
        mBinding.apply {
            setOnClickListener(
                sportyLineTipsLocation,
                sportyLineTips,
                sportyInclude3.sportyTextRunBtn, sportyImagePlay, sportyImageVideoDel
            ) {
                // The location click is wrapped in try/catch, so an exception while opening the
                // address popup is only logged and the screen stays open.
                when (this) {
                    //删除视频
                    sportyImageVideoDel -> onClickVideoDel()
                    //播放视频
                    sportyImagePlay -> onClickPlayVideo()
                    //创建社区
                    sportyInclude3.sportyTextRunBtn -> onClickAddCommunity()
                    //获取定位
                    sportyLineTipsLocation -> {
                        try {
                            onClickTipsLocation()
                        } catch (e: Exception) {
                            LogUtil.e("setOnClickListener  e $e")
                        }
                    }
                    //话题
                    sportyLineTips -> onClickTips()
                }
            }
        }
    }

    private fun onClickPlayVideo() {


    }

    /**
     * Video mode holds a single media item, so index 0 removes it; when nothing is left, the image
     * grid is shown again in place of the video card.
     */
    private fun onClickVideoDel() {
        removeLoadMedia(0)
        if (mViewModel.listSelectUploadMedia.size != 0) {
            return
        }
        showUploadImageView()
    }

    /**
     * Entered up to twice per publish: first while prepareListImageUrl is empty to start the
     * uploads, then again from parseTencentOssData or the video completion callback once URLs
     * exist, when it builds and sends the request.
     */
    private fun onClickAddCommunity() {
        mBinding.apply {
            //判空
            val editContent = findViewById<EditText>(R.id.sporty_edit_content).text
            if (editContent.isEmpty()) {
                toast("请输入发布内容", this@SportyAddCommunityActivity)
                return
            }
            //如果都为空,说明未操作过图片
            if (mViewModel.prepareListImageUrl.size == 0 && mViewModel.isUpLoadImage) {
                if (mViewModel.listSelectUploadMedia.size == 0) {
                    toast("请上传图片或视频")
                    return
                }
                showLoading(false)
                mViewModel.getTencentOssToken()
                return
            } else if (mViewModel.prepareListImageUrl.size == 0 && !mViewModel.isUpLoadImage) {
                if (mViewModel.listSelectUploadMedia.size == 0) {
                    toast("请上传图片或视频")
                    return
                }
                showLoading(false)
                uploadVideo()
                return
            }
            val content = findViewById<EditText>(R.id.sporty_edit_content).text.toString().trim()
            // URLs are joined with commas and the trailing comma cut off, e.g. ["a","b"] gives
            // "a,b," and then "a,b"; with no URLs the string stays empty. Topic ids and topic
            // names below are joined the same way.
            val imageUrls = StringBuilder()
            mViewModel.prepareListImageUrl.forEach {
                imageUrls.append(it).append(",")
            }
            var imageUrlsS = imageUrls.toString()
            val imageUrlsLength = imageUrlsS.length
            if (imageUrlsLength > 0) {
                imageUrlsS = imageUrlsS.substring(startIndex = 0, endIndex = imageUrlsLength - 1)
            }
            val tipIds = StringBuilder()
            mViewModel.listSelectTip.forEach {
                tipIds.append(it.id).append(",")
            }
            var tipIdsS = tipIds.toString()
            if (tipIdsS.isNotEmpty()) {
                val index = tipIdsS.length
                tipIdsS = tipIdsS.substring(startIndex = 0, endIndex = index - 1)
            }
            val tipStr = StringBuilder()
            mViewModel.listSelectTip.forEach {
                tipStr.append(it.content).append(",")
            }
            var tipStrS = tipStr.toString()
            if (tipStrS.isNotEmpty()) {
                val index = tipStrS.length
                tipStrS = tipStrS.substring(startIndex = 0, endIndex = index - 1)
            }
            // In image mode the joined URLs go to picUrl with empty video fields; in video mode
            // the same string, holding the one video URL, goes to videoUrl with the uploaded cover
            // URL and the duration in seconds. Latitude and longitude are null when no latLng is
            // set.
            val requestAddCommunityBean = if (mViewModel.isUpLoadImage) SportyRequestAddCommunityBean(
                address = mViewModel.address,
                content = content,
                picUrl = imageUrlsS,
                videoUrl = "",
                videoCoverUrl = "",
                topicIds = tipIdsS,
                topicNames = tipStrS,
                videoLength = 0,
                latitude = mViewModel.latLng?.latitude,
                longitude = mViewModel.latLng?.longitude,
            ) else {
                SportyRequestAddCommunityBean(
                    address = mViewModel.address,
                    content = content,
                    picUrl = "",
                    videoUrl = imageUrlsS,
                    videoCoverUrl = mViewModel.videoThumbnailNetUrl,
                    topicIds = tipIdsS,
                    topicNames = tipStrS,
                    videoLength = mViewModel.videoDuration,
                    latitude = mViewModel.latLng?.latitude,
                    longitude = mViewModel.latLng?.longitude,
                )
            }

            LogUtil.d("requestAddCommunityBean ${gson.toJson(requestAddCommunityBean)}")

            // The server result comes back through liveDataAddEvent to prepareAddEvent.
            mViewModel.createCommunity(requestAddCommunityBean)
        }
    }

    /**
     * 上传视频处理
     */
    private fun uploadVideo() {
        // Only the first selected item is uploaded, since video mode holds just one.
        if (mViewModel.listSelectUploadMedia.size == 0) {
            return
        }
        TencentVideoUtil.getInstance(this).uploadVideo(
            videoPath = getImagePath(mViewModel.listSelectUploadMedia[0]),
            videoCoverPath = mViewModel.videoThumbnailPath,
            videoSign = mViewModel.tencentSign!!,
            listener = object : TXUGCPublishTypeDef.ITXVideoPublishListener {
                override fun onPublishProgress(uploadBytes: Long, totalBytes: Long) {
                    LogUtil.d("uploadVideo  onPublishProgress uploadBytes" + uploadBytes + " totalBytes=" + totalBytes)
                }

                // The video URL is stored in prepareListImageUrl so that re-entering
                // onClickAddCommunity skips both upload branches and builds the request; an empty
                // URL stops here after hiding loading, and nothing is published.
                override fun onPublishComplete(result: TXUGCPublishTypeDef.TXPublishResult) {
                    LogUtil.d("uploadVideo  onPublishComplete result${result.videoURL}")
                    hideLoading()
                    if (result.videoURL.isNullOrEmpty()) {
                        return
                    }
                    mViewModel.prepareListImageUrl.add(result.videoURL)
                    mViewModel.videoThumbnailNetUrl = result.coverURL
                    onClickAddCommunity()
                }
            }
        )
    }

    /**
     * 标签
     */
    private fun onClickTips() {
        // The popup receives the current selection and the hot topics; the user's choice comes
        // back as a "SelectSearchTipsPopupSelectListTips" event.
        if (searchTipsPopup == null) {
            searchTipsPopup = SelectSearchTipsPopup(this)
        }
        searchTipsPopup?.showAtBottom(
            view = mBinding.sportyConMain,
            listSelectTips = mViewModel.listSelectTip,
            listHotData = mViewModel.listHotTopicData
        )
    }

    /**
     * 定位
     */
    private fun onClickTipsLocation() {
        if (searchAddressPopup == null) {
            searchAddressPopup = SelectSearchAddressPopup(this)
        }
        // aMapLocation is set only by parseLocation when a location event arrives, so the popup
        // cannot open before the first fix.
        if (mViewModel.aMapLocation == null) {
            toast("正在定位中，请稍后", this)
            return
        }
        searchAddressPopup?.showAtBottom(
            view = mBinding.sportyConMain,
            aMapLocation = mViewModel.aMapLocation!!
        )
    }

    /**
     * The fix is delivered later as a "LocationManagerUtil" MessageEvent and handled in
     * onMessageEvent.
     */
    override fun readLocation() {
        LocationManagerUtil.getInstance(applicationContext).initLocation()
    }

    private fun initRecycleView() {
        mBinding.sportyRecycleImages.layoutManager = GridLayoutManager(this, 3)
        mBinding.sportyRecycleImages.adapter = setTargetDurationAdapter
        setTargetDurationAdapter.setNewInstance(mViewModel.listImage)
        setTargetDurationAdapter.addChildClickViewIds(R.id.sporty_image_del)
        setTargetDurationAdapter.setOnItemChildClickListener { _, _, position ->
            onItemDelClick(position)
        }
        // While fewer than nine items are selected, the last cell is the add entry, so tapping it
        // opens the picker through checkStoragePermission; any other cell, or any cell once nine
        // are selected, opens the preview.
        setTargetDurationAdapter.setOnItemClickListener { _, _, position ->
            if (mViewModel.listSelectUploadMedia.size < 9) {
                if (position == mViewModel.listImage.size - 1) {
                    LogUtil.d("添加图片")
                    checkStoragePermission()
                    return@setOnItemClickListener
                }
            }
            onItemCommunityImageClick(position)
        }
    }

    /**
     * Preview paths come from listSelectUploadMedia, but that list is cleared after all images
     * upload, so the code falls back to listImage without its trailing add entry. The position is
     * the tapped index into the resulting list.
     */
    private fun onItemCommunityImageClick(position: Int) {
        val listPreviewImage = ArrayList<String>()
        mViewModel.listSelectUploadMedia.forEach {
            listPreviewImage.add(getImagePath(it))
        }
        if (listPreviewImage.size == 0) {
            for (i in 0 until mViewModel.listImage.size) {
                if (i == mViewModel.listImage.size - 1) break
                listPreviewImage.add(getImagePath(mViewModel.listImage[i]))
            }
        }
        if (listPreviewImage.size == 0) {
            return
        }
        onItemImageClick(listPreviewImage, listPreviewImage[position], position)
    }

    /**
     * Deleting always brings the add tile back below nine items before the grid is redrawn.
     */
    private fun onItemDelClick(position: Int) {
        removeLoadMedia(position)
        if (mViewModel.listSelectUploadMedia.size < 9) {
            setTargetDurationAdapter.isShowAdd = true
        }
        setTargetDurationAdapter.notifyDataSetChanged()
    }

    /**
     * listImage always loses the entry, while the other two lists are trimmed only when they are
     * long enough, since prepareListImageUrl is empty before uploading and listSelectUploadMedia
     * is cleared after it.
     */
    private fun removeLoadMedia(position: Int) {
        if (position < mViewModel.listSelectUploadMedia.size) {
            mViewModel.listSelectUploadMedia.removeAt(position)
        }
        if (position < mViewModel.prepareListImageUrl.size) {
            mViewModel.prepareListImageUrl.removeAt(position)
        }
        mViewModel.listImage.removeAt(position)
    }

    /**
     * listImage counts the trailing add entry, so with 3 picked (size 4) the picker may add 10 - 4
     * = 6 more, and with 9 picked (size 10) it returns 0.
     */
    override fun getMaxSizeImage(): Int {
        return if (mViewModel.listImage.size > 9) 0 else {
            10 - mViewModel.listImage.size
        }
    }

    override fun addImageType(): Int {
        // Lets the picker return both images and videos; imageResult then decides which mode
        // applies.
        return SelectMimeType.ofAll()
    }

    /**
     * An empty pick is ignored. Otherwise the trailing add entry is removed, the new media are
     * appended to listImage and listSelectUploadMedia, and a blank LocalMedia is appended again as
     * the new add entry.
     */
    override fun imageResult(result: ArrayList<LocalMedia>) {
        if (result.size == 0) {
            return
        }
        mViewModel.listImage.removeLast()
        //判断当前选择的图片是否能选为视频判断上一次选择的是是否为图片没有的话清空
        //判断不一致的情况
        if (PictureMimeType.isUrlHasImage(getImagePath(result[0])) != mViewModel.isUpLoadImage) {
            LogUtil.d("imageResult 当前上传的内容与上一次格式不一致 mimeType=" + result[0].mimeType)
            //不一致重置数据
            mViewModel.listImage.clear()
            mViewModel.listSelectUploadMedia.clear()
            mViewModel.prepareListImageUrl.clear()
            mViewModel.isUpLoadImage = !mViewModel.isUpLoadImage
        }
        mViewModel.listImage.addAll(result)
        mViewModel.listSelectUploadMedia.addAll(result)
        mViewModel.listImage.add(LocalMedia())
        LogUtil.d("imageResult  mViewModel.listImage " + mViewModel.listSelectUploadMedia.size)
        //如果当前选中且为视频的情况下直接处理为视频的样式
        if (PictureMimeType.isHasVideo(result[0].mimeType)) {
            LogUtil.d("imageResult    当前选择为视频，这里处理视频相关的逻辑")
            showUploadVideoView(result[0])
            return
        }

        showUploadImageView()
        // The add tile stays visible only while fewer than nine items are selected.
        if (mViewModel.listSelectUploadMedia.size < 9) {
            setTargetDurationAdapter.isShowAdd = true
        } else {
            setTargetDurationAdapter.isShowAdd = false
        }
        setTargetDurationAdapter.notifyDataSetChanged()
    }

    /**
     * The picker's duration is shown formatted and stored divided by 1000 for the request, e.g.
     * 65500 becomes 65 with integer division. The thumbnail path is saved because uploadVideo
     * sends it as the cover.
     */
    private fun showUploadVideoView(localMedia: LocalMedia) {
        val maxDuration = localMedia.duration
        mBinding.apply {
            sportyConVideo.visibility = View.VISIBLE
            sportyRecycleImages.visibility = View.GONE
            LogUtil.d("imageResult  videoThumbnailPath " + localMedia.videoThumbnailPath)
            //显示视频处理相关的逻辑
            Glide.with(this@SportyAddCommunityActivity).load(File(getImagePath(localMedia)))
                .into(sportyImageVideoBg)

            sportyTextVideoDuration.text = Timer.hmsTimeFormatter2(maxDuration)
            mViewModel.videoDuration = maxDuration / 1000
            mViewModel.videoThumbnailPath = localMedia.videoThumbnailPath
            LogUtil.d("showUploadVideoView  localMedia duration ${localMedia.duration}")

        }
    }

    private fun showUploadImageView() {
        mBinding.apply {
            sportyConVideo.visibility = View.GONE
            sportyRecycleImages.visibility = View.VISIBLE
        }

    }

    /**
     * Each upload finishes asynchronously; its URL comes back as a "TencentOssUtil" event and a
     * failure as "TencentOssUtilOnFail".
     */
    private fun upLoadFile(result: List<LocalMedia>) {
        for (entry in result) {
            val imagePath = getImagePath(entry)
            ossUtil?.upLoadFile(imagePath)
        }
    }

    //region 事件监听处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val bundle = event.bundle
        when (bundle.getString("flag", "")) {
            "TencentOssUtil" -> {
                //腾讯回调返回
                val imageUrl = bundle.getString("accessUrl")
                parseTencentOssData(imageUrl)
            }
            "LocationManagerUtil" -> {
                val aMapLocation = bundle.getParcelable<AMapLocation>("aMapLocation")
                parseLocation(aMapLocation)
            }
            "TencentOssUtilOnFail" -> {
                // On failure the collected URLs and the uploader are dropped, so the next publish
                // click asks for a new token and uploads every selected file again.
                hideLoading()
                mViewModel.prepareListImageUrl.clear()
                ossUtil = null
            }
            "SelectSearchTipsPopupSelectListTips" -> {
                // The popup sends its full selection, so the stored list is replaced rather than
                // merged.
                bundle.apply {
                    mViewModel.listSelectTip.clear()
                    mViewModel.listSelectTip.addAll(
                        bundle.getSerializable("list")
                                as ArrayList<SportyTopicBean.Record>)
                    showSelectTip()
                }
            }
            "SelectSearchTipsPopupInputSearch" -> {
                val inputStr = bundle.getString("inputStr", "")
                searchTip(inputStr)
            }

            "SelectSearchTipsPopupInputSearch_addTip" -> {
                val inputStr = bundle.getString("inputStr", "")
                // Creating a topic from the typed text is left to the view model.
                mViewModel.createTopic(inputStr)
            }
            "SelectSearchAddressPopup" -> {
                mViewModel.address = bundle.getString("address", "")
                mViewModel.latLng =
                    bundle.getParcelable("latLng")
                // Clearing the address also clears the coordinates, so the request then carries
                // neither.
                if (mViewModel.address.isNullOrEmpty()) {
                    mViewModel.latLng = null
                }
                mBinding.sportyTextTipsLocation.text = mViewModel.address
            }
        }

    }

    /**
     * Rebuilds the chip group from listSelectTip; a delete removes the entry by chip position and
     * rebuilds again, keeping chip positions and list indices aligned.
     */
    private fun showSelectTip() {
        val textList = ArrayList<String>()
        mViewModel.listSelectTip.forEach {
            textList.add(it.content)
        }
        mBinding.sportyGroupTips.initViews(textList,
            object : SearchTipsGroupView.OnTipsItemClick {
                override fun onDelClick(position: Int) {
                    LogUtil.d("点击了删除tips position=$position")
                    mViewModel.listSelectTip.removeAt(position)
                    showSelectTip()
                }

                override fun onClick(position: Int) {

                }
            }, isShowDel = true)

    }

    private fun searchTip(inputStr: String) {
        mViewModel.getTopicList(content = inputStr, pageNum = 1, type = 1)
    }

    /**
     * Each uploaded image URL is appended in completion order; once the count reaches the number
     * selected, the selection is cleared and onClickAddCommunity is re-entered, which now finds
     * URLs and sends the request. For example, with 3 selected, the third callback publishes. Null
     * URLs are ignored.
     */
    private fun parseTencentOssData(imageUrl: String?) {
        if (imageUrl != null) {
            mViewModel.prepareListImageUrl.add(imageUrl)
            LogUtil.d("图片已上传 ${mViewModel.prepareListImageUrl.size}")
            if (mViewModel.prepareListImageUrl.size >= mViewModel.listSelectUploadMedia.size) {
                //此时图片已全部上传完毕
                LogUtil.d("图片已全部上传完毕")
                mViewModel.listSelectUploadMedia.clear()
                onClickAddCommunity()

            }
        }
    }

    /**
     * The full fix is kept for the address popup and its coordinates for the request; a null
     * location changes nothing.
     */
    private fun parseLocation(aMapLocation: AMapLocation?) {
        if (aMapLocation != null) {
            mViewModel.aMapLocation = aMapLocation
            mViewModel.latLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
            val province = aMapLocation.province
            val city = aMapLocation.city
            showAddress(province, city)
        }
    }

    /**
     * Drops the last character of both province and city and joins them with 丨, e.g. "ABC" and
     * "XYZ" give "AB丨XY".
     */
    private fun showAddress(province: String, city: String) {
        mViewModel.address = "${province.substring(
            startIndex = 0, endIndex = province.length - 1
        )}丨${city.substring(startIndex = 0, endIndex = city.length - 1)}"
        mBinding.sportyTextTipsLocation.text = mViewModel.address
    }
    //endregion

}
