/*
 * Lazily builds one instance from the first caller's argument, using double-checked locking on a
 * volatile field; later calls return that instance and ignore their argument.
 */
package com.seldalia.core.util

open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val checkInstance = instance
        if (checkInstance != null) {
            return checkInstance
        }

        return synchronized(this) {
            val checkInstanceAgain = instance
            if (checkInstanceAgain != null) {
                checkInstanceAgain
            } else {
                // Non-null here because creator is cleared only after instance is set.
                val created = creator!!(arg)
                instance = created
                // The creator is only needed once
                creator = null
                created
            }
        }
    }
}
