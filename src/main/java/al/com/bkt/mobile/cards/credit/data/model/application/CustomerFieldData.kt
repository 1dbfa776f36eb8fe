/*
 * Parcelable code and name pair, so it can travel through Android Bundles.
 */
package al.com.bkt.mobile.cards.credit.data.model.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerFieldData(
    val code: String,
    val name: String,
) : Parcelable
