/*
 * Wraps a list of PhoneContactRequestModel name-and-number pairs so they travel as one request
 * body.
 */
package al.com.bkt.mobile.data.model.mynetwork

data class MyNetworkBKTCustomerByPhoneNumberRequest(
    val phoneContacts: List<PhoneContactRequestModel>
)
