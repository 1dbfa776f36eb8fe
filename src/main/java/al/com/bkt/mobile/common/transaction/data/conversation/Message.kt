/*
 * Holds one conversation message with its customer details and timestamps, parcelable via
 * Parcelize so Android components can pass it.
 */
package al.com.bkt.mobile.common.transaction.data.conversation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Message(
    val oid: String,
    val conversationId: String,
    val customerNumber: String,
    val customerName: String,
    val message: String,
    val created: String,
    val lastUpdated: String,
) : Parcelable
