/*
 * Forwards start and stop tracking-touch events to a RangeSlider.OnSliderTouchListener, first
 * casting the Object argument to RangeSlider.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.google.android.material.slider.RangeSlider;

public abstract class SliderTouchDispatch {

    /**
     * A non-RangeSlider argument throws ClassCastException before the listener is called.
     */
    public static void dispatchStartTrackingTouch(
            RangeSlider.OnSliderTouchListener listener,
            Object slider) {
        listener.onStartTrackingTouch((RangeSlider) slider);
    }

    public static void dispatchStopTrackingTouch(
            RangeSlider.OnSliderTouchListener listener,
            Object slider) {
        listener.onStopTrackingTouch((RangeSlider) slider);
    }
}
