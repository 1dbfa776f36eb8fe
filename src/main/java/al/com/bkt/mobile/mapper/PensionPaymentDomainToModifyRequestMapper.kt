package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.pension.modify.PensionModifyOrCloseRequest
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.PensionOperation

/**
 * Builds the modify request sent for an existing pension contract.
 */
@Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST")
class PensionPaymentDomainToModifyRequestMapper : Mapper {
    /**
     * List mapping is not supported here and always returns an empty list.
     */
    override fun listMap(unmappedList: List<Any>): List<Any> {
        return emptyList()
    }

    override fun map(unmappedObject: Any): Any {
        unmappedObject as PensionPaymentDomain
        return map(unmappedObject)
    }

    /**
     * Missing strings become empty and a missing amount becomes zero. The auto-deposit date, day,
     * frequency and end date stay null when absent, unlike the mode and period codes, which become
     * empty strings. The operation is always MODIFY and intVerified is always sent as true.
     */
    fun map(unmappedObject: PensionPaymentDomain): PensionModifyOrCloseRequest {
        return PensionModifyOrCloseRequest(
            contractNo = unmappedObject.contractNumber.orEmpty(),
            paymentMode = unmappedObject.paymentType?.code.orEmpty(),
            amount = unmappedObject.amount?.value.orZero(),
            accountNo = unmappedObject.selectedAccount?.number.orEmpty(),
            branch = unmappedObject.selectedAccount?.branch.orEmpty(),
            currency = unmappedObject.amount?.currency.orEmpty(),
            autoDepositPaymentMode = unmappedObject.autoDepositInformation?.autoDepositPaymentModeCode.orEmpty(),
            autoDepositPaymentDate = unmappedObject.autoDepositInformation?.autoDepositPaymentDate,
            autoDepositPaymentDay = unmappedObject.autoDepositInformation?.autoDepositPaymentDay,
            autoDepositPaymentPeriod = unmappedObject.autoDepositInformation?.autoDepositPaymentPeriodCode.orEmpty(),
            autoDepositPaymentFrequency = unmappedObject.autoDepositInformation?.autoDepositPaymentFrequency,
            autoDepositEndDate = unmappedObject.autoDepositInformation?.autoDepositEndDate,
            instructionParameters = null,
            pensionOperation = PensionOperation.MODIFY.code,
            intVerified = true
        )
    }
}
