/*
 * Drives a company cardless deposit form: it binds the screen to its view model, checks the
 * validity time, opens bottom-sheet pickers for account, employee, income source and ATM, and goes
 * to the success screen once the deposit returns a reference. Tapping the ATM card starts the
 * location flow. It checks permission, tries the fused client's last location, and if there is no
 * cached fix it checks location settings and asks for one fresh update. The view model then loads
 * the nearest ATMs. Permission state is written into the view model and read back from it, so
 * every result path updates it before any check.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.corp.newdeposit

import al.com.bkt.mobile.util.setValueText
import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.hasLocationPermission
import al.com.bkt.mobile.bktutil.extensions.orText
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.databinding.FragmentNewCardlessDepositBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.cardless.AtmDetailItem
import al.com.bkt.mobile.ui.dashboard.cardless.corp.newdeposit.model.CompanyEmployee
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.AtmBottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Looper
import android.provider.Settings

import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.material.textview.MaterialTextView

import org.koin.androidx.viewmodel.ext.android.viewModel

class NewCardlessDepositFragment :
    BaseFragment<NewCardlessDepositViewModel, FragmentNewCardlessDepositBinding>() {

    /**
     * Null until bindViewModel assigns it, so the safe calls below do nothing if they run earlier.
     */
    private var locationClient: FusedLocationProviderClient? = null

    /**
     * Asks for one high-accuracy fix with a 1000 ms interval; setMaxUpdates(1) ends the request
     * after the first result.
     */
    private val locationRequest = LocationRequest.Builder(
        Priority.PRIORITY_HIGH_ACCURACY,
        1000L
    ).setMaxUpdates(1).build()

    /**
     * Runs when the user comes back from the app details settings screen. It only re-reads the
     * real permission into the view model and starts no location request, so the user has to tap
     * the ATM card again.
     */
    private val appSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        updateLocationPermissionState(requireContext().hasLocationPermission())
    }

    /**
     * Receives the result of the fine/coarse location request; only the fine-location grant counts
     * as granted.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val granted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
            updateLocationPermissionState(granted)
            // Denied with no rationale to show is the case where the system will not show the
            // dialog again, so the user is sent to the app's settings page instead.
            if (!granted && !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", requireContext().packageName, null)
                appSettingsLauncher.launch(intent)
            }
        }

    /**
     * Gets the single fresh fix that is requested once location settings are confirmed.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Unregisters at once so that no further results arrive.
            locationClient?.removeLocationUpdates(this)
            with(vModel()) {
                // The first location in the result is stored, and the coordinates are read back
                // from the view model. The search then reuses the distance and search key that
                // fetchNearestAtms stored before the request, so slider and search filters still
                // apply.
                setLocation(locationResult.locations[0])
                getNearestAtms(
                    lastLocation?.latitude.orZero(),
                    lastLocation?.longitude.orZero(),
                    atmDistance,
                    atmSearchKey
                )
            }
        }
    }

    /**
     * Receives the result of the system dialog that asks the user to turn on location settings.
     */
    private val resolutionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // Refreshes the permission state first, so the hasLocationPermission check on the next
            // line sees the current value.
            updateLocationPermissionState(requireContext().hasLocationPermission())
            if (hasLocationPermission()) {
                locationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            }
        } else {
            // Declining to turn on location leaves this screen.
            findNavController().popBackStack()
        }
    }

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_new_cardless_deposit

    /**
     * Resolved lazily through Koin.
     */
    override val viewModel: Lazy<NewCardlessDepositViewModel>
        get() = viewModel<NewCardlessDepositViewModel>()

    /**
     * Runs setup in this order: permission state, location client, input handling, click handlers,
     * then observers.
     */
    override fun bindViewModel(model: NewCardlessDepositViewModel, dataBinding: FragmentNewCardlessDepositBinding) {
        dataBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = model
            // Done before any click handler can run, so the first ATM fetch sees the right
            // permission state.
            updateLocationPermissionState(requireContext().hasLocationPermission())
            locationClient = LocationServices.getFusedLocationProviderClient(requireContext())
            edtValidityTime.apply {
                setValidationFunction {
                    // Validity time is accepted only in hours from 1 to 72, matching the
                    // "min"/"max" text shown below. Text that is not numeric is not valid.
                    it.toIntOrNull()?.let { hours -> hours in 1..72 } ?: false
                }
                setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                    override fun onAppTextFieldTextChanged(input: String) {
                        // Every text change is forwarded, valid or not; the view model keeps the
                        // latest entry.
                        model.onValidityTimeEntered(input)
                    }
                })
            }
            // `isEmpty() != false` is true for an empty name and also for a null name (null !=
            // false). Both cases show the all-ATMs text.
            tvAtm.text = if (model.selectedAtm.name?.isEmpty() != false) {
                localizedText(R.string.all_atms)
            } else {
                model.selectedAtm.name
            }
            // Fills the placeholders so the hint reads with 1 and 72, the same range the
            // validation function accepts.
            tvValidityTimeInfo.text = localizedText(
                R.string.cardless_available_times,
                replacementList = listOf("min" to "1", "max" to "72")
            )
            // Each error layout retries only the load that failed.
            layoutErrorAccounts.root.click {
                model.getDepositAccounts()
            }
            layoutErrorEmployeeList.root.click {
                model.getEmployeeList()
            }
            layoutErrorIncomes.root.click {
                model.getSourceOfIncomes()
            }
            cvEmployeeList.click {
                showEmployeePicker()
            }
            cvIncomeSource.click {
                showIncomePicker()
            }
            // Opening the picker from the card clears the filters: no distance and an empty search
            // key.
            cvAtms.click {
                fetchNearestAtms(model, null, "")
            }
            btnContinue.click {
                model.createDeposit()
            }
            initObservers(model, this)
        }
    }

    /**
     * Connects LiveData from the view model and the account picker to the views; call it once per
     * view binding.
     */
    fun initObservers(model: NewCardlessDepositViewModel, dataBinding: FragmentNewCardlessDepositBinding) {
        // Passes the stored selectedAccountIndex so the picker re-selects the earlier account when
        // the list reloads.
        observe(model.accountsLiveData) {
            dataBinding.accountPicker.setAccounts(
                it.toMutableList(),
                localizedText(R.string.account_selection),
                childFragmentManager,
                model.selectedAccountIndex
            )
        }

        // Only the position goes back to the view model, not the item.
        observe(dataBinding.accountPicker.selectedAccountLiveData) { depositAccountItem ->
            model.selectedAccountChanged(depositAccountItem.position)
        }

        observe(model.selectedEmployeeLiveData) { companyEmployeeItem ->
            showSelectedEmployee(companyEmployeeItem)
        }

        observe(model.selectedIncomeLiveData) { item ->
            dataBinding.tvSelectedIncome.text = item?.name ?: localizedText(R.string.please_select)
        }

        // On error the whole employee group is hidden. Without an error, the group is shown only
        // when an employee is already selected; otherwise just the mobile and ID rows are hidden.
        observe(model.employeesErrorLiveData) { state ->
            if (state.isError()) {
                dataBinding.grEmployee.gone()
            } else if (model.selectedEmployeeLiveData.value != null) {
                dataBinding.grEmployee.visible()
            } else {
                hideEmployeeDetails()
            }
        }
        observe(model.atmsLiveData) {
            // Uses the same manager and tag as showAtmPicker. When results come from search or
            // slider changes, they refresh the open sheet instead of stacking a second one.
            val sheet = parentFragmentManager.findFragmentByTag("AtmTimeSheet")
            if (sheet == null) {
                showAtmPicker(model, dataBinding)
            } else {
                (sheet as AtmBottomSheetPickerDialog<AtmDetailItem>).filteredListListener.invoke(it)
            }
        }

        // The emitted value is the reference number shown on the success screen. The ATM name and
        // validity time are passed as separate navigation arguments.
        observe(model.createDepositSuccessfulOtp) {
            findNavController().navigate(
                NewCardlessDepositFragmentDirections.actionNewDepositFragmentToDepositSuccessFragment(
                    SuccessArgs(
                        title = localizedText(R.string.success),
                        description = localizedText(
                            R.string.cardless_deposit_success,
                            replacementList = model.getSuccessDescriptionReplacementList()
                        ),
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = localizedText(R.string.go_to_payments_transfers),
                        actionButtons = listOf(ActionButton.Share(), ActionButton.Save()),
                        referenceNumber = it,
                        warningIcon = al.com.bkt.mobile.uicomponents.R.drawable.ic_info_32,
                        warningTitle = localizedText(R.string.withdrawal_success_warning_title),
                        warningDescription = localizedText(R.string.deposit_success_warning_description),
                    ),
                    atm = model.selectedAtm.name.orEmpty(),
                    validityTime = model.enteredValidityTimeLiveData.value.toString()
                )
            )
        }
    }

    /**
     * Sets the ATM label for the chosen item. Null shows the select-ATM prompt and a non-empty
     * name is shown as is. Otherwise it looks in the loaded list for an item with the same name
     * and falls back to the prompt.
     */
    private fun bindSelectedAtm(
        vModel: NewCardlessDepositViewModel,
        binding: FragmentNewCardlessDepositBinding,
        atmItem: AtmDetailItem?
    ) {
        if (atmItem == null) {
            binding.tvAtm.text = localizedText(R.string.select_atm)
        } else if (atmItem.name?.isNotEmpty() == true) {
            binding.tvAtm.text = atmItem.name
        } else {
            val atmNewlySelected = vModel.atmsLiveData.value?.firstOrNull { it.name == atmItem.name }
            binding.tvAtm.text = atmNewlySelected?.name.orText(localizedText(R.string.select_atm))
        }
    }

    /**
     * Fills the employee card from the item, or resets it to the please-select state on null.
     */
    private fun showSelectedEmployee(companyEmployeeItem: CompanyEmployee?) {
        binding.apply {
            if (companyEmployeeItem != null) {
                // An empty image URL and undefined gender leave the avatar to be built from the
                // name alone.
                ivEmployee.setUser(
                    ProfileImageView.User(
                        name = companyEmployeeItem.customerName,
                        imageUrl = "",
                        gender = ProfileImageView.Gender.UNDEFINED
                    )
                )
                kvPersonalId.setValueText(companyEmployeeItem.socialSecurityNumber)
                kvMobileNumber.setValueText(companyEmployeeItem.maskedPhoneNumber)
                tvSelectedEmployee.text = companyEmployeeItem.customerName
                grEmployee.visible()
            } else {
                tvSelectedEmployee.text = localizedText(R.string.please_select)
                ivEmployee.gone()
                hideEmployeeDetails()
            }
        }
    }

    /**
     * Builds and shows the searchable ATM sheet with a distance slider, pre-selecting the current
     * ATM.
     */
    private fun showAtmPicker(vModel: NewCardlessDepositViewModel, binding: FragmentNewCardlessDepositBinding) {
        val list = vModel.atmsLiveData.value.orEmpty()
        val index: Int
        with(vModel.atmsLiveData.value) {
            // A null list makes `this?.indexOf` null, and null != -1 is true, so orZero gives 0.
            // Example: the selected ATM at position 3 gives 3, an ATM not in the list gives 0, and
            // no list gives 0.
            index = if (this?.indexOf(vModel.selectedAtm) != -1) {
                this?.indexOf(vModel.selectedAtm).orZero()
            } else {
                0
            }
        }

        val atmBottomSheet = AtmBottomSheetPickerDialog.newInstance(
            items = list,
            itemInflater = { inflater, parent ->
                inflater.inflate(al.com.bkt.mobile.R.layout.item_bottom_sheet_validity_and_atm, parent, false)
            },
            itemBinder = { data, view, isEnabled ->
                val textView = view.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.tv_item_value)
                textView.text = data.name
                textView.alpha = if (isEnabled) 1f else 0.5f
            },
            selectionListener = { index, atmItem ->
                bindSelectedAtm(vModel, binding, atmItem)
                if (index != 0 && vModel.selectedAtm != atmItem) {
                    // Choosing position 0, or choosing the ATM already selected, only updates the
                    // label; the view model's selection stays as it was.
                    vModel.setSelectedAtm(atmItem, index)
                }
            },
            selectedIndex = index,
            title = localizedText(R.string.select_atm),
            searchEnable = true,
            distanceRange = true
        )

        // A new search key resets the distance to null, and moving the slider clears the search
        // key, so each filter replaces the other.
        atmBottomSheet.searchKeyListener = {
            fetchNearestAtms(vModel, null, it)
        }
        atmBottomSheet.sliderListener = {
            fetchNearestAtms(vModel, it, "")
        }

        // This tag must match the lookup in the atmsLiveData observer.
        atmBottomSheet.show(parentFragmentManager, "AtmTimeSheet")
    }

    /**
     * Shows the employees loaded so far, or an empty list if none have loaded. It is shown with a
     * null tag, so nothing looks it up later.
     */
    private fun showEmployeePicker() {
        val model = vModel()
        val list = model.employeesLiveData.value.orEmpty()

        BottomSheetPickerDialog.newInstance(
            items = list,
            itemInflater = { inflater, parent ->
                inflater.inflate(al.com.bkt.mobile.R.layout.item_bottom_sheet_employees, parent, false)
            },
            itemBinder = { data, view, isEnabled ->
                val tvName = view.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.tv_employee_name)
                val tvCustomerNumber = view.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.tv_employee_number)
                view.findViewById<ProfileImageView>(al.com.bkt.mobile.R.id.img_employee).apply {
                    // Same name-only avatar as the employee card.
                    setUser(ProfileImageView.User(data.customerName, "", ProfileImageView.Gender.UNDEFINED))
                }
                tvName.text = data.customerName
                tvName.alpha = if (isEnabled) 1f else 0.5f
                tvCustomerNumber.text = data.maskedPhoneNumber
                tvCustomerNumber.alpha = if (isEnabled) 1f else 0.5f
            },
            selectionListener = { _, employee ->
                model.setSelectedEmployee(employee)
                showSelectedEmployee(employee)
            },
            selectedIndex = model.findSelectedEmployeeIndex(),
            title = localizedText(R.string.list_of_emloyees)
        ).show(parentFragmentManager, null)
    }

    /**
     * Shows the loaded income sources. A pick is stored in the view model and written to the label
     * directly, without waiting for the selectedIncome observer.
     */
    private fun showIncomePicker() {
        val model = vModel()
        val list = model.sourceOfIncomeLiveData.value.orEmpty()

        BottomSheetPickerDialog.newInstance(
            items = list,
            itemInflater = { inflater, parent ->
                inflater.inflate(al.com.bkt.mobile.R.layout.item_bottom_sheet_incomes, parent, false)
            },
            itemBinder = { data, view, isEnabled ->
                val textView = view.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.tv_income_title)
                textView.text = data.name
                textView.alpha = if (isEnabled) 1f else 0.5f
            },
            selectionListener = { _, income ->
                model.setSelectedIncome(income)
                binding.tvSelectedIncome.text = income.name
            },
            selectedIndex = model.findSelectedIncomeIndex(),
            title = localizedText(R.string.deposit_source_of_income_title)
        ).show(parentFragmentManager, null)
    }

    /**
     * The only writer of the permission flag that hasLocationPermission reads.
     */
    private fun updateLocationPermissionState(hasPermission: Boolean) {
        vModel().setLocationPermissionState(hasPermission)
    }

    /**
     * Reads the flag stored in the view model, not the system permission, so it is only as current
     * as the last updateLocationPermissionState call.
     */
    private fun hasLocationPermission(): Boolean {
        return vModel().hasLocationPermissions
    }

    /**
     * Entry point for every ATM search. Distance and name are stored on the view model first, so
     * the location callback can reuse them later.
     */
    private fun fetchNearestAtms(
        vModel: NewCardlessDepositViewModel,
        distance: Int?,
        name: String
    ) {
        vModel.atmDistance = distance
        vModel.setSearchKey(name)
        if (hasLocationPermission()) {
            // Each access to lastLocation gives a task. If reading it fails, ATMs are searched
            // with 0.0, 0.0 coordinates.
            locationClient?.lastLocation?.addOnFailureListener {
                vModel.getNearestAtms(0.0, 0.0, distance, name)
            }
            locationClient?.lastLocation?.addOnSuccessListener { location ->
                location?.let {
                    vModel.setLocation(it)
                    vModel.getNearestAtms(it.latitude, it.longitude, distance, name)
                    return@addOnSuccessListener
                }
                // Shows progress while settings are checked and a fresh fix is awaited.
                vModel.progressLiveData.value = true
                val settingsRequestBuilder = LocationSettingsRequest.Builder()
                settingsRequestBuilder.addLocationRequest(locationRequest).build()

                val settingClient = LocationServices.getSettingsClient(requireContext())

                val locationSettingsTask = settingClient.checkLocationSettings(settingsRequestBuilder.build())
                // A resolvable failure opens the system dialog, and its result goes to
                // resolutionLauncher. Any other failure hides progress and searches with 0.0, 0.0.
                locationSettingsTask.addOnFailureListener { exception ->
                    if (exception is ResolvableApiException) {
                        try {
                            val intentSenderRequest = IntentSenderRequest.Builder(exception.resolution).build()
                            resolutionLauncher.launch(intentSenderRequest)
                        } catch (sendException: IntentSender.SendIntentException) {
                            // If the dialog cannot be sent, the stack trace is printed and no
                            // search is made.
                            sendException.printStackTrace()
                        }
                    } else {
                        vModel.progressLiveData.value = false
                        vModel.getNearestAtms(0.0, 0.0, distance, name)
                    }
                }
                // Settings are fine, so one update is requested, and its result goes to
                // locationCallback.
                locationSettingsTask.addOnSuccessListener {
                    locationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                }
            }
        } else {
            // Without permission, a true rationale flag opens app settings directly. Otherwise the
            // system asks for both fine and coarse location, and permissionLauncher handles the
            // answer.
            val shouldProvideRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
            if (shouldProvideRationale) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", requireContext().packageName, null)
                intent.data = uri
                appSettingsLauncher.launch(intent)
            } else {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }
    }

    /**
     * Hides only the mobile number and personal ID rows; the group and name stay as they are.
     */
    private fun hideEmployeeDetails() {
        binding.apply {
            kvMobileNumber.gone()
            kvPersonalId.gone()
        }
    }
}
