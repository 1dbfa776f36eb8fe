/*
 * A view model with no state, used to fill the view model type that BaseActivity requires.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill

import al.com.bkt.mobile.framework.BaseViewModel

class InvoicePaymentActivityViewModel : BaseViewModel()
