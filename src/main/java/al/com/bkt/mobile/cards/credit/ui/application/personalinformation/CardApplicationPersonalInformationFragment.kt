/*
 * Collects a credit card applicant's job, residence, family and contact details, then passes the
 * updated application data to the order-confirmation screen. The fragment takes the application's
 * domain data from its navigation arguments and stores it on the view model. It then wires each
 * text field's changes to a view-model setter and pre-fills the fields, first from values the view
 * model already holds and then from the stored customer information. Option lists and their error
 * states arrive as LiveData, and each emission rebuilds the matching drop-down picker, whose
 * selection is written back to the view model. The Next button asks the view model for the updated
 * domain data and navigates with it, so the view model is the single holder of everything entered
 * on this screen.
 */
package al.com.bkt.mobile.cards.credit.ui.application.personalinformation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.bktutil.extensions.mailValidation
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardBranch
import al.com.bkt.mobile.cards.credit.data.model.application.CustomerFieldData
import al.com.bkt.mobile.cards.credit.data.model.application.WorkAlbanianCity
import al.com.bkt.mobile.cards.credit.data.model.application.WorkCountry
import al.com.bkt.mobile.cards.databinding.FragmentCardApplicationPersonalInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.DropDownPickerView
import al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardApplicationPersonalInformationFragment :
    BaseFragment<CardApplicationPersonalInformationViewModel, FragmentCardApplicationPersonalInformationBinding>() {

    /**
     * Navigation arguments; `data` carries the application's domain data into this step and is
     * written to the view model on every bind.
     */
    private val args by navArgs<CardApplicationPersonalInformationFragmentArgs>()

    override fun getLayoutId(): Int =
        al.com.bkt.mobile.cards.R.layout.fragment_card_application_personal_information

    /**
     * Resolved through Koin's viewModel() delegate, which scopes the instance to this fragment's
     * view-model store, so repeated access yields the same model.
     */
    override val viewModel: Lazy<CardApplicationPersonalInformationViewModel> get() = viewModel()

    override fun bindViewModel(
        model: CardApplicationPersonalInformationViewModel,
        dataBinding: FragmentCardApplicationPersonalInformationBinding
    ) {
        // Setting the lifecycle owner lets LiveData referenced from the layout update the views;
        // the rest of this block wires listeners and then pre-fills fields.
        dataBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = model
            // Must be assigned before the pre-fill further down, which reads customerInformation
            // from domainData; moving it later would pre-fill from whatever domainData held
            // before.
            model.domainData = args.data
            // Each error layout's retry icon re-runs the matching loader on the view model;
            // results or new errors come back through the LiveData observed in observeViewModel.
            layoutErrorOccupation.ivTryAgain.click { model.getCustomerJobProfessions() }
            layoutErrorEmployment.ivTryAgain.click { model.getCustomerJobSectors() }
            layoutErrorJob.ivTryAgain.click { model.getCustomerJobPositions() }
            layoutErrorWorkCountry.ivTryAgain.click { model.getWorkCountries() }
            layoutErrorWorkCity.ivTryAgain.click { model.getWorkAlbanianCities() }
            layoutErrorDeliveryAddress.ivTryAgain.click { model.getBranches() }
            layoutErrorResidentStatus.ivTryAgain.click { model.getResidentStatuses() }
            layoutErrorCivilStatus.ivTryAgain.click { model.getCivilStatuses() }
            layoutErrorEducationLevel.ivTryAgain.click { model.getEducationLevels() }
            // These validators reject blank input, so a field holding only spaces counts as
            // invalid just like an empty one.
            etWorkCity.setValidationFunction { workCity -> workCity.isNotBlank() }
            etWorkCity.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    // Free-text city entry goes to the view model; it is the path used when the
                    // city field is not in drop-down mode (see updateWorkCityInput).
                    model.onCityEntered(input)
                }
            })
            etCurrentJobDuration.setValidationFunction { jobDuration ->
                jobDuration.isNotBlank()
            }

            etCurrentJobDuration.setAppTextFieldListener(object :
                AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    // toIntOrNull turns non-numeric input into null instead of throwing, e.g. "12"
                    // gives 12 while "" or "1a" gives null, so the view model sees null for
                    // anything unparseable.
                    model.onCurrentJobDurationEntered(input.toIntOrNull())
                }
            })

            etTotalWorkTime.setValidationFunction { totalWorkTime ->
                totalWorkTime.isNotBlank()
            }

            etTotalWorkTime.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.onTotalWorkTimeEntered(input.toIntOrNull())
                }
            })

            etWorkAddress.setValidationFunction { workAddress ->
                workAddress.isNotBlank()
            }

            etWorkAddress.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.onWorkAddressEntered(input)
                }
            })

            // Email validity comes from the mailValidation extension rather than a non-blank
            // check, so a non-empty but malformed address is still invalid.
            etEmail.setValidationFunction { isEmailValid(it) }

            etEmail.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.onEmailEntered(input)
                }
            })

            etNumberOfFamilyMember.setValidationFunction { familyMembers ->
                familyMembers.isNotBlank()
            }

            etNumberOfFamilyMember.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.onNumberOfFamilyMemberEntered(input.toIntOrNull())
                }
            })

            // Stored customer data used only as a fallback for the pre-fill below; when it is null
            // every fallback resolves to an empty string.
            val applicantInformation = model.domainData.customerInformation

            // Values already entered win over the customer's stored data; a stored duration of 0 is left empty
            etCurrentJobDuration.setInput(
                model.currentJobDuration?.toString()
                    ?: applicantInformation?.currentJobDuration?.takeIf { it > 0 }?.toString().orEmpty(),
                true
            )

            // Unlike job duration, there is no takeIf filter here, so a stored total work time of
            // 0 is shown as "0" rather than left empty.
            etTotalWorkTime.setInput(
                model.totalWorkTime?.toString()
                    ?: applicantInformation?.totalWorkTimeCreditCard?.toString().orEmpty(),
                true
            )

            etEmail.setInput(
                model.email ?: applicantInformation?.email.orEmpty(),
                true
            )

            // The two stored address lines are joined with no separator, e.g. "Street 1" and
            // "Block 2" become "Street 1Block 2"; a null line contributes "".
            etWorkAddress.setInput(
                model.workAddress ?: (
                        (applicantInformation?.workAddressFirst ?: "") +
                                (applicantInformation?.workAddressSecond ?: "")
                        ),
                true
            )

            // Family member count has no stored fallback; only a value the view model already
            // holds is shown, otherwise the field starts empty.
            etNumberOfFamilyMember.setInput(model.numberOfFamilyMember?.toString().orEmpty(), true)

            // The click handler runs no field validation itself; it takes whatever
            // getUpdatedDomainData builds from the view model's current state.
            btnNext.click {
                navigateToOrderConfirmation(model.getUpdatedDomainData())
            }

        }
        // Observers are registered after the listeners and pre-fill, so options and error states
        // are bound once the fields are set up.
        observeViewModel(model, dataBinding)
    }

    /**
     * Pairs each option LiveData with a binder that rebuilds its picker and each error LiveData
     * with a binding variable for its error layout; every re-emission calls setItems again,
     * passing the view model's current selection as the initial one.
     */
    private fun observeViewModel(
        model: CardApplicationPersonalInformationViewModel,
        dataBinding: FragmentCardApplicationPersonalInformationBinding
    ) {
        observe(model.jobProfessionsLiveData) { professions ->
            bindOccupationDropDown(dataBinding, model, professions)
        }

        observe(model.jobSectorsLiveData) { sectors ->
            bindEmploymentDropDown(dataBinding, model, sectors)
        }

        observe(model.jobPositionsLiveData) { positions ->
            bindJobPositionDropDown(dataBinding, model, positions)
        }

        observe(model.workCountriesLiveData) { countries ->
            bindWorkCountryDropDown(dataBinding, model, countries)
        }

        observe(model.workAlbanianCitiesLiveData) { cities ->
            bindWorkCityDropDown(dataBinding, model, cities)
        }

        // When the city mode leaves drop-down mode, the free-text field is refilled from the view
        // model's workCity.
        observe(model.isWorkCityDropDownModeLiveData) { isDropdownMode ->
            updateWorkCityInput(dataBinding, model, isDropdownMode)
        }

        observe(model.branchesLiveData) { branches ->
            bindDeliveryAddressDropDown(dataBinding, model, branches)
        }

        observe(model.residentStatusesLiveData) { residentStatuses ->
            bindResidentStatusDropDown(dataBinding, model, residentStatuses)
        }

        observe(model.civilStatusesLiveData) { civilStatuses ->
            bindCivilStatusDropDown(dataBinding, model, civilStatuses)
        }

        observe(model.educationLevelsLiveData) { educationLevels ->
            bindEducationLevelDropDown(dataBinding, model, educationLevels)
        }

        // Error state is handed to the layout through a binding variable; the layout decides what
        // to show, including the retry icon wired in bindViewModel.
        observe(model.jobProfessionsErrorLiveData) { error ->
            dataBinding.jobProfessionsErrorViewState = error
        }

        observe(model.jobSectorsErrorLiveData) { error ->
            dataBinding.jobSectorsErrorViewState = error
        }

        observe(model.jobPositionsErrorLiveData) { error ->
            dataBinding.jobPositionsErrorViewState = error
        }

        observe(model.workCountriesErrorLiveData) { error ->
            dataBinding.workCountriesErrorViewState = error
        }

        observe(model.workAlbanianCitiesErrorLiveData) { error ->
            dataBinding.workAlbanianCitiesErrorViewState = error
        }

        observe(model.branchesErrorLiveData) { error ->
            dataBinding.branchesErrorViewState = error
        }

        observe(model.residentStatusesErrorLiveData) { error ->
            dataBinding.residentStatusesErrorViewState = error
        }

        observe(model.civilStatusesErrorLiveData) { error ->
            dataBinding.civilStatusesErrorViewState = error
        }

        observe(model.educationLevelsErrorLiveData) { error ->
            dataBinding.educationLevelsErrorViewState = error
        }
    }
    
    /**
     * Occupation and employment use searchable pickers that return the chosen item itself, whereas
     * job, resident, civil and education pickers return only an index.
     */
    private fun bindOccupationDropDown(
        binding: FragmentCardApplicationPersonalInformationBinding,
        viewModel: CardApplicationPersonalInformationViewModel,
        professions: List<CustomerFieldData>
    ) {
        showSearchableDropDown(
            binding.dropDownOccupation,
            professions,
            localizedText(R.string.occupation),
            viewModel.selectedJobProfession,
            localizedText(R.string.please_select)
        ) { selectedProfession ->
            selectJobProfession(viewModel, selectedProfession)
        }
    }

    private fun bindEmploymentDropDown(
        binding: FragmentCardApplicationPersonalInformationBinding,
        viewModel: CardApplicationPersonalInformationViewModel,
        sectors: List<CustomerFieldData>
    ) {
        showSearchableDropDown(
            binding.dropDownEmployment,
            sectors,
            localizedText(R.string.employment),
            viewModel.selectedJobSector,
            localizedText(R.string.please_select)
        ) { selectedSector ->
            selectJobSector(viewModel, selectedSector)
        }
    }

    /**
     * Job position is kept as an index into the positions list, so it only identifies an item
     * relative to the list most recently emitted.
     */
    private fun bindJobPositionDropDown(
        binding: FragmentCardApplicationPersonalInformationBinding,
        viewModel: CardApplicationPersonalInformationViewModel,
        positions: List<CustomerFieldData>
    ) {
        showDropDownPicker(
            binding.dropDownJob,
            positions,
            localizedText(R.string.job),
            viewModel.selectedJobPositionIndex,
            localizedText(R.string.please_select)
        ) { selectedIndex ->
            selectJobPositionIndex(viewModel, selectedIndex)
        }
    }

    private fun bindWorkCountryDropDown(
        binding: FragmentCardApplicationPersonalInformationBinding,
        viewModel: CardApplicationPersonalInformationViewModel,
        countries: List<WorkCountry>
    ) {
        // Rows show countryName; the search keeps countries whose code or name contains the query
        // ignoring case, always filtering the full list captured here. No hint text is passed,
        // unlike the city picker.
        binding.dropDownWorkCountry.setItems(
            fragmentManager = childFragmentManager,
            items = countries,
            itemInflater = { layoutInflater, parent ->
                layoutInflater.inflate(
                    al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
                    parent,
                    false
                )
            },
            itemBinder = { country, itemView, _ ->
                (itemView as TextView).text = country.countryName
            },
            initialSelectedItem = viewModel.selectedCountry,
            bottomSheetTitle = localizedText(R.string.work_country),
            selectionListener = { country ->
                viewModel.onCountrySelected(country)
            },
            searchListener = { query ->
                countries.filter { country ->
                    country.countryCode.containsIgnoreCase(query) ||
                            country.countryName.containsIgnoreCase(query)
                }
            }
        )
    }

    /**
     * Same setup as the country picker plus a hint row built from the same text layout; search
     * matches cityCode or cityName ignoring case.
     */
    private fun bindWorkCityDropDown(
        binding: FragmentCardApplicationPersonalInformationBinding,
        viewModel: CardApplicationPersonalInformationViewModel,
        cities: List<WorkAlbanianCity>
    ) {
        binding.dropDownWorkCity.setItems(
            fragmentManager = childFragmentManager,
            items = cities,
            itemInflater = { layoutInflater, parent ->
                layoutInflater.inflate(
                    al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
                    parent,
                    false
                )
            },
            itemBinder = { city, itemView, _ ->
                (itemView as TextView).text = city.cityName
            },
            initialSelectedItem = viewModel.selectedCity,
            bottomSheetTitle = localizedText(R.string.work_city),
            hintText = localizedText(R.string.please_select),
            selectionListener = { city ->
                viewModel.onCitySelected(city)
            },
            hintTextInflater = { layoutInflater, parent ->
                layoutInflater.inflate(
                    al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
                    parent,
                    false
                )
            },
            hintTextBinder = { text, itemView ->
                (itemView as TextView).text = text
            },
            searchListener = { query ->
                cities.filter { city ->
                    city.cityCode.containsIgnoreCase(query) ||
                            city.cityName.containsIgnoreCase(query)
                }
            }
        )
    }

    /**
     * In drop-down mode nothing is done because the picker holds the selection; otherwise the text
     * field is refilled from workCity using the same second flag as the other pre-fills.
     */
    private fun updateWorkCityInput(
        binding: FragmentCardApplicationPersonalInformationBinding,
        viewModel: CardApplicationPersonalInformationViewModel,
        isDropDownMode: Boolean
    ) {
        if (!isDropDownMode) {
            binding.etWorkCity.setInput(viewModel.workCity, true)
        }
    }


    /**
     * Branch rows use a two-text layout: the name, and address1 and address2 joined with no
     * separator, with null lines treated as empty.
     */
    private fun bindDeliveryAddressDropDown(
        binding: FragmentCardApplicationPersonalInformationBinding,
        viewModel: CardApplicationPersonalInformationViewModel,
        branches: List<CreditCardBranch>
    ) {
        binding.dropDownDeliveryAddress.setItems(
            fragmentManager = childFragmentManager,
            items = branches,
            itemInflater = { layoutInflater, parent ->
                layoutInflater.inflate(
                    al.com.bkt.mobile.cards.R.layout.item_drop_down_credit_card_branch,
                    parent,
                    false
                )
            },
            itemBinder = { branch, itemView, _ ->
                val tvName = itemView.findViewById<MaterialTextView>(al.com.bkt.mobile.cards.R.id.tv_name)
                val tvAddress = itemView.findViewById<MaterialTextView>(al.com.bkt.mobile.cards.R.id.tv_address)

                tvName.text = branch.name
                tvAddress.text = (branch.address1.orEmpty() + branch.address2.orEmpty())
            },
            initialSelectedItem = viewModel.selectedBranch,
            bottomSheetTitle = localizedText(R.string.delivery_address),
            selectionListener = { selectedBranch ->
                viewModel.selectedBranch = selectedBranch
            },
            searchListener = { query ->
                branches.filter { branch ->
                    branch.name.containsIgnoreCase(query) ||
                            branch.address1.containsIgnoreCase(query) ||
                            branch.address2.containsIgnoreCase(query)
                }
            }
        )
    }

    /**
     * Index-based picker; the initial index comes from the view model, so a previous choice is
     * re-selected when the list is re-emitted.
     */
    private fun bindResidentStatusDropDown(
        binding: FragmentCardApplicationPersonalInformationBinding,
        viewModel: CardApplicationPersonalInformationViewModel,
        statuses: List<CustomerFieldData>
    ) {
        showDropDownPicker(
            binding.dropDownResidentStatus,
            statuses,
            localizedText(R.string.residential_status),
            viewModel.selectedResidentStatusIndex,
            localizedText(R.string.please_select)
        ) { selectedIndex ->
            selectResidentStatusIndex(viewModel, selectedIndex)
        }
    }

    /**
     * Same index-based setup as resident status, storing the chosen index as
     * selectedCivilStatusIndex.
     */
    private fun bindCivilStatusDropDown(
        binding: FragmentCardApplicationPersonalInformationBinding,
        viewModel: CardApplicationPersonalInformationViewModel,
        statuses: List<CustomerFieldData>
    ) {
        showDropDownPicker(
            binding.dropDownCivilStatus,
            statuses,
            localizedText(R.string.civil_status),
            viewModel.selectedCivilStatusIndex,
            localizedText(R.string.please_select)
        ) { selectedIndex ->
            selectCivilStatus(viewModel, selectedIndex)
        }
    }

    /**
     * Same index-based setup, storing the chosen index as selectedEducationLevelIndex.
     */
    private fun bindEducationLevelDropDown(
        binding: FragmentCardApplicationPersonalInformationBinding,
        viewModel: CardApplicationPersonalInformationViewModel,
        levels: List<CustomerFieldData>
    ) {
        showDropDownPicker(
            binding.dropDownEducationLevel,
            levels,
            localizedText(R.string.education_level),
            viewModel.selectedEducationLevelIndex,
            localizedText(R.string.please_select)
        ) { selectedIndex ->
            selectEducationLevel(viewModel, selectedIndex)
        }
    }

    /**
     * Used as etEmail's validation function; its result drives that field's valid state.
     */
    private fun isEmailValid(email: String) = email.mailValidation()

    /**
     * Stores the chosen profession object on the view model, which the picker also reads back as
     * its initial selection on the next rebind.
     */
    private fun selectJobProfession(
        viewModel: CardApplicationPersonalInformationViewModel,
        selectedJobProfession: CustomerFieldData
    ) {
        viewModel.selectedJobProfession = selectedJobProfession
    }

    private fun selectJobSector(
        viewModel: CardApplicationPersonalInformationViewModel,
        selectedJobSector: CustomerFieldData
    ) {
        viewModel.selectedJobSector = selectedJobSector
    }

    /**
     * Stores only the index; the matching CustomerFieldData must be looked up against the current
     * positions list.
     */
    private fun selectJobPositionIndex(
        viewModel: CardApplicationPersonalInformationViewModel,
        selectedIndex: Int
    ) {
        viewModel.selectedJobPositionIndex = selectedIndex
    }

    private fun selectResidentStatusIndex(
        viewModel: CardApplicationPersonalInformationViewModel,
        selectedIndex: Int
    ) {
        viewModel.selectedResidentStatusIndex = selectedIndex
    }

    private fun selectCivilStatus(
        viewModel: CardApplicationPersonalInformationViewModel,
        selectedIndex: Int
    ) {
        viewModel.selectedCivilStatusIndex = selectedIndex
    }

    private fun selectEducationLevel(
        viewModel: CardApplicationPersonalInformationViewModel,
        selectedIndex: Int
    ) {
        viewModel.selectedEducationLevelIndex = selectedIndex
    }

    /**
     * Safe Args directions carry the updated domain data as the argument of the order-confirmation
     * destination.
     */
    private fun navigateToOrderConfirmation(domainData: CreditCardApplicationDomainData) {
        findNavController().navigate(
            CardApplicationPersonalInformationFragmentDirections
                .actionCardApplicationPersonalInformationFragmentToCardApplicationOrderConfirmationFragment(
                    domainData
                )
        )
    }

    /**
     * Shared setup for item-based searchable pickers: rows and the hint use the same medium text
     * layout, rows show item.name, and search keeps items whose name or code contains the query
     * ignoring case, filtering the full list given here each time rather than earlier results.
     */
    private fun showSearchableDropDown(
        view: SearchableDropDownPickerView,
        list: List<CustomerFieldData>,
        bottomSheetTitle: String,
        initialSelectedItem: CustomerFieldData?,
        hintText: String,
        selectionListener: (CustomerFieldData) -> Unit
    ) {
        view.setItems(
            fragmentManager = childFragmentManager,
            items = list,
            itemInflater = { layoutInflater, parent ->
                layoutInflater.inflate(
                    al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
                    parent,
                    false
                )
            },
            itemBinder = { item, itemView, _ ->
                (itemView as TextView).text = item.name
            },
            selectionListener = selectionListener,
            initialSelectedItem = initialSelectedItem,
            bottomSheetTitle = bottomSheetTitle,
            hintText = hintText,
            hintTextInflater = { layoutInflater, parent ->
                layoutInflater.inflate(
                    al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
                    parent,
                    false
                )
            },
            hintTextBinder = { label, itemView ->
                (itemView as TextView).text = label
            },
            searchListener = { query ->
                list.filter { item ->
                    item.name.containsIgnoreCase(query) || item.code.containsIgnoreCase(query)
                }
            }
        )
    }

    /**
     * Shared setup for index-based pickers. No search listener is passed, so these lists are not
     * filtered here; the initial selection is an index, not an item.
     */
    private fun showDropDownPicker(
        view: DropDownPickerView,
        list: List<CustomerFieldData>,
        bottomSheetTitle: String,
        initialSelectedIndex: Int,
        hintText: String,
        selectionListener: (selectedIndex: Int) -> Unit
    ) {
        view.setItems(
            fragmentManager = childFragmentManager,
            items = list,
            itemInflater = { layoutInflater, parent ->
                layoutInflater.inflate(
                    al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
                    parent,
                    false
                )
            },
            itemBinder = { item, itemView, _ ->
                (itemView as TextView).text = item.name
            },
            selectionListener = { index, _ -> selectionListener(index) },
            initialSelectedIndex = initialSelectedIndex,
            bottomSheetTitle = bottomSheetTitle,
            hintText = hintText,

            hintTextInflater = { layoutInflater, parent ->
                layoutInflater.inflate(
                    al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
                    parent,
                    false
                )
            },
            hintTextBinder = { item, itemView ->
                (itemView as TextView).text = item
            }
        )
    }

}
