/*
 * Drives a three-step setup wizard whose current step is an integer kept in the view model's
 * liveDataStates: step 0 picks hobbies, step 1 picks venues from the list shown with the
 * motion-state section, and step 2 reads height and weight. initRequestData binds three recycler
 * views to injected adapters, publishes step 0 and asks the view model to load the hobby and venue
 * lists. The observers push loaded lists into the adapters and redraw the page on each step
 * change. The next button checks the current step's selection, stores the checked ids on the view
 * model and advances the step. A navigation event, or the skip dialog, opens the home screen and
 * finishes this activity.
 */
package com.brivoro.sportsguide.main.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralaro.androidbaseframemvvm.base.utils.Event
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.ui.dialog.BaseMessageDialog
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.main.R
import com.brivoro.sportsguide.main.adapter.HobbyAdapter
import com.brivoro.sportsguide.main.adapter.SportsBasicsAdapter
import com.brivoro.sportsguide.main.adapter.SportsVenueAdapter
import com.brivoro.sportsguide.main.bean.HobbyBean
import com.brivoro.sportsguide.main.databinding.MainActivityHobbyBinding
import com.brivoro.sportsguide.main.ui.vm.MainHobbyActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 选择兴趣
 */
@AndroidEntryPoint
class MainHobbyActivity : Hilt_MainHobbyActivity() {

    override val mViewModel: MainHobbyActivityViewModel by viewModels()

    @Inject
    lateinit var hobbyAdapter: HobbyAdapter

    @Inject
    lateinit var sportsBasicsAdapter: SportsBasicsAdapter

    @Inject
    lateinit var sportsVenueAdapter: SportsVenueAdapter

    /**
     * Fills the view model's sports-basics list, which bindLocalData hands to its adapter as a
     * plain property rather than through LiveData.
     */
    override fun MainActivityHobbyBinding.initView() {
        // 初始化运动基础数据
        mViewModel.initSportsBasicsList()
        initListener()
    }

    override fun initObserve() {
        // Null emissions are ignored in every observer here; a step value redraws the visible
        // section through selectStates.
        mViewModel.liveDataStates.observe(this){
            it?.let { it -> selectStates(it) }
        }
        // toMutableList gives the adapter a new list, so it does not hold the LiveData's own list
        // object.
        mViewModel.listHobby.observe(this) {
            it?.let { it -> listHobbyFinish(it.toMutableList()) }
        }
        mViewModel.listSportsVenue.observe(this) {
            it?.let { it -> listSportsVenue(it.toMutableList()) }
        }
        mViewModel.navigateToDetails.observe(this){
            it?.let { it -> navigateToDetails(it) }
        }
    }

    /**
     * The event's string content is not used; a non-null result from getContentIfNotHandled is
     * only a signal to leave for home.
     */
    private fun navigateToDetails(event: Event<String>){
        event.getContentIfNotHandled()?.let {
            goToHome()
        }
    }

    private fun goToHome(){
        startActivity(Intent(this,MainHomeActivity::class.java))
        // Finishing removes the wizard from the back stack, so going back from home does not
        // return here.
        finish()
    }

    /**
     * 监听运动场地列表
     */
    private fun listSportsVenue(mutableList: MutableList<HobbyBean>) {
        sportsVenueAdapter.setNewInstance(mutableList)
    }

    /**
     * 监听兴趣标签列表
     */
    private fun listHobbyFinish(mutableList: MutableList<HobbyBean>) {
        // 获取兴趣标签列表
        hobbyAdapter.setNewInstance(mutableList)
    }

    /**
     * Adapters and click handlers are attached before step 0 is published and the loads start, so
     * results arrive at bound adapters.
     */
    override fun initRequestData() {
        bindLocalData()
        mViewModel.liveDataStates.value = 0
        // 获取兴趣标签列表数据
        mViewModel.getHobbyListData()
        // 获取运动场地列表数据
        mViewModel.getSportsVenueListData()
    }

