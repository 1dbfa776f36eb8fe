/*
 * Lets the user change an account's description and icon and manage the easy addresses linked to
 * it, shown in a list. bindViewModel hands the account from the navigation arguments to an
 * activity-scoped view model, starts loading icons and registered addresses, and wires every click
 * to a view-model call. Results come back only through the LiveData observers in observeViewModel.
 * Icons fill a menu grid with the current icon preselected, a successful update opens a success
 * screen, a deletion reloads the list, and the onboarding answer opens the address activity.
 */
package al.com.bkt.mobile.ui.account.summary.settings

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.databinding.FragmentAccountSettingsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount
import al.com.bkt.mobile.feature.transfers.ips.ui.address.AddressOperation
import al.com.bkt.mobile.feature.transfers.ips.ui.address.InstantPaymentAddressActivity
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppMenuButtonListener
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.util.extensions.getImageViewErrorAction
import al.com.bkt.mobile.util.extensions.hasRight

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AccountSettingsFragment :
    NavigationFragment<AccountSettingsViewModel, FragmentAccountSettingsBinding>() {
    /**
     * activityViewModel ties the instance to the hosting activity, so its fields, such as the
     * cached onboarding answer, outlive this fragment's view.
     */
    override val viewModel: Lazy<AccountSettingsViewModel>
        get() = activityViewModel()

    private val adapter by inject<LinkedIpsAccountAdapter>()

    private val scopeManager by inject<ScopeManager>()

    private val args by navArgs<AccountSettingsFragmentArgs>()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_account_settings

    override fun bindViewModel(model: AccountSettingsViewModel, dataBinding: FragmentAccountSettingsBinding) {
        dataBinding.vm = model
        dataBinding.sm = scopeManager
        model.sendSettingsEvent()
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // Must be set before getAccountIcons, because the icon observer reads accountItem.iconName
        // to preselect the account's current icon.
        model.accountItem = args.accountItem
        model.getAccountIcons()

        // Setup RecyclerView with adapter
        dataBinding.rvLinkedAccounts.adapter = adapter

        // Setup click listeners for adapter
        adapter.setOnUnlinkClickListener { account ->
            showCloseAccountDialog(model = model, account = account)
        }

        adapter.setOnEditClickListener { account ->
            navigateToEditEasyAddress(account)
        }

        // The error view may expose no action image; the safe call then leaves it without a
        // listener instead of crashing.
        dataBinding.errorEasyAddress.getImageViewErrorAction()?.click {
            onEasyAddressErrorActionClick(model)
        }

        dataBinding.tvLinkNewAddress.setOnClickListener {
            onLinkNewAddressClick(model)
        }

        dataBinding.btnSave.click {
            onSaveClick(model)
        }

        dataBinding.layoutErrorAccountIcons.ivTryAgain.click {
            onRetryAccountIconsClick(model)
        }

        dataBinding.iconsContainer.appMenuButtonListener = object : AppMenuButtonListener {
            override fun onButtonSelected(id: String?) {
                model.setSelectedAccountIcon(id)
            }
        }

        dataBinding.edtDescription.hasRight(scopeManager, Scope.UPDATE_ACCOUNT_DESCRIPTION)
        // The listener is attached before the field is prefilled below, so every later edit is
        // mirrored into model.accountDescription, which updateAccount can then send.
        dataBinding.edtDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.accountDescription = input
            }
        })
        dataBinding.edtDescription.setInput(args.accountItem.name, true)
        
        // Load registered easy addresses
        model.getRegisteredEasyAddresses()

        // Observers are attached after the load calls. LiveData hands its latest value to a new
        // observer, so results that arrive before this line are not lost.
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(model: AccountSettingsViewModel, dataBinding: FragmentAccountSettingsBinding) {
        observe(model.accountIconsLiveData) { icons ->
            dataBinding.iconsContainer.run {
                // The column count is applied before the buttons are added, so the grid is laid
                // out with the right width.
                setColumnCount(model.getAccountIconColumnCount())
                addButtons(buttons = icons, selectDefault = false)
                model.accountItem?.iconName?.let {
                    // getIconIndexByName returns -1 when the name is not in the loaded list. Since
                    // selectDefault is false, that case leaves nothing selected. For example,
                    // iconName "x" with no matching icon gives -1 and no call to setSelected.
                    val selectedPosition  = model.getIconIndexByName(it)
                    if (selectedPosition != -1) setSelected(selectedPosition)
                }
            }
        }

        observe(model.errorAccountIconLiveData) {
            dataBinding.accountIconsErrorViewState = it
        }

        // Only a response with updated true leaves this screen. Otherwise the user stays here with
        // their edits intact.
        observe(model.updateResponseLiveData) { response ->
            if (response.updated) navigateToSuccess()
        }

        observe(model.easyAddressLiveData) { easyAddresses ->
            adapter.submitList(easyAddresses)
        }

        // After a deletion the whole list is fetched again rather than removing the row locally,
        // so the adapter always shows what the server returns.
        observe(model.easyAddressDeleteEvent) {
            // Refresh the list after successful deletion
            model.getRegisteredEasyAddresses()
        }

        // Completes the first tap on "link new address": isIpsOnboarded was called, and its answer
        // arrives here to open the address screen.
        observe(model.ipsOnboardedEvent) { isOnboarded ->
            navigateToInstantPaymentAddress(model.getAccountModel(), isOnboarded)
        }
    }

    private fun navigateToInstantPaymentAddress(selectedAccount: AccountModel, isOnboarded: Boolean) {
        val intent = InstantPaymentAddressActivity.callingIntent(requireContext(), selectedAccount, isOnboarded)
        this@AccountSettingsFragment.navigate(intent)
    }

    private fun navigateToSuccess() = findNavController().navigate(
        AccountSettingsFragmentDirections.actionAccountSettingsFragmentToAccountSettingsSuccessFragment(
            SuccessArgs(
                title = localizedText(R.string.success),
                description = localizedText(R.string.your_account_updated_successfully),
                animationAsset = Animation.SUCCESS,
                txtPrimaryBtn = localizedText(R.string.return_my_finance),
            )
        )
    )

    /**
     * The dialog is shown in childFragmentManager under the tag "closeEasyAddress". The view-model
     * call happens only when its button is pressed.
     */
    private fun showCloseAccountDialog(
        model: AccountSettingsViewModel,
        account: InstantPaymentAccount
    ) = BottomSheetConfirmDialog.newInstance(
        title = localizedText(R.string.close_account_title),
        message = localizedText(R.string.close_account_description),
        buttonText = localizedText(R.string.confirm),
        animationAsset = Animation.IPS_DELETE.asset,
        buttonClickListener = {
            confirmCloseEasyAddress(model = model, account = account)
        }
    ).show(childFragmentManager, "closeEasyAddress")

    private fun confirmCloseEasyAddress(model: AccountSettingsViewModel, account: InstantPaymentAccount) {
        // orEmpty keeps the argument non-null when the account carries no reference code. The view
        // model receives the request either way.
        model.closeEasyAddress(account.easyAddressRefCode.orEmpty())
    }

    private fun navigateToEditEasyAddress(account: InstantPaymentAccount) {
        // Navigate to InstantPaymentAddressActivity for editing with existing account data
        val intent = InstantPaymentAddressActivity.callingIntent(requireContext(), AddressOperation.UPDATE, account)
        // Opens the address activity in UPDATE mode, seeded with the selected linked account,
        // unlike the onboarding path, which passes an AccountModel.
        this@AccountSettingsFragment.navigate(intent)
    }

    private fun onEasyAddressErrorActionClick(model: AccountSettingsViewModel) {
        model.getRegisteredEasyAddresses()
    }

    private fun onLinkNewAddressClick(model: AccountSettingsViewModel) {
        // Check IPS onboarding first if not yet known, otherwise open the address linking screen
        if (model.ipsOnboardedEvent.value == null) {
            model.isIpsOnboarded()
        } else {
            navigateToInstantPaymentAddress(model.getAccountModel(), model.ipsOnboarded)
        }
    }

    private fun onSaveClick(model: AccountSettingsViewModel) {
        model.updateAccount()
    }

    private fun onRetryAccountIconsClick(model: AccountSettingsViewModel) {
        // Retries the icon load. A fresh result replaces the grid through accountIconsLiveData,
        // and any failure updates accountIconsErrorViewState.
        model.getAccountIcons()
    }
}
