/*
 * Collects a customer identifier for the biller institution passed in the navigation arguments,
 * then moves to the next payment or registration screen. bindViewModel loads the institution into
 * the view model and wires the identifier-type radio group, the identifier field with its
 * last-payments drop-down, the name extra field and the Next button. The view model holds the
 * selected identifier type and the typed value, which the listeners write and the Next click and
 * navigation read. Next asks the view model either for unpaid bills or for an authorization check,
 * and observeEvents turns each reply into a navigation.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationValidationRequest
import al.com.bkt.mobile.databinding.FragmentRegisterBillerInfoBinding
import al.com.bkt.mobile.extensions.hideKeyboard
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.AuthorizationOperation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.ExtraFieldType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.InstitutionType
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.R
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterBillerInfoFragment :
    NavigationFragment<RegisterBillerInfoViewModel, FragmentRegisterBillerInfoBinding>() {

    private val args: RegisterBillerInfoFragmentArgs by navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_register_biller_info

    override val viewModel: Lazy<RegisterBillerInfoViewModel>
        get() = viewModel()

    override fun bindViewModel(
        model: RegisterBillerInfoViewModel,
        dataBinding: FragmentRegisterBillerInfoBinding
    ) {

        // Runs before the option list and default index are read from the model below.
        model.setData(args.selectedInstitution)

        model.sendCustomerInformationEvent()

        dataBinding.vm = model

        // A null list becomes empty, so the identifier title falls back to "" and the radio group
        // gets no options.
        val customerInformations = args.selectedInstitution.customerInformations ?: emptyList()
        val rbgCustomerInformationTypes = dataBinding.rbgCustomerInformationTypes
        dataBinding.etIdentifier.titleText = customerInformations.firstOrNull()?.description ?: ""
        rbgCustomerInformationTypes.setOptionItems(model.getCustomerInformationOptions(customerInformations))
        rbgCustomerInformationTypes.setDefaultSelectedItem(model.customerInformationDefaultIndex)
        // The clicked position is passed on as an index into the same customerInformations list
        // that built the options.
        rbgCustomerInformationTypes.setOnItemClickListener {
            onCustomerInformationSelected(
                model,
                dataBinding,
                it
            )
        }

        dataBinding.etIdentifier.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {
            // Every keystroke filters the remembered last payments for the drop-down and also
            // stores the text as the model's current identifier.
            override fun onAppTextFieldTextChanged(input: String) {
                val filteredList = model.filterLastPayments(input)
                dataBinding.etIdentifier.setDropDownItems(filteredList)
                model.identifierTextChanged(input)
            }
        })

        dataBinding.etExtraFieldName.apply {
            // The title comes from the first extra field whose code equals NAME_FIELD's source
            // type, and is "" when there is no match or no list.
            titleText =
                args.selectedInstitution.extraFields?.firstOrNull { it.code == ExtraFieldType.NAME_FIELD.sourceType }?.name
                    ?: ""
            setAppTextFieldListener(object :
                AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.nameExtraFieldChanged(input)
                }
            })
        }
        // Bill-payment institutions look up unpaid bills, and every other institution type
        // validates an authorization. When no identifier type has been chosen, "" is sent as the
        // type code in both branches.
        dataBinding.btnNext.setOnClickListener { it ->
            if (args.institutionType == InstitutionType.BILL_PAYMENT) {
                model.getUnpaidBillsByInstitution(
                    args.selectedInstitution.institutionID,
                    model.selectedCustomerInformation?.code ?: "",
                    model.userInput,
                )
            } else {
                with(dataBinding.etIdentifier.currentInput) {
                    // The value sent is model.userInput, which the identifier field's text
                    // listener keeps up to date.
                    model.validateCustomerInformation(
                        AuthorizationValidationRequest(
                            institutionId = args.selectedInstitution.institutionID,
                            identifyType = model.selectedCustomerInformation?.code
                                ?: "",
                            identifyTypeValue = model.userInput
                        )
                    )
                }
            }
        }

        dataBinding.etIdentifier.apply {
            // Drop-down rows show the suggestion string. Picking one copies it into the field,
            // detaches the drop-down and hides the keyboard.
            attachDropDown(
                R.layout.item_drop_down_string,
                { item, itemView ->
                    itemView.findViewById<MaterialTextView>(al.com.bkt.mobile.uicomponents.R.id.txt_key).text =
                        item as String
                },
                { item, _ ->
                    dataBinding.etIdentifier.setInput(item as String)
                    dataBinding.etIdentifier.unAttachDropDown()
                    dataBinding.etIdentifier.hideKeyboard()
                }
            )
        }

        observeEvents(
            model = model,
            dataBinding = dataBinding
        )

        // Runs last, after the event observers above have been registered.
        model.fetchLastPayments(args.selectedInstitution.institutionID)
    }

    private fun observeEvents(
        model: RegisterBillerInfoViewModel,
        dataBinding: FragmentRegisterBillerInfoBinding
    ) {
        // When bills exist, the fetched list goes on as an array with the total debt as a Float.
        // Otherwise the screen opens offline bill details with the typed customer ID.
        observe(model.unpaidBillEvent) { response ->
            if (response.hasBills) {
                findNavController().navigate(
                    RegisterBillerInfoFragmentDirections.actionRegisterBillerInfoFragmentToUnpaidBillsSelectionFragment(
                        unpaidBills = model.unpaidBillList.toTypedArray(),
                        isQrData = false,
                        billerInstitution = args.selectedInstitution,
                        totalDebt = response.totalDebt.toFloat()
                    )
                )
            } else {
                findNavController().navigate(
                    RegisterBillerInfoFragmentDirections.actionRegisterBillerInfoFragmentToOfflineBillDetailFragment(
                        selectedInstitution = args.selectedInstitution,
                        customerID = model.userInput,
                    )
                )
            }
        }
        // Three outcomes: modification-only goes to the update screen, an allowed new
        // authorization goes to payment setup, and when neither is allowed the screen stays put.
        observe(model.authorizationEvent) { response ->
            if (!response.newAuthorizationAllowed && response.allowAuthorizationModification) {
                findNavController().navigate(
                    RegisterBillerInfoFragmentDirections.actionToRegisterBillerUpdateNotifyFragment(
                        // Biller built only from the existing authorization
                        selectedBiller =
                        BillerItem(
                            billerIcon = "",
                            billerName = "",
                            billerIdentifier = response.authorization.id,
                            billerCustomerNumber = response.authorization.customerId,
                            billerIdentifierTitle = "",
                            billerIdentifierSize = 0,
                            autoPaymentEnabled = false,
                            billerDescription = "",
                            paymentStartDay = null,
                            paymentEndDay = null
                        ),
                        customerIdentifier = model.selectedCustomerInformation?.code ?: "",
                        billerInstitution = args.selectedInstitution,
                        authorization = response.authorization,
                        operation = AuthorizationOperation.UPDATE
                    )
                )
            } else if (response.newAuthorizationAllowed) {
                // Unlike the update branch, this branch passes the biller from the navigation
                // arguments together with the typed identifier value.
                findNavController().navigate(
                    RegisterBillerInfoFragmentDirections.actionInfoToSetupPayment(
                        selectedBiller = args.selectedBiller,
                        customerIdentifier = model.selectedCustomerInformation?.code ?: "",
                        customerIdentificationValue = model.userInput,
                        billerInstitution = args.selectedInstitution,
                        operation = AuthorizationOperation.REGISTER
                    )
                )
            }
        }
    }

    /**
     * Keeps the model's selected type and the field title in step with the clicked option. When
     * customerInformations is null nothing changes, and the index must lie inside the list or the
     * lookup throws.
     */
    private fun onCustomerInformationSelected(
        model: RegisterBillerInfoViewModel,
        dataBinding: FragmentRegisterBillerInfoBinding,
        index: Int
    ) {
        args.selectedInstitution.run {
            customerInformations?.let {
                model.selectedCustomerInformation = it[index]
                dataBinding.etIdentifier.titleText = it[index].description
            }
        }
    }
}
