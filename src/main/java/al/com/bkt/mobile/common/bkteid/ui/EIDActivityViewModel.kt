/*
 * Empty view model for EIDActivity; adds nothing to BaseViewModel.
 */
package al.com.bkt.mobile.common.bkteid.ui

import al.com.bkt.mobile.framework.BaseViewModel

class EIDActivityViewModel : BaseViewModel()
