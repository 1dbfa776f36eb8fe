/*
 * Global entry point that records the debug flag, runs each kit's setup in order, then signals
 * completion through LiveData.
 */
package com.seldalia.core

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object MobKit {

    private val setupLiveData = MutableLiveData<Unit>()
    fun getSetupLiveData(): LiveData<Unit> = setupLiveData
    var isDebug = false
        private set

    fun init(application: Application, isDebug: Boolean =false, vararg kits: KitComponent) {
        this.isDebug = isDebug
        kits.forEach { it.setup(application) }
        // setValue must run on the main thread, so init must be called there.
        setupLiveData.value = Unit
    }
}
