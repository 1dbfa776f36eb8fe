/*
 * Declares one suspend lookup that takes a phone-number request and returns the customer data in a
 * BaseResponse wrapper.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.mynetwork.MyNetworkBKTCustomerByPhoneNumberRequest
import al.com.bkt.mobile.data.model.mynetwork.MyNetworkBKTCustomerByPhoneNumberResponse
import al.com.bkt.mobile.framework.BaseResponse

interface MyNetworkRepository {

    suspend fun getBKTCustomerByPhoneNumber(request: MyNetworkBKTCustomerByPhoneNumberRequest): BaseResponse<MyNetworkBKTCustomerByPhoneNumberResponse>

}
