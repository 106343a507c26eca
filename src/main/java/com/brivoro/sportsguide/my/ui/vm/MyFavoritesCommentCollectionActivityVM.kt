/*
 * Holds an injected MyModuleRepo but declares no state or methods of its own.
 */
package com.brivoro.sportsguide.my.ui.vm

import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo
import javax.inject.Inject

class MyFavoritesCommentCollectionActivityVM @Inject constructor(
    private val mRepo: MyModuleRepo,
) : BaseViewModel() {


}
