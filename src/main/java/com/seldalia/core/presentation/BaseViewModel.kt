/*
 * Base view model with a progress state LiveData and an error message event; both are vars, so
 * subclasses can replace them.
 */
package com.seldalia.core.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.seldalia.core.extension.ResourceState
import com.seldalia.core.extension.SingleLiveEvent

abstract class BaseViewModel : ViewModel() {
    var progressLiveData: MutableLiveData<ResourceState> = MutableLiveData()
    var errorLiveData: SingleLiveEvent<String> = SingleLiveEvent()
}
