/*
 * Fills a success screen from a SuccessArgs bundle: an animation with title and description,
 * primary and tertiary buttons, info text, a row of action buttons and an optional warning card.
 * onViewCreated reads the parcelable stored under "successArgs" and hands it to setSuccessArgs,
 * which calls the individual setters in a fixed order. Each setter reaches its views through a
 * safe cast of the binding to LayoutSuccessBinding, so with any other binding type they do
 * nothing. Action button clicks go to one of three listeners, depending on how the button was
 * added.
 */
package al.com.bkt.mobile.framework

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.TextViewCompat
import androidx.databinding.ViewDataBinding

abstract class BaseNewSuccessFragment<V : BaseViewModel, D : ViewDataBinding> :
    BaseFragment<V, D>() {

    /**
     * Receives the primary and tertiary clicks wired by setSuccessArgs. It is read when the click
     * happens, so it can be set after the buttons are bound.
     */
    internal var onButtonClickListener: OnButtonClick? = null
    /**
     * Fallback for action buttons added without their own click handler, which are the ones from
     * setActionButtons.
     */
    var actionButtonListener: ActionButtonListener? = null
    /**
     * Only the Save and Share buttons added by setReferenceNumber reach this callback.
     */
    private var actionButtonClickCallback: ((ActionButton) -> Unit)? = null

    /**
     * Returns null when the binding is not a LayoutSuccessBinding, and Unit otherwise. A null or
     * empty title leaves the button untouched rather than hiding it, so its visibility stays
     * whatever the layout or an earlier call set.
     */
    open fun setAppButtonPrimary(title: String?, action: (() -> Unit)?): Unit? {
        val successBinding = getSuccessBinding() ?: return null
        with(successBinding) {
            with(appBtnPrimary) {
                if (!title.isNullOrEmpty()) {
                    text = title
                    click {
                        action?.invoke()
                    }
                    visible()
                }

            }
        }
        return Unit
    }

    open fun setTertiaryButton(title: String?, action: (() -> Unit)?): Unit? {
        val successBinding = getSuccessBinding() ?: return null
        with(successBinding) {
            with(appBtnTertiary) {
                if (!title.isNullOrEmpty()) {
                    text = title
                    click {
                        action?.invoke()
                    }
                    visible()
                }
            }
        }
        return Unit
    }

    open fun setAnimationView(
        title: String,
        description: String,
        animationAsset: String
    ): Unit? {
        val successBinding = getSuccessBinding() ?: return null
        successBinding.apply {
            with(ivSuccess) {
                setTitle(title)
                setDescription(description)
                setAnimationProgress(0f, animationAsset)
            }
        }
        return Unit
    }

    open fun setDescriptionTextAppearance(resId: Int) {
        getSuccessBinding()?.apply {
            with(ivSuccess) {
                setDescriptionTextStyle(resId)
            }
        }
    }

    /**
     * Shows the text only when it is non-empty; empty input never hides a value that is already
     * shown.
     */
    open fun setInfoText(info: String?): Unit? {
        val successBinding = getSuccessBinding() ?: return null
        successBinding.apply {
            with(txtInfo) {
                if (!info.isNullOrEmpty()) {
                    text = info
                    visible()
                }
            }
        }
        return Unit
    }

    open fun setInfoTextAppearance(resId: Int): Unit? {
        val successBinding = getSuccessBinding() ?: return null
        successBinding.apply {
            TextViewCompat.setTextAppearance(txtInfo, resId)
        }
        return Unit
    }

    /**
     * Each call appends to the container, so calling it twice shows the buttons twice. Null or
     * empty input returns before the container is made visible.
     */
    open fun setActionButtons(actionButtons: List<ActionButton>?) {
        if (actionButtons.isNullOrEmpty()) return

        actionButtons.forEach { button ->
            addActionButton(button)
        }

        (binding as? LayoutSuccessBinding)?.actionButtonContainer?.visible()
    }

    private fun getSuccessBinding(): LayoutSuccessBinding? {
        return binding as? LayoutSuccessBinding
    }

    open fun setActionButtons(actionButtons: Array<out ActionButton>?) {
        if (actionButtons.isNullOrEmpty()) return

        for (button in actionButtons) {
            addActionButton(button)
        }

        (binding as? LayoutSuccessBinding)?.actionButtonContainer?.visible()
    }

    fun setOnButtonClickListener(listener: OnButtonClick?) {
        onButtonClickListener = listener
    }

    fun setActionButtonListener(listener: ((ActionButton) -> Unit)?) {
        actionButtonClickCallback = listener
    }

    /**
     * Null or blank input adds nothing. Otherwise a Save and a Share button are appended, and
     * their clicks go to the callback from setActionButtonListener rather than to
     * actionButtonListener.
     */
    fun setReferenceNumber(referenceNumber: String?) {
        if (referenceNumber.isNullOrBlank()) return

        val saveButton = ActionButton.Save()
        val shareButton = ActionButton.Share()
        addActionButton(saveButton) {
            dispatchSave(saveButton)
        }
        addActionButton(ActionButton.Share()) { dispatchShare(shareButton) }
        getSuccessBinding()?.actionButtonContainer?.visible()
    }

    /**
     * The card shows only when all three values are non-null. If icon is null, for example, the
     * card is set to gone even when a title and description are given.
     */
    fun setWarning(icon: Int?, title: String?, description: String?) {
        if (icon != null && title != null && description != null) {
            getSuccessBinding()?.cvWarningInfo?.visible()
            getSuccessBinding()?.ivWarningInfo?.setImageDrawable(
                context?.drawable(
                    icon
                )
            )
            getSuccessBinding()?.tvWarningTitle?.text = title
            getSuccessBinding()?.tvWarningDescription?.text = description
        } else {
            getSuccessBinding()?.cvWarningInfo?.gone()
        }
    }

    /**
     * Order matters for the tertiary button. With finishActivity it is bound first and finishes
     * the host activity; without it, it is bound near the end and notifies onButtonClickListener.
     * Reference buttons are appended after the args' own action buttons.
     */
    fun setSuccessArgs(
        successArgs: SuccessArgs,
        finishActivity: Boolean
    ) {
        setAnimationView(
            title = successArgs.title,
            description = successArgs.description,
            animationAsset = successArgs.animationAsset.asset
        )

        // With finishActivity the tertiary button is bound to finishing the host activity.
        if (finishActivity) {
            setTertiaryButton(
                successArgs.txtTertiaryBtn
            ) {
                requireActivity().finish()
            }
        }

        setInfoText(successArgs.infoText)
        setActionButtons(successArgs.actionButtons)
        successArgs.referenceNumber?.let { setReferenceNumber(it) }
        setAppButtonPrimary(successArgs.txtPrimaryBtn) { onButtonClickListener?.onPrimaryButtonClicked() }
        if (!finishActivity) setTertiaryButton(successArgs.txtTertiaryBtn) { onButtonClickListener?.onTertiaryButtonClicked() }
        setWarning(successArgs.warningIcon, successArgs.warningTitle, successArgs.warningDescription)
    }

    /**
     * This layout is what makes the binding a LayoutSuccessBinding; a subclass that overrides it
     * turns every setter into a no-op unless the new binding has that same type.
     */
    override fun getLayoutId(): Int {
        return R.layout.layout_success
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            // From Android 13 the typed getParcelable is used. Older versions cast the untyped
            // result, so a value of the wrong type yields null and the screen stays unfilled.
            val successArgs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable(
                    "successArgs",
                    SuccessArgs::class.java
                )
            } else {
                requireArguments().getParcelable<Parcelable>("successArgs") as? SuccessArgs
            }
            successArgs?.let {
                // A screen built from arguments always keeps the activity open and sends tertiary
                // clicks to onButtonClickListener.
                setSuccessArgs(it, false)
            }
        }
    }

    private fun addActionButton(button: ActionButton, onClick: (() -> Unit)? = null) {
        val actionButton = ButtonsWithTitle(requireContext()).apply {
            // 80 dp converted to pixels for the current density, for example 160 px at density
            // 2.0.
            minWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 80f, resources.displayMetrics
            ).toInt()

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setTitle(this@BaseNewSuccessFragment.localizedText(button.titleRes))
            setIcon(button.iconRes)
            setIconTint(button.iconTint)
            setButtonType(0, requireContext().color(button.bgColor))
            // An explicit onClick takes priority; only buttons added without one report to
            // actionButtonListener.
            click {
                if (onClick != null) {
                    onClick.invoke()
                } else {
                    actionButtonListener?.onActionButtonClicked(button)
                }
            }
        }

        // If the binding is not a LayoutSuccessBinding, the button is built but never attached.
        getSuccessBinding()?.actionButtonContainer?.addView(actionButton)
    }

    private fun dispatchSave(saveButton: ActionButton.Save) {
        actionButtonClickCallback?.invoke(saveButton)
    }

    private fun dispatchShare(shareButton: ActionButton.Share) {
        actionButtonClickCallback?.invoke(shareButton)
    }
}
