/*
 * Converts screen-level types into the analytics ProcessCode used by the rate feature.
 * AddAccountType is matched with no else branch, so any new value of that enum must get its own
 * branch before this compiles. The insurance and transfer mappings accept null, and send null or
 * any unlisted value to ProcessCode.NONE.
 */
package al.com.bkt.mobile.ui.rate

import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ProcessCode as TransferProcessCode
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType

object LanraliaProcessCodeMapper {

    fun findByAddAccountType(type: AddAccountType): ProcessCode =
        when (type) {
            AddAccountType.CURRENT -> ProcessCode.OpenAccount
            AddAccountType.SAVINGS -> ProcessCode.OpenSavingsAccount
            AddAccountType.ROBO -> ProcessCode.OpenRoboAccount
        }

    fun findByInsuranceType(type: InsuranceType?): ProcessCode =
        when (type) {
            InsuranceType.GREEN_CARDBOARD -> ProcessCode.GreenCardboardInsurance
            InsuranceType.MINI_KASKO -> ProcessCode.MiniKaskoInsurance
            InsuranceType.TPL -> ProcessCode.TplInsurance
            InsuranceType.FAMILY_PROTECTION -> ProcessCode.FamilyProtectionInsurance
            InsuranceType.HEALTH_CARE -> ProcessCode.HealthCareInsurance
            InsuranceType.TELE_HEALTH -> ProcessCode.TeleHealthInsurance
            InsuranceType.HOME -> ProcessCode.HomeInsurance
            // TRAVEL_HEALTH maps to ShuInsurance, so the reported code name differs from the
            // insurance type's name.
            InsuranceType.TRAVEL_HEALTH -> ProcessCode.ShuInsurance
            InsuranceType.AUTO_SOS -> ProcessCode.AutoSosInsurance
            InsuranceType.STUDENT_ABROAD -> ProcessCode.StudentInsuranceAbroad
            else -> ProcessCode.NONE
        }

    fun findByTransferProcessCode(type: TransferProcessCode?): ProcessCode =
        when (type) {
            TransferProcessCode.TRANSFER_BETWEEN_ACCOUNTS -> ProcessCode.TransferBetweenAccounts
            // Both domestic transfer codes collapse into one ProcessCode, so the reported process
            // cannot tell them apart.
            TransferProcessCode.DOMESTIC_TRANSFER,
            TransferProcessCode.TRNDOMES_BKT_AL -> ProcessCode.TransferDomestic
            // In the same way, the two international codes report as a single
            // TransferInternational.
            TransferProcessCode.INTERNATIONAL_TRANSFER,
            TransferProcessCode.INTERNATIONAL_TRANSFER_BKT_AL -> ProcessCode.TransferInternational
            TransferProcessCode.INTERNAL_TRANSFER_TO_BKT -> ProcessCode.TransferstoBKTPAY
            TransferProcessCode.INTERNAL_TRANSFER -> ProcessCode.TransferInternal
            else -> ProcessCode.NONE
        }
}
