package al.com.bkt.mobile.analytics.lanralia.provider

import al.com.bkt.mobile.analytics.lanralia.rate.LanraliaRate

/**
 * Payload provider for a notification flow.
 * @param customerNumber
 * @param rate must be obtained/initialized with the flow id.
 * @param dataSet here must be data coming from the notification to be reviewed.
 * **Expected keysSet**:
 * branchCode - 'trBranchCode'
 * gender - 'gender'
 * customerSegmentation - 'customerSegmentation'
 * type - 'type'
 */
class LanraliaPayloadProviderByNotification(
    private val customerNumber: String,
    private val rate: LanraliaRate,
    private val dataSet: HashMap<String, Any?>,
) : LanraliaPayloadProvider(rate) {
    /**
     * A dataSet value that is missing or not a String becomes an empty string in the payload.
     */
    override fun getPayload(): HashMap<String, String> =
        preparePayloadWithAdditionalData(
            customerNumber = customerNumber,
            branchCode = dataSet["trBranchCode"] as? String,
            birthDate = rate.reviewerDateOfBirth,
            gender = dataSet["gender"] as? String,
            customerSegmentation = dataSet["customerSegmentation"] as? String,
            type = dataSet["type"] as? String,
        )

    companion object
}
