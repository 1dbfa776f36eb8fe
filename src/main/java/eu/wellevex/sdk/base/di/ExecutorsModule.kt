/*
 * Registers three Koin singletons: a fixed thread pool, a scheduled thread pool and an
 * IJavaExecutor. Each definition hands the resolving scope and parameters to a nested factory
 * object. Of these factories, only JavaExecutorFactory reads the scope, and it resolves its two
 * constructor arguments there when it is first requested. Because these are singles, each object
 * is built once per Koin container and shared by every consumer.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.module.IJavaExecutor
import eu.wellevex.sdk.modules.JavaExecutorImp
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExecutorsModule: (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single {
            FixedThreadPoolFactory(this, it)
        }
        module.single {
            ScheduledThreadPoolFactory(this, it)
        }
        module.single {
            JavaExecutorFactory(this, it)
        }
    }

    object FixedThreadPoolFactory : (Scope, ParametersHolder) -> ExecutorService {
        override fun invoke(scope: Scope, parameter: ParametersHolder): ExecutorService {
            // At most two tasks run at once; further submissions wait in the queue until a thread
            // frees up.
            return Executors.newFixedThreadPool(2)
        }
    }

    object ScheduledThreadPoolFactory : (Scope, ParametersHolder) -> ScheduledExecutorService {
        override fun invoke(scope: Scope, parameter: ParametersHolder): ScheduledExecutorService {
            // Three core threads are kept for delayed and periodic tasks.
            return Executors.newScheduledThreadPool(3)
        }
    }

    object JavaExecutorFactory : (Scope, ParametersHolder) -> IJavaExecutor {
        override fun invoke(scope: Scope, parameter: ParametersHolder): IJavaExecutor {
            // Both arguments are resolved by type at creation time, so their definitions must be
            // registered by then, not necessarily earlier.
            return JavaExecutorImp(
                scope.get(),
                scope.get()
            )
        }
    }
}
