/*
 * Creates a Handler on a given Looper whose messages skip sync barriers where possible, choosing
 * the route by SDK level.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

/**
 * 跨版本兼容地为主线程 Looper 创建异步 Handler。
 * - API 28+ 使用 Handler.createAsync(mainLooper) 创建异步 Handler。
 * - 低版本通过反射尝试构建异步 Handler。
 */
object MainThreadHandler {

    const val ZERO : Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val handlerDispatcher = runCatching { HandlerDispatcher(createMainHandler(Looper.getMainLooper())) }.getOrNull()
    }


    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is static, so invoke gets a null receiver; a failure here is not caught
            // and reaches the caller.
            val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            createAsync.invoke(null, looper) as Handler
        } else {
            try {
                // The boolean argument true marks the Handler async; if this constructor is
                // missing, a plain Handler with ordinary synchronous messages is returned.
                val ctor: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                ctor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
}
