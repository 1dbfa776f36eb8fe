/*
 * Collects a password and shows a warning instead of validating when the input is empty. Non-empty
 * input goes to the view model's validatePassword, and the fragment observes passwordValidLiveData
 * for the result. A true result finishes the hosting activity with RESULT_OK; any other value
 * shows a not-valid message.
 */
package al.com.bkt.mobile.auth.ui.credentialvalidation

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.databinding.FragmentBiometricPasswordValidationBinding
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordValidationFragment :
      BaseFragment<CredentialValidationViewModel, FragmentBiometricPasswordValidationBinding>() {
   override fun getLayoutId() = al.com.bkt.mobile.auth.R.layout.fragment_biometric_password_validation

   override val viewModel: Lazy<CredentialValidationViewModel> get() = viewModel()

   @RequiresApi(Build.VERSION_CODES.M)
   override fun bindViewModel(
         model: CredentialValidationViewModel,
         dataBinding: FragmentBiometricPasswordValidationBinding
   ) {
      dataBinding.btnNext.click { onNextClicked(dataBinding) }
      // The observer is registered once per binding, so each later change to passwordValidLiveData
      // triggers onPasswordValidated.
      observePasswordValidity(model)
   }

   private fun observePasswordValidity(model: CredentialValidationViewModel) =
         observe(model.passwordValidLiveData) { onPasswordValidated(model, it) }

   private fun onNextClicked(dataBinding: FragmentBiometricPasswordValidationBinding) {
      dataBinding.etPassword.currentInput.run {
         if (length > 0) vModel().validatePassword(this)
         else information(R.string.password_empty_warning)
      }
   }

   private fun onPasswordValidated(model: CredentialValidationViewModel, valid: Boolean) {
      // This reads the LiveData's current value rather than the valid argument, and a null value
      // takes the else branch and shows the not-valid message.
      if (model.passwordValidLiveData.value == true) {
         requireActivity().apply {
            // The result is set before finish so the launching caller receives RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
         }
      } else information(R.string.password_not_valid)
   }
}
