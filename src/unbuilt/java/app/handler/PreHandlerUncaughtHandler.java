/*
 * Before Android P, it forwards an exception given to y to the handler returned by
 * Thread.getUncaughtExceptionPreHandler, which it finds by reflection. The method is looked up on
 * the first call, and the result, a Method or null, is cached in _preHandler for later calls. On P
 * and later, y does nothing.
 */
package app.handler;

import M2.i_2;

import android.os.Build;

import h3.v_2;
import h3.w_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerUncaughtHandler extends M2.a_2 implements w_2 {
    // Holds this object until the pre-handler method has been looked up, then the method or null
    private volatile Object _preHandler = this;

    public PreHandlerUncaughtHandler() {
        super(v_2.d);
    }

    @Override
    public void y(final i_2 context, final Throwable exception) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Method getUncaughtExceptionPreHandler;
            Object x = this._preHandler;
            if (x != this) {
                getUncaughtExceptionPreHandler = (Method) x;
            } else {
                try {
                    getUncaughtExceptionPreHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // The method is kept only if it is both public and static, because it is
                    // invoked with a null receiver. A failed lookup also leaves null.
                    if (Modifier.isPublic(getUncaughtExceptionPreHandler.getModifiers()) && Modifier.isStatic(getUncaughtExceptionPreHandler.getModifiers())) {
                    } else {
                        getUncaughtExceptionPreHandler = null;
                    }
                } catch (Throwable t) {
                    getUncaughtExceptionPreHandler = null;
                }
                // Storing null still clears the sentinel, so a lookup that failed is not tried
                // again.
                this._preHandler = getUncaughtExceptionPreHandler;
            }
            // The invoke call can throw IllegalAccessException or InvocationTargetException, and y
            // declares both rather than catching them.
            final Object o = (getUncaughtExceptionPreHandler == null) ? null : getUncaughtExceptionPreHandler.invoke(null, new Object[0]);
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
            if (o instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) o;
            } else {
                uncaughtExceptionHandler = null;
            }
            // A missing method, a null return or a value that is not a handler all end without a
            // call. Otherwise the current thread and the exception are passed on.
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
