/*
 * Shows a full-width popup where the user picks a province, then a city, then an area, all in one
 * inflated binding with three RecyclerViews, and switches which list and header rows are visible
 * at each step. showAsDown must run first, because it stores the province list that the province
 * handlers index into. Each item click clears the isSelect flags in its list, marks the tapped
 * entry, updates that level's header text and passes the index to the owning activity. setCityData
 * and setAreaData load the next level and move the visible list forward, and picking an area
 * closes the popup.
 */
package com.brivoro.sportsguide.my.ui.popup

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.common.ui.popup.BasePopupWindow
import com.brivoro.sportsguide.my.adapter.MyPopSelectAreaListAdapter
import com.brivoro.sportsguide.my.adapter.MyPopSelectCityListAdapter
import com.brivoro.sportsguide.my.adapter.MyPopSelectProvinceListAdapter
import com.brivoro.sportsguide.my.bean.MyAreaBean
import com.brivoro.sportsguide.my.bean.MyCityBean
import com.brivoro.sportsguide.my.bean.MyProvinceBean
import com.brivoro.sportsguide.my.databinding.MyPopSelectAreaAddressBinding
import com.brivoro.sportsguide.my.ui.activity.MySelectAddressBaseActivity

/**
 * Description 选择地址弹出框
 */
class MySelectAreaAddressPopupView(private val selectAddressActivity: MySelectAddressBaseActivity<*, *>) : BasePopupWindow(selectAddressActivity) {

    /**
     * Created lazily in initView and kept across calls, so reinitialising the popup reuses the
     * same adapter.
     */
    private var myPopCityAdapter: MyPopSelectCityListAdapter? = null

    private var mBinding: MyPopSelectAreaAddressBinding? = null

    private var myPopProvinceAdapter: MyPopSelectProvinceListAdapter? = null

    /**
     * Assigned only in showAsDown, so any province handler that runs before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listProvince: MutableList<MyProvinceBean>

    /**
     * The same list instance is handed to the adapter through setNewInstance, and setCityData
     * refills it in place rather than replacing it.
     */
    private val listCity = mutableListOf<MyCityBean>()

    private val listArea = mutableListOf<MyAreaBean>()

    private var myPopAreaAdapter: MyPopSelectAreaListAdapter? = null

    override fun initData() {
        initView()
    }

    /**
     * Wires up the city and area lists only; the province list is bound in showProvinceData
     * because its data arrives with showAsDown. Does nothing if getView has not yet inflated
     * mBinding.
     */
    private fun initView() {
        mBinding?.apply {
            myRecyclePopCity.apply {
                if (myPopCityAdapter == null) {
                    myPopCityAdapter = MyPopSelectCityListAdapter()
                }
                adapter = myPopCityAdapter
                layoutManager = LinearLayoutManager(context)
            }
            myPopCityAdapter?.apply {
                setNewInstance(listCity)
                setOnItemClickListener { _, _, position ->
                    onClickCityItem(position)
                }
            }
            myRecyclePopArea.apply {
                if (myPopAreaAdapter == null) {
                    myPopAreaAdapter = MyPopSelectAreaListAdapter()
                }
                adapter = myPopAreaAdapter
                layoutManager = LinearLayoutManager(context)
            }
            myPopAreaAdapter?.apply {
                setNewInstance(listArea)
                setOnItemClickListener { _, _, position ->
                    onClickAreaItem(position)
                }
            }
            // Only these three views get a handler: the header rows step back to an earlier level,
            // and the area header row is not clickable here.
            setOnClickListener(myImagePopClose, myConProvide, myConCity) {
                when (this) {
                    myImagePopClose -> dismiss()
                    myConProvide -> onClickConProvide()
                    myConCity -> onClickConCity()
                }
            }
        }
    }

    /**
     * Returns to the province list and hides the city and area headers; the isSelect flags already
     * set in each list are left as they are.
     */
    private fun onClickConProvide() {
        mBinding?.apply {
            myViewProvideLine.visibility = View.GONE
            myRecyclePopArea.visibility = View.GONE
            myRecyclePopCity.visibility = View.GONE
            myRecyclePopProvince.visibility = View.VISIBLE
            myConArea.visibility = View.GONE
            myConCity.visibility = View.GONE
            myTextAddressTitle.text = "选择省份"
        }
    }

    /**
     * Returns to the city list and hides the area header and area list, keeping the province
     * header's underline visible.
     */
    private fun onClickConCity() {
        mBinding?.apply {
            myViewProvideLine.visibility = View.VISIBLE
            myRecyclePopArea.visibility = View.GONE
            myRecyclePopCity.visibility = View.VISIBLE
            myRecyclePopProvince.visibility = View.GONE
            myConArea.visibility = View.GONE
            myConCity.visibility = View.VISIBLE
            myViewCityBottomLine.visibility = View.GONE
            myTextAddressTitle.text = "选择城市"
        }
    }

