/*
 * Screen that previews exported files and lets the user save them to the album. onCreate keeps
 * only real files under the cache exports directory and reads a theme name. It then counts each
 * kept path in BackupCleaner.inUse inside a ResourceLease and hands the files to SettingsContent
 * for display. previewScreen draws a header, a file grid or an empty-state message, a status line,
 * a note and a button row, reading the saving, saved and message states of the shared
 * SettingsViewModel. saveToAlbum starts SavePhotosJob only when no save is running or finished,
 * and onDestroy closes the lease.
 */
package com.calvolin.gamenotes.ui;

import F0.q_2;

import I.d0_2;
import I.f0_2;
import I.n2_2;
import I.s2_2;
import I.t2_2;
import I.x1_2;

import L.W_2;
import L.X0_2;
import L.c0_2;
import L.d_2;
import L.n0_2;
import L.p_2;
import L.s0_2;

import V2.a_2;
import V2.e_2;

import W2.f_2;
import W2.r_2;
import W2.w_2;

import X.b_2;
import X.n_2;

import android.os.Bundle;

import androidx.compose.foundation.layout.FillElement;
import androidx.lifecycle.T_2;

import app.lansavel.LansaVelComposableLambda;
import app.collect.ComposeNodeHelper;
import app.common.AppHelpers;
import app.deals.util.GameRecordUiKt;
import app.screen.ScreenActionHandler;
import app.sync.SettingsContent;
import app.sync2.Platform2;

import app.ui.ResourceLease;
import app.ui.BackupCleaner;
import app.ui.ActionLambda;
import app.ui.ExportPreviewEffect;
import app.ui.PreviewContentSource;
import app.ui.ExportPreviewSection;
import app.ui.ActivityStateGetter;
import app.ui.SavePhotosJob;
import app.ui.SettingsViewModel;
import app.ui.ResetStateAction;
import app.ui.GameUtils;
import app.ui.Singletons;

import b.l_2;

import c.i_2;

import graphics.K_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.keys.c_2;

import s.g_2;

import t.M_2;
import t.h0_2;
import t.j0_2;
import t.k_2;
import t.l0_2;
import t.u_2;
import t.v_2;

import u.t_2;

import w0.h_2;
import w0.j_2;

public final class ExportPreviewActivity extends l_2 {
    /**
     * Each call to getValue() on this returns the SettingsViewModel whose saving, saved and
     * message states this screen reads and writes.
     */
    public final q_2 viewModel;
    /**
     * Set inside the BackupCleaner lock in onCreate, then closed and cleared in onDestroy. It
     * stays null if onCreate throws before that point.
     */
    public ResourceLease exportSession;

    public ExportPreviewActivity() {
        ExportPreviewActivity exportPreviewActivity = this;
        // The three ActivityStateGetter objects differ only by the index 0, 1 or 2, and each one
        // goes into its own field of the q_2 below.
        ActivityStateGetter factoryProducer = new ActivityStateGetter(exportPreviewActivity, 0);
        f_2 viewModelClass = w_2.a(SettingsViewModel.class);
        ActivityStateGetter storeProducer = new ActivityStateGetter(exportPreviewActivity, 1);
        ActivityStateGetter extrasProducer = new ActivityStateGetter(exportPreviewActivity, 2);

        q_2 viewModel = new q_2(0);
        viewModel.e = viewModelClass;
        viewModel.f = storeProducer;
        viewModel.g = factoryProducer;
        viewModel.h = extrasProducer;
        this.viewModel = viewModel;
    }

