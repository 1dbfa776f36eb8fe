/*
 * Holds one queue ticket's fields as strings, made Parcelable by @Parcelize.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Ticket(
  val number: String,
  val dateTime: String,
  val state: String,
  val branchID: String,
  val type: String
) : Parcelable
