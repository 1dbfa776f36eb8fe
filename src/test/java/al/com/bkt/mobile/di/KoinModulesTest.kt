package al.com.bkt.mobile.di

import android.app.Application
import android.content.Context
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.error.NoParameterFoundException
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * Starts the app the way Android does (BKTSmartApp.onCreate registers every Koin module) and then
 * asks Koin for every root definition, so a binding that something needs and nothing provides
 * fails here instead of on a screen. Definitions that need runtime parameters (parametersOf) are
 * the only ones not built.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinModulesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionOfTheAppResolves() {
        val appClass = runCatching { Class.forName("al.com.bkt.mobile.BKTSmartApp") }.getOrNull()
        assumeTrue("BKTSmartApp is not built yet", appClass != null)

        val app = appClass!!.getDeclaredConstructor().newInstance() as Application
        ReflectionHelpers.callInstanceMethod<Any>(
            app, "attach",
            ReflectionHelpers.ClassParameter.from(Context::class.java, RuntimeEnvironment.getApplication().baseContext)
        )
        app.onCreate()

        val koin = GlobalContext.get()
        val failures = mutableListOf<String>()
        val definitions = koin.instanceRegistry.instances.values
            .map { it.beanDefinition }
            .filter { it.scopeQualifier == koin.scopeRegistry.rootScope.scopeQualifier }
            .distinct()
        for (definition in definitions) {
            try {
                koin.get<Any>(definition.primaryType, definition.qualifier, null)
            } catch (needsParameters: NoParameterFoundException) {
                // built with parametersOf(...) by its caller
            } catch (failure: Exception) {
                failures += "${definition.primaryType.qualifiedName} ${definition.qualifier ?: ""}: " +
                    generateSequence<Throwable>(failure) { it.cause }.last().let { "${it.javaClass.simpleName}: ${it.message}" }
            }
        }

        assertTrue(definitions.isNotEmpty())
        assertTrue(failures.joinToString("\n", "Definitions that do not resolve:\n"), failures.isEmpty())
    }
}
