/*
 * Builds the create-pension request body from the pension payment domain object. Offer fields are
 * copied as they are. Customer, payment-type, account and currency fields fall back to empty
 * strings when they or their parent object are null, and the amount goes through orZero. The email
 * is taken from the current token body, not from the domain object.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.model.pension.newpension.CreatePensionRequest
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.framework.util.Mapper

/**
 * jwtUtil is read on every map call, so the email reflects whatever token is present at mapping
 * time.
 */
class PensionPaymentDomainToRequestMapper(private val jwtUtil: JWTUtil) :
    Mapper<PensionPaymentDomain, CreatePensionRequest> {
    /**
     * Most request strings become "" when any link in their chain is null. For example, a null
     * customerInformation gives firstName "", lastName "" and ssn "". label and the five
     * auto-deposit fields stay nullable and pass null through.
     */
    override fun map(unmappedObject: PensionPaymentDomain): CreatePensionRequest {
        // pensionOffer is read without a safe call, so its four values are copied unchanged.
        // citizenship is filled from country and label from description.
        // autoDepositNotifyPaymentByEmail is fixed to true whatever the domain holds.
        return CreatePensionRequest(
            paymentType = unmappedObject.paymentType?.code ?: "",
            openedFor = unmappedObject.customerInformation?.ownerType?.code ?: "",
            companyId = unmappedObject.pensionOffer.companyId,
            companyName = unmappedObject.pensionOffer.companyName,
            planId = unmappedObject.pensionOffer.offerId,
            planName = unmappedObject.pensionOffer.offerName,
            firstName = unmappedObject.customerInformation?.name ?: "",
            lastName = unmappedObject.customerInformation?.lastName ?: "",
            ssn = unmappedObject.customerInformation?.ssn ?: "",
            birthdate = unmappedObject.customerInformation?.birthDay ?: "",
            mobileNumber = unmappedObject.customerInformation?.phoneNumber ?: "",
            address = unmappedObject.customerInformation?.address ?: "",
            city = unmappedObject.customerInformation?.city ?: "",
            citizenship = unmappedObject.customerInformation?.country ?: "",
            nationality = unmappedObject.customerInformation?.nationality ?: "",
            email = jwtUtil.getTokenBody()?.email ?: "",
            fatherName = unmappedObject.customerInformation?.fatherName ?: "",
            amount = unmappedObject.amount?.value.orZero(),
            accountNumber = unmappedObject.selectedAccount?.number ?: "",
            accountBranch = unmappedObject.selectedAccount?.branch ?: "",
            label = unmappedObject.customerInformation?.description,
            currency = unmappedObject.amount?.currency ?: "",
            autoDepositPaymentMode = unmappedObject.autoDepositInformation?.autoDepositPaymentModeCode,
            autoDepositPaymentDay = unmappedObject.autoDepositInformation?.autoDepositPaymentDay,
            autoDepositPaymentFrequency = unmappedObject.autoDepositInformation?.autoDepositPaymentFrequency,
            autoDepositEndDate = unmappedObject.autoDepositInformation?.autoDepositEndDate,
            autoDepositPaymentPeriod = unmappedObject.autoDepositInformation?.autoDepositPaymentPeriodCode,
            autoDepositNotifyPaymentByEmail = true,
            placeOfBirth = unmappedObject.customerInformation?.birthPlace ?: ""
        )
    }

    // List mapping is not supported for this mapper
    override fun listMap(unmappedList: List<PensionPaymentDomain>): List<CreatePensionRequest> {
        // The input is ignored, so a list of any size yields zero requests.
        return emptyList<CreatePensionRequest>()
    }
}
