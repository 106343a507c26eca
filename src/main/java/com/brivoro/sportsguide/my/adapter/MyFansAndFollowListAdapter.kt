/*
 * Shows follow and follower rows with an avatar, a name and a follow button. The button's label
 * and style depend on the row's relation code and on initType, which must be set before rows are
 * bound, because convert reads it on each bind.
 */
package com.brivoro.sportsguide.my.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import coil.load
import com.chad.library.adapter.base.module.LoadMoreModule
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.bean.MyFansAndFollowerBean
import com.brivoro.sportsguide.my.databinding.MyFansFollowItemBinding
import javax.inject.Inject

class MyFansAndFollowListAdapter @Inject constructor() :
    BaseBindingAdapter<MyFansFollowItemBinding, MyFansAndFollowerBean.Record>(), LoadMoreModule {

    var initType=0//0是关注列表，1是粉丝列表
    override fun convert(holder: VBViewHolder<MyFansFollowItemBinding>, item: MyFansAndFollowerBean.Record) {
        holder.vb.run {

            myImageUser.load(item.avatar)
            myTextNickName.text=item.userName
            // In the following list, relation 2 or 4 shows the gray "followed" state, and every
            // other code shows the blue "follow" state.
            if (initType==0){//全部关注列表
                if (item.relation==2||item.relation==4){
                    myTextAttention.text="已关注"
                    showGrayStatus(myTextAttention)
                }else{
                    myTextAttention.text="关注"
                    showBlueStatus(myTextAttention)
                }
            }else{//粉丝列表
                // In the fans list, 3 shows the blue "follow back" button and 4 shows the gray
                // mutual state; any other code changes neither the text nor the style here.
                if (item.relation==3){
                    myTextAttention.text="回关"
                    showBlueStatus(myTextAttention)
                }else if (item.relation==4){
                    myTextAttention.text="互相关注"
                    showGrayStatus(myTextAttention)
                }

            }

        }
    }


    /**
     * Sets the text color and the background together, so a recycled button that moves between
     * states never mixes the gray and blue styles.
     */
    private fun showGrayStatus(myTextAttention: TextView) {
        myTextAttention.setTextColor(ContextCompat.getColor(context,R.color.common_gray_999))
        myTextAttention.setBackgroundResource(R.drawable.common_shape_border_gary)
    }

    private fun showBlueStatus(myTextAttention: TextView) {
        myTextAttention.setTextColor(ContextCompat.getColor(context,R.color.common_text_white))
        myTextAttention.setBackgroundResource(R.drawable.common_shape_button_bg)
    }

}
