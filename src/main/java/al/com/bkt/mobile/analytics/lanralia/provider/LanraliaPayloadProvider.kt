package al.com.bkt.mobile.analytics.lanralia.provider

import al.com.bkt.mobile.analytics.lanralia.rate.LanraliaRate
import org.json.JSONException
import org.json.JSONObject

/**
 * Lanralia payload provider base.
 * @param rate [LanraliaRate] instance.
 */
abstract class LanraliaPayloadProvider(
    private val rate: LanraliaRate,
) {
    /**
     * A flow payload provider.
     */
    abstract fun getPayload(): HashMap<String, String>

    /**
     * Builds the base payload and adds the rate's additional data keys found in its request JSON.
     */
    protected fun preparePayloadWithAdditionalData(
        customerNumber: String?,
        branchCode: String?,
        birthDate: String?,
        gender: String?,
        customerSegmentation: String?,
        type: String?,
    ): HashMap<String, String> {
        // All six base keys are always present, with an empty string standing in for any null
        // argument.
        val payload =
            hashMapOf(
                "customerNo" to (customerNumber ?: ""),
                "trBranchCode" to (branchCode ?: ""),
                "reviewerDateOfBirth" to (birthDate ?: ""),
                "gender" to (gender ?: ""),
                "customerSegmentation" to (customerSegmentation ?: ""),
                "type" to (type ?: ""),
            )
        // With no request JSON, only the base keys are sent and additionalData is ignored.
        rate.requestJson?.let { jsonString ->
            rate.additionalData.forEach { key ->
                try {
                    // The JSON is reparsed once per additional key, so a malformed string just
                    // skips every key.
                    val json = JSONObject(jsonString)
                    // An additional key that matches a base key overwrites the base value, since
                    // it is written afterwards.
                    payload[key] = json.get(key).toString()
                } catch (ignore: JSONException) {
                    // Missing or unparsable keys are skipped.
                }
            }
        }
        return payload
    }

    companion object
}
