/*
 * Holds one consent event's details; @Parcelize generates the Parcelable code so instances can be
 * put in Android Bundles. Only consentId is required, and every other field has a default.
 */
package al.com.bkt.mobile.consent.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventDetailsDto(
    val consentId: String,
    val productName: String? = null,
    val readOnly: Boolean? = true,
    val type: String? = ConsentType.HTML_CONTENT.type,
    val referenceId: String? = null,
    val approveType: String? = null,
    val eventId: String? = null,
    val approvedConsentCount: Int? = 0,
    val totalConsents: Int? = 0,
    val isFromOnboarding: Boolean = false
) : Parcelable
