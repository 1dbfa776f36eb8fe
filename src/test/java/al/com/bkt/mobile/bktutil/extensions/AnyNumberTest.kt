package al.com.bkt.mobile.bktutil.extensions

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The amounts a pending approval carries in its fields, as a number of any type or as text.
 */
class AnyNumberTest {

    @Test
    fun anAmountAsAnyNumberOrAsTextIsReadAndAnythingElseIsZero() {
        assertEquals(1500.0, (1500 as Any?).toDoubleOrZero(), 0.0)
        assertEquals(12.5, ("12.5" as Any?).toDoubleOrZero(), 0.0)
        assertEquals(0.0, ("n/a" as Any?).toDoubleOrZero(), 0.0)
        assertEquals(0.0, (null as Any?).toDoubleOrZero(), 0.0)
    }
}
