/*
 * Holds the contract-signed flag shared by the onboarding activity and its fragments.
 */
package al.com.bkt.mobile.ui.investment.onboarding

import al.com.bkt.mobile.framework.BaseViewModel

class InvestmentsOnboardingViewModel : BaseViewModel() {

    var isContractSigned: Boolean? = false
}
