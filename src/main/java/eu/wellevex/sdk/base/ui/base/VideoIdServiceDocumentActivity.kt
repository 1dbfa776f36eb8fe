/*
 * Reads document ids from the launching intent, feeds them to two injected providers, and watches
 * the view model's document-selection state to show a selection notification. When the user picks
 * a document, the notification sends an acknowledgement through the view model and is popped from
 * the back stack. The intent values must be read before the providers are first touched, and all
 * of this runs before super.onCreate.
 */
package eu.wellevex.sdk.base.ui.base

import android.os.Bundle
import androidx.annotation.Keep
import eu.wellevex.sdk.base.di.qualifiers.QIdDocument
import eu.wellevex.sdk.base.di.qualifiers.QIdDocuments
import eu.wellevex.sdk.base.mvvm.base.BaseVMVideoIdServiceDocument
import eu.wellevex.sdk.base.ui.base.notification.NotificationDocumentSelectionBaseFragment
import eu.wellevex.sdk.base.ui.model.ResourceState
import eu.wellevex.sdk.base.ui.notification.NotificationDocumentSelectionFragment
import eu.wellevex.sdk.base.ui.notification.customizable.CustomNotificationDocumentSelectionFragment
import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotificationDocument
import org.koin.core.parameter.parametersOf

abstract class VideoIdServiceDocumentActivity : VideoIdServiceActivity() {

    /**
     * Holds null instead of -1 when the intent carries no "id.document" extra.
     */
    private var documentId: Int? = null
    private var documentIds: IntArray? = null

    /**
     * Koin's inject is lazy, so parametersOf reads documentId only on first access; reading it
     * before onCreate fills the ids would pass null.
     */
    private val documentProvider by session.inject<() -> Unit>(QIdDocument) {
        parametersOf(documentId)
    }
    private val documentsProvider by session.inject<() -> Unit>(QIdDocuments) {
        parametersOf(documentIds)
    }

    // CUSTOM NOTIFICATION
    private var defaultDocumentId = -1

    /**
     * Subclasses may return their own fragment here; null makes onCreate fall back to
     * NotificationDocumentSelectionFragment built with defaultDocumentId.
     */
    @get:Keep
    protected open val customDocumentSelectionNotification: CustomNotificationDocumentSelectionFragment?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        documentId = intent.getIntExtra("id.document", -1)
        documentIds = intent.getIntArrayExtra("id.documents")
        defaultDocumentId = intent.getIntExtra("id.default", -1)
        // A missing extra comes back as the -1 default, so a launch without "id.document" hands
        // null to the provider, not -1.
        if (documentId == -1) documentId = null

        // Resolve the injected providers now that their parameters are known
        documentProvider
        documentsProvider

        (vm() as BaseVMVideoIdServiceDocument).documentSelection.observe(this) {
            // Loading and error states, or a success without data, show nothing.
            if (it.status == ResourceState.SUCCESS && it.data != null) {
                isCloseSwipeEnabled = false
                val notification: NotificationDocumentSelectionBaseFragment = customDocumentSelectionNotification
                    ?: NotificationDocumentSelectionFragment.newInstance(defaultDocumentId)

                notification.notificationData = it.data
                // The acknowledgement pairs the action from the received selection data with the
                // document the fragment reports. The pop then removes the notification.
                notification.feedback = { action ->
                    vm().sendNotificationDocumentAck(
                        AckNotificationDocument(
                            it.data.action,
                            action
                        )
                    )
                    supportFragmentManager.popBackStack()
                }
                showNotification(notification)
            }
        }
        // Called last, so work done in the superclass's onCreate already sees the ids and the
        // registered observer.
        super.onCreate(savedInstanceState)
    }
}
