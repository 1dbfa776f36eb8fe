/*
 * Holds an update check result: two flags plus an optional message and store link.
 */
package al.com.bkt.mobile.data.model.forceupdate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties, so it can travel in
 * Bundles.
 */
@Parcelize
data class ForceUpdate (
    val updateNeeded: Boolean,
    val isForceUpdate: Boolean,
    val updateMessage: String?,
    val storeUrl: String?
) : Parcelable
