/*
 * Turns the raw custom data string of a push notification into a PushNotificationData by reading
 * its "Data" field as JSON and giving that text to Gson; any parse failure is logged and ends in
 * null.
 */
package al.com.bkt.mobile.util

import al.com.bkt.mobile.data.model.pushnotification.PushNotificationData
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import org.json.JSONException
import org.json.JSONObject

class PushNotificationDataUtil {
    companion object {
        const val TAG = "PushDataUtil"
        const val DATA = "Data"
    }

    /**
     * Maps the push notification data to the PushNotificationData object
     *
     * @param customData The data passed from notification
     */
    fun mapToPushNotificationData(customData: String?): PushNotificationData? {
        try {
            // A null or empty input skips parsing and falls through to the null return.
            if (!customData.isNullOrEmpty()) {
                val jsonObject = JSONObject(customData.toString())
                // getString throws JSONException when the key is absent, so a payload without
                // "Data" is logged and yields null.
                val data = jsonObject.getString(DATA)
                return Gson().fromJson(data, PushNotificationData::class.java)
            }
        } catch (e: JSONException) {
            Log.e(TAG, e.toString())
        } catch (e: JsonParseException) {
            Log.e(TAG, e.toString())
        }
        // Reached for empty input and after either caught parse error.
        return null
    }
}
