/*
 * Creates MobileRechargeReviewViewModel for Koin, resolving two constructor dependencies from the
 * scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.review.MobileRechargeReviewViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MobileRechargeReviewDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Each scope.get() infers its type from the matching constructor parameter, so the order of
     * the calls follows the constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        MobileRechargeReviewViewModel(scope.get(), scope.get())
}
