package al.com.bkt.mobile.ui.prelogin

import al.com.bkt.mobile.data.authentication.CustomerType

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * One choice of the terms picker: its title and whose terms it opens, retail or business.
 * Parcelable so the picker can keep the list in its arguments.
 */
@Parcelize
data class TermsAndConditionsModel(
        val title: String,
        val userType: CustomerType
) : Parcelable
