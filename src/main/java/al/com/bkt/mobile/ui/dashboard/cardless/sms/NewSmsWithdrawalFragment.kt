/*
 * Drives the new SMS withdrawal form. bindViewModel wires each field's input into
 * NewSmsWithdrawalViewModel, and initObservers pushes the view model's lists and selections back
 * into the pickers and texts. Most state lives in the view model, including the selected amount,
 * ATM and validity time, the last location and the ATM search filters, so the sheets and callbacks
 * read from it rather than from the views. Finding ATMs needs location: fetchNearestAtms checks
 * permission, tries the cached fix, and otherwise checks the location settings and asks for one
 * fresh update, which the launchers and locationCallback carry on. When the view model reports a
 * created withdrawal, the result is recorded and the success screen opens with the code.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.bktutil.extensions.hasLocationPermission
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.databinding.FragmentNewCardlessWithdrawalBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.CardlessAccountModelToAccountModelMapper
import al.com.bkt.mobile.ui.dashboard.cardless.AmountInputType
import al.com.bkt.mobile.ui.dashboard.cardless.AtmDetailItem
import al.com.bkt.mobile.ui.dashboard.cardless.CardLessViewModel
import al.com.bkt.mobile.ui.dashboard.cardless.base.CardlessBaseFragment
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.AtmBottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Looper
import android.provider.Settings

import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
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

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * New SMS (unicode) withdrawal: the user picks an account, an amount (a given one or a typed one),
 * optionally an ATM near them and a validity time, and gets the withdrawal code on the success
 * screen.
 */
