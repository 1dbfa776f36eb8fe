/*
 * Immutable bundle of a customer's personal and contact details, every one held as a plain String,
 * so dates and numbers stay unparsed text.
 */
package al.com.bkt.mobile.ui.overdraft.application.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data class equality and copy cover all thirteen fields.
 */
@Parcelize
data class CustomerInformation(
    val firstName: String,
    val lastName: String,
    val gender: String,
    val birthDate: String,
    val birthPlace: String,
    val nationality: String,
    val institution: String,
    val name: String,
    val email: String,
    val address: String,
    val phone: String,
    val ssn: String,
    val fatherName: String
): Parcelable
