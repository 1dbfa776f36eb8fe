/*
 * Empty view model for the registration-failed screen; it only inherits BaseViewModel.
 */
package al.com.bkt.mobile.auth.ui.userregister.selfemployment.registrationfailed

import al.com.bkt.mobile.framework.BaseViewModel

class SelfEmploymentRegistrationFailedViewModel : BaseViewModel()
