/*
 * Holds no state of its own; everything comes from BaseViewModel.
 */
package al.com.bkt.mobile.auth.ui.information

import al.com.bkt.mobile.framework.BaseViewModel

class InformationViewModel : BaseViewModel()
