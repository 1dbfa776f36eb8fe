package al.com.bkt.mobile.auth.util

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.extensions.drawable

import android.app.Application
import android.graphics.drawable.Drawable

/**
 * A utils class that provides drawable resources for the authentication module.
 *
 * It encapsulates the logic for retrieving drawable resources.
 *
 * @property application The application context used to access the resources.
 */
open class AuthDrawableProvider(private val application: Application) {

    /**
     * Provides the drawable resource for the "card placeholder" image.
     */
    val cardsPlaceholder: Drawable
        get() = application.drawable(R.drawable.ic_card_placeholder)!!

    /**
     * Provides the drawable resource for the "payment card" image.
     */
    val paymentCard: Drawable
        get() = application.drawable(R.drawable.ic_payment_card)!!

    /**
     * Provides the drawable resource for the "recover with ID and NFC" image.
     */
    val recoverWithIDAndNFC: Drawable
        get() = application.drawable(R.drawable.ic_recover_pass_nfc)!!

    /**
     * Provides the drawable resource for the "register new user" image.
     */
    val registerNewUSer: Drawable
        get() = application.drawable(R.drawable.ic_register_new_user)!!

    /**
     * Provides the drawable resource for the "unique code" image.
     */
    val uniqueCode: Drawable
        get() = application.drawable(R.drawable.ic_unique_code)!!

}
