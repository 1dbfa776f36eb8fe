/*
 * Picks the animation file for an onboarding stage. The early and data-entry stages share one
 * file, and documents-ready gets its own. Both customer-created stages share another, and every
 * other stage gets a default.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.extension

import al.com.bkt.mobile.feature.digitalonboarding.data.model.Stage

fun Stage.animationAsset(): String {
    return when (this) {
        Stage.CREATE_WORKFLOW_ID,
        Stage.PRIVACY_POLICY,
        Stage.TERMS_AND_CONDITIONS,
        Stage.CREATE_VIDEO_ID,
        Stage.SDK,
        Stage.USER_DETAIL,
        Stage.USER_KYC,
        Stage.USER_PERSONAL_INFORMATION,
        Stage.SUMMARY -> "ill-success-bill-list.json"
        Stage.DOCUMENTS_READY -> "ill-ready-for-signature.json"
        Stage.CUSTOMER_CREATED,
        Stage.CUSTOMER_ONBOARDED -> "ill-registration-in-progress.json"
        else -> "ill-success-ria.json"
    }
}
