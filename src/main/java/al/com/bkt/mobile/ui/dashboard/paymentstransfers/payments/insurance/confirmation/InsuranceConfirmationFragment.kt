/*
 * Shows a read-only summary of an insurance payment taken from the navigation arguments, makes the
 * user approve terms and a clause in a document viewer, then runs the payment and opens a success
 * screen. bindViewModel hands the payment domain to the view model and binding, builds the owner
 * card, masks the co-owners and family members, and wires the clicks and observers. A checkbox tap
 * either clears the approval, relaunches an already loaded document, or asks the view model to
 * fetch it; a fetched document reaches the viewer through the LiveData observers. The viewer's
 * "KEY_APPROVED" result sets both the checkbox and the view model flag, and the payment response
 * builds the success arguments.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.IconPath
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.maskRange
import al.com.bkt.mobile.bktutil.extensions.toAccountIcon
import al.com.bkt.mobile.bktutil.extensions.toJson
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.model.insurance.InsurancePaymentResponse
import al.com.bkt.mobile.databinding.FragmentInsuranceConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputCodes
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember
import al.com.bkt.mobile.ui.rate.LanraliaProcessCodeMapper
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlin.ranges.IntRange
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InsuranceConfirmationFragment :
    BaseFragment<InsuranceConfirmationViewModel, FragmentInsuranceConfirmationBinding>() {

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_insurance_confirmation

    /**
     * Injected through Koin and attached to rvFamilyMembers in bindViewModel; it only receives
     * members when the payment has users.
     */
    private val familyMemberAdapter: SelectedFamilyMemberAdapter by inject()

    override val viewModel: Lazy<InsuranceConfirmationViewModel> get() = viewModel()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created; navigateToTermsConditions launches it, and the result goes
     * to onTermsResult.
     */
    private val termsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            onTermsResult(result)
        }

    /**
     * Registered the same way as termsLauncher, but its result goes to onClauseResult, so the
     * launcher chosen decides which approval a viewer result updates.
     */
    private val clauseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onClauseResult(result)
        }

    /**
     * The payment domain here is read again in handleConfirmClick and onPaymentResponse, so all
     * three use the same navigation payload.
     */
    private val navArgs: InsuranceConfirmationFragmentArgs by navArgs()

    override fun bindViewModel(
        model: InsuranceConfirmationViewModel,
        dataBinding: FragmentInsuranceConfirmationBinding,
    ) {
        val paymentDomain = navArgs.paymentDomain
        model.setPaymentDomainData(paymentDomain)
        dataBinding.setPaymentData(paymentDomain)
        dataBinding.setIsNextButtonEnabled(model.isNextButtonEnabled)

        // The click helper passes the checkbox itself, so the handlers read and change its checked
        // state directly.
        dataBinding.tvTermsConditions.click { handleTermsCheckClick(model, paymentDomain, it) }
        dataBinding.cbClauseConfirm.click {
            handleClauseCheckClick(model, paymentDomain, it)
        }

        dataBinding.informationOwner.setTitle(localizedText(R.string.insurance_owner))
        // A payment with no insured person gets an empty title rather than failing.
        dataBinding.informationOwner.setInfoTitle(paymentDomain.insured?.fullName ?: "")
        // HOME payments show the insured information list unchanged; every other type gets
        // owner-form rows appended after the insured rows.
        if (paymentDomain.insuranceType != InsuranceType.HOME) {
            // A non-HOME payment with no insured information list starts from an empty list, so
            // the owner card shows only the owner-form rows and the rest of the screen is still
            // set up.
            val ownerInformation = paymentDomain.insured?.informationList?.toMutableList() ?: mutableListOf()
            // The passport row is added only when the type shares TRAVEL_HEALTH's base category,
            // and it comes before the address, place and phone rows.
            if (paymentDomain.insuranceType?.baseCategory == InsuranceType.TRAVEL_HEALTH.baseCategory) {
                addInfoIfAbsent(
                    ownerInformation,
                    localizedText(R.string.passport_no),
                    paymentDomain.ownerInformation?.passportNo ?: ""
                )
            }
            // Rows are matched by their localized label, so when the insured list already has an
            // address row the form's address is dropped. A missing owner form gives empty values.
            addInfoIfAbsent(
                ownerInformation,
                localizedText(R.string.owner_address),
                paymentDomain.ownerInformation?.ownerAddress ?: ""
            )
            addInfoIfAbsent(
                ownerInformation,
                localizedText(R.string.owner_place),
                paymentDomain.ownerInformation?.ownerPlace ?: ""
            )
            addInfoIfAbsent(
                ownerInformation,
                localizedText(R.string.phone_number),
                paymentDomain.ownerInformation?.phone ?: ""
            )
            // One read-only snapshot is given to both the view model and the card, so the two
            // always see the same rows in the same order.
            val informationList = ownerInformation.toList()
            model.setInformationOwner(informationList)
            dataBinding.informationOwner.setInfo(informationList)
        } else {
            // A missing insured person or list gives an empty owner card.
            val informationList = paymentDomain.insured?.informationList ?: emptyList()
            model.setInformationOwner(informationList)
            dataBinding.informationOwner.setInfo(informationList)
        }
        // An empty URL is passed along with the insured name, the same pattern used for both
        // co-owner cards.
        dataBinding.informationOwner.setImageUrlWithDefault(
            url = "",
            name = paymentDomain.insured?.fullName ?: "",
        )

        // The co-owner card is made visible only inside this branch, so with no first user it
        // keeps the visibility set in the layout.
        if (paymentDomain.firstUser != null) {
            // The unmasked full name goes only to the avatar below; the card title uses the masked
            // form.
            val firstUserName = paymentDomain.firstUser.let { "${it.name} ${it.surname}" }
            // The range starts at 1 and ends at the last index, so index 0 is left out; for "Anna"
            // it is 1..3, and for a one-letter or empty name it is 1..0 or 1..-1, which are empty
            // ranges.
            val fName =
                paymentDomain.firstUser.name.maskRange(
                    IntRange(1, paymentDomain.firstUser.name.length - 1),
                )
            val lName =
                paymentDomain.firstUser.surname.maskRange(
                    IntRange(
                        1,
                        paymentDomain.firstUser.surname.length - 1,
                    ),
                )
            val firstUserMaskedName = "$fName $lName"
            dataBinding.informationFirstUser.visible()
            dataBinding.informationFirstUser.setTitle(localizedText(R.string.first_user))
            dataBinding.informationFirstUser.setInfoTitle(firstUserMaskedName)

            // The SSN is shown as it is. The birthdate uses the same 1..last-index range as the
            // names, and the gender always uses 0..1 whatever its length.
            dataBinding.informationFirstUser.setInfo(
                listOf(
                    Pair(
                        localizedText(R.string.insurance_parameter_ssn),
                        paymentDomain.firstUser.ssn,
                    ),
                    Pair(
                        localizedText(R.string.insurance_parameter_birthday),
                        paymentDomain.firstUser.birthdate
                            .maskRange(
                                IntRange(
                                    1,
                                    paymentDomain.firstUser.birthdate.length - 1,
                                ),
                            ),
                    ),
                    Pair(
                        localizedText(R.string.gender),
                        paymentDomain.firstUser.gender.maskRange(
                            IntRange(0, 1),
                        ),
                    ),
                ),
            )
            dataBinding.informationFirstUser.setImageUrlWithDefault(
                url = "",
                name = firstUserName,
            )
        }
        // Built the same way as the first user card, with the second-owner title; it stays as the
        // layout sets it when there is no second user.
        if (paymentDomain.secondUser != null) {
            val secondUserName = paymentDomain.secondUser.let { "${it.name} ${it.surname}" }
            val fName =
                paymentDomain.secondUser.name.maskRange(
                    IntRange(
                        1,
                        paymentDomain.secondUser.name.length - 1,
                    ),
                )
            val lName =
                paymentDomain.secondUser.surname.maskRange(
                    IntRange(
                        1,
                        paymentDomain.secondUser.surname.length - 1,
                    ),
                )
            val secondUserMaskedName = "$fName $lName"
            dataBinding.informationSecondUser.visible()
            dataBinding.informationSecondUser.setTitle(localizedText(R.string.second_owner))
            dataBinding.informationSecondUser.setInfoTitle(secondUserMaskedName)

            dataBinding.informationSecondUser.setInfo(
                listOf(
                    Pair(
                        localizedText(R.string.insurance_parameter_ssn),
                        paymentDomain.secondUser.ssn,
                    ),
                    Pair(
                        localizedText(R.string.insurance_parameter_birthday),
                        paymentDomain.secondUser.birthdate
                            .maskRange(
                                IntRange(
                                    1,
                                    paymentDomain.secondUser.birthdate.length - 1,
                                ),
                            ),
                    ),
                    Pair(
                        localizedText(R.string.gender),
                        paymentDomain.secondUser.gender.maskRange(
                            IntRange(0, 1),
                        ),
                    ),
                ),
            )
            dataBinding.informationSecondUser.setImageUrlWithDefault(
                url = "",
                name = secondUserName,
            )
        }

        // The account description and currency fall back to empty strings. The image resource is
        // fixed, while the URL is chosen from the account's small, medium and big icon URLs.
        dataBinding.selectedAccountView.setAccountData(
            SelectedAccountModel(
                accountName = paymentDomain.account?.description ?: "",
                accountBalance =
                    localizedText(
                        R.string.available_balance_format,
                        replacementList =
                            listOf(
                                "balance" to
                                    (
                                        paymentDomain.account?.availableBalance?.toMoneyFormat(
                                            requireContext(),
                                            paymentDomain.account.currency ?: "",
                                        )
                                    ).toString(),
                            ),
                    ),
                accountImageResId = al.com.bkt.mobile.uicomponents.R.drawable.ic_salary_red_32dp,
                accountImageUrl =
                    IconPath(
                        paymentDomain.account?.smallIconUrl,
                        paymentDomain.account?.mediumIconUrl,
                        paymentDomain.account?.bigIconUrl,
                    ).toAccountIcon(),
            ),
        )
        // The amount is formatted with its own currency, which is separate from the account
        // currency used for the balance.
        dataBinding.kvlAmount.valueText = paymentDomain.amount?.value?.toMoneyFormatExponentResize(
                requireContext(),
                paymentDomain.amount?.currency ?: "",
            ).toString()

        // A non-empty startingDate is converted from DEFAULT_FORMAT_WITHOUT_TIME to
        // INSURANCE_DATE_PICKER_FORMAT. Otherwise the first parameter whose code is the travel or
        // personal-accident start date is used, and failing that the empty string.
        val startingDate =
            if (paymentDomain.startingDate?.isNotEmpty().isTrue()) {
                paymentDomain.startingDate.formatStringDate(
                    DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                    DateFormats.INSURANCE_DATE_PICKER_FORMAT,
                )
            } else {
                // Parameter values are used as they are, with no format conversion.
                paymentDomain.parameters
                    ?.firstOrNull {
                        it.code == InputCodes.TRAVEL_START_DATE.code ||
                            it.code == InputCodes.PERSONAL_ACCIDENTS_INSURANCE_START_DATE.code
                    }?.value
                    ?: ""
            }
        dataBinding.kvlStartDate.valueText = startingDate
        // The view model gets exactly the string shown in kvlStartDate.
        model.setInsuranceStartDate(startingDate)
        dataBinding.rvFamilyMembers.adapter = familyMemberAdapter
        // A null or empty user list hides the whole family group; the adapter is attached either
        // way.
        if (paymentDomain.users.isNullOrEmpty()) {
            dataBinding.groupFamilyMembers.gone()
        } else {
            // Each member is copied with masked fields, so the users list in the payment domain,
            // which the confirm click sends on, keeps the real values.
            val users: MutableList<FamilyMember> = arrayListOf()
            // First name, last name and birth date use the 1..last-index range. The father name
            // uses a range that starts at 0, and an empty father name stays empty.
            paymentDomain.users.forEach {
                users.add(
                    it.copy(
                        firstName =
                            it.firstName.maskRange(
                                IntRange(
                                    1,
                                    it.firstName.length - 1,
                                ),
                            ),
                        lastName = it.lastName.maskRange(IntRange(1, it.lastName.length - 1)),
                        birthDate = it.birthDate.maskRange(IntRange(1, it.birthDate.length - 1)),
                        fatherName = if (it.fatherName.isNotEmpty()) it.fatherName.maskRange(IntRange(0, it.fatherName.length)) else "",
                    ),
                )
            }
            familyMemberAdapter.setMembers(users)
        }

        // The confirm button sends navArgs.paymentDomain, not the masked copies; the outcome comes
        // back through executePaymentEvent.
        dataBinding.btnConfirm.click { handleConfirmClick(model, it) }

        // Called on each bind, before the observers below are registered.
        model.sendConfirmationEvent()
        // Observe events
        observeViewModel(model)
    }

    /**
     * Adds the pair only when no existing pair has the same label; the value is never compared.
     * For example, an existing ("Phone", "123") keeps "123" even when the form phone is "456".
     */
    private fun addInfoIfAbsent(
        ownerInformation: MutableList<Pair<String, String>>,
        key: String,
        value: String,
    ) {
        if (ownerInformation.none { it.first == key }) {
            ownerInformation.add(key to value)
        }
    }

    private fun handleConfirmClick(
        model: InsuranceConfirmationViewModel,
        button: AppButton,
    ) {
        model.executePayment(navArgs.paymentDomain)
    }

    /**
     * Unchecking clears the flag in the view model and on the view without opening anything.
     * Checking never ticks the box here: it opens the loaded terms if the LiveData already holds
     * them, or asks the view model to fetch them, and the observer then opens the viewer. The box
     * is ticked only by onTermsResult.
     */
    private fun handleTermsCheckClick(
        model: InsuranceConfirmationViewModel,
        paymentDomain: InsurancePaymentDomain,
        click: AppCheckboxWithoutClick,
    ) {
        if (click.isChecked) {
            model.updateTermsAndConditions(false)
            click.updateCheck(false)
        } else {
            model.termsAndConditionsLiveData.value?.let {
                navigateToTermsConditions(it, termsLauncher)
            } ?: run {
                model.getTermsConditions()
            }
        }
    }

    /**
     * Follows the same three paths as handleTermsCheckClick, but with the clause LiveData, fetch
     * call and launcher, so its result lands in onClauseResult.
     */
    private fun handleClauseCheckClick(
        model: InsuranceConfirmationViewModel,
        paymentDomain: InsurancePaymentDomain,
        click: AppCheckboxWithoutClick,
    ) {
        if (click.isChecked) {
            model.updateClauseConfirmation(false)
            click.updateCheck(false)
        } else {
            model.clauseLiveData.value?.let {
                navigateToTermsConditions(it, clauseLauncher)
            } ?: run {
                model.getClause()
            }
        }
    }

    /**
     * A result with no intent or no extra counts as not approved, so leaving the viewer without
     * approving leaves both the checkbox and the view model flag unchecked.
     */
    private fun onClauseResult(result: ActivityResult) {
        val isApproved = result.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
        binding.cbClauseConfirm.updateCheck(isApproved)
        vModel().updateClauseConfirmation(isApproved)
    }

    /**
     * Each terms or clause emission opens the viewer with the matching launcher, and each payment
     * event leads to navigation to the success screen.
     */
    private fun observeViewModel(model: InsuranceConfirmationViewModel) {
        observe(model.termsAndConditionsLiveData) {
            onTermsDataObserved(it)
        }
        observe(model.clauseLiveData) {
            onClauseDataObserved(it)
        }
        observe(model.executePaymentEvent) {
            onPaymentResponse(it)
        }
    }

    /**
     * Uses termsLauncher so that the approval returned by the viewer updates the terms checkbox
     * and not the clause one.
     */
    private fun onTermsDataObserved(documentData: DocumentViewerData) {
        navigateToTermsConditions(documentData, termsLauncher)
    }

    private fun onClauseDataObserved(documentData: DocumentViewerData) {
        navigateToTermsConditions(documentData, clauseLauncher)
    }

    /**
     * With a serial the text is "<reference label> :  <reference> \n <serial label> : <serial>";
     * without one, the serial message follows the reference line instead.
     */
    private fun onPaymentResponse(response: InsurancePaymentResponse) {
        val description =
            if (response.hasSerial) {
                "${localizedText(R.string.reference_number)} :  ${response.referenceNumber} \n ${localizedText(
                    R.string.serial_number,
                )} : ${response.serialNumber}"
            } else {
                "${localizedText(R.string.reference_number)} : ${response.referenceNumber} \n ${response.serialMessage}"
            }
        // The delivery message is kept only for TPL payments. Title and icon are derived from it
        // with let, so for any other type all three warning fields are null together.
        val deliveryMessage =
            response.deliveryMessage.takeIf {
                navArgs.paymentDomain.insuranceType ==
                    InsuranceType.TPL
            }
        val title =
            deliveryMessage?.let { localizedText(R.string.insurance_warning_information_title) }
        val iconRes = deliveryMessage?.let { al.com.bkt.mobile.uicomponents.R.drawable.ic_info_32 }
        // The process code comes from the mapper's entry for this insurance type, and the request
        // sent by the view model is passed along as JSON.
        val successArgs =
            SuccessArgs(
                title = localizedText(R.string.success),
                description = description,
                animationAsset = Animation.SUCCESS,
                txtPrimaryBtn = localizedText(R.string.go_to_my_finance),
                txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers),
                referenceNumber = response.referenceNumber,
                warningTitle = title,
                warningDescription = deliveryMessage,
                warningIcon = iconRes,
                processCode =
                    LanraliaProcessCodeMapper
                        .findByInsuranceType(
                            navArgs.paymentDomain.insuranceType,
                        ).code,
                requestJson = vModel().request.toJson(),
            )
        // Opens the success screen with the arguments built above.
        findNavController().navigate(
            InsuranceConfirmationFragmentDirections.actionInsuranceConfirmationFragmentToInsurancePaymentSuccessFragment(
                successArgs,
            ),
        )
    }

    /**
     * Same rule as onClauseResult: a missing result or extra means not approved, and the terms
     * checkbox and the view model flag are set together.
     */
    private fun onTermsResult(result: ActivityResult) {
        val isApproved = result.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
        binding.tvTermsConditions.updateCheck(isApproved)
        vModel().updateTermsAndConditions(isApproved)
    }

    /**
     * The viewer intent comes from DocumentViewerActivity.callingIntent. The launcher passed in
     * decides whether the result goes to onTermsResult or to onClauseResult.
     */
    private fun navigateToTermsConditions(
        data: DocumentViewerData,
        launcher: ActivityResultLauncher<Intent>,
    ) {
        val intent = DocumentViewerActivity.callingIntent(ctx = requireContext(), data)
        launcher.launch(intent)
    }
}
