/*
 * Holds one deposit row's display data, with a drawable resource id for its status icon. It is
 * parcelable through @Parcelize, so it can be passed in a Bundle.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.corp.landing.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class CorpDepositItem(
    val id: String,
    val employeeName: String,
    val atmName: String,
    val accountNumber: String,
    val validityTime: Int,
    val transactionDate: String,
    val transactionStatusResKey: String,
    val transactionStatus: String?,
    val isAvailable: Boolean,
    @DrawableRes val depositIcon: Int,
    val depositAmount: Double?
) : Parcelable
