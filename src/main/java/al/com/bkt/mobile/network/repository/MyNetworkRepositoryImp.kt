/*
 * Adapts MyNetworkService to MyNetworkRepository with one suspend method that hands a phone-number
 * lookup request to the service and returns its BaseResponse unchanged.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.mynetwork.MyNetworkBKTCustomerByPhoneNumberRequest
import al.com.bkt.mobile.data.model.mynetwork.MyNetworkBKTCustomerByPhoneNumberResponse
import al.com.bkt.mobile.data.repository.MyNetworkRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.MyNetworkService

class MyNetworkRepositoryImp(private val service: MyNetworkService) : MyNetworkRepository {
    /**
     * Delegates to getBKTClientsFromPhoneBook despite the different name.
     */
    override suspend fun getBKTCustomerByPhoneNumber(request: MyNetworkBKTCustomerByPhoneNumberRequest): BaseResponse<MyNetworkBKTCustomerByPhoneNumberResponse> {
        return service.getBKTClientsFromPhoneBook(request)
    }
}
