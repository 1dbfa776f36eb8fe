/*
 * Carries the contract number that selects which contributions are paged.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details

data class PensionContributionParam(val contractNumber : String)
