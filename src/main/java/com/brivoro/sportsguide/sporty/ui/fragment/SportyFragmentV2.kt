/*
 * Shows a sports home screen with a horizontal strip of course types, a vertical course list, a
 * three-part FenweiText line and a walk count, all fed by SportyFragmentV2VM. Both adapters are
 * bound once to the view model's lists. After that, the fragment reacts to LiveData signals by
 * redrawing those lists or filling text views. Data is requested in initRequestData, and again on
 * every swipe-to-refresh. Course-type selection is kept in each item's isSelect flag, so the view
 * model's list holds that state.
 */
package com.brivoro.sportsguide.sporty.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.gyf.immersionbar.ImmersionBar
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.common.divider.LinearLayoutDivider
import com.bralaro.androidbaseframemvvm.common.ui.BaseFragment
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.adapter.HomeCourseAdapter
import com.brivoro.sportsguide.sporty.adapter.HomeCourseTypeAdapter
import com.brivoro.sportsguide.sporty.bean.FenweiText
import com.brivoro.sportsguide.sporty.databinding.SportyFragmentSportyV2Binding
import com.brivoro.sportsguide.sporty.ui.vm.SportyFragmentV2VM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SportyFragmentV2 :Hilt_SportyFragmentV2<SportyFragmentSportyV2Binding,SportyFragmentV2VM>() {

    /**
     * viewModels() scopes the view model to this fragment, so its lists and LiveData last across
     * view rebuilds while the fragment lives.
     */
    override val mViewModel: SportyFragmentV2VM by viewModels()

    @Inject
    lateinit var courseAdapter: HomeCourseAdapter

    @Inject
    lateinit var courseTypeAdapter: HomeCourseTypeAdapter

    /**
     * initRecyclerView reads mViewModel.listCourseType and listCourseBean, and initOnFresh reuses
     * initRequestData for pull-to-refresh.
     */
    override fun SportyFragmentSportyV2Binding.initView(){
        initListener()
        initBar()
        initRecyclerView()
        initOnFresh()
    }

    override fun initRequestData() {
        mViewModel.getHomeCourseColumn()
        mViewModel.fenwei()
        // The walk count is requested only when isNotLogin() is false. Otherwise txtWalk is never
        // updated by this fragment.
        if(!isNotLogin()) {
            mViewModel.getWalk()
        }
    }

    override fun initObserve() {
        // Every observer below drops null values. The two load observers also ignore false, so
        // only a true emission redraws a list.
        mViewModel.liveDataIsLoadCourseType.observe(this) {
            it?.let { it1 ->
                observeIsLoadCourseType(it1)
            }
        }

        mViewModel.liveDataCourseLoad.observe(this) {
            it?.let { it1 ->
                observeCourseLoad(it1)
            }
        }

        mViewModel.liveRefresh.observe(this){
            it?.let { it1 ->
                observeFresh(it1)
            }
        }

        mViewModel.liveDataFenweiText.observe(this){
            it?.let { it1 ->
                observeFenwei(it1)
            }
        }

        mViewModel.liveDataWalk.observe(this){
            it?.let { it1 ->
                observeWalk(it1)
            }
        }
    }

    private fun initRecyclerView() {
        mBinding.run {
            homeRecyclerCourseType.run {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                adapter = courseTypeAdapter
                courseTypeAdapter.run {
                    // The adapter receives the view model's list object itself. The load observers
                    // only call notifyDataSetChanged, so they show whatever that list holds at the
                    // time.
                    setNewInstance(mViewModel.listCourseType)
                    setOnItemClickListener { adapter, view, position ->
                        onItemClickByCourseType(position)
                    }
                }
            }

            homeRecyclerCourse.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = courseAdapter
                addItemDecoration(
                    LinearLayoutDivider(
                        requireActivity(),
                        RecyclerView.VERTICAL,
                        R.drawable.common_divider_comment
                    )
                )
                courseAdapter.run {
                    setNewInstance(mViewModel.listCourseBean)
                    setOnItemClickListener { adapter, view, position ->
                        onItemClickCourse(position)
                    }
                }
            }
        }
    }

    private fun initListener() {
        mBinding.run {
            setOnClickListener(homeTextCourseLookMore, imgGoSport) {
                when (it) {
                    homeTextCourseLookMore -> {
                        onClickLookAllInfoCourse()
                    }
                    imgGoSport -> {
                        goPage("/module_sporty/SportyActivity")
                    }
                }
            }
        }

    }

    private fun initOnFresh(){
        // A pull repeats every initial request and then calls refresh(). The spinner stops only
        // when liveRefresh emits.
        mBinding.sportFresh.setOnRefreshListener(OnRefreshListener {
            initRequestData()
            mViewModel.refresh()

        })
    }

    private fun observeFresh(it: Boolean) {
        // The emitted Boolean is not read. Any non-null emission ends the refresh spinner.
        mBinding.sportFresh.isRefreshing = false
    }

    private fun observeFenwei(it: FenweiText){
        mBinding.txtFenweiPrex.text = it.preTxt
        mBinding.txtFenweiNum.text = it.num
        mBinding.txtFenweiAfter.text = it.afterTxt
    }

    private fun observeWalk(it:Int){
        // The Int is turned into a String first, because TextView.setText(Int) would treat it as a
        // string resource id.
        mBinding.txtWalk.text = "$it"
    }

    private fun onItemClickByCourseType(position: Int) {
        // only the clicked course type stays selected
        val lastIndex = mViewModel.listCourseType.size - 1
        // For an empty list, lastIndex is -1 and the clearing loop is skipped. With three types
        // and position 1, all three are cleared, index 1 is selected, and courses for its id are
        // requested.
        if (lastIndex >= 0) {
            (0..lastIndex).forEach { index ->
                mViewModel.listCourseType[index].isSelect = false
            }
        }
        mViewModel.listCourseType[position].isSelect = true
        mViewModel.getHomeCourse(mViewModel.listCourseType[position].id)
        // The whole strip is redrawn because both the old and the new selected rows changed.
        courseTypeAdapter.notifyDataSetChanged()
    }

    private fun onItemClickCourse(position: Int) {
        // The URL is built from the clicked course id and the view model's columnId. For example,
        // id 12 and columnId 3 end the URL with id=12&columnId=3.
        goToWebH5Activity(
            "https://courses.example/apph5/index.html#/pages/courseDetail/index?id=" +
                    mViewModel.listCourseBean[position].id + "&columnId=" + mViewModel.columnId
        )
    }

    private fun onClickLookAllInfoCourse() {
        goToWebH5Activity(
            url = "https://courses.example/apph5/index.html#/pages/course/index?"
        )
    }

    private fun observeIsLoadCourseType(it: Boolean) {
        if (!it) return
        courseTypeAdapter.notifyDataSetChanged()
    }


    private fun observeCourseLoad(it: Boolean) {
        if (!it) return
        courseAdapter.notifyDataSetChanged()
    }

    /**
     * Showing a hidden fragment again does not re-run initView, so the status-bar style is applied
     * again here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initBar()
        }
    }

    private fun initBar(){
        // Applies dark status-bar text to this fragment's window through ImmersionBar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }
}
