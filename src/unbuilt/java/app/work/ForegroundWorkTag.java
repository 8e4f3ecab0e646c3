/*
 * Holds one log tag, built once at class load through WorkLogger's prefixing helper.
 */
package app.work;

import app.util.WorkLogger;

public abstract class ForegroundWorkTag {
    public static final String TAG;

    static {
        String s = WorkLogger.tagWithPrefix("WorkForegroundRunnable");
        TAG = s;
    }

}
