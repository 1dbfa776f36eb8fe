/*
 * Bindings applied inside the session scope block.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.IApiCallErrorListener
import eu.wellevex.sdk.domain.module.IBackMessages
import eu.wellevex.sdk.domain.module.IRepository
import org.koin.dsl.ScopeDSL
import org.koin.dsl.binds

/**
 * One scoped repository serves IRepository, IBackMessages and IApiCallErrorListener, so all three
 * resolve to the same session instance.
 */
internal val defineSessionBindings: ScopeDSL.() -> Unit = {
    scoped<IRepository>(definition = createRepository) binds arrayOf(
        IBackMessages::class,
        IApiCallErrorListener::class
    )
}
