/*
 * Shows a payment card built from a CardItem: optionally masked and formatted number, holder,
 * validity, bonus text, logo and background images, a contactless icon, a copy button and a
 * blocked or active status. Attributes read once at construction decide whether the blocked status
 * and bonus bar appear and whether the view is in input mode, where display elements are hidden
 * and a CardNumberInputField accepts entry. setCardInfo stores the item and refreshes every view
 * from it, while getters read either the displayed text or the stored item. The view handles its
 * own copy-button click, putting the stored card number on the clipboard and showing a toast.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.loadBackgroundImage
import al.com.bkt.mobile.extensions.loadImage

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The OnClickListener is registered only on the copy button, so onClick reacts to iv_copy alone.
 */
class DebitCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    companion object {
        // Mode in which the card number is typed into the input field
        private const val INPUT_MODE = 1
    }

    /**
     * Stays null until setCardInfo, so card-derived getters return null before then.
     */
    private var cardItem: CardItem? = null
    private val contactlessIcon: ImageView
    private val blockedIcon: ImageView
    private val cardNumberView: TextView
    private val validThruView: TextView
    private val holderNameView: TextView
    private val copyButton: ImageView
    private val blockedInfoView: TextView
    private val contentContainer: ConstraintLayout
    private val cardNumberInput : CardNumberInputField
    private val bonusBarView: TextView
    private val logoView: ImageView
    private val backgroundContainer: ConstraintLayout
    /**
     * These three settings come from attributes in init and cannot change for the life of the
     * view.
     */
    private val showBlockedStatus: Boolean
    private val showBonusBar: Boolean
    private val mode: Int

    init {
        inflate(context, R.layout.view_debit_card, this)
        // Bottom padding plus clipToPadding = false lets children draw into the padded strip
        // instead of being clipped at it.
        setPadding(0, 0, 0, context.dimenPixelSize(R.dimen.space_medium))
        clipToPadding = false
        contactlessIcon = findViewById(R.id.iv_contactless)
        blockedIcon = findViewById(R.id.iv_blocked)
        cardNumberView = findViewById(R.id.tv_card_number)
        holderNameView = findViewById(R.id.tv_holder_name)
        validThruView = findViewById(R.id.tv_valid_thru)
        blockedInfoView = findViewById(R.id.tv_blocked_info)
        contentContainer = findViewById(R.id.rl_container)
        bonusBarView = findViewById(R.id.tv_bonus_bar)
        copyButton = findViewById(R.id.iv_copy)
        copyButton.setOnClickListener(this)
        cardNumberInput = findViewById(R.id.card_number_input)
        backgroundContainer = findViewById(R.id.cl_background_container)
        logoView = findViewById(R.id.iv_logo_top_right)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.DebitCardView)
        showBlockedStatus =
            typedArray.getBoolean(R.styleable.DebitCardView_showBlockedStatus, true)
        if (!showBlockedStatus) {
            blockedIcon.visibility = GONE
            blockedInfoView.visibility = GONE
        }
        showBonusBar = typedArray.getBoolean(R.styleable.DebitCardView_showBonusBar, true)
        // A false value only skips this call and does not hide the bar, so its visibility then
        // comes from the layout.
        if (showBonusBar) {
            bonusBarView.visibility = VISIBLE
        }
        val bonusBarTextAppearance =
            typedArray.getResourceId(R.styleable.DebitCardView_bonusBarTextAppearance, -1)
        // -1 marks an absent attribute; API 23 and later use the one-argument setTextAppearance,
        // older versions the deprecated context overload.
        if (bonusBarTextAppearance != -1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                bonusBarView.setTextAppearance(bonusBarTextAppearance)
            } else {
                @Suppress("DEPRECATION")
                bonusBarView.setTextAppearance(context, bonusBarTextAppearance)
            }
        }

        // Any value other than INPUT_MODE keeps the normal display mode.
        mode = typedArray.getInteger(R.styleable.DebitCardView_mode, 0)

        if (mode == INPUT_MODE) {
            copyButton.visibility = GONE
            bonusBarView.visibility = GONE
            blockedIcon.visibility = GONE
            blockedInfoView.visibility = GONE
            contactlessIcon.visibility = GONE
            // A fixed masked placeholder replaces the number while the input field takes entry; a
            // later setCardInfo still sets contactless, copy and blocked visibility from the card
            // regardless of mode.
            cardNumberView.text = "**** **** **"
            cardNumberInput.visibility = VISIBLE
            cardNumberInput.activate()
        }

        typedArray.recycle()
    }

    /**
     * Returns the displayed text, so the value is formatted and possibly masked, never null
     * despite the type, and before setCardInfo it is whatever the layout shows.
     */
    val cardNumber: String?
        get() = cardNumberView.text.toString()

    val holderName: String?
        get() = holderNameView.text.toString()

    val validThru: String?
        get() = validThruView.text.toString()

    val cardType: CardType?
        get() = cardItem?.cardType

    val isBlocked: Boolean?
        get() = cardItem?.isBlocked

    /**
     * Visibility is set from the card's contactless flag on every setCardInfo call.
     */
    val isContactless: Boolean?
        get() = contactlessIcon.visibility == VISIBLE

    fun bonusPoint(): Double? {
        return cardItem?.bonusPoint
    }

    /**
     * performClick invokes the registered listener whatever the button's visibility, so this
     * copies even when copyNumber hid the button, and it returns true because a listener is always
     * set.
     */
    fun copyCardNumber(): Boolean {
        return copyButton.performClick()
    }

    fun getCardNumberInput(): String {
        return cardNumberInput.getCurrentInput()
    }

    /**
     * Ignored outside input mode, while getCardNumberInput reads the field in either mode.
     */
    fun setCardNumberInput(input: String) {
        if (mode == INPUT_MODE) {
            cardNumberInput.setInput(input)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_copy -> {
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the stored raw number, not the masked display text, and copies an empty
                // string if no card has been set.
                val clip = ClipData.newPlainText(
                    context.localizedText(al.com.bkt.localization.R.string.card_number_label),
                    cardItem?.cardNumber ?: ""
                )
                clipboard.setPrimaryClip(clip)

                Toast.makeText(
                    context,
                    context.localizedText(
                        al.com.bkt.localization.R.string.card_number_copy_info
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {}
        }
    }

    /**
     * A null path is ignored and the current background stays.
     */
    fun setBackgroundImage(path: String?) {
        path?.let {
            backgroundContainer.loadBackgroundImage(path)
        }
    }

    fun setCardInfo(card: CardItem) {
        this.cardItem = card
        // Masking happens before formatting, so the formatted string already contains the masked
        // digits.
        val cardNumber = if (card.maskNumber) card.cardNumber.maskMiddle() else card.cardNumber

        val formattedCardNumber = cardNumber.formatCardNumber(context)
        holderNameView.text = card.holderName
        cardNumberView.text = formattedCardNumber
        validThruView.text = card.validThru

        // extraInfo takes precedence; formatted bonus points appear only when extraInfo is null.
        bonusBarView.text = card.extraInfo ?: card.bonusPoint.formatBonusText(context)

        // Null image paths leave whatever logo or background was loaded for a previous card.
        card.smallImagePath?.let { logoView.loadImage(it) }
        card.bigImagePath?.let { backgroundContainer.loadBackgroundImage(it) }
        contactlessIcon.visibility = if (card.isContactless) VISIBLE else GONE

        // Copy visibility is reset on every call, like the contactless icon.
        copyButton.visibility = if (card.copyNumber) VISIBLE else GONE

        // With the blocked status disabled the method returns here, so neither the status views
        // nor the alpha values are ever changed.
        if (!showBlockedStatus) {
            return
        }
        blockedIcon.visibility = VISIBLE

        if (card.isBlocked) {
            blockedIcon.setImageResource(R.drawable.ic_blocked)
            blockedIcon.setBackgroundResource(R.drawable.bg_circle_red)
            blockedIcon.visibility = VISIBLE
            blockedInfoView.text = card.blockInfoText
            // The info line is shown only for a blocked card with non-empty text.
            blockedInfoView.visibility =
                if (card.blockInfoText.isNullOrEmpty()) GONE else VISIBLE
            // A blocked card is dimmed to half opacity across content, bonus bar and background.
            contentContainer.alpha = 0.5F
            bonusBarView.alpha = 0.5F
            backgroundContainer.alpha = 0.5f
        } else {
            blockedIcon.setImageResource(R.drawable.ic_tick)
            blockedIcon.setBackgroundResource(R.drawable.bg_circle_green)
            blockedInfoView.text = ""
            blockedInfoView.visibility = GONE
            // Restores full opacity so a view reused for an active card after a blocked one is no
            // longer dimmed.
            contentContainer.alpha = 1.0F
            bonusBarView.alpha = 1.0F
            backgroundContainer.alpha = 1.0f
        }
    }

    /**
     * The argument is a colour resource id: it is resolved through context.color for the text view
     * but passed unresolved to setInputColor.
     */
    fun setInputAndTextCardNumberColor(color : Int){
        cardNumberView.setTextColor(context.color(color))
        cardNumberInput.setInputColor(color)
    }
}
