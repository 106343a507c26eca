/*
 * A Dialog that keeps its cancel and dismiss listeners only through weak references. Each setter
 * stores the listener weakly in a private Handler. It then registers a Message aimed at that
 * Handler as the dialog's cancel or dismiss message. The Dialog sends that message when the event
 * happens, and handleMessage calls the listener only if it can still be reached. A listener with
 * no other strong reference may therefore be collected and never called.
 */
package com.bralaro.androidbaseframemvvm.common.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnCancelListener
import android.content.DialogInterface.OnDismissListener
import android.os.Handler
import android.os.Message

import java.lang.ref.WeakReference

/**
 * 以弱引用持有取消/关闭监听器的 Dialog
 */
class NoLeakDialog constructor(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Handler() binds to the looper of the thread that builds the dialog, so the listeners run on
     * that thread.
     */
    private val listenerHandler = ListenersHandler(this)

    override fun setOnCancelListener(listener: OnCancelListener?) {
        if (listener != null) {
            val message = Message.obtain(listenerHandler, CANCEL)
            listenerHandler.setOnCancelListener(listener)
            setCancelMessage(message)
        } else {
            listenerHandler.setOnCancelListener(null)
            setCancelMessage(null)
        }
    }

    override fun setOnDismissListener(listener: OnDismissListener?) {
        if (listener != null) {
            listenerHandler.setOnDismissListener(listener)
            setDismissMessage(Message.obtain(listenerHandler, DISMISS))
        } else {
            listenerHandler.setOnDismissListener(null)
            setDismissMessage(null)
        }
    }

    private class ListenersHandler constructor(dialog: Dialog) :
        Handler() {
        private var onCancelListener: WeakReference<OnCancelListener>? = null
        private var onDismissListener: WeakReference<OnDismissListener>? = null
        /**
         * Also held weakly. If the dialog has been collected, the listener receives null.
         */
        private val dialog: WeakReference<DialogInterface> =
            WeakReference(dialog)

        override fun handleMessage(message: Message) {
            when (message.what) {
                CANCEL -> onCancelListener?.get()?.onCancel(dialog.get())

                DISMISS -> onDismissListener?.get()?.onDismiss(dialog.get())
            }
        }

        fun setOnCancelListener(listener: OnCancelListener?) {
            if (listener == null) {
                onCancelListener = null
            } else {
                onCancelListener = WeakReference(listener)
            }
        }

        fun setOnDismissListener(listener: OnDismissListener?) {
            if (listener == null) {
                onDismissListener = null
            } else {
                onDismissListener = WeakReference(listener)
            }
        }
    }

    companion object {
        /**
         * Used only as the message what values that tell the two events apart.
         */
        private const val CANCEL = 88
        private const val DISMISS = 87
    }
}
