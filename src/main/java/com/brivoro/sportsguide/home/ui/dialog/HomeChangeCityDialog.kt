/*
 * Shows a bottom sheet listing cities, where picking a row saves that city's id under "tenantId"
 * in SpUtils, posts a MessageEvent, and closes the dialog. Builder.build copies the cities into
 * listContent, applies the sheet settings and stores itself in the dialog, so show() can reach the
 * activity's fragment manager. createView binds listContent to the RecyclerView. Each row is
 * coloured by comparing its id with the stored tenantId.
 */
package com.brivoro.sportsguide.home.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ui.dialog.BaseDialog
import com.brivoro.sportsguide.home.R
import com.brivoro.sportsguide.home.bean.HomeCityBean
import com.brivoro.sportsguide.home.databinding.HomeDialogChangeCityBinding
import com.brivoro.sportsguide.home.databinding.HomeItemCityBinding

class HomeChangeCityDialog : BaseDialog() {

    companion object {
        const val TAG = "HomeChangeCityDialog"
    }

    private lateinit var builder: Builder
    private var mBinding: HomeDialogChangeCityBinding? = null
    private val listContent = mutableListOf<HomeCityBean>()

    override fun createView(context: Context?, inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflate only once, so later createView calls reuse the same binding and its list.
        if (mBinding == null) {
            mBinding = HomeDialogChangeCityBinding.inflate(inflater, null, false)
        }
        bindData()
        return mBinding!!.root
    }

    private fun bindData() {
        mBinding?.apply {
            homeRecyclerChangeCity.linear().divider(R.drawable.common_divider_comment).setup {
                addType<HomeCityBean>(R.layout.home_item_city)
                onBind {
                    val bind = HomeItemCityBinding.bind(itemView)
                    val itemData = getModel<HomeCityBean>()
                    bind.homeItemCity.text = itemData.name
                    // Colours the row each time it is bound, so recycled views never keep a colour
                    // from an earlier city.
                    showSelectData(bind.homeItemCity, itemData, modelPosition)

                }
                onClick(R.id.home_item_city) {
                    // The onClick listener is registered only for home_item_city, and this check
                    // repeats that id before treating the tap as a selection.
                    if (it == R.id.home_item_city) {
                        onItemClick(this)
                    }
                }
            }.setModels(listContent)
        }
    }

    internal fun onItemClick(bindingViewHolder: BindingAdapter.BindingViewHolder) {
        val model = bindingViewHolder.getModel<HomeCityBean>()
        // The stored id is what showSelectData compares against the next time rows are bound.
        SpUtils.put("tenantId", model.id)
        postEvent(model.name)


    }

    private fun postEvent(name: String) {
        val bundle = Bundle()
        // Listeners can use the "flag" value TAG to tell this event apart from other
        // MessageEvents, and read the chosen city from "name".
        bundle.putString("flag", TAG)
        bundle.putString("name", name)
        EventBusUtils.postEvent(MessageEvent(bundle))
        // The dialog is dismissed only after the event is posted, so one pick yields exactly one
        // event.
        dismiss()
    }

    /**
     * A row is red when its id equals the stored tenantId. With no stored tenantId, a row whose
     * isChecked is 0 is also red. For example, with "5" stored, the row with id "5" is red and
     * every other row is black, whatever its isChecked.
     */
    internal fun showSelectData(textView: TextView, itemData: HomeCityBean, position: Int) {
        val string = SpUtils.getString("tenantId", "");
        if (itemData.isChecked == 0) {
            if (string.isNullOrEmpty()) {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.common_text_redCE3036))
                return
            }
        }
        if (itemData.id == string) {
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.common_text_redCE3036))
        } else {
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.common_black_333))
        }
    }


    private fun setData(listContent: List<HomeCityBean>): HomeChangeCityDialog {
        // Clearing first means each call replaces the list instead of appending to it.
        this.listContent.clear()
        this.listContent.addAll(listContent)
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, with its builder and list, across configuration changes.
        retainInstance = true
        // A dialog the system restores after the process was killed has no builder: close it
        if (!::builder.isInitialized) dismissAllowingStateLoss()
    }

    fun show(): HomeChangeCityDialog {
        super.show(builder.activity.supportFragmentManager, TAG)
        return this
    }

    class Builder(val activity: FragmentActivity) {
        fun build(listContent: List<HomeCityBean>): HomeChangeCityDialog {
            val dialog = HomeChangeCityDialog()
            dialog.setData(listContent)
                .setCanceledBack(true)
                .setCanceledOnTouchOutside(true)
                .setGravity(Gravity.BOTTOM)
                .setWidthRatio(1f)
                .setHeightRatio(0.4f)
                .setDimEnabled(true)
                .setAnimations(android.R.style.Animation_InputMethod)
            // The builder is set here because show() needs its activity, and onCreate tests
            // whether it is initialized.
            dialog.builder = this
            return dialog
        }
    }
}
