package org.jaltatra.cleaner

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host, with the host's parts that Robolectric leaves out by default:
 * the manifest's content providers (FirebaseInitProvider) start before Application.onCreate, and
 * the normal permissions that the app declares and a device grants at install (INTERNET,
 * ACCESS_NETWORK_STATE) are granted before the app starts. For the latter, robolectric.properties
 * makes the application lazy, so that it is created here, after the grant.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        val loader = sandbox.robolectricClassLoader
        val instrumentation = loader.loadClass("androidx.test.platform.app.InstrumentationRegistry")
            .getMethod("getInstrumentation").invoke(null)
        val shadow = loader.loadClass("org.robolectric.shadow.api.Shadow").getMethod("extract", Any::class.java)
            .invoke(null, instrumentation)
        shadow.javaClass.getDeclaredMethod("grantPermissions", Array<String>::class.java).apply { isAccessible = true }
            .invoke(shadow, arrayOf("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE"))
        loader.loadClass("org.robolectric.RuntimeEnvironment").getMethod("getApplication").invoke(null)
    }
}
