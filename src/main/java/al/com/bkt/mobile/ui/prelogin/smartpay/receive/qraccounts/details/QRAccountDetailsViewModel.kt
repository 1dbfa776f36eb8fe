/*
 * Holds the QR account shown on the details screen. qrAccount must be assigned before it is read,
 * or reading it throws UninitializedPropertyAccessException.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.details

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountModel

class QRAccountDetailsViewModel : BaseViewModel() {
    
    lateinit var qrAccount: QrAccountModel
}
