/*
 * Switches a TextView between secure and normal modes. Secure mode turns off selection, swaps in a
 * key listener that swallows keys, and blocks the selection menu. Normal mode restores the wrapped
 * listener and the default menu.
 */
package com.seldalia.appsecurity.securefield

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

fun TextView.isSecure(isSecure: Boolean) {
    setTextIsSelectable(!isSecure)
    if (isSecure) {
        keyListener?.let {
            // Skipping a listener that is already secure avoids wrapping it twice, which would
            // make a restore return the inner wrapper.
            if (it !is SecureKeyListener) keyListener = SecureKeyListener(it)
        }
        customSelectionActionModeCallback = object : ActionMode.Callback {
            // Returning false cancels the action mode, so no copy or share menu appears.
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
            }
        }
    } else {
        (keyListener as? SecureKeyListener)?.let {
            keyListener = it.originalKeyListener
        }
        customSelectionActionModeCallback = null
    }
}
