/*
 * Parcelable insurance category with four string fields and a mutable, transient isSelected flag
 * that defaults to false.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceCategory(
    val code: String,
    val id: String,
    val image: String,
    val name: String,
    @Transient
    var isSelected: Boolean = false
) : Parcelable
