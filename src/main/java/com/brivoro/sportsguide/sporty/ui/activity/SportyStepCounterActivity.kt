/*
 * Indoor step counter screen. Pressing the start button requests activity-recognition permission,
 * and on success it binds to and starts StepService. Once the binding connects, a java.util.Timer
 * sends a request with what 0 to the service every 500 ms, carrying mGetReplyMessenger as replyTo.
 * Replies with what 1 come back through handleMessage and put the steps value into
 * sportyTextview47. Start and bind state live in the view model, and onDestroy stops and unbinds
 * the service and clears both flags.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.widget.Toast
import androidx.activity.viewModels
import com.permissionx.guolindev.PermissionX
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.databinding.SportyActivityStepCounterBinding
import com.brivoro.sportsguide.sporty.step.service.StepService
import com.brivoro.sportsguide.sporty.ui.vm.SportyStepCounterActivityVM
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class SportyStepCounterActivity : Hilt_SportyStepCounterActivity<SportyActivityStepCounterBinding, SportyStepCounterActivityVM>(), Handler.Callback {
    
    /**
     * 用来接收从服务端发出的消息，在Handler的handleMessage回调中被接收
     */
    val mGetReplyMessenger : Messenger = Messenger(Handler(this))
    
    override val mViewModel : SportyStepCounterActivityVM by viewModels()
    
    override fun getTitleTxt() : String = "室内运动"
    
    override fun SportyActivityStepCounterBinding.initView() {
        mBinding.sportyIncludeButton.sportyTextRunBtn.text = "开始运动"
        initListener()
    }
    
    
    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    private fun initListener() {
        mBinding.sportyIncludeButton.sportyTextRunBtn.setOnClickListener {
            onClickStart()
        }
    }
    
    /**
     * If any permission is denied, the screen shows the denied list in a toast and closes. Only a
     * full grant goes on to the service.
     */
    private fun checkPermission() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACTIVITY_RECOGNITION
            )
            .onExplainRequestReason { scope, deniedPermission ->
                scope.showRequestReasonDialog(deniedPermission, "核心基础是基于这些权限的", "确定")
            }
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    setupService()
                } else {
                    Toast.makeText(this, "These permissions are denied: $deniedList", Toast.LENGTH_LONG).show()
                    finish()
                }
            }
    }
    
    /**
     * 点击开始运动按钮
     */
    private fun onClickStart() {
        checkPermission()
    }
    
    /**
     * 初始化服务
     */
    private fun setupService() {
        // isStart stops repeated button presses from binding and starting the service again until
        // onDestroy resets it.
        if (mViewModel.isStart)
            return
        mViewModel.isStart = true
        mViewModel.stepServiceIntent = Intent(this, StepService::class.java)
        // 绑定StepService服务，服务没有启动时会先创建
        mViewModel.isBind = bindService(mViewModel.stepServiceIntent, conn, BIND_AUTO_CREATE)
        
        // The service is started as well as bound, as a foreground service on API levels above 26.
        if (Build.VERSION.SDK_INT > 26) {
            startForegroundService(mViewModel.stepServiceIntent)
        } else {
            startService(mViewModel.stepServiceIntent)
        }
        
    }
    
    /**
     * 服务连接类
     * 处理服务连接和断开
     */
    private val conn : ServiceConnection = object : ServiceConnection {
        /**
         * 绑定成功时回调
         * @param name ComponentName
         * @param service IBinder
         */
        override fun onServiceConnected(name : ComponentName, service : IBinder) {
            // Polling begins only once the binder exists, because each request is sent through a
            // Messenger built from it.
            initTimerTask(service)
        }
        
        /**
         * 服务连接断开时回调
         * @param name ComponentName
         */
        override fun onServiceDisconnected(name : ComponentName) {
        }
    }
    
    /**
     * 和service建立连接，初始化ServiceMessenger
     * 并且传递图标和页面类给Service
     */
    @Throws(RemoteException::class)
    private fun initServiceData(service : IBinder) {
        mViewModel.messenger = Messenger(service)
        // Message code 2 carries an icon resource in arg1 and this activity's class in obj.
        val msg = Message()
        msg.what = 2
        msg.arg1 = R.mipmap.common_icon
        msg.obj = SportyStepCounterActivity::class.java
        mViewModel.messenger?.send(msg)
    }
    
    /**
     * 每隔0.5秒向Service发送一次请求，以获取传感器中的步数。
     * 请求中附带用于接收回复的Messenger。
     */
    private fun initTimerTask(service : IBinder) {
        mViewModel.timerTask = object : TimerTask() {
            override fun run() {
                try {
                    mViewModel.messenger = Messenger(service)
                    // Code 0 is the step request, and replyTo tells the service which Messenger to
                    // answer.
                    val msg = Message.obtain(null, 0)
                    //把,Messenger(用于接收消息)传给服务端
                    msg.replyTo = mGetReplyMessenger
                    mViewModel.messenger?.send(msg)
                } catch (e : RemoteException) {
                    e.printStackTrace()
                }
                
            }
        }
        //每隔0.5秒获取一次
        mViewModel.timer = Timer()
        // A delay of 0 sends the first request at once, then one every 500 ms on the timer's own
        // thread.
        mViewModel.timer!!.schedule(mViewModel.timerTask, 0, 500)
    }
    
    /**
     * 收到消息，更新显示
     */
    override fun handleMessage(msg : Message) : Boolean {
        // Only code 1 is handled, reading the count from the Bundle key steps; other codes are
        // ignored.
        when (msg.what) {
            1 -> {
                val bundle = msg.data
                val steps = bundle.getInt("steps")
                mBinding.sportyTextview47.text = "今日步数：$steps"
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Stops the service only if setupService built an intent, and unbinds only when binding
        // succeeded, then clears both flags.
        mViewModel.stepServiceIntent?.let { stopService(it) }
        if (mViewModel.isBind) this.unbindService(conn)
        mViewModel.isBind = false
        mViewModel.isStart = false
    }
}
