package al.com.bkt.mobile.ui.prelogin.smartpay

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.databinding.ActivitySmartPayBinding
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.smartpay.profile.SmartPayProfileSettingsActivity
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadow
import al.com.bkt.mobile.util.extensions.setProfilePhoto
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import kotlin.Lazy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts SmartPay: the send graph (position 0) and the receive graph (position 1) in one container,
 * switched by the menu below it or when a screen posts a navigation position on the event bus.
 * The header shows the customer's profile photo, which opens the SmartPay profile settings.
 */
class SmartPayActivity : BaseActivity<SmartPayViewModel, ActivitySmartPayBinding>() {

    companion object {
        private const val IS_LOGGED_IN = "IS_LOGGED_IN"
        private const val ACTION_ID = "ACTION_ID"
        private const val PAY_EVEN_IF_UNDER_MINIMAL_QUOTA = "PAY_EVEN_IF_UNDER_MINIMAL_QUOTA"

        /**
         * The extras become arguments of the graph's start screen, as the other hosts pass them.
         */
        fun callingIntent(
            context: Context,
            isLoggedIn: Boolean = false,
            actionId: Int = 0,
            payEvenIfUnderMinimalQuota: Boolean = false
        ) = Intent(context, SmartPayActivity::class.java).apply {
            putExtra(IS_LOGGED_IN, isLoggedIn)
            putExtra(ACTION_ID, actionId)
            putExtra(PAY_EVEN_IF_UNDER_MINIMAL_QUOTA, payEvenIfUnderMinimalQuota)
        }

        /**
         * The order is the position: 0 is send, 1 is receive. Any other position throws
         * IndexOutOfBoundsException.
         */
        private val graphs = listOf(R.navigation.graph_send_money, R.navigation.graph_receive_money)
    }

    private val tokenProvider: TokenProvider by inject()

    override fun getLayoutId(): Int = R.layout.activity_smart_pay

    override val viewModel: Lazy<SmartPayViewModel>
        get() = viewModel<SmartPayViewModel>()

    override fun bindViewModel(model: SmartPayViewModel, dataBinding: ActivitySmartPayBinding) {
        // Opened from the logged-in dashboard, SmartPay runs inside the app session.
        model.isInAppMode = intent.getBooleanExtra(IS_LOGGED_IN, false)
        // Sets a graph first, so the container is never empty before a position is posted.
        showPosition(0)
        observe(model.navMenuPositionUpdated) { showPosition(it) }
        findViewById<View>(R.id.btn_send_money).setOnClickListener { showPosition(0) }
        findViewById<View>(R.id.btn_receive_money).setOnClickListener { showPosition(1) }
        val profileImage = findViewById<ProfileImageViewWithDropShadow>(R.id.iv_profile_image)
        // The access token goes with the photo request; the header updates whenever
        // getProfileImage publishes.
        observe(model.profilePhotoLiveData) { profileImage.setProfilePhoto(it, tokenProvider.accessToken) }
        profileImage.setOnClickListener { navigate(SmartPayProfileSettingsActivity.callingIntent(this)) }
        model.getProfileImage()
    }

    private fun showPosition(position: Int) {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        // Setting a graph drops the current back stack. Each switch restarts that graph at its
        // start screen with the intent's original extras.
        navController.setGraph(graphs[position], intent?.extras)
    }
}
