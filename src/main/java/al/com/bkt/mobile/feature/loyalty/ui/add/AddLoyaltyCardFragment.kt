/*
 * Screen for adding a loyalty card, driven by AddLoyaltyCardViewModel through a data-binding
 * layout. Binding first subscribes to the view model's store, error, validation and save events,
 * then requests the store list; tapping the error view requests it again. Typed cardholder and
 * store names go to the view model as they change. The Next button opens a barcode scanner
 * activity limited to eight linear formats, and its result comes back through scannerLauncher into
 * handleScanResult, which asks the view model to save the card. The save event then navigates to a
 * success screen.
 */
package al.com.bkt.mobile.feature.loyalty.ui.add

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.feature.loyalty.data.BarcodeType
import al.com.bkt.mobile.feature.loyalty.data.Card
import al.com.bkt.mobile.feature.loyalty.data.Store
import al.com.bkt.mobile.feature.loyalty.databinding.FragmentAddLoyaltyCardBinding
import al.com.bkt.mobile.feature.loyalty.databinding.ItemStoreSelectionBinding
import al.com.bkt.mobile.feature.loyalty.ui.scan.LoyaltyCardScannerActivity
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.AppTextField
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.zxing.BarcodeFormat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddLoyaltyCardFragment :
    BaseFragment<AddLoyaltyCardViewModel, FragmentAddLoyaltyCardBinding>() {

    /**
     * Qualified with the feature module's R because the imported R is the localization module's.
     */
    override fun getLayoutId() = al.com.bkt.mobile.feature.loyalty.R.layout.fragment_add_loyalty_card

    /**
     * Koin's viewModel() resolves the instance from this fragment's ViewModelStore, so each read
     * of the getter returns the same view model.
     */
    override val viewModel get() = viewModel<AddLoyaltyCardViewModel>()

    override fun bindViewModel(
        model: AddLoyaltyCardViewModel,
        dataBinding: FragmentAddLoyaltyCardBinding
    ) {
        // Observers are attached before the getStores() call at the end of this method, so the
        // list or error event it produces already has a listener.
        observeViewModelEvents(model, dataBinding)

        // Hands the loading state to the layout, which binds progress display to it.
        dataBinding.loadingState = model.loadingState
        // The click callback receives the AppButton itself, which is passed on to
        // launchBarcodeScanner.
        dataBinding.btnNext.click {
            launchBarcodeScanner(it)
        }

        // Every text change is forwarded as typed.
        dataBinding.etCardholderName.appTextFieldListener =
            object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.onCardHolderChanged(input)
                }
            }

        dataBinding.etStoreName.appTextFieldListener =
            object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.onStoreNameChanged(input)
                }
            }

        // Tapping the error view repeats the store request, and its outcome returns through the
        // same storeListRetrievedEvent or storeListErrorEvent observers.
        dataBinding.errorStoreList.root.click { reloadStores(model, it) }

        model.getStores()
    }

    private fun launchBarcodeScanner(button: AppButton) {
        // The scanner is told which formats to accept: EAN-8/13, Code 128/39/93, ITF and UPC-A/E.
        val scannerIntent = LoyaltyCardScannerActivity.callingIntent(
            requireContext(),
            arrayListOf(
                BarcodeFormat.EAN_8,
                BarcodeFormat.EAN_13,
                BarcodeFormat.CODE_128,
                BarcodeFormat.CODE_39,
                BarcodeFormat.CODE_93,
                BarcodeFormat.ITF,
                BarcodeFormat.UPC_A,
                BarcodeFormat.UPC_E
            )
        )
        // Launching through the registered launcher routes the scanner's result to
        // handleScanResult instead of the fragment's legacy onActivityResult.
        scannerLauncher.launch(scannerIntent)
    }

    private fun reloadStores(
        viewModel: AddLoyaltyCardViewModel,
        view: View
    ) = viewModel.getStores()

    /**
     * Each event maps to exactly one view update.
     */
    private fun observeViewModelEvents(
        viewModel: AddLoyaltyCardViewModel,
        dataBinding: FragmentAddLoyaltyCardBinding
    ) {
        observe(viewModel.storeSelectionEvent) { showSelectedStore(dataBinding, it) }
        observe(viewModel.storeListRetrievedEvent) {
            setupStoreDropDown(dataBinding, viewModel, it)
        }
        observe(viewModel.storeListErrorEvent) { showErrorState(dataBinding, it) }
        // The validation flag directly enables or disables the Next button.
        observe(viewModel.validationEvent) { enabled -> setNextButtonEnabled(dataBinding, enabled) }
        observe(viewModel.saveCardEvent) { navigateToSaveSuccess(it) }
    }

    private fun setupStoreDropDown(
        dataBinding: FragmentAddLoyaltyCardBinding,
        viewModel: AddLoyaltyCardViewModel,
        storeList: List<Store>
    ) {
        // Items come from viewModel.storeList, and the preselected position from
        // viewModel.selectedStoreIndex, so rebuilding the dropdown keeps the earlier choice. The
        // selected slot and each menu row both inflate item_store_selection; the hint uses a
        // medium text view.
        dataBinding.dropDownStore.setItems(
            fragmentManager = childFragmentManager,
            items = viewModel.storeList,
            selectedItemInflater = { inflater, parent ->
                inflateStoreSelectionView(
                    inflater,
                    parent
                )
            },
            selectedItemBinder = { item, view, isSelected ->
                bindSelectedStoreItem(item, view, isSelected)
            },
            itemInflater = { layoutInflater, parent ->
                inflateStoreItemView(
                    layoutInflater,
                    parent
                )
            },
            itemBinder = { item, view, isSelected -> bindStoreItem(item, view, isSelected) },
            selectionListener = { selected, menuItem ->
                onStoreItemSelected(viewModel, selected, menuItem)
            },
            initialSelectedIndex = viewModel.selectedStoreIndex,
            bottomSheetTitle = stringProvider.getLocalizedTextById(R.string.choose_store),
            hintText = stringProvider.getLocalizedTextById(R.string.hint_choose_store),
            hintTextInflater = { layoutInflater, parent ->
                inflateTextItemView(
                    layoutInflater,
                    parent
                )
            },
            hintTextBinder = { text, view -> bindHintText(text, view) }
        )
    }

    /**
     * The name is shown at half opacity unless the store's own selected flag is true. A non-empty
     * image URL wins; otherwise the drawable in storeImageIcon is used. If both are absent, the
     * image view is left untouched and may keep a previous image.
     */
    private fun bindSelectedStoreItem(item: Store, view: View, isSelected: Boolean) {
        with(ItemStoreSelectionBinding.bind(view)) {
            tvStoreName.text = item.storeName
            tvStoreName.alpha = if (item.selected) 1f else 0.5f
            if (item.storeImageUrl.isNotEmpty()) {
                ivStoreImage.loadImage(item.storeImageUrl)
            } else {
                item.storeImageIcon?.let {
                    ivStoreImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            it
                        )
                    )
                }
            }
        }
    }

    private fun inflateStoreItemView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup
    ): View {
        return inflater.inflate(al.com.bkt.mobile.feature.loyalty.R.layout.item_store_selection, viewGroup, false)
    }

    /**
     * Same image rules as the selected slot, but the name keeps full opacity.
     */
    private fun bindStoreItem(item: Store, view: View, isSelected: Boolean) {
        with(ItemStoreSelectionBinding.bind(view)) {
            tvStoreName.text = item.storeName
            if (item.storeImageUrl.isNotEmpty()) {
                ivStoreImage.loadImage(item.storeImageUrl)
            } else {
                item.storeImageIcon?.let {
                    ivStoreImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            it
                        )
                    )
                }
            }
        }
    }

    private fun onStoreItemSelected(
        viewModel: AddLoyaltyCardViewModel,
        selected: Int,
        menuItem: Store
    ) {
        // Only the position goes to the view model, which is expected to resolve it against the
        // same storeList the dropdown was given.
        viewModel.onStoreSelected(selected)
    }

    private fun inflateTextItemView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): View = layoutInflater.inflate(
        al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
        parent,
        false
    )

    /**
     * The hint view must be a TextView at the root of item_medium_textview, otherwise this cast
     * throws ClassCastException.
     */
    private fun bindHintText(
        text: String,
        itemView: View
    ) = (itemView as TextView).run {
        this.text = text
        this.alpha = 0.5f
    }

    private fun inflateStoreSelectionView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): View = layoutInflater.inflate(
        al.com.bkt.mobile.feature.loyalty.R.layout.item_store_selection,
        parent,
        false
    )

    private fun showErrorState(
        binding: FragmentAddLoyaltyCardBinding,
        state: ErrorViewState
    ) {
        // Setting the error state on the binding lets the layout show the retryable error view.
        binding.errorViewState = state
    }

    private fun setNextButtonEnabled(
        binding: FragmentAddLoyaltyCardBinding,
        enabled: Boolean
    ) {
        binding.btnNext.isEnabled = enabled
    }

    /**
     * The success description fills its storeName placeholder with card.storeId. The primary and
     * tertiary button labels offer adding another card or returning to the list.
     */
    private fun navigateToSaveSuccess(card: Card) = findNavController().navigate(
        AddLoyaltyCardFragmentDirections.actionAddLoyaltyCardFragmentToLoyaltyCardSaveSuccessFragment(
            SuccessArgs(
                title = stringProvider.getLocalizedTextById(R.string.success),
                description = stringProvider.getLocalizedTextById(
                    R.string.success_loyalty_card_add,
                    listOf("storeName" to card.storeId)
                ),
                animationAsset = Animation.SUCCESS,
                txtPrimaryBtn = stringProvider.getLocalizedTextById(R.string.add_another_card),
                txtTertiaryBtn = stringProvider.getLocalizedTextById(R.string.return_to_loyalty_cards),
                infoText = stringProvider.getLocalizedTextById(R.string.happy_shopping)
            )
        )
    )

    private fun showSelectedStore(
        binding: FragmentAddLoyaltyCardBinding,
        store: Store
    ) {
        // The chosen store's name is forced into the field, and the field is enabled.
        binding.etStoreName.setInputForce(store.storeName)
        binding.etStoreName.enable(true)

        // For the store whose id is "LC0", the field is then cleared, so it ends up enabled and
        // empty.
        if (store.id == "LC0") {
            binding.etStoreName.clear()
        }
    }

    /**
     * Resolved lazily by Koin on first use, in setupStoreDropDown or navigateToSaveSuccess.
     */
    private val stringProvider by inject<StringProvider>()

    private fun handleScanResult(result: ActivityResult) {
        // Cancelled scans, or results without an Intent, are ignored with no feedback.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                // On API 33 and above, the typed getSerializableExtra overload is used. Older
                // versions use the untyped one with a safe cast, so a value of another type
                // becomes null.
                val barcodeResult: BarcodeResult? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("FOUND_BARCODE",BarcodeResult::class.java)
                } else {
                    data.getSerializableExtra("FOUND_BARCODE") as? BarcodeResult
                }
                val barcodeType: BarcodeType? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("BARCODE_TYPE",BarcodeType::class.java)
                } else {
                    data.getSerializableExtra("BARCODE_TYPE") as? BarcodeType
                }
                // A card is saved only when a barcode was found; its display value is sent
                // together with the reported type.
                if (barcodeResult != null) {
                    vModel().saveCard(barcodeResult.displayValue,barcodeType!!)
                }
            }
        }
    }

    /**
     * Registered in a property initializer so registration happens while the fragment is
     * constructed, since the Activity Result API rejects registration once the fragment has
     * reached the STARTED state.
     */
    private val scannerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handleScanResult(it)
    }
}
