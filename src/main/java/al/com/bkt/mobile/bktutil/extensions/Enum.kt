/*
 * Any name enumValueOf rejects, including null, yields defaultEnum instead of throwing; matching
 * is exact and case-sensitive.
 */
package al.com.bkt.mobile.bktutil.extensions

inline fun <reified T : Enum<T>> safeEnumValueOf(type: String?, defaultEnum: T): T {
    var enum = defaultEnum
    try {
        enum = enumValueOf<T>(type ?: "")
    } catch (ex: Exception) {
        // Unknown value: keep defaultEnum
    }
    return enum
}
