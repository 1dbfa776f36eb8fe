/*
 * Registers DocumentViewerViewModel with Koin, which builds it by constructor injection whenever a
 * screen requests it.
 */
package al.com.bkt.mobile.common.documentviewer

import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val documentViewerModule = module {
    viewModelOf(::DocumentViewerViewModel)
}
