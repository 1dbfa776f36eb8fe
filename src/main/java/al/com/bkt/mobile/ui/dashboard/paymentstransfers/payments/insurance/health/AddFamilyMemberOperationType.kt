/*
 * Enumerates three operation kinds: validating, adding and editing a family member.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health

enum class AddFamilyMemberOperationType {
    VALIDATE,
    ADD,
    EDIT
}
