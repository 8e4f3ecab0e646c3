/*
 * Runs one of six no-argument actions on the MainViewModel, chosen by index. Case 0 takes the
 * options from the current GameUiState of archiveOptionsFlow and returns L.d_2.Q of them. Case 1
 * starts a ResetCoroutine through launchQuery along with its failure text. Cases 2 and 3 and the
 * default call cancelAuth, startSync(true) and requestDeviceCode on the Xbox syncer. Case 4 stops
 * an Xbox sync in a fixed order: service and sessions, pending reads, auth state, a launched job
 * for removed sessions, per-account prefs, then a new login state.
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

public final class SyncActions implements V2.a_2 {
    public final int index;
    public final MainViewModel viewModel;

    public SyncActions(MainViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        switch (index) {
            case 0:
                Object options =
                    ((GameUiState) ((k3.Y_2) viewModel.archiveOptionsFlow.d).getValue()).options;
                return L.d_2.Q(options, L.W_2.i);

            case 1:
                MainViewModel handler = viewModel;
                String errorMessage = "清空失败，原有记录保留";
                ResetCoroutine action = new ResetCoroutine(handler, null);
                // The failure text is handed to launchQuery together with the coroutine.
                handler.launchQuery(errorMessage, action);
                return I2.A_2.a;

            case 2:
                viewModel.syncer.xboxSync.cancelAuth();
                return I2.A_2.a;

            case 3:
                viewModel.syncer.xboxSync.startSync(true);
                return I2.A_2.a;

            case 4:
                app.xbox.XboxSyncManager xbox = viewModel.syncer.xboxSync;
                xbox.getClass();
                app.xbox.XboxSyncManager.SyncServiceCompanion.stop();
                app.xbox.XboxSyncManager.removeSessions(null);
                Context context = xbox.context;
                W2.k_2.f(context, "context");
                G1.w_2.r0(context).p0("xbox-sync-continuation");
                app.sync3.SyncCounters.instance.recordHit(app.sync2.Platform.XBOX, null);
                ConcurrentHashMap.KeySetView activeKeys = xbox.activeKeys;
                W2.k_2.e(activeKeys, "reads");
                // Cancel every read that is still pending
                Iterator readIterator = J2.o_2.V1(activeKeys).iterator();
                while (readIterator.hasNext()) {
                    ((h3.f0_2) readIterator.next()).a(new CancellationException("Xbox 读取已停止"));
                }

                // requestCounter is bumped before authJob is stopped and pendingCode, awaitingAuth
                // and activeSession are reset.
                xbox.requestCounter.incrementAndGet();
                h3.o0_2 stopJob = xbox.authJob;
                if (stopJob != null) {
                    stopJob.a(null);
                }
                xbox.pendingCode = null;
                xbox.awaitingAuth = false;
                app.xbox.XboxAuthManager activeSessionField = xbox.activeSession;
                xbox.activeSession = null;
                // The active session and the session values are captured before clear(), so
                // NotifyEntriesSuspend, launched on xbox.scope, gets exactly what was removed.
                Collection entries = xbox.sessions.values();
                W2.k_2.e(entries, "<get-values>(...)");
                List snapshot = J2.o_2.V1((Iterable) entries);
                xbox.sessions.clear();
                h3.A_2.x(xbox.scope, null, null, new app.xbox.NotifyEntriesSuspend(activeSessionField, snapshot, null), 3);
                SharedPreferences.Editor prefs = xbox.prefs.edit();
                // For each Xbox account id the continuation key is removed and the detail key is
                // rewritten with the stopped text. apply runs once after the loop, even when the
                // set is empty.
                Set all = (Set) xbox.tokenProvider.accountIds(app.sync2.Platform.XBOX);
                Iterator id = all.iterator();
                while (id.hasNext()) {
                    String accountId = (String) id.next();
                    prefs.remove("continuation.XBOX." + accountId);
                    prefs.putString("detail.XBOX." + accountId, "本次读取已停止，账号和已保存的游戏保留，可直接点“立即同步”继续。");
                }
                prefs.apply();

                app.sync3.SyncCounters.instance.bump();
                k3.Y_2 flow = xbox.stateFlowHolder;
                // The partial state is published last, after prefs and counters, through
                // flow.m(null, exit).
                app.xbox.XboxLoginState exit = new app.xbox.XboxLoginState(14, "partial", "已停止补充，已读取的游戏保留。", false);
                flow.getClass();
                flow.m(null, exit);
                return I2.A_2.a;

            default:
                viewModel.syncer.xboxSync.requestDeviceCode();
                return I2.A_2.a;
        }
    }
}
