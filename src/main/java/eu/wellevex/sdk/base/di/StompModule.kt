package eu.wellevex.sdk.base.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Module responsible for managing STOMP client related dependencies.
 *
 * This module provides a StompClient and a VideoIdSend instance scoped to
 * the "videoid.session" scope.
 *
 * The module organizes STOMP-related functionality through nested definition objects:
 * - [StompClientDefinition]: Defines the STOMP client within the session scope
 * - [VideoIdSendDefinition]: Defines the VideoIdSend within the session scope
 */
internal object StompModule : Function1<Module, Unit> {
    /**
     * Lets the module be configured by passing this object as a Module function.
     */
    override fun invoke(module: Module) = define(module)

    /**
     * Defines the STOMP-related bindings in the module.
     *
     * This method:
     * 1. Defines a session-scoped STOMP client
     * 2. Registers a List factory in the root scope
     * 3. Defines a session-scoped VideoIdSend
     * 4. Sets up a plain Any singleton instance
     *
     * @param module The Module instance to configure
     */
    fun define(module: Module) {
        module.apply {
            // The scope qualifier must match the id VideoIdSendFactory looks up.
            scope(named("videoid.session")) {
                StompClientDefinition.define(this)
            }

            // Registered in the root scope as a factory, so each lookup builds a new value.
            factory { StompHeadersFactory(this, it) }

            // Declaring the same qualifier again adds to that scope rather than replacing the
            // client definition.
            scope(named("videoid.session")) {
                VideoIdSendDefinition.define(this)
            }

            // Bound as Any, so any other single of type Any in the loaded modules would clash with
            // this one.
            single<Any> { PlaceholderDefinition(this, it) }
        }
    }
}
