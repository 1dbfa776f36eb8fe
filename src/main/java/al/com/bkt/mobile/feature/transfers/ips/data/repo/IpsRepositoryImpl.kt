/*
 * Forwards each instant-payment call to IpsService and turns the response payload into the
 * feature's own models through BaseResponse.map. The class holds no state besides the service, so
 * calls can come in any order. Each mapping lambda receives a payload that may be null. Missing
 * fields become empty strings, zero or an empty list, so callers get non-null field values even
 * when the payload is null.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.repo

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.feature.transfers.ips.data.model.EasyAddressResult
import al.com.bkt.mobile.feature.transfers.ips.data.model.RefCode
import al.com.bkt.mobile.feature.transfers.ips.data.model.SaveAddressResult
import al.com.bkt.mobile.feature.transfers.ips.data.model.TransferResult
import al.com.bkt.mobile.feature.transfers.ips.data.model.VerificationStatus.Companion.getVerificationStatusByCode
import al.com.bkt.mobile.feature.transfers.ips.data.model.mapToInstantPaymentAccount
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.ips.DeleteAddressResponse
import al.com.bkt.mobile.network.model.ips.EasyAddressListRequest
import al.com.bkt.mobile.network.model.ips.EasyAddressListResponse
import al.com.bkt.mobile.network.model.ips.OnboardingApproveResponse
import al.com.bkt.mobile.network.model.ips.OnboardingInfoResponse
import al.com.bkt.mobile.network.model.ips.SaveAddressRequest
import al.com.bkt.mobile.network.model.ips.SaveAddressResponse
import al.com.bkt.mobile.network.model.ips.SearchAddressRequest
import al.com.bkt.mobile.network.model.ips.SearchAddressResponse
import al.com.bkt.mobile.network.model.ips.TransferRequest
import al.com.bkt.mobile.network.model.ips.TransferResponse
import al.com.bkt.mobile.network.model.ips.UpdateAddressRequest
import al.com.bkt.mobile.network.model.ips.UpdateAddressResponse
import al.com.bkt.mobile.network.model.ips.ValidateAddressRequest
import al.com.bkt.mobile.network.service.IpsService

/**
 * Takes the service through its constructor and keeps no cache or other state between calls.
 */
internal class IpsRepositoryImpl(
    private val ipsService: IpsService
) : IpsRepository {

    /**
     * Returns the service response unchanged, with no mapping.
     */
    override suspend fun deleteAddress(refCode: String): BaseResponse<DeleteAddressResponse> {
        return ipsService.deleteAddress(refCode)
    }

    /**
     * If the payload or its easyAddresses list is null, the result is an empty list. Otherwise
     * each entry goes through mapToInstantPaymentAccount and keeps its order.
     */
    override suspend fun getEasyAddressList(requestBody: EasyAddressListRequest) = ipsService
        .getEasyAddressList(requestBody).map { it?.easyAddresses?.map { address -> address.mapToInstantPaymentAccount() } ?: listOf() }

    override suspend fun getTransferDetails(receiverTransactionId: String, senderTransactionId: String) =
        ipsService.getTransferDetails(receiverTransactionId, senderTransactionId)

    /**
     * The result is a nullable Boolean, so a null payload gives null here. approveTerms instead
     * collapses its flag with isTrue.
     */
    override suspend fun isTermsApproved() = ipsService.isApproved().map {
        it?.onboarded
    }

    override suspend fun updateAddress(refCode: String, requestBody: UpdateAddressRequest) =
        ipsService.updateAddress(refCode, requestBody).map<SaveAddressResult?> {
            val status =
                getVerificationStatusByCode(it?.verificationStatus.orEmpty())
            val refCode = RefCode(
                otpRefCode = it?.otpRefCode,
                easyAddressRefCode = it?.easyAddressRefCode
            )

            SaveAddressResult(
                0,
                status,
                refCode,
                it?.otpValidSecondsNumber.orZero(),
                it?.otpCodeLength.orZero()
            )
        }


    /**
     * Builds the same result shape as saveAddress, so the OTP screen can handle a resend like a
     * first send.
     */
    override suspend fun resendOtp(refCode: String) = ipsService.resendOtp(refCode).map<SaveAddressResult?> {
        val status =
            getVerificationStatusByCode(it?.verificationStatus.orEmpty())
        val refCode = RefCode(
            otpRefCode = it?.otpRefCode,
            easyAddressRefCode = it?.easyAddressRefCode
        )

        SaveAddressResult(
            it?.easyAddressId ?: 0,
            status,
            refCode,
            it?.otpValidSecondsNumber.orZero(),
            it?.otpCodeLength.orZero()
        )
    }

    override suspend fun verifyAddress(
        easyAddressRefCode: String,
        otpRefCode: String,
        requestBody: ValidateAddressRequest
    ) = ipsService.verifyAddress(easyAddressRefCode, otpRefCode, requestBody).map {
        // The payload is discarded, so only the BaseResponse wrapper carries the outcome.
        Any()
    }


    override suspend fun makeTransfer(requestBody: TransferRequest) = ipsService
        .makeTransfer(requestBody).map<TransferResult?> { TransferResult(it?.referenceNumber.orEmpty()) }

    override suspend fun saveAddress(requestBody: SaveAddressRequest) =
        ipsService.saveAddress(requestBody).map<SaveAddressResult?> {
            val status =
                getVerificationStatusByCode(it?.verificationStatus.orEmpty())
            val refCode = RefCode(
                otpRefCode = it?.otpRefCode,
                easyAddressRefCode = it?.easyAddressRefCode
            )

            SaveAddressResult(
                it?.easyAddressId ?: 0,
                status,
                refCode,
                it?.otpValidSecondsNumber.orZero(),
                it?.otpCodeLength.orZero()
            )
        }


    override suspend fun searchAddress(requestBody: SearchAddressRequest) =
        ipsService.searchAddress(requestBody).map {
            EasyAddressResult(
                fullName = "${it?.firstName.orEmpty()} ${it?.lastName.orEmpty()}",
                firstName = it?.firstName.orEmpty(),
                lastName = it?.lastName.orEmpty(),
                iban = it?.iban.orEmpty(),
                refCode = it?.refCode.orEmpty()
            )
        }

    /**
     * The saved flag goes through isTrue, so the mapped value is a plain Boolean instead of null.
     */
    override suspend fun approveTerms() = ipsService.approveTerms().map<Boolean?> { it?.saved.isTrue() }
}
