package eu.wellevex.sdk.base.di

import android.content.SharedPreferences
import com.google.gson.Gson
import eu.wellevex.sdk.base.LocalRepository
import eu.wellevex.sdk.base.di.qualifiers.QGson
import eu.wellevex.sdk.base.di.qualifiers.QLanguage
import eu.wellevex.sdk.base.di.qualifiers.QVideoIdService
import eu.wellevex.sdk.domain.model.VideoIdService
import eu.wellevex.sdk.domain.module.IRepository
import eu.wellevex.sdk.modules.api.IEidApi
import eu.wellevex.sdk.modules.repository.RepositoryImp
import org.koin.core.definition.Definition

/**
 * Builds the repository from the API, service and language held by the "videoid.session" scope.
 */
internal val createRepository: Definition<IRepository> = {
    RepositoryImp(
        eidApi = getScope("videoid.session").get<IEidApi>(),
        streamingProtocol = ProtocolSetter,
        stickySession = StickySessionSetter,
        headers = HeadersSetter,
        connectionLostNotification = ConnectionLostNotifier,
        service = getScope("videoid.session").get<() -> VideoIdService>(QVideoIdService).invoke(),
        localRepository = LocalRepository(get<SharedPreferences>(), get<Gson>(QGson)),
        language = getScope("videoid.session").get<() -> String>(QLanguage).invoke()
    )
}
