/*
 * Turns a network customer record into a contact entry. Null strings become empty, null flags
 * become false through isTrue, and a missing invitation status code becomes zero.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.mynetwork.MyNetworkBKTCustomer
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.MyNetworkContact
import java.util.UUID

class MyNetworkBKTCustomerToMyNetworkContactMapper :
    Mapper<MyNetworkBKTCustomer, MyNetworkContact> {
    /**
     * The id is a new random UUID on every call, so it is not derived from the customer. Mapping
     * the same customer twice gives two different ids, and ids cannot be used to match entries
     * across separate mappings. The last constructor argument is always false, whatever the input.
     */
    override fun map(unmappedObject: MyNetworkBKTCustomer): MyNetworkContact {
        with(unmappedObject) {
            return MyNetworkContact(
                id = UUID.randomUUID().toString(),
                name = fullName.orEmpty(),
                phoneNumber = mobileNumber.orEmpty(),
                customerNumber = customerNumber.orEmpty(),
                registered = registered.isTrue(),
                invitationStatusCode = invitationStatusCode.orZero(),
                invitationStatusDescription = invitationStatusDescription.orEmpty(),
                needToSendInvitation = needToSendInvitation.isTrue(),
                false)
        }
    }

    /**
     * Maps each element in order; each one gets its own fresh UUID.
     */
    override fun listMap(unmappedList: List<MyNetworkBKTCustomer>): List<MyNetworkContact> {
        return unmappedList.map { map(it) }
    }
}
