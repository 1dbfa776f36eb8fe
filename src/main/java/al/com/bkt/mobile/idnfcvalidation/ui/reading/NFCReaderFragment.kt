/*
 * Runs the ID-chip reading screen. While the fragment is resumed, it puts the NFC adapter into
 * reader mode. Each reported tag that supports IsoDep is passed to the view model together with
 * the passport number, date of birth and expiry date from the navigation arguments. The view model
 * replies through three LiveData streams observed in bindViewModel: step events advance the
 * progress bar and change the hint text, a customer-info result opens the ID validation screen,
 * and a reading error opens the unsuccessful-attempt screen. Reader mode is switched off in
 * onPause, and each onResume restarts the progress from zero.
 */
package al.com.bkt.mobile.idnfcvalidation.ui.reading

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.idnfcvalidation.data.FailureData
import al.com.bkt.mobile.idnfcvalidation.data.FailureType
import al.com.bkt.mobile.idnfcvalidation.databinding.FragmentNfcReaderBinding
import al.com.bkt.mobile.idnfcvalidation.ui.extensions.isNFCEnabled

import android.nfc.NfcAdapter
import android.nfc.Tag

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements NfcAdapter.ReaderCallback so the fragment itself can be handed to enableReaderMode
 * and receive onTagDiscovered while reader mode is on.
 */
class NFCReaderFragment :
    BaseFragment<al.com.bkt.mobile.idnfcvalidation.ui.reading.NFCReaderViewModel, FragmentNfcReaderBinding>(),
    NfcAdapter.ReaderCallback {

    override fun getLayoutId(): Int = al.com.bkt.mobile.idnfcvalidation.R.layout.fragment_nfc_reader

    override val viewModel: Lazy<al.com.bkt.mobile.idnfcvalidation.ui.reading.NFCReaderViewModel>
        get() = viewModel<al.com.bkt.mobile.idnfcvalidation.ui.reading.NFCReaderViewModel>()

    /**
     * Decoded lazily from the fragment's arguments through NFCReaderFragmentArgs;
     * customerInformation may be null, so every use below goes through a safe call.
     */
    private val navArgs by navArgs<al.com.bkt.mobile.idnfcvalidation.ui.reading.NFCReaderFragmentArgs>()

    /**
     * Set in bindViewModel and read only by onPause; it is null on a device without an NFC
     * adapter, and onPause then does nothing.
     */
    private var nfcAdapter: NfcAdapter? = null

    override fun bindViewModel(
        model: al.com.bkt.mobile.idnfcvalidation.ui.reading.NFCReaderViewModel,
        dataBinding: FragmentNfcReaderBinding
    ) = with(dataBinding) {
        nfcAdapter = NfcAdapter.getDefaultAdapter(requireActivity())

        // Gets null when no customer information was passed.
        setDocumentType(navArgs.customerInformation?.docType)

        // Set before any observer is attached, so the view model has the reference data before a
        // tag can be read.
        model.referenceData = navArgs.referenceData

        // The emitted customer info goes to the ID validation screen along with the unchanged
        // customer and reference arguments.
        observe(model.customerInfoLiveData) {
            findNavController().navigate(
                al.com.bkt.mobile.idnfcvalidation.ui.reading.NFCReaderFragmentDirections.actionToIdValidationFragment(
                    it,
                    navArgs.customerInformation,
                    navArgs.referenceData
                )
            )
        }
        // The emitted value is not used; every reading error produces the same chip-failure texts
        // and type.
        observe(model.errorNfcReading) {
            val failureData = FailureData(
                header = localizedText(R.string.nfc_invalid_id_title),
                description = localizedText(R.string.nfc_invalid_id_description),
                alternativesDescription = localizedText(R.string.nfc_informative_title),
                type = FailureType.CHIP_FAILURE
            )
            findNavController().navigate(
                al.com.bkt.mobile.idnfcvalidation.ui.reading.NFCReaderFragmentDirections.actionToUnsuccessfulAttemptFragment(
                    failureData,
                    navArgs.referenceData,
                    navArgs.customerInformation
                )
            )
        }

        observe(model.nfcTimeEvent) { event ->
            with(binding) {
                // Every step event adds 4, whatever its kind, so five events move the bar from 0
                // to 20; ProgressBar clamps the value at its maximum.
                progressBar.incrementProgressBy(4)
                when (event) {
                    NFCReadingStep.CARD_DETECTED -> {
                        tvHoldSteady.text =
                            localizedText(R.string.nfc_doc_detected)
                    }
                    NFCReadingStep.READING_DATA -> {
                        tvHoldSteady.text =
                            localizedText(R.string.nfc_reading_data)
                    }
                    NFCReadingStep.AUTHENTICATED -> {
                        tvHoldSteady.text =
                            localizedText(R.string.nfc_checking)
                    }
                    NFCReadingStep.COMPLETED -> {
                        tvHoldSteady.text =
                            localizedText(R.string.nfc_one_more_second)
                    }
                    NFCReadingStep.NFC_COMMUNICATION_ERROR -> {
                        tvHoldSteady.text =
                            localizedText(R.string.nfc_error_checking_again)
                    }
                    else -> {
                        tvHoldSteady.text =
                            localizedText(R.string.nfc_please_wait)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset comes before reader mode is enabled, so returning to the screen never shows
        // progress left over from an earlier attempt.
        resetProgress()
        val activity = requireActivity()
        // Enables reader mode for NFC-A, B, F and V tags, with a presence check every
        // NFC_CHECK_INTERVAL ms. When NFC is off, only a message is shown, and the next onResume
        // checks again. When NFC is unsupported, the hosting activity is finished.
        activity.isNFCEnabled(enabled = {
            it.enableReaderMode(
                activity, this,
                NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or
                    NfcAdapter.FLAG_READER_NFC_F or NfcAdapter.FLAG_READER_NFC_V,
                bundleOf(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY to NFC_CHECK_INTERVAL)
            )
        }, disabled = {
            information(
                descriptionResId = R.string.nfc_not_enabled
            )
        }, notSupported = {
            information(
                descriptionResId = R.string.nfc_not_supported
            )
            // just close no way to use the feature
            activity.finish()
        })
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the enableReaderMode call in onResume, so tags are only read while the
        // fragment is in the foreground.
        nfcAdapter?.disableReaderMode(requireActivity())
    }

    private fun resetProgress() {
        binding.progressBar.progress = 0
        binding.tvHoldSteady.text = localizedText(R.string.nfc_hold_your_device_steady)
    }

    /**
     * Callback that is called when a new NFC tag is discovered.
     */
    override fun onTagDiscovered(tag: Tag?) {
        // A null tag, or a tag whose tech list lacks IsoDep, is ignored. Missing customer fields
        // are sent as empty strings through orEmpty.
        tag?.let {
            if (tag.techList?.contains(ISO_DEP) == true) {
                vModel().checkIDChipIntegrityAndGetData(
                    it,
                    navArgs.customerInformation?.passportNumber.orEmpty(),
                    navArgs.customerInformation?.dateOfBirth.orEmpty(),
                    navArgs.customerInformation?.expireDate.orEmpty()
                )
            }
        }
    }

    companion object {
        /**
         * Milliseconds, passed as EXTRA_READER_PRESENCE_CHECK_DELAY.
         */
        private const val NFC_CHECK_INTERVAL = 250
        /**
         * Compared against Tag.techList, which lists the supported technologies as class-name
         * strings.
         */
        private const val ISO_DEP = "android.nfc.tech.IsoDep"
    }
}
