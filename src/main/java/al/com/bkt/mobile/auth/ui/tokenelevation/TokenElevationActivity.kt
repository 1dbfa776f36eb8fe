/*
 * Runs the token elevation flow by swapping the navigation graph inside the fragment container to
 * match what TokenElevationViewModel reports. bindViewModel wires the back handler, navigation
 * controller and toolbar, registers three observers, and only then asks the model for the
 * elevation status, so the reply reaches observers already attached. A list of types and a
 * fallback position both end in a new graph inflated from model.getGraphDependOnType. A cancel
 * signal and a back press both set RESULT_CANCELED and finish.
 */
package al.com.bkt.mobile.auth.ui.tokenelevation

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.ActivityTokenElevationBinding
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.util.observe
import android.content.Context
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class TokenElevationActivity: BaseActivity<TokenElevationViewModel, ActivityTokenElevationBinding>() {

    /**
     * These lateinit fields are set in bindViewModel and read by the observers, so they must be
     * assigned before any observer fires.
     */
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    private lateinit var navInflater: NavInflater

    //Turn off the base activity's unauthorized handling for this screen
    init {
        handleUnauthorizedException = false
    }

    companion object {
        fun callingIntent(context: Context): Intent {
            return Intent(context, TokenElevationActivity::class.java)
        }
    }

    override val viewModel: Lazy<TokenElevationViewModel>
        get() = viewModel()

    override fun getLayoutId(): Int = R.layout.activity_token_elevation

    override fun bindViewModel(
        model: TokenElevationViewModel,
        dataBinding: ActivityTokenElevationBinding
    ) {
        registerBackPressHandler()
        // The cast throws if the container holds anything other than a NavHostFragment.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        navController = navHostFragment.findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navInflater = navController.navInflater
        observeModel(model)
        model.getTokenElevationStatus()
    }

    private fun observeModel(model: TokenElevationViewModel) {
        observe(model.tokenElevationTypesLiveData) {
            //Only the first type decides which graph is shown
            navigateToTokenGraph(model, it)
        }
        observe(model.cancelFlowLiveData) {
            finishOnCancel(it)
        }
        observe(model.fallbackLiveData) {
            navigateToFallbackGraph(model, it)
        }
    }

    private fun navigateToTokenGraph(model: TokenElevationViewModel, types: List<TokenElevationType?>) {
        // Assigning graph replaces the whole navigation state. The list must be non-empty with a
        // non-null first entry, or first() or !! throws.
        navController.graph = navInflater.inflate(model.getGraphDependOnType(types.first()!!))
    }

    /**
     * The emitted value is ignored, so any emission cancels the flow.
     */
    private fun finishOnCancel(signal: Any?) {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun navigateToFallbackGraph(
        model: TokenElevationViewModel,
        position: Int?
    ) {
        // A null type from the model leaves the current graph in place, while a null position
        // throws at !!.
        model.getElevationType(position!!)?.let { type ->
            navController.graph = navInflater.inflate(model.getGraphDependOnType(type))
        }
    }

    private fun registerBackPressHandler() {
        handleBackPressed {
            finishOnBackPressed(this)
        }
    }

    private fun finishOnBackPressed(callback: OnBackPressedCallback) {
        setResult(RESULT_CANCELED)
        finish()
    }
}
