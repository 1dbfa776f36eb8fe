/*
 * Holds one customer claim as a Parcelable value that can travel in Android Bundles and Intents.
 */
package al.com.bkt.mobile.data.model.customerclaims

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only categoryCode and caseStatusCode lack defaults, so every constructor call must pass them.
 */
@Parcelize
data class Claim(
    var allowFeedback: Boolean = false,
    var caseId: String = "",
    var caseStatus: String = "",
    var category: String = "",
    var creationDate: String = "",
    var creationDateTime: String = "",
    var creationTime: String = "",
    var customerNumber: String = "",
    var description: String = "",
    val categoryCode: String?,
    val caseStatusCode: String?
) : Parcelable