    /**
     * The window is shown before the data is stored and bound, so the province list fills in while
     * the popup is already open.
     */
    fun showAsDown(view: View, listProvince: MutableList<MyProvinceBean>) {
        super.showAsDown(view, true)
        this.listProvince = listProvince
        showProvinceData()
    }

    private fun showProvinceData() {
        mBinding?.apply {
            // Preselects the first province for the header; an empty list leaves the header text
            // and flags untouched.
            if (listProvince.size > 0) {
                listProvince[0].isSelect = true
                myTextProvide.text = listProvince[0].provinceName
            }
            myRecyclePopProvince.apply {
                if (myPopProvinceAdapter == null) {
                    myPopProvinceAdapter = MyPopSelectProvinceListAdapter()
                }
                adapter = myPopProvinceAdapter
                layoutManager = LinearLayoutManager(context)
            }
            myPopProvinceAdapter?.apply {
                setNewInstance(listProvince)
                setOnItemClickListener { _, _, position ->
                    onClickProvinceItem(position)
                }
            }
        }
    }

    /**
     * The position indexes listProvince directly, so adapter positions must match list order one
     * to one.
     */
    private fun onClickProvinceItem(position: Int) {
        listProvince.forEach {
            it.isSelect = false
        }
        listProvince[position].isSelect = true
        mBinding?.apply {
            myTextProvide.text = listProvince[position].provinceName
        }
        // The activity is notified before the adapter redraws, so the new highlight appears after
        // the activity has handled the choice.
        selectAddressActivity.selectProvince(position)
        myPopProvinceAdapter?.notifyDataSetChanged()
    }

    /**
     * Flags the first entry of the caller's list as selected, which changes the caller's bean,
     * since listArea holds the same objects.
     */
    fun setAreaData(mutableList: List<MyAreaBean>) {
        listArea.clear()
        if (mutableList.size > 0) {
            mutableList[0].isSelect = true
        }
        listArea.addAll(mutableList)
        mBinding?.apply {
            myViewCityBottomLine.visibility = View.VISIBLE
            myConArea.visibility = View.VISIBLE
            myTextAddressTitle.text = "选择区域"
            myRecyclePopCity.visibility = View.GONE
            myRecyclePopArea.visibility = View.VISIBLE
            // firstOrNull keeps the previous area text when the new list is empty.
            mutableList.firstOrNull()?.let { myTextArea.text = it.areaName }
            myPopAreaAdapter?.setList(listArea)
        }
    }

    /**
     * Mirrors setAreaData one level up: it refills listCity, preselects the first city and
     * switches from the province list to the city list.
     */
    fun setCityData(mutableList: List<MyCityBean>) {
        listCity.clear()
        if (mutableList.size > 0) {
            mutableList[0].isSelect = true
        }
        listCity.addAll(mutableList)
        mBinding?.apply {
            myViewProvideLine.visibility = View.VISIBLE
            myConCity.visibility = View.VISIBLE
            mutableList.firstOrNull()?.let { myTextCity.text = it.cityName }
            myViewCityBottomLine.visibility = View.GONE
            myTextAddressTitle.text = "选择城市"
            myRecyclePopProvince.visibility = View.GONE
            myRecyclePopCity.visibility = View.VISIBLE
            myPopCityAdapter?.setList(listCity)
        }
    }

    /**
     * Area is the last level, so after the activity gets the index the popup dismisses itself.
     */
    private fun onClickAreaItem(position: Int) {
        listArea.forEach {
            it.isSelect = false
        }
        listArea[position].isSelect = true
        mBinding?.apply {
            myTextArea.text = listArea[position].areaName
        }
        selectAddressActivity.selectArea(position)
        myPopAreaAdapter?.notifyDataSetChanged()
        dismiss()
    }

    private fun onClickCityItem(position: Int) {
        listCity.forEach {
            it.isSelect = false
        }
        listCity[position].isSelect = true
        mBinding?.apply {
            myTextCity.text = listCity[position].cityName
        }
        selectAddressActivity.selectCity(position)
        myPopCityAdapter?.notifyDataSetChanged()
    }

    override fun onDismissListener() {
    }

    /**
     * Inflates once and reuses the binding on later calls; inflater!! throws if the base class has
     * not set an inflater yet.
     */
    override fun getView(): View {
        mBinding = mBinding ?: MyPopSelectAreaAddressBinding.inflate(inflater!!, null, false)
        return mBinding!!.root
    }

    override fun getPopWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Leaves a 50dp gap below full screen height, for example 2000px minus 150px at density 3,
     * giving 1850px.
     */
    override fun getPopHeight(): Int {
        return getScreenHeight(context) - dp2px(context, 50f)
    }

    override fun setIsOutsideTouchable(): Boolean {
        return true
    }
}
