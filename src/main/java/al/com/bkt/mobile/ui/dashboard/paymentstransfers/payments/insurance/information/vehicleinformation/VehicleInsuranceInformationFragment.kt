/*
 * Collects the details for a vehicle insurance payment: the owner, an optional first insured
 * person, an optional second vehicle user, address, postal code, phone and city. Each edit is
 * written into the view model as it happens, and most edits then call validate(). bindViewModel
 * wires date pickers, switches, gender dropdowns, text listeners and LiveData observers in one
 * pass. A personal id that matches the SSN regex can trigger a customer lookup, and the lookup
 * result is copied back into firstUser or secondUser. On Next, a copy of the payment domain gets
 * the chosen users and type-specific details, then goes to the hosting
 * InsuranceInformationActivity, which must be the fragment's activity for that cast.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.vehicleinformation

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.takeZeroIfMinus
import al.com.bkt.mobile.data.model.insurance.CustomerDetailResponse
import al.com.bkt.mobile.databinding.FragmentVehicleInsuranceInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceKeys
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.Option
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.InsuranceInformationActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput.ChooseContactContract
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.DropDownPickerView
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import android.net.Uri
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class VehicleInsuranceInformationFragment :
    BaseFragment<VehicleInsuranceInformationViewModel, FragmentVehicleInsuranceInformationBinding>() {

    /**
     * Supplies the country phone code that onContactPicked strips from a picked contact's number.
     */
    private val localInfoProvider: LocalInfoProvider by inject()
    /**
     * The navigation arguments' paymentDomain is copied into the view model, and the personal-id
     * listeners also read it directly for identityServerUp.
     */
    private val args by navArgs<VehicleInsuranceInformationFragmentArgs>()
    /**
     * Registered when the fragment is constructed, because activity result launchers must be
     * registered before the fragment starts; the picked contact Uri, or null on cancel, goes to
     * onContactPicked.
     */
    private val contactPickerLauncher = registerForActivityResult(ChooseContactContract()) {
        onContactPicked(it)
    }

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_vehicle_insurance_information

    override val viewModel: Lazy<VehicleInsuranceInformationViewModel>
        get() = viewModel<VehicleInsuranceInformationViewModel>()

    override fun bindViewModel(
        model: VehicleInsuranceInformationViewModel,
        dataBinding: FragmentVehicleInsuranceInformationBinding
    ) {
        dataBinding.vm = model
        dataBinding.identityServerUp = model.identityServerUp
        // Must be set before the user can press Next, because submitVehicleInformation does
        // nothing while model.paymentDomain is null.
        model.paymentDomain = args.paymentDomain

        // Reloads the cities; the result comes back through citiesLiveData or citiesErrorLiveData,
        // both observed in observeViewModel.
        dataBinding.layoutErrorCity.ivTryAgain.click {
            retryCitiesLoading(model, it)
        }

        /* Set date pickers */
        setupBirthdayPicker(dataBinding.layoutOwnerInfo.datePickerBirthday)
        // The owner, the first user and the second user each get the same default birthday and the
        // same selectable range.
        setupBirthdayPicker(dataBinding.layoutFirstUserInfo.datePickerBirthday)
        setupBirthdayPicker(dataBinding.layoutSecondUserInfo.datePickerBirthday)

        /* Set checkbox listeners */
        dataBinding.swOwnerIsInsuredPerson.setOnCheckedChangeListener { buttonView, isChecked ->
            onOwnerIsFirstInsuredPersonChanged(model, buttonView, isChecked)
        }
        // The switch value is stored in the view model for validation, but submit reads the
        // switches' isChecked directly to decide which users go into the payment.
        dataBinding.swSecondUserOnVehicle.setOnCheckedChangeListener { buttonView, isChecked ->
            onSecondUserOnVehicleChanged(model, buttonView, isChecked)
        }

        /* Set button listeners */
        dataBinding.ivSelectFromContact.click {
            openContactPicker(it)
        }

        dataBinding.btnNext.click {
            // The fragment itself is passed so that submit can reach its activity.
            submitVehicleInformation(dataBinding, model, this, it)
        }

        /* Set dropdowns */
        setupGenderDropdown(
            dataBinding.layoutOwnerInfo.dropDownGender,
            model.selectedOwnerGenderIndex
        ) { i, option -> onOwnerGenderSelected(model, i, option) }
        // The initial index comes from the view model, so the dropdown opens on whatever selection
        // the view model already holds.
        setupGenderDropdown(
            dataBinding.layoutFirstUserInfo.dropDownGender,
            model.selectedFirstUserGenderIndex
        ) { i, option -> onFirstUserGenderSelected(model, i, option) }
        setupGenderDropdown(
            dataBinding.layoutSecondUserInfo.dropDownGender,
            model.selectedSecondUserGenderIndex
        ) { i, option -> onSecondUserGenderSelected(model, i, option) }

        /* Set listeners */
        setTextChangeListeners(model, dataBinding)

        /* Observe view model */
        observeViewModel(model, dataBinding)
    }

    /**
     * Normalises the picked number to digits without a country prefix or trunk zero. With a
     * country code of 44, "+44 (0)20 7946 0000" becomes "4402079460000", then "02079460000", then
     * "2079460000". A number with no country code loses only one leading zero. A null Uri or null
     * cursor leaves the field unchanged.
     */
    private fun onContactPicked(uri: Uri?) {
        if (uri != null) {
            val phones = arrayOf(
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
            )

            // The projection asks for both number and display name, but only the number column is
            // read.
            val c = context?.contentResolver?.query(uri, phones, null, null, null)
            if (c != null) {
                var phone = ""
                // Each row overwrites phone, so the last row's number wins; an empty cursor leaves
                // phone as "".
                while (c.moveToNext()) {
                    phone =
                        c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER).takeZeroIfMinus())
                }
                phone = phone.replace("\\D+".toRegex(), "")
                if (phone.startsWith(localInfoProvider.getCountryPhoneCodeWithoutPlus())) {
                    // startsWith has already confirmed the prefix, so replaceFirst removes exactly
                    // that leading occurrence.
                    phone = phone.replaceFirst(localInfoProvider.getCountryPhoneCodeWithoutPlus(), "")
                    if (phone.startsWith("0")) {
                        phone = phone.replaceFirst("0", "")
                    }
                } else if (phone.startsWith("0")) {
                    phone = phone.replaceFirst("0", "")
                }
                // The cleaned number is written into the phone field; the cursor is closed only
                // after that.
                binding.etPhone.setInput(phone, true)
                c.close()
            }
        }
    }

    /**
     * The first-user and second-user checks use the same regex; setTextChangeListeners installs
     * them as the validation functions of the two personal-id fields.
     */
    private fun isValidFirstUserSsn(ssn: String) = ssn.matches(InsuranceKeys.SSN_VALIDATION_REGEX.toRegex())

    private fun isValidSecondUserSsn(ssn: String) = ssn.matches(InsuranceKeys.SSN_VALIDATION_REGEX.toRegex())

    private fun observeViewModel(
        viewModel: VehicleInsuranceInformationViewModel,
        binding: FragmentVehicleInsuranceInformationBinding
    ) {
        with(viewModel) {
            // Each new city list rebuilds the city dropdown.
            observe(citiesLiveData) {
                setupCityDropdown(binding, this@VehicleInsuranceInformationFragment, viewModel, it)
            }
            observe(citiesErrorLiveData) {
                showCitiesError(binding, it)
            }
            // Pickers emit dates in DATE_PICKER_FORMAT; the handlers convert them before storing.
            observe(binding.layoutOwnerInfo.datePickerBirthday.dateSelectionLiveData) {
                onOwnerBirthdateSelected(viewModel, it)

            }
            observe(binding.layoutFirstUserInfo.datePickerBirthday.dateSelectionLiveData) {
                onFirstUserBirthdateSelected(viewModel, it)
            }
            observe(binding.layoutSecondUserInfo.datePickerBirthday.dateSelectionLiveData) {
                onSecondUserBirthdateSelected(viewModel, it)
            }
            // These deliver the results of getUserInformation, which the personal-id listeners
            // start after a matching id is typed.
            observe(firstUserInformationLiveData) {
                applyFirstUserInformation(this, it)
            }
            observe(secondUserInformationLiveData) {
                applySecondUserInformation(this, it)
            }
        }
    }

    /**
     * The default date comes from the view model, with today's endDate as the second bound. Dates
     * from the view model's minimum birthday up to today's start are selectable, and anything
     * outside shows the wrong-date text.
     */
    private fun setupBirthdayPicker(datePickerBirthday: AppDatePicker) {
        val today = Today(requireContext())
        datePickerBirthday.apply {
            setDateSelection(vModel().getDefaultBirthday(), today.endDate)
            setRangeOfSelectableDate(
                vModel().getMinimumBirthday(),
                today.startDate,
                localizedText(R.string.insurance_wrong_date_selection)
            )
            setDisplayDateSummaryShown(false)
            setManager(this@VehicleInsuranceInformationFragment.childFragmentManager)
        }
    }

    /**
     * The gender options come from the view model, and each one is shown as a medium text view
     * with its name. The listener receives both the index and the Option, so callers can keep the
     * index for reselection and the code for the person.
     */
    private fun setupGenderDropdown(
        dropDownGender: DropDownPickerView,
        defaultIndex: Int,
        itemSelectListener: (Int, Option) -> Unit
    ) {
        dropDownGender.setItems(
            childFragmentManager,
            vModel().getGenderOptions(),
            { layoutInflater: LayoutInflater, viewGroup: ViewGroup -> createGenderItemView(layoutInflater, viewGroup) },
            { option: Option, view: View, isSelectedItem: Boolean -> bindGenderItem(option, view, isSelectedItem) },
            initialSelectedIndex = defaultIndex,
            bottomSheetTitle = localizedText(R.string.gender),
            selectionListener = itemSelectListener
        )
    }

    private fun createGenderItemView(
        inflater: LayoutInflater,
        container: ViewGroup
    ) = inflater.inflate(
        al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
        container,
        false
    )

    /**
     * isSelectedItem is not used, so selected and unselected rows look the same here.
     */
    private fun bindGenderItem(
        option: Option,
        view: View,
        isSelectedItem: Boolean
    ) {
        (view as TextView).text = option.name
    }

    /**
     * The cities list must be non-empty and selectedCityIndex must be inside it, otherwise
     * building initialSelectedItem throws IndexOutOfBoundsException. Selection and search both
     * work against the full list given here.
     */
    private fun setupCityDropdown(
        binding: FragmentVehicleInsuranceInformationBinding,
        fragment: VehicleInsuranceInformationFragment,
        viewModel: VehicleInsuranceInformationViewModel,
        cities: List<Option>
    ) {
        binding.dropDownCity.setItems(
            fragment.childFragmentManager,
            cities,
            { layoutInflater: LayoutInflater, viewGroup: ViewGroup ->
                createCityItemView(layoutInflater, viewGroup)
            },
            { option: Option, view: View, isSelectedItem: Boolean ->
                bindCityItem(option, view, isSelectedItem)
            },
            initialSelectedItem = cities[viewModel.selectedCityIndex],
            bottomSheetTitle = localizedText(R.string.city),
            selectionListener = { onCitySelected(viewModel, cities, it) },
            searchListener = { filterCities(cities, it) }
        )
    }

    /**
     * Returns a new list in the original order with each city whose name passes containsIgnoreCase
     * for the typed text; the source list is left unchanged.
     */
    private fun filterCities(
        items: List<Option>,
        filterText: String
    ): List<Option> {
        val filteredList = arrayListOf<Option>()
        items.forEach {
            if (it.name.containsIgnoreCase(filterText)) {
                filteredList.add(it)
            }
        }
        return filteredList
    }

    /**
     * The index is looked up in the full list rather than a filtered one, so it stays valid after
     * searching; indexOf uses equals and gives -1 for an option not in the list.
     */
    private fun onCitySelected(
        viewModel: VehicleInsuranceInformationViewModel,
        cities: List<Option>,
        option: Option
    ) {
        viewModel.selectedCityIndex = cities.indexOf(option)
    }

    private fun bindCityItem(
        option: Option,
        view: View,
        isSelectedItem: Boolean
    ) {
        (view as TextView).text = option.name
    }

    private fun createCityItemView(
        inflater: LayoutInflater,
        container: ViewGroup
    ) = inflater.inflate(
        al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
        container,
        false
    )

    /**
     * The error view state only goes to the binding, and the layout decides how the city error is
     * shown.
     */
    private fun showCitiesError(
        binding: FragmentVehicleInsuranceInformationBinding,
        errorViewState: ErrorViewState
    ) {
        binding.citiesErrorViewState = errorViewState
    }

    /**
     * The owner-is-insured flag is stored first so that validate() sees the new value.
     */
    private fun onOwnerIsFirstInsuredPersonChanged(
        viewModel: VehicleInsuranceInformationViewModel,
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        viewModel.apply {
            ownerIsFirstInsuredPerson.set(isChecked)
            validate()
        }
    }

    private fun onSecondUserOnVehicleChanged(
        viewModel: VehicleInsuranceInformationViewModel,
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        viewModel.secondUserOnVehicle.set(isChecked)
        viewModel.validate()
    }


    /**
     * The index is kept for restoring the dropdown, and the option code is what is stored on the
     * person.
     */
    private fun onOwnerGenderSelected(
        viewModel: VehicleInsuranceInformationViewModel,
        index: Int,
        option: Option
    ) {
        viewModel.selectedOwnerGenderIndex = index
        viewModel.owner.gender = option.code
        viewModel.validate()
    }

    private fun onFirstUserGenderSelected(
        viewModel: VehicleInsuranceInformationViewModel,
        index: Int,
        option: Option
    ) {
        viewModel.selectedFirstUserGenderIndex = index
        viewModel.firstUser.gender = option.code
        viewModel.validate()
    }

    private fun onSecondUserGenderSelected(
        viewModel: VehicleInsuranceInformationViewModel,
        index: Int,
        option: Option
    ) {
        viewModel.selectedSecondUserGenderIndex = index
        viewModel.secondUser.gender = option.code
        viewModel.validate()
    }

    /**
     * Dates are stored in INSURANCE_DATE_PICKER_FORMAT, so the payment data never holds the
     * picker's format.
     */
    private fun onOwnerBirthdateSelected(
        viewModel: VehicleInsuranceInformationViewModel,
        birthday: String
    ) {
        viewModel.owner.birthdate = birthday.formatStringDate(
            DateFormats.DATE_PICKER_FORMAT,
            DateFormats.INSURANCE_DATE_PICKER_FORMAT
        )
        viewModel.validate()
    }

    private fun onFirstUserBirthdateSelected(
        viewModel: VehicleInsuranceInformationViewModel,
        birthday: String
    ) {
        viewModel.firstUser.birthdate = birthday.formatStringDate(
            DateFormats.DATE_PICKER_FORMAT,
            DateFormats.INSURANCE_DATE_PICKER_FORMAT
        )
        viewModel.validate()
    }

    private fun onSecondUserBirthdateSelected(
        viewModel: VehicleInsuranceInformationViewModel,
        birthday: String
    ) {
        viewModel.secondUser.birthdate = birthday.formatStringDate(
            DateFormats.DATE_PICKER_FORMAT,
            DateFormats.INSURANCE_DATE_PICKER_FORMAT
        )
        viewModel.validate()
    }

    /**
     * A null response is ignored. Otherwise, missing fields become "" and overwrite whatever was
     * typed before. The ssn is left as typed, and validation runs once after all four fields are
     * set.
     */
    private fun applyFirstUserInformation(
        viewModel: VehicleInsuranceInformationViewModel,
        firstUser: CustomerDetailResponse?
    ) {
        firstUser?.let {
            viewModel.firstUser.run {
                name = it.name ?: ""
                surname = it.surname ?: ""
                birthdate = it.birthDate ?: ""
                gender = it.gender ?: ""
            }
            viewModel.validate()
        }
    }

    private fun applySecondUserInformation(
        viewModel: VehicleInsuranceInformationViewModel,
        secondUser: CustomerDetailResponse?
    ) {
        secondUser?.let {
            viewModel.secondUser.run {
                name = it.name ?: ""
                surname = it.surname ?: ""
                birthdate = it.birthDate ?: ""
                gender = it.gender ?: ""
            }
            viewModel.validate()
        }
    }

    /**
     * When the owner switch is on, firstUser is sent as null, and secondUser is sent only when its
     * switch is on. For example, owner on and second off sends neither extra user. TPL,
     * GREEN_CARDBOARD and AUTO_SOS all receive getTplInformation(), MINI_KASKO receives
     * getMiniKaskoInformation(), and other types get no extra details.
     */
    private fun submitVehicleInformation(
        binding: FragmentVehicleInsuranceInformationBinding,
        viewModel: VehicleInsuranceInformationViewModel,
        fragment: VehicleInsuranceInformationFragment,
        button: AppButton
    ) {
        viewModel.paymentDomain?.let {
            val paymentDomain = it.copy(
                firstUser = if (binding.swOwnerIsInsuredPerson.isChecked) {
                    null
                } else {
                    viewModel.firstUser
                },
                secondUser = if (binding.swSecondUserOnVehicle.isChecked) {
                    viewModel.secondUser
                } else {
                    null
                }
            )
            when (paymentDomain.insuranceType) {
                InsuranceType.TPL -> {
                    paymentDomain.tplInformation = viewModel.getTplInformation()
                }
                InsuranceType.GREEN_CARDBOARD -> {
                    paymentDomain.greenCardBoardInformation = viewModel.getTplInformation()
                }
                InsuranceType.MINI_KASKO -> {
                    paymentDomain.miniKaskoInformation = viewModel.getMiniKaskoInformation()
                }
                InsuranceType.AUTO_SOS -> {
                    paymentDomain.autoSosInformation = viewModel.getTplInformation()
                }
                else -> {

                }
            }
            (fragment.activity as InsuranceInformationActivity).setExtraVehicleInformation(
                paymentDomain
            )
        }
    }

    /**
     * No input is passed; the chosen contact comes back through the launcher callback registered
     * at construction.
     */
    private fun openContactPicker(view: AppCompatImageView) {
        contactPickerLauncher.launch(null)
    }

    /**
     * Address, postal code and phone are only stored, while the owner and user name fields also
     * call validate(). The personal-id fields of the two users do not validate directly; a
     * matching id may start a lookup whose result calls validate() when applied.
     */
    private fun setTextChangeListeners(
        viewModel: VehicleInsuranceInformationViewModel,
        binding: FragmentVehicleInsuranceInformationBinding
    ) {
        binding.etAddress.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                viewModel.address = input
            }
        })
        binding.etPostalCode.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                viewModel.postalCode = input
            }
        })
        binding.etPhone.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                viewModel.phone = input
            }
        })

        /* Owner listeners */
        binding.layoutOwnerInfo.etPersonalId.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                viewModel.owner.ssn = input
                viewModel.validate()
            }
        })
        binding.layoutOwnerInfo.etFirstName.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                viewModel.owner.name = input
                viewModel.validate()
            }
        })
        binding.layoutOwnerInfo.etLastName.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                viewModel.owner.surname = input
                viewModel.validate()
            }
        })

        /* First user info */
        binding.layoutFirstUserInfo.etPersonalId.setValidationFunction { isValidFirstUserSsn(it) }
        binding.layoutFirstUserInfo.etPersonalId.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                viewModel.firstUser.ssn = input
                // identityServerUp is read from the navigation args, not from model.paymentDomain.
                // The lookup runs only when the typed id fully matches the regex and that flag is
                // true.
                if (input.matches(InsuranceKeys.SSN_VALIDATION_REGEX.toRegex())
                    && (args.paymentDomain?.vehicleDetailInfo?.identityServerUp == true)
                ) {
                    viewModel.getUserInformation(input, isFirstUser = true)
                }
            }
        })
        binding.layoutFirstUserInfo.etFirstName.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                viewModel.firstUser.name = input
                viewModel.validate()
            }
        })
        binding.layoutFirstUserInfo.etLastName.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                viewModel.firstUser.surname = input
                viewModel.validate()
            }
        })

        /* Second user info */
        binding.layoutSecondUserInfo.etPersonalId.setValidationFunction { isValidSecondUserSsn(it) }
        binding.layoutSecondUserInfo.etPersonalId.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                viewModel.secondUser.ssn = input
                if (input.matches(InsuranceKeys.SSN_VALIDATION_REGEX.toRegex())
                    && (args.paymentDomain?.vehicleDetailInfo?.identityServerUp == true)
                ) {
                    // isFirstUser = false sends the result to secondUserInformationLiveData, which
                    // applySecondUserInformation handles.
                    viewModel.getUserInformation(input, isFirstUser = false)
                }
            }
        })
        binding.layoutSecondUserInfo.etFirstName.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                viewModel.secondUser.name = input
                viewModel.validate()
            }
        })
        binding.layoutSecondUserInfo.etLastName.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                viewModel.secondUser.surname = input
                viewModel.validate()
            }
        })
    }

    /**
     * Only starts the reload; clearing the error view is left to whatever state the observers
     * receive next.
     */
    private fun retryCitiesLoading(viewModel: VehicleInsuranceInformationViewModel, view: ImageView) {
        viewModel.getVehicleInsuranceCities()
    }
}
