/*
 * Base DialogFragment that is registered with the default EventBus from onCreate until
 * onDestroyView. It stores no-title and touch-outside settings so they still apply when the Dialog
 * is created later. Both show overloads funnel into show(transaction, tag), which skips when the
 * host is finishing, the fragment is already added, or isShowing is set; dismissal clears that
 * flag again.
 */
package com.brivoro.sportsguide.base

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseDialogFragment : DialogFragment() {

    protected var hostActivity: Activity? = null
    protected lateinit var okApplication: Application
    protected lateinit var eventBus: EventBus
    /**
     * Set when a transaction is committed, so a second show before isAdded turns true does not add
     * the fragment twice.
     */
    private var isShowing: Boolean = false
    private var noTitle: Boolean = false
    private var cancelableOnTouchOutside = true

    @Subscribe
    fun onEvent(defaultEvent: String) {

    }

    protected fun setIsShowing(isShowing: Boolean) {
        this.isShowing = isShowing
    }

    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostActivity = activity
        okApplication = requireActivity().application
        eventBus = EventBus.getDefault()
        eventBus.register(this)
    }

    /**
     * 生命周期方法视图销毁
     */
    override fun onDestroyView() {
        super.onDestroyView()
        eventBus.unregister(this)
    }

    /**
     * 不保存Dialog的状态
     */
    override fun dismissAllowingStateLoss() {
        // The flag is cleared first so a later show can add the fragment again; a failing
        // dismissal is only printed.
        isShowing = false
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun requestNoTitle() {
        val dialog = getDialog()
        // Stored for getLayoutInflater, which applies STYLE_NO_TITLE to a Dialog built later; an
        // existing Dialog gets the window feature at once.
        noTitle = true
        if (null != dialog) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    fun setCanceledOnTouchOutside(cancelable: Boolean) {
        cancelableOnTouchOutside = cancelable
        val dialog = getDialog()
        if (null != dialog) {
            dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reapplies the stored flag, so setCanceledOnTouchOutside also works when called before
        // the Dialog existed.
        val dialog = getDialog()
        if (null != dialog) {
            dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside)
        }
    }

    override fun getLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        if (noTitle) {
            // The style has to be set before super builds the Dialog.
            setStyle(DialogFragment.STYLE_NO_TITLE, getTheme())
        }
        return super.getLayoutInflater(savedInstanceState)
    }

    /**
     * dismiss 时不保存状态
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    fun show(manager: FragmentManager) {
        this.show(manager, this.javaClass.name)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        this.show(ft, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // Returns 0 without committing when the host is finishing; 0 is also returned when already
        // added or showing, or when the commit throws.
        if (null != activity && requireActivity().isFinishing()) {
            return 0
        }
        try {
            if (!isAdded && !isShowing) {
                isShowing = true
                transaction.add(this, tag)
                return transaction.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0
    }


    protected fun startActivity(clazz: Class<out Activity>) {
        val intent = Intent(hostActivity, clazz)
        startActivity(intent)
    }
}
