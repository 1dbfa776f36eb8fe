/*
 * Screen where the user picks a credit card type to apply for. On binding, it attaches the view
 * model to the layout, fills the RecyclerView through the adapter and observes four LiveData
 * streams. These carry the card types list, domain data that triggers navigation to the landing
 * screen, a signal that an application already exists, and an eligibility error. The observers are
 * registered before the eligibility check and type load start. A tap on a row sends the model's
 * type to the view model until an error arrives, and after that taps go to a handler with an empty
 * body.
 */
package al.com.bkt.mobile.cards.credit.ui.application.cardtypes

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardTypeModel
import al.com.bkt.mobile.cards.credit.ui.application.ActiveCreditCardWarningBottomSheet
import al.com.bkt.mobile.cards.databinding.FragmentCreditCardApplicationCardTypesBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditCardApplicationCardTypesFragment :
    BaseFragment<CreditCardApplicationCardTypesViewModel, FragmentCreditCardApplicationCardTypesBinding>() {

    private val adapter: CreditCardApplicationCardTypesAdapter = CreditCardApplicationCardTypesAdapter()

    override fun getLayoutId() = R.layout.fragment_credit_card_application_card_types

    override val viewModel get() = viewModel<CreditCardApplicationCardTypesViewModel>()

    override fun bindViewModel(
        model: CreditCardApplicationCardTypesViewModel,
        dataBinding: FragmentCreditCardApplicationCardTypesBinding
    ) {
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        // Sends the menu-opened event every time the view model is bound to this screen.
        model.sendApplyForCreditCardMenuOpenedEvent()

        setupRecyclerView()

        setupClickListeners()

        observeViewModel()

        // This runs last, so the list, the click listeners and all observers are already in place
        // when results come back.
        model.checkIfSuitableToApplyForCreditCardAndGetCreditCardTypes()
    }

    private fun observeViewModel() {
        with(vModel()) {
            observe(creditCardTypes, ::showCardTypes)
            observe(navigateWithDomainData, ::navigateToLanding)
            // The emitted value is ignored; any emission shows the warning sheet.
            observe(alreadyHasApplicationState) { showActiveCardWarning() }
            observe(errorCanApplyLiveData, ::showCanApplyError)
        }
    }

    private fun showActiveCardWarning() {
        with(ActiveCreditCardWarningBottomSheet.newInstance()) {
            // Closing the sheet finishes the whole host activity; if the fragment is detached,
            // activity is null and nothing happens.
            setCloseClickListener {
                activity.run {
                    this?.finish()
                }
            }
            show(childFragmentManager, "activeCreditCardWarning")
            // Set after show; it stops back presses and outside taps from dismissing the sheet, so
            // the only way out is the close listener.
            isCancelable = false
        }
    }

    private fun showCanApplyError(errorViewState: ErrorViewState) {
        if (errorViewState.isError()) {
            with(adapter) {
                // Replaces the selection listener, so after an error, taps on card types no longer
                // reach the view model.
                itemClickedListener = {
                    ignoreCardTypeSelected(it)
                }
            }

            // Shows the error text only when the state reports an error; otherwise the message
            // view is left untouched.
            binding.tvErrorCanApplyMessage.text = errorViewState.getErrorMessage(requireContext())
        }
    }

    private fun ignoreCardTypeSelected(cardType: CreditCardTypeModel) {

    }

    private fun showCardTypes(list: List<CreditCardTypeModel>) {
        adapter.setData(list)
    }

    private fun navigateToLanding(domainData: CreditCardApplicationDomainData) {
        findNavController().navigate(
            CreditCardApplicationCardTypesFragmentDirections.actionCreditCardApplicationCardTypesFragmentToCardApplicationLandingFragment(
                domainData
            )
        )
    }

    private fun setupClickListeners() {
        with(vModel()) {
            with(binding) {
                with(adapter) {
                    // This is the normal listener set during binding; showCanApplyError may later
                    // replace it.
                    itemClickedListener = {
                        selectCardType(it)
                    }
                }
                evCardTypes.tvTryAgain.click {
                    retryLoadCardTypes()
                }
            }
        }
    }

    private fun CreditCardApplicationCardTypesViewModel.selectCardType(cardType: CreditCardTypeModel) {
        selectCardType(cardType.type)
    }

    private fun CreditCardApplicationCardTypesViewModel.retryLoadCardTypes() {
        // Passes true on retry, while the first load is started through
        // checkIfSuitableToApplyForCreditCardAndGetCreditCardTypes.
        getCreditCardTypes(true)
    }

    private fun setupRecyclerView() {
        with(binding.rvCardTypes) {
            setHasFixedSize(true)
            // The qualified this points at the fragment's adapter field; without it the name would
            // resolve to the RecyclerView's own adapter property.
            adapter = this@CreditCardApplicationCardTypesFragment.adapter
        }
    }
}
