package al.com.bkt.mobile.ui.digitalloan.enterinfo

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.LoanFieldData
import al.com.bkt.mobile.databinding.FragmentDigitalLoanEnterInfoBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.CurrencyMapper
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.threedpay.utils.collectEvent
import al.com.bkt.threedpay.utils.collectState
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DigitalLoanEnterInfoFragment :
    NavigationFragment<DigitalLoanEnterInfoViewModel, FragmentDigitalLoanEnterInfoBinding>() {

    private val currencyMapper: CurrencyMapper by inject()

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_digital_loan_enter_info
    override val viewModel get() = viewModel<DigitalLoanEnterInfoViewModel>()


    override fun bindViewModel(model: DigitalLoanEnterInfoViewModel, dataBinding: FragmentDigitalLoanEnterInfoBinding) {

        // The loan info event is sent before any listener or collector is attached, so it fires
        // once per binding of the view model, including after view recreation.
        model.sendLoanInfoEvent()
        dataBinding.btnNext.click {
            // The date is read by index at tap time, so an empty day list or a selection index
            // outside the list will throw here; validation runs only after the date is stored.
            model.setSelectedDate(dataBinding.hcvDate.getData()[dataBinding.hcvDate.getCurrentSelectionIndex()])
            model.validateAmount()

        }

        // Every amount edit rebuilds the Amount with the currently selected currency code, falling
        // back to an empty code while no currency is selected yet; a later currency change does
        // not rewrite an amount already stored.
        dataBinding.edtAmount.setAmountChangeListener { value, item ->
            model.setAmount(Amount(value.toDouble(), model.getUiState().value.selectedCurrency?.code ?: ""))
            // Typing clears the previous AmountError state, so the hint colour is reset here to
            // match the one set in renderView instead of staying red.
            dataBinding.edtAmount.clearError()
            dataBinding.tvInfoLoanAmount.setTextColor(requireContext().color(R.color.dark_indigo_transparent_60))
        }

        dataBinding.layoutErrorLoanType.ivTryAgain.click {
            model.getLoanTypes()
        }

        dataBinding.layoutErrorPeriod.ivTryAgain.click {
            model.getPeriods()
        }


        dataBinding.layoutErrorCurrencies.ivTryAgain.click {
            model.getCurrencies()
        }

        observe(dataBinding.currencyPicker.selectedCurrencyLiveData) {
            vModel().setSelectedCurrency(currencyMapper.unMap(it.currency))
        }

        // Days are requested before the event collector starts; the SetDays result is only seen if
        // uiEvent buffers or replays it until collectEvent subscribes.
        model.getDays()
        collectState(model.getUiState(), ::renderView)
        collectEvent(model.getUiEvent(), ::handleEvent)
    }

    private fun handleEvent(uiEvent: DigitalLoanEnterInfoUiEvent) {
        when (uiEvent) {

            is DigitalLoanEnterInfoUiEvent.AmountError -> {
                binding.tvInfoLoanAmount.setTextColor(requireContext().color(R.color.cherry))
                binding.edtAmount.setError(
                    localizedText(
                        al.com.bkt.localization.R.string.digital_loan_amount_info,
                        replacementList = listOf(
                            "min" to vModel().getUiState().value.getAmountMinMax().first,
                            "max" to vModel().getUiState().value.getAmountMinMax().second
                        )
                    )
                )
            }

            is DigitalLoanEnterInfoUiEvent.SetDays -> {
                binding.hcvDate.setData(uiEvent.days.map { it.toString() })
                // If the saved day is not in the new list, indexOf returns -1 and that value is
                // passed as the default selection unchanged.
                vModel().getUiState().value.dayOfDate?.let {
                    val idx = binding.hcvDate.getData().indexOf(it)
                    binding.hcvDate.setDefaultSelection(idx)
                }
            }

            is DigitalLoanEnterInfoUiEvent.DayError -> {
                // On error the date strip is hidden and the error layout takes its place; on
                // success only the strip is shown again, and the error layout is left as it was.
                uiEvent.error.apply {
                    if (this.isError()) {
                        binding.hcvDate.gone()
                        binding.layoutErrorHorizontalDate.setErrorViewState(this)
                    } else {
                        binding.hcvDate.visible()
                    }
                }

            }

            is DigitalLoanEnterInfoUiEvent.OpenSummaryPage -> {
                // The summary is read from the view model at navigation time, so it must be filled
                // before OpenSummaryPage is emitted.
                findNavController().navigate(
                    DigitalLoanEnterInfoFragmentDirections
                        .actionDigitalLoanEnterInfoFragmentToDigitalLoanExtraInfoFragment(vModel().getSummary())
                )
            }
        }
    }

    /**
     * Called on every state emission, so each dropdown and the currency picker is fully
     * re-populated with its items and selection every time, not just when the lists change.
     */
    private fun renderView(uiState: DigitalLoanEnterInfoUiState) {
        binding.dropDownLoanType.setItems(
            items = uiState.typeList,
            fragmentManager = childFragmentManager,
            initialSelectedIndex = uiState.selectedTypeIndex,
            bottomSheetTitle = localizedText(al.com.bkt.localization.R.string.loan_type),
            selectedItemInflater = { layoutInflater: LayoutInflater, viewGroup: ViewGroup ->
                layoutInflater.inflate(R.layout.item_medium_textview, viewGroup, false)
            },
            selectedItemBinder = { loanType: LoanFieldData, drawableView: View, b: Boolean ->
                (drawableView as TextView).text = loanType.value
            },
            selectionListener = { index, loanType ->
                vModel().setSelectedLoanType(loanType)
            },
            itemInflater = { layoutInflater: LayoutInflater, viewGroup: ViewGroup ->
                layoutInflater.inflate(al.com.bkt.mobile.R.layout.item_bottom_sheet_loan, viewGroup, false)
            },
            itemBinder = { loanType: LoanFieldData, view: View, b: Boolean ->
                (view as TextView).apply {
                    text = loanType.value
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_loan_white_background, 0, 0, 0
                    )
                }
            }
        )

        binding.dropDownLoanType.hideProgress()
        binding.dropDownLoanPeriods.setItems(
            childFragmentManager,
            uiState.periodList.map { Period(it) },
            initialSelectedIndex = if (uiState.selectedPeriod == null) -1 else uiState.selectedPeriodIndex,
            bottomSheetTitle = localizedText(al.com.bkt.localization.R.string.digital_loan_period_in_months),
            hintText = localizedText(al.com.bkt.localization.R.string.select),
            itemInflater = { layoutInflater: LayoutInflater, viewGroup: ViewGroup ->
                layoutInflater.inflate(al.com.bkt.mobile.R.layout.item_bottom_sheet_loan, viewGroup, false)
            },
            itemBinder = { period: Period, view: View, b: Boolean ->
                (view as TextView).text = period.period.toString()
            },
            hintTextInflater = { layoutInflater: LayoutInflater, viewGroup: ViewGroup ->
                layoutInflater.inflate(R.layout.item_medium_textview, viewGroup, false)
            },
            hintTextBinder = { s: String, view: View ->
                (view as TextView).text = s
                binding.dropDownLoanPeriods.alpha = 0.5f
            },
            selectedItemInflater = { layoutInflater: LayoutInflater, viewGroup: ViewGroup ->
                layoutInflater.inflate(R.layout.item_medium_textview, viewGroup, false)
            },
            selectedItemBinder = { period: Period, view: View, b: Boolean ->
                (view as TextView).text = period.period.toString()
            },
            selectionListener = { index, period ->
                vModel().setSelectedPeriod(period.period)
            })

        binding.dropDownLoanPeriods.hideProgress()

        binding.currencyPicker.setCurrencies(
            title = localizedText(al.com.bkt.localization.R.string.currency),
            currencies = currencyMapper.listMap(uiState.currencyList),
            selectedCurrencyIndex = uiState.selectedCurrencyIndex,
            childFragmentManager = childFragmentManager
        )

        // Each section hides its content while its error flag is set and hands the same error
        // state to its retry layout, whose try-again button reloads only that section.
        binding.dropDownLoanType.visibility = if (uiState.typeError.isError()) View.GONE else View.VISIBLE
        binding.layoutErrorLoanType.setErrorViewState(uiState.typeError)

        binding.dropDownLoanPeriods.visibility = if (uiState.periodError.isError()) View.GONE else View.VISIBLE
        binding.tvInfoLoanPeriod.visibility = if (uiState.periodError.isError()) View.GONE else View.VISIBLE
        binding.layoutErrorPeriod.setErrorViewState(uiState.periodError)

        binding.currencyPicker.visibility = if (uiState.currencyError.isError()) View.GONE else View.VISIBLE
        binding.layoutErrorCurrencies.setErrorViewState(uiState.currencyError)

        binding.btnNext.isEnabled = uiState.isButtonEnabled

        binding.tvInfoLoanPeriod.text = localizedText(
            al.com.bkt.localization.R.string.digital_loan_period_info,
            replacementList = listOf(
                "min" to uiState.getPeriodMinMax().first.toString(),
                "max" to uiState.getPeriodMinMax().second.toString()
            )
        )

        // The amount range is read from the view model's current state rather than from the
        // rendered uiState, matching the AmountError message built from the same values.
        binding.tvInfoLoanAmount.text = localizedText(
            al.com.bkt.localization.R.string.digital_loan_amount_info,
            replacementList = listOf(
                "min" to vModel().getUiState().value.getAmountMinMax().first,
                "max" to vModel().getUiState().value.getAmountMinMax().second
            )
        )

    }

    /**
     * Wraps a period in months so the dropdown works with a parcelable item type instead of a bare
     * Int.
     */
    @Parcelize
    data class Period(val period: Int) : Parcelable

    companion object {
        const val SELECTION_DELAY_TIME = 100L
    }


}
