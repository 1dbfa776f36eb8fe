/*
 * Constructs and returns an Android WindowInsetsAnimation from an insets type mask, an
 * interpolator and a duration in milliseconds.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsAnimations {
    public static WindowInsetsAnimation createWindowInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis){
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
