/*
 * Declares the success screen's view model, which adds nothing to BaseViewModel.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.success

import al.com.bkt.mobile.framework.BaseViewModel

class InvoicePaymentSettingsSuccessViewModel : BaseViewModel()
