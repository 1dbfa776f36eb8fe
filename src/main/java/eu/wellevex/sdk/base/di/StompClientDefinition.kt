package eu.wellevex.sdk.base.di

import eu.wellevex.stomp.StompClient
import org.koin.dsl.ScopeDSL

/**
 * Definition object for creating StompClient instances.
 *
 * This object provides a lambda representation for defining how
 * a StompClient instance should be created within a scope.
 */
internal object StompClientDefinition : Function1<ScopeDSL, Unit> {
    /**
     * Lets the object be passed wherever a ScopeDSL receiver function is expected, delegating to
     * define.
     */
    override fun invoke(scope: ScopeDSL) = define(scope)

    /**
     * Defines a scoped StompClient in the given scope.
     *
     * The instance is created using StompClientFactory.
     *
     * @param scope The ScopeDSL instance to define the StompClient in
     */
    fun define(scope: ScopeDSL) {
        // The client is created once per scope instance and reused by every lookup within that
        // same scope.
        scope.scoped<StompClient> { params ->
            StompClientFactory(this, params)
        }
    }
}
