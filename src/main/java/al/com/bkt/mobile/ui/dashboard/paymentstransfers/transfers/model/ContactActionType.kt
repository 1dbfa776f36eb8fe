/*
 * Names two contact actions, ADD and INVITE, as a closed set.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

enum class ContactActionType {
    ADD,
    INVITE
}
