/*
 * Pairs a contact's registered name with its phone number, forming one element of
 * MyNetworkBKTCustomerByPhoneNumberRequest.
 */
package al.com.bkt.mobile.data.model.mynetwork

data class PhoneContactRequestModel(
    val registeredName: String,
    val phoneNumber: String
)
