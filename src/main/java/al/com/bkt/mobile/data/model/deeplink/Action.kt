/*
 * Holds a label and url pair that can be passed through a Parcel.
 */
package al.com.bkt.mobile.data.model.deeplink

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Action(val label : String, val url : String) : Parcelable
