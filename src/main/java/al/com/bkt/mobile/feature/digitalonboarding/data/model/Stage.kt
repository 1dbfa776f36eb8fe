/*
 * Each onboarding stage carries the navigation destination that shows it, held in fragmentId as
 * either an R.id fragment id or one of the two StageKt constants. Many stages share one
 * destination, so a fragmentId alone cannot tell which stage produced it.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

import al.com.bkt.mobile.feature.digitalonboarding.R

enum class Stage(val fragmentId: Int) {
    /**
     * NONE and OTP_VERIFIED carry noDirectionId (-1) instead of a fragment id.
     */
    NONE(noDirectionId),
    OTP_VERIFIED(noDirectionId),
    /**
     * The five stages from SDK to PRIVACY_POLICY all share eIDPageId.
     */
    SDK(eIDPageId),
    CREATE_WORKFLOW_ID(eIDPageId),
    TERMS_AND_CONDITIONS(eIDPageId),
    CREATE_VIDEO_ID(eIDPageId),
    PRIVACY_POLICY(eIDPageId),
    USER_DETAIL(R.id.customerDetailsInputFragment),
    USER_KYC(R.id.KYCInformationFragment),
    USER_PERSONAL_INFORMATION(R.id.personalInformationFragment),
    SUMMARY(R.id.confirmationFragment),
    /**
     * All eight document and case stages, DOCUMENTS_READY through
     * DOCUMENTS_SIGNED_SIGNATURE_WAITING, resolve to waitingFragment.
     */
    DOCUMENTS_READY(R.id.waitingFragment),
    DOCUMENTS_WAITING(R.id.waitingFragment),
    DOCUMENTS_CREATED_WAITING(R.id.waitingFragment),
    CONFIRMED_CASE_WAITING_DOCUMENTS_WAITING(R.id.waitingFragment),
    CONFIRMED_CASE_CREATED_DOCUMENTS_WAITING(R.id.waitingFragment),
    DOCUMENTS_APPROVED(R.id.waitingFragment),
    DOCUMENTS_SIGNED(R.id.waitingFragment),
    DOCUMENTS_SIGNED_SIGNATURE_WAITING(R.id.waitingFragment),
    /**
     * CUSTOMER_CREATED and CUSTOMER_ONBOARDED both lead to setPasswordFragment.
     */
    CUSTOMER_CREATED(R.id.setPasswordFragment),
    CUSTOMER_ONBOARDED(R.id.setPasswordFragment)
}
