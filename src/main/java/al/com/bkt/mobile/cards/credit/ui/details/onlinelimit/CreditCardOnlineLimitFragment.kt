/*
 * Shows a credit card's current online limit and lets the user choose a new percentage, either
 * from a predefined horizontal list (selector index 0) or by typing a value (index 1), then opens
 * a confirmation screen. bindViewModel wires the selector, list, text field and buttons to the
 * view model, loads the actual limit when it is missing, and starts observing. When the actual
 * limit arrives, observeViewModel puts either the user's earlier choice or the loaded limit into
 * the matching control. Typed text passes through onAppTextFieldTextChanged into
 * setPercentageFromInput, which also turns the Next button on or off.
 */
package al.com.bkt.mobile.cards.credit.ui.details.onlinelimit

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.cards.credit.data.model.limit.OnlineLimitReview
import al.com.bkt.mobile.cards.databinding.FragmentCreditCardOnlineLimitBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.maskCardNo
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditCardOnlineLimitFragment :
    BaseFragment<CreditCardOnlineLimitViewModel, FragmentCreditCardOnlineLimitBinding>(),
    AppTextField.AppTextFieldListener {

    companion object {
        /**
         * Milliseconds to wait inside a coroutine before selecting a position in the percentage
         * list once the actual limit has arrived.
         */
        const val SELECTION_DELAY_TIME = 200L
    }

    private val stringProvider by inject<StringProvider>()
    private val navArgs: CreditCardOnlineLimitFragmentArgs by navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.cards.R.layout.fragment_credit_card_online_limit

    override val viewModel: Lazy<CreditCardOnlineLimitViewModel> get() {
        return viewModel()
    }

    /**
     * Typed input longer than one character that starts with "0" is reset to "0", so "05" becomes
     * "0". Input of three or more digits above 100 shows a notice and keeps only the first two
     * digits, so "150" becomes "15" while "100" is kept.
     */
    override fun onAppTextFieldTextChanged(input: String) {
        binding.run {
            if (input.length > 1 && input.startsWith("0")) {
                etPercentageNumber.setInput("0")
            }
            if (input.length >= 3 && input.toInt() > 100) {
                information(R.string.online_limit_restriction_info)
                etPercentageNumber.setInput(input.take(2))
            }
            // This reads the field's current input rather than the parameter, so the corrections
            // above are what get stored as a typed percentage.
            setPercentageFromInput(etPercentageNumber.currentInput, 1)
        }
    }

    override fun bindViewModel(model: CreditCardOnlineLimitViewModel, dataBinding: FragmentCreditCardOnlineLimitBinding) {
        dataBinding.run {
            vm = model

            model.sendOnlineLimitEvent()

            // The limit is fetched only when the view model has none yet, so a view model that
            // already holds one keeps its state; the retry button below fetches unconditionally.
            if (!model.hasActualLimit()) model.getActualOnlineLimit(navArgs.creditCard.number)

            rbOnlineLimitType.run {
                setDefaultSelectedItem(0)
                // Index 0 always enables Next and takes the value from the list's current
                // selection; any other index re-parses the typed text, which can disable Next.
                setOnItemClickListener { index ->
                    model.onPercentageTypeSelected(index)
                    when (index) {
                        0 -> {
                            btnNext.isEnabled = true
                            model.setPercentage(model.getPercentageInt(hcvPercentage.currentSelectionIndex), index)
                        }

                        else -> {
                            setPercentageFromInput(etPercentageNumber.currentInput, index)
                        }
                    }
                }
                // The order of these items must match the indices 0 and 1 handled in the click
                // listener above.
                setItems(
                    mutableListOf(
                        localizedText(R.string.title_percentage),
                        localizedText(R.string.specific_percentage)
                    )
                )
            }

            hcvPercentage.run {
                setData(model.percentages)
                setSelectionListener(object : HorizontalCollectionView.SelectionListener {
                    override fun onSelected(position: Int) {
                        // A list selection is always recorded as percentage type 0.
                        model.setPercentage(model.getPercentageInt(position), 0)
                    }
                })
            }

            navArgs.creditCard.run {
                // The same formatted total limit is passed again to the confirmation screen.
                kvTotalLimit.valueText = stringProvider.getFormattedMoney(limit, limitCurrency)
                titleCreditCardName.text = description
                tvCreditCardNo.maskCardNo(
                    localizedText(R.string.masked_credit_card_no_format),
                    number
                )
                imgCreditCard.loadImage(cardSmallImagePath)
                tvCardOwnerName.text = cardHolderName
            }

            etPercentageNumber.setAppTextFieldListener(this@CreditCardOnlineLimitFragment)

            btnNext.click {
                navigateToConfirmation(model, this)
            }

            layoutErrorLimitInfo.ivTryAgain.click {
                model.getActualOnlineLimit(navArgs.creditCard.number)
            }

            this@CreditCardOnlineLimitFragment.observeViewModel(model, this)
        }
    }

    private fun navigateToConfirmation(
        viewModel: CreditCardOnlineLimitViewModel,
        binding: FragmentCreditCardOnlineLimitBinding
    ) {
        // In typed mode the display text comes from the raw input through the interes_value
        // format, or "0" when the field is empty; in list mode it was already set by the
        // selectedPercentage observer. A null percentage is sent as 0.
        if (viewModel.percentageType.get() == 1) viewModel.percentageLimit =
            if (binding.etPercentageNumber.currentInput.isEmpty()) "0" else String.format(
                localizedText(R.string.interes_value), binding.etPercentageNumber.currentInput
            )
        findNavController().navigate(
            CreditCardOnlineLimitFragmentDirections.actionToOnlineLimitConfirmationFragment(
                OnlineLimitReview(
                    navArgs.creditCard.description,
                    navArgs.creditCard.number,
                    navArgs.creditCard.cardHolderName,
                    navArgs.creditCard.cardSmallImagePath,
                    navArgs.creditCard.limit,
                    stringProvider.getFormattedMoney(navArgs.creditCard.limit, navArgs.creditCard.limitCurrency),
                    viewModel.percentage.orZero()
                ),
                navArgs.creditCard.description,
                navArgs.selectedCardPos
            )
        )
    }

    private fun observeViewModel(viewModel: CreditCardOnlineLimitViewModel, dataBinding: FragmentCreditCardOnlineLimitBinding) {
        viewModel.run {
            // Turns the selected list index into its display text from percentages.
            observe(selectedPercentage) { percentageIndex ->
                viewModel.percentageLimit = percentages[percentageIndex]
            }

            observe(actualLimit) {
                dataBinding.kvOnlineLimit.valueText = String.format(localizedText(R.string.interes_value), it)
                // When the user has already made a change, their choice is restored instead of the
                // loaded limit: selectionMethod picks the control, list mode selects the matching
                // position after the delay, and typed mode refills the text field.
                if (viewModel.isChangeMade()) {
                    viewModel.findPositionOfPercentage(viewModel.percentage.orZero())
                        .let { percentagePosition ->
                            viewModel.onPercentageTypeSelected(viewModel.selectionMethod)
                            binding.rbOnlineLimitType.selectItem(viewModel.selectionMethod)
                            if (viewModel.selectionMethod == 0) {
                                // The delayed selection runs in the view model's coroutine scope.
                                viewModel.coroutineScope.launch {
                                    delay(SELECTION_DELAY_TIME)
                                    binding.hcvPercentage.select(percentagePosition)
                                }
                            } else {
                                binding.etPercentageNumber.setInput(viewModel.percentage.toString())
                            }
                        }
                } else {
                    // With no change made, a loaded limit that matches a predefined position
                    // selects it in the list after the delay.
                    viewModel.findPositionOfPercentage(it).let { percentagePosition ->
                        if (viewModel.isPredefinedPercentage(percentagePosition)) {
                            viewModel.coroutineScope.launch {
                                delay(SELECTION_DELAY_TIME)
                                binding.hcvPercentage.select(percentagePosition)
                            }
                        } else {
                            // A limit outside the predefined values switches to the specific-percentage input
                            binding.rbOnlineLimitType.selectItem(1)
                            viewModel.onPercentageTypeSelected(1)
                            binding.etPercentageNumber.setInput(it.toString())
                        }
                    }
                }
            }

            observe(errorActualLimit) {
                // The error value is passed straight to the binding, which sets the error view's
                // state.
                dataBinding.setErrorViewState(it)
            }
        }
    }

    /**
     * An empty or non-numeric value makes toInt throw. The exception is caught, so "" disables
     * Next and nothing is stored, while "25" stores 25 with the given type and enables Next.
     */
    private fun setPercentageFromInput(text: String, percentageType: Int) {
        try {
            vModel().setPercentage(text.toInt(), percentageType)
            binding.btnNext.isEnabled = true
        } catch (ex: Exception) {
            ex.printStackTrace()
            binding.btnNext.isEnabled = false
        }
    }
}
