/*
 * Runs the personal-information step of the overdraft application. It hands the data from the
 * previous step to the view model and binds the layout. The Next button goes on to the work and
 * education step, carrying the view model's updated data. Each error layout's retry control
 * re-requests one source. Observers fill the home resident type, civil status and branch
 * drop-downs and keep the Next button's enabled state in step with the view model. Each source is
 * fetched only while its LiveData holds nothing, so a recreated view reuses data the view model
 * already loaded.
 */
package al.com.bkt.mobile.ui.overdraft.application.personalinformation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationPersonalInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.overdraft.application.fillCustomerFieldData
import al.com.bkt.mobile.uicomponents.AppTextField

import android.widget.TextView

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.textview.MaterialTextView

import kotlin.Lazy

import org.koin.androidx.viewmodel.ext.android.viewModel

class OverdraftApplicationPersonalInformationFragment : BaseFragment<OverdraftApplicationPersonalInformationViewModel, FragmentOverdraftApplicationPersonalInformationBinding>() {

    /**
     * Carries the application data collected by the earlier steps.
     */
    private val navArgs: OverdraftApplicationPersonalInformationFragmentArgs by navArgs()

    /**
     * The getter builds a new Koin delegate on each access, but the instance comes from the
     * fragment's ViewModelStore, so every call sees the same view model.
     */
    override val viewModel: Lazy<OverdraftApplicationPersonalInformationViewModel> get() = viewModel()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_overdraft_application_personal_information

