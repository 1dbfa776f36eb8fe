/*
 * Describes one customer entry inside MyNetworkBKTCustomerByPhoneNumberResponse; every field,
 * including the Boolean and Int flags, is nullable, so each read must handle null.
 */
package al.com.bkt.mobile.data.model.mynetwork

data class MyNetworkBKTCustomer(
    val customerNumber: String?,
    val fullName: String?,
    val mobileNumber: String?,
    val registered: Boolean?,
    val invitationStatusCode: Int?,
    val invitationStatusDescription: String?,
    val needToSendInvitation: Boolean?
)
