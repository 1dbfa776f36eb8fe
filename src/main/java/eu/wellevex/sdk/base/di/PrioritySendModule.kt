/*
 * Wires the priority sender into Koin. PrioritySendScope binds one IPrioritySend per
 * "videoid.session" scope instance, which PrioritySendFactory builds as PrioritySendImp from four
 * dependencies resolved when it is first requested. PriorityQueueFactory is registered as a plain
 * factory, so each resolution of PriorityBlockingQueue<Any> yields a new, empty queue.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.videoid.priority_send.IPrioritySend
import eu.wellevex.sdk.videoid.priority_send.model.ElementBase
import eu.wellevex.sdk.videoid.priority_send.PrioritySendImp
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import java.util.concurrent.PriorityBlockingQueue

internal object PrioritySendModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope(named("videoid.session"), PrioritySendScope)
        // Because this is a factory, each get returns a new queue and no two consumers share
        // contents.
        module.factory(definition = PriorityQueueFactory)
    }
}

internal object PriorityQueueFactory : (Scope, ParametersHolder) -> PriorityBlockingQueue<Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): PriorityBlockingQueue<Any> =
        createPriorityQueue(scope, params)

    /**
     * With no comparator, elements must implement Comparable or insertion throws
     * ClassCastException, and the queue grows without bound.
     */
    private fun createPriorityQueue(scope: Scope, params: ParametersHolder): PriorityBlockingQueue<Any> =
        PriorityBlockingQueue<Any>()
}

internal object PrioritySendScope : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.scoped<IPrioritySend<ElementBase<*>>>(definition = PrioritySendFactory)
    }
}

internal object PrioritySendFactory : (Scope, ParametersHolder) -> IPrioritySend<ElementBase<*>> {
    /**
     * Arguments resolve in PrioritySendImp's parameter order, and a scope with id
     * "videoid.session" must already exist, or getScope throws.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): IPrioritySend<ElementBase<*>> =
        createPrioritySend(scope, params)

    // The video id sender lives in the session scope, the rest in the current one.
    private fun createPrioritySend(scope: Scope, params: ParametersHolder): IPrioritySend<ElementBase<*>> =
        PrioritySendImp(
            scope.get(),
            scope.getScope("videoid.session").get(),
            scope.get(),
            scope.get()
        )
}
