/*
 * Hosts the soft OTP approval navigation graph and chooses its first screen from the mode in the
 * launching intent. Callers build that intent with callingIntent, which always stores the mode;
 * for EBANKING it also stores the push notification data and adds a new-task flag. bindViewModel
 * reads the mode back and starts the graph at one of two screens. The mobile screen gets no
 * arguments. The ebanking screen receives the push data as its start arguments.
 */
package al.com.bkt.mobile.auth.ui.softotp.allow

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.ActivityAllowSoftOtpBinding
import al.com.bkt.mobile.data.model.pushnotification.PushNotificationData
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllowSoftOtpActivity : BaseActivity<EmptyViewModel, ActivityAllowSoftOtpBinding>() {

    override fun getLayoutId() = R.layout.activity_allow_soft_otp

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()

    override fun bindViewModel(
        model: EmptyViewModel,
        dataBinding: ActivityAllowSoftOtpBinding
    ) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()

        // The graph is inflated here so its start destination can be chosen from the allow mode
        val graph = navController.navInflater.inflate(R.navigation.graph_allow_soft_otp)

        // On API 33 and later, the class-typed getter is used. Older releases use the deprecated
        // untyped getter with a safe cast, which yields null when the extra is missing or of
        // another type.
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
            ARG_ALLOW_MODE, AllowMode::class.java)
        else @Suppress("DEPRECATION") intent.getSerializableExtra(ARG_ALLOW_MODE) as? AllowMode

        // Only MOBILE selects the mobile screen. Any other value, including null, takes the
        // ebanking branch.
        if(mode == AllowMode.MOBILE){
            graph.setStartDestination(R.id.fragmentAllowSoftOtp)
            navController.graph = graph
        } else {
            // The push data may be null here, because callingIntent's parameter defaults to null.
            val pushData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(ARG_PUSH_CUSTOM_DATA, PushNotificationData::class.java)
            else @Suppress("DEPRECATION") intent.getParcelableExtra(ARG_PUSH_CUSTOM_DATA) as? PushNotificationData
            graph.setStartDestination(R.id.fragmentAllowSoftOtpFromEbanking)
            // The push data is passed under the same key, so the start destination can read it
            // from its arguments.
            navController.setGraph(graph, bundleOf(ARG_PUSH_CUSTOM_DATA to pushData))
        }
    }


    companion object {
        fun callingIntent(context: Context, allowMode: AllowMode, pushNotificationData: PushNotificationData? = null) = if(allowMode == AllowMode.MOBILE) {
            Intent(context, AllowSoftOtpActivity::class.java).apply {
                putExtra(ARG_ALLOW_MODE, allowMode)
            }
        } else {
            Intent(context, AllowSoftOtpActivity::class.java).apply {
                putExtra(ARG_ALLOW_MODE, allowMode)
                putExtra(ARG_PUSH_CUSTOM_DATA, pushNotificationData)
                // NEW_TASK lets this intent be started from a Context that is not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        /**
         * Public key, used both for the intent extra and for the start destination's argument
         * bundle.
         */
        const val ARG_PUSH_CUSTOM_DATA = "custom_data"
        private const val ARG_ALLOW_MODE = "allow_mode"
    }
}
