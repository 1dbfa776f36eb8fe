/*
 * Pairs a code with a name; @Parcelize generates the Parcelable code so instances can travel in a
 * Bundle.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerFieldData(
    val code: String,
    val name: String
) : Parcelable
