/*
 * Parcelable name and label pair, held in InsuranceParameter's values list.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceParameterValue(
    val name: String,
    val label: String
) : Parcelable
