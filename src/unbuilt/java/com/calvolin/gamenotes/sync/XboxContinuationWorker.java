/*
 * Background worker. Its work step builds a GameLibrarySync from the application context, tells
 * that object's sync engine to continue its pending sync with false, and returns a new x_2.
 */
package com.calvolin.gamenotes.sync;

import app.sync3.GameLibrarySync;

import F1.x_2;

import M2.d_2;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

public final class XboxContinuationWorker extends CoroutineWorker {
    @Override
    public final Object c(d_2 continuation) {
        Object syncScope = GameLibrarySync.syncScope;
        Context applicationContext = this.a;
        new GameLibrarySync(applicationContext).syncEngine.continueXboxSync(false);
        return new x_2();
    }

    public XboxContinuationWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }
}
