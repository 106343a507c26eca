/*
 * Routes a Throwable from a network call to caller callbacks and user feedback. Each handle
 * overload first returns early on a null throwable or on an ErrorResponse with a special code. It
 * then dispatches on the throwable's type, and within that on its code, to onSuccess, onError,
 * noData or netError. Along the way it may show a toast, a network alert dialog or the login
 * screen. Both overloads share mDialogMap, which keeps one alert dialog per Context, and the
 * login-jump throttle in ResponseHandlerTimeUtil.lastTime.
 */
package com.brivoro.sportsguide.network.exceptions

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.brivoro.sports.onepat.utils.exceptions.Code
import com.brivoro.sports.onepat.utils.exceptions.SuccessException
import com.brivoro.sportsguide.application.YlyApplication
import com.brivoro.sportsguide.entity.ResponseHandlerTimeUtil
import com.brivoro.sportsguide.ui.login.LoginAndWeChatActivity
import com.brivoro.sportsguide.utils.ActivityStack
import com.brivoro.sportsguide.utils.exts.CallBack
import com.brivoro.sportsguide.utils.exts.createAlertView
import lib.comm.network.response.ErrorResponse

class ResponseExceptionHandler {
    companion object {
        /**
         * Holds at most one network alert dialog per Context. An entry is removed when its dialog
         * is dismissed, and a null value is treated the same as no entry.
         */
        var mDialogMap:MutableMap<Context,Dialog?> = mutableMapOf()
        /**
         * Overload taking onReturn. For code "30005" it only closes activities through
         * ActivityStack.finishAllOnlyMain and returns without invoking any callback.
         */
        fun handle(ctx: Context?, ex: Throwable?,
                   isToastMsg: Boolean=false,
                   onReturn: () -> Unit,
                   onSuccess: () -> Unit,
                   onError: () -> Unit,
                   noData: () -> Unit,
                   netError:()->Unit
        ) {

            val isAppCompatActivity = ctx is AppCompatActivity
            when {
                ex == null -> {
                    return
                }
                // An ErrorResponse with any other code falls through to the type dispatch below
                // and ends in onError.
                ex is ErrorResponse ->{
                    if(ex.code == "30005"){
                           ActivityStack.finishAllOnlyMain()
                        return
                    }
                }
            }
            // An exception that is none of the four handled types matches no branch, so no
            // callback runs.
            when (ex) {

                is SuccessException -> {
                    onSuccess.invoke()
                }

                is ErrorException -> {
                    // Exactly one of noData or onError runs. CODE_NULL_DATA is the only code that
                    // goes to noData.
                    when (ex.resultCode){
                        Code.CODE_NULL_DATA->{
                            noData.invoke()
                        }
                        else->{
                            onError.invoke()
                        }
                    }
                    // The toast shows the exception's own message. It is skipped when isToastMsg
                    // is false, the message is null or ctx is null, and it runs whichever callback
                    // was chosen.
                    if (isToastMsg) {
                        ex.message?.let { msg ->
                            ctx?.let {
                                Toast.makeText(it, msg, Toast.LENGTH_SHORT)
                                        .apply {
                                            show()
                                            setGravity(Gravity.CENTER, 0, 0)
                                        }
                            }
                        }
                    }

                }
                is ApiException -> {
                    when (ex.code) {
                        Code.LOCAL_NETWORK_ERROR, Code.NETWORK_UNKNOW, Code.LOCAL_SOCKETTIMEOUT, Code.CODE_SERVICE_TIMEOUT -> {

                            netError.invoke()
                            ctx?.let {
                                // ctx is cast to Activity here, so for these codes a non-null ctx
                                // has to be an Activity. A finishing activity gets no dialog, but
                                // netError has already run.
                                if (!(it as Activity).isFinishing) {
                                    createNetWorkAlertView(it)
                                }
                            }

                        }
                        // Server-busy only shows a toast. No callback is invoked, so a caller
                        // waiting on one gets no signal.
                        Code.CODE_SERVER_BUSY -> {
                            ctx?.let {
                                Toast.makeText(it, "服务繁忙,请稍后重试...", Toast.LENGTH_SHORT)
                                        .apply {
                                            show()
                                            setGravity(Gravity.CENTER, 0, 0)
                                        }
                            }
                        }

                        // Unlike the timeout codes, a service error pairs netError with a toast
                        // instead of the alert dialog.
                        Code.CODE_SERVICE_ERROR -> {
                            netError.invoke()
                            ctx?.let {
                                Toast.makeText(it, "网络异常,请稍后重试...", Toast.LENGTH_SHORT)
                                        .apply {
                                            show()
                                            setGravity(Gravity.CENTER, 0, 0)
                                        }
                            }
                        }
                        // In this overload an auth failure closes activities before reporting
                        // onError and does not open the login screen.
                        Code.CODE_DIGEST_AUTH_FAILED->{
                            ActivityStack.finishAllOnlyMain()
                                onError.invoke()
                        }
                        else -> {
                            // Any other ApiException code goes to onError with no toast or dialog.
                            onError.invoke()
                        }
                    }
                }
                is ErrorResponse -> {
                    onError.invoke()
                }
            }
        }

        /**
         * Overload without onReturn. It also handles ErrorResponse codes "30005" and "99999", and
         * on CODE_DIGEST_AUTH_FAILED it sends the user to the login screen instead of closing
         * activities.
         */
        fun handle(ctx: Context?, ex: Throwable?,
                   isToastMsg: Boolean=false,
                   onSuccess: () -> Unit,
                   onError: () -> Unit,
                   noData: () -> Unit,
                   netError:()->Unit
        ) {
            val isAppCompatActivity = ctx is AppCompatActivity
            when {
                ex == null -> {
                    return
                }
                ex is ErrorResponse ->{
                    if(ex.code == "30005"){
                            // If the login screen is already on top, that screen is finished and
                            // the user is logged out, so no second login screen is opened.
                            val activity = ActivityStack.top()
                            if( activity != null && activity is LoginAndWeChatActivity ){
                                activity.finish()
                                YlyApplication.instance()?.logout()
                                return
                            }
                            ctx?.let {
                                val now = System.currentTimeMillis()
                                // 1 秒内只跳转一次登录页
                                if (now - ResponseHandlerTimeUtil.lastTime > 1000) {
                                    it.startActivity(Intent(ctx,LoginAndWeChatActivity::class.java).apply { this.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP })
                                    YlyApplication.instance()?.logout()
                                }
                                // lastTime is updated on every call, whether or not the jump
                                // happened. So calls spaced under a second apart keep extending
                                // the window. Example: a jump at T, then calls at T+600 and T+1500
                                // see gaps of 600 and 900 ms, and neither jumps.
                                ResponseHandlerTimeUtil.lastTime = now
                            }
                              // Code "30005" returns here even when ctx is null, so no callback
                              // runs.
                              return
                    }else if(ex.code == "99999"){
                        // Code "99999" only shows the message when asked and then returns without
                        // any callback.
                        if (isToastMsg) {
                            ex.message?.let { msg ->
                                ctx?.let {
                                    Toast.makeText(it, msg, Toast.LENGTH_SHORT).apply {
                                        show()
                                        setGravity(Gravity.CENTER, 0, 0)
                                    }
                                }
                            }
                        }
                        return
                    }
                }
            }
            when (ex) {

                is SuccessException -> {
                    onSuccess.invoke()
                }

                is ErrorException -> {
                    when (ex.resultCode){
                        Code.CODE_NULL_DATA->{
                            noData.invoke()
                        }
                        else->{
                            onError.invoke()
                        }
                    }
                    if (isToastMsg) {
                        ex.message?.let { msg ->
                            ctx?.let {
                                Toast.makeText(it, msg, Toast.LENGTH_SHORT)
                                        .apply {
                                            show()
                                            setGravity(Gravity.CENTER, 0, 0)
                                        }
                            }
                        }
                    }

                }
                is ApiException -> {
                    // Same ApiException handling as the first overload, except for
                    // CODE_DIGEST_AUTH_FAILED.
                    when (ex.code) {
                        Code.LOCAL_NETWORK_ERROR, Code.NETWORK_UNKNOW, Code.LOCAL_SOCKETTIMEOUT, Code.CODE_SERVICE_TIMEOUT -> {

                            netError.invoke()
                            ctx?.let {
                                if (!(it as Activity).isFinishing) {
                                    createNetWorkAlertView(it)
                                }
                            }

                        }
                        Code.CODE_SERVER_BUSY -> {
                            ctx?.let {
                                Toast.makeText(it, "服务繁忙,请稍后重试...", Toast.LENGTH_SHORT)
                                        .apply {
                                            show()
                                            setGravity(Gravity.CENTER, 0, 0)
                                        }
                            }
                        }

                        Code.CODE_SERVICE_ERROR -> {
                            netError.invoke()
                            ctx?.let {
                                Toast.makeText(it, "网络异常,请稍后重试...", Toast.LENGTH_SHORT)
                                        .apply {
                                            show()
                                            setGravity(Gravity.CENTER, 0, 0)
                                        }
                            }
                        }
                        Code.CODE_DIGEST_AUTH_FAILED->{
                            ctx?.let {
                                    // No login jump happens while a LoginAndWeChatActivity exists
                                    // anywhere in ActivityStack, and the throttle time is left
                                    // untouched then. onError runs in every case.
                                    if (ActivityStack.getActivity(LoginAndWeChatActivity::class.java) == null) {
                                        val now = System.currentTimeMillis()
                                        // 1 秒内只跳转一次登录页
                                        if (now - ResponseHandlerTimeUtil.lastTime > 1000) {
                                            it.startActivity(Intent(ctx,LoginAndWeChatActivity::class.java).apply { this.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP })
                                            YlyApplication.instance()?.logout()
                                        }
                                        ResponseHandlerTimeUtil.lastTime = now
                                    }
                            }
                            onError.invoke()
                        }
                        else -> {
                            onError.invoke()
                        }
                    }
                }
                is ErrorResponse -> {
                    onError.invoke()
                }
            }
        }
        /**
         * Reuses the dialog cached for this Context when there is one. Otherwise it builds a new
         * dialog whose ok and cancel callbacks do nothing.
         */
        private fun createNetWorkAlertView(context:Context?){
            if (context==null)return
            if (mDialogMap.containsKey(context)&&mDialogMap[context]!=null) {
                mDialogMap[context]?.let { dialog ->
                    if (!dialog.isShowing) {
                        // Handler() binds to the calling thread's Looper, so this needs a thread
                        // with a Looper. The re-show waits 500 ms.
                        Handler().postDelayed({
                            dialog.show()
                        },500)

                    }
                }
            }else{
                val alertView = context.createAlertView("网络连接超时,请检查你的网络设置", object : CallBack {
                    override fun ok() {
                    }

                    override fun cancel() {

                    }
                })
                    // Removing the entry on dismiss means the next network error for this Context
                    // builds a fresh dialog.
                    alertView?.setOnDismissListener {
                        mDialogMap.remove(context)
                    }
            // If createAlertView returns null, null is stored, and the check above treats that as
            // no dialog, so the next call tries to build one again.
            mDialogMap[context] = alertView
        }

        }
    }

}
