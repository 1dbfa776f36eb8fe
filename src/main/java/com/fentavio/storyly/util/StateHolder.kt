package com.fentavio.storyly.util

/**
 * Every access holds this instance's lock.
 */
internal class StateHolder<T>(private var value: T) {

    /**
     * Returns the value of T.
     */
    fun getValue(): T = synchronized(this) {
        return value
    }

    /**
     * Replaces the existing value with the given [value].
     */
    fun setValue(value: T) = synchronized(this) {
        this.value = value
    }

    /**
     * Calls the specified function [f] with current value as its argument and returns its result.
     */
    inline fun <R> runWithValue(f: T.() -> R): R = synchronized(this) {
        // The lock is held while f runs, so getValue and setValue wait until it returns.
        return this.value.f()
    }
}
