/*
 * Declares one Retrofit call that posts a phone-book lookup request to services/network and
 * suspends until BaseResponse with the matching customer data arrives.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.mynetwork.MyNetworkBKTCustomerByPhoneNumberRequest
import al.com.bkt.mobile.data.model.mynetwork.MyNetworkBKTCustomerByPhoneNumberResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface MyNetworkService {
    @POST("services/network")
    suspend fun getBKTClientsFromPhoneBook(@Body request: MyNetworkBKTCustomerByPhoneNumberRequest): BaseResponse<MyNetworkBKTCustomerByPhoneNumberResponse>
}
