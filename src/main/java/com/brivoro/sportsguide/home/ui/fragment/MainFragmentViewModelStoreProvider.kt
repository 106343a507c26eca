/*
 * Calls the owner producer on each invocation and returns that owner's ViewModelStore, so the
 * lookup waits until a store is needed.
 */
package com.brivoro.sportsguide.home.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MainFragmentViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}
