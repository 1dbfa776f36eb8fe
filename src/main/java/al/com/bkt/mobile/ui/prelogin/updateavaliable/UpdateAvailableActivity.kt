/*
 * Shows an update prompt driven by a ForceUpdate object that callingIntent stores as an extra.
 * bindViewModel reads that extra and shows its message. It also decides whether the cancel button
 * appears and whether tapping update closes the screen. openStore opens the given store URL or a
 * market URI, and falls back to the web store page when no activity can handle it. The back
 * handler reads the same extra again: a forced update closes the whole task affinity, otherwise
 * only this activity finishes.
 */
package al.com.bkt.mobile.ui.prelogin.updateavaliable

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationActivity
import al.com.bkt.mobile.data.model.forceupdate.ForceUpdate
import al.com.bkt.mobile.databinding.ActivityUpdateAvailableBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.extension.handleBackPressed
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdateAvailableActivity : NavigationActivity<EmptyViewModel, ActivityUpdateAvailableBinding>() {

    companion object {
        private const val UPDATE_INFO_KEY = "update-info-key"
        /**
         * The ForceUpdate goes in as a Parcelable extra under UPDATE_INFO_KEY, and both readers
         * below depend on that same key.
         */
        fun callingIntent(context: Context, updateInfo: ForceUpdate): Intent =
            Intent(context, UpdateAvailableActivity::class.java).apply {
                putExtra(UPDATE_INFO_KEY, updateInfo)
            }
    }

    private fun openUrl(url: String) {
        // startActivity throws ActivityNotFoundException when no app handles the URI, and
        // openStore relies on that to choose its fallback.
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    private fun openStore(storeUrl: String?) {
        if (storeUrl != null) {
            try {
                openUrl(storeUrl)
            } catch (nf: ActivityNotFoundException) {
                // Only one fallback is tried, so if the web page cannot be opened either, the
                // exception escapes openStore.
                openUrl("https://play.google.com/store/apps/details?id=$packageName")
            }
        } else {
            try {
                // With no store URL from the server, the market scheme is tried first and the
                // https page second.
                openUrl("market://details?id=$packageName")
            } catch (nf: ActivityNotFoundException) {
                openUrl("https://play.google.com/store/apps/details?id=$packageName")
            }
        }
    }

    private fun registerBackHandler() {
        handleBackPressed {
            // A missing or mistyped extra gives null here, which counts as not forced, so back
            // only finishes this screen.
            if ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(UPDATE_INFO_KEY, ForceUpdate::class.java)
                } else {
                    // Before API 33 the typed overload does not exist, so the untyped getter is
                    // used and a safe cast turns a wrong type into null.
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>(UPDATE_INFO_KEY) as? ForceUpdate
                })?.isForceUpdate == true
            ) {
                // finishAffinity also closes the activities below this one in the same affinity,
                // so back cannot return into the app past a forced update.
                this@UpdateAvailableActivity.finishAffinity()
            } else {
                this@UpdateAvailableActivity.finish()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_update_available

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityUpdateAvailableBinding) {

        registerBackHandler()

        val forceUpdate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(UPDATE_INFO_KEY, ForceUpdate::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(UPDATE_INFO_KEY) as? ForceUpdate
        }

        // If the extra is absent, nothing is bound: no message and no click handlers on either
        // button.
        forceUpdate?.let { updateInfo ->
            dataBinding.ivUpdateAvailable.setDescription(updateInfo.updateMessage.orEmpty())

            if (updateInfo.isForceUpdate) {
                dataBinding.btnCancel.gone()
            } else {
                dataBinding.btnCancel.visible()
                dataBinding.btnCancel.click {
                    this.finish()
                }
            }

            dataBinding.btnUpdate.click {
                openStore(updateInfo.storeUrl)
                // On a forced update the prompt stays open after the store opens, so returning to
                // the app still shows it.
                if (!updateInfo.isForceUpdate)
                    this@UpdateAvailableActivity.finish()
            }

        }
    }

}
