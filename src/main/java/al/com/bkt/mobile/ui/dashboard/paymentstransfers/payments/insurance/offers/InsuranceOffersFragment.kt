/*
 * Shows the insurance quotes passed in through navigation arguments, lets the user search, filter
 * and inspect them, and moves the chosen quote on to the next step of the purchase. bindViewModel
 * seeds the view model from the arguments, wires the adapters, search bar and bottom sheets,
 * registers observers, and then supplies the offer list. Selecting a quote goes through
 * proceedWithQuote, which stores it as the view model's selectedQuote and then either launches the
 * information activity or navigates to the owner information screen. When the information activity
 * returns a domain, navigateToPayment reads that stored quote again to build the payment step.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers

import al.com.bkt.mobile.bktutil.extensions.maskRange
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.databinding.FragmentInsuranceOffersBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.SpacingDecorator
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.AddFamilyMemberBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.AddFamilyMemberOperationType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMemberAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.InsuranceInformationActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing.InsuranceMissingInformationBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.InsuranceOffersFilterBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.SelectedFilterAdapter
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.SearchBarAction
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import android.app.Activity
import android.os.Build
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InsuranceOffersFragment : BaseFragment<InsuranceOffersViewModel, FragmentInsuranceOffersBinding>() {
    override val viewModel: Lazy<InsuranceOffersViewModel>
        get() = viewModel()
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_insurance_offers

    private val navArgs: InsuranceOffersFragmentArgs by navArgs()

    /**
     * The two list adapters come from Koin injection, while the selected-filter adapter is created
     * directly for this fragment.
     */
    private val familyMemberAdapter: FamilyMemberAdapter by inject()
    private val insuranceOfferAdapter: InsuranceOfferAdapter by inject()
    private val selectedFilterAdapter = SelectedFilterAdapter()

    /**
     * Must run before any path that ends in navigateToPayment, because that method reads
     * selectedQuote and does nothing if it is null.
     */
    private fun proceedWithQuote(quote: Quote) {
        vModel().selectedQuote = quote

        val paymentDomain = vModel().paymentDomain

        // A null payment domain or insurance type falls through to the else branch.
        when (paymentDomain?.insuranceType) {
            // For these five types, details are collected in a separate activity, and the result
            // comes back through informationLauncher instead of going to the next screen directly.
            InsuranceType.HOME, InsuranceType.TPL, InsuranceType.GREEN_CARDBOARD, InsuranceType.MINI_KASKO, InsuranceType.AUTO_SOS -> {
                informationLauncher.launch(
                    InsuranceInformationActivity.callingIntent(
                        requireContext(),
                        navArgs.paymentDomain.copy(
                            amount = Amount(quote.price, quote.currency),
                            quote = quote,
                            vehicleDetailInfo = vModel().vehicleDetailLiveData.value,
                            insured = vModel().insuredLiveData.value
                        )
                    )
                )

            }
            InsuranceType.TRAVEL_HEALTH -> {
                // Builds the parameter list from the navigation quote parameters first and then
                // the view model's extra parameters. This merged list replaces the domain's
                // parameters only for travel health.
                val extraParams = mutableListOf<al.com.bkt.mobile.data.model.insurance.QuoteParameter>()
                extraParams.addAll(navArgs.quoteParams)
                extraParams.addAll(vModel().extraParameters)

                val insurancePaymentDomain = navArgs.paymentDomain.copy(
                    amount = Amount(quote.price, quote.currency),
                    quote = quote,
                    insured = vModel().insuredLiveData.value,
                    parameters = extraParams.toMutableList()
                )
                val direction =
                    InsuranceOffersFragmentDirections.actionInsuranceOffersFragmentToOwnerInformationFragment(
                        insurancePaymentDomain
                    )
                findNavController().navigate(direction)
            }
            else -> {
                // Same navigation as travel health, but the domain's existing parameters are left
                // as they are.
                val insurancePaymentDomain = navArgs.paymentDomain.copy(
                    amount = Amount(quote.price, quote.currency),
                    quote = quote,
                    insured = vModel().insuredLiveData.value
                )
                val direction =
                    InsuranceOffersFragmentDirections.actionInsuranceOffersFragmentToOwnerInformationFragment(
                        insurancePaymentDomain
                    )
                findNavController().navigate(direction)
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment is started, which the
     * Activity Result API requires.
     */
    private val informationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Nothing happens unless the result is RESULT_OK and the extras contain an
            // InsurancePaymentDomain under this key.
            val bundle = result.data?.extras
            // The typed getParcelable overload exists only from API 33. Older versions use the
            // untyped call with a safe cast, so an entry of the wrong type becomes null.
            val domain = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle?.getParcelable("domain-data-result", InsurancePaymentDomain::class.java)
            } else {
                bundle?.getParcelable("domain-data-result") as? InsurancePaymentDomain
            }

            domain?.let {
                navigateToPayment(it)
            }
        }
    }

    override fun bindViewModel(
        model: InsuranceOffersViewModel,
        dataBinding: FragmentInsuranceOffersBinding
    ) {
        // Assigned first because proceedWithQuote branches on the view model's paymentDomain.
        model.paymentDomain = navArgs.paymentDomain

        dataBinding.vm = model
        dataBinding.rvOffers.adapter = insuranceOfferAdapter
        dataBinding.rvFamilyMembers.adapter = familyMemberAdapter

        //transfers parameters from active fragment to other
        model.setUserParameters(navArgs.quoteParams.toMutableList())
        model.setInsuranceParameters(navArgs.insuranceParams.toMutableList())
        model.setFamilyMembers(navArgs.familyMembers.toMutableList())

        // The adapter index is shifted by one here, and showEditMemberSheet subtracts it again.
        // For example, tapping row 0 filters parameters with member index 1 and opens the sheet at
        // position 0.
        familyMemberAdapter.editListener = {
            showEditMemberSheet(it + 1)
        }
        // The group stays hidden when no family members were passed. The displayed copies have
        // their names and birth date masked from index 1, the father name from index 0, and an
        // empty father name stays empty. The unmasked members remain in the view model.
        if (model.familyMembers.isNotEmpty()) {
            familyMemberAdapter.submitList(model.familyMembers.map {
                it.copy(
                    firstName = it.firstName.maskRange(1..<it.firstName.length),
                    lastName = it.lastName.maskRange(1..<it.lastName.length),
                    birthDate = it.birthDate.maskRange(1..<it.birthDate.length),
                    fatherName = if (it.fatherName.isNotEmpty()) {
                        it.fatherName.maskRange(0..it.fatherName.length)
                    } else {
                        ""
                    }
                )
            }.toMutableList())
            dataBinding.groupFamilyMembers.visible()
        }

        // The detail screen receives the chosen quote as amount and quote, along with the
        // missing-information fields and extra parameters gathered so far.
        insuranceOfferAdapter.readMoreClickListener = {
            val domain = navArgs.paymentDomain.copy(
                amount = Amount(it.price, it.currency),
                quote = it,
                vehicleDetailInfo = vModel().vehicleDetailLiveData.value,
                insured = vModel().insuredLiveData.value,
                missingInformationInput = model.missingInformationFields,
                extraParameters = model.extraParameters
            )

            findNavController().navigate(
                InsuranceOffersFragmentDirections.actionInsuranceOffersFragmentToNewInsuranceOfferDetailFragment(
                    domain
                )
            )
        }
        // When extra information is needed, the quote only proceeds after the sheet's listener has
        // stored the entered fields in the view model. This means the domain built in
        // proceedWithQuote already reflects them. If the sheet is dismissed without calling the
        // listener, nothing is selected.
        insuranceOfferAdapter.selectClickListener = {
            if (model.isMissingInformationsNeeded()) {
                val bottomSheet = InsuranceMissingInformationBottomSheet.newInstance(
                    missingInformation = model.missingInformationFields
                )
                bottomSheet.listener = { fields ->
                    model.mapMissingFields(fields)
                    proceedWithQuote(it)
                }
                bottomSheet.show(childFragmentManager, "missingInformationSheet")
            } else {
                proceedWithQuote(it)
            }
        }
        dataBinding.ivEdit.click {
            goBack()
        }

        // Removing a chip is delegated to the view model. The chip list and icon are then
        // refreshed by the filterAppliedEvent observer.
        selectedFilterAdapter.setRemoveListener {
            model.removeFilter(it)
        }
        dataBinding.rvFilters.adapter = selectedFilterAdapter
        dataBinding.rvFilters.addItemDecoration(
            SpacingDecorator(
                right = resources.getDimensionPixelSize(
                    R.dimen.space_large
                )
            )
        )
        // This is the only action this fragment adds to the search bar, so the filterAppliedEvent
        // observer looks it up at index 0.
        dataBinding.searchBar.addActions(SearchBarAction(R.drawable.ic_filter_blue_grey_16dp) {
            // The sheet opens with the view model's current filters, and applying it replaces them
            // through setFilter.
            val bs = InsuranceOffersFilterBottomSheet.newInstance(
                model.filters
            )
            bs.setApplyListener { filterItems ->
                model.setFilter(filterItems)
            }
            bs.show(childFragmentManager, "filterSheet")
        })
        dataBinding.searchBar.setSearchListener {
            model.searchOffer(it)
        }

        // Observers and listeners are in place before the offers are handed to the view model on
        // the next line.
        observeViewModel(model, dataBinding)

        model.setOffersLiveData(navArgs.quotes.toList())
    }

    private fun observeViewModel(viewModel: InsuranceOffersViewModel, binding: FragmentInsuranceOffersBinding) {
        observe(viewModel.insuranceOffersLiveData) {
            insuranceOfferAdapter.setItems(it)
        }

        // The insured header is filled in, the loading indicator hidden, and the section shown
        // together each time a value arrives.
        observe(viewModel.insuredLiveData) {
            bindInsuredHeader(it)
            binding.loadingInsured.gone()
            binding.toSection.visible()
        }
        observe(viewModel.filterAppliedEvent) {
            val imageFilter = binding.searchBar.getActionViewAt(0) as ImageView

            // The highlighted icon is used only when a filter is applied and differs from its
            // original state.
            val drawable = if (viewModel.isFilterApplied() && !viewModel.isFilterInOriginalState()) {
               R.drawable.ic_filter_sky_blue_16dp
            } else {
                 R.drawable.ic_filter_blue_grey_16dp
            }

            // Under the same condition, chips show only the selected companies. Otherwise an empty
            // list clears every chip.
            val selectedFilters = if (viewModel.isFilterApplied() && !viewModel.isFilterInOriginalState()) {
                it.companies.filter { company ->
                    company.selected
                }
            } else emptyList()

            selectedFilterAdapter.submitList(selectedFilters)

            imageFilter.setImageDrawable(requireContext().drawable(drawable))
        }
    }

    /**
     * The amount and quote from the stored selection overwrite whatever the returned domain
     * carried. All other fields come from the activity result.
     */
    private fun navigateToPayment(paymentDomain: InsurancePaymentDomain) {
        val selectedQuote = vModel().selectedQuote ?: return
        val direction = InsuranceOffersFragmentDirections.actionInsuranceOffersFragmentToPaymentFragment(
            paymentDomain.copy(
                amount = Amount(selectedQuote.price, selectedQuote.currency),
                quote = selectedQuote
            )
        )
        findNavController().navigate(direction)
    }


    /**
     * The avatar is built from the full name with an empty image URL and undefined gender. The
     * key-value list shows the insured's information list.
     */
    private fun bindInsuredHeader(insured: Insured) {
        binding.imgInsuranceCustomer.setUser(
            ProfileImageView.User(
                name = insured.fullName,
                imageUrl = "",
                gender = ProfileImageView.Gender.UNDEFINED
            )
        )

        binding.tvInsuranceCustomerName.text = insured.fullName

        binding.kvlQuoteParameters.values = insured.informationList
    }

    private fun showEditMemberSheet(memberPosition: Int) {
        val viewModel = vModel()
        // The sheet receives copies of the member list and of the parameters filtered for this
        // member, so it does not hold the view model's own lists.
        val bottomSheet = AddFamilyMemberBottomSheet.newInstance(
            familyMembers = ArrayList(viewModel.familyMembers),
            familyMemberParameters = ArrayList(viewModel.filterInsuranceParametersWithMemberIndex(memberPosition)),
            memberPosition = memberPosition - 1,
            operation = AddFamilyMemberOperationType.EDIT
        )

        // The adapter gets the view model's members after they are replaced, and these are not
        // masked as in bindViewModel. editUserInformation is called only when the sheet reports a
        // non-null index.
        bottomSheet.addListener = { familyMembers, affordIndex ->
            viewModel.setFamilyMembers(familyMembers)
            familyMemberAdapter.submitList(viewModel.familyMembers.toMutableList())
            bottomSheet.dismiss()
            affordIndex?.let {
                viewModel.editUserInformation(it)
            }
        }
        bottomSheet.show(childFragmentManager, "editMember")
    }

    override fun onResume() {
        super.onResume()
        // The search text is cleared every time the fragment resumes, including when the user
        // returns from the detail or information screens.
        binding.searchBar.clearText()
    }
}
