/*
 * Parcelable record of one treasury contract in which every field is nullable, so partial data can
 * still be carried between screens in a Bundle or Intent.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize generates the parcel write and read code from the constructor properties, so a new
 * field needs no hand-written parceling.
 */
@Parcelize
data class TreasuryDetail(val contract: String?,
                          val product: String?,
                          val branch: String?,
                          val amount: Double?,
                          val currency: String?,
                          val startDate: String?,
                          val endDate: String?,
                          val interestRate: Double?,
                          val period: Double?,
                          val status: String?,
                          val type: String?) : Parcelable
