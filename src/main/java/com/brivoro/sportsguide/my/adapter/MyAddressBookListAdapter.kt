/*
 * Binds address-book entries into rows for a paged list (LoadMoreModule) by showing the name, a
 * gender icon and masked phone and ID numbers.
 */
package com.brivoro.sportsguide.my.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.bralaro.androidbaseframemvvm.common.ktx.showSpecialCharacters
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.bean.MyAddressBookBean
import com.brivoro.sportsguide.my.databinding.MyItemAddressBookBinding
import javax.inject.Inject

class MyAddressBookListAdapter @Inject constructor() :
    BaseBindingAdapter<MyItemAddressBookBinding, MyAddressBookBean>(), LoadMoreModule {
    override fun convert(holder: VBViewHolder<MyItemAddressBookBinding>, item: MyAddressBookBean) {
        holder.vb.apply {
            myTextRealName.text = item.name
            // Gender 0 selects the girl icon and any other value selects the other icon; the !!
            // makes a null gender throw during binding.
            if (item.gender!!.equals(0)){
                myImageSex.setImageResource(R.mipmap.my_address_book_girl)
            }else{
                myImageSex.setImageResource(R.mipmap.my_address_book_body)
            }
            myTextPhone.text = item.phone.toString().showSpecialCharacters(3,6)
            // The end argument follows the ID's length, giving 1 and 16 for an 18-character
            // number, while the phone uses the fixed 3 and 6.
            myTextIdCard.text = item.idCard.showSpecialCharacters(1,item.idCard.length-2)
        }
    }
}
