/*
 * Owns the four-thread pool that SwitchingExecutor mode 0 submits commands to, reached through
 * AppExecutors. Also offers a static factory that builds Handlers for a given Looper.
 */
package app.executor;

import app.deals.util.GameRecordUiKt;

import handlers.AsyncHandlers;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools extends GameRecordUiKt {
    /**
     * A fixed pool runs at most four tasks at once, and further submissions wait in the pool's
     * unbounded queue. PoolThreadFactory creates each worker thread.
     */
    public final ExecutorService threadPool = Executors.newFixedThreadPool(4, new PoolThreadFactory());
    public volatile Handler mainHandler;
    public final Object lock = new Object();

    // Creates an asynchronous handler; before API 28 the hidden constructor is reached by reflection.
    public static Handler createHandler(Looper looper) {
        // From API 28 the handler comes from AsyncHandlers.createAsync and no reflection runs.
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlers.createAsync(looper);
        }
        try {
            // These parameter types select the hidden three-argument constructor: null means no
            // callback, and true is its async flag.
            Class[] cls = {Looper.class, Handler.Callback.class, Boolean.TYPE};
            Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(cls);
            return constructor.newInstance(looper, null, true);
        } catch (IllegalAccessException e) {
            return new Handler(looper);
        } catch (InstantiationException e2) {
            return new Handler(looper);
        } catch (NoSuchMethodException e3) {
            return new Handler(looper);
        } catch (InvocationTargetException e4) {
            return new Handler(looper);
        }
    }
}
