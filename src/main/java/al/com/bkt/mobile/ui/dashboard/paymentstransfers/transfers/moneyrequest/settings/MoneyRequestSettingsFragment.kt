/*
 * Shows the money-request settings list, lets the user pick a control type and contacts in a
 * bottom sheet, then saves and moves to a success screen. bindViewModel wires everything: it
 * attaches the adapter, starts the settings fetch, connects the row callbacks and registers
 * LiveData observers. All data comes back from the view model through those observers. The contact
 * sheet is built on demand, and the view model keeps the selected type and contacts.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings

import al.com.bkt.localization.R as localizedR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentMoneyRequestSettingsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.contacts.MoneyRequestSelectContactBottomSheet
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.util.extensions.textViewErrorAction

import androidx.navigation.fragment.findNavController

import com.google.android.material.textview.MaterialTextView

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoneyRequestSettingsFragment : BaseFragment<MoneyRequestSettingsViewModel, FragmentMoneyRequestSettingsBinding>() {

  /**
   * Injected by Koin rather than built here; it renders the setting rows and reports type choices
   * and list taps through the listeners set in bindViewModel.
   */
  private val adapter: MoneyRequestSettingsAdapter by inject()
  /**
   * Assigned only in showContactSheet, and each call replaces it with a new sheet; showContacts
   * writes into the sheet built last, so contact results must arrive after a sheet has been shown.
   */
  private lateinit var bottomSheet: MoneyRequestSelectContactBottomSheet

  override fun getLayoutId(): Int = R.layout.fragment_money_request_settings

  override val viewModel: Lazy<MoneyRequestSettingsViewModel> get() =
    viewModel<MoneyRequestSettingsViewModel>()

  override fun bindViewModel(
    model: MoneyRequestSettingsViewModel,
    dataBinding: FragmentMoneyRequestSettingsBinding
  ) {
    dataBinding.rvSettings.adapter = adapter
    // The fetch starts before the observers are registered below; LiveData hands its latest value
    // to an observer when it is attached, so a quick result is still shown.
    model.getSettings()
    // Picking a row goes through onSettingsTypeChanged, which may reset the lists, while the list
    // tap only reopens the contact sheet and keeps the current type.
    adapter.setListener(selectedSettingListener = { onSettingsTypeChanged(model, it) }, showListListener = {
      showContactSheet(model)
    })
    dataBinding.btnSave.click { onSaveClicked(model, it) }
    observeViewModel(model, dataBinding)
  }

  private fun onSaveClicked(viewModel: MoneyRequestSettingsViewModel, btnSave: AppButton) {
    // Saving only delegates; the result comes back on the save LiveData and is handled by
    // navigateToSuccess.
    viewModel.executeMoneyRequestSettings()
  }

  private fun observeViewModel(
    viewModel: MoneyRequestSettingsViewModel,
    dataBinding: FragmentMoneyRequestSettingsBinding
  ) {
    observe(viewModel.getSettingsListLiveData(), ::showSettings)
    observe(viewModel.getSaveSettingsLiveData(), ::navigateToSuccess)
    observe(viewModel.getContactLiveData(), ::showContacts)
    observe(viewModel.getErrorIAccountStatisticsLiveData()) { bindErrorState(dataBinding, viewModel, it) }
  }

  private fun bindErrorState(
    dataBinding: FragmentMoneyRequestSettingsBinding,
    viewModel: MoneyRequestSettingsViewModel,
    errorViewState: ErrorViewState
  ) {
    dataBinding.errorViewState = errorViewState
    with(dataBinding.layoutErrorTransactions) {
      // The retry action reruns the same getSettings call as the first load, and a new click
      // handler is set on every error emission.
      textViewErrorAction?.click { onRetryClicked(viewModel, it) }
    }
  }

  private fun onRetryClicked(viewModel: MoneyRequestSettingsViewModel, textViewAction: MaterialTextView) {
    viewModel.getSettings()
  }

  private fun showSettings(list: List<MoneyRequestSettingItem>) {
    adapter.setItems(list)
  }

  private fun navigateToSuccess(saved: Boolean) {
    // A false result does nothing, so the user stays on the settings screen.
    if(saved) {
      findNavController().navigate(
          MoneyRequestSettingsFragmentDirections.actionMoneyRequestSettingsFragmentToMoneyRequestSettingsSuccessFragment(
              successArgs = SuccessArgs(
                  localizedText(localizedR.string.success),
                  localizedText(localizedR.string.money_request_settings_success_message),
                  Animation.SUCCESS,
                  localizedText(localizedR.string.return_to_money_request),
                  localizedText(localizedR.string.return_to_payments_and_transfers),
              )
          ))
    }
  }

  private fun showContacts(list: List<MoneyRequestSettingsContactItem>) {
    bottomSheet.setItems(list)
  }

  private fun showContactSheet(viewModel: MoneyRequestSettingsViewModel) {
    // Each call builds a fresh sheet from the view model's current contact items and title.
    bottomSheet = MoneyRequestSelectContactBottomSheet.newInstance(
        viewModel.getMoneyRequestSettingsContactItem(),
        viewModel.getTitle()
    )
    // Sheet events go back to the view model: ticks update the selected contacts, typed text is
    // searched there, and closing passes its value to updateLists.
    bottomSheet.setListeners(
        onSelection = { isChecked, contactName ->
          viewModel.updateSelectedContactItems(isChecked, contactName)
        },
        closedBottomSheet = { viewModel.updateLists(it) },
        searchString = { viewModel.searchContact(it) },
    )
    bottomSheet.show(childFragmentManager, "moneyRequestSelectContact")
  }

  private fun onSettingsTypeChanged(
    viewModel: MoneyRequestSettingsViewModel,
    settingsType: MoneyRequestSettingsType
  ) {
    // Only a real change resets the lists. For example, if the type is WHITE_LIST and BLACK_LIST
    // is tapped, the type is stored, the lists are updated and the sheet opens. Tapping NO_CONTROL
    // updates the lists but opens no sheet.
    if (viewModel.selectedListType != settingsType) {
      viewModel.selectedListType = settingsType
      viewModel.updateLists(MoneyRequestSettingsViewModel.ActionType.CHANGED_SETTINGS)
    }
    if(settingsType != MoneyRequestSettingsType.NO_CONTROL) {
      showContactSheet(viewModel)
    }
  }

}
