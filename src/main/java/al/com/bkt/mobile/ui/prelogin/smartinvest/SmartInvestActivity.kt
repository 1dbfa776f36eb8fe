/*
 * Hosts a two-page ViewPager2 (login at index 0, register at 1) and keeps it in step with a tab
 * view in both directions. Picking a tab moves the pager, and swiping the pager selects the
 * matching tab. Without a network connection, the tab at index 0 shows an information message
 * instead of switching pages.
 */
package al.com.bkt.mobile.ui.prelogin.smartinvest

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.ActivitySmartInvestBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.goBack
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmartInvestActivity : BaseActivity<SmartInvestViewModel, ActivitySmartInvestBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_smart_invest

    override val viewModel: Lazy<SmartInvestViewModel>
        get() = viewModel()

    override fun bindViewModel(model: SmartInvestViewModel, dataBinding: ActivitySmartInvestBinding) {
        dataBinding.btnBack.click { onBackClicked(it) }

        // Tab positions must line up with adapter positions, so tab 0 opens the login page and tab
        // 1 the register page.
        dataBinding.gaussianTabView.items = model.getTabItems()

        // The listener's value is converted with toInt() and used directly as the page index.
        dataBinding.gaussianTabView.selectedListener = { onTabSelected(model, dataBinding, it.toInt()) }

        dataBinding.vpInvestActions.adapter = SmartInvestAdapter(this)
        dataBinding.vpInvestActions.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Swiping bypasses the tab listener, so the tab highlight is updated here to
                // follow the visible page.
                dataBinding.gaussianTabView.select(position)
            }
        })
    }

    private fun onBackClicked(view: ImageView) {
        goBack()
    }

    private fun onTabSelected(model: SmartInvestViewModel, dataBinding: ActivitySmartInvestBinding, index: Int) {
        // The first tab needs a connection; without one only a message is shown
        if (!model.networkProvider.isNetworkAvailable() && index == 0) {
            information(al.com.bkt.localization.R.string.functionality_requires_internet)
        } else {
            // Passing true animates the scroll to the chosen page.
            dataBinding.vpInvestActions.setCurrentItem(index, true)
        }
    }

    companion object {
        /**
         * Builds an explicit intent for this screen; the caller is responsible for starting it.
         */
        fun callingIntent(context: Context) = Intent(context, SmartInvestActivity::class.java)
    }
}