    /**
     * Both guards are needed. The screen's own savedState blocks a repeat after a save done here,
     * and the view model's saving and saved flags block a save still running or already done. When
     * all four values are false, the message is cleared and the job starts; if any one of them is
     * true, the call does nothing.
     */
    public static final void saveToAlbum(boolean saving, ExportPreviewActivity activity, ArrayList files, c0_2 savedState, c0_2 messageState) {
        if (!saving && !(Boolean) savedState.getValue()) {
            messageState.setValue("");
            SettingsViewModel viewModel = (SettingsViewModel) activity.viewModel.getValue();
            if (!(Boolean) viewModel.saving.getValue() && !(Boolean) viewModel.saved.getValue()) {
                // saving is set before the job is launched, so a second call that arrives before
                // the job runs already sees true and returns.
                viewModel.setSaving(true);
                viewModel.message.setValue("");
                // SavePhotosJob gets the view model and the files, and is started through h3.A_2.x
                // on a scope taken from the view model.
                h3.A_2.x(T_2.h(viewModel), null, null, new SavePhotosJob(viewModel, files, null), 3);
            }
        }
    }

    public final void previewScreen(ArrayList files, p_2 composer, int changed) {
        composer.X(-1016593700);
        int dirty;
        // Bits 6 describe files: when the caller has not settled them, 4 marks a changed list and
        // 2 an equal one. Bits 0x30 do the same for this, using 32 and 16.
        if ((changed & 6) == 0) {
            dirty = (composer.h(files) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when neither the files nor this activity changed
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(this) ? 32 : 16) : dirty) & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            t_2 listState = u.w_2.a(composer);
            a_2 listAction = GameRecordUiKt.rememberListAction(listState, composer);
            composer.V(-278274124);
            // A slot equal to the empty marker means nothing is stored yet. The message state is
            // then created once and reused on later passes.
            Object messageSlot = composer.L();
            W_2 empty = L.l_2.a;
            if (messageSlot == empty) {
                messageSlot = d_2.Q("", W_2.i);
                composer.f0(messageSlot);
            }
            c0_2 messageState = (c0_2) messageSlot;
            composer.p(false);
            Object[] inputs = new Object[0];
            composer.V(-278271890);
            Object savedInitSlot = composer.L();
            if (savedInitSlot == empty) {
                savedInitSlot = new PreviewContentSource(9);
                composer.f0(savedInitSlot);
            }
            a_2 savedInit = (a_2) savedInitSlot;
            composer.p(false);
            // savedState comes from c_2.J with no inputs and PreviewContentSource(9) as its
            // initializer. Its Boolean marks a save finished in this screen, and it picks both the
            // status colour and the second button label.
            c0_2 savedState = (c0_2) c_2.J(inputs, null, null, savedInit, composer, 3072, 6);
            q_2 viewModelLazy = viewModel;
            boolean saving = (Boolean) ((SettingsViewModel) viewModelLazy.getValue()).saving.getValue();
            Boolean saved = (Boolean) ((SettingsViewModel) viewModelLazy.getValue()).saved.getValue();
            composer.V(-278268678);
            boolean effectChanged = composer.h(this) | composer.f(savedState);
            Object effectSlot = composer.L();
            // Rebuilt when this or savedState changes, so the effect never holds an old state
            // object.
            if (effectChanged || effectSlot == empty) {
                effectSlot = new ExportPreviewEffect(this, savedState, null);
                composer.f0(effectSlot);
            }
            e_2 effect = (e_2) effectSlot;
            composer.p(false);
            // saved is passed with the effect, which ties the effect to that value.
            d_2.f(composer, effect, saved);
            f.a_2 contract = new f.a_2(false);
            composer.V(-278260134);
            // saving is part of the key because ActionLambda captures it by value. Without it, the
            // callback would keep the flag from the pass in which it was built.
            boolean callbackChanged = composer.g(saving) | composer.f(savedState) | composer.h(this) | composer.h(files);
            Object callbackSlot = composer.L();
            if (callbackChanged || callbackSlot == empty) {
                // ActionLambda captures the same five values that saveToAlbum takes.
                ActionLambda onResult = new ActionLambda(saving, this, files, savedState, messageState, 0);
                composer.f0(onResult);
                callbackSlot = onResult;
            }
            V2.c_2 callback = (V2.c_2) callbackSlot;
            composer.p(false);
            // The launcher pairs the f.a_2 contract with this callback and is handed to the button
            // row below.
            i_2 launcher = O1.f_2.W(contract, callback, composer, 0);
            composer.V(-278256113);
            Object backSlot = composer.L();
            if (backSlot == empty) {
                backSlot = new ResetStateAction(29, messageState);
                composer.f0(backSlot);
            }
            a_2 backAction = (a_2) backSlot;
            composer.p(false);
            // backAction is built once around messageState and is passed to f.a_2.b together with
            // saving.
            f.a_2.b(saving, backAction, composer, 48, 0);
            n_2 modifier = n_2.a;
            FillElement fillSize = androidx.compose.foundation.layout.c_2.c;
            X0_2 localColorScheme = f0_2.a;
            X.q_2 rootModifier = X.a_2.b(androidx.compose.foundation.a_2.b(fillSize, ((d0_2) composer.k(localColorScheme)).n, K_2.a), new M_2(3, 4));
            v_2 columnPolicy = u_2.a(k_2.c, b_2.p, composer, 0);
            int columnHash = composer.P;
            n0_2 columnLocals = composer.m();
            X.q_2 columnModifier = X.a_2.d(composer, rootModifier);
            w0.i_2 nodeConstructor = j_2.b;
            composer.Z();
            // O is true while new nodes are being inserted. In that case a node is created from
            // nodeConstructor; otherwise the existing node is reused.
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            h_2 setMeasurePolicy = j_2.f;
            d_2.Z(composer, setMeasurePolicy, columnPolicy);
            h_2 setLocals = j_2.e;
            d_2.Z(composer, setLocals, columnLocals);
            h_2 setHash = j_2.g;
            // The key hash is written only on insertion or when the stored value differs from
            // columnHash.
            if (composer.O || !W2.k_2.b(composer.L(), columnHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(columnHash, composer, columnHash, setHash);
            }
            h_2 setModifier = j_2.d;
            d_2.Z(composer, setModifier, columnModifier);
            t.w_2 columnScope = t.w_2.a;
            X.q_2 headerBase = GameRecordUiKt.listActionModifier(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), listAction, composer, 6);
            float padding = 16;
            X.q_2 headerModifier = androidx.compose.foundation.layout.a_2.k(headerBase, padding, 8);
            X.h_2 rowAlignment = b_2.n;
            j0_2 rowPolicy = h0_2.b(k_2.a, rowAlignment, composer, 48);
            int rowHash = composer.P;
            n0_2 rowLocals = composer.m();
            X.q_2 rowModifier = X.a_2.d(composer, headerModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            d_2.Z(composer, setMeasurePolicy, rowPolicy);
            d_2.Z(composer, setLocals, rowLocals);
            if (composer.O || !W2.k_2.b(composer.L(), rowHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(rowHash, composer, rowHash, setHash);
            }
            d_2.Z(composer, setModifier, rowModifier);
            // The title gets factor 1.0 through the row scope, which places the close button after
            // it.
            X.q_2 titleModifier = l0_2.a.b(1.0F, modifier, true);
            X0_2 localTypography = t2_2.a;
            n2_2.b("\u5206\u4eab\u9884\u89c8", titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((s2_2) composer.k(localTypography)).g, composer, 6, 0, 65532);
            // The close button is disabled while a save is running.
            boolean closeEnabled = !saving;
            composer.V(8146143);
            boolean closeChanged = composer.h(this);
            Object closeSlot = composer.L();
            if (closeChanged || closeSlot == empty) {
                closeSlot = new AppHelpers(7, this);
                composer.f0(closeSlot);
            }
            a_2 closeAction = (a_2) closeSlot;
            composer.p(false);
            x1_2.i(closeAction, null, closeEnabled, null, null, null, null, null, null, Singletons.iconButtonContent, composer, 805306368, 506);
            composer.p(true);
            // An empty list, for example when every path failed the checks in onCreate, shows a
            // fixed message in place of the grid. That message fills the space that columnScope.b
            // gives it.
            if (files.isEmpty()) {
                composer.V(-1588673905);
                n2_2.b("\u9884\u89c8\u6587\u4ef6\u5df2\u5931\u6548\uff0c\u8bf7\u8fd4\u56de\u91cd\u65b0\u5bfc\u51fa",
                        androidx.compose.foundation.layout.a_2.j(columnScope.b(modifier, true), 20), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
                composer.p(false);
            } else {
                composer.V(-1588670177);
                X.q_2 gridModifier = androidx.compose.foundation.layout.c_2.e(columnScope.b(modifier, true), 1.0F);
                // The same 16 is used for the padding on all four sides and for the gap between
                // items.
                t.d0_2 contentPadding = new t.d0_2(padding, padding, padding, padding);
                t.h_2 spacing = k_2.g(padding);
                composer.V(-1588665341);
                boolean contentChanged = composer.h(files) | composer.h(this);
                Object contentSlot = composer.L();
                if (contentChanged || contentSlot == empty) {
                    // Rebuilt when files or this changes; the handler also receives messageState.
                    contentSlot = new ScreenActionHandler(files, this, messageState, 5);
                    composer.f0(contentSlot);
                }
                V2.c_2 content = (V2.c_2) contentSlot;
                composer.p(false);
                g_2.a(gridModifier, listState, contentPadding, false, spacing, null, null, false, content, composer, 24960);
                composer.p(false);
            }
            String message = (String) messageState.getValue();
            // The screen's own message wins when it is not blank; otherwise the view model's
            // message is shown. For example, a blank local message with an error text in the view
            // model shows that error text.
            String status = e3.l_2.j1(message) ? (String) ((SettingsViewModel) viewModelLazy.getValue()).message.getValue() : message;
            composer.V(-1588626456);
            // A blank status draws nothing.
            if (!e3.l_2.j1(status)) {
                X.q_2 statusModifier = androidx.compose.foundation.layout.a_2.l(modifier, padding, 0.0F, 2);
                long statusColor;
                // When savedState is true the status uses colour a of the scheme; otherwise it
                // uses colour w.
                if ((Boolean) savedState.getValue()) {
                    composer.V(-1588622725);
                    statusColor = ((d0_2) composer.k(localColorScheme)).a;
                } else {
                    composer.V(-1588621479);
                    statusColor = ((d0_2) composer.k(localColorScheme)).w;
                }
                composer.p(false);
                n2_2.b(status, statusModifier, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((s2_2) composer.k(localTypography)).l, composer, 48, 0, 65528);
            }
            composer.p(false);
            n2_2.b("\u5206\u4eab\u548c\u4fdd\u5b58\u4f7f\u7528\u540c\u4e00\u4efd\u56fe\u7247\uff0c\u9884\u89c8\u7f29\u653e\u4e0d\u4f1a\u6539\u53d8\u5bfc\u51fa\u5c3a\u5bf8\u3002",
                    androidx.compose.foundation.layout.a_2.l(modifier, padding, 0.0F, 2), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, ((s2_2) composer.k(localTypography)).l, composer, 54, 0, 65532);
            // The first label is fixed. The second is one of three fixed strings: the first one
            // while saving, the second when savedState is true, and the third otherwise.
            List labels = J2.p_2.I0(new String[]{"\u5206\u4eab",
                    saving ? "\u6b63\u5728\u4fdd\u5b58\u2026"
                    : ((Boolean) savedState.getValue()).booleanValue() ? "\u5df2\u4fdd\u5b58"
                    : "\u4fdd\u5b58\u5230\u76f8\u518c"});
            // ExportPreviewSection gets the launcher, both states and the labels, so the buttons
            // act on the same values that this pass drew.
            GameUtils.buttonRow(labels, androidx.compose.foundation.layout.a_2.j(modifier, padding),
                    T.f_2.b(-1152457676, new ExportPreviewSection(saving, files, this, launcher, savedState, messageState, labels), composer), composer, 432, 0);
            composer.p(true);
        }
        // u() can return null, and then nothing is stored. Otherwise the scope keeps a
        // LansaVelComposableLambda built from changed, this and files.
        s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LansaVelComposableLambda(changed, 2, this, files);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        final ExportPreviewActivity exportPreviewActivity = this;
        try {
            super.onCreate(savedInstanceState);
            // The canonical form of the exports directory is the base every candidate is compared
            // against. Because links and .. segments are resolved first, they cannot move a file
            // outside it.
            File exportDir = new File(exportPreviewActivity.getCacheDir(), "exports");
            File canonicalDir = exportDir.getCanonicalFile();
            Iterable list = exportPreviewActivity.getIntent().getStringArrayListExtra("files");
            // A missing extra is replaced by J2.w_2.d instead of failing on null.
            if (list == null) {
                list = J2.w_2.d;
            }
            Iterable iterable = list;
            ArrayList collection = new ArrayList(J2.q_2.f1(iterable, 10));
            for (Object item : iterable) {
                collection.add(new File((String) item));
            }

            // Only regular files inside the export cache directory are previewed
            ArrayList destination = new ArrayList();
            for (Object element : collection) {
                File file = (File) element;
                // isFile drops missing paths and directories before any canonical comparison.
                if (file.isFile()) {
                    String canonical = file.getCanonicalPath();
                    // The prefix ends with the separator, so a file in a sibling directory such as
                    // cache/exportsX does not count as inside cache/exports.
                    if (e3.s_2.U0(canonical, canonicalDir.getPath() + File.separator, false)) {
                        destination.add(element);
                    }
                }
            }

            Object result;
            try {
                String stringExtra = exportPreviewActivity.getIntent().getStringExtra("theme");
                if (stringExtra == null) {
                    stringExtra = "";
                }
                // Platform2.valueOf throws for a name that is not one of its constants. The catch
                // wraps that throwable, and the wrapped value is replaced by FROSTED below, so a
                // missing or unknown theme does not stop the screen.
                result = Platform2.valueOf(stringExtra);
            } catch (Throwable th) {
                result = I2.a_2.b(th);
            }
            if (result instanceof I2.l_2) {
                result = Platform2.FROSTED;
            }
            Platform2 platform2 = (Platform2) result;

            // Pin files against cleanup
            synchronized (BackupCleaner.INSTANCE) {
                ArrayList paths = new ArrayList(J2.q_2.f1(destination, 10));
                Iterator it = destination.iterator();
                while (it.hasNext()) {
                    paths.add(((File) it.next()).getCanonicalPath());
                }
                Iterator it2 = paths.iterator();
                while (it2.hasNext()) {
                    String path = (String) it2.next();
                    Integer count = (Integer) BackupCleaner.inUse.get(path);
                    if (count == null) {
                        count = 0;
                    }
                    BackupCleaner.inUse.put(path, count + 1);
                }
                // markRecent gets the File list, while inUse is keyed by canonical path strings.
                BackupCleaner.INSTANCE.markRecent(destination);
                r_2 state = new r_2(0);
                // The lease keeps the files and the exact path strings that were counted, and it
                // is closed in onDestroy.
                exportPreviewActivity.exportSession = new ResourceLease(state, destination, paths);
            }

            SettingsContent content = new SettingsContent(platform2, exportPreviewActivity, destination, 4);
            // SettingsContent gets the theme, this activity and the checked files, and is passed
            // to c.f_2.a together with this activity.
            c.f_2.a(exportPreviewActivity, new T.a_2(1903785279, content, true));
        } catch (Throwable thrown) {
            // Any throwable, including an IOException from getCanonicalFile or getCanonicalPath,
            // leaves onCreate unchanged through rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void onDestroy() {
        ResourceLease session = exportSession;
        // The null check covers an onCreate that threw before the lease was made. Clearing the
        // field stops this activity from closing the lease a second time.
        if (session != null) {
            session.close();
        }
        exportSession = null;
        super.onDestroy();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
