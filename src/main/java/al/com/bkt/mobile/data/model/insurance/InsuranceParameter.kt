/*
 * Parcelable description of one insurance parameter: its text fields, a list of allowed values, a
 * default value, the capital, numeric and validate flags, and an integer sortOrder.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceParameter(
    val id: String,
    val name: String,
    val code: String,
    val label: String,
    val type: String,
    val values: List<InsuranceParameterValue>,
    val defaultValue: String,
    val capital: Boolean,
    val numeric: Boolean,
    val validate: Boolean,
    val sortOrder: Int
) : Parcelable
