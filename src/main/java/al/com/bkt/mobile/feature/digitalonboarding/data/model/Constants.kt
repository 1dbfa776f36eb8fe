/*
 * Names the JSON animation asset files used by the onboarding screens, one constant per screen
 * state.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

/**
 * Const vals are inlined at compile time, so callers must be rebuilt after a value changes.
 */
object Constants {
    const val HOLLOW_USER_ANIMATION = "ill-registration-in-progress.json"
    const val DOCUMENTS_READY_ANIMATION = "ill-ready-for-signature.json"
    const val PLEASE_WAIT_ANIMATION = "ill-success-ria.json"
    const val NEED_MORE_DETAILS_ANIMATION = "ill-success-bill-list.json"
    const val USER_IDENTIFICATION_FAILED_ANIMATION = "ill-beneficiary-delete.json"
}
