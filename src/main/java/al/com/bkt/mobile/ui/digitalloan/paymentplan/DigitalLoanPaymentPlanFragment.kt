package al.com.bkt.mobile.ui.digitalloan.paymentplan

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.dashboard.PaymentPlan
import al.com.bkt.mobile.databinding.FragmentDigitalLoanPaymentPlanBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.navArgs
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DigitalLoanPaymentPlanFragment :
    NavigationFragment<DigitalLoanPaymentPlanViewModel, FragmentDigitalLoanPaymentPlanBinding>() {


    private val args: DigitalLoanPaymentPlanFragmentArgs by navArgs()
    private val adapter: DigitalLoanPaymentPlanAdapter by inject()
    /**
     * Resolved on first use, which happens in bindViewModel, after navArgs has an argument bundle
     * to read.
     */
    private val paymentList: List<PaymentPlan> by lazy { createPaymentList() }

    /**
     * Creates a List of [PaymentPlan] from the navigation argument payments.
     *
     * @return List of [PaymentPlan] that should be displayed in the [DigitalLoanPaymentPlanFragment]
     */
    private fun createPaymentList(): List<PaymentPlan> {
        return args.payments.toMutableList()
    }

    /**
     * Callback when an item of the payment list is clicked
     */
    private fun onPaymentToggled(
        viewModel: DigitalLoanPaymentPlanViewModel,
        paymentModel: DigitalLoanPaymentPlanAdapter.PaymentModel
    ) = viewModel.togglePayment(paymentModel)

    /**
     * Callback when the view showing more details is clicked
     */
    private fun onShowDetailsClicked(
        viewModel: DigitalLoanPaymentPlanViewModel,
        textView: MaterialTextView
    ) = viewModel.togglePayments()

    /**
     * Callback when the list of [DigitalLoanPaymentPlanAdapter.PaymentModel] is observed.
     */
    private fun onPaymentsObserved(paymentModelList: List<DigitalLoanPaymentPlanAdapter.PaymentModel>) =
        adapter.submitList(paymentModelList)


    override fun getLayoutId(): Int {
        return R.layout.fragment_digital_loan_payment_plan
    }

    override val viewModel: Lazy<DigitalLoanPaymentPlanViewModel> get() =
        viewModel<DigitalLoanPaymentPlanViewModel>()

    override fun bindViewModel(
        model: DigitalLoanPaymentPlanViewModel,
        dataBinding: FragmentDigitalLoanPaymentPlanBinding
    ) {

        dataBinding.setViewModel(model)

        // The currency is set before the adapter is attached, so rows are bound with it from the
        // start.
        adapter.currency = args.currency

        // Clicks are routed to the ViewModel, which posts a new list; the adapter never changes
        // row state itself.
        adapter.setItemClickListener {
            onPaymentToggled(model, it)
        }

        dataBinding.rvPaymentPlan.adapter = adapter

        dataBinding.tvShowDetails.click {
            onShowDetailsClicked(model, it)
        }

        // Display the number of payments
        dataBinding.tvPaymentCount.text = localizedText(
            al.com.bkt.localization.R.string.digital_loan_payment_count,
            replacementList = listOf("count" to paymentList.size.toString())
        )

        // Observing starts before init, so the first list that init posts reaches the adapter
        // through this observer.
        observe(this, model.paymentModelList) {
            onPaymentsObserved(it)
        }

        // Initialize the ViewModel with the payments
        model.init(paymentList)
    }
}
