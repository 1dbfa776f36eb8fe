package al.com.bkt.mobile.framework.extension

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/**
 * retrieves a parcelable object from a Bundle in Kotlin based on the Android API level and handles type safety using Kotlin's reified types and inline functions
 */
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? {
    // Android 13 added the typed getParcelable; older levels only have the untyped call, so the
    // result is cast.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getParcelable(key, T::class.java)
    else {
        // A value stored under the key with another type gives null here instead of throwing.
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as? T
    }
}

/**
 * retrieves a ArrayList<T> of parcelable objects from a Bundle in Kotlin based on the Android API level and handles type safety using Kotlin's reified types and inline functions
 */
inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): java.util.ArrayList<T>? {
    // On older levels the element type is not checked, so a list holding other Parcelables passes
    // through unchecked.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getParcelableArrayList(key, T::class.java)
    else {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        getParcelableArrayList(key)
    }
}

/**
 * extension function for retrieving a serializable object from a Bundle in Kotlin based on the Android API level. It handles type safety using Kotlin's reified types and inline functions
 */
inline fun <reified T : java.io.Serializable> Bundle.serializable(key: String): T? {
    // Before Android 13, get(key) returns any stored value and "as? T" turns a type mismatch into
    // null.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getSerializable(key, T::class.java)
    else {
        @Suppress("DEPRECATION")
        get(key) as? T
    }
}
