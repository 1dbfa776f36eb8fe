/*
 * Shows the outcome of a scanned QR validation taken from the navigation arguments. The screen has
 * an information card, whose title and animation follow the payment status, and an expandable list
 * of the purchased articles. The view model must receive the result before its information list is
 * read, because that list reads a lateinit field. The list header and each article row are built
 * by the two factory methods passed to the expandable list.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.scantovalidate

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.data.model.smartpos.ShoppingCartArticle
import al.com.bkt.mobile.databinding.FragmentScanToValidateBinding
import al.com.bkt.mobile.databinding.ItemDropDownKeyValueWIconBinding
import al.com.bkt.mobile.databinding.ItemShoppingProductBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseFragment
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScanToValidateFragment : BaseFragment<ScanToValidateViewModel, FragmentScanToValidateBinding>() {

    private val args: ScanToValidateFragmentArgs by navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_scan_to_validate
    override val viewModel: Lazy<ScanToValidateViewModel> get() = viewModel()

    override fun bindViewModel(model: ScanToValidateViewModel, dataBinding: FragmentScanToValidateBinding) {
        dataBinding.result = args.validationResult
        // Must run before informationList is read below, because that getter dereferences a
        // lateinit field and would otherwise throw UninitializedPropertyAccessException.
        model.setQrValidationResult(args.validationResult)

        with(dataBinding.kvlInvoice) {
            setInfo(model.informationList)
            // A status string other than "Unpaid" or "Paid" throws IllegalStateException here,
            // while the view model is being bound.
            title = (localizedText(PaymentStatus.getStatusByCode(args.validationResult.status).text))
            setAnimation(PaymentStatus.getStatusByCode(args.validationResult.status).animation.asset)
        }

        // displayItem is set to the full article count, so with 3 articles both displayItem and
        // the list size are 3.
        dataBinding.expandableItems.setData(
            displayItem = args.validationResult.articles.size,
            listItems = args.validationResult.articles,
            ::createDropDownItemView,
            ::createArticleView
        )
    }

    /**
     * Called by the expandable list for each article; it inflates the row without attaching it and
     * lets the caller add it to the group.
     */
    private fun createArticleView(article: ShoppingCartArticle, group: ViewGroup?): View =
        ItemShoppingProductBinding.inflate(layoutInflater, group, false).apply {
            txtName.text = article.name
            // Quantity and unit are joined by one space, so quantity 2 and unit kg give "2 kg".
            tvItemCount.text = "${article.quantity} ${article.unit}"
            // Every row is formatted with the currency of the whole validation result.
            tvAmount.text = article.amount.toMoneyFormat(requireContext(), args.validationResult.currency)
        }.root

    private fun createDropDownItemView(position: Int, parent: ViewGroup): View =
        ItemDropDownKeyValueWIconBinding.inflate(layoutInflater, parent, false).apply {
                // The itemCount placeholder in the localized items text is replaced by the article
                // count, for example "3".
                txtKey.text = localizedText(
                    R.string.items,
                    replacementList = listOf("itemCount" to args.validationResult.articles.size.toString())
                )
                imgIcon.setImageDrawable(
                    requireContext().drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_document_blue_grey_16dp)
                )
        }.root
}
