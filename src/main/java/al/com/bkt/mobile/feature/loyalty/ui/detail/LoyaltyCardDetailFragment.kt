/*
 * Shows one loyalty card from the navigation arguments: its code, its holder name and a barcode
 * image sized to the screen width. Deleting goes from the delete button to a confirmation bottom
 * sheet and then to the view model. The fragment leaves the screen only when the view model's
 * card-deleted event fires, and that event is observed before any click handler is wired. Tapping
 * the barcode opens a bottom sheet when the card has a format, and shows an information message
 * when it does not.
 */
package al.com.bkt.mobile.feature.loyalty.ui.detail

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.loyalty.databinding.FragmentLoyaltyCardDetailBinding
import al.com.bkt.mobile.feature.loyalty.ui.barcode.LoyaltyBarcodeBottomSheet
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import android.graphics.Bitmap
import androidx.cardview.widget.CardView
import androidx.navigation.fragment.navArgs
import com.journeyapps.barcodescanner.BarcodeEncoder
import kotlin.collections.listOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyCardDetailFragment :
    BaseFragment<LoyaltyCardDetailViewModel, FragmentLoyaltyCardDetailBinding>() {

    private val stringProvider by inject<StringProvider>()

    private val args: LoyaltyCardDetailFragmentArgs by navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.feature.loyalty.R.layout.fragment_loyalty_card_detail

    override val viewModel: Lazy<LoyaltyCardDetailViewModel>
        get() = viewModel<LoyaltyCardDetailViewModel>()

    override fun bindViewModel(
        model: LoyaltyCardDetailViewModel,
        dataBinding: FragmentLoyaltyCardDetailBinding
    ) {
        // Registered first, so the deletion event is already observed by the time the user can
        // confirm a delete.
        observeCardDeleted(model, dataBinding)
        dataBinding.tvBarcode.text = args.loyaltyCard.code
        dataBinding.tvCardholder.text = args.loyaltyCard.holderName
        dataBinding.btnDelete.click { showDeleteConfirmation(model, it) }
        dataBinding.btnReturn.click { onReturnClicked(it) }
        dataBinding.cvBarcode.click { onBarcodeClicked(dataBinding, it) }
        // Any exception from sizing or encoding is printed and the image view is left unset, while
        // the text fields and buttons keep working.
        try {
            val barcodeEncoder = BarcodeEncoder()
            // Barcode spans the screen width minus the side spacing
            val width = resources.displayMetrics.widthPixels - resources.getDimension(
                al.com.bkt.mobile.uicomponents.R.dimen.space_xxlarge
            )
            // Height is the width divided by 1.95 and truncated. For example, a 1080 px screen
            // with 48 px of spacing gives a width of 1032 and a height of 529 (1032 / 1.95 ≈
            // 529.2).
            val bitmap: Bitmap = barcodeEncoder.encodeBitmap(
                args.loyaltyCard.code,
                args.loyaltyCard.format,
                width.toInt(),
                (width / 1.95).toInt()
            )
            dataBinding.ivBarcode.setImageBitmap(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeCardDeleted(
        viewModel: LoyaltyCardDetailViewModel,
        dataBinding: FragmentLoyaltyCardDetailBinding
    ) {
        observe(viewModel.cardDeletedEvent) {
            onCardDeleted(it)
        }
    }

    /**
     * Each emission of the deletion event navigates back from the detail screen.
     */
    private fun onCardDeleted(deleted: Unit) {
        goBack()
    }

    /**
     * Title and message both fill the storeName placeholder with the card's store name. Deletion
     * is requested only from the sheet's confirm button, so dismissing the sheet leaves the card
     * in place.
     */
    private fun showDeleteConfirmation(viewModel: LoyaltyCardDetailViewModel, view: AppButton) {
        BottomSheetConfirmDialog
            .newInstance(
                title = stringProvider.getLocalizedTextById(
                    R.string.delete_card_title,
                    listOf("storeName" to args.loyaltyCard.storeName)
                ),
                message = stringProvider.getLocalizedTextById(
                    R.string.delete_card_description,
                    listOf("storeName" to args.loyaltyCard.storeName)
                ),
                buttonText = stringProvider.getLocalizedTextById(R.string.confirm),
                buttonClickListener = { onDeleteConfirmed(viewModel) },
                animationAsset = Animation.DELETE_LOYALTY_CARD.asset
            )
            .show(childFragmentManager, "deleteCard")
    }

    private fun onReturnClicked(view: AppButton) {
        goBack()
    }

    /**
     * The bottom sheet needs a non-null format, so a card without one gets an information message
     * instead.
     */
    private fun onBarcodeClicked(
        dataBinding: FragmentLoyaltyCardDetailBinding,
        view: CardView
    ) {
        val format = args.loyaltyCard.format
        format?.let {
            LoyaltyBarcodeBottomSheet
                .newInstance(args.loyaltyCard.code, it)
                .show(childFragmentManager, "barcodeDialog")
        } ?: information(R.string.loyalty_barcode_format_not_recognized)
    }

    /**
     * Passes the card id from the navigation arguments. Navigating back happens later, through
     * cardDeletedEvent, and not here.
     */
    private fun onDeleteConfirmed(viewModel: LoyaltyCardDetailViewModel) {
        viewModel.deleteCard(args.loyaltyCard.id)
    }
}
