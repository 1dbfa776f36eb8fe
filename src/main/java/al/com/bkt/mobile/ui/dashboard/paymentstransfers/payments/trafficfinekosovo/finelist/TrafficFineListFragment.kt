package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finelist

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.barcodescanner.BarcodeScannerActivity
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineDetails
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineTransaction
import al.com.bkt.mobile.databinding.FragmentTrafficFineListKosovoBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import android.app.Activity
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.io.Serializable

class TrafficFineListFragment : BaseFragment<TrafficFineListViewModel, FragmentTrafficFineListKosovoBinding>() {
    private val adapter: FineTransactionsAdapter by inject()
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_traffic_fine_list_kosovo
    /**
     * Resolved against the activity, so this fragment shares one view model instance with other
     * fragments in the same activity.
     */
    override val viewModel: Lazy<TrafficFineListViewModel>
        get() = activityViewModel()

    override fun bindViewModel(model: TrafficFineListViewModel, dataBinding: FragmentTrafficFineListKosovoBinding) {
        dataBinding.vm = model

        dataBinding.btnNewPayment.click { onNewPaymentClick() }
        dataBinding.layoutErrorTransactions.tvTryAgain.click { onTryAgainClick(model) }
        dataBinding.rvTransactions.adapter = adapter
        dataBinding.btnScan.click { onScanClick() }
        dataBinding.btnShowMore.click { onShowMoreClick() }

        observeViewModel(model)
    }

    private fun observeViewModel(model: TrafficFineListViewModel) {
        observe(model.fineTransactionsLiveData) { showTransactions(it) }
        observe(model.errorTransactionsLiveData) { showTransactionsError(it) }
        observe(model.paymentDetailsLiveData) { navigateToFineDetails(it) }
    }

    private fun showTransactions(transactions: List<FineTransaction>) {
        adapter.setItems(transactions)
    }

    private fun showTransactionsError(errorViewState: ErrorViewState) {
        binding.transactionsErrorViewState = errorViewState
    }

    private fun navigateToFineDetails(details: FineDetails) {
        findNavController().navigate(
            TrafficFineListFragmentDirections.actionTrafficFineListFragmentToFineDetailsFragment(
                details
            )
        )
    }

    private fun onNewPaymentClick() {
        findNavController().navigate(TrafficFineListFragmentDirections.actionTrafficFineListToFinePayment())
    }

    private fun onTryAgainClick(model: TrafficFineListViewModel) {
        // Requests the transaction list again; new data or a new error arrives through the
        // observers set up in observeViewModel.
        model.getFineTransactions()
    }

    private fun onScanClick() {
        launchBarcodeScanner()
    }

    private fun onShowMoreClick() {
        findNavController().navigate(TrafficFineListFragmentDirections.actionTrafficFineListFragmentToAllTrafficFineListFragment())
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * which the Activity Result API requires.
     */
    private val barcodeLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // The scanner returns its results as a serialized list
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val serializableExtra: Serializable? = if (data != null) {
                // API 33 added the typed overload of getSerializableExtra; older releases only
                // have the untyped form, hence the deprecation suppression.
                if (Build.VERSION.SDK_INT >= 33) {
                    data.getSerializableExtra("BARCODE_RESULT_KEY", Any::class.java as Class<Serializable>)
                } else {
                    data.getSerializableExtra("BARCODE_RESULT_KEY")
                }
            } else {
                null
            }
            // A missing extra or a value that is not a List yields null, and the result is then
            // ignored without any message.
            val barcodeResults = serializableExtra as? List<*>
            barcodeResults?.let {
                // An empty list means the scanner closed without reading a code, which is reported
                // to the user instead of being ignored.
                if (it.isNotEmpty()) {
                    // Only the first scanned code is used, and any further results are dropped; a
                    // non-BarcodeResult element throws here.
                    val result = it.first() as BarcodeResult
                    // The fine lookup starts from the scanned text; navigation to the details
                    // screen follows when paymentDetailsLiveData emits.
                    vModel().getFineDetails(result.displayValue)
                } else {
                    information(R.string.barcode_not_found)
                }
            }
        }
    }

    private fun launchBarcodeScanner() {
        barcodeLauncher.launch(
                BarcodeScannerActivity.callingIntent(
                        requireContext(),
                        BarcodeReaderSettings(
                                title = localizedText(R.string.traffic_fine),
                                description = localizedText(R.string.qr_scan_description),
                                barcodeFormats = listOf(BarcodeFormat.CODE_128)
                        )
                )
        )
    }
}
