/*
 * A category code with one description per language; unlike the Parcelable models, this is a plain
 * data class.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class InstitutionCategories(
    val code: String,
    val descriptionEn: String,
    val descriptionSq: String,
)
