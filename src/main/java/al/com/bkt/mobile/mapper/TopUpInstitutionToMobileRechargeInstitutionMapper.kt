/*
 * Maps TopUpInstitution records to MobileRechargeInstitution entries for provider selection, and
 * the mapper itself holds no state.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.payment.mobilerecharge.TopUpInstitution
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution

class TopUpInstitutionToMobileRechargeInstitutionMapper :
    Mapper<TopUpInstitution, MobileRechargeInstitution> {

    /**
     * Keeps input order, and each element is mapped on its own.
     */
    override fun listMap(unmappedList: List<TopUpInstitution>): List<MobileRechargeInstitution> =
        unmappedList.map { map(it) }

    override fun map(unmappedObject: TopUpInstitution): MobileRechargeInstitution =
        with(unmappedObject) {
            // Null text fields become empty strings except institutionImagePath, which may stay
            // null. Both branch fields are always empty strings, and extraField supplies
            // pre_post_paid.
            MobileRechargeInstitution(
                prefix = prefix ?: "",
                country = country ?: "",
                institutionId = institutionId ?: "",
                institutionName = institutionName ?: "",
                institutionImagePath = institutionImagePath,
                institutionBranch = "",
                institutionBranchDescription = "",
                pre_post_paid = extraField ?: ""

            )
        }

}
