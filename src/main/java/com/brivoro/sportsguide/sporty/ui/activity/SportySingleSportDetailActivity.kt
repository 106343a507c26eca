/*
 * Displays one recorded workout. initView stores the "id" extra in the view model, initRequestData
 * asks the view model to load the detail, and each non-null liveDataSportyDetailTrack result fills
 * the user header, the distance, pace, time and calorie texts, and the map. For the map, the
 * trajectory JSON is parsed into the view model's listTrackBean and split at pause points into at
 * most six segments. Start and end markers are placed, the camera is centred between the start and
 * the end, and each segment is drawn with setUpMap.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.text.Html
import androidx.activity.viewModels
import coil.load
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.common.ktx.getInterceptString
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.bralaro.androidbaseframemvvm.common.util.Timer
import com.brivoro.sportsguide.sporty.bean.SportyDetailTrackBean
import com.brivoro.sportsguide.sporty.bean.SportyTrackBean
import com.brivoro.sportsguide.sporty.databinding.SportyActivitySingleSportDetailBinding
import com.brivoro.sportsguide.sporty.ui.vm.SportySingleSportDetailActivityVM
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray

/**
 * 类描述 : 单个运动详情页
 */
@AndroidEntryPoint
class SportySingleSportDetailActivity : Hilt_SportySingleSportDetailActivity() {

    override val mViewModel: SportySingleSportDetailActivityVM by viewModels()

    override fun getMapView(): MapView = mBinding.sportyMap

    override fun SportyActivitySingleSportDetailBinding.initView() {
        // A missing "id" extra makes !! throw, so callers must always pass it. The id is kept in
        // the view model for the detail request.
        val id = intent.getStringExtra("id")!!
        mViewModel.sportyId = id
        initListener()
    }

    override fun initObserve() {
        mViewModel.run {
            liveDataSportyDetailTrack.observe(this@SportySingleSportDetailActivity) {
                // Null emissions are ignored, which leaves the last shown data on screen.
                if (it != null) {
                    observeTrack(it)
                }
            }
        }
    }

    private fun initListener() {
        mBinding.run {
            setOnClickListener(
                sportyImageClose,
            ) {
                when (this) {
                    sportyImageClose -> finish()
                }
            }
        }
    }

    private fun observeTrack(it: SportyDetailTrackBean) {
        showUser(it)
        showSportData(it)
        showTrackData(it)
    }

    private fun showTrackData(it: SportyDetailTrackBean) {
        var trackStr: String? = it.trajectory
        // When the trajectory contains quote marks, every backslash is removed, which turns
        // escaped quotes back into plain JSON quotes before parsing.
        if (trackStr != null && trackStr.contains("\"")) {
            trackStr = trackStr.replace("\\", "")
        }
        if (trackStr != null) {
            LogUtil.d("showTrackData trackStr =$trackStr")
            val jsonArray = JSONArray(trackStr)
            // Clearing first means a repeated result does not append duplicate points. A null
            // trajectory skips this block and keeps the previous list.
            mViewModel.listTrackBean.clear()
            val size = jsonArray.length()
            if (size > 0) {
                for (index in 0 until size) {
                    mViewModel.listTrackBean.add(gson.fromJson(jsonArray[index].toString(), SportyTrackBean::class.java))
                }
            }
        }
        // With no points, no markers are placed, the camera does not move and nothing is drawn.
        if (mViewModel.listTrackBean.size == 0) {
            return
        }
        val firstLatLng = mViewModel.listTrackBean[0]
        val lastLatLng = mViewModel.listTrackBean[mViewModel.listTrackBean.size - 1]
        addStartMark(LatLng(firstLatLng.latitude, firstLatLng.longitude))
        addEndMark(LatLng(lastLatLng.latitude, lastLatLng.longitude))
        // Segments are drawn in order, and the first empty one ends drawing. For example, with
        // track A, B, pause, C, the segments [A, B] and [C] are drawn and the loop returns at the
        // empty third list.
        for (list in parseSportTrack()) {
            if (list.size == 0) {
                return
            }
            setUpMap(list, true)
        }
    }

