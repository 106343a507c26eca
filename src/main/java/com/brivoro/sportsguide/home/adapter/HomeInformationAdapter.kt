/*
 * Feeds a RecyclerView a list of notice beans that repeats without end: the item count is reported
 * as Int.MAX_VALUE, and each bound position is wrapped onto the list with a modulo.
 * setListInformation replaces the list and stores the context that row clicks later use to open
 * HomeLoadH5TextActivity. The bound rows read the list and the context at bind and click time, so
 * both must be set through that method.
 */
package com.brivoro.sportsguide.home.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralaro.androidbaseframemvvm.common.ktx.getInterceptString
import com.brivoro.sportsguide.home.bean.HomeNoticeBean
import com.brivoro.sportsguide.home.databinding.HomeItemInformationHomeBinding
import com.brivoro.sportsguide.home.ui.activity.HomeLoadH5TextActivity

class HomeInformationAdapter() : RecyclerView.Adapter<HomeInformationAdapter.BaseViewHolder>() {

    private val listInformation = mutableListOf<HomeNoticeBean>()
    private lateinit var context: Context

    /**
     * Clears and refills the list rather than appending, then rebinds every row; the context
     * stored here is what the click listeners later use.
     */
    fun setListInformation(context: Context, listInformation: List<HomeNoticeBean>) {
        this.listInformation.clear()
        this.context = context
        this.listInformation.addAll(listInformation)
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val mBinding = HomeItemInformationHomeBinding.inflate(LayoutInflater.from(parent.context), null, false)
        return BaseViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Guards the modulo below against division by zero, since the count stays Int.MAX_VALUE
        // even when the list is empty; such rows stay unbound and get no click listener.
        if (listInformation.size == 0) return
        holder.mBinding.run {
            // Wraps the endless position onto the list, e.g. with 3 beans position 7 maps to 7 % 3
            // = 1, the second bean.
            homeTitle.text = listInformation[position % listInformation.size].title
            homeTime.text = listInformation[position % listInformation.size].gmtCreate.getInterceptString(" ")
            homeItemReal.setOnClickListener {
                // Content is read at click time from the position captured at bind and passed as
                // the "webStr" extra.
                val content = listInformation[position % listInformation.size].content

                context.startActivity(
                    Intent(context, HomeLoadH5TextActivity::class.java)
                        .putExtra("webStr", content)
                )

            }
        }
    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    class BaseViewHolder(var mBinding: HomeItemInformationHomeBinding) : RecyclerView.ViewHolder(mBinding.root)

}
