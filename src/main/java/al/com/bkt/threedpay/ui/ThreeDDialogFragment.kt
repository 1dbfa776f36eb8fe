package al.com.bkt.threedpay.ui

import al.com.bkt.threedpay.R
import al.com.bkt.threedpay.databinding.FragmentThreedDialogBinding
import al.com.bkt.threedpay.di.RetrofitClientInstance
import al.com.bkt.threedpay.domain.model.CardModel
import al.com.bkt.threedpay.domain.model.ErrorModel
import al.com.bkt.threedpay.domain.model.StoreType
import al.com.bkt.threedpay.utils.collectEvent
import al.com.bkt.threedpay.utils.collectState
import al.com.bkt.threedpay.utils.setClient
import al.com.bkt.threedpay.utils.setInitialSettings
import al.com.bkt.threedpay.utils.setJavaScriptInterface
import al.com.bkt.threedpay.utils.viewBinding

import android.os.Bundle
import android.view.View
import android.webkit.WebView

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

class ThreeDDialogFragment : DialogFragment(R.layout.fragment_threed_dialog) {
    /**
     * Callbacks live only on this instance, not in the arguments bundle, so a fragment recreated
     * after a configuration change or process death has both set to null until its host sets them
     * again.
     */
    var onError: ((ErrorModel) -> Unit)? = null
    var onSuccess: (() -> Unit)? = null
    /**
     * The html the web view was last given, so a state that only flips the loading flag, or is
     * emitted again on resume, does not load (and submit) the page again.
     */
    private var loadedHtml: String? = null

    private val binding by viewBinding(FragmentThreedDialogBinding::bind)
    private val viewModel: ThreeDViewModel by viewModels()

    /**
     * Argument keys must match the companion constants; the !! throws if the fragment was built
     * without newInstance.
     */
    private val clientId by lazy { requireArguments().getString(CLIENT_ID)!! }
    private val orderId by lazy { requireArguments().getString(ORDER_ID)!! }
    private val storeType by lazy { requireArguments().getParcelable<StoreType>(STORE_TYPE)!! }
    /**
     * getDouble returns 0.0 when the key is absent, so a missing amount is not detected here.
     */
    private val amount by lazy { requireArguments().getDouble(AMOUNT) }
    private val cardModel by lazy { requireArguments().getParcelable<CardModel>(CARD_MODEL)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme)
        // The dialog is set up from the cancelable flag this sets, not from the getter below.
        setCancelable(false)
    }

    /**
     * Always false, so back press and outside taps never dismiss the dialog; only the close button
     * or a web result does.
     */
    override fun isCancelable(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
        collectState(viewModel.uiState, ::renderView)
        collectEvent(viewModel.uiEvent, ::handleEvent)
        // Only on the first creation: a fragment restored from saved state keeps the payment its
        // view model already made.
        if (savedInstanceState == null) viewModel.pay(clientId, orderId, storeType, amount, cardModel)
    }

    private fun renderView(uiState: ThreeDUiState) {
        if (uiState.html != loadedHtml) {
            loadedHtml = uiState.html
            binding.webView.loadDataWithBaseURL(
                RetrofitClientInstance.BASE_URL + "fim/",
                uiState.html.orEmpty(),
                "text/html",
                "UTF-8",
                ""
            )
        }

        binding.progressLayout.isVisible = uiState.isLoading
    }

    private fun handleEvent(uiEvent: ThreeDUiEvent) {
        when (uiEvent) {
            is ThreeDUiEvent.ShowError -> {
                onError?.invoke(uiEvent.error)
            }
        }
    }

    private fun setupWebView(): WebView = with(binding) {
        closeButton.setOnClickListener(::onCloseClicked)
        webView.apply {
            setInitialScale(1)
            setInitialSettings()
            setJavaScriptInterface(::handleJsError)
            setClient(::handleWebError, ::handleWebDone)
        }
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    private fun handleJsError(error: ErrorModel) {
        // The JavaScript interface calls back off the main thread; dispatching is moved to the UI
        // thread before touching the dialog.
        activity?.runOnUiThread { dispatchError(error) }
    }

    private fun dispatchError(error: ErrorModel) {
        onError?.invoke(error)
        dismiss()
        // Cleared after an error so a later done callback cannot report success for the same
        // dialog.
        onSuccess = null
    }

    private fun handleWebError(error: ErrorModel) {
        onError?.invoke(error)
        dismiss()
        onSuccess = null
    }

    /**
     * Success leaves onError set, so a later error could still be reported after success.
     */
    private fun handleWebDone() {
        onSuccess?.invoke()
        dismiss()
    }

    companion object {
        private const val CLIENT_ID = "cliendId"
        private const val ORDER_ID = "orderId"
        private const val STORE_TYPE = "storeType"
        private const val AMOUNT = "amount"
        private const val CARD_MODEL = "cardModel"

        fun newInstance(
            cliendId: String,
            orderId: String,
            storeType: StoreType,
            amount: Double,
            cardModel: CardModel,
            onError: ((error: ErrorModel) -> Unit)? = null,
            onSuccess: (() -> Unit)? = null
        ): ThreeDDialogFragment = ThreeDDialogFragment().apply {
            arguments = bundleOf(
                CLIENT_ID to cliendId,
                ORDER_ID to orderId,
                STORE_TYPE to storeType,
                AMOUNT to amount,
                CARD_MODEL to cardModel
            )
            this.onError = onError
            this.onSuccess = onSuccess
        }
    }
}
