/*
 * Lets the user choose which credit card to pay: one of their own cards from a snapping horizontal
 * list, or another card number typed or scanned with card.io. The view model holds the selection
 * state (payment mode index, selected card index, selected card, typed number) and publishes
 * LiveData that this fragment observes to enable Next, fill the mode selector and card list, and
 * show empty or error states. bindViewModel wires the listeners and then registers the observers,
 * and onResume restores the mode and card from the view model. Next passes the selected card and a
 * flow derived from the mode index to the amount screen.
 */
package al.com.bkt.mobile.cards.credit.ui.payment.cardselection

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.cards.credit.data.model.payment.CardPaymentFlow
import al.com.bkt.mobile.cards.credit.ui.HorizontalCreditCardAdapter
import al.com.bkt.mobile.cards.databinding.FragmentCardPaymentSelectionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.recyclerview.OnSnapPositionChangeListener
import al.com.bkt.mobile.uicomponents.recyclerview.SnapOnScrollListener

import android.content.Intent
import android.os.Build
import android.os.Parcelable

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSnapHelper

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardPaymentSelectionFragment : BaseFragment<CardPaymentSelectionViewModel, FragmentCardPaymentSelectionBinding>() {

    override val viewModel: Lazy<CardPaymentSelectionViewModel>
        get() = viewModel()

    override fun getLayoutId(): Int = al.com.bkt.mobile.cards.R.layout.fragment_card_payment_selection

    override fun onResume() {
        super.onResume()
        // Reapplies the stored mode index and reselects the card at the stored index, so both
        // choices survive a return from the amount screen.
        binding.rbgPaymentMode.setDefaultSelectedItem(vModel().selectedPaymentModeIndex.get())
        vModel().setSelectedCreditCard(vModel().selectedCardIndex)
    }

    /**
     * ================================= Card scanner =================================
     */
    private val cardScanLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onCardScanResult(result) }

    /**
     * Null result data or a missing extra, as when the scanner is closed with back, falls through
     * to the cancelled branch.
     */
    private fun onCardScanResult(result: ActivityResult) {
        val card = result.data?.let {
            // On API 33 and above the typed overload is used; below it, the untyped call plus a
            // safe cast turns any non-CreditCard parcelable into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(
                    CardIOActivity.EXTRA_SCAN_RESULT, CreditCard::class.java
                )
            } else {
                it.getParcelableExtra<Parcelable>(CardIOActivity.EXTRA_SCAN_RESULT) as? CreditCard
            }
        }
        if (null != card) {
            // scanned
            binding.edtCardNumber.requestEditTextFocus()
            binding.edtCardNumber.setInput(card.cardNumber)
            // Validates the scanned number directly, whatever its length, instead of relying on
            // the text listener's 16-character check.
            vModel().validateOtherCard(card.cardNumber)
        } else {
            // cancelled
            information(R.string.card_scan_was_cancelled)
        }
    }

    /**
     * ================================= View model section =================================
     */
    private fun observeViewModel(dataBinding: FragmentCardPaymentSelectionBinding, model: CardPaymentSelectionViewModel) {
        observe(model.validationLiveData) {
            dataBinding.btnNext.isEnabled = it
        }

        observe(model.paymentModeLiveData) {
            dataBinding.rbgPaymentMode.setItems(it)
        }

        observe(model.creditCardsLiveData) {
            cardsAdapter.setCards(it)
        }

        // Clearing selectedCard makes the Next click a no-op, because navigation runs only inside
        // selectedCard?.let.
        observe(model.noCreditCardLiveData) {
            dataBinding.noCreditCardIllustrationView.visible()
            model.selectedCard = null
        }

        // Also clears the selection, so a failed card load cannot navigate with a card chosen
        // earlier.
        observe(model.pendingCardsErrorLiveData) {
            binding.pendingCardsErrorViewState = it
            model.selectedCard = null
        }

        observe(model.validateOtherCardLiveData) {
            if (it) {
                dataBinding.edtCardNumber.updateStatus(AppTextField.Status.VALID)
            } else {
                dataBinding.edtCardNumber.updateStatus(AppTextField.Status.ERROR)
            }
        }
    }

    override fun bindViewModel(model: CardPaymentSelectionViewModel, dataBinding: FragmentCardPaymentSelectionBinding) {
        model.sendCardSelectionEvent()
        dataBinding.otherCardPaymentOptionActive = model.isOtherCardPaymentOptionActive

        dataBinding.layoutPendingCardsErrors.tvTryAgain.click {
            model.getCreditCards()
        }

        // Next stays disabled until validationLiveData emits true.
        dataBinding.btnNext.isEnabled = false

        dataBinding.edtCardNumber.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.cardNumber = input
                // validate card only if length is 16

                if (input.length == 16) {
                    model.validateOtherCard(input)
                }
            }
        })

        // Index 0 is the own-card mode: it hides the number field and scan icon and shows the card
        // details. Any other index does the reverse. validate() runs after the index is stored, so
        // it sees the new mode.
        dataBinding.rbgPaymentMode.setOnItemClickListener { index ->
            val selectedPaymentModeIndex = index.toInt()
            model.selectedPaymentModeIndex.set(selectedPaymentModeIndex)
            model.validate()
            if (selectedPaymentModeIndex == 0) {
                dataBinding.edtCardNumber.gone()
                dataBinding.ivScan.gone()
                dataBinding.llCardInformation.visible()
            } else {
                dataBinding.edtCardNumber.visible()
                dataBinding.ivScan.visible()
                dataBinding.llCardInformation.gone()
            }
        }

        /**
         * ================================= Recycler view configuration =================================
         */
        dataBinding.rvCards.adapter = getCardsAdapter()
        // The snap helper settles one card in place, and the listener reports each new snap
        // position while scrolling, which becomes the selected card. Item clicks are ignored.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(dataBinding.rvCards)
        // Attach indicator
        dataBinding.indicatorCards.attachToRecyclerView(dataBinding.rvCards)
        dataBinding.rvCards.addOnScrollListener(
            SnapOnScrollListener(
                snapHelper,
                object : OnSnapPositionChangeListener {
                    override fun onSnapPositionChange(position: Int) {
                        model.setSelectedCreditCard(position)
                    }

                    override fun onItemClicked(position: Int) {}
                },
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL
            )
        )

        // Mode 0 sends SELECTED_CARD and any other index sends OTHER_CARD; in both cases the
        // argument is model.selectedCard.
        dataBinding.btnNext.click {
            model.selectedCard?.let { card ->
                findNavController().navigate(
                    CardPaymentSelectionFragmentDirections.actionCardPaymentSelectionFragmentToCardPaymentAmountFragment(
                        card,
                        if (model.selectedPaymentModeIndex.get() == 0) {
                            CardPaymentFlow.SELECTED_CARD
                        } else {
                            CardPaymentFlow.OTHER_CARD
                        }
                    )
                )
            }
        }

        // Opens the card.io scanner with its logo hidden and manual entry suppressed; the result
        // comes back through onCardScanResult.
        dataBinding.ivScan.click {
            val scanIntent = Intent(requireContext(), CardIOActivity::class.java)
            scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
            cardScanLauncher.launch(scanIntent)
        }
        observeViewModel(dataBinding, model)
    }

    /**
     * Resolved from the Koin scope on first use. That first use is in bindViewModel, and the same
     * instance then receives the card lists.
     */
    private val cardsAdapter by lazy {
        getKoinScope().get<HorizontalCreditCardAdapter>()
    }

    /**
     * Gives the JVM method a distinct name so it does not clash with the getter generated for the
     * delegated cardsAdapter property.
     */
    @JvmName("cardsAdapterFromScope")
    private fun getCardsAdapter(): HorizontalCreditCardAdapter = cardsAdapter
}