class NewSmsWithdrawalFragment :
    CardlessBaseFragment<NewSmsWithdrawalViewModel, FragmentNewCardlessWithdrawalBinding>() {

    /**
     * The activity-wide view model, used here only to choose the primary button text on the
     * success screen.
     */
    private val cardLessViewModel: CardLessViewModel by activityViewModels()

    private val accountModelMapper: CardlessAccountModelToAccountModelMapper by inject()

    /**
     * Assigned in bindViewModel. Until then it is null, and every ?. call on it does nothing.
     */
    private var locationClient: FusedLocationProviderClient? = null

    /**
     * One high-accuracy update with a 1000 ms interval, and setMaxUpdates(1) stops it after the
     * first fix. The same request is used to check the location settings.
     */
    private val locationRequest = LocationRequest.Builder(
        Priority.PRIORITY_HIGH_ACCURACY,
        1000L
    ).setMaxUpdates(1).build()

    /**
     * Returning from the app details screen gives no result code, so permission is re-read from
     * the context.
     */
    private val appSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        updateLocationPermissionState(requireContext().hasLocationPermission())
    }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val granted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
            // Only the fine location grant counts, so a user who allows only approximate location
            // is treated as denied.
            updateLocationPermissionState(granted)
            // A denial with no rationale to show is read as "don't ask again", so the app's
            // settings page opens instead of the dialog.
            if (!granted && !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", requireContext().packageName, null)
                appSettingsLauncher.launch(intent)
            }
        }

    /**
     * Used only when no cached last location exists: it unregisters on the first result, stores
     * that fix and searches ATMs with the distance and search key held by the view model.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Unregistered before the fix is used, so the callback acts on one result only.
            locationClient?.removeLocationUpdates(this)
            with(vModel()) {
                // The first location of the batch becomes the last known location, which later
                // searches can reuse.
                lastLocation = locationResult.locations[0]
                // Distance and search key come from the view model, where fetchNearestAtms stored
                // them before the location was requested.
                getWithdrawalsNearestAtm(
                    lastLocation?.latitude.orZero(),
                    lastLocation?.longitude.orZero(),
                    atmDistance,
                    atmSearchKey
                )
            }
        }
    }

    /**
     * Result of the system dialog that asks to turn on location settings; declining leaves the
     * screen.
     */
    private val resolutionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // Location was switched on, but permission is read again from the system before the
            // fresh update is requested.
            updateLocationPermissionState(requireContext().hasLocationPermission())
            if (hasLocationPermission()) {
                locationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            }
        } else {
            // Declining the location dialog closes the whole withdrawal screen, not just the ATM
            // picker.
            findNavController().popBackStack()
        }
    }

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_new_cardless_withdrawal

    override val viewModel: Lazy<NewSmsWithdrawalViewModel>
        get() = viewModel<NewSmsWithdrawalViewModel>()

    override fun onResume() {
        super.onResume()
        // Accounts are fetched again only when the view model asks for it, e.g. after the user
        // raised the authentication and the masked accounts must give way to full ones.
        if (vModel().shouldFetchAccounts()) {
            vModel().getAccounts()
        }
    }

    override fun bindViewModel(model: NewSmsWithdrawalViewModel, dataBinding: FragmentNewCardlessWithdrawalBinding) {
        dataBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = model
            // The permission state is pushed to the view model before anything reads
            // hasLocationPermission.
            updateLocationPermissionState(requireContext().hasLocationPermission())
            locationClient = LocationServices.getFusedLocationProviderClient(requireContext())

            // Restores the chosen amount type after the view is recreated; with no stored position
            // the first option is selected.
            rbgAmountType.setDefaultSelectedItem(model.selectedAmountTypePosition.get().orZero())
            rbgAmountType.setOnItemClickListener { index ->
                onAmountTypeSelected(model, index)
            }
            // Each change of the typed amount is checked by the view model, which decides what the
            // form shows for it.
            edtAmount.setAmountChangeListener { amount, _ ->
                model.checkEnteredAmount(amount.toDouble())
            }
            edtValidityTime.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.onValidityTimeEntered(input)
                }
            })
            cvSelectAmount.click {
                showAmountPicker(model)
            }
            cvAtms.click {
                // Opening the picker resets the distance filter and the search key.
                fetchNearestAtms(model, null, "")
            }
            btnContinue.click {
                // The outcome comes back through createWithdrawalLiveData, which initObservers
                // hands to onWithdrawalCreated.
                model.checkAuthAndCreateWithdrawal()
            }
            layoutErrorAccounts.ivTryAgain.click {
                model.getAccounts()
            }
            layoutAmountSelectionError.ivTryAgain.click {
                model.getAllowedAmounts()
            }
            layoutAtmsPickerErrors.ivTryAgain.click {
                // Unlike a tap on the ATM field, a retry keeps the current distance and search
                // key.
                fetchNearestAtms(model, model.atmDistance, model.atmSearchKey)
            }
            layoutValidityTimeError.ivTryAgain.click {
                model.getValidityTimes()
            }
            initObservers(model, this)
        }
    }

    private fun initObservers(model: NewSmsWithdrawalViewModel, dataBinding: FragmentNewCardlessWithdrawalBinding) {
        observe(model.amountTypeLiveData) {
            dataBinding.rbgAmountType.setItems(it)
        }

        // Each new account list is mapped to the picker's model and set again, with the view
        // model's selected index preselected.
        observe(model.accountsLiveData) {
            dataBinding.accountPicker.setAccounts(
                accountModelMapper.listMap(it).toMutableList(),
                localizedText(R.string.account_selection),
                childFragmentManager,
                model.selectedAccountIndex
            )
        }

        // The picker's choice flows back by position only; the view model resolves the account
        // from it.
        observe(dataBinding.accountPicker.selectedAccountLiveData) { account ->
            model.selectedAccountChanged(account.position)
        }

        // Shows the amount at the stored index. If the index is outside the new list, nothing is
        // shown and the previous text stays.
        observe(model.allowedAmountsLiveData) { amounts ->
            amounts.getOrNull(model.selectedAmountIndex)?.let { showSelectedAmount(dataBinding, it) }
        }

        // The pair is split into min and max, which fill the "min" and "max" placeholders of the
        // localized text.
        observe(model.validityTimeLiveData) { (min, max) ->
            dataBinding.tvValidityTimeInfo.text = localizedText(
                R.string.cardless_available_times,
                replacementList = listOf("min" to min.toString(), "max" to max.toString())
            )
        }

        observe(model.selectedAtm) { atmItem ->
            bindSelectedAtm(dataBinding, atmItem)
        }

        // An ATM sheet that is already open gets the new list through its filter listener, so
        // search and distance changes refresh it in place instead of stacking a second sheet.
        observe(model.atmsLiveData) {
            // Looked up by the same tag that showAtmPicker passes to show.
            val sheet = parentFragmentManager.findFragmentByTag(AtmBottomSheetPickerDialog.AtmTimeSheet)
            if (sheet == null) {
                showAtmPicker(model, dataBinding)
            } else {
                // The sheet is found only as a Fragment, so it is cast back to its item type
                // before it is handed the new list.
                @Suppress("UNCHECKED_CAST")
                (sheet as AtmBottomSheetPickerDialog<AtmDetailItem>).filteredListListener.invoke(it)
            }
        }

        observe(model.createWithdrawalLiveData) { otp ->
            onWithdrawalCreated(model, otp)
        }
    }

    private fun onAmountTypeSelected(model: NewSmsWithdrawalViewModel, index: Int) {
        // Index 0 is the given-amounts option and index 1 the typed amount, in amountTypes order.
        model.selectedAmountTypePosition.set(index)
        if (index == 0) {
            // Given amounts restore the previously chosen amount index.
            model.amountTypeChanged(AmountInputType.SELECT, false, model.selectedAmountIndex)
        } else {
            model.amountTypeChanged(AmountInputType.ENTER, true)
        }
    }

    private fun showSelectedAmount(binding: FragmentNewCardlessWithdrawalBinding, amount: Amount) {
        // Formats the value with the amount's own currency.
        binding.tvSelectedAmount.text = amount.value.toMoneyFormat(requireContext(), amount.currency)
    }

    private fun showAmountPicker(model: NewSmsWithdrawalViewModel) {
        // If the allowed amounts have not loaded yet, the sheet opens with no items.
        val items = model.allowedAmountsLiveData.value.orEmpty()

        // Shown without a tag, so the ATM observer never mistakes it for the ATM sheet. A
        // selection updates the text at once and stores the index in the view model.
        BottomSheetPickerDialog.newInstance(
            items = items,
            itemInflater = { inflater, parent ->
                inflater.inflate(al.com.bkt.mobile.R.layout.item_bottom_sheet_amount, parent, false)
            },
            itemBinder = { amount, view, isSelected ->
                val tv = view.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.tv_amount)
                tv.text = amount.value.toMoneyFormat(tv.context, amount.currency)
                tv.alpha = if (isSelected) 1f else 0.5f
            },
            selectionListener = { position, amount ->
                showSelectedAmount(binding, amount)
                model.setSelectedAmount(position)
            },
            selectedIndex = model.selectedAmountIndex,
            title = localizedText(R.string.select_an_amount)
        ).show(parentFragmentManager, null)
    }

    /**
     * With no ATM chosen, the field shows the select-an-ATM prompt.
     */
    private fun bindSelectedAtm(binding: FragmentNewCardlessWithdrawalBinding, atmItem: AtmDetailItem?) {
        binding.tvAtm.text = if (atmItem == null) {
            localizedText(R.string.select_atm)
        } else {
            atmItem.name
        }
    }

    private fun showAtmPicker(model: NewSmsWithdrawalViewModel, binding: FragmentNewCardlessWithdrawalBinding) {
        val list = model.atmsLiveData.value.orEmpty()
        // The "all ATMs" item heads the list, so a selection not found in it starts at 0.
        val index = list.indexOf(model.selectedAtm.value).takeIf { it != -1 } ?: 0

        // The ATM sheet offers search and a distance slider, and its callbacks below start new
        // searches.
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
            selectionListener = { position, atmItem ->
                model.selectedAtmIndex.value = position
                model.selectedAtm.value = atmItem
                bindSelectedAtm(binding, atmItem)
            },
            selectedIndex = index,
            title = localizedText(R.string.select_atm),
            searchEnable = true,
            distanceRange = true
        )

        // A search clears the distance, and a distance change clears the search key.
        atmBottomSheet.searchKeyListener = {
            fetchNearestAtms(model, null, it)
        }
        // Slider values arrive as the distance, and an empty key means no search term.
        atmBottomSheet.sliderListener = {
            fetchNearestAtms(model, it, "")
        }

        // This tag lets later ATM lists reach the open sheet instead of opening a new one.
        atmBottomSheet.show(parentFragmentManager, AtmBottomSheetPickerDialog.AtmTimeSheet)
    }

    private fun onWithdrawalCreated(model: NewSmsWithdrawalViewModel, otp: String) {
        // The analytics label of the amount type is the text at the selected position; when the
        // list or entry is missing, empty text is used.
        val amountType = model.amountTypeLiveData.value?.getOrNull(model.selectedAmountTypePosition.get().orZero()).orEmpty()
        val atmName = model.selectedAtm.value?.name.orEmpty()
        // The result is recorded before navigating, using the values held in the view model.
        model.recordWithdrawalResult(
            Event.NewSmsWithdrawalResultEvent(
                NewSmsWithdrawalViewModel.SMS_WITHDRAW_TYPE,
                amountType,
                model.selectedAmount,
                atmName,
                model.enteredValidityTime
            )
        )
        // The code returned by the view model becomes the success screen's info text. Validity
        // time and amount go along as separate arguments, and the primary button text depends on
        // whether the withdrawal started inside the app.
        findNavController().navigate(
            NewSmsWithdrawalFragmentDirections.actionNewSmsWithdrawalFragmentToNewSmsWithdrawalSuccessFragment(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = localizedText(R.string.sms_withdrawal_confirmation),
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(
                        if (cardLessViewModel.isInApp()) R.string.go_to_my_finance else R.string.return_to_cardless
                    ),
                    actionButtons = listOf(ActionButton.Share(), ActionButton.Save()),
                    infoText = otp,
                    warningIcon = al.com.bkt.mobile.uicomponents.R.drawable.ic_info_32,
                    warningTitle = localizedText(R.string.withdrawal_success_warning_title),
                    processCode = ProcessCode.CardlessWithdrawal.code
                ),
                validityTime = model.enteredValidityTime.toString(),
                amount = Amount(model.selectedAmount, model.selectedCurrency.get().orEmpty())
            )
        )
    }

    private fun updateLocationPermissionState(hasPermission: Boolean) {
        // The permission state is cached in the view model, so hasLocationPermission reads that
        // flag rather than asking the system.
        vModel().setLocationPermissionState(hasPermission)
    }

    private fun hasLocationPermission(): Boolean {
        return vModel().hasLocationPermissions
    }

    /**
     * distance null means no distance limit, and name "" means no search term. Both are kept on
     * the view model first, so the one-shot location callback can reuse them.
     */
    private fun fetchNearestAtms(
        model: NewSmsWithdrawalViewModel,
        distance: Int?,
        name: String
    ) {
        // Stored before any asynchronous step, so locationCallback and the retry button reuse the
        // same filters.
        model.atmDistance = distance
        model.atmSearchKey = name
        if (hasLocationPermission()) {
            // The cached-location lookup runs as its own task. If it fails, the search runs with
            // coordinates 0.0, 0.0 and the chosen filters.
            locationClient?.lastLocation?.addOnFailureListener {
                model.getWithdrawalsNearestAtm(0.0, 0.0, distance, name)
            }
            locationClient?.lastLocation?.addOnSuccessListener { location ->
                location?.let {
                    // The fix is kept in the view model, and the search uses its coordinates
                    // directly.
                    model.lastLocation = it
                    model.getWithdrawalsNearestAtm(it.latitude, it.longitude, distance, name)
                    return@addOnSuccessListener
                }
                // No cached fix: the location settings are checked and one fresh update is asked
                // for, which locationCallback receives.
                model.progressLiveData.value = true
                // The settings check uses the same one-shot request that will be sent afterwards.
                val settingsRequest = LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                    .build()
                val locationSettingsTask = LocationServices.getSettingsClient(requireContext())
                    .checkLocationSettings(settingsRequest)
                // If the settings can be fixed by the user, the system dialog opens and the
                // progress indicator stays on until resolutionLauncher continues. Any other
                // failure hides the progress indicator and searches with coordinates 0.0, 0.0.
                locationSettingsTask.addOnFailureListener { exception ->
                    if (exception is ResolvableApiException) {
                        try {
                            resolutionLauncher.launch(IntentSenderRequest.Builder(exception.resolution).build())
                        } catch (sendException: IntentSender.SendIntentException) {
                            // A dialog that cannot be launched is only logged, and no search
                            // follows.
                            sendException.printStackTrace()
                        }
                    } else {
                        model.progressLiveData.value = false
                        model.getWithdrawalsNearestAtm(0.0, 0.0, distance, name)
                    }
                }
                locationSettingsTask.addOnSuccessListener {
                    // With the settings satisfied, the single update is requested, and
                    // locationCallback handles its result.
                    locationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                }
            }
        } else {
            // After an earlier denial the user is sent to the app's settings page instead of
            // being asked again.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Opens this app's details page, where location access can be granted by hand.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", requireContext().packageName, null)
                appSettingsLauncher.launch(intent)
            } else {
                // Asks for both fine and coarse location, though the result handler looks only at
                // fine.
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }
    }
}
