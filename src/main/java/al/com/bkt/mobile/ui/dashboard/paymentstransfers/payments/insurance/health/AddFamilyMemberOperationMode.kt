/*
 * Names the two ways a family member is added: AUTOMATIC or MANUEL.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health

enum class AddFamilyMemberOperationMode {
    AUTOMATIC, MANUEL
}
