package al.com.bkt.mobile.framework

import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.SplashNavigator
import al.com.bkt.mobile.framework.util.ConnectionChangeCallback
import al.com.bkt.mobile.framework.util.observe

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Generic implementation of an activity, the twin of [BaseFragment].
 *
 * @param V is a viewModel that extends BaseViewModel
 * @param B It is the data binding which has to match with the view rendered on Layout
 *
 */
abstract class BaseActivity<V : BaseViewModel, B : ViewDataBinding> : AppCompatActivity() {

    /**
     * Lazy, so the model is first read in onCreate, after the content view is set.
     */
    abstract val viewModel: Lazy<V>

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun bindViewModel(model: V, dataBinding: B)

    /**
     * False leaves the view model's progress to the screen itself.
     */
    open val observeProgressLiveData: Boolean = true

    /**
     * When true, an unauthorized error (401 or 412) counts as a lost session and restarts the app
     * from the splash instead of showing the error; screens reachable before login turn it off.
     */
    var handleUnauthorizedException: Boolean = true

    private lateinit var dataBinding: B

    val binding: B
        get() = dataBinding

    private var progressView: View? = null

    private val dialogHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before bindViewModel, which receives this binding, and before anything reads
        // binding.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId())

        val model = viewModel.value
        model.run {
            if (observeProgressLiveData) {
                // Anything other than true, including null, hides the progress.
                observe(this@BaseActivity, progressLiveData) { if (it == true) this@BaseActivity.showProgress() else this@BaseActivity.hideProgress() }
            }
            // Null errors are ignored.
            observe(this@BaseActivity, errorLiveData) { error -> error?.let { showErrorDialog(it) } }
        }

        // The app-wide network callback reports to the activity in front; a lost connection is
        // told with the connection-lost sheet.
        observe(this, ConnectionChangeCallback.newInstance(applicationContext).connectionStateLiveData) { connected ->
            if (connected == false) showConnectionLost()
        }

        // Runs last, so the progress and error observers are already in place when the screen
        // starts its own work.
        bindViewModel(model, dataBinding)
    }

    /**
     * Provides [ViewModel] from current activity
     *
     * @return ViewModel for UI
     */
    fun vModel(): V = viewModel.value

    /**
     * Shows the progress overlay over the content, adding it the first time.
     */
    fun showProgress() {
        // Inflated once and then reused; later calls only make it visible again.
        val view = progressView ?: LayoutInflater.from(this)
            .inflate(R.layout.view_progress, findViewById<ViewGroup>(android.R.id.content), false)
            .also {
                // Swallows touches so the screen below cannot be used while loading.
                it.isClickable = true
                findViewById<ViewGroup>(android.R.id.content).addView(it)
                progressView = it
            }
        view.visibility = View.VISIBLE
        // Keeps the overlay above any views added to the content after it.
        view.bringToFront()
    }

    fun hideProgress() {
        // Does nothing before the first showProgress.
        progressView?.visibility = View.GONE
    }

    /**
     * Shows [baseError] in the error dialog, which closes itself after
     * [BaseErrorDialog.ERROR_DIALOG_DURATION]. A lost session goes back to the splash instead
     * when [handleUnauthorizedException] is set, and so does an error that asks to log out.
     */
    fun showErrorDialog(baseError: BaseError) {
        // && binds tighter than ||. needToLogout alone always leads to the splash, while 401 or
        // 412 do so only while handleUnauthorizedException is true.
        if (baseError.needToLogout || handleUnauthorizedException && (baseError.code == 401 || baseError.code == 412)) {
            hideProgress()
            navigate(SplashNavigator())
            // Closes this screen, so going back does not land on it after the splash.
            finish()
            return
        }
        // A dialog cannot be added once the state is saved; the error is dropped then.
        if (isFinishing || supportFragmentManager.isStateSaved) return

        (supportFragmentManager.findFragmentByTag(BaseErrorDialog.TAG_ERROR_DIALOG) as? BaseErrorDialog)?.dismissAllowingStateLoss()
        val dialog = BaseErrorDialog.newInstance(baseError)
        dialog.show(supportFragmentManager, BaseErrorDialog.TAG_ERROR_DIALOG)
        // Each timer targets only its own dialog. The isAdded check skips a dialog the user
        // already closed or a newer error replaced.
        dialogHandler.postDelayed({
            if (dialog.isAdded) dialog.dismissAllowingStateLoss()
        }, BaseErrorDialog.ERROR_DIALOG_DURATION)
    }

    private fun showConnectionLost() {
        if (isFinishing || supportFragmentManager.isStateSaved) return
        // At most one connection-lost sheet at a time; repeated disconnects are ignored while one
        // is shown.
        if (supportFragmentManager.findFragmentByTag(TAG_CONNECTION_LOST) != null) return
        BottomSheetConnectionLost.newInstance().show(supportFragmentManager, TAG_CONNECTION_LOST)
    }

    override fun onDestroy() {
        // Drops pending auto-dismiss timers so none runs after the activity is gone.
        dialogHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        private const val TAG_CONNECTION_LOST = "Connection-lost"
    }
}