    /**
     * 解析运动轨迹
     */
    private fun parseSportTrack(): MutableList<MutableList<LatLng>> {
        // Six empty lists are preallocated. Each point with isPause == 1 advances lineIndex and is
        // not itself stored, so two pauses in a row leave an empty list between segments.
        val lists = mutableListOf<MutableList<LatLng>>()
        for (index in 0 until 6) {
            lists.add(mutableListOf())
        }
        var lineIndex = 0
        for (bean in mViewModel.listTrackBean) {
            if (bean.isPause == 1) { //是暂停标志
                lineIndex++
                continue
            }
            // Valid indices are 0 to 5. After the sixth pause, the next ordinary point ends
            // parsing and all later points are dropped.
            if (lineIndex > 5) {
                break
            }
            val currLineList = lists[lineIndex]
            currLineList.add(LatLng(bean.latitude, bean.longitude))
        }
        //移动摄像头
        moveCameraMap(lists, lineIndex)
        return lists
    }

    /**
     * 移动摄像头
     */
    private fun moveCameraMap(
        listTrack: MutableList<MutableList<LatLng>>,
        index: Int
    ) {
        // An empty first segment leaves the camera where it is.
        if (listTrack[0].size > 0) {
            val startPoint = listTrack[0][0]
            val endPoint = getEndLatLng(listTrack, index)
            // The centre is the plain average of the two points. For example, start (30.0, 120.0)
            // and end (30.2, 120.4) give (30.1, 120.2). changeLatLng then moves the camera to that
            // centre.
            val center = LatLng(
                (startPoint.latitude + endPoint.latitude) / 2,
                (startPoint.longitude + endPoint.longitude) / 2
            )
            getMapView().map.moveCamera(CameraUpdateFactory.changeLatLng(center))
        }
    }

    /**
     * 获取轨迹终点
     */
    private fun getEndLatLng(
        listTrack: MutableList<MutableList<LatLng>>,
        index: Int
    ): LatLng {
        // The default end is the last point of the first segment, which moveCameraMap has already
        // checked is non-empty. The search below runs only when index is negative.
        var endPoint = listTrack[0][listTrack[0].size - 1]
        if (index < 0) {
            for (i in index until 0) {
                val currList = listTrack[index]
                if (currList.size != 0) {
                    endPoint = currList[currList.size - 1]
                    break
                }
            }
        }
        return endPoint
    }

    private fun showSportData(it: SportyDetailTrackBean) {
        mBinding.run {
            sportyTextKilometer.text = it.kilometers.toString()
            // A zero pace written as "00:00" or containing "0'00" is rewritten to "0.00" on the
            // bean itself before it is split at the dot.
            if (it.speed == "00:00" || it.speed.contains("0'00")) {
                it.speed = "0.00"
            }
            // The pieces of speed before and after the dot are joined with the HTML entities for
            // an apostrophe and a double quote. If those pieces are 5 and 30, Html.fromHtml
            // renders the text as 5'30".
            val showContent = it.speed.getInterceptString(".") + "&#039;" +
                    it.speed.getInterceptString(".", 1) + "&#034;"

            LogUtil.d("showSpeed showContent =$showContent speed=${it.speed}")
            sportyTextSpeed.text = Html.fromHtml(showContent)
            sportyTextTime.text = Timer.hmsTimeFormatterBySecond(it.times).toString()
            sportyTextCalorie.text = it.calorie.toString()
        }
    }

    private fun showUser(it: SportyDetailTrackBean) {
        mBinding.run {
            // Coil loads headImg into the avatar view asynchronously.
            sportyImageHead.load(it.headImg)
            sportyTextNickName.text = it.nickName.toString()
            sportyTextStartTime.text = it.gmtCreate.toString()
        }

    }

    /**
     * The result is not returned here. It arrives through liveDataSportyDetailTrack, which
     * initObserve observes.
     */
    override fun initRequestData() {
        mViewModel.getSportyDetailById()
    }

}
