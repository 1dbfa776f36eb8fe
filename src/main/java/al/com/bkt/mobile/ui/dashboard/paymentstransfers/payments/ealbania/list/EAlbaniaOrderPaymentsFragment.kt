/*
 * Shows a list of orders and a payment history, loaded through the view model, with navigation to
 * payment detail, history detail, new payment and instructions screens. bindViewModel wires the
 * data binding, search, adapters and empty-state text. It then registers the LiveData observers
 * and click listeners, and requests the orders only when the view model has no ssn yet. Observers
 * push each emitted list into the injected adapters. Click handlers either navigate with the
 * selected model or retry loading through the view model.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.list

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.databinding.FragmentEalbaniaOrderPaymentsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.recyclerview.MarginDecoration
import al.com.bkt.mobile.util.extensions.hasRight
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSnapHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EAlbaniaOrderPaymentsFragment :
    BaseFragment<EAlbaniaOrderPaymentsViewModel, FragmentEalbaniaOrderPaymentsBinding>() {

    private val scopeManager by inject<ScopeManager>()
    private val orderPaymentsAdapter by inject<OrderPaymentsAdapter>()
    private val orderPaymentHistoryAdapter by inject<OrderPaymentHistoryAdapter>()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_ealbania_order_payments

    override val viewModel: Lazy<EAlbaniaOrderPaymentsViewModel>
        get() = viewModel()

    override fun bindViewModel(
        model: EAlbaniaOrderPaymentsViewModel,
        dataBinding: FragmentEalbaniaOrderPaymentsBinding
    ) = with(dataBinding) {
        // Binding to the view lifecycle lets LiveData expressions in the layout stop updating once
        // the view is destroyed, while the fragment itself may live on.
        lifecycleOwner = viewLifecycleOwner
        vm = model

        model.sendEAlbaniaMenuOpenedEvent()

        // Every search callback value is forwarded unchanged to the view model, which does the
        // filtering.
        searchBar.setSearchListener { value -> model.searchOrder(value) }

        btnNewPayment.hasRight(scopeManager, Scope.NEW_PAYMENT_EALBAIA)

        rvOrders.adapter = orderPaymentsAdapter
        rvPaymentHistory.adapter = orderPaymentHistoryAdapter

        // Without LinkMovementMethod the ClickableSpan built below would be drawn but would never
        // receive taps.
        txtEmpty.movementMethod = LinkMovementMethod.getInstance()
        txtEmpty.text = buildEmptyOrdersText()

        observeViewModel()
        bindClickListeners()

        // When ssn is already set, the view model keeps its earlier state, so returning to this
        // screen does not trigger a second load.
        if (model.ssn.isEmpty()) {
            model.checkSSNAndGetOrders()
        }
    }

    private fun observeViewModel() = with(vModel()) {
        val ordersBinding = binding
        observe(orderListLiveData) { items ->
            ordersBinding.run {
                rvOrders.apply {
                    // Spacing and snapping are attached only once, when several orders are shown
                    if (items.size > 1) {
                        // LinearSnapHelper installs its own fling listener, and attaching one when
                        // a listener is already set throws. A non-null onFlingListener therefore
                        // marks that the decoration and snap helper are already in place, so later
                        // emissions do not stack margins.
                        if (onFlingListener == null) {
                            addItemDecoration(
                                MarginDecoration(
                                    0,
                                    requireContext().dimenPixelSize(R.dimen.space_large),
                                    0,
                                    0
                                )
                            )
                            LinearSnapHelper().attachToRecyclerView(this)
                        }
                    }
                }
            }
            // Items are set on every emission, including single-item or empty lists that skip the
            // decoration step.
            orderPaymentsAdapter.setItems(items)
        }

        observe(orderHistoryListLiveData) { items ->
            orderPaymentHistoryAdapter.setItems(items)
        }
    }

    private fun bindClickListeners() = with(vModel()) {
        // The pay action passes both the view model's current ssn and the tapped order to the
        // details screen, so ssn must be loaded before orders can be paid.
        orderPaymentsAdapter.setPayButtonClickListener { model ->
            findNavController().navigate(
                EAlbaniaOrderPaymentsFragmentDirections.actionEAlbaniaOrderPaymentsFragmentToEAlbaniaPaymentDetailsFragment(
                    ssn,
                    model
                )
            )
        }

        orderPaymentHistoryAdapter.setItemClickListener { model ->
            findNavController().navigate(
                EAlbaniaOrderPaymentsFragmentDirections.actionEAlbaniaOrderPaymentsFragmentToEAlbaniaPaymentHistoryDetailFragment(
                    model
                )
            )
        }

        binding.btnNewPayment.click {
            findNavController().navigate(
                EAlbaniaOrderPaymentsFragmentDirections.actionEAlbaniaOrderPaymentsFragmentToEAlbaniaNewPaymentBottomSheet()
            )
        }

        // Both retry buttons rerun the same combined SSN check and order load, so a history
        // failure also reloads the orders.
        binding.errorOrders.tvTryAgain.click {
            checkSSNAndGetOrders()
        }

        binding.errorOrderHistory.tvTryAgain.click {
            checkSSNAndGetOrders()
        }
    }

    private fun buildEmptyOrdersText(): SpannableString {
        val messageString = localizedText(al.com.bkt.localization.R.string.e_albania_empty_orders)
        val linkString = localizedText(al.com.bkt.localization.R.string.click_here)
        val spannable = SpannableString("$messageString $linkString")

        // The +1 skips the joining space: for a 20-character message, the link spans from index 21
        // to the end of the combined string.
        val clickStart = messageString.length + 1

        val linkSpan = TextAppearanceSpan(requireContext(), R.style.MediumTextAppearance_Bold)
        spannable.setSpan(linkSpan, clickStart, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().navigate(
                    EAlbaniaOrderPaymentsFragmentDirections.actionEAlbaniaOrderPaymentsFragmentToEAlbaniaInstructionsFragment()
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                // The color is set after super, which applies the default link color, so sky_blue
                // takes precedence.
                ds.color = ContextCompat.getColor(requireContext(), R.color.sky_blue)
            }
        }
        spannable.setSpan(clickableSpan, clickStart, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }
}
