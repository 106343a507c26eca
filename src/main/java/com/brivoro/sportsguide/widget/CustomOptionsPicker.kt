/*
 * Builds and shows a wheel picker for up to three levels of options, using the Bigkoo pickerview
 * library, with a custom header layout that holds finish, title and cancel views. Each call makes
 * a new builder, styles it, sets the starting positions, builds the picker, loads the lists and
 * shows it. A local picker reference is captured by the header click handlers and filled in only
 * after build, so the handlers reach the built picker when clicked. The overloads differ only in
 * colors, the type of the third list and whether chosen positions reach a
 * MyOnOptionsSelectListener.
 */
package com.brivoro.sportsguide.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brivoro.sportsguide.R

/**
 * Holds no fields, so every call is independent and the same instance can show any number of
 * pickers.
 */
class CustomOptionsPicker {

    /**
     * 自定义布局
     */
    fun showPickerView(
        context: Context,
        submitText: String = "完成",
        titleText: String = "选择状态",
        view: View?,
        list1: List<Any>?,
        list2: List<List<Any>>?,
        list3: List<List<List<Any>>>?,
        provincePosition: Int = 0,
        cityPosition: Int = 0
    ) {
        // The header views are set up inside the builder, before the picker exists, so this starts
        // as null; handlers read it when clicked, after it is assigned below.
        var pvOptions: OptionsPickerView<*>? = null
        // The three wheel indexes and view arrive here, but this overload passes them nowhere.
        OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->

        }).setLayoutRes(
            R.layout.consom_pick_layout
        ) { v ->
            val tv_finish = v?.findViewById<TextView>(R.id.tv_finish)
            // Each lookup and each use of its result is null-safe, so a layout missing one of
            // these ids leaves that control unset without throwing.
            val  tv_title = v?.findViewById<TextView>(R.id.tv_title)
            val tv_cancel = v?.findViewById<TextView>(R.id.tv_cancel)
            tv_finish?.text=submitText
            tv_cancel?.text="取消"
            tv_title?.text=titleText
                // Finish hands the current positions to the select callback and only then closes
                // the picker.
                tv_finish?.setOnClickListener{
                    pvOptions?.returnData()
                    pvOptions?.dismiss()
                }
            // Cancel only closes, so the select callback does not run.
            tv_cancel?.setOnClickListener {
                pvOptions?.dismiss()
            }
        }
            .setSubCalSize(15)
            .setTitleSize(15)
            .setContentTextSize(17)
            .setTitleColor(Color.parseColor("#343434"))
            .setSubmitColor(Color.parseColor("#343434"))
            .setCancelColor(Color.parseColor("#343434"))
            .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
            .setTextColorCenter(Color.parseColor("#F57C00"))//设置选中项的颜色
            .setTextColorOut(Color.parseColor("#4A4A4A"))//设置没有被选中项的颜色
            .setDividerColor(Color.parseColor("#E4E4E4"))
            .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
            .setLineSpacingMultiplier(2.0f)//设置两横线之间的间隔倍数
            .apply {
                // With a second level, both wheels are preset, e.g. provincePosition 2 and
                // cityPosition 1 puts the first wheel on index 2 and the second on index 1; the
                // third wheel gets no preset in either branch.
                if (list2!=null){
                    setSelectOptions(provincePosition,cityPosition)
                }else{
                    setSelectOptions(provincePosition)
                }
            }
            .build<Any>().apply {
                // Assigned before show, so the header click handlers see this picker by the time
                // anyone can tap them.
                pvOptions = this
                // The lists are nested per level: list2[i] holds the second-level items under
                // list1[i], and list3[i][j] holds the items under that pair.
                setPicker(list1,list2,list3)
                show()
            }

    }

    /**
     * Same flow as the first overload, with different highlight and unselected text colors, and
     * the chosen positions are forwarded to the listener.
     */
    fun showPickerView(
            context: Context,
            submitText: String = "完成",
            titleText: String = "选择状态",
            view: View?,
            list1: List<Any>?,
            list2: List<List<Any>>?,
            list3: List<List<List<Any>>>?,
            provincePosition: Int = 0,
            cityPosition: Int = 0,
            listener: MyOnOptionsSelectListener
    ) {
        var pvOptions: OptionsPickerView<*>? = null
        // Runs when finish triggers returnData, passing the three wheel indexes on unchanged.
        OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
            listener?.onSelect(options1, option2, options3)
        }).setLayoutRes(
                R.layout.consom_pick_layout
        ) { v ->
            val tv_finish = v?.findViewById<TextView>(R.id.tv_finish)
            val  tv_title = v?.findViewById<TextView>(R.id.tv_title)
            val tv_cancel = v?.findViewById<TextView>(R.id.tv_cancel)
            tv_finish?.text=submitText
            tv_cancel?.text="取消"
            tv_title?.text=titleText
            tv_finish?.setOnClickListener{
                pvOptions?.returnData()
                pvOptions?.dismiss()
            }
            tv_cancel?.setOnClickListener {
                pvOptions?.dismiss()
            }
        }
                .setSubCalSize(15)
                .setTitleSize(15)
                .setContentTextSize(17)
                .setTitleColor(Color.parseColor("#343434"))
                .setSubmitColor(Color.parseColor("#343434"))
                .setCancelColor(Color.parseColor("#343434"))
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setTextColorCenter(Color.parseColor("#EA011C"))//设置选中项的颜色
                .setTextColorOut(Color.parseColor("#5c5c5c"))//设置没有被选中项的颜色
                .setDividerColor(Color.parseColor("#E4E4E4"))
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .setLineSpacingMultiplier(2.0f)//设置两横线之间的间隔倍数
                .apply {
                    // Same preset rule as the first overload: two positions when list2 is given,
                    // one otherwise.
                    if (list2!=null){
                        setSelectOptions(provincePosition,cityPosition)
                    }else{
                        setSelectOptions(provincePosition)
                    }
                }
                .build<Any>().apply {
                    pvOptions = this
                    setPicker(list1,list2,list3)
                    show()
                }
    }

    /**
     * Uses the same colors as the first overload and the listener forwarding of the second, with a
     * third level typed as strings.
     */
    fun showPickerViewForCity(
            context: Context,
            submitText: String = "完成",
            titleText: String = "选择状态",
            view: View?,
            list1: List<Any>?,
            list2: List<List<Any>>?,
            list3: List<List<List<String>>>?,
            provincePosition: Int = 0,
            cityPosition: Int = 0,
            listener: MyOnOptionsSelectListener
    ) {
        var pvOptions: OptionsPickerView<*>? = null
        // Reports positions as indexes into the lists, not the items themselves; callers look up
        // the values.
        OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
            listener?.onSelect(options1, option2, options3)
        }).setLayoutRes(
                R.layout.consom_pick_layout
        ) { v ->
            val tv_finish = v?.findViewById<TextView>(R.id.tv_finish)
            val  tv_title = v?.findViewById<TextView>(R.id.tv_title)
            val tv_cancel = v?.findViewById<TextView>(R.id.tv_cancel)
            tv_finish?.text=submitText
            tv_cancel?.text="取消"
            tv_title?.text=titleText
            tv_finish?.setOnClickListener{
                pvOptions?.returnData()
                pvOptions?.dismiss()
            }
            tv_cancel?.setOnClickListener {
                pvOptions?.dismiss()
            }
        }
                .setSubCalSize(15)
                .setTitleSize(15)
                .setContentTextSize(17)
                .setTitleColor(Color.parseColor("#343434"))
                .setSubmitColor(Color.parseColor("#343434"))
                .setCancelColor(Color.parseColor("#343434"))
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setTextColorCenter(Color.parseColor("#F57C00"))//设置选中项的颜色
                .setTextColorOut(Color.parseColor("#4A4A4A"))//设置没有被选中项的颜色
                .setDividerColor(Color.parseColor("#E4E4E4"))
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .setLineSpacingMultiplier(2.0f)//设置两横线之间的间隔倍数
                .apply {
                    // With list2 null only the first position is applied and cityPosition is
                    // ignored.
                    if (list2!=null){
                        setSelectOptions(provincePosition,cityPosition)
                    }else{
                        setSelectOptions(provincePosition)
                    }
                }
                .build<Any>().apply {
                    // Set before show for the same reason as in the other overloads.
                    pvOptions = this
                    setPicker(list1,list2,list3)
                    show()
                }
    }
}
