/*
 * Holds one in-memory profile of type T and allows clearing it.
 */
package al.com.bkt.mobile.data.authentication.customerProvider

interface ProfileInformationProvider<T> {

    var profileInformation: T?

    fun removeProfileInformation()
}
