/*
 * Three flags for which password recovery options are offered, parcelable so they can be passed in
 * a Bundle.
 */
package al.com.bkt.mobile.auth.ui.recovery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecoveryMethods(
    val recoverPasswordByCard: Boolean,
    val recoverPasswordByCode: Boolean,
    val recoverPasswordByID: Boolean
) : Parcelable
