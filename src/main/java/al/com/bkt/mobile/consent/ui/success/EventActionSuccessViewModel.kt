/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package al.com.bkt.mobile.consent.ui.success

import al.com.bkt.mobile.framework.BaseViewModel

class EventActionSuccessViewModel : BaseViewModel()
