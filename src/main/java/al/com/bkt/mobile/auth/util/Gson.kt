/*
 * Converts lists to and from JSON text with Gson, creating a new Gson instance on each call.
 */
package al.com.bkt.mobile.auth.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> String.fromJsonString(): List<T> {
    // The anonymous TypeToken subclass keeps the reified element type, so items are parsed as T.
    val listType = object : TypeToken<List<T>>() {}.type
    return Gson().fromJson(this, listType)
}

fun <T> List<T>.toJsonString(): String {
    return Gson().toJson(this)
}
