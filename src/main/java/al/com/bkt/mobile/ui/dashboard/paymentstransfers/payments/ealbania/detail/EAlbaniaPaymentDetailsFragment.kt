/*
 * Shows an order received through navigation arguments, lets the user pick a debit account and
 * type a description, then opens the summary screen. bindViewModel gives the order to the view
 * model first, because setViews reads model.order to fill the info card and the expandable
 * liabilities list. LiveData carries data both ways: the view model's account list, button state
 * and balance data drive the views, while the picker's selection and the balance label's status go
 * back to the view model. The next button sends an event, then navigates with the view model's
 * summary data and the ssn argument.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.detail

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentEalbaniaPaymentDetailsBinding
import al.com.bkt.mobile.databinding.ItemExpandableEalbaniaOrderLiabilityBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.databinding.ItemDropDownKeyValueBinding
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class EAlbaniaPaymentDetailsFragment :
    BaseFragment<EAlbaniaPaymentDetailsViewModel, FragmentEalbaniaPaymentDetailsBinding>() {

    private val args: EAlbaniaPaymentDetailsFragmentArgs by navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_ealbania_payment_details

    override val viewModel: Lazy<EAlbaniaPaymentDetailsViewModel> get() = viewModel()

    override fun bindViewModel(
        model: EAlbaniaPaymentDetailsViewModel,
        dataBinding: FragmentEalbaniaPaymentDetailsBinding
    ) {
        // setViews reads model.order, so this assignment has to come before it.
        model.order = args.order
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // Balance checks run in the view model's scope, so they are cancelled when the view model
        // is cleared, not when the view is destroyed.
        dataBinding.balanceLabelComponent.setCheckBalanceCoroutineScope(model.viewModelScope)
        with(dataBinding) { vm = model }
        setViews()
        setClickListeners()
        observeViewModel()
        // Accounts are fetched only while the list is null or empty, so a recreated view with a
        // live view model reuses the loaded list.
        if (model.accountListForPicker.value.isNullOrEmpty()) model.getAccounts()
    }

    private fun observeViewModel() {
        val model = vModel()
        val dataBinding = binding
        // Each new list resets the picker and passes the view model's stored selection index along
        // with it.
        observe(model.accountListForPicker) { accountList ->
            dataBinding.accountPicker.setAccounts(
                accountList,
                localizedText(R.string.account_selection),
                childFragmentManager,
                model.selectedAccountIndex
            )
        }
        // Picker selections go back into the view model, which in turn drives nextButtonEnabled
        // and the balance data observed below.
        observe(dataBinding.accountPicker.selectedAccountLiveData) { selectedAccount ->
            model.onAccountSelected(selectedAccount)
        }
        observe(model.nextButtonEnabled) { isEnabled ->
            dataBinding.btnNext.isEnabled = isEnabled
        }
        observe(model.dataForAutoCheckBalance) { labelData, ->
            dataBinding.balanceLabelComponent.setCheckBalanceData(labelData)
        }
        // Status reported by the balance label goes back to the view model.
        observe(dataBinding.balanceLabelComponent.checkBalanceStatusLiveData) { status,
            ->
            model.onCheckBalanceStatusChanged(status)
        }
    }

    private fun setClickListeners() {
        val model = vModel()
        val dataBinding = binding
        dataBinding.errorAccounts.tvTryAgain.click { model.getAccounts() }
        // The event is sent before navigation, once for each tap.
        dataBinding.btnNext.click {
            model.sendDetailsEvent()
            findNavController().navigate(
                EAlbaniaPaymentDetailsFragmentDirections.actionEAlbaniaPaymentDetailsFragmentToEAlbaniaPaymentSummaryFragment(
                    model.getSummaryData(),
                    args.ssn
                )
            )
        }
    }

    private fun setViews() {
        val model = vModel()
        val dataBinding = binding
        dataBinding.infoViewOrder.apply {
            AppCompatResources.getDrawable(
                context,
                al.com.bkt.mobile.uicomponents.R.drawable.ic_ealbania
            )?.let {
                setImageDrawable(it)
            }
            setInfo(model.order.infoList)
        }
        // The header pair has a count title and an empty value. By their parameter types,
        // createKeyValueView fits key-value pairs such as the header, and createLiabilityView fits
        // one list of pairs from liabilitiesInfoList.
        dataBinding.expandableLiabilities.setData(
            Pair(liabilityHeader(model.order.liabilities.size), ""),
            model.order.liabilitiesInfoList,
            ::createKeyValueView,
            ::createLiabilityView
        )
        // Each text change is pushed to the view model, so it always holds the current
        // description.
        dataBinding.edtDescription.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onDescriptionEntered(input)
            }
        })
    }

    private fun liabilityHeader(size: Int): String {
        // Fills the "count" placeholder. For example, three liabilities put "3" into the localized
        // text.
        return localizedText(R.string.liabilities_with_count, replacementList = listOf("count" to size.toString()))
    }

    private fun createKeyValueView(
        item: Pair<String, String>,
        parent: ViewGroup,
    ): View {
        // Inflates without attaching, so the expandable view adds the row itself. The root is
        // returned from inside apply.
        ItemDropDownKeyValueBinding.inflate(layoutInflater, parent, false).apply {
            this.txtKey.text = item.first
            this.txtValue.text = item.second
            return this.root
        }
    }

    private fun createLiabilityView(
        item: List<Pair<String, String>>,
        parent: ViewGroup?,
    ): View {
        // parent may be null here. Either way the card is not attached, and its rows come straight
        // from the given pairs.
        ItemExpandableEalbaniaOrderLiabilityBinding.inflate(layoutInflater, parent, false).apply {
            this.kvList.values = item
            return this.root
        }
    }
}
