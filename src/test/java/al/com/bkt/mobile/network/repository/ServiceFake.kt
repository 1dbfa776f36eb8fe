package al.com.bkt.mobile.network.repository

import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation

/**
 * A Retrofit service interface answered in memory: each call is recorded with its arguments and
 * answered by [answer]; a suspend function gets the answer as its immediate result.
 */
class ServiceFake<T : Any>(type: Class<T>, private val answer: (method: String, args: List<Any?>) -> Any?) {
    val calls = mutableListOf<Pair<String, List<Any?>>>()

    @Suppress("UNCHECKED_CAST")
    val service: T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, rawArgs ->
        val args = rawArgs.orEmpty().toList().let { if (it.lastOrNull() is Continuation<*>) it.dropLast(1) else it }
        // Object's own methods are answered here, so they are never recorded as calls or sent to
        // [answer].
        when (method.name) {
            "toString" -> type.simpleName
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args.firstOrNull()
            else -> {
                calls += method.name to args
                // Returning the answer directly lets a suspend call complete at once without
                // suspending.
                answer(method.name, args)
            }
        }
    } as T

    companion object {
        inline fun <reified T : Any> of(noinline answer: (method: String, args: List<Any?>) -> Any?) =
            ServiceFake(T::class.java, answer)
    }
}
