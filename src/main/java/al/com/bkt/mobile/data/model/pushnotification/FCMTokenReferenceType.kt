/*
 * Allowed reference type strings; ONBOARDING is the only value defined.
 */
package al.com.bkt.mobile.data.model.pushnotification

enum class FCMTokenReferenceType(val type: String) {
    ONBOARDING("ONBOARDING")
}
