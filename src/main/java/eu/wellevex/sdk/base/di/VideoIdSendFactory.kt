package eu.wellevex.sdk.base.di

import com.google.gson.Gson
import eu.wellevex.sdk.base.di.qualifiers.QDebugMode
import eu.wellevex.sdk.base.di.qualifiers.QGson
import eu.wellevex.sdk.domain.module.lifecycle.ILifecycleManager
import eu.wellevex.sdk.domain.module.videoid.IVideoIdSend
import eu.wellevex.sdk.modules.send.VideoIdSendImp
import eu.wellevex.stomp.StompClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory object for creating VideoIdSend instances.
 *
 * This object implements the Function2 interface and provides
 * the creation logic for VideoIdSendImp instances.
 */
internal object VideoIdSendFactory : Function2<Scope, ParametersHolder, IVideoIdSend> {
    /**
     * Creates a new VideoIdSend instance when invoked.
     *
     * @param scope The Koin scope from which to retrieve dependencies
     * @param params The parameters for the VideoIdSend creation
     * @return A new instance of VideoIdSend
     */
    override fun invoke(scope: Scope, params: ParametersHolder): IVideoIdSend = createVideoIdSend(
        scope = scope,
        params = params,
    )

    /**
     * Creates a new VideoIdSendImp instance with properly injected dependencies.
     *
     * The StompClient and the ILifecycleManager are taken from the "videoid.session" scope.
     *
     * @param scope The Koin scope from which to retrieve dependencies
     * @param params The parameters for the VideoIdSend creation
     * @return A new instance of VideoIdSendImp
     */
    fun createVideoIdSend(
        scope: Scope,
        params: ParametersHolder
    ): IVideoIdSend {
        // Looks up the scope by id "videoid.session", so a scope with that id must already exist
        // or this lookup fails.
        val client = scope.getScope("videoid.session").get<StompClient>()
        // Gson and the debug flag resolve from the calling scope, which Koin falls back to the
        // root for when not defined locally.
        val gson: Gson = scope.get(QGson)
        val debugMode: Boolean = scope.get(QDebugMode)
        // Taken from the same session scope as the client, so sender and lifecycle share one
        // session.
        val manager: ILifecycleManager = scope.getScope("videoid.session").get<ILifecycleManager>()

        // The params holder is not used; all inputs come from the container.
        return VideoIdSendImp(client, gson, debugMode, manager)
    }
}