    private fun initListener() {
        setOnClickListener(mBinding.mainInclude3.sportyTextRunBtn) {
            // onClickNextButton runs only when the listener's receiver is the next button itself.
            if (this == mBinding.mainInclude3.sportyTextRunBtn)
                onClickNextButton()
        }
    }

    private fun onClickNextButton() {
        // 点击下一步
        val state = mViewModel.liveDataStates.value ?: return
        // With 2 hobbies checked at step 0, the code shows a toast and stays at step 0; with 3 it
        // moves to 1. Step 1 needs one venue. Any step of 2 or more uploads height and weight and
        // still increments, so step 3 reaches the logging branch of selectStates.
        when (state) {
            0 -> {
                // 点击下一步 兴趣标签
                if (!checkSelectHobbyItem()) {
                    "请至少选择三个！".toast(this)
                    return
                }
            }
            1 -> {
                // 点击下一步  运动场地
                if (!checkSelectSportsVenueItem()) {
                    "请至少选择三个！".toast(this)
                    return
                }
            }
            else -> {
                // 上传用户信息
                mViewModel.setUserInfo(getUserHeight(),getUserWeight())
            }
        }
        // Setting the value notifies the liveDataStates observer, which calls selectStates for the
        // new step.
        mViewModel.liveDataStates.value = state + 1
    }

    /**
     * 获取用户身高
     */
    private fun getUserHeight(): Float {
        return mBinding.mainRulerHeight.currentScale
    }
    /**
     * 获取用户体重
     */
    private fun getUserWeight(): Float {
        return mBinding.mainRulerWeight.currentScale
    }

    /**
     * 检查选择的运动场地个数是否至少为一个
     */
    private fun checkSelectSportsVenueItem(): Boolean {
        // Counts checked venues and joins their ids in list order, e.g. ids 4 and 7 checked give
        // "4,7".
        var size = 0
        var str = ""
        mViewModel.listSportsVenue.value?.let {
            for(i in it.indices){
                if (it[i].isCheck) {
                    size++
                    if(str.isEmpty()){
                        str += "${it[i].id}"
                    }else{
                        str += ",${it[i].id}"
                    }
                }
            }
            // The id string is stored even when the check fails; a null list stores an empty
            // string and returns false.
            mViewModel.selectSportsVenueIds = str
            return size >= 1
        }
        mViewModel.selectSportsVenueIds = str
        return size >= 1
    }

    /**
     * 检查选择的爱好个数是否至少为三个
     */
    private fun checkSelectHobbyItem(): Boolean {
        // Same walk over the hobby list, but the check passes only with three or more checked
        // items.
        var size = 0
        var str = ""
        mViewModel.listHobby.value?.let {
            for(i in it.indices){
                if (it[i].isCheck) {
                    size++
                    if(str.isEmpty()){
                        str += "${it[i].id}"
                    }else{
                        str += ",${it[i].id}"
                    }
                }
            }
            mViewModel.selectHobbyIds = str
            return size >= 3
        }
        mViewModel.selectHobbyIds = str
        return size >= 3
    }

    /**
     * 根据状态改变页面显示
     */
    private fun selectStates(state:Int) {
        // Each of steps 0 to 2 shows exactly one of the three sections and sets the button label
        // to match.
        when (state) {
            0 -> {
                // 选择兴趣
                mBinding.mainConHobby.visibility = View.VISIBLE
                mBinding.mainConMotionState.visibility = View.GONE
                mBinding.mainConHeightWeight.visibility = View.GONE
                mBinding.mainInclude3.sportyTextRunBtn.text = "请至少选择3个"
            }
            1 -> {
                // 选择运动状态
                mBinding.mainConHobby.visibility = View.GONE
                mBinding.mainConMotionState.visibility = View.VISIBLE
                mBinding.mainConHeightWeight.visibility = View.GONE
                mBinding.mainInclude3.sportyTextRunBtn.text = "继续"
            }
            2 -> {
                // 选择身高体重
                mBinding.mainConHobby.visibility = View.GONE
                mBinding.mainConMotionState.visibility = View.GONE
                mBinding.mainConHeightWeight.visibility = View.VISIBLE
                mBinding.mainInclude3.sportyTextRunBtn.text = "继续"
            }
            else -> {
                LogUtil.d("准备跳转下一页面")
            }
        }
    }

