/*
 * Shows a QR image with its record details and, on confirm, asks the activity-shared view model to
 * deactivate a QR account or cancel a ticket, depending on the navigation flow. bindViewModel
 * copies the navigation argument into the model, decodes the image, wires the button and starts
 * the observers. Each result observer then navigates to one common success screen, passing text
 * that matches the kind of result.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.deactivate

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.smartpay.qraccount.DeactivateQrAccountResponse
import al.com.bkt.mobile.data.model.smartpay.ticket.DeactivateTicketResponse
import al.com.bkt.mobile.databinding.FragmentQrDeactivateBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class QrDeactivateFragment : BaseFragment<QrDeactivateViewModel, FragmentQrDeactivateBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_qr_deactivate

    override val viewModel: Lazy<QrDeactivateViewModel> get() = activityViewModel()

    private val args by navArgs<QrDeactivateFragmentArgs>()

    override fun bindViewModel(model: QrDeactivateViewModel, dataBinding: FragmentQrDeactivateBinding) {
        // The model is scoped to the activity, so its deactivateData is overwritten here from this
        // screen's arguments before anything reads it. The binding, the image decode and the click
        // handler all rely on this assignment coming first.
        model.deactivateData = args.deactivateData
        dataBinding.qrData = model.deactivateData

        // Base64.decode throws IllegalArgumentException on malformed input. decodeByteArray
        // returns null for bytes that are not an image, and setImageBitmap(null) leaves ivQr
        // empty.
        val imageBytes = Base64.decode(model.deactivateData.qr, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        dataBinding.ivQr.setImageBitmap(bitmap)

        dataBinding.btnConfirm.setOnClickListener { onConfirmClick(model, it) }
        observeResults(dataBinding, model)
    }

    private fun onConfirmClick(model: QrDeactivateViewModel, view: View) {
        // Any flow other than QR_ACCOUNT takes the ticket path. Both paths send the same id from
        // deactivateData.
        if (args.flow == DeactivateFlow.QR_ACCOUNT)
            model.deactivateQrAccount(model.deactivateData.id)
        else
            model.deactivateTicket(model.deactivateData.id)
    }

    /**
     * Each LiveData has its own handler, so the success text shown depends on which result
     * arrives, not on args.flow.
     */
    private fun observeResults(dataBinding: FragmentQrDeactivateBinding, model: QrDeactivateViewModel) {
        observe(model.deactivateQRLiveData) {
            showAccountDeactivated(it)
        }

        observe(model.deactivateTicketLiveData) {
            showTicketCancelled(it)
        }
    }

    private fun showAccountDeactivated(response: DeactivateQrAccountResponse) {
        navigateToSuccess(
            message = localizedText(R.string.account_deactivated),
            buttonText = R.string.return_to_qr_accounts,
        )
    }

    private fun showTicketCancelled(response: DeactivateTicketResponse) {
        navigateToSuccess(
            message = localizedText(R.string.ticket_cancelled),
            buttonText = R.string.return_to_ticket_requests,
        )
    }

    /**
     * The button text arrives as a resource id and is turned into a string here, alongside the
     * title, before both are packed into SuccessArgs for the destination.
     */
    private fun navigateToSuccess(message: String, @StringRes buttonText: Int) {
        findNavController().navigate(
            QrDeactivateFragmentDirections.actionQrDeactivateFragmentToQrDeactivateSuccessFragment(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = message,
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(buttonText)
                )
            )
        )
    }

}
