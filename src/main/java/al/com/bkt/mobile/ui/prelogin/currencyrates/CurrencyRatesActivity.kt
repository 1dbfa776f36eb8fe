/*
 * Hosts the three-page currency rates screen and keeps a tab strip and a ViewPager2 in step.
 * callingIntent stores the preLoginExchangeType flag, and bindViewModel reads it back to report
 * the menu-opened event. Tab taps move the pager, and page swipes select the matching tab. When
 * there is no network, the third tab is refused with a message instead.
 */
package al.com.bkt.mobile.ui.prelogin.currencyrates

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.ActivityCurrencyRatesBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.goBack

import android.content.Context
import android.content.Intent

import androidx.viewpager2.widget.ViewPager2

import kotlin.Lazy

import org.koin.androidx.viewmodel.ext.android.viewModel

class CurrencyRatesActivity : BaseActivity<CurrencyRatesViewModel, ActivityCurrencyRatesBinding>() {
    /**
     * Runs after the base constructor, so the flag is already false before any lifecycle callback
     * runs.
     */
    init {
        handleUnauthorizedException = false
    }

    override fun getLayoutId() = R.layout.activity_currency_rates

    override val viewModel: Lazy<CurrencyRatesViewModel> get() {
        return viewModel<CurrencyRatesViewModel>()
    }

    override fun bindViewModel(model: CurrencyRatesViewModel, dataBinding: ActivityCurrencyRatesBinding) {
        model.sendCurrencyRatesMenuOpenedEvent(intent.getBooleanExtra("preLoginExchangeType", false))

        dataBinding.btnBack.click { goBack() }
        dataBinding.gaussianTabView.items = model.tabItems
        // Example: offline, tapping index 2 (the calculate page in CurrencyRatesPagerAdapter)
        // shows the message and leaves the pager where it was, while index 0 or 1 scrolls
        // smoothly.
        dataBinding.gaussianTabView.selectedListener = { index: Int ->
            val nonAvailableFragment = index == 2
            if (!model.networkProvider.isNetworkAvailable() && nonAvailableFragment) {
                information(al.com.bkt.localization.R.string.functionality_requires_internet)
            } else {
                dataBinding.vpCurrencyRates.setCurrentItem(index, true)
            }
        }

        with(dataBinding.vpCurrencyRates) {
            adapter = CurrencyRatesPagerAdapter(this@CurrencyRatesActivity)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    dataBinding.gaussianTabView.select(position)
                }
            })
        }
    }

    companion object {
        /**
         * The extra key must match the one read in bindViewModel, where a missing extra counts as
         * false.
         */
        fun callingIntent(context: Context, preLoginExchangeType: Boolean): Intent {
            return Intent(context, CurrencyRatesActivity::class.java).apply {
                putExtra("preLoginExchangeType", preLoginExchangeType)
            }
        }
    }
}
