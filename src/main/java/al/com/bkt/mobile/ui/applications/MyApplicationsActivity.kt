/*
 * Hosts the applications screens inside a navigation host and keeps the toolbar in step with
 * navigation. Callers start it through callingIntent; bindViewModel then attaches the toolbar to
 * the nav controller and wires its right button to close the screen.
 */
package al.com.bkt.mobile.ui.applications

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityMyApplicationsBinding
import al.com.bkt.mobile.framework.BaseActivity

import android.content.Context
import android.content.Intent

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class MyApplicationsActivity :
    BaseActivity<MyApplicationsViewModel, ActivityMyApplicationsBinding>() {

    companion object {
        fun callingIntent(context: Context) = Intent(
            context,
            MyApplicationsActivity::class.java
        )
    }

    override fun getLayoutId() = R.layout.activity_my_applications

    override val observeProgressLiveData: Boolean
        get() = false

    override val viewModel: Lazy<MyApplicationsViewModel>
        get() = viewModel<MyApplicationsViewModel>()

    /**
     * The cast throws if fragment_container is missing or is not a NavHostFragment.
     */
    override fun bindViewModel(model: MyApplicationsViewModel, dataBinding: ActivityMyApplicationsBinding) {
        ((supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment))
            .findNavController().run {
                // The toolbar is notified on each destination change, so it updates as the user
                // moves between fragments.
                addOnDestinationChangedListener(dataBinding.toolbar)
            }
        // The right button finishes the whole activity, not just the current fragment.
        dataBinding.toolbar.setRightButtonAction { finish() }
    }
}
