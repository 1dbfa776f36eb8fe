/*
 * Collects the amount, details, card and date for a Visa Plus transfer, then passes them on to a
 * confirmation screen. The recipient object arrives through navigation arguments and is stored on
 * the view model. The recipient's name, identifier and the local currency fill the header. Amount
 * and details edits are pushed into the view model as the user types. Cards are requested from the
 * view model, and two observers turn the result into either a card picker or an error view whose
 * tap retries the load.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.details

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.feature.transfers.databinding.FragmentVisaPlusTransferDetailsBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.DropDownPickerView
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.mobile.feature.transfers.R as TransfersR
import al.com.bkt.mobile.uicomponents.R as UiR

class VisaPlusTransferDetailsFragment :
    BaseFragment<VisaPlusTransferDetailsViewModel, FragmentVisaPlusTransferDetailsBinding>() {

    /**
     * Resolved lazily from the navigation arguments and read only through the navArgs getter at
     * the bottom of the class.
     */
    private val navArgsLazy: VisaPlusTransferDetailsFragmentArgs by navArgs()

    /**
     * Koin-injected lazily and read through the localInfoProvider getter, which supplies the
     * currency label.
     */
    private val localInfoLazy: LocalInfoProvider by inject()

    override fun getLayoutId(): Int = TransfersR.layout.fragment_visa_plus_transfer_details

    override val viewModel: Lazy<VisaPlusTransferDetailsViewModel>
        get() = viewModel()

    override fun bindViewModel(
        model: VisaPlusTransferDetailsViewModel,
        dataBinding: FragmentVisaPlusTransferDetailsBinding,
    ) {

        // Observers are attached before the first getTransferCards call, so the card result and
        // any error reach the picker and the error view.
        observeModel(model, dataBinding)
        dataBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = model
            // Must be set before the lines below read fullName and identifier, and before the next
            // button copies this object.
            model.transferDomain = navArgs.transferDomain
            // The avatar gets the recipient's full name, with gender left undefined.
            ivProfile.user = ProfileImageView.User(
                name = model.transferDomain.fullName,
                imageUrl = "",
                gender = ProfileImageView.Gender.UNDEFINED
            )
            model.getTransferCards()
            tvName.text = model.transferDomain.fullName
            tvDescription.text = model.transferDomain.identifier
            tvCurrency.text = localInfoProvider.localCurrency
            // Only the first callback argument is used, and it is converted to Double on every
            // change.
            edtAmount.setAmountChangeListener { amount, _ ->
                model.amount = amount.toDouble()
            }
            // Keeps model.details in step with each text change.
            edtDetails.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.details = input
                }
            })
            // copy keeps every other field of the incoming transfer and overrides four. The card
            // and amount come from the view model, while the details and date are read straight
            // from the views when the button is tapped.
            btnNext.click {
                findNavController().navigate(
                    VisaPlusTransferDetailsFragmentDirections.actionVisaPlusTransferDetailsFragmentToVisaPlusTransferConfirmationFragment(
                        model.transferDomain.copy(
                            selectedTransferCard = model.selectedCard,
                            amount = model.amountPair,
                            transferDetails = edtDetails.currentInput,
                            transferDate = datePicker.date
                        )
                    )
                )
            }

            // Retry shows progress on the picker and reloads; the outcome arrives through the two
            // observers in observeModel.
            errorCards.root.click {
                cardPicker.showProgress()
                model.getTransferCards()
            }
            // Defaults the transfer date to today when the view is bound.
            datePicker.selectToday(requireContext())

        }

    }

    private fun observeModel(
        model: VisaPlusTransferDetailsViewModel,
        dataBinding: FragmentVisaPlusTransferDetailsBinding,
    ) {
        // An empty list leaves the picker unchanged, so earlier items stay visible. The
        // selected-item binder fades the name to half opacity unless isLabel is true. Choosing a
        // row stores its index in selectedCardIndex, which also seeds the initial selection on the
        // next emission.
        observe(model.cardsLiveData) { cards ->
            if (cards.isNotEmpty()) {
                // One inflater and binder pair draws the collapsed selected card, and the other
                // draws each row in the bottom sheet. Both show the card description and the
                // masked number.
                dataBinding.cardPicker.setItems(
                    fragmentManager = childFragmentManager,
                    items = cards,
                    selectedItemInflater = { inflater, container ->
                        inflater.inflate(
                            UiR.layout.item_account_selection, container, false
                        )
                    },
                    selectedItemBinder = { account, view, isLabel ->
                        val txtName = view.findViewById<MaterialTextView>(UiR.id.txt_account_name)
                        val txtAmount = view.findViewById<MaterialTextView>(UiR.id.txt_account_amount)
                        val imgAccount = view.findViewById<ImageView>(UiR.id.img_account)

                        txtName.text = account.cardDescription
                        txtName.alpha = if (isLabel) 1f else 0.5f

                        txtAmount.text = account.maskedCardNumber

                        if (account.cardImageUrl.isNotEmpty()) {
                            imgAccount.loadImage(account.cardImageUrl)
                            // Passing 0 removes the view's background once a remote card image is
                            // requested.
                            imgAccount.setBackgroundResource(0)
                        } else {
                            // context is nullable here, so if the fragment is detached the
                            // fallback drawable may be null.
                            imgAccount.setImageDrawable(context?.drawable(UiR.drawable.ic_account_card_32))
                        }
                    },
                    itemInflater = { inflater, container ->
                        inflater.inflate(
                            UiR.layout.item_account_display, container, false
                        )
                    },
                    itemBinder = { account, view, _ ->
                        val txtName = view.findViewById<MaterialTextView>(UiR.id.tv_account_name)
                        val txtAmount = view.findViewById<MaterialTextView>(UiR.id.tv_account_amount)
                        val imgAccount = view.findViewById<ImageView>(UiR.id.iv_account)

                        txtName.text = account.cardDescription

                        txtAmount.text = account.maskedCardNumber

                        if (account.cardImageUrl.isNotEmpty()) {
                            imgAccount.loadImage(account.cardImageUrl)
                            imgAccount.setBackgroundResource(0)
                        } else {
                            imgAccount.setImageDrawable(context?.drawable(UiR.drawable.ic_account_card_32))
                        }
                    },
                    selectionListener = { item, _ ->
                        model.selectedCardIndex = item
                    },
                    initialSelectedIndex = model.selectedCardIndex,
                    bottomSheetTitle = localizedText(R.string.visa_plus_card_selection_title)
                )
            }
        }
        // Forwards each error state as it arrives to the error layout's bound variable.
        observe(model.errorCardsLiveData) {
            dataBinding.errorCards.errorViewState = it
        }
    }

    /**
     * Exposes the lazily delegated arguments under a shorter name used in bindViewModel.
     */
    private val navArgs: VisaPlusTransferDetailsFragmentArgs
        get() = navArgsLazy

    private val localInfoProvider: LocalInfoProvider
        get() = localInfoLazy
}
