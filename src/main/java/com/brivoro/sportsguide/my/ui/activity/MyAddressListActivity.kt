/*
 * Shows the user's shipping addresses in a RecyclerView whose models are the view model's
 * listAddress, and lets each row set or clear the default flag, be edited or be deleted. initView
 * wires up the list and the add button, and initRequestData asks the view model for the address
 * list. Both the load-finish and refresh LiveData feed one handler, which picks the empty or
 * content state and redraws the list. Adding and editing both open MyAddAddressActivity, and the
 * edit path passes the row as JSON. When an EventBus MessageEvent flagged from
 * MyAddAddressActivity arrives, the list is requested again.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ui.dialog.BaseMessageDialog
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.bean.MyAddressListBean
import com.brivoro.sportsguide.my.databinding.MyActivityAddressListBinding
import com.brivoro.sportsguide.my.databinding.MyItemAddressBinding
import com.brivoro.sportsguide.my.ui.vm.MyAddressListActivityVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的地址列表页面
 *
 */
@EventBusRegister
@AndroidEntryPoint
class MyAddressListActivity : Hilt_MyAddressListActivity<MyActivityAddressListBinding, MyAddressListActivityVM>() {
    override val mViewModel: MyAddressListActivityVM by viewModels()
    override fun getTitleTxt(): String = "我的收货地址"

    override fun getRequestCount(): Int = 1

    override fun MyActivityAddressListBinding.initView() {
        initRecycleView()
        initListener()
    }

    /**
     * 注册观察
     */
    override fun initObserve() {
        mViewModel.run {
            // Null emissions are skipped, and refresh and load-finish results are handled the same
            // way because observeOnRefresh just forwards to observeLoadFinish.
            liveDataLoadFinish.observe(this@MyAddressListActivity) { b: Boolean? -> if (b != null) observeLoadFinish(b) }
            liveDataOnRefresh.observe(this@MyAddressListActivity) { b: Boolean? -> if (b != null) observeOnRefresh(b) }
        }
    }

    /**
     * 请求数据
     */
    override fun initRequestData() {
        mViewModel.getAddressList()
    }

    /**
     * 从后端加载到数据时
     *
     * @param b Boolean
     */
    private fun observeOnRefresh(b: Boolean) {
        observeLoadFinish(b)
    }

    /**
     * 加载完成
     *
     * @param b Boolean
     */
    private fun observeLoadFinish(b: Boolean) {
        // A false value leaves the state view and the list untouched; on true, an empty
        // listAddress shows the empty state and anything else shows the content.
        if (b) {
            if (mViewModel.listAddress.size == 0) {
                mBinding.myState.showEmpty()
            } else {
                mBinding.myState.showContent()
            }
            // The adapter is refreshed in full, so whatever the view model changed in listAddress
            // is shown no matter which rows moved.
            mBinding.myRecycleAddress.bindingAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        setOnClickListener(mBinding.myTextAddAddressBtn) {
            if (it == mBinding.myTextAddAddressBtn) {
                onClickAddAddress()
            }
        }
    }

    /**
     * 新增地址
     *
     */
    private fun onClickAddAddress() {
        startActivity(
            Intent(
                this@MyAddressListActivity,
                MyAddAddressActivity::class.java
            )
        )
    }


    /**
     * 初始化RecycleView
     */
    private fun initRecycleView() {
        // The click handlers read modelPosition and use it as an index into listAddress, so the
        // adapter models assigned at the end of this chain must stay in the same order as that
        // list.
        mBinding.myRecycleAddress.linear().setup {
            addType<MyAddressListBean>(R.layout.my_item_address)
            onBind {
                bindItemData(MyItemAddressBinding.bind(itemView), this)
            }
            onClick(R.id.my_line_default_address, R.id.my_line_del, R.id.my_line_update) {
                val pos: Int = modelPosition
                when (it) {
                    R.id.my_line_default_address -> {
                        //设置为默认地址
                        onItemSetDefault(pos)
                    }
                    R.id.my_line_del -> {
                        //删除
                        onItemClickDel(pos)
                    }
                    R.id.my_line_update -> {
                        //编辑
                        onItemClickUpdate(pos)
                    }
                }
            }

        }.models = mViewModel.listAddress
    }

    /**
     * 绑定数据
     *
     * @param binding MyItemAddressBinding
     * @param bindingViewHolder BindingAdapter.BindingViewHolder
     */
    private fun bindItemData(
        binding: MyItemAddressBinding,
        bindingViewHolder: BindingAdapter.BindingViewHolder
    ) {
        val model = bindingViewHolder.getModel<MyAddressListBean>()
        // A sex value of 0 shows 女, and every other value, including 1, shows 男.
        val sex = if (model.sex == 0) "女" else "男"
        //收件人
        binding.myTextName.text = model.name + " " + sex
        binding.myTextPhone.text = model.phone.toString()
        binding.myTextAddress.text =
            model.province + " " + model.city + " " + model.area + " " + model.addr
        // Only status 1 shows the selected icon, which marks the default address.
        binding.myImageAddressDefault.setImageResource(
            if (model.status == 1) R.mipmap.my_select_leader_certification else R.mipmap.my_un_select_leader_certification
        )
    }

    /**
     * 设置为默认地址
     *
     * @param pos Int 处于 listAddress 中的位置
     */
    private fun onItemSetDefault(pos: Int) {
        val map = mutableMapOf<String, String>()
        map["id"] = mViewModel.listAddress[pos].id.toString()
        // The new status is the opposite of the current one: a row with status 1 sends "0", and a
        // row with status 0 or any other value sends "1", so each tap toggles the default flag.
        map["status"] = if (mViewModel.listAddress[pos].status == 1) "0" else "1"
        mViewModel.updateAddress(map)

    }

    /**
     * 点击编辑
     *
     * @param pos Int 处于 listAddress 中的位置
     */
    private fun onItemClickUpdate(pos: Int) {
        val bean = mViewModel.listAddress[pos]
        startActivity(
            Intent(
                this@MyAddressListActivity,
                MyAddAddressActivity::class.java
            ).putExtra("itemData", gson.toJson(bean))
        )
    }

    /**
     * 点击删除
     *
     * @param pos Int 处于 listAddress 中的位置
     */
    private fun onItemClickDel(pos: Int) {
        BaseMessageDialog.Builder(this)
            .setOnClickLeft { dialog, _ ->
                LogUtil.d("点击了删除")
                dialog.dismiss()
                // Deletion runs only from the left button, after the dialog is dismissed, and the
                // view model receives the row position rather than the address id.
                mViewModel.delAddress(pos)
            }
            .setOnClickRight { dialog, _ ->
                LogUtil.d("点击了取消")
                dialog.dismiss()
            }
            .setWidth_2(dp2px(270f))
            .build().setTitleStr("确认删除地址？")
            .setLeftBtnTxt("删除")
            .setRightBtnTxt("取消")
            .setContentTxt("")
            .show()

    }

    /**
     * 从地址编辑页面 发回了刷新的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Events with any other flag are ignored, and a match repeats the initial request so the
        // list shows the address that was just added or edited.
        if (event.bundle.getString("flag", "") == "MyAddAddressActivity") {
            initRequestData()
        }
    }


}
