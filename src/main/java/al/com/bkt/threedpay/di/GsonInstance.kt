/*
 * Builds one Gson per instance on first read, set to write null fields rather than drop them, and
 * reuses it afterwards.
 */
package al.com.bkt.threedpay.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonInstance {

    private var gson: Gson? = null

    val gsonInstance: Gson?
        get() {
            if (gson == null) {
                gson = GsonBuilder()
                    .serializeNulls()
                    .create()
            }
            return gson
        }
}
