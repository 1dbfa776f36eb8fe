package al.com.bkt.mobile.framework.extension

import android.content.Intent
import android.os.Build
import android.os.Parcelable

/**
 * extension function that makes it convenient to retrieve a parcelable object from an intent while ensuring type safety and API level compatibility
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? {
    // Android 13 added the typed getter; older levels cast, giving null on type mismatch.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else @Suppress("DEPRECATION") (getParcelableExtra<Parcelable>(key) as? T)
}

/**
 * extension function that makes it convenient to retrieve a parcelable Array from an intent while ensuring type safety and API level compatibility
 */
inline fun <reified T : Parcelable> Intent.parcelableArray(key: String): Array<T>? {
    // The older path casts the whole array without checking its elements.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getParcelableArrayExtra(key, T::class.java)
    else @Suppress("UNCHECKED_CAST") (getParcelableArrayExtra(key) as? Array<T>)
}

/**
 * retrieves a ArrayList<T> of parcelable objects from an intent in Kotlin based on the Android API level and handles type safety using Kotlin's reified types and inline functions
 */
inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): java.util.ArrayList<T>? {
    // The older path relies on type inference with no check of the element type.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getParcelableArrayListExtra(key, T::class.java)
    else getParcelableArrayListExtra(key)
}

/**
 * Before Android 13, a stored value of another Serializable type gives null instead of throwing.
 */
inline fun <reified T : java.io.Serializable> Intent.serializable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(key) as? T
    }
}
