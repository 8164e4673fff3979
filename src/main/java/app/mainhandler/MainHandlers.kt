/*
 * Builds a Handler bound to a given Looper through reflection. Which path it takes depends on the
 * API level and on whether a hidden constructor exists. When the object first loads, it also tries
 * once to wrap such a handler for the main looper.
 */
package app.mainhandler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import com.google.common.collect.AdTypeStrings

object MainHandlers {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Runs once, on first access to MainHandlers; runCatching absorbs any reflection or
     * construction failure, and the result is discarded.
     */
    init {
        runCatching {
            MainThreadHandler(createMainHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    // Looks the handler up by reflection; before API 28 falls back to a plain Handler
    // when the hidden constructor is missing.
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // Here the method name comes from AdTypeStrings and is invoked statically with the looper;
        // any reflection failure propagates to the caller.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java
                .getDeclaredMethod(
                    AdTypeStrings.pxkRtuvGNkAgcaT,
                    Looper::class.java,
                )
                .invoke(null, looper) as Handler
        }

        return try {
            // Passes a null callback and true as the boolean flag.
            Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                .newInstance(looper, null, true)
        } catch (_: NoSuchMethodException) {
            Handler(looper)
        }
    }

}
