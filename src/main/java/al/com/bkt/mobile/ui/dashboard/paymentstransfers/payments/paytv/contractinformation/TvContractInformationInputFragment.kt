package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.contractinformation

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.localization.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.takeZeroIfMinus
import al.com.bkt.mobile.bktutil.extensions.toCountryValidPhoneFormat
import al.com.bkt.mobile.data.model.mobile.Offer
import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge
import al.com.bkt.mobile.databinding.FragmentTvContractInformationInputBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput.ChooseContactContract
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput.PreviouslyUsedRechargesAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.AppTextField
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TvContractInformationInputFragment :
    BaseFragment<TvContractInformationInputViewModel, FragmentTvContractInformationInputBinding>() {
    private val navArgs: TvContractInformationInputFragmentArgs by navArgs()

    private val previouslyUsedRechargesAdapter: PreviouslyUsedRechargesAdapter by inject()
    private val localInfoProvider: LocalInfoProvider by inject()

    /**
     * The launcher is registered at construction time, as activity result registration must happen
     * before the fragment is started.
     */
    private val contactPickerLauncher =
        registerForActivityResult(ChooseContactContract()) { uri ->
            onContactPicked(uri)
        }

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_tv_contract_information_input
    override val viewModel: Lazy<TvContractInformationInputViewModel>
        get() = viewModel()

    override fun bindViewModel(
        model: TvContractInformationInputViewModel,
        dataBinding: FragmentTvContractInformationInputBinding
    ) {
        dataBinding.vm = model
        // The institution must be set before getLastRecharges and the opened event, which may
        // depend on it.
        model.setInstitution(navArgs.selectedInstitution)
        model.getLastRecharges()
        model.sendContractInformationOpenedEvent()

        dataBinding.ivInstitutionLogo.setImageResource(al.com.bkt.mobile.uicomponents.R.drawable.ic_logo_alb_telecom)
        with(dataBinding.betNumber) {
            // The character count here is the same mobileNoChars used to validate picked contacts.
            setNumberOfChars(model.mobileNoChars)
            // The filled listener stores the phone number only once all characters are entered;
            // partial input goes to the change listener for validation.
            setOnFilledListener {
                onBetNumberFilled(model, it)
            }
            setOnInputChangeListener {
                onNumberInputChanged(model, it)
            }
        }
        dataBinding.etContractNumber.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.setContractNumber(input)
            }
        })
        dataBinding.rvPreviouslyUsed.adapter = previouslyUsedRechargesAdapter
        // Tapping a previous recharge hands its contract and phone to the view model, which
        // decides whether offers are loaded for it.
        previouslyUsedRechargesAdapter.setListener { position, recharge ->
            onPreviousRechargeSelected(model, position, recharge)
        }
        dataBinding.contact.background.setOnClickListener {
            onChooseContactClicked(it)
        }
        dataBinding.btnNext.click {
            onNextClicked(model, it)
        }

        // Observers are attached last, after the adapter is set, so delivered recharges always
        // have a list to fill.
        initObservers(model, dataBinding)
    }

    private fun onBetNumberFilled(
        vModel: TvContractInformationInputViewModel,
        number: CharSequence
    ) {
        vModel.setPhoneNumber(number.toString())
    }

    private fun onNumberInputChanged(
        vModel: TvContractInformationInputViewModel,
        input: CharSequence
    ) {
        vModel.validateNumberInput(input.toString())
    }

    private fun onPreviousRechargeSelected(
        vModel: TvContractInformationInputViewModel,
        position: Int,
        recharge: PreviouslyUsedRecharge
    ) {
        vModel.setPreviousRechargeData(recharge.contractNo, recharge.phone)
    }

    private fun onChooseContactClicked(view: View?) {
        // The contract takes no input, so null is passed.
        contactPickerLauncher.launch(null)
    }

    private fun onNextClicked(vModel: TvContractInformationInputViewModel, button: AppButton) {
        // A missing institution sends an empty id rather than skipping the call.
        vModel.getOffers(vModel.selectedInstitution?.institutionId.orEmpty(), vModel.contractNumber)
    }

    private fun onPreviouslyUsedRechargesChanged(previouslyUsedRecharges: List<PreviouslyUsedRecharge>) {
        previouslyUsedRechargesAdapter.setItems(previouslyUsedRecharges)
    }

    private fun onPreviouslyUsedErrorChanged(
        dataBinding: FragmentTvContractInformationInputBinding,
        errorState: ErrorViewState
    ) {
        dataBinding.setPreviouslyUsedErrorViewState(errorState)
    }

    private fun onOffersLoaded(vModel: TvContractInformationInputViewModel, offers: List<Offer>) {
        if (offers.isNotEmpty()) {
            // Offers fetched from a tapped previous recharge use the recharge's own contract and
            // phone, not the typed fields, so the two sources never mix on the next screen.
            if (vModel.callOffersFromPreviousRecharge) {
                navigateToRechargeDetails(
                    vModel.selectedInstitution!!,
                    vModel.rechargeContractNumber,
                    vModel.rechargePhoneNumber,
                    offers.toTypedArray()
                )
            } else {
                navigateToRechargeDetails(
                    navArgs.selectedInstitution,
                    vModel.contractNumber,
                    vModel.phoneNumber,
                    offers.toTypedArray()
                )
            }
        } else {
            // An empty offer list keeps the user on this screen with an information message
            // instead of navigating.
            information(R.string.no_tv_recharge_offers)
        }
    }

    private fun navigateToRechargeDetails(
        institution: MobileRechargeInstitution,
        contractNumber: String,
        mobileNumber: String,
        offers: Array<Offer>
    ) {
        // The generated action takes the mobile number before the contract number, the reverse of
        // this method's own parameter order.
        findNavController().navigate(
            TvContractInformationInputFragmentDirections.actionFragmentTvContractInformationToTcRechargeDetailsFragment(
                institution,
                mobileNumber,
                contractNumber,
                offers
            )
        )
    }

    private fun onContactPicked(uri: Uri?) {
        uri?.let { data: Uri ->
            // "data1" holds the picked contact's phone number
            val projections = arrayOf("data1", "display_name")
            // A null context (fragment detached) or a null cursor skips the lookup silently, so no
            // error is shown in that case.
            context?.contentResolver?.query(data, projections, null, null, null)?.let {
                with(vModel()) {
                    // An empty cursor also ends without an error message; only a present but empty
                    // number reports showWrongNumberError.
                    if (it.moveToFirst()) {
                        // A missing column gives -1 from getColumnIndex; takeZeroIfMinus turns it
                        // into index 0, which is "data1" in this projection anyway, so the read
                        // never throws on a bad index.
                        val number = it.getString(it.getColumnIndex(projections[0]).takeZeroIfMinus())
                        if (number.isNullOrEmpty())
                            showWrongNumberError()
                        else {
                            val phoneNumber =
                                number.toCountryValidPhoneFormat(localInfoProvider)

                            // Only a number whose formatted length matches mobileNoChars is
                            // accepted; setting the text on betNumber then goes through the same
                            // filled and change listeners as typed input.
                            if (phoneNumber.length == mobileNoChars) {
                                binding.betNumber.setText(phoneNumber)
                            } else {
                                showWrongNumberError()
                            }
                        }
                    }
                }
                // The cursor is closed on every path that got one, including the empty and
                // wrong-number cases.
                it.close()
            }
        }
    }

    fun initObservers(
        model: TvContractInformationInputViewModel,
        dataBinding: FragmentTvContractInformationInputBinding
    ) {
        observe(model.previouslyUsedRechargesLiveData, ::onPreviouslyUsedRechargesChanged)
        observe(model.errorLastRechargesLiveData) {
            onPreviouslyUsedErrorChanged(dataBinding, it)
        }
        observe(model.offersLiveData) {
            onOffersLoaded(model, it)
        }
    }
}
