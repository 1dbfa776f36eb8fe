/*
 * Passes contact and mobile-number operations straight to ContactService. Each method makes one
 * suspend call with the same arguments and returns the service's BaseResponse unchanged. Requests
 * for inviting contacts, saving contacts and sending invitation decisions arrive already built,
 * while the remaining methods take a single string or nothing. No state is kept and no exception
 * is caught, so service failures surface at the caller.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.ContactService

class ContactRepositoryImpl(
    private val service: ContactService
) : ContactRepository {
    /**
     * The type string is forwarded without checking, so which beneficiaries come back depends
     * entirely on the service.
     */
    override suspend fun getMobileBeneficiaries(type: String): BaseResponse<ContactListResponse> =
        service.getMobileBeneficiaries(type)

    override suspend fun getMobileBeneficiaryDetails(mobileNumber: String): BaseResponse<MobileBeneficiaryDetailsResponse> =
        service.getMobileBeneficiaryDetails(mobileNumber)

    override suspend fun inviteContact(request: InviteContactRequest): BaseResponse<InviteContactResponse> =
        service.inviteContact(request)

    /**
     * Sends the phone number exactly as given, so any formatting or normalisation has to happen
     * before this call.
     */
    override suspend fun phoneNumberValidate(phoneNumber: String): BaseResponse<PhoneNumberValidateResponse> =
        service.phoneNumberValidate(phoneNumber)

    override suspend fun registerContact(): BaseResponse<RegisterContactResponse> =
        service.registerContact()

    override suspend fun saveContacts(request: SaveContactsRequest): BaseResponse<SaveContactsResponse> =
        service.saveContacts(request)

    override suspend fun sendInvitationDecision(request: InvitationDecision):
            BaseResponse<InvitationDecisionResponse> =
        service.sendInvitationDecision(request)

    /**
     * Takes a customer number, not a phone number, and forwards it unchanged.
     */
    override suspend fun validatePhoneNumberRegistration(customerNumber: String):
            BaseResponse<PhoneNumberRegistrationResponse> =
        service.validatePhoneNumberRegistration(customerNumber)
}
