package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A mobile or TV operator that can be topped up: its id and name, the number prefix and country
 * it serves, its logo and whether its numbers are prepaid or postpaid (pre_post_paid).
 */
@Parcelize
data class MobileRechargeInstitution(
    val prefix: String,
    val country: String,
    val institutionId: String,
    val institutionName: String,
    val institutionImagePath: String?,
    val institutionBranch: String,
    val institutionBranchDescription: String,
    val pre_post_paid: String
) : Parcelable {
    /**
     * The line shown under the operator's name: its prepaid or postpaid marker.
     */
    val responseData: String
        get() = pre_post_paid
}
