/*
 * Declares the screen's view model, with no members beyond those of BaseViewModel.
 */
package al.com.bkt.mobile.idnfcvalidation.ui.failed

import al.com.bkt.mobile.framework.BaseViewModel

class UnsuccessfulAttemptViewModel : BaseViewModel()
