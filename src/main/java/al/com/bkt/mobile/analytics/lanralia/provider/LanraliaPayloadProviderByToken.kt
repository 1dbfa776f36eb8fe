package al.com.bkt.mobile.analytics.lanralia.provider

import al.com.bkt.mobile.analytics.lanralia.rate.LanraliaRate
import al.com.bkt.mobile.data.authentication.JWTUtil

/**
 * Payload provider for a token flow.
 * @param rate must be obtained/initialized with the flow id.
 * @param jwtUtil token is used to obtain user's related information.
 */
class LanraliaPayloadProviderByToken(
    private val rate: LanraliaRate,
    private val jwtUtil: JWTUtil,
) : LanraliaPayloadProvider(rate) {
    /**
     * Segmentation is taken from the token's medium field, and type comes from the rate rather
     * than the token.
     */
    override fun getPayload(): HashMap<String, String> {
        // A null token body leaves customer number, branch code and gender as empty strings.
        val tokenBody = jwtUtil.getTokenBody()
        return preparePayloadWithAdditionalData(
            customerNumber = tokenBody?.customerNumber,
            branchCode = tokenBody?.branchCode,
            birthDate = rate.reviewerDateOfBirth,
            gender = tokenBody?.gender,
            customerSegmentation = tokenBody?.medium,
            type = rate.type,
        )
    }
}
