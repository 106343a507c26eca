/*
 * Activity shell for the favorites comment collection screen, with its view model supplied through
 * Hilt and viewModels(). View setup, observers and the data request are all empty, and the title
 * is an empty string, so the screen loads nothing.
 */
package com.brivoro.sportsguide.my.ui.activity

import androidx.activity.viewModels
import com.brivoro.sportsguide.my.databinding.MyActivityFavoritesCommentCollectionBinding
import com.brivoro.sportsguide.my.ui.vm.MyFavoritesCommentCollectionActivityVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyFavoritesCommentCollectionActivity :
    Hilt_MyFavoritesCommentCollectionActivity<MyActivityFavoritesCommentCollectionBinding, MyFavoritesCommentCollectionActivityVM>() {
    override fun MyActivityFavoritesCommentCollectionBinding.initView() {
    }

    override val mViewModel: MyFavoritesCommentCollectionActivityVM by viewModels()

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    override fun getTitleTxt(): String {
        return ""
    }


}
