/*
 * Immutable value for one branch; @Parcelize generates its Parcelable code so it can travel in
 * Bundles.
 */
package al.com.bkt.mobile.ui.overdraft.application.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Branch(
    val name: String,
    val address: String,
    val code: String,
    val country: String,
    val isCustomerBranch: Boolean,
): Parcelable
