package al.com.bkt.mobile.analytics.util.extensions

import al.com.bkt.mobile.analytics.lanralia.rate.LanraliaRate
import org.json.JSONObject

/**
 * Any missing key or malformed JSON returns LanraliaRate.empty instead of throwing; type and
 * additionalData are never read from the JSON.
 */
fun String.getLanraliaRateFromJson(): LanraliaRate {
    return try {
        LanraliaRate(
            apiUrl = JSONObject(this).get("apiUrl").toString(),
            feedbackUrl = JSONObject(this).get("feedbackUrl").toString(),
            appId = JSONObject(this).get("appId").toString(),
            accessKey = JSONObject(this).get("accessKey").toString(),
            lanraliaReviewId = JSONObject(this).get("lanraliaReviewId").toString(),
            type = "",
            additionalData = emptyList(),
            reviewerDateOfBirth = JSONObject(this).get("reviewerDateOfBirth").toString(),
            flowId = JSONObject(this).get("flowId").toString()
        )
    } catch (e: Exception) {
        // The stack trace is printed and the failure is swallowed, so callers must check for the
        // empty rate.
        e.printStackTrace()
        LanraliaRate.empty
    }
}
