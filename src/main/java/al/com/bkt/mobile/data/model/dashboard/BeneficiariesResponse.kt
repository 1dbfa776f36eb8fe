/*
 * Wraps a beneficiary list, which is empty when constructed without one.
 */
package al.com.bkt.mobile.data.model.dashboard

import al.com.bkt.mobile.data.model.base.Beneficiary

data class BeneficiariesResponse  (
        val beneficiaries: List<Beneficiary> = listOf()
)
