/*
 * Holds a pension plan's company and plan text, plus image references in several sizes. Every
 * field is nullable, so readers must handle missing values.
 */
package al.com.bkt.mobile.data.model.pension.newpension

/**
 * This class is not Parcelable, so it cannot go into a Bundle as it is.
 */
data class PensionPlan(
    val companyId: String?,
    val companyName: String?,
    val planId: String?,
    val planName: String?,
    val shortDescription: String?,
    val longDescription: String?,
    val coverage: String?,
    val companyImage: String?,
    val smallCompanyImage: String?,
    val mediumCompanyImage: String?,
    val bigCompanyImage: String?,
    val offerImage: String?,
    val smallOfferImage: String?,
    val mediumOfferImage: String?,
    val bigOfferImage: String?
)
