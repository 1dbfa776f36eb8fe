/*
 * Wraps a list of MyNetworkBKTCustomer entries; the list itself is non-null, though each entry's
 * fields may be null.
 */
package al.com.bkt.mobile.data.model.mynetwork

data class MyNetworkBKTCustomerByPhoneNumberResponse(
    val networkBktCustomers: List<MyNetworkBKTCustomer>
)
