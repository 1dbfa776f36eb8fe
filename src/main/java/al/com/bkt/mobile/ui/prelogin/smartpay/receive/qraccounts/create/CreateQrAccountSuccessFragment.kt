/*
 * Shows the success screen after a QR account is created. Title, description, primary button text
 * and action buttons come from the activity-scoped view model's successFragmentArgs, and the view
 * model's QR bitmap is shown in the success image. bindViewModel fills the texts and wires the
 * primary button to finish the host activity. It then builds the action buttons and registers the
 * fragment as their listener, so taps come back to onActionButtonClicked. The starting-balance
 * action opens the specify-amount screen for the newly created account. The permission launcher
 * saves a screenshot of the layout, named from the account's IBAN and currency.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.databinding.LayoutSmartpaySuccessBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.R
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.specifyamount.CreateQrAccountSpecifyAmountActivity
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts

import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.resolveViewModel

class CreateQrAccountSuccessFragment : BaseSuccessFragment<CreateQrAccountViewModel, LayoutSmartpaySuccessBinding>(),
    ActionButtonListener {

    /**
     * Resolved lazily through Koin on first use; only saveScreenshot uses it.
     */
    private val ioUtil by inject<IOUtility>()

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.layout_smartpay_success

    /**
     * Each read builds a new Lazy, but because resolution goes through the activity's
     * viewModelStore, every resolution returns the one view model held for that activity rather
     * than a fragment-owned instance.
     */
    override val viewModel: Lazy<CreateQrAccountViewModel> get() {
        return lazy(LazyThreadSafetyMode.NONE) {
            resolveViewModel(
                CreateQrAccountViewModel::class,
                requireActivity().viewModelStore,
                extras = defaultViewModelCreationExtras,
                qualifier = null,
                scope = getKoinScope(),
                parameters = null
            )
        }
    }

    override fun bindViewModel(model: CreateQrAccountViewModel, dataBinding: LayoutSmartpaySuccessBinding) {
        // Missing successFragmentArgs or fields become empty strings here rather than null.
        setAnimationView(
            model.successFragmentArgs?.title ?: "",
            model.successFragmentArgs?.description ?: "",
            Animation.SUCCESS.asset
        )
        setAppButtonPrimary(model.successFragmentArgs?.txtPrimaryBtn ?: "") {
            activity?.finish()
        }
        setActionButtons(model.successFragmentArgs?.actionButtons)
        // Assigned after the buttons are built; taps only happen later, so each tap already finds
        // this listener in place.
        actionButtonListener = this@CreateQrAccountSuccessFragment
    }

    /**
     * Null or empty info leaves the title view untouched and does not hide it.
     */
    override fun setInfoText(info: String?) {
        binding.txtInfoTitle.apply {
            if (info?.isNotEmpty() == true) {
                text = info
                visible()
            }
        }
    }

    /**
     * With a null or empty title, no click handler is attached and the button is not made visible.
     */
    override fun setAppButtonPrimary(title: String?, action: (() -> Unit)?) {
        binding.appBtnPrimary.apply {
            if (title?.isNotEmpty() == true) {
                text = title
                click { action?.invoke() }
                visible()
            }
        }
    }

    /**
     * Adds one ButtonsWithTitle per entry to actionButtonContainer; a null or empty list adds
     * nothing and leaves the container hidden.
     */
    override fun setActionButtons(actionButtons: List<ActionButton>?) {
        binding.apply {
            actionButtons?.apply {
                if (this.isNotEmpty()) {
                    forEach { button ->
                        actionButtonContainer.addView(ButtonsWithTitle(requireContext()).apply {
                            // Converts 80 dp to pixels for the current screen, for example 160 px
                            // at density 2.0.
                            minWidth = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 80F,
                                resources.displayMetrics
                            ).toInt()
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            title = getString(button.titleRes)
                            icon = button.iconRes
                            setIconTint(button.iconTint)
                            setButtonType(
                                0,
                                requireContext().color(button.bgColor)
                            )
                            click { onActionButtonTapped(button, it) }
                        })
                    }
                    actionButtonContainer.visible()
                }
            }
        }
    }

    /**
     * The texts are always shown, even when empty; the image comes from the view model's qrBitmap,
     * and when that is null ivSuccess keeps whatever it already shows.
     */
    override fun setAnimationView(title: String, description: String, animationAsset: String) {
        binding.apply {
            with(txtInfoTitle) {
                text = title
                visible()
            }
            with(txtInfoDescription) {
                text = description
                visible()
            }
            (vModel().qrBitmap)?.let {
                ivSuccess.apply {
                    setImageBitmap(it)
                }
            }
        }
    }

    private fun onActionButtonTapped(actionButton: ActionButton, sender: ButtonsWithTitle) {
        // Routes through the listener field, which bindViewModel sets to this fragment, so the tap
        // reaches onActionButtonClicked below.
        actionButtonListener?.onActionButtonClicked(actionButton)
    }

    override fun onActionButtonClicked(actionButton: ActionButton) {
        // Buttons are told apart by their icon resource; only the starting-balance icon triggers
        // an action, and any other icon does nothing.
        when (actionButton.iconRes) {
            al.com.bkt.mobile.uicomponents.R.drawable.ic_32_starting_balance -> {
                // When no account has been posted yet, the tap does nothing. The ticket carries
                // the account's id, IBAN, currency and holder name; the remaining fields are
                // blank, zero or false.
                vModel().newlyCreatedQrAccountLiveData.value?.let { qrAccount ->
                    navigate(
                        (CreateQrAccountSpecifyAmountActivity.callingIntent(
                                requireContext(),
                                QrTicketModel(
                                    qrAccount.id ?: "",
                                    qrAccount.iban ?: "",
                                    qrAccount.currency ?: "",
                                    "",
                                    0.0,
                                    "",
                                    false,
                                    "",
                                    0,
                                    "",
                                    "",
                                    "",
                                    "${qrAccount.name} ${qrAccount.surname}",
                                    ""
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the fragment is created. A grant saves a screenshot, and an exception thrown while
     * saving shows the failure message; a denial shows the permission message.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            try {
                saveScreenshot(binding.root, R.color.dusty_white)
            } catch (e: Exception) {
                information(al.com.bkt.localization.R.string.queue_ticket_save_fail)
            }
        } else {
            information(al.com.bkt.localization.R.string.saving_image_permission_needed)
        }
    }

    private fun saveScreenshot(view: View, color: Int) {
        // The background color is passed along with the view to the screenshot call.
        val bmp = ioUtil.takeScreenShot(requireContext(), view, color)
        // The file name is IBAN, a dash, then currency: IBAN "ABC" and currency "EUR" give
        // "ABC-EUR". With no account posted, string templates produce "null-null". The outcome is
        // reported through the success or fail listener message.
        ioUtil.saveImageToStorage(
            requireContext(),
            bmp,
            "${(vModel().newlyCreatedQrAccountLiveData.value)?.iban}-${(vModel().newlyCreatedQrAccountLiveData.value)?.currency}",
            successListener = {
                information(al.com.bkt.localization.R.string.queue_ticket_save_success)
            },
            failListener = {
                information(al.com.bkt.localization.R.string.queue_ticket_save_fail)
            })
    }
}
