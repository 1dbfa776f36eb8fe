/*
 * Wraps a text field's key listener so that every key event is swallowed without editing the text.
 * The wrapped listener is kept so it can be put back later.
 */
package com.seldalia.appsecurity.securefield

import android.text.Editable
import android.text.method.KeyListener
import android.view.KeyEvent
import android.view.View

class SecureKeyListener(val originalKeyListener: KeyListener) : KeyListener {
    /**
     * 0 equals InputType.TYPE_NULL, so no explicit input type is reported.
     */
    override fun getInputType(): Int {
        return 0
    }

    override fun onKeyDown(
        view: View?,
        text: Editable?,
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // Returning true marks the event as handled, so the key never reaches the text.
        return true
    }

    override fun onKeyUp(
        view: View?,
        text: Editable?,
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        return true
    }

    override fun clearMetaKeyState(
        view: View?,
        content: Editable?,
        states: Int
    ) {
    }

    override fun onKeyOther(view: View?, text: Editable?, event: KeyEvent?): Boolean {
        return true
    }
}
