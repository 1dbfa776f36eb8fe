/*
 * Screen where the user types a unique code to continue registration or another flow.
 * bindViewModel first asks the model for the expected code length and the flow mode, then wires
 * the input and buttons, and only then starts observing. Validation can start two ways:
 * automatically when the field reports it is filled, or from Next when the input is full length. A
 * true validation result moves on to the OTP screen with the same flow mode, and each length
 * update resizes the input field.
 */
package al.com.bkt.mobile.auth.ui.userregister

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.databinding.FragmentUniqueCodeBinding
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class UniqueCodeFragment : BaseFragment<UniqueCodeViewModel, FragmentUniqueCodeBinding>() {

    private val args by navArgs<UniqueCodeFragmentArgs>()
    override fun getLayoutId(): Int = al.com.bkt.mobile.auth.R.layout.fragment_unique_code

    override val viewModel: Lazy<UniqueCodeViewModel> get() = viewModel()

    override fun bindViewModel(model: UniqueCodeViewModel, dataBinding: FragmentUniqueCodeBinding) {
        // The length arrives later through unicodeLengthLiveData, which both sizes the field and
        // gates the Next button.
        model.getUnicodeKey()
        model.setFlow(args.flowMode)

        with(dataBinding) {
            // This listener validates without a tap on Next, so both paths send the same customer
            // number and code.
            etUniqueCode.setOnFilledListener {
                model.validateUniqueCode(
                    username = args.customerNumber,
                    uniqueCode = it.toString()
                )
            }

            etUniqueCode.focus()

            btnShowCode.click {
                etUniqueCode.togglePassword()
                // The label names the action still available: "show" while the code is masked,
                // "hide" once it is visible.
                btnShowCode.setText(if (etUniqueCode.isPassword()) R.string.show_code else R.string.hide_code)
            }


            btnNext.click {
                // If no length has been published yet, the value is null and the length check is
                // false, so the prompt is shown instead of validating.
                if (etUniqueCode.getCurrentInput()
                        .isNotEmpty() && etUniqueCode.getCurrentInput().length == model.unicodeLengthLiveData.value
                ) {
                    model.validateUniqueCode(
                        username = args.customerNumber,
                        uniqueCode = etUniqueCode.getCurrentInput()
                    )
                } else {
                    information(R.string.need_enter_code_continue)
                }
            }

            observeViewModel(model)
        }
    }

    private fun observeViewModel(model: UniqueCodeViewModel) {
        // Only a true result navigates; false leaves the user on this screen.
        observe(model.validatedLiveAction) {
            if (it)
                findNavController().navigate(UniqueCodeFragmentDirections.actionUniqueCodeToOtp(args.flowMode))
        }

        observe(model.unicodeLengthLiveData) {
           binding.etUniqueCode.setNumberOfChars(it)
        }
    }
}
