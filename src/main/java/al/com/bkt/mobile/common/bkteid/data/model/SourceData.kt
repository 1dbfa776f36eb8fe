/*
 * Parcelable bundle of application id, reference type, workflow id and step-view flag, passable
 * between Android components.
 */
package al.com.bkt.mobile.common.bkteid.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SourceData(
    val applicationId: String,
    val referenceType: String,
    val workflowId: String,
    val showStepView: Boolean,
) : Parcelable
