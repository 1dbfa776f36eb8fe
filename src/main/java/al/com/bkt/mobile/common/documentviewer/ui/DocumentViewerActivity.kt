/*
 * Opens a document screen whose content travels apart from its launch intent. callingIntent writes
 * the text and base64 content into AppSecurity under the view model's keys and puts only the other
 * fields in the intent. On setup, bindViewModel moves that content into the view model once, picks
 * the format from the file name, and starts the navigation graph with the intent's data as its
 * argument. A back press always finishes the activity, first setting a cancelled result with
 * KEY_APPROVED false when the data asks for agreement.
 */
package al.com.bkt.mobile.common.documentviewer.ui

import al.com.bkt.mobile.common.documentviewer.R
import al.com.bkt.mobile.common.documentviewer.databinding.ActivityDocumentViewerBinding
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.handleBackPressed
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.seldalia.appsecurity.AppSecurity
import org.koin.androidx.viewmodel.ext.android.viewModel

class DocumentViewerActivity : BaseActivity<DocumentViewerViewModel, ActivityDocumentViewerBinding>() {

    companion object {
        const val DOCUMENT_DATA = "documentData"
        const val KEY_APPROVED = "KEY_APPROVED"
        private const val KEY_CONTENT_READ = "contentRead"

        /**
         * The two storage keys are fixed, so a second call before the opened screen reads them
         * overwrites the first document's content.
         */
        fun callingIntent(ctx: Context, dataModel: DocumentViewerData): Intent =
            Intent(ctx, DocumentViewerActivity::class.java).apply {
                AppSecurity.putEncryptedString(DocumentViewerViewModel.DATA_SAVED_KEY, dataModel.data)
                AppSecurity.putEncryptedString(DocumentViewerViewModel.BASE64_DATA_SAVED_KEY, dataModel.base64data)
                // The content is kept in AppSecurity, so the intent carries the data without it
                val intentData = dataModel.copy(data = null, base64data = null)
                putExtra(DOCUMENT_DATA, intentData)
            }
    }

    override fun getLayoutId(): Int = R.layout.activity_document_viewer

    override val viewModel: Lazy<DocumentViewerViewModel> get() = viewModel()

    /**
     * The nav graph pops its own back stack first; the default up handling runs only when
     * navigateUp returns false.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: DocumentViewerViewModel, dataBinding: ActivityDocumentViewerBinding) {
        registerBackPressHandler()
        val passedData =
            intent.getParcelableSafe<DocumentViewerData>(DOCUMENT_DATA)

        // This is a one-shot read: the stored values are set to null here. The intent marks the
        // read, so a recreated activity keeps the content already held by the view model.
        if (!intent.getBooleanExtra(KEY_CONTENT_READ, false)) {
            model.setSavedDataAndClear()
            intent.putExtra(KEY_CONTENT_READ, true)
        }
        // A null passedData or a missing file name gives an empty string, which leaves the format
        // at its HTML default.
        model.setFileFormat(passedData?.fileName.orEmpty())

        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)

        val navGraph = navController.navInflater.inflate(R.navigation.graph_document_viewer)
        // The graph is set only when the intent carried data, and DOCUMENT_DATA equals the
        // "documentData" key that DocumentViewerFragmentArgs.fromBundle reads.
        passedData?.let {
            navController.setGraph(navGraph, bundleOf(DOCUMENT_DATA to it))
        }

        dataBinding.toolbar.apply {
            setLeftIcon(
                this@DocumentViewerActivity.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey),
            )
            setRightIcon(null)
        }
    }

    fun setToolbarTitle(title: String) {
        binding.toolbar.setTitleText(title)
    }

    private fun registerBackPressHandler() {
        handleBackPressed { finishWithAgreementResult() }
    }

    /**
     * The result is set only when agreement was needed; otherwise finish() keeps any earlier
     * result, which by default is RESULT_CANCELED with no data.
     */
    private fun finishWithAgreementResult() {
        intent.getParcelableSafe<DocumentViewerData>(DOCUMENT_DATA)
            ?.let {
                if (it.agreementNeeded) {
                    val resultIntent = Intent().apply {
                        putExtra(KEY_APPROVED, false)
                    }
                    setResult(Activity.RESULT_CANCELED, resultIntent)
                }
            }

        finish()
    }
}

// Reads a parcelable extra with the API 33 typed call where available
private inline fun <reified T : Parcelable> Intent.getParcelableSafe(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        // Older APIs return an untyped Parcelable, and the safe cast yields null rather than
        // throwing when another type is stored under the key.
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>(key) as? T
    }
