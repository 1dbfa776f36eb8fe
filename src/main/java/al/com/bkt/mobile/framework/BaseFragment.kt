package al.com.bkt.mobile.framework

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.ScreenTracker
import al.com.bkt.mobile.framework.util.ScreenTrackerImpl
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * Generic implementation of a fragment.
 *
 * @param V is a viewModel that extends BaseViewModel
 * @param B It is the data binding which has to match with the view rendered on Layout
 *
 */
abstract class BaseFragment<V : BaseViewModel, B : ViewDataBinding> : Fragment(), ScreenTracker {

    abstract val viewModel: Lazy<V>

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun bindViewModel(vModel: V, dataBinding: B)

    private lateinit var baseViewModel: BaseViewModel
    private lateinit var dataBinding: ViewDataBinding

    val binding: B
        @Suppress("UNCHECKED_CAST")
        get() = dataBinding as B

    private val screenTracker = ScreenTrackerImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolved in onCreate so the view model exists before the view observers are attached in
        // onViewCreated.
        baseViewModel = viewModel.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        baseViewModel.run {

            // Observers use the view lifecycle as owner, so they are removed when the view is
            // destroyed.
            observe(this@BaseFragment.viewLifecycleOwner, confirmationLiveData) {
                val message = it?.message ?: localizedText(al.com.bkt.localization.R.string.generic_confirmation_message)
                // A null value would throw here; the message fallback covers only a null message,
                // not a null event.
                showConfirmationDialog(message, it!!.type)
            }

            // Anything other than true, including null, hides the progress; nothing happens when
            // the host is not a BaseActivity.
            observe(this@BaseFragment.viewLifecycleOwner, progressLiveData) { if (it == true) (activity as? BaseActivity<*, *>)?.showProgress() else (activity as? BaseActivity<*, *>)?.hideProgress() }

            // The error is shown only while the view is attached to a parent, so errors arriving
            // without an attached view are dropped.
            observe(this@BaseFragment.viewLifecycleOwner, errorLiveData) { if (dataBinding.root.parent != null) (activity as? BaseActivity<*, *>)?.showErrorDialog(it!!) }

            // Casts rely on viewModel and getLayoutId matching the V and B type arguments; a
            // mismatch fails at runtime inside bindViewModel.
            @Suppress("UNCHECKED_CAST")
            bindViewModel(this as V, dataBinding as B)
        }
    }

    /**
     * Provides [ViewModel] from current fragment
     *
     * @return ViewModel for UI
     */
    fun vModel(): V {
        @Suppress("UNCHECKED_CAST")
        return viewModel.value
    }

    /**
     * Provides the member if [this] [Fragment] is attached, otherwise it provides null
     *
     * @return ViewModel for UI or null
     */
    fun vModelSafely(): V? {
        // Returns null while detached so callers can skip work instead of resolving the view model
        // outside the attached state.
        return if (isAdded) vModel() else null
    }

    /**
     * Called when the user confirms the confirmation dialog.
     *
     * @param confirmationType
     */
    open fun positiveConfirmation(confirmationType: ConfirmationType) {}

    open fun negativeConfirmation(confirmationType: ConfirmationType) {}

    private fun showConfirmationDialog(message: String, confirmationType: ConfirmationType) {
        val fragmentTitle = if (confirmationType == ConfirmationType.DATE) localizedText(al.com.bkt.localization.R.string.payment_date) else localizedText(al.com.bkt.localization.R.string.generic_confirmation_required_title)
        val imageUrl = if (confirmationType == ConfirmationType.DATE) Animation.CONFIRMATION_FUTURE_DATE.asset else Animation.UNDEFINED_FILE.asset

        // Posted to the child fragment manager so the dialog is tied to this fragment's lifetime;
        // both callbacks receive the original confirmation type.
        BottomSheetConfirmDialog.newInstance(title = fragmentTitle, message = message, buttonText = localizedText(al.com.bkt.localization.R.string.confirm), animationAsset = imageUrl, buttonClickListener = { positiveConfirmation(confirmationType) }, closeClickListener = { negativeConfirmation(confirmationType) })
            .show(childFragmentManager, null)
    }

    override fun registerLifecycleOwner(owner: LifecycleOwner) {
        screenTracker.registerLifecycleOwner(owner)
    }
}
