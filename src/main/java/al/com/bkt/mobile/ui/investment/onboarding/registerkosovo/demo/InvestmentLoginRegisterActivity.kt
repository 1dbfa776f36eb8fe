/*
 * Shows the investment login and register layout in an activity that keeps no screen state of its
 * own. callingIntent builds the explicit intent that starts it. The view model is a Koin-provided
 * EmptyViewModel, so bindViewModel has nothing to wire.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityInvestmentLoginRegisterBinding
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import android.content.Context
import android.content.Intent
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentLoginRegisterActivity :
    BaseActivity<EmptyViewModel, ActivityInvestmentLoginRegisterBinding>() {
    companion object {
        fun callingIntent(context: Context) =
            Intent(context, InvestmentLoginRegisterActivity::class.java)
    }

    override fun getLayoutId() = R.layout.activity_investment_login_register

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityInvestmentLoginRegisterBinding) {
    }
}
