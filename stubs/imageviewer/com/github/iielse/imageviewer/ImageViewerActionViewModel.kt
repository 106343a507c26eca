// Stand-in for imageviewer's ImageViewerActionViewModel (com.github.iielse.imageviewer): lets the host close the viewer.
package com.github.iielse.imageviewer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ImageViewerActionViewModel : ViewModel() {
    private val _dismiss = MutableLiveData<Boolean>()
    val dismissAction: LiveData<Boolean> get() = _dismiss

    fun dismiss() {
        _dismiss.value = true
    }

    internal fun reset() {
        _dismiss.value = false
    }
}
