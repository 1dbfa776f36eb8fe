package al.com.bkt.mobile.analytics.lanralia.rate

import al.com.bkt.mobile.analytics.util.extensions.getLanraliaRateFromJson
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Lanralia rate entity. Used to determine if the flow can be rated via Lanralia service.
 * @property apiUrl Lanralia server url.
 * @property feedbackUrl url for sending feedback values to the server.
 * @property appId Lanralia app id.
 * @property accessKey Lanralia access key.
 * @property lanraliaReviewId Lanralia review id.
 * @property type review type sent with the payload.
 * @property additionalData list of fields needed to be sent together with the review.
 * @property reviewerDateOfBirth user's date of birth.
 * @property flowId Lanralia flow id.
 * @property requestJson request JSON the additional data values are read from.
 */
@Parcelize
data class LanraliaRate(
    val apiUrl: String,
    val feedbackUrl: String,
    val appId: String,
    val accessKey: String,
    val lanraliaReviewId: String,
    val type: String,
    val additionalData: List<String>,
    val reviewerDateOfBirth: String,
    val flowId: String,
    var requestJson: String? = null,
) : Parcelable {
    companion object {
        /**
         * Has no URLs, keys or flow id, so isValid() returns false for it.
         */
        val empty: LanraliaRate = LanraliaRate("", "", "", "", "", "", emptyList(), "", "")

        /**
         * Parsing is delegated to the String extension; this only gives it a name on the type.
         */
        fun getFromJson(json: String): LanraliaRate = json.getLanraliaRateFromJson()
    }

    /**
     * Review id, type, birth date and additional data may be empty; only the fields needed to
     * reach the service and pick the flow are checked.
     */
    fun isValid(): Boolean =
        apiUrl.isNotEmpty() &&
            feedbackUrl.isNotEmpty() &&
            appId.isNotEmpty() &&
            accessKey.isNotEmpty() &&
            flowId.isNotEmpty()
}
