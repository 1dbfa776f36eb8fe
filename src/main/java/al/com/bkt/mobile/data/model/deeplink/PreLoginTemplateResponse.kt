/*
 * Differs from PostLoginTemplateResponse by adding a nullable username and a communication type.
 */
package al.com.bkt.mobile.data.model.deeplink

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class PreLoginTemplateResponse(
        val customerNumber: String,
        val username: String?,
        val communicationType: String,
        val template: String,
        val action: List<Action>,
        val dataset : HashMap<String, @RawValue Any>? ) : Parcelable
