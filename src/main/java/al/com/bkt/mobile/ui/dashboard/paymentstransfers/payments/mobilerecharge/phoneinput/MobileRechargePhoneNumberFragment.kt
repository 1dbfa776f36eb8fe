package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.takeZeroIfMinus
import al.com.bkt.mobile.bktutil.extensions.toValidPhoneNumberFormat
import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge
import al.com.bkt.mobile.databinding.FragmentMobileRechargePhoneNumberBinding
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution

import android.net.Uri
import android.provider.ContactsContract

import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MobileRechargePhoneNumberFragment :
    BaseFragment<MobileRechargePhoneNumberViewModel, FragmentMobileRechargePhoneNumberBinding>() {

    private val previouslyUsedRechargesAdapter by inject<PreviouslyUsedRechargesAdapter>()

    private val navArgs by navArgs<MobileRechargePhoneNumberFragmentArgs>()

    /**
     * The launcher is registered when the fragment is constructed, because
     * registerForActivityResult must be called before the fragment is started.
     */
    private val contactPickerLauncher: ActivityResultLauncher<Int?> = registerForActivityResult(
        ChooseContactContract()
    ) { uri: Uri? ->
        uri?.let {
            val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
            context?.contentResolver?.query(it, projection, null, null, null)?.apply {
                val viewModel = vModel()
                // An empty cursor and a blank number both end in the same "not verified" error, so
                // the user always gets feedback after a pick.
                if (moveToFirst()) {
                    val columnIndex =
                        getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER).takeZeroIfMinus()
                    val number = getString(columnIndex)
                    if (number.isNullOrEmpty()) {
                        viewModel.errorLiveData.value =
                            BaseError(message = localizedText(R.string.phone_number_not_verified))
                    } else {
                        viewModel.verifyPhoneNumber(number.toValidPhoneNumberFormat())
                    }
                } else {
                    viewModel.errorLiveData.value =
                        BaseError(message = localizedText(R.string.phone_number_not_verified))
                }
                // The cursor is closed on every path, including both error paths.
                close()
            }
        }
    }

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.R.layout.fragment_mobile_recharge_phone_number
    }

    override val viewModel: Lazy<MobileRechargePhoneNumberViewModel> get() =
        viewModel<MobileRechargePhoneNumberViewModel>()

    override fun bindViewModel(
        model: MobileRechargePhoneNumberViewModel,
        dataBinding: FragmentMobileRechargePhoneNumberBinding
    ) {
        model.setSelectedProvider(navArgs.selectedInstitution)
        model.getLastRecharges()

        // This event is sent on every bind, so returning to this screen sends it again.
        model.sendPhoneNumberEvent()

        dataBinding.vm = model

        dataBinding.tvNumberPrefix.text = "+383"
        dataBinding.ivInstitutionLogo.setImageResource(al.com.bkt.mobile.uicomponents.R.drawable.ic_logo_alb_telecom)

        val numberOfChars = model.mobileNumberOfChars

        dataBinding.betNumber.setNumberOfChars(numberOfChars)
        dataBinding.betNumber.setOnFilledListener { editable ->
            if (editable.length == numberOfChars) {
                model.verifyPhoneNumber(
                    dataBinding.tvNumberPrefix.text.toString().replace("+", "") + editable
                )
            }
        }

        previouslyUsedRechargesAdapter.setListener { _, item ->
            model.sendPhoneNumberFromMyPreviouslyUsedSelectionEvent()
            model.verifyPhoneNumber(item.phone, item)
        }
        dataBinding.rvPreviouslyUsed.adapter = previouslyUsedRechargesAdapter

        dataBinding.contact.background.setOnClickListener {
            model.sendPhoneNumberFromMyContactSelectionEvent()
            contactPickerLauncher.launch(null)
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: MobileRechargePhoneNumberViewModel,
        binding: FragmentMobileRechargePhoneNumberBinding
    ) {
        observe(model.previouslyUsedRechargesLiveData) {
            previouslyUsedRechargesAdapter.setItems(it)
        }

        observe(model.errorLastRechargesLiveData) {
            binding.previouslyUsedErrorViewState = it
        }

        observe(model.getPhoneVerifiedEvent()) {
            navigateToRechargeDetails(
                navArgs.selectedInstitution,
                PreviouslyUsedRecharge(
                    "",
                    null,
                    phone = "+$it"
                )
            )
            // The input is cleared after navigating, so coming back does not show a full field
            // that would verify again.
            this.binding.betNumber.setText("")
        }

        observe(model.getPreviouslyRechargeVerifiedEvent()) {
            // A previously used recharge is passed on whole, keeping its saved details instead of
            // rebuilding it from the phone number.
            navigateToRechargeDetails(navArgs.selectedInstitution, it)
        }
    }

    private fun navigateToRechargeDetails(
        selectedInstitution: MobileRechargeInstitution,
        selectedRecharge: PreviouslyUsedRecharge
    ) {
        val directions: NavDirections =
            MobileRechargePhoneNumberFragmentDirections
                .actionMobileRechargePhoneNumberFragmentToMobileRechargeDetailsFragment(
                    selectedInstitution,
                    selectedRecharge
                )
        findNavController().navigate(directions)
    }
}
