/*
 * A Parcelable holder for a name, a surname and an account number, so it can be put into a Bundle.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ResolvedAlias(
    val name: String,
    val surname: String,
    val resolvedAliasAccountNumber: String
) : Parcelable
