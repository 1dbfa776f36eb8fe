/*
 * Carries a contact's name and number plus a mutable checked flag, made Parcelable through
 * Parcelize.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneContact(val name: String, val phoneNumber: String, var isChecked: Boolean = false):
    Parcelable
