/*
 * Conversation data with all fields nullable; @Parcelize generates its Parcelable code so it can
 * be passed in Intents or Bundles.
 */
package al.com.bkt.mobile.data.model.transfers.chat

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Conversation(
    val oid: String?, val actionId: String?,
    val referenceId: String?,
    val messageCount: Int?
): Parcelable
