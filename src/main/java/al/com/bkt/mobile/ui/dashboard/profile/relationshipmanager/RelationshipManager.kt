/*
 * Holds a relationship manager's contact details as a Parcelable so they can travel as a
 * navigation argument.
 */
package al.com.bkt.mobile.ui.dashboard.profile.relationshipmanager

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelationshipManager(
  val fullName: String,
  val initials: String,
  val email: String,
  val nameBranch: String,
  val mobile: String,
  val image: String?
) : Parcelable
