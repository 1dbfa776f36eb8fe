/*
 * Declares suspend contact calls. These validate a phone number and its registration, post a
 * registration with no body, send and answer invitations, read beneficiary details and lists, and
 * save contacts. Three methods share the services/contacts path, told apart by HTTP method and
 * query parameters.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.base.ContactListResponse
import al.com.bkt.mobile.data.model.dashboard.MobileBeneficiaryDetailsResponse
import al.com.bkt.mobile.data.model.dashboard.PhoneNumberValidateResponse
import al.com.bkt.mobile.data.model.dashboard.RegisterContactResponse
import al.com.bkt.mobile.data.model.dashboard.customerInsight.InvitationDecision
import al.com.bkt.mobile.data.model.dashboard.customerInsight.InvitationDecisionResponse
import al.com.bkt.mobile.data.model.mynetwork.SaveContactsRequest
import al.com.bkt.mobile.data.model.mynetwork.SaveContactsResponse
import al.com.bkt.mobile.data.model.transfers.mobilenumber.InviteContactRequest
import al.com.bkt.mobile.data.model.transfers.mobilenumber.InviteContactResponse
import al.com.bkt.mobile.data.model.transfers.mobilenumber.PhoneNumberRegistrationResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ContactService {

    /**
     * The Kotlin parameter is named customerNumber, but Retrofit sends it as phoneNumber; only the
     * annotation value reaches the server.
     */
    @GET("services/contacts/phone-number/validate")
    suspend fun phoneNumberValidate(
        @Query("phoneNumber")
        customerNumber: String
    ): BaseResponse<PhoneNumberValidateResponse>

    @POST("services/contacts/register")
    suspend fun registerContact(): BaseResponse<RegisterContactResponse>

    /**
     * Here the query key matches the parameter name, customerNumber, unlike phoneNumberValidate
     * above.
     */
    @GET("services/contacts/phone-number/registration/validate")
    suspend fun validatePhoneNumberRegistration(
        @Query("customerNumber")
        customerNumber: String
    ): BaseResponse<PhoneNumberRegistrationResponse>

    @POST("services/contacts/invitations")
    suspend fun inviteContact(
        @Body
        request: InviteContactRequest
    ): BaseResponse<InviteContactResponse>

    @GET("services/contacts/detail")
    suspend fun getMobileBeneficiaryDetails(
        @Query("mobileNumber")
        mobileNumber: String
    ): BaseResponse<MobileBeneficiaryDetailsResponse>

    /**
     * Sends only type, so the server receives no page or search parameters.
     */
    @GET("services/contacts")
    suspend fun getMobileBeneficiaries(
        @Query("type")
        type: String
    ): BaseResponse<ContactListResponse>

    /**
     * Uses the same path as getMobileBeneficiaries, with searchValue, pageNumber and pageSize
     * added. All are non-null, so an empty searchValue is still sent as a key with no value.
     */
    @GET("services/contacts")
    suspend fun getPaginatedMobileBeneficiaries(
        @Query("type")
        type: String,
        @Query("searchValue")
        searchValue: String,
        @Query("pageNumber")
        pageNumber: Int,
        @Query("pageSize")
        pageSize: Int,
    ): BaseResponse<ContactListResponse>


    @POST("services/contacts/invitations/decision")
    suspend fun sendInvitationDecision(
        @Body
        request: InvitationDecision,
    ): BaseResponse<InvitationDecisionResponse>

    /**
     * Uses POST on the same path that the list calls reach with GET, and carries the contacts in
     * the SaveContactsRequest body.
     */
    @POST("services/contacts")
    suspend fun saveContacts(
        @Body
        request: SaveContactsRequest,
    ): BaseResponse<SaveContactsResponse>
}
