/*
 * Shows one SmartPOS account taken from the navigation arguments: its business name, its QR code
 * and buttons that act on it. All wiring happens in bindViewModel. The add-POS and specify-amount
 * bottom sheets report back through listeners that navigate to the add-POS success screen.
 * Cancelling goes through a confirmation dialog into the view model, and the view model's
 * closePosAccountEvent then drives navigation to the close success screen. Sharing renders the QR
 * view to a bitmap through IOUtility and passes it on to be shared.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.detail

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.databinding.FragmentSmartPosDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.smartpos.add.AddPosBottomSheet
import al.com.bkt.mobile.ui.prelogin.smartpos.add.success.AddPosSuccessArgs
import al.com.bkt.mobile.ui.prelogin.smartpos.detail.specifyamount.SpecifyAmountBottomSheet
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.util.extensions.setSrcQR

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment that shows details of a SmartPOS account
 */
class SmartPosDetailFragment :
    BaseFragment<SmartPosDetailViewModel, FragmentSmartPosDetailBinding>() {

    /**
     * Injected lazily through Koin and used only by the share button, to take the screenshot and
     * share it.
     */
    private val utility: IOUtility by inject()
    /**
     * Lazily read from the fragment arguments. Every handler below reads the account's id, QR,
     * currency or business name from it, so the fragment must be opened with these arguments.
     */
    private val args: SmartPosDetailFragmentArgs by navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_smart_pos_detail

    /**
     * Each read builds a new Lazy, but Koin's viewModel delegate resolves it from this fragment's
     * ViewModelStore, so the same view model instance comes back each time.
     */
    override val viewModel: Lazy<SmartPosDetailViewModel> get() = viewModel()

    override fun bindViewModel(
        model: SmartPosDetailViewModel,
        dataBinding: FragmentSmartPosDetailBinding
    ) {
        //set the data of the account
        dataBinding.tvCorpName.text =
            args.posAccount.additionalData["businessName"] ?: ""
        // The QR is nullable. When it is null, the image view keeps whatever the layout gives it.
        args.posAccount.qr?.let {
            dataBinding.ivQr.setSrcQR(it)
        }
        dataBinding.tvAddPos.click {
            //create add pos bottom sheet fragment
            AddPosBottomSheet.newInstance().apply {
                // Stops the sheet from closing on back press or an outside tap, so it only closes
                // through its own actions.
                isCancelable = false
                // Runs when the sheet succeeds. A missing QR or business name becomes an empty
                // string, and the masked IBAN is shown as the description. The four trailing nulls
                // fill the remaining positional parameters of AddPosSuccessArgs.
                // checkPaymentStatus is false here, while the specify-amount flow passes true.
                setCompleteListener { posAccount ->
                    this@SmartPosDetailFragment.findNavController().navigate(
                        SmartPosDetailFragmentDirections.actionSmartPosDetailFragmentToAddPosSuccessFragment(
                            AddPosSuccessArgs(
                                qr = posAccount.qr.orEmpty(),
                                id = posAccount.id,
                                title = this@SmartPosDetailFragment.localizedText(al.com.bkt.localization.R.string.smartpos_add_success_title),
                                corpName =
                                posAccount.additionalData["businessName"]
                                    .orEmpty(),
                                titleStyle = R.style.HeadlineSmallStyle,
                                description = posAccount.maskedIban,
                                descriptionStyle = R.style.MediumTextAppearance,
                                null,
                                null,
                                null,
                                null
                            ),
                            checkPaymentStatus = false
                        )
                    )
                }
                setFailListener {
                    // The failure arrives as a pair: the API error first, a throwable second. If
                    // the API error is present, it goes to handleError. Otherwise the throwable
                    // does. If both are null, nothing is reported.
                    it.first?.let { error ->
                        //handle api error
                        model.handleError(error)
                    } ?: it.second?.let { throwable ->
                        //handle crash
                        model.handleError(throwable)
                    }
                }
            }.show(childFragmentManager, "addPos")
        }

        // Closing never happens directly on this tap. The API call runs only after the user
        // confirms in the dialog, and its outcome comes back through closePosAccountEvent, which
        // is observed at the end of bindViewModel.
        dataBinding.btnCancel.click {
            //ask user for confirmation
            val dialog = BottomSheetConfirmDialog.newInstance(
                title = localizedText(al.com.bkt.localization.R.string.smartpos_cancel_account),
                message = localizedText(al.com.bkt.localization.R.string.smartpos_cancel_account_description),
                buttonText = localizedText(al.com.bkt.localization.R.string.confirm),
                animationAsset = Animation.SMARTPAY_NO_ACCOUNT.asset,
                buttonClickListener = {
                    //call the api to cancel this account
                    model.closePosAccount(args.posAccount.id)
                }
            )
            dialog.show(childFragmentManager, "confirmationDialog")
        }

        dataBinding.btnTransactions.click {
            //navigate to transaction with the id of
            //current pos account
            findNavController().navigate(
                SmartPosDetailFragmentDirections.actionSmartPosDetailFragmentToSmartPosTransactionFragment(
                    identifier = args.posAccount.id
                )
            )
        }

        dataBinding.btnShare.click {
            // Captures only the QR image view, not the whole screen, passing a framework colour
            // resource along with it.
            val bitmap = utility.takeScreenShot(
                requireContext(),
                dataBinding.ivQr,
                al.com.bkt.mobile.framework.R.color.dusty_white
            )
            val title = localizedText(al.com.bkt.localization.R.string.share)
            // Hands the captured bitmap and the localized share title to the utility, which needs
            // the context to start the share.
            utility.shareImage(
                "com.bkt.bktkosovo",
                title,
                bitmap,
                requireContext()
            )
        }

        dataBinding.btnSpecifyAmount.click {
            // Opens the sheet for this account's id. A missing currency is passed as an empty
            // string.
            val bottom = SpecifyAmountBottomSheet.newInstance(
                id = args.posAccount.id,
                currency = args.posAccount.currency.orEmpty()
            ).apply {
                // The result carries the new ticket's QR, id, amount, currency and expiry date.
                // The title is the amount formatted in that currency. The business name comes from
                // the current account, not from the result. The expiry date is reparsed from
                // DEFAULT_FORMAT_WITHOUT_TIME into SMART_POS_DATE_TIME and put in place of the
                // expire_date placeholder. The final true is checkPaymentStatus.
                setOnCompleteListener {
                    this@SmartPosDetailFragment.findNavController().navigate(
                        SmartPosDetailFragmentDirections.actionSmartPosDetailFragmentToAddPosSuccessFragment(
                            AddPosSuccessArgs(
                                qr = it.qr,
                                id = it.id,
                                title = it.amount.toMoneyFormat(
                                    this@SmartPosDetailFragment.requireContext(),
                                    currency = it.currency
                                ),
                                corpName =
                                args.posAccount.additionalData["businessName"]
                                    ?: "",
                                titleStyle = R.style.HeadlineSmallStyle,
                                description = this@SmartPosDetailFragment.localizedText(
                                    al.com.bkt.localization.R.string.smartpos_ticket_expire_time,
                                    replacementList = listOf(
                                        "expire_date" to it.expireDate.formatStringDate(
                                            inputFormat = DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                                            outputFormat = DateFormats.SMART_POS_DATE_TIME
                                        ),
                                    )
                                ),
                                descriptionStyle = R.style.MediumTextAppearance,
                                null,
                                null,
                                null,
                                null
                            ), true
                        )
                    )
                }
            }
            bottom.show(childFragmentManager, "specifyAmount")
        }

        // Navigates whenever the view model emits closePosAccountEvent. The success screen shows a
        // deactivation message and a button labelled to return to SmartPOS.
        observe(model.closePosAccountEvent) {
            findNavController().navigate(
                SmartPosDetailFragmentDirections.actionSmartPosDetailFragmentToClosePosAccountSuccessFragment(
                    SuccessArgs(
                        title = localizedText(al.com.bkt.localization.R.string.success),
                        description = localizedText(al.com.bkt.localization.R.string.account_deactivated),
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = localizedText(al.com.bkt.localization.R.string.return_to_smartpos)
                    )
                )
            )
        }
    }

}
