/*
 * Lets the user edit one profile section, chosen by the integer "initType" extra: 0 edits hobbies,
 * 1 edits a sports basics level and sports venues, and any other value edits height and weight on
 * two ruler views. initView stores the type, shows the matching section, asks the view model for
 * that section's list, and binds the three adapters. initRequestData parses the user's profile
 * into the view model, and the observers pre-check the items the profile already holds when the
 * lists arrive. The bottom button checks the selection, posts a MessageEvent bundle through
 * EventBusUtils, and finishes; receivers read it by the companion keys.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.brivoro.sportsguide.my.adapter.MyHobbyAdapter
import com.brivoro.sportsguide.my.adapter.MySportsBasicsAdapter
import com.brivoro.sportsguide.my.adapter.MySportsVenueAdapter
import com.brivoro.sportsguide.my.bean.HobbyBean
import com.brivoro.sportsguide.my.databinding.MyActivityUpdateHobbyBinding
import com.brivoro.sportsguide.my.ui.vm.MyUpdateHobbyActivityVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyUpdateHobbyActivity : Hilt_MyUpdateHobbyActivity<MyActivityUpdateHobbyBinding, MyUpdateHobbyActivityVM>() {

    companion object {
        /**
         * Every posted bundle carries this value under "flag" so receivers can tell the event came
         * from this screen.
         */
        const val FLAG = "MyUpdateHobbyActivity"

        /**
         * 选择的爱好Id
         */
        const val selectHobbyIds = "selectHobbyIds"

        /**
         * 选择的运动场所Id
         */
        const val selectSportsVenueIds = "selectSportsVenueIds"

        /**
         * 选择的运动基础positon
         */
        const val selectSportsBasicsPosition = "selectSportsBasicsPosition"

        /**
         * 用户身高
         */
        const val userHeight = "userHeight"

        /**
         * 用户体重
         */
        const val userWeight = "userWeight"
    }

    /**
     * 爱好的Adapter
     */
    @Inject
    lateinit var hobbyAdapter: MyHobbyAdapter

    /**
     * 运动基础
     */
    @Inject
    lateinit var sportsBasicsAdapter: MySportsBasicsAdapter

    /**
     * 运动场所
     */
    @Inject
    lateinit var sportsVenueAdapter: MySportsVenueAdapter

    override val mViewModel: MyUpdateHobbyActivityVM by viewModels()

    override fun MyActivityUpdateHobbyBinding.initView() {
        // A missing extra gives 0, so the screen opens in hobby mode.
        mViewModel.initType = intent.getIntExtra("initType", 0)
        showViewByInitType()
        bindLocalData()
        initListener()
    }

    override fun initObserve() {
        mViewModel.let {
            // Null emissions are ignored, so adapters only receive real lists.
            it.listHobby.observe(this) { listHobby ->
                listHobby?.let { observeListHobby(it) }
            }
            it.listSportsVenue.observe(this) { listSportsVenue ->
                listSportsVenue?.let { observeSportsVenue(it) }
            }
        }
    }

    /**
     * 运动场所通知
     */
    private fun observeSportsVenue(listSportsVenue: List<HobbyBean>) {
        // Without a parsed profile nothing is pre-checked and no sports basics row is marked, but
        // the venues are still added.
        mViewModel.userCenterBean?.apply {
            // 遍历运动场所匹配用户已经有的
            listSportsVenue.forEach { hobbyBean ->
                sportSite?.forEach {
                    // Items match by id, so each venue is compared against every site in the
                    // profile.
                    if (hobbyBean.id == it.id) {
                        hobbyBean.isCheck = true
                    }
                }
            }
            // The profile's sports value is used directly as the row position to mark in
            // listSportsBasics.
            mViewModel.listSportsBasics[sports].isCheck = true
            sportsBasicsAdapter.notifyDataSetChanged()
        }
        // addData appends, so the check flags above must be set before the items reach the
        // adapter.
        sportsVenueAdapter.addData(listSportsVenue)
    }

    /**
     * 爱好通知
     */
    private fun observeListHobby(listHobby: List<HobbyBean>) {
        mViewModel.userCenterBean?.apply {
            // 遍历爱好匹配用户已经有的
            listHobby.forEach { hobbyBean ->
                likes?.forEach {
                    if (hobbyBean.id == it.id) {
                        hobbyBean.isCheck = true
                    }
                }
            }
        }
        // Appended only after the user's existing likes have been flagged.
        hobbyAdapter.addData(listHobby)
    }

    override fun initRequestData() {
        // 拿到用户的个人中心数据
        mViewModel.userCenterBean = gson.fromJson(intent.getStringExtra("userCenterBeanStr"), CommonUserCenterBean::class.java)
        // Any exception while moving the rulers is swallowed, leaving them where they started.
        try {
            mViewModel.userCenterBean?.let {
                mBinding.myRulerHeight.computeScrollTo(it.height.toFloat())
                mBinding.myRulerWeight.computeScrollTo(it.weight.toFloat())
            }
        } catch (e: Exception) {
        }
    }

    private fun initListener() {
        mBinding.myInclude3.sportyTextRunBtn.setOnClickListener {
            onClickSure()
        }

    }

    /**
     * 点击确定按钮
     */
    private fun onClickSure() {
        val bundle = Bundle()
        bundle.putString("flag", FLAG)
        // Each branch fills the bundle only with the keys for its own mode.
        when (mViewModel.initType) {
            0 -> {
                // 偏好
                if (checkSelectHobbyItem()) {
                    // selectHobbyIds was just rebuilt by checkSelectHobbyItem, so the check must
                    // run before this read.
                    bundle.putString(selectHobbyIds, mViewModel.selectHobbyIds)

                    EventBusUtils.postEvent(MessageEvent(bundle))
                    finish()
                } else {
                    // With fewer than three hobbies the screen stays open and nothing is posted.
                    toast("请至少选择三个！")
                    return
                }
            }
            1 -> {
                // 运动状态
                if (checkSelectSportsVenueItem()) {
                    bundle.putString(selectSportsVenueIds, mViewModel.selectSportsVenueIds)
                    // The basics position is taken as stored by the view model; only the venue
                    // selection is validated here.
                    bundle.putInt(selectSportsBasicsPosition, mViewModel.selectSportsBasicsPosition)

                    EventBusUtils.postEvent(MessageEvent(bundle))
                    finish()
                } else {
                    toast("请选择运动场所！")
                    return
                }
            }
            else -> {
                // 个人信息-身高体重
                val userHeight = getUserHeight()
                val userWeight = getUserWeight()

                bundle.putFloat(MyUpdateHobbyActivity.userHeight, userHeight)
                bundle.putFloat(MyUpdateHobbyActivity.userWeight, userWeight)
                EventBusUtils.postEvent(MessageEvent(bundle))
                finish()
            }
        }

    }

    /**
     * 获取当前尺子量到的身高
     */
    private fun getUserHeight(): Float {
        // currentScale is the value the height ruler currently points at.
        return mBinding.myRulerHeight.currentScale
    }

    /**
     * 获取当前尺子量到的体重
     */
    private fun getUserWeight(): Float {
        return mBinding.myRulerWeight.currentScale
    }


    /**
     * 绑定本地数据
     */
    private fun bindLocalData() {
        // Hobbies use three columns, basics a single list, venues two columns.
        mBinding.myRecycleHobby.layoutManager = GridLayoutManager(this, 3)
        mBinding.myRecycleHobby.adapter = hobbyAdapter
        mBinding.myRecycleMyBase.layoutManager = LinearLayoutManager(this)
        mBinding.myRecycleMyBase.adapter = sportsBasicsAdapter
        mBinding.myRecycleVenue.layoutManager = GridLayoutManager(this, 2)
        mBinding.myRecycleVenue.adapter = sportsVenueAdapter
        hobbyAdapter.apply {
            // The view model's lists may still be null or empty here; loaded items arrive later
            // through the observers' addData.
            setNewInstance(mViewModel.listHobby.value)
            // Selection logic lives in the view model; the adapter is fully redrawn after each
            // tap.
            setOnItemClickListener { _, _, position ->
                mViewModel.selectListHobby(position)
                notifyDataSetChanged()
            }
        }
        sportsBasicsAdapter.apply {
            setNewInstance(mViewModel.listSportsBasics)
            setOnItemClickListener { _, _, position ->
                mViewModel.selectListSportsBasics(position)
                notifyDataSetChanged()
            }
        }
        sportsVenueAdapter.apply {
            setNewInstance(mViewModel.listSportsVenue.value)
            setOnItemClickListener { _, _, position ->
                mViewModel.selectListSportsVenue(position)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 检查是否有选择运动场所
     */
    private fun checkSelectSportsVenueItem(): Boolean {
        // Counts checked venues and rebuilds the comma-joined id string in the same pass.
        var checkedCount = 0
        var selectSportsVenueIdsTemp = ""
        mViewModel.listSportsVenue.value?.apply {
            if (size > 0) {
                for (index in indices) {
                    if (get(index).isCheck) {
                        ++checkedCount
                        // The comma is left off only when the item is the last in the whole list,
                        // not the last checked; with ids 7, 8, 9, checking 7 and 9 gives "7,9",
                        // while checking 7 and 8 gives "7,8,".
                        selectSportsVenueIdsTemp += if (index == this.size - 1) {
                            get(index).id
                        } else {
                            get(index).id + ","
                        }
                    }
                }
            }
        }
        // Stored even when the check fails, so the view model always holds the latest selection
        // string.
        mViewModel.selectSportsVenueIds = selectSportsVenueIdsTemp

        // One checked venue is enough to pass.
        return if (checkedCount > 0) {
            true
        } else {
            false
        }
    }

    /**
     * 检查是哟否有选择爱好，只有在选择了三项甚至以上的情况下才能通过
     */
    private fun checkSelectHobbyItem(): Boolean {
        // Same id-joining rule as the venue check, applied to the hobby list.
        var checkedCount = 0
        var selectHobbyIdsTemp = ""
        mViewModel.listHobby.value?.apply {
            if (size > 0) {
                for (index in indices) {
                    if (get(index).isCheck) {
                        ++checkedCount
                        selectHobbyIdsTemp += if (index == this.size - 1) {
                            get(index).id
                        } else {
                            get(index).id + ","
                        }
                    }
                }
            }
        }
        mViewModel.selectHobbyIds = selectHobbyIdsTemp

        // Passes at three or more checked hobbies, matching the button prompt set in hobby mode.
        return if (checkedCount >= 3) {
            true
        } else {
            false
        }
    }

    /**
     * 根据传进来的类型显示布局
     */
    private fun showViewByInitType() {
        // Besides toggling visibility, each branch starts the loading that its section needs.
        when (mViewModel.initType) {
            0 -> {
                mBinding.apply {
                    myConHobby.visibility = View.VISIBLE
                    myConMotionState.visibility = View.GONE
                    myConHeightWeight.visibility = View.GONE

                    mViewModel.getHobbyListData()
                    mBinding.myInclude3.sportyTextRunBtn.text = "请至少选择3个"
                }
            }
            1 -> {
                mBinding.apply {
                    // The basics list is set up before venues are requested, because
                    // observeSportsVenue marks one of its rows.
                    mViewModel.initSportsBasicsList()

                    myConHobby.visibility = View.GONE
                    myConMotionState.visibility = View.VISIBLE
                    myConHeightWeight.visibility = View.GONE

                    mViewModel.getSportsVenueListData()
                    mBinding.myInclude3.sportyTextRunBtn.text = "确定"
                }
            }
            else -> {
                // Any initType other than 0 or 1 shows the height and weight rulers, and nothing
                // is loaded.
                mBinding.apply {
                    myConHobby.visibility = View.GONE
                    myConMotionState.visibility = View.GONE
                    myConHeightWeight.visibility = View.VISIBLE

                    mBinding.myInclude3.sportyTextRunBtn.text = "确定"
                }
            }
        }
    }

    /**
     * The title bar text is left empty.
     */
    override fun getTitleTxt(): String = ""
}
