/*
 * Ignores both the success and the error of a Single; subclasses may override either callback.
 */
package com.seldalia.core.domain.interactor

import io.reactivex.observers.DisposableSingleObserver

open class BaseSingleObserver<T> : DisposableSingleObserver<T>() {
    override fun onSuccess(t: T & Any) {}

    override fun onError(exception: Throwable) {}
}
