/*
 * Bundles a customer number, a template name, its actions and a free-form dataset into one
 * Parcelable value.
 */
package al.com.bkt.mobile.data.model.deeplink

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class PostLoginTemplateResponse(val customerNumber : String,
                              val template: String,
                              val action: List<Action>,
                              val dataset: Map<String, @RawValue Any>) : Parcelable
