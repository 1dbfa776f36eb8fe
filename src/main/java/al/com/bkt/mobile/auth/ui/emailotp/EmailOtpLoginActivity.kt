package al.com.bkt.mobile.auth.ui.emailotp

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.ActivityEmailOtpLoginBinding
import al.com.bkt.mobile.auth.ui.emailotp.model.DomainData
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Entry point for email login via OTP.
 */
class EmailOtpLoginActivity : BaseActivity<EmptyViewModel, ActivityEmailOtpLoginBinding>(),
      NavController.OnDestinationChangedListener {

   companion object {
      /** Use this factory method to get a valid intent to call EmailOtpLoginActivity
       * @param context Context used to create the EmailOtpLoginActivity intent
       * @param email String containing the email address to be used for the OTP
       * @param requestType The request type for the OTP
       * @param referenceId The reference id for the OTP
       * @return Intent with all the bundled parameters to call EmailOtpLoginActivity
       */
      fun callingIntent(
            context: Context,
            email: String,
            requestType: String,
            referenceId: String
      ): Intent =
            Intent(context, EmailOtpLoginActivity::class.java).apply {
               // These extra keys must match the keys read back in bindViewModel, or the values
               // arrive empty.
               putExtra("email", email)
               putExtra("requestType", requestType)
               putExtra("referenceId", referenceId)
            }
   }

   override fun getLayoutId(): Int = R.layout.activity_email_otp_login
   override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

   override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityEmailOtpLoginBinding) {
      val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
      val navController = navHostFragment.findNavController()
      val inflater = navController.navInflater
      val graph = inflater.inflate(R.navigation.graph_email_otp_login)
      // A missing extra becomes an empty string rather than null, so DomainData is always built
      // even when the activity is started without callingIntent.
      val email = intent.extras?.getString("email") ?: ""
      val requestType = intent.extras?.getString("requestType") ?: ""
      val referenceId = intent.extras?.getString("referenceId") ?: ""
      // The key "domainData" has to match the argument name the start destination declares in the
      // navigation graph.
      val args = bundleOf("domainData" to DomainData(requestType = requestType, referenceId = referenceId, email = email))
      // The start destination is set before setGraph, because setGraph navigates to it at once
      // with args.
      graph.setStartDestination(R.id.emailInputFragment)
      navController.setGraph(graph, args)
      dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
      dataBinding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
      dataBinding.toolbar.setRightButtonAction { closeActivity() }
      // The toolbar is registered as a listener itself, so it can react to each destination change
      // alongside this activity.
      navController.addOnDestinationChangedListener(dataBinding.toolbar)
      navController.addOnDestinationChangedListener(this)
   }

   override fun onDestinationChanged(
         controller: NavController,
         destination: NavDestination,
         arguments: Bundle?
   ) {
      // Every destination change shows the toolbar again, so a screen that hides it stays hidden
      // only until the next navigation.
      binding.toolbar.visible()
   }

   private fun closeActivity() = finish()
}
