/*
 * Base activity that wraps every subclass layout inside the shared activity_base frame, which
 * holds a title bar and a content area. It also sets up the title-bar buttons, the status bar
 * style and a loading dialog. The overridden setContentView inflates the frame, puts the child
 * view into id_base_content_rl, and only then runs setListener and the visibility setters. Those
 * look up title-bar views by id, so they depend on the frame already being in place. onCreate
 * registers the activity with ActivityUtil and onDestroy removes it again. onCreate also forces
 * portrait, but setRequestedOrientation drops that request on API 26 for translucent or floating
 * windows.
 */
package com.brivoro.sportsguide.base

import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.app.ProgressDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.utils.ActivityUtil
import com.brivoro.sportsguide.utils.L
import com.brivoro.sportsguide.utils.dialog.CommLoadingDialog

/**
 * 定制化BaseActivity
 *
 * */
open class BaseActivity : AppCompatActivity() {

    /**
     * Android 8.0 上透明或悬浮窗口不设置屏幕方向
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // The reflection check runs only when SDK_INT is exactly API 26; every other version
        // passes straight through to the framework.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                L.i("avoid calling setRequestedOrientation when Oreo.")
                return
            }
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    /**
     * 判断是否为透明或悬浮窗口
     */
    private fun isTranslucentOrFloating(): Boolean {
        // Starts as false, so any reflection failure below counts as an opaque, non-floating
        // window and the orientation request goes ahead.
        var isTranslucentOrFloating = false
        try {
            // Reads the hidden Window styleable array by reflection; obtainStyledAttributes then
            // resolves those attributes against this activity's theme.
            val styleableRes = Class.forName("com.android.internal.R\$styleable")
                .getField("Window")
                .get(null) as IntArray
            val ta = obtainStyledAttributes(styleableRes)
            // ActivityInfo.isTranslucentOrFloating is static, hence the null receiver in invoke;
            // it gets the resolved TypedArray and its accessibility is switched back off
            // afterwards.
            val m = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating",
                TypedArray::class.java
            )
            m.isAccessible = true
            isTranslucentOrFloating = m.invoke(null, ta) as Boolean
            m.isAccessible = false
        } catch (e: Exception) {
            // A missing class, field or method ends up here and is only printed, leaving the
            // result false.
            e.printStackTrace()
        }
        return isTranslucentOrFloating
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with removeActivity in onDestroy.
        ActivityUtil.addActivity(this)
        // The ProgressDialog in showProgressDialog is built from this field, so that dialog needs
        // onCreate to have run first.
        context = this
        // Asks for portrait only when the orientation is not already portrait; the request goes
        // through the override above.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT//竖屏
        }
    }

    /**
     * 监听相关事件
     */
    private fun setListener() {
        // The back and exit icons are null-checked because a frame may lack them.
        if (findViewById<ImageView>(R.id.id_common_back_tv) != null) {
            findViewById<ImageView>(R.id.id_common_back_tv)
                .setOnClickListener { v ->
                    onClickBack(v)
                }

        }
        if (findViewById<ImageView>(R.id.id_common_exit) != null) {
            findViewById<ImageView>(R.id.id_common_exit).setOnClickListener { v -> onClickExit(v) }
        }
        // txtLeftCalcle is used without a null check, so the frame is expected to contain it; it
        // shares onClickBack with the back icon.
        findViewById<TextView>(R.id.txtLeftCalcle).setOnClickListener { v -> onClickBack(v) }
    }

    /**
     * 返回事件
     */
    protected open fun onClickBack(v: View) {
        // Default back handling just finishes; subclasses override onClickBack to change both the
        // back icon and the left text at once.
        this.finish()
    }

    /**
     * 退出键
     */
    protected fun onClickExit(v: View) {
        // onClickExit is not open, so the exit icon always finishes the activity.
        this.finish()
    }

    //是否显示退出按钮
    fun setExitBtnVisible(isShow: Boolean) {
        if (isShow) {
            if (findViewById<ImageView>(R.id.id_common_exit) != null) {
                findViewById<ImageView>(R.id.id_common_exit).visibility = View.VISIBLE
            }
        } else {
            if (findViewById<ImageView>(R.id.id_common_exit) != null) {
                findViewById<ImageView>(R.id.id_common_exit).visibility = View.GONE
            }
        }
    }

    /**
     * The left text and the back icon are toggled as opposites; setContentView passes false, so by
     * default the back icon shows and the text is hidden.
     */
    fun setLeftTxtVisible(isShow: Boolean) {
        if (isShow) {
            findViewById<TextView>(R.id.txtLeftCalcle).visibility = View.VISIBLE
            if (findViewById<ImageView>(R.id.id_common_back_tv) != null) {
                findViewById<ImageView>(R.id.id_common_back_tv).visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.txtLeftCalcle).visibility = View.GONE
            if (findViewById<ImageView>(R.id.id_common_back_tv) != null) {
                findViewById<ImageView>(R.id.id_common_back_tv).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Showing sets the text and reattaches the click listener each time; hiding only changes
     * visibility.
     */
    protected fun setRightViewVisible(isShow: Boolean, content: String) {
        if (isShow) {
            findViewById<TextView>(R.id.txtIssue).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txtIssue).text = content
            findViewById<TextView>(R.id.txtIssue).setOnClickListener { v -> onTitleRightViewClick(v) }
        } else {
            findViewById<TextView>(R.id.txtIssue).visibility = View.GONE
        }
    }

    /**
     * Empty and not open, so clicks on txtIssue reach a no-op.
     */
    protected fun onTitleRightViewClick(v: View) {}


    /**
     * rootView is the inflated activity_base frame, and addChildView is its content container that
     * receives the subclass view.
     */
    private var rootView: View? = null
    private var addChildView: RelativeLayout? = null
    protected var context: FragmentActivity? = null
    //私有 显示加载框Dialog
    private var progressDialog: ProgressDialog? = null //私有进度
    private var rlTitleRoot: RelativeLayout? = null//私有相对布局
    /**
     * Null until setContentView runs; every setContentView call replaces it with a new
     * CommLoadingDialog.
     */
    var loadingDialog: CommLoadingDialog? = null
    override fun setContentView(view: View) {
        // The frame is inflated without a parent, the given view is added to id_base_content_rl,
        // and the whole frame becomes the real content through super.setContentView.
        val inflater = LayoutInflater.from(this)
        rootView = inflater.inflate(R.layout.activity_base, null)
        addChildView = rootView?.findViewById(R.id.id_base_content_rl)
        addChildView?.addView(view)
        super.setContentView(rootView)

        //注册所有需要监听的事件
        setListener()
        // Default title-bar state after each setContentView: back icon visible, left text and
        // right view hidden; the status bar then gets dark text with keyboard handling enabled.
        setLeftTxtVisible(false)
        setRightViewVisible(false, "")
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init()
        loadingDialog = CommLoadingDialog(this, "加载中...")
    }

    override fun setContentView(layoutResID: Int) {
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_base, null)
        addChildView = rootView?.findViewById(R.id.id_base_content_rl)
        // The resource is inflated with a null parent, so its root's layout_ attributes are not
        // applied before it is added to the RelativeLayout.
        addChildView?.addView(LayoutInflater.from(this).inflate(layoutResID, null))
        super.setContentView(rootView)
        //注册所有需要监听的事件
        setListener()
        setLeftTxtVisible(false)
        setRightViewVisible(false, "")
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init()
        loadingDialog = CommLoadingDialog(this, "加载中...")
    }

    /**
     * 加载子类布局
     *
     * @param resId 布局id
     */
    fun bindView(resId: Int) {
        // Appends to whatever the container already holds; before setContentView installs the
        // frame, contentRl is null and the inflated view stays detached.
        val contentRl = findViewById<RelativeLayout>(R.id.id_base_content_rl)
        layoutInflater.inflate(resId, contentRl)
    }

    /**
     * 加载子类的布局
     * isBoot 为 true 时重新设置整个内容布局，否则加载到内容区域
     */
    fun bindView(resId: Int, isBoot: Boolean) {
        // True rebuilds the whole frame through setContentView(Int), which also resets the
        // title-bar state and the loading dialog; false appends like bindView(resId).
        if (isBoot) {
            setContentView(resId)
        } else {
            layoutInflater.inflate(resId, findViewById<RelativeLayout>(R.id.id_base_content_rl))
        }
    }

    /**
     * 导航栏顶部分割线
     */
    fun hideTopDivider() {
        if (findViewById<View>(R.id.id_divider) != null) {
            findViewById<View>(R.id.id_divider)?.visibility = View.GONE
        }
    }

    /**
     * The title setters and the hide/show methods do nothing when the frame has no matching view.
     */
    fun setTitleText(c: CharSequence?) {
        if (findViewById<TextView>(R.id.id_common_title_tv) != null) {
            findViewById<TextView>(R.id.id_common_title_tv).text = c
        }
    }

    fun setTitleText(resId: Int) {
        if (findViewById<TextView>(R.id.id_common_title_tv) != null) {
            findViewById<TextView>(R.id.id_common_title_tv).setText(resId)
        }
    }

    fun hideTitleView() {
        if (findViewById<RelativeLayout>(R.id.id_common_title_view) != null) {
            findViewById<RelativeLayout>(R.id.id_common_title_view).visibility = View.GONE
        }
    }

    fun showTitleView() {
        if (findViewById<RelativeLayout>(R.id.id_common_title_view) != null) {
            findViewById<RelativeLayout>(R.id.id_common_title_view).visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A ProgressDialog still showing is dismissed here directly, not posted through
        // runOnUiThread as dismissProgressDialog does.
        if (progressDialog != null) {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog?.dismiss()
            }
        }
        ActivityUtil.removeActivity(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * 显示Fail pager error
     *
     * @param listener 监听器
     */
    protected fun showErrorPage(listener: OnClickErrorPageListener) {}

    /**
     * 隐藏Failed Pagver
     */
    protected fun hideErrorPage() {}

    /**
     * These page hooks, like the error and empty ones, are empty and not open, so calling them
     * changes nothing on screen.
     */
    protected fun showLoadingPage() {}
    protected fun hideLoadingPage() {}
    protected fun showLoadingGifPage(resid: Int) {}
    protected fun hideLoadingGifPage() {}

    /**
     * 隐藏空view
     */
    protected fun hideEmptyViewPage() {}

    /**
     * 显示空VIew
     */
    protected fun showEmptyViewPage() {}

    /**
     * 展现进度
     *
     * @param msg 进度信息
     */
    protected fun showProgressDialog(msg: String?) {
        // Posted to the UI thread so background callers can use it; from the UI thread,
        // runOnUiThread runs the block at once, so the nested dismiss finishes before the new
        // dialog is built.
        runOnUiThread {
            dismissProgressDialog()
            progressDialog = ProgressDialog(this@BaseActivity.context)
            progressDialog?.setMessage(msg)
            progressDialog?.show()
        }
    }

    /**
     * 辞去进度
     */
    protected fun dismissProgressDialog() {
        runOnUiThread {
            // Only dismisses; the reference is kept, which is why onDestroy checks isShowing
            // again.
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog?.dismiss()
            }
        }
    }

    /**
     * 状态栏字体颜色
     */
    fun setStatusTextColorWhite() {
        // reset() clears earlier ImmersionBar settings before applying light text over a
        // transparent bar; the NoKeyboard variant differs only in keyboardEnable(false).
        ImmersionBar.with(this).reset().statusBarDarkFont(false)
            .transparentStatusBar()
            .keyboardEnable(true).init()
    }

    fun setStatusTextColorNoKeyboardWhite() {
        ImmersionBar.with(this).reset().statusBarDarkFont(false)
            .transparentStatusBar()
            .keyboardEnable(false).init()
    }

    fun setStateTextColorBlack() {
        // Also resets, so the transparent bar and keyboard settings from the white variants are
        // dropped.
        ImmersionBar.with(this).reset()
            .statusBarDarkFont(true) //状态栏字体颜色为黑色
            .init()
    }

    /**
     * showErrorPage takes this listener but never calls it.
     */
    interface OnClickErrorPageListener {
        fun onErrorPageClick()
    }
}
