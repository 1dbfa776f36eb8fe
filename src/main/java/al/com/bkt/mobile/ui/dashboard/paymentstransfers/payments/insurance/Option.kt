/*
 * Holds a code and name pair; @Parcelize generates the parceling code.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Option(val code: String, val name: String) : Parcelable
