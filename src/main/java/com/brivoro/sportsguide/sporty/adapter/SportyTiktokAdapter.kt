/*
 * Backs a video pager in which each page is a recycled sporty_item_tik_tok view, filled from one
 * SportyCommunityItemBean, with taps on like, follow and comment passed to the hosting
 * SportyCommunityVideoPlayActivity. instantiateItem takes a view from mViewPool or inflates a new
 * one, stores its holder in the shared viewHolder field, wires the listeners and then calls
 * showData, which reads that field. Because of this, showData must run right after viewHolder is
 * assigned. destroyItem resets and releases the page's SuperPlayerView and then returns the view
 * to the pool. The draft comment for each page is kept as the text of sportyTextComment.
 */
package com.brivoro.sportsguide.sporty.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import coil.load
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.common.ui.dialog.BottomInputDialog
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.bean.SportyCommunityItemBean
import com.brivoro.sportsguide.sporty.databinding.SportyItemTikTokBinding
import com.brivoro.sportsguide.sporty.ui.activity.SportyCommunityVideoPlayActivity
import com.brivoro.sportsguide.sporty.ui.dialog.SportyVideoCommentDialog
import com.tencent.liteav.demo.superplayer.SuperPlayerView

class SportyTiktokAdapter(
    private val activity: SportyCommunityVideoPlayActivity,
    private val videoBeans: List<SportyCommunityItemBean>,
) : PagerAdapter() {
    /**
     * Views detached by destroyItem, handed back out oldest-first by instantiateItem.
     */
    private val mViewPool = mutableListOf<View>()
    /**
     * Holder of the page bound most recently, not necessarily the page on screen; showData reads
     * it instead of taking a binding parameter.
     */
    private lateinit var viewHolder:ViewHolder
    /**
     * Scratch list shared by all pages; initTips clears and refills it on each bind, so every
     * page's tip group is given this same list object.
     */
    private val itemTipsName= mutableListOf<String>()
    override fun getCount(): Int {
        return videoBeans.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // A page's key object is its own view, because instantiateItem returns the view itself.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        var view: View?
        view = if (mViewPool.isNotEmpty()) {
            // The view is removed from the pool when it is taken, so it cannot be handed out
            // twice.
            mViewPool[0].also { mViewPool.removeAt(0) }
        } else null
        if (null == view) {
            view = LayoutInflater.from(context).inflate(R.layout.sporty_item_tik_tok, container, false)
            // Building the ViewHolder stores it in view.tag, which the else branch reads back for
            // pooled views.
            viewHolder = ViewHolder(view!!)
        } else {
            viewHolder = view.tag as ViewHolder
        }
        val itemData: SportyCommunityItemBean = videoBeans[position]
        val binding = viewHolder.binding
        // Listeners are set again on every bind so the closures capture this page's position and
        // binding, replacing those left over from the view's previous page.
        initListener(binding!!,position)
        showData(itemData)
        viewHolder.mPosition = position
        container.addView(view)
        return view
    }

    /**
     * Binds into viewHolder.binding, the holder last set by instantiateItem, not a holder chosen
     * from itemData.
     */
    fun showData(itemData: SportyCommunityItemBean) {
        val binding = viewHolder.binding
        if (null!=binding){
            binding.sportyTextAddress.text=itemData.address
            binding.sportyImageHead.load(itemData.avatar)
            binding.sportyTextNickName.text=itemData.nickName
            binding.sportyTextContent.text=itemData.content
            showAttention(itemData,binding)
            showLike(itemData,binding)
            binding.sportyTextCommentCount.text=itemData.trendsCommentCount
            initTips(binding,itemData)
            // Clears any unsent draft that a recycled view still shows from its previous page.
            binding.sportyTextComment.text=""
        }

    }

    private fun initListener(binding: SportyItemTikTokBinding, position: Int) {
       setOnClickListener(binding.sportyLineLike,binding.sportyLineComment,
           binding.sportyTextAttention,binding.sportyAddTextComment,binding.sportyTextComment){
           // One shared handler tells the five views apart by identity.
           if (it==binding.sportyTextComment){
               onClickComment(position,binding)
           } else if (it==binding.sportyLineLike){
               onClickLineLike(position)
           } else if (it==binding.sportyLineComment){
               onClickLineComment(position)
           } else if (it==binding.sportyTextAttention){
               onClickAttention(position)
           } else if (it==binding.sportyAddTextComment){
               onClickAddComment(position,binding)
           }
       }
    }

    private fun onClickComment(position: Int,binding: SportyItemTikTokBinding) {
        val build = BottomInputDialog.Builder(activity)
            .setOnClickComment { dialog, view, inputStr ->
                if (TextUtils.isEmpty(inputStr)){
                    return@setOnClickComment
                }
                LogUtil.d("onClickComment       inputStr+$inputStr")
                binding.sportyTextComment.text=""
                activity.communityAddComment(inputStr)
                dialog.dismiss()
            }
            .setOnInputComment { dialog, inputStr ->
                binding.sportyTextComment.text=inputStr
            }
            .build()
        build.show(binding.sportyTextComment.text.toString().trim())

    }

    private fun onClickLineLike(position: Int) {
        LogUtil.d("onClick  onClickLineLike")
        activity.giveLikeData()
    }

    private fun onClickLineComment(position: Int) {
        LogUtil.d("onClick  onClickLineComment")
        // The value returned by show() is the one handed to the activity through setCommentDialog.
        val dialog = SportyVideoCommentDialog.Builder(activity)
            .setOnClickComment { dialog, view, inputStr ->
                LogUtil.d("onClickComment   onClickLineComment    inputStr+$inputStr")
                dialog.dismiss()
                activity.communityAddComment(inputStr)
            }
            .build()
            .show()
        activity.setCommentDialog(dialog)
    }

    private fun onClickAttention(position: Int) {
        LogUtil.d("onClick  onClickAttention")
        activity.attentionFriendData()
    }

    private fun onClickAddComment(position: Int,binding: SportyItemTikTokBinding) {
        LogUtil.d("onClick  onClickAddComment")
        val draft = binding.sportyTextComment.text.toString()
        // With no draft there is nothing to send, and the activity is not called.
        if (draft.isEmpty()){
            return
        }
        binding.sportyTextComment.text=""
        activity.communityAddComment(draft)
    }

    private fun initTips(binding: SportyItemTikTokBinding, item: SportyCommunityItemBean) {
        itemTipsName.clear()
        if (item.topicNames.isEmpty()){
            binding.sportyGroupTips.visibility = View.GONE
        }else{
            binding.sportyGroupTips.visibility = View.VISIBLE
            // For example, "a,b" splits into "a" and "b"; parts are not trimmed, so "a, b" gives
            // "a" and " b".
            if (item.topicNames.contains(",")){
                itemTipsName.addAll(item.topicNames.split(","))
            }else{
                itemTipsName.add(item.topicNames)
            }
            binding.sportyGroupTips.initViews(itemTipsName,null)
        }
    }

    private fun showLike(
        item: SportyCommunityItemBean,
        binding: SportyItemTikTokBinding
    ) {
        binding.sportyTextLikeCount.text=item.trendsLikeCount.toString()
        // Only the string "1" counts as liked; any other value shows the unliked icon.
        if (item.isLike=="1"){
            binding.sportyImageLike.setImageResource(R.mipmap.sporty_video_like_check)
        }else{
            binding.sportyImageLike.setImageResource(R.mipmap.sporty_video_like)
        }
    }

    private fun showAttention(
        item: SportyCommunityItemBean,
        binding: SportyItemTikTokBinding
    ) {
        if (item.isFriend==-1){//是自己本身隐藏关注
            binding.sportyTextAttention.visibility = View.GONE
            return
        }
        val context: Context = binding.root.context
        binding.sportyTextAttention.visibility = View.VISIBLE
        // A value of 0 gets the unfollowed style; any other value apart from -1 is shown as
        // already followed.
        if (item.isFriend==0){//关注
            binding.sportyTextAttention.background = ContextCompat.getDrawable(
                context,
                R.drawable.common_shape_border_white)
            binding.sportyTextAttention.setTextColor(ContextCompat.getColor(context,R.color.common_text_white))
            binding.sportyTextAttention.text="关注"
        }else{
            binding.sportyTextAttention.text="已关注"
            binding.sportyTextAttention.background = ContextCompat.getDrawable(
                context,
                R.drawable.common_shape_border_50_white)
            binding.sportyTextAttention.setTextColor(ContextCompat.getColor(context,R.color.common_text60_white))
        }
    }

    /**
     * Binding is nullable, but the constructor always sets it; the init block tags the view so
     * pooled views can recover this holder.
     */
    class ViewHolder(itemView: View) {
        var binding: SportyItemTikTokBinding? = SportyItemTikTokBinding.bind(itemView)
        var mPosition = 0

        init {
            itemView.tag = this
        }
    }

    /**
     * obj is the view that instantiateItem returned; its player is stopped and released before the
     * view goes back into mViewPool for reuse.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        val superPlayerView = view
            .findViewById<SuperPlayerView>(R.id.sporty_player)
        superPlayerView.resetPlayer() //释放上一个视频
        superPlayerView.release()
        container.removeView(view)
        mViewPool.add(view)
    }

}
