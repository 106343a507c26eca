/*
 * Hosts a single ExamFragment in the exam frame and routes launch intents to it. onCreate reuses a
 * fragment the manager already holds in the frame, or adds a new one, then passes the intent to
 * refreshData. onNewIntent sends later intents down the same path. refreshData acts only on jump
 * type "14": after layout it switches to the fragment, picks its pager page from the jump
 * parameter and may reload all tabs.
 */
package com.brivoro.sportsguide.ui.exam

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.base.BaseActivity

class ExamActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra keys read by refreshData; all three are read as strings.
         */
        const val JUMPPARAM = "JUMPPARAM"
        const val JUMP_TYPE = "JUMP_TYPE"
        const val HASREFRESH = "HASREFRESH"
    }

    private var currentFragment: Fragment? = null
    private var transaction: FragmentTransaction? = null
    private var mExamFragment: ExamFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exam_layout)
        setTitleText("我的考试")
        //初始化
        mExamFragment = supportFragmentManager.findFragmentById(R.id.exam_fragment_layout) as? ExamFragment
        // After a recreate, the restored fragment is already attached, so it is only recorded as
        // current; adding it again would stack a second copy in the frame.
        if (mExamFragment != null) {
            currentFragment = mExamFragment
        } else {
            mExamFragment = ExamFragment.newInstance()
            mExamFragment?.let { replaceFragment(it) }
        }
        refreshData(intent)
    }

    private fun replaceFragment(fragment: Fragment) {
        val fm = supportFragmentManager
        transaction = fm.beginTransaction()

        // 防止Fragment重叠
        if (currentFragment == null) {
            transaction?.add(R.id.exam_fragment_layout, fragment)?.commit()
        } else if (currentFragment !== fragment) {
            if (!fragment.isAdded) {
                transaction
                    ?.hide(currentFragment!!)
                    ?.add(R.id.exam_fragment_layout, fragment)
                    ?.commitAllowingStateLoss()
            } else {
                transaction
                    ?.hide(currentFragment!!)
                    ?.show(fragment)
                    ?.commitAllowingStateLoss()
            }
        }
        // Recorded even when no transaction ran, so later calls hide the right fragment.
        currentFragment = fragment
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        refreshData(intent)
    }

    private fun refreshData(intent: Intent?) {
        if (intent != null) {
            val jump_type = intent.getStringExtra(JUMP_TYPE)
            val jump_param = intent.getStringExtra(JUMPPARAM)
            val hasRefresh = intent.getStringExtra(HASREFRESH)
            // A missing or empty JUMP_TYPE means a plain launch, so nothing is switched or
            // refreshed.
            if (TextUtils.isEmpty(jump_type)) {
                return
            }

            when (jump_type) {
                "14" -> {

                    //等布局就绪后再切换页面
                    val examChild = findViewById<FrameLayout>(R.id.exam_fragment_layout)
                    // post defers the switch until the frame is laid out, so the fragment's pager
                    // can exist before setCurrentItem; if vp is still null, the page calls are
                    // skipped.
                    examChild.post {
                        if (mExamFragment == null) {
                            mExamFragment = ExamFragment.newInstance()
                        }
                        replaceFragment(mExamFragment!!)
                        // JUMP_PARAM_COMMON selects page 1; any other value, null included,
                        // selects page 0. HASREFRESH must be exactly "1" to reload.
                        if (!TextUtils.isEmpty(jump_param) && jump_param == "JUMP_PARAM_COMMON"){
                            mExamFragment?.vp?.setCurrentItem(1);
                        }else mExamFragment?.vp?.setCurrentItem(0);

                        //刷新数据
                        if (!TextUtils.isEmpty(hasRefresh) && hasRefresh == "1") mExamFragment?.refreshDataAll()
                    }
                }
            }
        }
    }

}