    /**
     * 绑定本地数据
     */
    private fun bindLocalData() {
        // 兴趣爱好标签列表
        val hobbyRecycler = findViewById<RecyclerView>(R.id.sporty_recycle_hobby)
        // Hobbies use a three-column grid, basics a vertical list and venues a two-column grid.
        hobbyRecycler.layoutManager = GridLayoutManager(this, 3)
        hobbyRecycler.adapter = hobbyAdapter
        // 运动基础列表
        val sportyBaseRecycler = findViewById<RecyclerView>(R.id.sporty_recycle_sporty_base)
        sportyBaseRecycler.layoutManager = LinearLayoutManager(this)
        sportyBaseRecycler.adapter = sportsBasicsAdapter
        // 运动场地列表
        val venueRecycler = findViewById<RecyclerView>(R.id.sporty_recycle_venue)
        venueRecycler.layoutManager = GridLayoutManager(this, 2)
        venueRecycler.adapter = sportsVenueAdapter
        // 设置所有数据
        // 兴趣列表
        hobbyAdapter.setNewInstance(mViewModel.listHobby.value)
        // The view model toggles the item and the whole list is redrawn, since only the position
        // is known here.
        hobbyAdapter.setOnItemClickListener { _, _, position ->
            // 设置选择项
            mViewModel.selectListHobby(position)
            hobbyAdapter.notifyDataSetChanged()
        }
        // 运动基础列表
        sportsBasicsAdapter.setNewInstance(mViewModel.listSportsBasics)
        // Same click pattern for the basics list.
        sportsBasicsAdapter.setOnItemClickListener { _, _, position ->
            // 设置选择项
            mViewModel.selectListSportsBasics(position)
            sportsBasicsAdapter.notifyDataSetChanged()
        }
        // 运动场地列表
        sportsVenueAdapter.setNewInstance(mViewModel.listSportsVenue.value)
        // Same click pattern for the venue list.
        sportsVenueAdapter.setOnItemClickListener { _, _, position ->
            // 设置选择项
            mViewModel.selectListSportsVenue(position)
            sportsVenueAdapter.notifyDataSetChanged()
        }
    }

    override fun onClickTopRightTxt() {
        super.onClickTopRightTxt()
        // The left button only closes the dialog; the right one opens home, finishing this
        // activity, and then dismisses the dialog.
        BaseMessageDialog.Builder(this)
            .setOnClickLeft { dialog, _ ->
                LogUtil.d("点击了取消")
                dialog.dismiss()
            }
            .setOnClickRight { dialog, _ ->
                LogUtil.d("点击了跳过")
                goToHome()
                dialog.dismiss()
            }
            .build()
            .setTitleStr("提示")
            .setLeftBtnTxt("取消")
            .setRightBtnTxt("跳过")
            .setContentTxt("完善资料能更好的帮助您定位需求，跳过后可在个人中心进行补充")
            .show()
    }

    override fun getRightTxtColor(): Int? {
        // Resolves the gray color resource for the top-right text.
        val color = ContextCompat.getColor(this, R.color.common_gray_999)
        return color
    }

    /**
     * This top-right text leads to onClickTopRightTxt and its skip dialog.
     */
    override fun getRightTxt(): String? = "跳过"

    override fun getTitleTxt(): String = ""

    /**
     * The page has an empty title and no top-left image.
     */
    override fun isShowTopLeftImage(): Boolean = false

}
