/*
 * Collects a customer number, plus a company id for business customers, and then runs either the
 * password-recovery check or the registration check. onCreate picks the starting retail or
 * business tab from the navigation arguments. After that, the tab listener keeps retailType in
 * step with the selected tab. The register button stores the input in the view model, validates it
 * and dispatches by flow mode. The observers in initObserver then react to the view model's events
 * with alerts or navigation, so bindViewModel must run before any result arrives.
 */
package al.com.bkt.mobile.auth.ui.validation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.databinding.FragmentCustomerValidationBinding
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.authentication.CustomerType
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.util.observe
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.Lazy

open class CustomerValidationFragment : BaseFragment<CustomerValidationViewModel, FragmentCustomerValidationBinding>() {

    private val headerProvider : HeaderProvider by inject()
    private val navArgs by navArgs<CustomerValidationFragmentArgs>()
    override fun getLayoutId(): Int = al.com.bkt.mobile.auth.R.layout.fragment_customer_validation
    override val viewModel: Lazy<CustomerValidationViewModel>
        get() = viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets retailType before binding so bindViewModel can select the matching tab; any login
        // type other than RETAIL starts on the business tab.
        vModel().retailType.set(navArgs.loginType == CustomerType.RETAIL)
    }

    override fun bindViewModel(
        model: CustomerValidationViewModel,
        dataBinding: FragmentCustomerValidationBinding
    ) {

        dataBinding.vm = model
        dataBinding.toolbar.setRightButtonAction {
            toolbarRightButtonAction()
        }
        // Position 0 means retail and any other position means business. Both fields are cleared
        // on every switch so input typed for one customer type is not submitted as the other.
        dataBinding.gaussianTabView.selectedListener = { itemPosition ->
            model.retailType.set(itemPosition == 0)
            dataBinding.etCustomerId.clear()
            dataBinding.etCompanyId.clear()
        }
        if (model.retailType.get()) {
            dataBinding.gaussianTabView.select(0)
        }else {
            dataBinding.gaussianTabView.select(1)
        }

        // Only RECOVER_PASSWORD and REGISTER keep a visible toolbar with a title. In any other
        // mode the toolbar is hidden and the button stops after validation without calling the
        // view model.
        when (navArgs.flowMode) {
            FlowMode.RECOVER_PASSWORD -> {
                dataBinding.toolbar.setTitleText(localizedText(R.string.recover_password))
                dataBinding.btnRegister.text = localizedText(R.string.start)
            }
            FlowMode.REGISTER -> {
                dataBinding.toolbar.setTitleText(localizedText(R.string.register_new_user))
                dataBinding.btnRegister.text = localizedText(R.string.register)
            }
            else -> dataBinding.toolbar.gone()
        }

        dataBinding.btnRegister.click {
            if (model.retailType.get()) {
                // Retail customers pass null as the company id, so only the business branch sends
                // the second field.
                model.setCustomerNumber(dataBinding.etCustomerId.currentInput, null)
            } else {
               model.setCustomerNumber(dataBinding.etCustomerId.currentInput,dataBinding.etCompanyId.currentInput )
            }

             // Validation checks the number that setCustomerNumber has just stored, so the two
             // steps must stay in this order.
             if (!model.validate(model.customerNumber)) {
                information(R.string.fill_required_fields)
                return@click
            }
            when (navArgs.flowMode) {
                FlowMode.RECOVER_PASSWORD -> model.checkRecoverStatus()
                FlowMode.REGISTER -> model.checkRegisterStatus(headerProvider.loginHeaders(model.customerNumber),model.customerNumber)
                else -> Unit
            }
        }

        initObserver(model)
    }

    open fun initObserver(model: CustomerValidationViewModel){
        observe(model.recoverNotAllowedAction) { information(R.string.recover_password_allowed) }
        observe(model.blockedUser) { information(R.string.blocked_alert_description) }
        // Only REGISTER acts on a validated customer. When canDoSelfEmploymentCompanyValidation is
        // true, navigation waits for selfEmploymentCompanyValid instead of happening here.
        observe(model.validatedLiveAction) {
            when(navArgs.flowMode){
                FlowMode.REGISTER ->{
                    if(model.canDoSelfEmploymentCompanyValidation) {
                        model.validateCloneCompanyProcess(headerProvider.loginHeaders(model.customerNumber))
                    } else navigateToRegister(FlowMode.REGISTER)
                }
                else -> Unit
            }
        }
        observe(model.selfEmploymentCompanyValid) {
            when(navArgs.flowMode){
                // In RECOVER_PASSWORD the boolean result is ignored and the flow always continues
                // to the registration screen.
                FlowMode.RECOVER_PASSWORD ->  navigateToRegister(navArgs.flowMode)
                FlowMode.REGISTER -> {
                    // A false company result sends the user to the nearest branches instead of
                    // registration.
                    if(it) navigateToRegister(navArgs.flowMode)
                    else findNavController().navigate(CustomerValidationFragmentDirections.actionCustomerValidationFragmentToNearestBranchesFragment())
                }
                else -> Unit
            }
        }
    }

    /**
     * Reads the customer number and the current tab when the method is called, so the destination
     * gets whatever the view model holds at that moment.
     */
    private fun navigateToRegister(flowMode: FlowMode){
        val customerId = vModel().customerNumber

        findNavController().navigate(
            CustomerValidationFragmentDirections.actionCustomerValidationToRegisterNewUser(
                customerNumber = customerId,
                flowMode = flowMode,
                registrationType = vModel().getRegistrationType(),
                customerType =  if(vModel().retailType.get()) CustomerType.RETAIL else CustomerType.BUSINESS
            )
        )
    }

   /**
    * Goes back one step.
    */
   private fun toolbarRightButtonAction() {
       goBack()
    }
}
