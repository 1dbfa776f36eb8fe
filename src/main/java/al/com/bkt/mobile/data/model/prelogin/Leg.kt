/*
 * Holds one leg's distance and duration, each as a TextValueObject pair.
 */
package al.com.bkt.mobile.data.model.prelogin

data class Leg(
    val distance: TextValueObject,
    val duration: TextValueObject
)
