/*
 * Adds nothing to BaseViewModel and serves as the success screen's view model type.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.detail.close

import al.com.bkt.mobile.framework.BaseViewModel

class ClosePosAccountViewModel : BaseViewModel()
