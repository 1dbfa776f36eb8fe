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
class PensionPaymentDomainToModifyRequestMapper : Mapper<Any, Any> {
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
     * empty strings. The operation is always MODIFY and the e-mail notice is always asked for.
     */
    fun map(unmappedObject: PensionPaymentDomain): PensionModifyOrCloseRequest {
        return PensionModifyOrCloseRequest(
            contractNumber = unmappedObject.contractNumber.orEmpty(),
            paymentType = unmappedObject.paymentType?.code.orEmpty(),
            amount = unmappedObject.amount?.value.orZero(),
            accountNumber = unmappedObject.selectedAccount?.number.orEmpty(),
            accountBranch = unmappedObject.selectedAccount?.branch.orEmpty(),
            currency = unmappedObject.amount?.currency.orEmpty(),
            autoDepositPaymentMode = unmappedObject.autoDepositInformation?.autoDepositPaymentModeCode.orEmpty(),
            autoDepositPaymentDate = unmappedObject.autoDepositInformation?.autoDepositPaymentDate,
            autoDepositPaymentDay = unmappedObject.autoDepositInformation?.autoDepositPaymentDay,
            autoDepositPaymentPeriod = unmappedObject.autoDepositInformation?.autoDepositPaymentPeriodCode.orEmpty(),
            autoDepositPaymentFrequency = unmappedObject.autoDepositInformation?.autoDepositPaymentFrequency,
            autoDepositEndDate = unmappedObject.autoDepositInformation?.autoDepositEndDate,
            status = PensionOperation.MODIFY.code,
            lastModified = null,
            autoDepositNotifyPaymentByEmail = true
        )
    }
}
