/*
 * Shows the screen that confirms splitting a credit-card amount into installments, filling it
 * entirely from navigation arguments and sending the request through the view model.
 * `bindViewModel` binds the settings, reports a settings event, loads the images, formats the
 * amounts, date and rate, wires the confirm button and then starts observing the result. A tap on
 * confirm passes the card, reference, amount, date, commission and installment count to
 * `divideInstallment`. When `installmentLiveData` emits true, the fragment navigates to a success
 * screen whose text is built from the same arguments.
 */
package al.com.bkt.mobile.cards.credit.ui.divideinstallment.settings

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.cards.databinding.FragmentCreditCardInstallmentPaymentSettingsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView
import al.com.bkt.mobile.uicomponents.maskMiddle

import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstallmentPaymentSettingsFragment :
    BaseFragment<InstallmentPaymentSettingsViewModel, FragmentCreditCardInstallmentPaymentSettingsBinding>() {

    /**
     * Supplies `installmentSettings`, `montlyPayment`, `offer` and `cardPosition`; `navArgs` reads
     * the fragment's arguments lazily on first access.
     */
    private val args by navArgs<InstallmentPaymentSettingsFragmentArgs>()
    private val stringProvider: StringProvider by inject()

    override fun getLayoutId(): Int = al.com.bkt.mobile.cards.R.layout.fragment_credit_card_installment_payment_settings
    override val viewModel: Lazy<InstallmentPaymentSettingsViewModel>
        get() = viewModel<InstallmentPaymentSettingsViewModel>()

    private fun observeInstallment(viewModel: InstallmentPaymentSettingsViewModel) {
        // Every emitted value goes to `navigateToSuccess`, which acts only on true.
        observe(viewModel.installmentLiveData) { result ->
            navigateToSuccess(result)
        }
    }

    private fun navigateToSuccess(isInstallment: Boolean) {
        // A false result leaves the user on this screen with nothing shown. The success text uses
        // the arguments rather than the result, so it repeats the monthly amount and count from
        // this screen.
        if (isInstallment) {
            findNavController().navigate(
                InstallmentPaymentSettingsFragmentDirections.actionToDivideInstallmentSuccessFragment(
                    SuccessArgs(
                        title = localizedText(R.string.success),
                        description = localizedText(
                            R.string.monthly_payment_with_amount,
                            replacementList = listOf(
                                "amount" to stringProvider.getFormattedMoney(
                                    args.montlyPayment.installmentAmount,
                                    args.installmentSettings.currency
                                )
                            )
                        ),
                        animationAsset = Animation.SUCCESS_BILL,
                        infoText = localizedText(
                            R.string.installment_with_count,
                            replacementList = listOf(
                                "instalmentsNumber" to args.offer.instalmentsNumber.toString()
                            )
                        ),
                        txtPrimaryBtn = localizedText(R.string.go_to_credit_card_details),
                        txtTertiaryBtn = localizedText(R.string.return_my_finance)
                    ),
                    cardPosition = args.cardPosition,
                    cardHolderName = args.installmentSettings.cardHolderName
                )
            )
        }
    }

    private fun selectDefaultInstalment(hcv: HorizontalCollectionView) {
        hcv.select(1)
    }

    private fun onConfirmClicked(viewModel: InstallmentPaymentSettingsViewModel, button: AppButton) {

        // Amounts, commission amount and rate are converted to Float here. The installment count
        // comes from the single offer, not from the collection view's selection.
        viewModel.divideInstallment(
            args.installmentSettings.cardNumber,
            args.installmentSettings.referenceNumber,
            args.installmentSettings.amount.toFloat(),
            args.installmentSettings.transferDate,
            args.montlyPayment.commissionAmount.toFloat(),
            args.montlyPayment.commissionRate.toFloat(),
            args.offer.instalmentsNumber
        )
    }

    // Without a card name, the card number is centered vertically beside the card image.
    private fun adjustCardNumberLayout() {
        binding.titleCreditCardName.gone()
        val constraintsSet = ConstraintSet()
        // Cloning copies the layout's current constraints, so applying the set changes only the
        // three connections below and keeps every other constraint in place.
        constraintsSet.clone(binding.clRoot)
        // Tying both top and bottom to the image's top and bottom centers the number vertically
        // against the image.
        constraintsSet.connect(
            al.com.bkt.mobile.cards.R.id.title_credit_card_no,
            ConstraintSet.TOP,
            al.com.bkt.mobile.cards.R.id.img_credit_card,
            ConstraintSet.TOP
        )

        constraintsSet.connect(
            al.com.bkt.mobile.cards.R.id.title_credit_card_no,
            ConstraintSet.BOTTOM,
            al.com.bkt.mobile.cards.R.id.img_credit_card,
            ConstraintSet.BOTTOM
        )
        // Places the number after the image's end edge, separated by the `space_large` dimension.
        constraintsSet.connect(
            al.com.bkt.mobile.cards.R.id.title_credit_card_no,
            ConstraintSet.START,
            al.com.bkt.mobile.cards.R.id.img_credit_card,
            ConstraintSet.END,
            resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_large)
        )
        constraintsSet.applyTo(binding.clRoot)
    }

    override fun bindViewModel(
        model: InstallmentPaymentSettingsViewModel,
        dataBinding: FragmentCreditCardInstallmentPaymentSettingsBinding
    ) {
        // Exposes the settings to the layout's binding expressions.
        dataBinding.settings = args.installmentSettings

        // Sent each time `bindViewModel` runs, with the settings, monthly payment and the offer's
        // fee rate.
        model.sendInstallmentPaymentSettingsEvent(
            settings = args.installmentSettings,
            monthlyPayment = args.montlyPayment,
            feeRate = args.offer.feeRate
        )

        // The placeholder is the settings' own `cardIcon` resource when it is non-null, otherwise
        // the default card drawable.
        dataBinding.imgCreditCard.loadImage(url = args.installmentSettings.cardIconUrl,
            placeholder = requireContext().drawable(
                args.installmentSettings.cardIcon
                    ?: al.com.bkt.mobile.uicomponents.R.drawable.ic_default_card
            ))

        with(dataBinding.hcvInstallmentCounts) {
            // The list always holds exactly one option, the offer's installment count, so it
            // cannot be changed on this screen.
            setData(listOf(args.offer.instalmentsNumber.toString()))
            // `post` delays the selection until the view has handled the new data in a later
            // frame.
            post { selectDefaultInstalment(this) }
        }

        dataBinding.imgMerchant.setAccountImage(
            args.installmentSettings.merchantIconPath,
            if (args.installmentSettings.type == "C") requireContext().drawable(
                al.com.bkt.mobile.uicomponents.R.drawable.ic_account_image_green
            )
            else requireContext().drawable(
                al.com.bkt.mobile.uicomponents.R.drawable.ic_account_image_red
            )
        )

        // The monthly and total amounts both use `cardCurrency` and the same 0.58f factor, so they
        // are formatted alike.
        dataBinding.txtMonthlyAmountValue.text = args.montlyPayment.installmentAmount.toMoneyFormatExponentResize(
            requireContext(), args.installmentSettings.cardCurrency, 0.58f
        )

        dataBinding.tvTotalAmountValue.text = args.montlyPayment.totalAmountToBePaid.toMoneyFormatExponentResize(
            requireContext(), args.installmentSettings.cardCurrency, 0.58f
        )

        // Reparses the stored date from `DEFAULT_FORMAT_WITHOUT_TIME` and shows it in
        // `DAY_MONTH_COMMA_YEAR_FORMAT`.
        dataBinding.txtLastPaymentDate.text = args.installmentSettings.lastPaymentDate.formatStringDate(
            DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
            DateFormats.DAY_MONTH_COMMA_YEAR_FORMAT
        )

        // The rate's `toString()` fills the string's placeholder, so a fee rate of 1.5 is inserted
        // as "1.5".
        dataBinding.txtInterestValue.text = String.format(
            getString(R.string.interes_value), args.offer.feeRate.toString()
        )

        // The full number is stored in `installmentSettings`; only the masked form is displayed.
        dataBinding.titleCreditCardNo.text = args.installmentSettings.cardNumber.maskMiddle()

        // The test is on `cardType`, while the view hidden in `adjustCardNumberLayout` is the
        // card-name title.
        if (args.installmentSettings.cardType.isEmpty()) {
            adjustCardNumberLayout()
        }

        dataBinding.btnConfirm.click {
            // Each tap starts a new `divideInstallment` request with the same arguments.
            onConfirmClicked(model, it)
        }

        // Observation starts last, after the confirm button has been wired.
        observeInstallment(model)
    }
}
