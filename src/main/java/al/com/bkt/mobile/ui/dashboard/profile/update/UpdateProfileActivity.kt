/*
 * Hosts the profile-update navigation flow. callingIntent packs the address, email and mode into
 * intent extras, and bindViewModel reads them back, inflates graph_update_profile, picks the start
 * destination from the mode and passes the matching argument to the graph. The activity also hides
 * the toolbar on the success screen and shows it everywhere else. The extra keys written in
 * callingIntent must match the ones read in bindViewModel.
 */
package al.com.bkt.mobile.ui.dashboard.profile.update

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.authentication.customerinformation.AddressInformation
import al.com.bkt.mobile.databinding.ActivityUpdateProfileBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.extension.goBack
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdateProfileActivity : BaseActivity<EmptyViewModel, ActivityUpdateProfileBinding>(),
    NavController.OnDestinationChangedListener {
    override fun getLayoutId(): Int = R.layout.activity_update_profile

    companion object {
        fun callingIntent(
            ctx: Context,
            addressInformation: AddressInformation,
            email: String,
            updateMode: UpdateMode
        ): Intent {
            val intent = Intent(ctx, UpdateProfileActivity::class.java)
            intent.putExtra("addressInformation", addressInformation)
            intent.putExtra("email", email)
            // The enum travels as a Serializable extra, which is why it is read back with
            // getSerializableExtra.
            intent.putExtra("argMode", updateMode)
            return intent
        }
    }

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Every destination other than the success screen shows the toolbar again.
        when (destination.id) {
            R.id.updateProfileInformationSuccessFragment -> {
                binding.toolbar.gone()
            }
            else -> binding.toolbar.visible()
        }
    }

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityUpdateProfileBinding) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // Both listeners are registered before setGraph below, so they also react to the start
        // destination.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)

        // From API 33 the typed overload is used. Older versions use the untyped call with a safe
        // cast, so a missing or mismatched extra becomes null instead of throwing.
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("argMode", UpdateMode::class.java)
        } else {
            intent.getSerializableExtra("argMode") as? UpdateMode
        }
        val addressInformation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("addressInformation", AddressInformation::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("addressInformation") as? AddressInformation
        }
        // A missing email extra becomes an empty string rather than null.
        val email = intent.getStringExtra("email").orEmpty()
        val navGraph = navController.navInflater.inflate(R.navigation.graph_update_profile)

        // Any mode other than PROFILE_ADDRESS opens the email screen, and that includes null when
        // the extra is absent.
        when (mode) {
            UpdateMode.PROFILE_ADDRESS -> {
                navGraph.setStartDestination(R.id.editProfileInformationFragment)
                // The key must match the one EditProfileInformationFragmentArgs reads. If the
                // extra was absent, the key is still present here with a null value. fromBundle
                // would reject that null with IllegalArgumentException.
                navController.setGraph(navGraph, bundleOf("addressInformation" to addressInformation))
            }

            else -> {
                navGraph.setStartDestination(R.id.editProfileEmailFragment)
                navController.setGraph(navGraph, bundleOf("email" to email))
            }
        }

        dataBinding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
        // The close icon runs goBack.
        dataBinding.toolbar.setRightButtonAction {
            goBack()
        }
    }
}
