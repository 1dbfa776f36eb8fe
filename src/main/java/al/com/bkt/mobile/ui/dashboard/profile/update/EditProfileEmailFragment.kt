/*
 * Handles the screen for changing the profile email. It receives the current address as a
 * navigation argument, puts it in a text field, and sends every edit to the view model for
 * validation, which drives the Next button's enabled state through the binding. Tapping Next sends
 * the field's current text in an update request. The view model's boolean result is observed, and
 * only a true value moves on to the success screen.
 */
package al.com.bkt.mobile.ui.dashboard.profile.update

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.profile.UpdateUserEmailRequest
import al.com.bkt.mobile.databinding.FragmentEditProfileEmailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditProfileEmailFragment : BaseFragment<UpdateProfileEmailViewModel, FragmentEditProfileEmailBinding>() {

    /**
     * The navigation argument holds the email shown when the screen opens;
     * EditProfileEmailFragmentArgs.fromBundle throws if it is missing or null.
     */
    private val args: EditProfileEmailFragmentArgs by navArgs()

    override val viewModel: Lazy<UpdateProfileEmailViewModel> get() = viewModel<UpdateProfileEmailViewModel>()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_edit_profile_email

    override fun bindViewModel(model: UpdateProfileEmailViewModel, dataBinding: FragmentEditProfileEmailBinding) {
        dataBinding.nexEnabled = model.nextEnabled
        // The listener is attached only after setInput, so this explicit call is what validates
        // the prefilled address.
        model.validateEmail(args.email)
        dataBinding.etEmail.setInput(args.email)
        // Each text change is checked again, so nextEnabled follows the field while the user
        // types.
        dataBinding.etEmail.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.validateEmail(input)
            }
        })

        // Reads currentInput at tap time, so the request carries the edited text, not args.email.
        dataBinding.btnNext.click {
            model.updateProfileEmail(
                UpdateUserEmailRequest(
                    dataBinding.etEmail.currentInput
                )
            )
        }

        // Registered here during binding, so a result is handled whichever button press caused it.
        observeProfileMail(model)
    }

    private fun observeProfileMail(model: UpdateProfileEmailViewModel) {
        observe(model.profileMailLiveData) {
            navigateToSuccess(it)
        }
    }

    private fun navigateToSuccess(success: Boolean) {
        // A false result does nothing here, and the user stays on this screen.
        if (success) {
            val directions = EditProfileEmailFragmentDirections
                .actionEditProfileEmailFragmentToUpdateProfileInformationSuccessFragment(
                    SuccessArgs(
                        localizedText(R.string.success),
                        localizedText(R.string.profile_information_changed_success_message),
                        Animation.SUCCESS,
                        localizedText(R.string.go_to_my_finance),
                        localizedText(R.string.return_profile_settings)
                    )
                )

            findNavController().navigate(directions)
        }
    }
}
