/*
 * Contract for kits, whose setup receives the application from MobKit.init.
 */
package com.seldalia.core

import android.app.Application

interface KitComponent {
    fun setup(application: Application)
}
