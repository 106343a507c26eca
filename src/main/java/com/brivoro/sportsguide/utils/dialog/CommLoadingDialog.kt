/*
 * A loading dialog that inflates a shared layout, shows an optional message line and by default
 * cannot be cancelled. The message TextView is looked up once in init and reused, so
 * setLoadingMessage only changes that one view and the back-press cancel flag before the next
 * show. A null or empty message hides the text view instead of showing a blank line.
 */
package com.brivoro.sportsguide.utils.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnCancelListener
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.brivoro.sportsguide.R

open class CommLoadingDialog(var mcontext: Context,var msgStr:String?):Dialog(mcontext,R.style.BottomDialog){
    //是否可取消
    private var mcancelable = false
    //是否可通过触碰其它位置取消
    private var cancelableOnTouchOutside = false
    //取消Listener
    private var onCancelListener:OnCancelListener? = null
    //消息文本
    private  var  text:TextView
    //在构造方法里，获取初始化布局
    init {
        val loading = LayoutInflater.from(mcontext).inflate(R.layout.fragment_loading,null,false)
        // The cast throws if the inflated layout has no TextView with this id, so a bad layout
        // makes construction fail at once.
        text = loading?.findViewById(R.id.loading_msg)  as TextView
        // Null and "" are treated alike: for example, msgStr = null sets GONE and leaves only the
        // rest of the layout on screen.
        if(msgStr.isNullOrEmpty()){
            text.visibility = View.GONE
        }else{
            text.visibility = View.VISIBLE
            text.text = msgStr
        }


        setContentView(loading)
        // mcancelable is false here, so back press cannot cancel the dialog until
        // setLoadingMessage passes true.
        setCancelable(mcancelable)
        setCanceledOnTouchOutside(false)
    }

    /**
     * 更新文字
     */
    fun setLoadingMessage(msg:String?,cancelable:Boolean){
        if(msg.isNullOrEmpty()){
            text.visibility = View.GONE
        }else{
            text.visibility = View.VISIBLE
            text.text = msg
        }
        // Only back-press cancelling changes here; cancelling by an outside touch stays off from
        // init unless setCancelableOnTouchOutside is called.
        setCancelable(cancelable)
    }

    /**
     *set 方法
     */
    fun setCancelableOnTouchOutside(cancelableOnTouchOutside:Boolean) {
        this.cancelableOnTouchOutside = cancelableOnTouchOutside
        super.setCanceledOnTouchOutside(cancelableOnTouchOutside)
    }
    /**
     * 保存包装后的onCancelListener，并交给父类实现
     */
    override fun setOnCancelListener(onCancelListener: OnCancelListener) {
        // The wrapper is stored in the field and handed to the base Dialog, so it fires when the
        // dialog is cancelled.
        this.onCancelListener = object : OnCancelListener {
            override fun onCancel(dialogInterface: DialogInterface) {
                onCancelListener.onCancel(dialogInterface)
            }
        }
        super.setOnCancelListener(this.onCancelListener)
    }
}
