/*
 * Declares no members; all behaviour comes from BaseViewModel.
 */
package al.com.bkt.mobile.feature.loyalty.ui.success

import al.com.bkt.mobile.framework.BaseViewModel

class LoyaltyCardSaveSuccessViewModel : BaseViewModel()
