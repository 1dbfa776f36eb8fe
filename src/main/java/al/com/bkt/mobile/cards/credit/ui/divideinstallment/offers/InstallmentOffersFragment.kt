/*
 * Lists installment offers for a credit card and decides where a tap on an offer leads, based on
 * an operation mode that the view model derives from the navigation arguments. bindViewModel does
 * the setup: it sends an event, subscribes to the view model's offers and monthly-payment streams,
 * and picks the tap action. It then fills the adapter from the offers passed in the arguments. In
 * mode 1 the offers are also fetched, and a tap opens that offer's transactions. Otherwise a tap
 * stores the offer and requests its monthly payment, and the arrival of that payment opens the
 * selected-offer screen.
 */
package al.com.bkt.mobile.cards.credit.ui.divideinstallment.offers

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.cards.credit.data.model.installment.MonthlyPayment
import al.com.bkt.mobile.cards.credit.data.model.installment.Offer
import al.com.bkt.mobile.cards.databinding.FragmentCreditCardInstallmentOffersBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstallmentOffersFragment :
    BaseFragment<InstallmentOffersViewModel, FragmentCreditCardInstallmentOffersBinding>() {

    /**
     * Supplied by Koin injection. Its tap action is assigned in bindViewModel according to the
     * mode.
     */
    private val offersAdapter: InstallmentOfferAdapter by inject()

    private val navArgs: InstallmentOffersFragmentArgs by navArgs()

    override fun getLayoutId() = al.com.bkt.mobile.cards.R.layout.fragment_credit_card_installment_offers

    override val viewModel: Lazy<InstallmentOffersViewModel>
        get() = viewModel<InstallmentOffersViewModel>()


    @Suppress("UNUSED_PARAMETER")
    private fun observeViewModel(
        viewModel: InstallmentOffersViewModel,
        dataBinding: FragmentCreditCardInstallmentOffersBinding,
    ) {
        // The navigation reads viewModel.selectedOffer, which selectOfferAndCalculate sets before
        // asking for the payment. The !! throws if no offer was selected by then.
        observe(viewModel.monthlyPaymentLiveData) { navigateToSelectedInstallment(viewModel, it) }
        observe(viewModel.offersLiveData, ::handleOffers)
    }

    private fun navigateToSelectedInstallment(
        viewModel: InstallmentOffersViewModel,
        monthlyPayment: MonthlyPayment
    ) {
        findNavController().navigate(
            InstallmentOffersFragmentDirections.actionToSelectedInstallmentOfferFragment(
                viewModel.selectedOffer!!,
                monthlyPayment,
                0,
                navArgs.installmentSettings!!
            )
        )
    }


    private fun handleOffers(offers: List<Offer>) {
        // An empty result opens a no-offers screen instead of showing an empty list.
        if (offers.isEmpty()) {
            findNavController().navigate(
                InstallmentOffersFragmentDirections.actionDivideInstallmentsOffersFragmentToNoOffersFragment(
                    SuccessArgs(
                        title = localizedText(R.string.title_no_offers),
                        description = localizedText(R.string.text_info_no_offers),
                        animationAsset = Animation.PHONE_NUMBER_NON_BKT,
                        txtPrimaryBtn = localizedText(R.string.return_my_finance)
                    )
                )
            )
        } else {
            offersAdapter.setItems(offers)
        }
    }

    private fun navigateToInstallmentTransactions(offer: Offer) {
        findNavController().navigate(
            InstallmentOffersFragmentDirections.actionDivideInstallmentsOffersFragmentToInstallmentTransactionsFragment(
                offer
            )
        )
    }

    private fun selectOfferAndCalculate(viewModel: InstallmentOffersViewModel, offer: Offer) {
        // Must come before the calculation request, so that navigateToSelectedInstallment finds
        // the offer once the monthly payment is emitted.
        viewModel.selectedOffer = offer
        viewModel.calculateMonthlyPaymentLiveData(
            navArgs.cardNumber.orEmpty(),
            navArgs.referenceNumber.orEmpty(),
            offer.id
        )
    }

    override fun bindViewModel(
        viewModel: InstallmentOffersViewModel,
        dataBinding: FragmentCreditCardInstallmentOffersBinding
    ) {
        viewModel.sendInstallmentOffersEvent()
        observeViewModel(viewModel, dataBinding)
        // Has to run before operationMode is read on the next line.
        viewModel.setOperationMode(navArgs.installmentOffer)
        // mode 1: picking an offer opens its installment transactions
        if (viewModel.operationMode == 1) {
            viewModel.getOffers()
            offersAdapter.selectOfferListener = ::navigateToInstallmentTransactions
        } else {
            offersAdapter.selectOfferListener = { selectOfferAndCalculate(viewModel, it) }
        }
        // Runs in every mode. Offers emitted later through offersLiveData replace these rows when
        // the list is non-empty.
        offersAdapter.setItems(navArgs.installmentOffer?.toList().orEmpty())
        dataBinding.rvOffers.adapter = offersAdapter
    }
}
