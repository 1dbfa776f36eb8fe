package com.seldalia.appsecurity.root

import android.content.Context
import com.scottyab.rootbeer.RootBeer
import java.io.IOException

/**
 * Tells whether the device is rooted, through RootBeer's checks (su and busybox binaries, root
 * management apps, test-keys build, dangerous system properties, read-write system paths).
 */
class RootCheck {

    /**
     * Any single positive check counts as rooted.
     */
    @Throws(IOException::class)
    fun isRooted(context: Context): Boolean {
        // A new RootBeer is built on every call, so nothing is cached and each call runs every
        // check again.
        return RootBeer(context).isRooted
    }
}
