/*
 * Resolves a CompanyUserAdapter from the Koin scope of callbacks under the given qualifier and
 * parameters; as a Function0 it can back a lazy delegate.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.ui.dashboard.profile.companyuserlist.CompanyUserAdapter
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CompanyUserAdapterInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<CompanyUserAdapter> {
    /**
     * Each call does a new lookup; whether it returns the same adapter depends on the Koin
     * definition.
     */
    override fun invoke(): CompanyUserAdapter {
        return callbacks.getKoinScope().get(
            CompanyUserAdapter::class,
            qualifier,
            parameters
        )
    }
}
