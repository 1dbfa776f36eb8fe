/*
 * Registers a Koin module that creates a LocalInfoProvider, and a StringProvider built from the
 * container's Application.
 */
package al.com.bkt.localization

import android.app.Application

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

val localizationModule = module {
    defineModule(this)
}

private fun defineModule(module: Module) {
    // factory rather than single, so each injection gets a new instance; the passed parameters are
    // ignored.
    module.factory { createLocalInfoProvider(this, it) }
    module.factory { createStringProvider(this, it) }
}

private fun createLocalInfoProvider(scope: Scope, parametersHolder: ParametersHolder): LocalInfoProvider {
    return LocalInfoProvider()
}

private fun createStringProvider(scope: Scope, parametersHolder: ParametersHolder): StringProvider {
    return StringProvider(scope.get<Application>())
}
