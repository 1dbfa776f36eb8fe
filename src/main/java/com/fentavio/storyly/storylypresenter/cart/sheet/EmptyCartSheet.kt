/*
 * Builds a bottom-sheet dialog for an empty cart: a rounded light-grey panel holding an image slot
 * and a localized message, above a full-width black pill button. Every size is a fraction of the
 * screen width from DisplayUtil, computed once in setupViews, which init runs before setting the
 * root layout as the dialog content. The button and any other dismissal go through the overridden
 * dismiss, which calls onDismiss and then clears both layouts.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.fentavio.storyly.R
import com.fentavio.storyly.config.STRConfig
import com.fentavio.storyly.localization.LocaleManager
import com.fentavio.storyly.util.DisplayUtil
import com.fentavio.storyly.util.TextViewUtil
import com.fentavio.storyly.util.ui.GradientUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * onDismiss is a var, so callers can swap the callback after construction; the swapped value is
 * whatever runs on the next dismiss.
 */
internal class EmptyCartSheet(
    context: Context,
    private val config: STRConfig,
    private val buttonText: String?,
    var onDismiss: () -> Unit,
    private val localizationManager: LocaleManager
) : BottomSheetDialog(
    context, R.style.StorylySuccessSheetTheme
) {
    /**
     * Root layout of bottom sheet
     */
    private val rootLayout by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
    }
    private val contentLayout by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
    }

    /**
     * Image view
     */
    private val imageView by lazy { AppCompatImageView(context) }

    /**
     * Message
     */
    private val descriptionView by lazy {
        AppCompatTextView(context).apply {
            // With maxLines 3, a longer localized message is cut at the end with an ellipsis
            // rather than growing the fixed-height panel.
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 3
            minLines = 1
            includeFontPadding = false
            setHorizontallyScrolling(false)
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#212121"))
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            TextViewUtil.applyDefaults(this)
        }
    }

    /**
     * Close button
     */
    private val closeButton by lazy {
        AppCompatButton(context).apply {
            isAllCaps = false
            maxLines = 1
            minLines = 1
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
            setHorizontallyScrolling(false)
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            TextViewUtil.applyDefaults(this)
            stateListAnimator = null
            // Routes through the overridden dismiss below, so a tap also fires onDismiss and
            // clears the layouts.
            setOnClickListener {
                dismiss()
            }
        }
    }

    private fun setupViews() {
        // Example for a 1080 px wide screen: rootHeight = 419, both vertical margins = 75 and the
        // horizontal margin = 48.
        val rootHeight = (DisplayUtil.screenSize().width() * 0.388).toInt()
        val closeButtonTopMargin = (DisplayUtil.screenSize().width() * 0.07).toInt()
        val closeButtonBottomMargin = (DisplayUtil.screenSize().width() * 0.07).toInt()
        val closeButtonHorizontalMargin = (DisplayUtil.screenSize().width() * 0.0445).toInt()

        // For rootHeight 419 this gives cornerRadius 41.9, an image side of 117, headerTopMargin
        // 35 and headerTextInPx 56.565.
        val cornerRadius = (rootHeight * 0.1).toFloat()
        val shoppingBagHeight = (rootHeight * 0.28).toInt()
        val headerTopMargin = (shoppingBagHeight * 0.3).toInt()
        val headerTextInPx = rootHeight * 0.135
        val layoutsTextViewHorizontalP = (DisplayUtil.screenSize().width() * 0.0445).toInt()
        // For width 1080 the product lands just under 123, so toInt truncates it to 122. That
        // gives buttonTextInPx 50.5, a top gap of 29 and a border width of 2.
        val buttonHeight = (DisplayUtil.screenSize().width() * 0.11388888888).toInt()
        val buttonVerticalPadding = (DisplayUtil.screenSize().width() * 0.027265).toInt()
        val buttonTextInPx = buttonHeight * 0.414
        val borderWidth = (buttonHeight * 0.024).toInt()

        // The panel has a fixed height of rootHeight. Both its top and bottom margins reuse
        // closeButtonTopMargin.
        rootLayout.addView(
            contentLayout,
            LinearLayout.LayoutParams::class.java.getConstructor(
                Int::class.java,
                Int::class.java
            ).newInstance(
                ViewGroup.LayoutParams.MATCH_PARENT,
                rootHeight
            ).apply {
                topMargin = closeButtonTopMargin
                bottomMargin = closeButtonTopMargin
                leftMargin = closeButtonHorizontalMargin
                rightMargin = closeButtonHorizontalMargin
            }
        )

        // Added after the panel, so in the vertical root the button sits below it.
        rootLayout.addView(
            closeButton,
            LinearLayout.LayoutParams::class.java.getConstructor(
                Int::class.java,
                Int::class.java
            ).newInstance(
                ViewGroup.LayoutParams.MATCH_PARENT,
                buttonHeight
            ).apply {
                bottomMargin = closeButtonBottomMargin
                topMargin = buttonVerticalPadding
                leftMargin = layoutsTextViewHorizontalP
                rightMargin = layoutsTextViewHorizontalP
            }
        )

        // The image is a square with side shoppingBagHeight, pushed down from the panel top by
        // headerTopMargin.
        contentLayout.addView(
            imageView,
            LinearLayout.LayoutParams::class.java.getConstructor(
                Int::class.java,
                Int::class.java
            ).newInstance(
                shoppingBagHeight,
                shoppingBagHeight,
                ).apply { topMargin = headerTopMargin }
        )

        // Weight 1 inside the fixed-height panel lets the message take whatever height the image
        // and its margin leave. Its side margins are double the button's.
        contentLayout.addView(
            descriptionView,
            LinearLayout.LayoutParams::class.java.getConstructor(
                Int::class.java,
                Int::class.java
            ).newInstance(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1.0f
                leftMargin = layoutsTextViewHorizontalP * 2
                rightMargin = layoutsTextViewHorizontalP * 2
            }
        )

        // Fill and stroke share one colour and the stroke width is 0, so only the rounded fill
        // shows.
        contentLayout.background = GradientUtil.create(
            contentLayout,
            Color.parseColor("#F5F5F5"),
            cornerRadius,
            Color.parseColor("#F5F5F5"),
            0
        )

        // -> Texts
        descriptionView.apply {
            text = localizationManager.getString2(R.string.st_empty_sheet_desc)
            typeface = config.story.interactiveTypeface
            // The line height is the full headerTextInPx, while the glyph size is 85% of it. For
            // 56.565 that is a 56 px line height with 48.08 px text.
            setLineHeight(headerTextInPx.toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, (headerTextInPx * 0.85).toFloat())
        }

        closeButton.apply {
            text = buttonText
            typeface = config.story.interactiveTypeface

            setTextSize(TypedValue.COMPLEX_UNIT_PX, (buttonTextInPx * 0.85).toFloat())
            // A radius of half the button height rounds the ends fully, giving the pill shape,
            // with a thin light-grey border.
            background = GradientUtil.create(
                this,
                Color.BLACK,
                (buttonHeight / 2).toFloat(),
                Color.parseColor("#E0E0E0"),
                borderWidth
            )
        }

        // <- Texts
    }

    /**
     * setupViews must run first so that rootLayout already has its children and backgrounds when
     * it becomes the content.
     */
    init {
        setupViews()

        setContentView(
            rootLayout,
            LinearLayout.LayoutParams::class.java.getConstructor(
                Int::class.java,
                Int::class.java
            ).newInstance(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Anchors the root to the bottom of the sheet container.
                gravity = Gravity.BOTTOM
            }
        )
    }

    /**
     * The base dialog is closed before the callback runs. contentLayout is emptied before
     * rootLayout drops it as a child, so neither layout keeps children after a dismissal.
     */
    override fun dismiss() {
        super.dismiss()
        onDismiss()

        // Remove views
        with(contentLayout) { removeAllViews() }
        with(rootLayout) { removeAllViews() }
    }

}
