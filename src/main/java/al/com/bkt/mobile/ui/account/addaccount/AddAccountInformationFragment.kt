/*
 * Collects the details of a new account (currency, name, icon and, for retail customers only,
 * statement options and email) into an AddAccountViewModel scoped to the host activity, then
 * navigates to a step that depends on the account type. bindViewModel seeds the view model from
 * the navigation arguments and starts the currency and icon loads. It also wires every input
 * widget to a view-model setter and prefills the email from the token. observeViewModel pushes
 * loaded currencies, icons and error states back into the binding. navigateToNextStep takes a
 * snapshot of the inputs before it builds the direction.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.databinding.FragmentAddAccountInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.decider.CreateAccountRequestParamDecider
import al.com.bkt.mobile.ui.account.addaccount.model.AccountInformation
import al.com.bkt.mobile.ui.account.addaccount.model.AccountSummary
import al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType
import al.com.bkt.mobile.uicomponents.AppMenuButtonListener
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.R
import android.widget.TextView
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AddAccountInformationFragment :
    NavigationFragment<AddAccountViewModel, FragmentAddAccountInformationBinding>() {

  private val navArgs: AddAccountInformationFragmentArgs by navArgs()

  private val jwtUtil: JWTUtil by inject()

  private val requestParamDecider: CreateAccountRequestParamDecider by inject()

  override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_add_account_information

  /**
   * Scoped to the activity, so values stored here (accountInformation, savingsAccount, selections)
   * stay in the same instance that other fragments of this activity obtain.
   */
  override val viewModel: Lazy<AddAccountViewModel>
    get() = activityViewModel()

  /**
   * Each branch of the when in navigateToNextStep assigns this before findNavController().navigate
   * reads it.
   */
  private lateinit var direction: NavDirections

  override fun bindViewModel(
      model: AddAccountViewModel,
      dataBinding: FragmentAddAccountInformationBinding
  ) {

    model.apply {
      type.set(navArgs.type)
      dataBinding.vm = model
      sendNewAccountInformationEvent(navArgs.type)
      getAccountIcons()
      // The currency request is keyed by the string the decider derives from the navigation type.
      getCreateAccountCurrencies(requestParamDecider.getTypeString(navArgs.type))
      // This is set before observeViewModel registers its observers, so getIndexOfSelectedCurrency
      // already sees the passed-in currency when the currency list arrives.
      selectedAccountCurrency = navArgs.currency

      dataBinding.swSendStatement.setOnCheckedChangeListener { _, isChecked ->
        onSendStatementSwitchChanged(isChecked)
      }

      // Builds the period drop-down for the first frequency, matching initialSelectedIndex = 0 of
      // the frequency drop-down below; first() throws if the frequency list is empty.
      setupStatementPeriodDropDown(getStatementFrequencyList().first(), dataBinding, this)

      dataBinding.etAccountName.setAppTextFieldListener(
          object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
              onAccountNameChanged(input)
            }
          })
      dataBinding.etMail.setAppTextFieldListener(
          object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
              onEmailChanged(input)
            }
          })
      dataBinding.btnNext.click { navigateToNextStep(dataBinding, this, navArgs.type) }
      dataBinding.layoutErrorCurrencies.ivTryAgain.click {
        getCreateAccountCurrencies(requestParamDecider.getTypeString(navArgs.type))
      }
      dataBinding.layoutErrorAccountIcons.ivTryAgain.click { getAccountIcons() }

      dataBinding.iconsContainer.appMenuButtonListener =
          object : AppMenuButtonListener {
            override fun onButtonSelected(id: String?) {
              changeSelectedAccountIcon(id)
            }
          }

      dataBinding.dropDownFrequency.setItems(
          childFragmentManager,
          getStatementFrequencyList(),
          { LayoutInflater, parent ->
            LayoutInflater.inflate(R.layout.item_medium_textview, parent, false)
          },
          { item, view, isActive ->
            (view as TextView).text = item.label
          },
          selectionListener = { index, item ->
            selectedStatementFrequency = item
            setupStatementPeriodDropDown(item, dataBinding, this)
          },
          initialSelectedIndex = 0,
          bottomSheetTitle = localizedText(al.com.bkt.localization.R.string.account_statement_frequency))

      // The email field is prefilled only when the token body has a non-empty email; otherwise the
      // field keeps whatever the user types.
      jwtUtil.getTokenBody()?.email?.takeIf { it.isNotEmpty() }?.let {
        dataBinding.etMail.setInputForce(it, true)
      }

      // This hides the statement widgets only; navigateToNextStep separately drops their values
      // for non-retail customers.
      hideStatementFieldsIfNotRetail()

      observeViewModel(this, dataBinding)
    }
  }

  private fun hideStatementFieldsIfNotRetail() {
    if (!vModel().isRetail) {
      binding.tvSendStatement.gone()
      binding.swSendStatement.gone()
      binding.llStatementFieldsContainer.gone()
    }
  }

  private fun observeViewModel(
      model: AddAccountViewModel,
      dataBinding: FragmentAddAccountInformationBinding
  ) {

    // The picker's chosen currency flows into the view model, and the loaded list flows back out
    // with the stored selection's index preselected.
    observe(dataBinding.currencyPicker.selectedCurrencyLiveData) { currency ->
      model.setSelectedCurrency(currency)
    }
    observe(model.currenciesLiveData) { currencies ->
      dataBinding.currencyPicker.setCurrencies(
          currencies,
          localizedText(al.com.bkt.localization.R.string.currency_selection),
          childFragmentManager,
          model.getIndexOfSelectedCurrency())
    }
    observe(model.accountIconsLiveData) { accountIcons ->
      dataBinding.iconsContainer.setColumnCount(model.getAccountIconColumnCount())
      dataBinding.iconsContainer.addButtons(accountIcons)
    }
    observe(model.errorCurrenciesLiveData) { viewState ->
      dataBinding.currencyErrorViewState = viewState
    }
    observe(model.errorAccountIconLiveData) { viewState ->
      dataBinding.accountIconsErrorViewState = viewState
    }
  }

  private fun navigateToNextStep(
      dataBinding: FragmentAddAccountInformationBinding,
      model: AddAccountViewModel,
      type: AddAccountType
  ) {

    // A missing currency becomes an empty code. For a non-retail customer the statement option is
    // false and the frequency, period start and email are null, whatever the hidden widgets hold.
    model.accountInformation =
        AccountInformation(
            currency = model.selectedAccountCurrency?.code ?: "",
            accountName = dataBinding.etAccountName.currentInput,
            statementOption = if (model.isRetail) dataBinding.swSendStatement.isChecked else false,
            statementFrequency = if (model.isRetail) model.selectedStatementFrequency else null,
            statementPeriodStart = if (model.isRetail) model.selectedStatementPeriodStart else null,
            mailAddress =
                if (model.isRetail) dataBinding.etMail.currentInput
                else null,
            iconUrl = model.getIconUrl(model.selectedIconId),
        )

    when (type) {
      // ROBO and CURRENT both go to the same summary destination with a null second argument; only
      // the type passed in AccountSummary differs.
      AddAccountType.ROBO -> {
        val accountSummary = AccountSummary(
                model.accountInformation,
                null,
                AddAccountType.ROBO
            )

        direction =
            AddAccountInformationFragmentDirections
                .actionAddAccountInformationFragmentToAddSavingsAccountSummaryFragment(
                    accountSummary)
      }
      AddAccountType.CURRENT -> {
        val accountSummary = AccountSummary(
                model.accountInformation,
                null,
                AddAccountType.CURRENT
            )

        direction =
            AddAccountInformationFragmentDirections
                .actionAddAccountInformationFragmentToAddSavingsAccountSummaryFragment(
                    accountSummary)
      }
      AddAccountType.SAVINGS -> {
        // Builds the title by putting the localized savings label into the accountType placeholder
        // of add_account_title.
        val savingsAddAccountType = localizedText(
            al.com.bkt.localization.R.string.add_account_title,
            replacementList = listOf("accountType" to localizedText(al.com.bkt.localization.R.string.add_account_savings)))

        // The savings flow takes its name and email from the shared savingsAccount object rather
        // than from accountInformation; the email is copied whether or not the customer is retail.
        model.savingsAccount.apply {
          accountName = dataBinding.etAccountName.currentInput
          email = dataBinding.etMail.currentInput
        }
        direction =
            AddAccountInformationFragmentDirections
                .actionAddSavingsAccountAmountInformationFragment(
                    savingsAddAccountType, model.savingsAccount)
      }
    }

    findNavController().navigate(direction)
  }

  private fun setupStatementPeriodDropDown(
      item: StatementFrequencyItem,
      dataBinding: FragmentAddAccountInformationBinding,
      model: AddAccountViewModel
  ) {
    // Reset on every rebuild, so changing the frequency discards an earlier period pick until the
    // user selects again; a later selection overwrites this with the item's code.
    model.selectedStatementPeriodStart = "1"
    dataBinding.dropDownPeriod.setItems(
        childFragmentManager,
        model.getFrequencyPeriodItems(item.code),
        { layoutInflater, parent ->
          layoutInflater.inflate(R.layout.item_medium_textview, parent, false)
        },
        { item, view, isActive -> (view as TextView).text = item.label },
        selectionListener = { index, item -> model.selectedStatementPeriodStart = item.code },
        initialSelectedIndex = 0,
        bottomSheetTitle = localizedText(al.com.bkt.localization.R.string.account_statement_period_start))
  }

}
