/*
 * Parcelable set of non-null strings for a chosen card type: its type and description, three image
 * paths and four file names.
 */
package al.com.bkt.mobile.cards.credit.data.model.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedCardType(
    val type: String,
    val description: String,
    val defaultImagePath: String,
    val smallImagePath: String,
    val bigImagePath: String,
    val detailsFileName: String,
    val bonusFileName: String,
    val comissionsFileName: String,
    val conditionsFileName: String
) : Parcelable
