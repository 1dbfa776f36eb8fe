/*
 * Supplies Koin with a way to build DocumentViewerViewModel by resolving the document repository,
 * the EID repository and the analytics manager from the calling scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.common.bkteid.data.repo.EIDRepository
import al.com.bkt.mobile.common.bkteid.ui.DocumentViewerViewModel
import al.com.bkt.mobile.data.document.repo.DocumentRepository

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DocumentViewerViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    /**
     * The parameters holder is never read, so arguments passed at injection time have no effect on
     * the view model built here.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        val documentRepository = scope.get<DocumentRepository>()
        val eidRepository = scope.get<EIDRepository>()
        val analyticsManager = scope.get<AnalyticsManager>()
        return DocumentViewerViewModel(documentRepository, eidRepository, analyticsManager)
    }
}
