/*
 * Suspending contact operations keyed by a phone number or a customer number: validating a number,
 * registering, inviting, saving contacts, reading mobile beneficiaries and sending an invitation
 * decision. Each result is wrapped in BaseResponse and every return type is nullable, so callers
 * must handle null. This interface fixes no state or call order.
 */
package al.com.bkt.mobile.data.repository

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

/**
 * registerContact takes no arguments, so anything that identifies the contact has to come from the
 * implementation. getMobileBeneficiaries filters by a free-form type string.
 */
interface ContactRepository {
    suspend fun phoneNumberValidate(
        phoneNumber: String
    ): BaseResponse<PhoneNumberValidateResponse>?
    
    suspend fun registerContact(): BaseResponse<RegisterContactResponse>?
    
    suspend fun sendInvitationDecision(request: InvitationDecision): BaseResponse<InvitationDecisionResponse>?
    
    suspend fun getMobileBeneficiaryDetails(mobileNumber: String): BaseResponse<MobileBeneficiaryDetailsResponse>?
    
    suspend fun getMobileBeneficiaries(type: String): BaseResponse<ContactListResponse>?

    suspend fun inviteContact(request: InviteContactRequest): BaseResponse<InviteContactResponse>?

    suspend fun saveContacts(request: SaveContactsRequest): BaseResponse<SaveContactsResponse>?

    suspend fun validatePhoneNumberRegistration(customerNumber: String): BaseResponse<PhoneNumberRegistrationResponse>?
}
