/*
 * Fragment that shows the fragment_scan_qr layout through BaseFragment, backed by a Koin-provided
 * EmptyViewModel, and binds no data to it.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentScanQrBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.Lazy

class ScanQRFragment : BaseFragment<EmptyViewModel, FragmentScanQrBinding>() {

    override fun getLayoutId() = R.layout.fragment_scan_qr

    /**
     * The getter calls Koin's viewModel() on every access, so each read returns a new Lazy
     * delegate.
     */
    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: FragmentScanQrBinding) {
    }

}
