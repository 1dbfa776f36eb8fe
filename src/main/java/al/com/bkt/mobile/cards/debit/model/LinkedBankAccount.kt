/*
 * Immutable account record with a balance pair, made Parcelable by @Parcelize so it can pass
 * through Android Bundles and Intents.
 */
package al.com.bkt.mobile.cards.debit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkedBankAccount(

    val number: String,

    val branch: String,

    val name: String,

    val customerNumber: String,

    val imagePath: String,

    val primaryAccount: Boolean,

    val availableBalance: Pair<Double, String>

) : Parcelable
