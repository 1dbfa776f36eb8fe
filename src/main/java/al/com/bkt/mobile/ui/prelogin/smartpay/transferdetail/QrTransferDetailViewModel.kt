/*
 * Holds the transfer shown on the detail screen and its type as separate observable values. They
 * are exposed read-only, so only the two setters can change them.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail

import al.com.bkt.mobile.framework.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class QrTransferDetailViewModel : BaseViewModel() {

    private val qrTransferModelData = MutableLiveData<QrTransferModel>()
    private val transferTypeData = MutableLiveData<QrTransferType>()

    val qrTransferModelLiveData: LiveData<QrTransferModel>
        get() = qrTransferModelData

    val transferType: LiveData<QrTransferType>
        get() = transferTypeData

    /**
     * Setting value must happen on the main thread; observers then get the new model.
     */
    fun setQrTransferModel(qrTransferModel: QrTransferModel) {
        qrTransferModelData.value = qrTransferModel
    }

    fun setTransferType(type: QrTransferType) {
        transferTypeData.value = type
    }
}
