/*
 * Parcelable value pairing a service URL with an authorization string.
 */
package eu.wellevex.sdk.base.model

import android.os.Parcelable
import java.net.URL
import kotlinx.parcelize.Parcelize

@Parcelize
data class Environment(
    val url: URL,
    val authorization: String
): Parcelable
