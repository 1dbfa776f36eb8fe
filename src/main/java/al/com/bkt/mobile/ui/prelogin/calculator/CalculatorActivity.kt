/*
 * Shows the loan and deposit calculators in a ViewPager2 that cannot be swiped and that follows a
 * tab view. Choosing a tab jumps the pager to that page without animation. The page-change
 * callback sets the tab to match whenever the page changes. The back button leaves the screen.
 */
package al.com.bkt.mobile.ui.prelogin.calculator

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityCalculatorBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.goBack

import android.content.Context
import android.content.Intent
import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import org.koin.androidx.viewmodel.ext.android.viewModel

class CalculatorActivity : BaseActivity<CalculatorViewModel, ActivityCalculatorBinding>() {

    companion object {
        fun callingIntent(ctx: Context): Intent = Intent(ctx, CalculatorActivity::class.java)
    }

    init {
        // This is set in the initializer, so it is already in place before any lifecycle callback
        // of the activity runs.
        handleUnauthorizedException = false
    }

    override fun getLayoutId(): Int = R.layout.activity_calculator

    /**
     * Koin's viewModel() resolves the CalculatorViewModel lazily, the first time the value is
     * read.
     */
    override val viewModel: Lazy<CalculatorViewModel> get() = viewModel()

    override fun bindViewModel(model: CalculatorViewModel, dataBinding: ActivityCalculatorBinding) {
        dataBinding.btnBack.click { onBackClicked(it) }
        // The tab index is converted with toInt() and used directly as the pager position.
        dataBinding.gaussianTabView.selectedListener = {
            onTabSelected(dataBinding, it.toInt())
        }

        with(dataBinding.vpCalculator) {
            // With swiping turned off, the page can change only through the tabs.
            isUserInputEnabled = false
            adapter = CalculatorPagerAdapter(this@CalculatorActivity)

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // This keeps the tab highlight matching the pager whenever the pager moves to
                    // a new page.
                    dataBinding.gaussianTabView.select(position)
                }
            })
        }
    }

    private fun onBackClicked(view: ImageView) {
        goBack()
    }

    private fun onTabSelected(dataBinding: ActivityCalculatorBinding, index: Int) {
        dataBinding.vpCalculator.setCurrentItem(index, false)
    }
}