    override fun bindViewModel(model: OverdraftApplicationPersonalInformationViewModel, dataBinding: FragmentOverdraftApplicationPersonalInformationBinding) {
        // Assigned before anything else, so the view model already holds the earlier steps' data
        // when the layout binds and the requests below start.
        model.domainData = navArgs.data

        dataBinding.apply {
            // Without a lifecycle owner, LiveData used in the layout's binding expressions would
            // not refresh the views.
            lifecycleOwner = viewLifecycleOwner
            vm = model
        }

        model.sendPersonalInformationEvent()

        // The updated data is read when the button is clicked, so it includes every selection made
        // up to then.
        dataBinding.btnNext.click {
            findNavController().navigate(OverdraftApplicationPersonalInformationFragmentDirections.actionPersonalToWorkEducationInformation(model.updatedDomainData))
        }

        // Any non-blank entry passes; "0" is valid, while "" or "  " is not.
        dataBinding.etNumberOfKids.validationFunction = { etNumberOfKids -> isNumberOfKidsValid(etNumberOfKids) }

        // Every text change goes to the view model, which can then recompute its state, such as
        // whether Next is enabled.
        dataBinding.etNumberOfKids.appTextFieldListener = object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onNumberOfKidsEntered(input)
            }
        }

        // Each retry control re-requests only the source whose load failed.
        dataBinding.layoutErrorCustomerInformation.tvTryAgain.click {
            model.getCustomerInformation()
        }

        dataBinding.layoutErrorBktBranch.ivTryAgain.click {
            model.getBKTBranches()
        }

        dataBinding.layoutErrorCivilStatus.ivTryAgain.click {
            model.getCivilStatuses()
        }

        dataBinding.layoutErrorHomeResidentType.ivTryAgain.click {
            model.getHomeResidentTypes()
        }

        // Observers are attached before the fetches below, so any values already held render at
        // once.
        observeViewModel()

        // Customer information is refetched only when it is null. The lists are refetched when
        // null or empty, so an empty result loads again on the next view creation.
        if (model.customerInformationLiveData.value == null) {
            model.getCustomerInformation()
        }
        if (model.homeResidentTypeLiveData.value.isNullOrEmpty()) {
            model.getHomeResidentTypes()
        }
        if (model.branchesLiveData.value.isNullOrEmpty()) {
            model.getBKTBranches()
        }
        if (model.civilStatusLiveData.value.isNullOrEmpty()) {
            model.getCivilStatuses()
        }
    }

    private fun isNumberOfKidsValid(etNumberOfKids: String): Boolean {
        return etNumberOfKids.isNotBlank()
    }

    private fun observeViewModel() {
        vModel().apply {
            // The view model decides whether Next is enabled; the fragment only mirrors that
            // value.
            observe(viewLifecycleOwner, isNextButtonEnabled) {
                setNextButtonEnabled(it)
            }

            // Re-run on every emission. The view model's stored index restores the previous
            // choice, and the callback saves the new one.
            observe(viewLifecycleOwner, homeResidentTypeLiveData) { homeResidentTypes ->
                binding.dropDownHomeResidentType.fillCustomerFieldData(
                    list = homeResidentTypes,
                    fragmentManager = childFragmentManager,
                    bottomSheetTitle = localizedText(R.string.home_resident_type),
                    initialSelectedIndex = selectedHomeResidentTypeIndex,
                    hintText = localizedText(R.string.please_select)
                ) { selectedHomeResidentTypeIndex ->
                    onHomeResidentTypeSelected(selectedHomeResidentTypeIndex)
                }
            }

            // Follows the same pattern as the home resident type drop-down, using the civil status
            // list and its stored index.
            observe(viewLifecycleOwner, civilStatusLiveData) { civilStatuses ->
                binding.dropDownCivilStatus.fillCustomerFieldData(
                    list = civilStatuses,
                    fragmentManager = childFragmentManager,
                    bottomSheetTitle = localizedText(R.string.civil_status),
                    initialSelectedIndex = selectedCivilStatusIndex,
                    hintText = localizedText(R.string.please_select)
                ) { selectedCivilStatusIndex ->
                    onCivilStatusSelected(selectedCivilStatusIndex)
                }
            }

            // List rows show a branch's name and address, but the collapsed field shows only the
            // name. The view model's selectedBranch restores the earlier pick.
            observe(viewLifecycleOwner, branchesLiveData) { bktBranches ->
                binding.dropDownBktBranch.setItems(
                    fragmentManager = childFragmentManager,
                    items = bktBranches,
                    itemInflater = { layoutInflater, parent ->
                        layoutInflater.inflate(al.com.bkt.mobile.R.layout.item_drop_down_bkt_branch, parent, false)
                    },
                    itemBinder = { item, itemView, _ ->
                        val name: MaterialTextView = itemView.findViewById(al.com.bkt.mobile.R.id.tv_name)
                        val address: MaterialTextView = itemView.findViewById(al.com.bkt.mobile.R.id.tv_address)

                        name.text = item.name
                        address.text = item.address
                    },
                    selectedItemInflater = { layoutInflater, parent ->
                        layoutInflater.inflate(al.com.bkt.mobile.uicomponents.R.layout.item_text_medium, parent, false)
                    },
                    selectedItemBinder = { item, itemView, _ ->
                        itemView as MaterialTextView
                        itemView.text = item.name
                    },
                    initialSelectedItem = selectedBranch,
                    selectionListener = { selectedItem -> onBranchSelected(selectedItem) },
                    bottomSheetTitle = localizedText(R.string.bkt_branch),
                    hintText = localizedText(R.string.please_select),
                    hintTextInflater = { layoutInflater, parent ->
                        layoutInflater.inflate(al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview, parent, false)
                    },
                    hintTextBinder = { input, searchView ->
                        searchView as TextView
                        searchView.text = input
                    },
                    searchListener = { query ->
                        // Matches branches by name or address
                        bktBranches.filter {
                            // Filters the list from this emission. The query "center" keeps a
                            // branch whose address contains "Center" even when its name does not.
                            it.name.containsIgnoreCase(query) || it.address.containsIgnoreCase(query)
                        }
                    }
                )
            }
        }
    }

    private fun setNextButtonEnabled(enabled: Boolean) {
        binding.btnNext.isEnabled = enabled
    }
}
