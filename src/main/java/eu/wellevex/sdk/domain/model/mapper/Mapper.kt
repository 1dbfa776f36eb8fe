/*
 * Converts values between two types in both directions; subclasses supply the single-item map and
 * inverseMap, and the list forms call them.
 */
package eu.wellevex.sdk.domain.model.mapper

abstract class Mapper<M, P> {
    fun inverseMap(values: List<P>): List<M> {
        // Keeps the input order; an empty list gives an empty list.
        return values.map {
            inverseMap(it)
        }
    }

    abstract fun inverseMap(model: P): M

    fun map(values: List<M>): List<P> {
        return values.map {
            map(it)
        }
    }

    abstract fun map(model: M): P

}
