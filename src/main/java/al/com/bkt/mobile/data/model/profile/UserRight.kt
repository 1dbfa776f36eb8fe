/*
 * Describes one user right: an authorization flag, nullable labels and currency, and optional
 * daily and per-user limits.
 */
package al.com.bkt.mobile.data.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserRight(
    val authorized: Boolean,
    val code: String?,
    val name: String?,
    val currency: String?,
    val dailyLimit: Double?,
    val userLimit: Double?,
) : Parcelable
