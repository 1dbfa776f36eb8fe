/*
 * Pairs a nullable image URL with an image type from BeneficiaryIconUtil.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil

data class BeneficiaryImagePath(
    val url: String?,
    val type: BeneficiaryIconUtil.ImageType
)
