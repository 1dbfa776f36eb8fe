/*
 * Holds a provider's payment window as start and end day numbers, parcelable.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProviderInformation(
    val paymentStartDay: Int,
    val paymentEndDay: Int,
    ): Parcelable
