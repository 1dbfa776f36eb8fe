package al.com.bkt.mobile.base.success

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.analytics.lanralia.LanraliaManager
import al.com.bkt.mobile.analytics.lanralia.LanraliaRateViewModel
import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.analytics.lanralia.rate.Rateable
import al.com.bkt.mobile.analytics.lanralia.rate.RateableView
import al.com.bkt.mobile.analytics.lanralia.rate.RateableViewImpl
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.bktutil.model.FileInformation
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.model.base.ReceiptResponse
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.disable
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.enable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle
import al.com.bkt.mobile.uicomponents.IllustrationView
import al.com.bkt.mobile.uicomponents.R
import android.Manifest
import android.content.Context
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StyleRes
import androidx.cardview.widget.CardView
import androidx.core.widget.TextViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import co.lanralia.feedback.data.helper.LanraliaActions
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * App specific customizations of the SuccessFragment
 * @property receiptReportViewModel ViewModel for Downloading, Saving, Sharing transaction receipts
 * @see [ReceiptReportViewModel]
 */
abstract class BaseSuccessFragment<V : BaseViewModel, D : ViewDataBinding> : BaseFragment<V, D>(),
  Rateable,
  RateableView by RateableViewImpl() {

  private val ioUtilLazy: Lazy<IOUtility> = inject()

  private val ioUtil: IOUtility
    get() = ioUtilLazy.value

  private val privateReceiptReportViewModel: Lazy<ReceiptReportViewModel> = inject()

  private val lanraliaRateViewModelLazy: Lazy<LanraliaRateViewModel> = viewModel()

  private val lanraliaRateViewModel: LanraliaRateViewModel
    get() = lanraliaRateViewModelLazy.value

  override val processCode: ProcessCode
    get() = ProcessCode.NONE

  override val requestJson: String? = null

  /**
   * Registered as a property initializer so the launcher exists before the fragment is created.
   * Activity result launchers cannot be registered once the fragment has started.
   */
  private val shareLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      onShareResult(result)
    }

  private val saveLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      onSaveResult(result)
    }

  private fun onSaveResult(result: ActivityResult) {
    // The viewer reports consent through the "KEY_APPROVED" extra. A cancelled or empty result
    // yields false, so nothing is written.
    val approved = result.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
    if (approved) {
      // The PDF is taken from the latest value of the save LiveData rather than from the result
      // intent. If that value has been cleared, the approval is ignored.
      receiptReportViewModel.saveReceiptLiveData.value?.let {
        lifecycleScope.launch {
          // This runs in lifecycleScope, so leaving the fragment cancels the write. The success
          // and failure callbacks only show a message.
          ioUtil.saveFile(
            requireContext(),
            FileInformation(it.name, "application/pdf", it.content),
            successListener = ::onFileSaved,
            failListener = ::onFileSaveFailed,
          )
        }
      }
    }
  }

  private fun onShareResult(result: ActivityResult) {
    // The same approval rule as saving applies. Sharing only happens after the viewer returns
    // approved.
    val approved = result.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
    if (approved) {
      receiptReportViewModel.shareReceiptLiveData.value?.let {
        lifecycleScope.launch {
          // The localized save-failure text is passed in as the message to show if sharing the
          // file fails.
          ioUtil.shareDownloadedFile(
            requireContext(),
            FileInformation(it.name, "application/pdf", it.content),
            localizedText(LocalizationR.string.file_save_fail),
          )
        }
      }
    }
  }

  /**
   * Handles saving receipt pdf files to device storage
   */
  val receiptReportViewModel: ReceiptReportViewModel
    get() = privateReceiptReportViewModel.value

  /**
   * Override [BaseFragment.layoutId] with the success layout by default
   * */
  override fun getLayoutId(): Int = R.layout.layout_base_success

  private fun <T : View> findChild(id: Int): T? = binding.root.findViewById(id)

  /**
   * Listener to be invoked when an action button without its own click listener is clicked
   */
  var actionButtonListener: ActionButtonListener? = null

  /**
   * Set success layout args on this fragment
   *
   * @param successArgs all fields required to display info on the fragment
   * @param finishActivity if true, the tertiary button finishes the activity when tapped
   */
  fun setSuccessArgs(
    successArgs: SuccessArgs,
    finishActivity: Boolean,
    reportType: ReceiptReportType? = ReceiptReportType.Default,
  ) {
    // The animation is set first and warnings last. Reference number and report type are stored on
    // the receipt ViewModel before any save or share tap can read them.
    successArgs.apply {
      setAnimationView(title, description, animationAsset.asset)
      // With finishActivity false, the tertiary button is left untouched and stays in whatever
      // state the layout gives it.
      if (finishActivity) {
        setTertiaryButton(txtTertiaryBtn) {
          requireActivity().finish()
        }
      }
      setInfoText(infoText)
      setActionButtons(actionButtons)
      // A null reference number adds no receipt buttons. A null transaction type leaves the
      // previously stored value in place.
      referenceNumber?.let { setReferenceNumber(it) }
      setReportType(reportType)
      transactionType?.let { setTransactionType(it) }
      setWarning(warningIcon, warningTitle, warningDescription)
    }
  }

  fun setTransactionType(transactionType: String?) {
    receiptReportViewModel.transactionType = transactionType
  }

  fun setReportType(reportType: ReceiptReportType?) {
    receiptReportViewModel.reportType = reportType
  }

  /**
   * Set animation view info
   *
   * @param title main title for animation view
   * @param description description to be displayed under tile
   * @param animationAsset animation path, either from assets or resources
   * @see [IllustrationView]
   */
  open fun setAnimationView(title: String, description: String, animationAsset: String): Unit? =
    findChild<IllustrationView>(R.id.iv_success)?.run {
      setTitle(title)
      setDescription(description)
      // The animation starts at progress 0 from the given asset.
      setAnimationProgress(0f, animationAsset)
    }

  /**
   * Set text appearance to the description of the [IllustrationView]
   *
   * @param resId Android resource id for the style to be applied
   */
  open fun setDescriptionTextAppearance(@StyleRes resId: Int) {
    findChild<IllustrationView>(R.id.iv_success)?.apply {
      setDescriptionTextStyle(resId)
    }
  }

  /**
   * Set primary button visibility and click action
   *
   * @param title for buttons text
   * @param action to be invoked when tapped on the button
   * @see [AppButton]
   */
  open fun setAppButtonPrimary(title: String?, action: (() -> Unit)?): Unit? =
    findChild<AppButton>(R.id.app_btn_primary)?.run {
      // A null or empty title leaves the button hidden and without a listener. Calling this again
      // with a title adds no second click handler, because click replaces the listener.
      if (title != null && title.isNotEmpty()) {
        setText(title)
        click { action?.invoke() }
        visible()
      }
    }

  /**
   * Enable or disable primary button, intended to be toggled on according to other inputs
   *
   * @param enable true to enable button false to disable
   * @see [AppButton]
   */
  open fun setEnableAppButtonPrimary(enable: Boolean): Unit? =
    findChild<AppButton>(R.id.app_btn_primary)?.run {
      if (enable)
        enable()
      else
        disable()
      // The button is made visible even when disabled, so it always appears as soon as this is
      // called.
      visible()
    }

  /**
   * Set secondary (tertiary) button visibility and click action
   *
   * @param title for buttons text
   * @param action to be invoked when tapped on the button
   * @see [AppButton]
   */
  open fun setTertiaryButton(title: String?, action: (() -> Unit)?): Unit? =
    findChild<AppButton>(R.id.app_btn_tertiary)?.run {
      if (title != null && title.isNotEmpty()) {
        setText(title)
        click { action?.invoke() }
        visible()
      }
    }

  /**
   * Transaction reference number, this also controls visibility of save and share receipt buttons
   *
   * @param referenceNumber transaction reference number
   */
  fun setReferenceNumber(referenceNumber: String?) {
    // A blank reference means no receipt can be requested, so no save or share buttons are added.
    if (referenceNumber.isNullOrBlank()) {
      return
    } else {
      receiptReportViewModel.referenceNumber = referenceNumber
      // The Lanralia ViewModel also receives the reference so a rating can be tied to this
      // transaction.
      lanraliaRateViewModel.referenceNumber = referenceNumber
      // Show save button
      addActionButton(ActionButton.Save()) {
        saveReceiptWithPermission(referenceNumber)
      }
      // Show share button
      addActionButton(ActionButton.Share()) {
        shareReceipt(referenceNumber)
      }
      findChild<LinearLayout>(R.id.action_button_container)?.visible()
    }
  }

  /**
   * Display extra information on the info text, e.g. affordability
   *
   * @param info to be displayed
   */
  open fun setInfoText(info: String?): Unit? =
    findChild<MaterialTextView>(R.id.txt_info)?.run {
      if (info != null && info.isNotEmpty()) {
        text = info
        visible()
      }
    }

  open fun setInfoTextAppearance(@StyleRes resId: Int): Unit? =
    findChild<MaterialTextView>(R.id.txt_info)?.let {
      TextViewCompat.setTextAppearance(it, resId)
    }

  /**
   * Shows the warning card when icon, title and description are all set, hides it otherwise
   */
  fun setWarning(icon: Int?, title: String?, description: String?) {
    // All three values must be non-null for the card to show. Any missing value hides it.
    if (icon != null && title != null && description != null) {
      findChild<CardView>(R.id.cv_warning_info)?.visible()
      findChild<ImageView>(R.id.iv_warning_info)?.setImageDrawable(context?.drawable(icon))
      findChild<MaterialTextView>(R.id.tv_warning_title)?.text = title
      findChild<MaterialTextView>(R.id.tv_warning_description)?.text = description
    } else {
      findChild<CardView>(R.id.cv_warning_info)?.gone()
    }
  }

  /**
   * Add the given action buttons and show their container
   *
   * @param actionButtons buttons to be added
   */
  open fun setActionButtons(actionButtons: Array<ActionButton>?) {
    // Buttons added here have no listener of their own, so clicks go to actionButtonListener.
    if (!actionButtons.isNullOrEmpty()) {
      actionButtons.forEach { addActionButton(it) }

      findChild<LinearLayout>(R.id.action_button_container)?.visible()
    }
  }

  open fun setActionButtons(actionButtons: List<ActionButton>?) {
    if (!actionButtons.isNullOrEmpty()) {
      actionButtons.forEach { addActionButton(it) }

      findChild<LinearLayout>(R.id.action_button_container)?.visible()
    }
  }

  private fun addActionButton(button: ActionButton, clickListener: (() -> Unit)? = null) {
    requireContext().let { ctx ->
      ButtonsWithTitle(ctx).also {
        // 80dp is converted to pixels for the current density; at density 2.0 this gives 160px.
        it.minWidth = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          80F,
          it.resources.displayMetrics,
        ).toInt()
        it.layoutParams = ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        it.setTitle(localizedText(button.titleRes))
        it.setIcon(button.iconRes)
        it.setIconTint(button.iconTint)
        // The background tint comes from button.bgColor, which is resolved as a color resource.
        it.setButtonType(buttonType = 0, buttonTintColor = requireContext().color(button.bgColor))
        it.click {
          // A listener given per button wins over actionButtonListener. If neither is set, the
          // click does nothing.
          if (clickListener != null) clickListener() else
            actionButtonListener?.onActionButtonClicked(button)
        }
        // If the container is missing from the layout, the button is built but never shown.
        findChild<LinearLayout>(R.id.action_button_container)?.addView(it)
      }
    }
  }

  private fun observeViewModels() {
    // Each new receipt value opens the document viewer. Save and share results return through the
    // launchers registered above.
    observe(receiptReportViewModel.saveReceiptLiveData, ::launchSaveDocument)
    observe(receiptReportViewModel.shareReceiptLiveData, ::launchShareDocument)
    observe(receiptReportViewModel.progressLiveData, ::showReceiptProgress)
    observe(receiptReportViewModel.errorLiveData, ::showReceiptError)
    observe(lanraliaRateViewModel.progressLiveData, ::showLanraliaProgress)
    observe(lanraliaRateViewModel.shouldShowDialog, ::showRateDialog)
  }

  private fun showLanraliaProgress(isShow: Boolean) {
    toggleProgress(isShow)
  }

  /**
   * Lanralia is initialized right before every dialog, so its action callback forwards to the
   * current ViewModel.
   */
  private fun showRateDialog(shouldShow: Boolean) {
    if (shouldShow) {
      initLanralia()
      buildRateUsDialog(
        rate = lanraliaRateViewModel.lanraliaRate,
        onVote = { voteRate() },
        onClose = { cancelRate() },
      ).show(childFragmentManager, null)
    }
  }

  private fun voteRate() {
    lanraliaRateViewModel.vote()
  }

  private fun cancelRate() {
    lanraliaRateViewModel.cancel()
  }

  private fun launchSaveDocument(receiptResponse: ReceiptResponse) {
    // The receipt content is passed with the ISO-8859-1 charset name. The viewer result is handled
    // in onSaveResult.
    saveLauncher.launch(
      DocumentViewerActivity.callingIntent(
        ctx = requireContext(),
        dataModel = DocumentViewerData(
          null,
          null,
          true,
          false,
          "",
          receiptResponse.content,
          Charsets.ISO_8859_1.name(),
          receiptResponse.name,
          false,
          false,
          localizedText(LocalizationR.string.save_invoice),
          title = localizedText(LocalizationR.string.transaction_report),
        ),
      ),
    )
  }

  private fun launchShareDocument(receiptResponse: ReceiptResponse) {
    // The same viewer is opened with the share title. The result is handled in onShareResult.
    shareLauncher.launch(
      DocumentViewerActivity.callingIntent(
        ctx = requireContext(),
        DocumentViewerData(
          null,
          null,
          true,
          false,
          "",
          receiptResponse.content,
          Charsets.ISO_8859_1.name(),
          receiptResponse.name,
          false,
          false,
          localizedText(LocalizationR.string.share_invoice),
          title = localizedText(LocalizationR.string.transaction_report),
        ),
      ),
    )
  }

  private fun showReceiptProgress(isShow: Boolean) {
    toggleProgress(isShow)
  }

  /**
   * Receipt and Lanralia requests share one activity progress indicator, so either one hiding it
   * also hides it for the other. The call is a no-op outside a BaseActivity.
   */
  private fun toggleProgress(show: Boolean) {
    if (show) {
      (activity as? BaseActivity<*, *>)?.showProgress()
    } else {
      (activity as? BaseActivity<*, *>)?.hideProgress()
    }
  }

  private fun showReceiptError(error: BaseError) {
    // Errors are only shown while the binding root is still attached to a parent.
    if (binding.root.parent != null)
      (activity as? BaseActivity<*, *>)?.showErrorDialog(error)
  }

  private fun onFileSaved(uri: Uri) {
    uri.let {
      information(LocalizationR.string.file_save_success)
    }
  }

  private fun onFileSaveFailed(e: Exception) {
    information(LocalizationR.string.file_save_fail)
  }

  private fun initLanralia() {
    LanraliaManager.init(
      context = requireContext(),
      lanralia = lanraliaRateViewModel.lanraliaRate,
    ) { handleLanraliaAction(it) }
  }

  private fun handleLanraliaAction(action: LanraliaActions) {
    lanraliaRateViewModel.handleAction(action)
  }

  private fun initRate() {
    // processCode and requestJson are copied before initializeRate so subclasses' overrides take
    // effect. Both default to NONE and null.
    lanraliaRateViewModel.processCode = processCode
    lanraliaRateViewModel.requestJson = requestJson
    lanraliaRateViewModel.initializeRate()
  }

  private val permissionLauncher =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) {
      if (it) {
        // actionType 1 is the value this fragment sends when saving; sharing sends 2.
        receiptReportViewModel.referenceNumber?.let { ref ->
          receiptReportViewModel.getReceiptReport(
            referenceNumber = ref,
            actionType = 1,
            transactionType = receiptReportViewModel.transactionType,
            reportType = receiptReportViewModel.reportType,
          )
        }
      } else information(LocalizationR.string.permission_needed_to_save)
    }

  private fun saveReceiptWithPermission(referenceNumber: String) {
    val context: Context = requireContext()

    // If the permission is already held, the receipt is fetched for saving straight away.
    if (context.hasWriteStoragePermission()) {
      receiptReportViewModel.getReceiptReport(
        referenceNumber = referenceNumber,
        actionType = 1,
        transactionType = receiptReportViewModel.transactionType,
        reportType = receiptReportViewModel.reportType,
      )
    } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      information(LocalizationR.string.permission_needed_to_save)
      permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    } else {
      permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
  }

  private fun shareReceipt(referenceNumber: String) {
    // Sharing needs no storage permission, so the receipt is requested directly with actionType 2.
    receiptReportViewModel.getReceiptReport(
      referenceNumber = referenceNumber,
      actionType = 2,
      transactionType = receiptReportViewModel.transactionType,
      reportType = receiptReportViewModel.reportType,
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Reading viewModel forces the lazy ViewModel to be created before observers and rating start.
    viewModel
    // Observers are bound to the fragment's view lifecycle after super, which has the binding
    // ready.
    observeViewModels()
    initRate()
  }
}
