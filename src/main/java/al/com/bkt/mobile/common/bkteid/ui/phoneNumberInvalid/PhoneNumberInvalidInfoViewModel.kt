package al.com.bkt.mobile.common.bkteid.ui.phoneNumberInvalid

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * A [ViewModel] used for holding relevant data for Phone Number Invalid screen.
 */
class PhoneNumberInvalidInfoViewModel : BaseViewModel()
