/*
 * Shows the result screen built from navigation arguments: the corporate name, title and
 * descriptions with their text styles, and a QR image that can be shared as a screenshot or saved
 * as a JPEG. When the arguments ask for it, the screen also polls the view model for payment
 * status on the ticket id. An unpaid result triggers another request while the view model allows
 * retries, and then the manual check button is enabled. A paid result navigates on to a payment
 * success screen. Both system back and the action button go through goBack.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.add.success

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R as AppR
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.model.FileInformation
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.databinding.FragmentAddPosSuccessBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.enable
import al.com.bkt.mobile.extensions.isFragmentInBackStack
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.R as bktUiR
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.smartpos.SmartPosActivity
import al.com.bkt.mobile.util.extensions.setSrcQR
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.util.UUID
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddPosSuccessFragment :
    BaseFragment<AddPosSuccessViewModel, FragmentAddPosSuccessBinding>() {

    /**
     * successArgs holds the texts, styles, QR data and ticket id. checkPaymentStatus decides
     * whether payment polling starts at all.
     */
    private val navArgs by navArgs<AddPosSuccessFragmentArgs>()

    private val ioUtility: IOUtility by inject()

    override fun getLayoutId(): Int = AppR.layout.fragment_add_pos_success

    override val viewModel: Lazy<AddPosSuccessViewModel> get() = viewModel()

    override fun bindViewModel(
        model: AddPosSuccessViewModel,
        dataBinding: FragmentAddPosSuccessBinding
    ) {
        with(dataBinding) {

            tvCorpName.text = navArgs.successArgs.corpName

            // The first status request is sent while the view is being bound, so polling starts
            // without any user action; otherwise btnCheck keeps its layout visibility.
            if (navArgs.checkPaymentStatus) {
                model.getTicketDetails(navArgs.successArgs.id)
                btnCheck.visible()
            }

            handleBackPressed(viewLifecycleOwner) { goBack() }

            // On success the transaction id is put into the description as referenceNumber, and it
            // becomes an empty string when the id is null.
            observe(model.paymentEvent) { isPaymentDone ->
                if (isPaymentDone.isPaymentDone) {
                    findNavController().navigate(
                        AddPosSuccessFragmentDirections.actionAddPosSuccessFragmentToPaymentSuccessFragment2(
                            SuccessArgs(
                                title = localizedText(R.string.success),
                                description = localizedText(
                                    R.string.smartpos_payment_done_description,
                                    null,
                                    listOf(
                                        "referenceNumber" to isPaymentDone.transactionId.orEmpty()
                                    )
                                ),
                                animationAsset = Animation.SUCCESS_SMARTPOS,
                                txtPrimaryBtn = localizedText(R.string.return_to_smartpos),
                            )
                        ),
                    )
                } else {
                    // Only failed checks that were not automatic show a message, so background
                    // retries stay silent.
                    if (isPaymentDone.isAutomaticCheck.not())
                        information(R.string.manual_payment_check_fail_message)

                    // Each unpaid result sends another request while shouldRetryAgain returns
                    // true. Once it returns false, btnCheck is enabled so the user can retry by
                    // hand.
                    if (model.shouldRetryAgain()) {
                        model.getTicketDetails(navArgs.successArgs.id)
                    } else btnCheck.enable()
                }
            }

            // A failed request ends the automatic loop and lets the user retry by hand.
            observe(model.paymentErrorEvent) { btnCheck.enable() }

            // The same qr value is rendered here and also passed as base64Data when the image is
            // saved.
            ivQr.setSrcQR(navArgs.successArgs.qr)

            tvTitle.text = navArgs.successArgs.title
            TextViewCompat.setTextAppearance(tvTitle, navArgs.successArgs.titleStyle)

            tvDescription.text = navArgs.successArgs.description
            TextViewCompat.setTextAppearance(
                tvDescription,
                navArgs.successArgs.descriptionStyle
            )

            // Optional descriptions appear only when present, and their text appearance is applied
            // only when a style is also given.
            navArgs.successArgs.description2?.let {
                tvDescription2.visible()
                tvDescription2.text = it
                navArgs.successArgs.description2Style?.toInt()?.let { style ->
                    TextViewCompat.setTextAppearance(tvDescription2, style)
                }
            }

            navArgs.successArgs.description3?.let {
                tvDescription3.visible()
                tvDescription3.text = it
                navArgs.successArgs.description3Style?.toInt()?.let { style ->
                    TextViewCompat.setTextAppearance(tvDescription3, style)
                }
            }

            btnAction.click {
                goBack()
            }

            btnCheck.click {
                // The manual check passes false as the second argument, while the automatic calls
                // above leave it out. Its results come back through the same paymentEvent
                // observer.
                model.getTicketDetails(navArgs.successArgs.id, false)
            }

            btnShare.click {
                // Sharing captures the rendered ivQr view with the dusty_white color passed in,
                // rather than using the raw qr data.
                val shareImageBitmap = ioUtility.takeScreenShot(
                    requireContext(),
                    ivQr,
                    bktUiR.color.dusty_white
                )
                ioUtility.shareImage(
                    appID = "com.bkt.bktkosovo",
                    chooserTitle = localizedText(R.string.share),
                    bitmap = shareImageBitmap,
                    context = requireContext()
                )
            }

            btnSave.click {
                // Because the save runs in the view lifecycle scope, it is cancelled if the view
                // is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    ioUtility.saveFile(
                        context = requireContext(),
                        fileInformation = FileInformation(
                            fileName = "${UUID.randomUUID()}.jpg",
                            contentType = "image/jpeg",
                            base64Data = navArgs.successArgs.qr
                        ),
                        successListener = {
                            information(
                                R.string.file_save_success,
                                R.string.success
                            )
                        },
                        failListener = {
                            information(
                                R.string.file_save_fail,
                                R.string.information
                            )
                        },
                        sendResultNotification = true
                    )
                }
            }
        }
    }

    // Returns to the SmartPOS list if it is in the back stack, otherwise restarts SmartPosActivity.
    private fun goBack() {
        if (findNavController().isFragmentInBackStack(AppR.id.smartPosListFragment)) findNavController().popBackStack()
        else {
            // Without the list in the back stack, popping would not reach it, so the current
            // activity is finished and a new SmartPosActivity is started.
            requireActivity().finish()
            navigate(SmartPosActivity.callingIntent(requireContext()))
        }
    }
}
