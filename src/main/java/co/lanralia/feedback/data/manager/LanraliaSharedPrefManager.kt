package co.lanralia.feedback.data.manager

import android.content.Context
import android.content.SharedPreferences

import co.lanralia.feedback.data.helper.DestroyHelper
import co.lanralia.feedback.data.helper.LanraliaSharedPrefHelper
import co.lanralia.feedback.managers.LanraliaSDK

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Single SharedPreferences store; values are saved as Gson JSON strings under either a given key
 * or the class simple name.
 */
internal class LanraliaSharedPrefManager private constructor() {

    /**
     *   The [SharedPreferences] storage that keeps data in key-value paradigm.
     *   Null when the SDK has no context.
     *
     **/
    private val preferences: SharedPreferences? = LanraliaSDK.context?.getSharedPreferences(
        "LANRALIA_AUTH_STORE",
        Context.MODE_PRIVATE
    )

    /**
     *   The serialization instance for mapping objects to json string and back
     *   to their original representation.
     *
     **/
    private val gson = GsonBuilder().create()

    companion object {
        // Built lazily on first access; if construction throws, this stays null and creation is
        // retried on the next access.
        var instance: LanraliaSharedPrefManager? = null
            get() {
                if (field == null) {
                    field = try {
                        LanraliaSharedPrefManager()
                    } catch (ex: Exception) {
                        null
                    }
                }

                return field
            }
            private set
    }

    /**
     * The type of defaultValue picks the typed getter; an unsupported type just returns the
     * default.
     */
    private fun readPreference(key: String, defaultValue: Any): Any {
        return when (defaultValue) {
            is String -> preferences?.getString(key, defaultValue) ?: defaultValue
            is Int -> preferences?.getInt(key, defaultValue) ?: defaultValue
            is Boolean -> preferences?.getBoolean(key, defaultValue) ?: defaultValue
            is Long -> preferences?.getLong(key, defaultValue) ?: defaultValue
            else -> defaultValue
        }
    }

    /**
     * Unsupported value types are dropped without writing anything.
     */
    private fun writePreference(key: String, value: Any) {
        preferences?.let {
            val editor = it.edit()
            when (value) {
                is String -> editor.putString(key, value).commit()
                is Int -> editor.putInt(key, value).commit()
                is Boolean -> editor.putBoolean(key, value).commit()
                is Long -> editor.putLong(key, value).commit()
                else -> return
            }
            editor.apply()
        }
    }

    /**
     *   Clears all of the keys in the SharedPreferences files.
     *
     **/
    fun clear() {
        // Node-scoped keys are removed before the full clear while the node id is still available
        // to build them, ahead of DestroyHelper.destroy.
        LanraliaSharedPrefHelper.removeKeyWithNodeId("display_once_")
        LanraliaSharedPrefHelper.removeKeyWithNodeId("display_once_delay_period_")
        preferences?.edit()?.clear()?.apply()
        DestroyHelper.destroy()
    }

    /**
     *   Deserializes a value of the [T] object represented by [key].
     *
     *   @param key The representative key of object. (`Optional`)
     *
     *   @param target The type of object.
     *
     *   @return The object of [T] type if it is or else null.
     *
     **/
    fun <T> readObject(key: String? = null, target: Class<T>): T? {
        key?.let {
            return gson.fromJson(
                readPreference(it, "") as String,
                target
            )
        }

        // Without a key, the class simple name is the key, so two classes with the same simple
        // name share one entry.
        val className = target.simpleName
        return gson.fromJson(
            readPreference(className, "") as String,
            target
        )
    }

    /**
     *   Removes a value with the given [key].
     *
     *   @param key The represented key of value.
     *
     **/
    fun remove(key: String) {
        val editor = preferences?.edit() ?: return
        editor.remove(key).commit()
        editor.apply()
    }

    /**
     *   Stores a value of the [T] object represented by [key].
     *
     *   @param key The representative key of object. (`Optional`)
     *
     *   @param data The data to be stored.
     *
     **/
    fun <T: Any> writeObject(key: String? = null, data: T) {
        key?.let {
            writePreference(it, gson.toJson(data))
            return
        }

        val className = data.javaClass.simpleName
        writePreference(className, gson.toJson(data))
    }

}
