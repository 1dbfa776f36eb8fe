/*
 * Immutable chosen overdraft amount with its currency string, parcelable for passing between
 * Android components.
 */
package al.com.bkt.mobile.ui.overdraft.application.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedOverdraftLimit(
    val amount: Double,
    val currency: String
): Parcelable
