/*
 * Bottom popup for picking an address by AMap POI search around a given location. Call
 * showAtBottom with a location first: it stores the location and starting coordinates, searches
 * nearby with an empty keyword and shows the city name. Each edit of the search field starts a new
 * asynchronous search. onPoiSearched refills the list that the adapter displays. Choosing the
 * current city, no address, or a list entry posts an EventBus Bundle tagged with this popup's name
 * and then dismisses.
 */
package com.brivoro.sportsguide.sporty.ui.popup

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener
import com.amap.api.services.poisearch.PoiSearch.Query
import com.amap.api.services.poisearch.PoiSearch.SearchBound
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ui.popup.BasePopupWindow
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.adapter.SportyPopupAddressListAdapter
import com.brivoro.sportsguide.sporty.databinding.SportyPopSerachAddressBinding

/**
 * 地址搜索popup
 *
 */
class SelectSearchAddressPopup(context: Activity) : BasePopupWindow(context), OnPoiSearchListener {
    private var mBinding: SportyPopSerachAddressBinding? = null

    private var aMapLocation: AMapLocation? = null //当前地址
    /**
     * Set to the current location by showAtBottom and replaced only by onItemClick, so the
     * current-city and no-address choices still send these last coordinates.
     */
    private var latLng: LatLng? = null //选择地址坐标
    //搜索地址数据
    private var listAddress: ArrayList<PoiItem>? = null
    private var addressListAdapter: SportyPopupAddressListAdapter? = null

    override fun initData() {
        initView()
        initListener()
    }

    private fun initView() {
        if (listAddress == null) {
            listAddress = ArrayList()
        }
        // The adapter is built on this same ArrayList that onPoiSearched clears and refills, so
        // notifyDataSetChanged alone refreshes the rows.
        addressListAdapter = SportyPopupAddressListAdapter(listAddress!!)
        mBinding?.sportyRecycleAddress?.run {
            layoutManager = LinearLayoutManager(this@SelectSearchAddressPopup.context)
            adapter = addressListAdapter
        }
        addressListAdapter?.run {
            setNewInstance(listAddress)
            setOnItemClickListener { _, _, position ->
                onItemClick(position)
            }
        }
    }

    /**
     * 搜索地址
     */
    private fun searchAddressList(keyword: String) {
        LogUtil.d("aMapLocation?.cityCode  ${aMapLocation?.cityCode}")
        // The city code comes from the stored location and is null until showAtBottom has run.
        val query = Query(keyword, "", aMapLocation?.cityCode)
        query.pageSize = 10 // 设置每页最多返回多少条poiitem
        query.pageNum = 1 // 设置查第一页
        val poiSearch = PoiSearch(context, query)
        var searchBound: SearchBound? = null
        // Only an empty keyword gets a 1000 m circle around the stored location, which needs
        // showAtBottom to have set aMapLocation or the !! throws. A typed keyword is searched by
        // city code alone.
        if (keyword.isEmpty()) { //搜索范围
            searchBound = SearchBound(
                LatLonPoint(aMapLocation!!.latitude, aMapLocation!!.longitude),
                1000
            )
        }
        poiSearch.bound = searchBound
        poiSearch.setOnPoiSearchListener(this)
        // With pageSize 10 and page 1, each response holds at most 10 items and arrives later in
        // onPoiSearched.
        poiSearch.searchPOIAsyn()
    }

    private fun initListener() {
        mBinding?.run {
            sportyInclude6.sportyEditPopupSearch.hint = "搜索附近的地址"
            setOnClickListener(
                sportyInclude6.sportyTextPopupClose,
                sportyInclude6.sportyImagePopupClear,
                sportyInclude6.sportyTextPopupCancel,
                sportyLineUnSelectLocation,
                sportyLineLocation
            ) {
                when (it) {
                    sportyInclude6.sportyTextPopupClose, sportyInclude6.sportyTextPopupCancel -> dismiss()
                    // Clearing the text fires afterTextChanged with an empty string, which runs
                    // the nearby 1000 m search again.
                    sportyInclude6.sportyImagePopupClear -> sportyInclude6.sportyEditPopupSearch.setText(
                        ""
                    )
                    sportyLineUnSelectLocation -> onClickUnSelectLocation()
                    sportyLineLocation -> onClickLocation()
                }
            }

            sportyInclude6.sportyEditPopupSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Every keystroke starts its own search. Each response that comes back replaces
                // the whole list.
                override fun afterTextChanged(s: Editable?) {
                    LogUtil.d("addTextChangedListener $s")
                    searchAddressList(s.toString())
                }
            })
        }
    }

    /**
     * 选择当前地址
     */
    internal fun onClickLocation() {
        mBinding?.run {
            postEvent(sportyLocationCity.text.toString())
        }
    }

    /**
     * 不设置地址
     */
    internal fun onClickUnSelectLocation() {
        postEvent("")
    }

    /**
     * 点击地址
     */
    private fun onItemClick(position: Int) {
        // position indexes the same list the adapter shows. The entry's point becomes latLng and
        // its title becomes the posted address.
        listAddress?.run {
            //获取经纬度
            latLng = LatLng(this[position].latLonPoint.latitude, this[position].latLonPoint.longitude)
            //获取地址
            val address = this[position].title
            postEvent(address)
        }
    }

    /**
     * 回调数据
     */
    private fun postEvent(address: String) {
        // Receivers see keys flag, address and latLng. An empty address with the last coordinates
        // means no address was chosen.
        val bundle = Bundle()
        bundle.putString("flag", "SelectSearchAddressPopup")
        bundle.putString("address", address)
        bundle.putParcelable("latLng", latLng)
        EventBusUtils.postEvent(MessageEvent(bundle))
        dismiss()
    }

    /**
     * 添加定位数据
     */
    fun showAtBottom(view: View, aMapLocation: AMapLocation) {
        // The search it starts is asynchronous, so the list fills after the popup is already
        // showing.
        super.showAtBottom(view)
        this.aMapLocation = aMapLocation
        latLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
        searchAddressList("")
        mBinding?.sportyLocationCity?.text = "${aMapLocation.city}"
    }

    override fun getPopHeight(): Int {
        // Screen height minus 50 dp, so the popup never covers the top 50 dp.
        return getScreenHeight(context) - dp2px(context,50F)
    }

    override fun getPopWidth(): Int {
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, giving full width.
        return -1
    }

    override fun setIsOutsideTouchable(): Boolean {
        return false
    }

    override fun getView(): View {
        // mBinding stays null until this runs, which is why the other methods reach it through ?.
        // calls.
        mBinding = SportyPopSerachAddressBinding.inflate(inflater!!, null, false)
        return mBinding!!.root
    }

    override fun onDismissListener() {
    }

    /**
     * The result code p1 is not checked. The result's POIs replace the previous entries.
     */
    override fun onPoiSearched(poiResult: PoiResult, p1: Int) {
        listAddress?.run {
            clear()
            addAll(poiResult.pois)
            LogUtil.d("onPoiSearched  $this")
            addressListAdapter?.notifyDataSetChanged()
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItem, p1: Int) {
    }


}
