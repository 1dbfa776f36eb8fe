/*
 * Shows the insurance quotes passed in through navigation arguments, lets the user search and
 * filter them, open a quote's details, and choose one to go on to payment. bindViewModel hands the
 * arguments to the view model, wires the adapters and listeners, and passes the quotes in last.
 * renderView then redraws the screen from each UI state. Choosing a quote branches on insurance
 * type: some types go straight to payment, while others first open an information activity whose
 * result comes back through launcher and is joined with the stored selectedQuote. Listed family
 * members are shown masked and can be edited in a bottom sheet.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.offers

import al.com.bkt.mobile.bktutil.extensions.maskRange
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.databinding.FragmentPublicInsuranceOffersBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.SpacingDecorator
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.AddFamilyMemberBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.AddFamilyMemberOperationType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMemberAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.InsuranceInformationActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing.InsuranceMissingInformationBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.Insured
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.InsuranceOffersFilterBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.SelectedFilterAdapter
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.SearchBarAction
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.threedpay.utils.collectState
import al.com.bkt.mobile.util.setImageUrl

import android.app.Activity
import android.os.Build
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PublicInsuranceOffersFragment :
    BaseFragment<PublicInsuranceOffersViewModel, FragmentPublicInsuranceOffersBinding>() {
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_public_insurance_offers
    override val viewModel get() = viewModel<PublicInsuranceOffersViewModel>()

    private val familyMemberAdapter by inject<FamilyMemberAdapter>()
    private val publicOfferAdapter by inject<PublicOfferAdapter>()
    private val selectedFilterAdapter = SelectedFilterAdapter()

    private val navArgs: PublicInsuranceOffersFragmentArgs by navArgs()

    /**
     * These values are lazy so the navigation arguments are read on first use, once the fragment
     * has its arguments, rather than while the fragment is being constructed.
     */
    private val paymentDomain by lazy {
        navArgs.paymentDomain
    }

    /**
     * Each list is copied into its own mutable list, so changes made here never touch the argument
     * arrays.
     */
    private val quoteParameters by lazy {
        navArgs.quoteParams.toMutableList()
    }

    private val familyMembers by lazy {
        navArgs.familyMembers.toMutableList()
    }

    private val insuranceParameters by lazy {
        navArgs.insuranceParams.toMutableList()
    }

    private val quotes by lazy {
        navArgs.quotes.toMutableList()
    }

    /**
     * Holds the quote from the last selection. The activity-result callback reads it, so it must
     * be set before launcher is launched.
     */
    var selectedQuote: Quote? = null

    override fun bindViewModel(model: PublicInsuranceOffersViewModel, dataBinding: FragmentPublicInsuranceOffersBinding) {
        // State collection is started first, so renderView draws every state that the setters
        // below produce.
        collectState(model.uiState, ::renderView)

        dataBinding.rvOffers.adapter = publicOfferAdapter
        dataBinding.rvFamilyMembers.adapter = familyMemberAdapter

        model.setPaymentDomain(paymentDomain)
        model.setUserParameters(quoteParameters)
        model.setInsuranceParameters(insuranceParameters)
        model.setFamilyMembers(familyMembers)

        // The adapter reports a zero-based position, and the sheet works with a one-based member
        // index. For example, row 0 opens the sheet for member 1.
        familyMemberAdapter.editListener = {
            showEditFamilyMemberSheet(it + 1)
        }

        // The family-member group stays hidden when there are no members.
        if (model.familyMembers.isNotEmpty()) {
            // Personal details of family members are shown masked
            val members = model.familyMembers.map {
                // Each range covers every index after the first. For example, a first name of
                // length 5 passes 1..4, and a one-character name gives the empty range 1..0.
                it.copy(
                    firstName = it.firstName.maskRange(1..it.firstName.length - 1),
                    lastName = it.lastName.maskRange(1..it.lastName.length - 1),
                    birthDate = it.birthDate.maskRange(1..it.birthDate.length - 1),
                    fatherName = if (it.fatherName.isNotEmpty()) it.fatherName.maskRange(0..it.fatherName.length) else ""
                )
            }
            familyMemberAdapter.submitList(members.toMutableList())
            dataBinding.groupFamilyMembers.visible()
        }

        // The detail screen gets the payment domain with this quote's price and currency, plus the
        // vehicle detail and insured taken from the current UI state. It also carries the
        // missing-information fields and extra parameters, so it has the same inputs that payment
        // would.
        publicOfferAdapter.readMoreClickListener = { quote ->
            findNavController().navigate(
                PublicInsuranceOffersFragmentDirections.actionInsuranceOffersFragmentToNewInsuranceOfferDetailFragment(
                    paymentDomain.copy(
                        amount = Amount(quote.price, quote.currency),
                        quote = quote,
                        vehicleDetailInfo = vModel().uiState.value.vehicleDetail,
                        insured = vModel().uiState.value.insured,
                        missingInformationInput = model.missingInformationFields,
                        extraParameters = model.extraParameters
                    )
                )
            )
        }

        // Missing fields trigger the extra input sheet only for TRAVEL_HEALTH. Every other type,
        // and the case with no missing fields, navigates right away.
        publicOfferAdapter.selectClickListener = { quote ->
            if (model.missingInformationFields.isNotEmpty()) {
                if (model.uiState.value.paymentDomain?.insuranceType == InsuranceType.TRAVEL_HEALTH) {
                    InsuranceMissingInformationBottomSheet.newInstance(model.missingInformationFields)
                        .apply {
                            // The answers are mapped into parameters before navigating, so the
                            // TRAVEL_HEALTH branch of navigateToPaymentWithQuote includes them
                            // through extraParameters.
                            this.listener = { list ->
                                model.mapMissingFieldToParameter(list)
                                navigateToPaymentWithQuote(quote)
                            }
                        }.show(childFragmentManager, "missingInformationSheet")
                } else {
                    navigateToPaymentWithQuote(quote)
                }
            } else {
                navigateToPaymentWithQuote(quote)
            }
        }

        with(dataBinding) {
            // The edit icon returns to the previous screen, where the inputs that produced these
            // quotes can be changed.
            ivEdit.click {
                goBack()
            }
            rvFilters.adapter = selectedFilterAdapter
            selectedFilterAdapter.setRemoveListener { companyFilterItem ->
                model.removeFilter(companyFilterItem)
            }

            rvFilters.addItemDecoration(
                SpacingDecorator(
                    right = resources.getDimensionPixelSize(R.dimen.space_large)
                )
            )
            searchBar.addActions(
                SearchBarAction(R.drawable.ic_filter_blue_grey_16dp) {
                    // The sheet opens with the current model.filters, so earlier choices are
                    // already selected. Applying stores the new selection and then filters with
                    // it.
                    InsuranceOffersFilterBottomSheet.newInstance(model.filters)
                        .apply {
                            setApplyListener { insuranceOffersFilterItem ->
                                model.filters = insuranceOffersFilterItem
                                model.applyFilter(model.filters)
                            }
                        }.show(childFragmentManager, "filterSheet")
                }
            )
            // Each query from the search bar goes to the view model, which controls what the offer
            // list shows.
            searchBar.setSearchListener { query ->
                model.searchOffer(query)
            }
        }

        // Called last, after the adapters and listeners above are in place.
        model.setOffers(quotes)
    }

    /**
     * Does nothing when selectedQuote is null. Otherwise it uses the domain returned by the
     * information activity, with the amount and quote taken from the stored selection.
     */
    private fun navigateToPaymentWithDomain(paymentDomain: InsurancePaymentDomain) {
        selectedQuote?.let {
            findNavController().navigate(
                PublicInsuranceOffersFragmentDirections.actionInsuranceOffersFragmentToPaymentFragment(
                    paymentDomain.copy(
                        amount = Amount(it.price, it.currency),
                        quote = it
                    )
                )
            )
        }
    }

    private fun navigateToPaymentWithQuote(quote: Quote) {
        selectedQuote = quote
        with(vModel().uiState.value) {
            when (paymentDomain?.insuranceType) {
                // These four types open the information activity instead of navigating. Payment
                // then continues from launcher once that activity returns a result.
                InsuranceType.HOME, InsuranceType.TPL, InsuranceType.MINI_KASKO, InsuranceType.GREEN_CARDBOARD -> {
                    val intent = InsuranceInformationActivity.callingIntent(
                        requireContext(),
                        paymentDomain = this@PublicInsuranceOffersFragment.paymentDomain.copy(
                            amount = Amount(quote.price, quote.currency),
                            quote = quote,
                            vehicleDetailInfo = vehicleDetail,
                            insured = insured
                        )
                    )
                    launcher.launch(intent)
                }
                InsuranceType.TRAVEL_HEALTH -> {
                    // A fresh copy is extended on every selection, so choosing several quotes in
                    // turn never keeps adding extraParameters to quoteParameters.
                    val params = quoteParameters.toMutableList().apply { addAll(vModel().extraParameters) }
                    findNavController().navigate(
                        PublicInsuranceOffersFragmentDirections.actionInsuranceOffersFragmentToPaymentFragment(
                            paymentDomain = this@PublicInsuranceOffersFragment.paymentDomain.copy(
                                amount = Amount(quote.price, quote.currency),
                                quote = quote,
                                parameters = params,
                                insured = insured
                            )
                        )
                    )
                }
                else -> {
                    // All other types, including a null type, go directly to payment with the
                    // quote's price and currency and the current insured.
                    findNavController().navigate(
                        PublicInsuranceOffersFragmentDirections.actionInsuranceOffersFragmentToPaymentFragment(
                            paymentDomain = this@PublicInsuranceOffersFragment.paymentDomain.copy(
                                amount = Amount(quote.price, quote.currency),
                                quote = quote,
                                insured = insured
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult has to be called
     * before the fragment is created. Results that are not RESULT_OK, or that lack a domain under
     * the key, are ignored.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {

            val insurancePaymentDomain = result.data?.extras?.let {
                // API 33 and above use the type-safe getParcelable overload. Older versions fall
                // back to the deprecated call with a safe cast, which yields null on a type
                // mismatch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("domain-data-result", InsurancePaymentDomain::class.java)
                } else {
                    @Suppress("DEPRECATION") it.getParcelable("domain-data-result") as? InsurancePaymentDomain
                }
            }
            insurancePaymentDomain?.let {
                navigateToPaymentWithDomain(it)
            }
        }
    }

    /**
     * Runs for every emitted state. Offers and the subcategory header are refreshed on each call,
     * while the insured and filter sections update only when their values are non-null.
     */
    fun renderView(uiState: PublicInsuranceOffersUiState) {
        with(binding) {
            // The loading placeholder stays visible until an insured value arrives. The first
            // non-null value hides the placeholder and shows the section.
            uiState.insured?.let {
                renderInsured(it)
                loadingInsured.gone()
                toSection.visible()
            }
            publicOfferAdapter.submitList(uiState.insuranceOffers)
            uiState.insuranceOffersFilterItem?.let { insuranceOffersFilterItem ->
                val actionView = searchBar.getActionViewAt(0) as ImageView
                actionView.setImageDrawable(requireContext().drawable(R.drawable.ic_filter_sky_blue_16dp))
                // Only companies marked selected appear as removable chips. Removing a chip goes
                // through model.removeFilter.
                selectedFilterAdapter.submitList(insuranceOffersFilterItem.companies.filter { it.selected })
            }
            setImageUrl(imgSubcategory, uiState.paymentDomain?.subcategory?.image)
            tvSubcategoryName.text = uiState.paymentDomain?.subcategory?.name
        }
    }

    private fun renderInsured(insured: Insured) {
        with(binding) {
            // The profile image is built from the full name alone, with gender left undefined.
            imgInsuranceCustomer.user =
                ProfileImageView.User(insured.fullName, "", ProfileImageView.Gender.UNDEFINED)
            tvInsuranceCustomerName.text = insured.fullName
            kvlQuoteParameters.values = insured.informationList
        }
    }

    /**
     * memberPosition is one-based. It is used as-is to pick that member's parameters, and is
     * passed minus one as the sheet's list position. For example, 2 selects parameters for member
     * 2 and position 1.
     */
    private fun showEditFamilyMemberSheet(memberPosition: Int) {
        val model = vModel()
        AddFamilyMemberBottomSheet
            .newInstance(
                familyMembers = ArrayList(model.familyMembers),
                familyMemberParameters = ArrayList(model.filterInsuranceParametersWithMemberIndex(memberPosition)),
                memberPosition = memberPosition - 1,
                operation = AddFamilyMemberOperationType.EDIT
            )
            .apply {
                // On confirm, the view model's members are replaced and the list is resubmitted
                // from the model. editUserInformation runs only when the sheet reports a selected
                // index.
                addListener = { familyMembersResult, selectedFamilyMemberIndex ->
                    model.setFamilyMembers(familyMembersResult)
                    familyMemberAdapter.submitList(model.familyMembers.toMutableList())
                    dismiss()
                    selectedFamilyMemberIndex?.let { index ->
                        model.editUserInformation(index)
                    }
                }
            }.show(childFragmentManager, "editMember")
    }
}
