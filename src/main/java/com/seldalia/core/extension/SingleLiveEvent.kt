package com.seldalia.core.extension

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that delivers each value it is given once: an observer that subscribes later, or
 * after a configuration change, does not get the last value replayed. Only one of several
 * observers receives a value.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    /**
     * Maps each observeForever observer to its wrapper. removeObserver can then remove the wrapper
     * actually registered, and an observer added twice is wrapped once.
     */
    private val foreverWrappers = HashMap<Observer<in T>, Observer<T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The flag is cleared by the first observer that sees the change, so the value is
        // consumed once.
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        val wrapper = foreverWrappers.getOrPut(observer) {
            Observer { value ->
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(value)
                }
            }
        }
        super.observeForever(wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        // An observer registered through observeForever is removed through its wrapper. Any other
        // observer is passed on as given.
        val wrapper: Observer<in T> = foreverWrappers.remove(observer) ?: observer
        super.removeObserver(wrapper)
    }

    @MainThread
    override fun setValue(value: T?) {
        // postValue ends up here on the main thread, so both paths mark the value as pending.
        pending.set(true)
        super.setValue(value)
    }
}
