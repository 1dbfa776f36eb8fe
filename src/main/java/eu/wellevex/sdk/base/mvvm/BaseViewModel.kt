/*
 * Gives every view model one shared CompositeDisposable: subclasses register Rx subscriptions
 * through addDisposable, and onCleared clears them before the ViewModel base cleanup runs.
 */
package eu.wellevex.sdk.base.mvvm

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel: ViewModel() {

    private val disposables = CompositeDisposable()

    protected fun addDisposable(d: Disposable) {
        disposables.add(d)
    }

    override fun onCleared() {
        if (!disposables.isDisposed) {
            disposables.clear()
        }
        super.onCleared()
    }
}
