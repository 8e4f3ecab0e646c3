/*
 * Draws a full-screen editor dialog for a single game record and provides upsertAccount, which
 * merges one purchase into the record held in a state holder. invoke reads modeState first. The
 * value "review" shows a review editor, "played" or "release" shows a platform picker, and any
 * other value lays out the main form: top bar, cover header, text and date rows, hours, chip
 * groups, categories, purchases, review card and rating. Each click or edit handler is an object
 * that captures the state holders the form reads from. The handler is stored through the composer
 * and reused until one of its compared keys changes. Field values come from
 * GameRecordUi.current(gameState) on every call, while the title and the save, reset and cover
 * handlers use the game record captured at construction.
 */
package app.ui;

import I2.Unit;
import V2.Function3;
import W2.Intrinsics;
import app.deals.util.GameRecordUi;
import app.purchases.PurchaseTargets;
import app.sync.ActionTask;
import app.sync.AddCategoryAction;
import app.sync.FilePickerLauncher;
import app.sync.FilterButtonContent;
import app.sync.ReviewCardContent;
import app.sync.StateSetter;
import app.sync2.EditorSections;
import app.sync2.GameCategoryStore;
import app.sync2.GamePurchase;
import app.sync2.GameRecord;
import app.sync2.GameRecordJsonCodec;
import app.sync2.GameSource;
import app.sync2.MultiActionLambda;
import app.sync2.Platform;
import app.sync2.PlatformUtils;
import app.sync2.PurchaseEditorTarget;
import app.sync2.UiStyle;
import app.sync2.XboxSourceData;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements Function3 so that a dialog host can call invoke with a dialog scope, a composer and a
 * changed-flags integer; every other input arrives through the constructor.
 */
public final class GameRecordEditor implements Function3 {
    /**
     * The L.c0_2 fields are holders read with getValue during invoke; many are also passed into
     * handler objects built there, so a handler and the form read the same holder.
     */
    public final ActionHolder actions;
    public final L.c0_2 gameState;
    public final L.c0_2 modeState;
    public final GameRecord game;
    /**
     * When non-null, recordId is printed under the top bar and turns off both the save button and
     * the reset button.
     */
    public final String recordId;
    /**
     * saving takes part in the save label, the save and reset enabled checks, and the SyncCards
     * content.
     */
    public final boolean saving;
    public final V2.e_2 onDismiss;
    public final GameRecord original;
    public final V2.a_2 onSave;
    public final app.meltebex.G0_2 dialogState;
    /**
     * Read through GameRecordUi.isTrue: while it holds, the save label reads 删除中 (deleting), and
     * both saving and adding a category are disabled.
     */
    public final L.c0_2 deleting;
    public final UiStyle platform;
    public final c.i_2 scrollState;
    public final V2.e_2 onReset;
    public final V2.c_2 onClear;
    /**
     * Per-account source records. They are scanned for an Xbox source, listed one line each when
     * isMerged is set, and passed to PurchaseTargets.collect; they are read without a null check
     * when isMerged is set.
     */
    public final List accountRecords;
    public final L.c0_2 playHours;
    public final boolean isMerged;
    public final L.f0_2 rating;
    public final L.c0_2 ratingVisible;
    public final L.c0_2 footnote;
    public final L.c0_2 extraState;
    public final L.c0_2 hint;
    public final L.c0_2 noteState;
    public final L.c0_2 tagState;
    public final L.c0_2 priceState;
    public final m3.e_2 scope;
    public final GameCategoryStore categoryStore;
    public final L.c0_2 newCategory;

    /**
     * Only stores its twenty-nine arguments into the matching fields; no checks or work happen
     * until invoke runs.
     */
    public GameRecordEditor(ActionHolder actions, L.c0_2 gameState, L.c0_2 modeState, GameRecord game, String recordId,
            boolean saving, V2.e_2 onDismiss, GameRecord original, V2.a_2 onSave, app.meltebex.G0_2 dialogState,
            L.c0_2 deleting, UiStyle platform, c.i_2 scrollState, V2.e_2 onReset, V2.c_2 onClear,
            List accountRecords, L.c0_2 playHours, boolean isMerged, L.f0_2 rating, L.c0_2 ratingVisible,
            L.c0_2 footnote, L.c0_2 extraState, L.c0_2 hint, L.c0_2 noteState, L.c0_2 tagState,
            L.c0_2 priceState, m3.e_2 scope, GameCategoryStore categoryStore, L.c0_2 newCategory) {
        this.actions = actions;
        this.gameState = gameState;
        this.modeState = modeState;
        this.game = game;
        this.recordId = recordId;
        this.saving = saving;
        this.onDismiss = onDismiss;
        this.original = original;
        this.onSave = onSave;
        this.dialogState = dialogState;
        this.deleting = deleting;
        this.platform = platform;
        this.scrollState = scrollState;
        this.onReset = onReset;
        this.onClear = onClear;
        this.accountRecords = accountRecords;
        this.playHours = playHours;
        this.isMerged = isMerged;
        this.rating = rating;
        this.ratingVisible = ratingVisible;
        this.footnote = footnote;
        this.extraState = extraState;
        this.hint = hint;
        this.noteState = noteState;
        this.tagState = tagState;
        this.priceState = priceState;
        this.scope = scope;
        this.categoryStore = categoryStore;
        this.newCategory = newCategory;
    }

    /** Replaces the purchase addressed by the target, or appends it when no matching entry exists. */
    public static final void upsertAccount(PurchaseEditorTarget purchaseTarget, L.c0_2 gameState, GamePurchase account) {
        // Reads the record currently held in gameState rather than the game field, so an upsert
        // builds on every earlier edit made in the dialog.
        GameRecord record = (GameRecord) gameState.getValue();
        Intrinsics.f(record, "game");
        ArrayList list = J2.o_2.W1(GameRecordJsonCodec.purchases(record));
        // A target that carries an index addresses that slot directly and skips the search below;
        // the index goes unchanged into list.set.
        Integer existingIndex = purchaseTarget.index;
        // Without an index, the loop finds the first purchase whose kind equals the target kind
        // and whose platform, after PlatformUtils.normalize on both sides, is equal. Example:
        // purchases [(digital, PC), (physical, PS5)] and a target (physical, PS5) stop the loop at
        // position 1.
        if (existingIndex == null) {
            Iterator iterator = list.iterator();
            int position = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    position = -1;
                    break;
                }
                GamePurchase gamePurchase = (GamePurchase) iterator.next();
                if (Intrinsics.b(gamePurchase.kind, purchaseTarget.kind)
                        && PlatformUtils.normalize(gamePurchase.platform).equals(PlatformUtils.normalize(purchaseTarget.platform))) {
                    break;
                }
                position++;
            }
            // The loop leaves position at the first match, or at -1 when the iterator ran out. The
            // -1 is mapped back to null so that the append branch below is taken.
            existingIndex = position;
            if (position < 0) {
                existingIndex = null;
            }
        }
        // Example: with two purchases and no match, the list grows to three; with a match at
        // position 1, that entry is replaced and the size stays two.
        if (existingIndex == null) {
            list.add(account);
        } else {
            list.set(existingIndex, account);
        }
        // The rebuilt record from withPurchases is written back into gameState, which is how the
        // form and later upserts see the change.
        gameState.setValue(GameRecordJsonCodec.withPurchases(record, list));
    }

    /**
     * Builds the dialog content each time the host calls it. The early returns in the switch mean
     * that at most one of the two sub-pages or the main form is produced per call.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        t.w_2 dialogScope = (t.w_2) scopeArg;
        L.p_2 composer = (L.p_2) composerArg;
        // dirty starts as the changed-flags argument. Only the masked value 0xe & dirty is
        // forwarded, and only to ReviewEditor and PlatformPicker.
        int dirty = ((Number) changedArg).intValue();
        Intrinsics.f(dialogScope, "$this$IOSFullScreenDialog");
        // When the bits in mask 6 are clear, the scope's own result from composer.f is folded in
        // as 4 or 2 before dirty is used.
        if ((dirty & 6) == 0) {
            dirty |= composer.f(dialogScope) ? 4 : 2;
        }
        // Only when dirty masked with 0x13 equals 18 and composer.C() holds is the whole body
        // replaced by composer.P(); in every other case the content below runs again.
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            L.c0_2 mode = this.modeState;
            String modeValue = (String) mode.getValue();
            // empty is the marker compared with each stored value from composer.L(). A handler
            // object is rebuilt and passed to composer.f0 when the stored value is that marker or
            // any compared key reports a change; otherwise the stored object is reused.
            L.W_2 empty = L.l_2.a;
            L.c0_2 gameState = this.gameState;
            // Sub-pages of the dialog are chosen by the current mode; anything else shows the main form.
            switch (modeValue) {
                // Shows the review editor using the current record's reviewTitle and
                // reviewContent. The TextFieldCallback receives both gameState and modeState, the
                // holder that selected this branch.
                case "review": {
                    composer.V(176515915);
                    String reviewTitle = GameRecordUi.current(gameState).reviewTitle;
                    String reviewContent = GameRecordUi.current(gameState).reviewContent;
                    composer.V(1391169899);
                    boolean reviewChanged = composer.f(gameState) | composer.f(mode);
                    Object reviewCached = composer.L();
                    // Both holders are compared as keys, so replacing either holder object yields
                    // a new TextFieldCallback instead of one bound to the old holder.
                    if (reviewChanged || reviewCached == empty) {
                        reviewCached = new TextFieldCallback(0, gameState, mode);
                        composer.f0(reviewCached);
                    }
                    V2.e_2 onReviewChange = (V2.e_2) reviewCached;
                    composer.s();
                    EditorSections.ReviewEditor(dialogScope, reviewTitle, reviewContent, this.actions, onReviewChange,
                            composer, 0xe & dirty);
                    composer.s();
                    return Unit.a;
                }
                case "played":
                case "release": {
                    composer.V(175890211);
                    // Example: mode "release" gives the title 发售平台 (release platforms) and the
                    // releasePlatforms text; mode "played" gives 游玩平台 (play platforms) and
                    // playPlatforms.
                    boolean isRelease = Intrinsics.b((String) mode.getValue(), "release");
                    String dialogTitle = "发售平台";
                    if (!isRelease) {
                        dialogTitle = "游玩平台";
                    }
                    GameRecord current = GameRecordUi.current(gameState);
                    String content = isRelease ? current.releasePlatforms : current.playPlatforms;
                    composer.V(1391153466);
                    // isRelease is one of the keys, so switching between the two platform modes
                    // rebuilds the TextInputChangeHandler with the matching flag instead of
                    // reusing the other mode's handler.
                    boolean platformChanged = composer.g(isRelease) | composer.f(gameState) | composer.f(mode);
                    Object platformCached = composer.L();
                    if (platformChanged || platformCached == empty) {
                        platformCached = new TextInputChangeHandler(isRelease, gameState, mode);
                        composer.f0(platformCached);
                    }
                    V2.c_2 onPlatformsChange = (V2.c_2) platformCached;
                    composer.s();
                    EditorSections.PlatformPicker(dialogScope, dialogTitle, content, this.actions, onPlatformsChange,
                            composer, 0xe & dirty);
                    composer.s();
                    return Unit.a;
                }
                // Any mode other than the three handled cases falls through to the main form
                // below.
                default:
                    break;
            }
            composer.V(176862185);
            composer.s();
            // The captured game, not the live gameState value, drives the title, the save and
            // reset handler keys and the cover handler.
            GameRecord record = this.game;
            // The title is 新增记录 (new record) when j1 holds for the record's name, and 编辑记录 (edit
            // record) otherwise.
            String titleText = e3.l_2.j1(record.name()) ? "新增记录" : "编辑记录";
            composer.V(1391180860);
            String currentRecordId = this.recordId;
            boolean idChanged = composer.f(currentRecordId);
            boolean isSaving = this.saving;
            // The save handler is rebuilt when recordId, saving, onDismiss, the original record or
            // the captured record change. The deleting holder is passed in but is not a key.
            boolean saveKeysChanged = idChanged | composer.g(isSaving) | composer.f(this.onDismiss);
            GameRecord originalRecord = this.original;
            boolean saveChanged = saveKeysChanged | composer.h(originalRecord) | composer.h(record);
            Object saveCached = composer.L();
            if (saveChanged || saveCached == empty) {
                saveCached = new ExportPermissionAction(this.recordId, this.saving, this.onDismiss, originalRecord, record,
                        this.deleting);
                composer.f0(saveCached);
            }
            V2.a_2 saveAction = (V2.a_2) saveCached;
            composer.s();
            L.c0_2 deletingState = this.deleting;
            // Deleting takes precedence over saving. Example: with deleting and saving both set,
            // the label reads 删除中; with only saving set it reads 保存中 (saving); with neither set it
            // reads 保存 (save).
            String saveText = GameRecordUi.isTrue(deletingState) ? "删除中" : isSaving ? "保存中" : "保存";
            // Example: recordId null, saving false and deleting false give true. Any non-null
            // recordId keeps the button off even when nothing is in progress.
            boolean saveEnabled = currentRecordId == null && !isSaving && !GameRecordUi.isTrue(deletingState);
            app.meltebex.G0_2 listScroll = this.dialogState;
            // dialogState feeds both the action handed to the top bar here and the column modifier
            // below, so both work on the same holder.
            V2.a_2 scrollAction = GameRecordUi.rememberScrollAction(listScroll, composer);
            DialogTopBar.TopBar(titleText, saveAction, true, saveText, this.onSave, saveEnabled, scrollAction, composer,
                    384, 0);
            composer.V(1391192141);
            X.n_2 modifierCompanion = X.n_2.a;
            // The record id line is emitted only for a non-null recordId, the same case that
            // disables saving.
            if (currentRecordId != null) {
                I.n2_2.b(currentRecordId, androidx.compose.foundation.layout.a_2.k(modifierCompanion, 20, 8),
                        ((I.d0_2) composer.k(I.f0_2.a)).a(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, ((I.s2_2) composer.k(I.t2_2.a)).a(), composer, 48, 0, 65528);
            }
            composer.s();
            // The column is sized from the dialog scope, uses listScroll, and is given horizontal
            // padding of 20 and bottom padding of 24.
            X.q_2 columnModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.l(
                    o0.c_2.T(androidx.compose.foundation.layout.c_2.f(t.w_2.c(dialogScope, modifierCompanion)),
                            listScroll), 20, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24, 7);
            // Sets up the column with spacing 8. The steps that follow keep a fixed order: choose
            // between l(columnFactory) and i0(), then apply the policy, the locals and finally the
            // materialized modifier through L.d_2.Z.
            t.v_2 columnPolicy = t.u_2.a(t.k_2.g(8), X.b_2.p, composer, 6);
            int columnKeyHash = L.d_2.I(composer);
            L.n0_2 columnLocals = composer.y();
            X.q_2 columnMaterialized = X.a_2.d(composer, columnModifier);
            w0.k_2.c.getClass();
            w0.i_2 columnFactory = w0.j_2.a();
            composer.Z();
            if (composer.B()) {
                composer.l(columnFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, w0.j_2.c(), columnPolicy);
            L.d_2.Z(composer, w0.j_2.e(), columnLocals);
            w0.h_2 columnSetHash = w0.j_2.b();
            // The key hash is reapplied through k.s_2.q only when composer.B() holds or the stored
            // value differs from columnKeyHash.
            if (composer.B() || !Intrinsics.b(composer.L(), columnKeyHash)) {
                k.s_2.q(columnKeyHash, composer, columnKeyHash, columnSetHash);
            }
            L.d_2.Z(composer, w0.j_2.d(), columnMaterialized);
            GameRecord recordForHeader = GameRecordUi.current(gameState);
            UiStyle style = this.platform;
            // Only UiStyle.NEON sets the neon flag for the cover header; every other style passes
            // false.
            boolean neon = style == UiStyle.NEON;
            composer.V(-1331289787);
            boolean headerChanged = composer.f(gameState);
            Object headerCached = composer.L();
            if (headerChanged || headerCached == empty) {
                // The StateSetter objects in this method differ only in their first number and the
                // holder they receive. Numbers 20 through 29 each appear once, so every field row
                // has its own setter.
                headerCached = new StateSetter(20, gameState);
                composer.f0(headerCached);
            }
            V2.c_2 onHeaderChange = (V2.c_2) headerCached;
            composer.s();
            composer.V(-1331289287);
            c.i_2 launcher = this.scrollState;
            boolean launcherChanged = composer.h(launcher);
            Object pickCached = composer.L();
            if (launcherChanged || pickCached == empty) {
                // The image-pick action wraps the scrollState launcher and is rebuilt only when
                // that launcher object changes.
                pickCached = new FilePickerLauncher(launcher, 4);
                composer.f0(pickCached);
            }
            V2.a_2 pickAction = (V2.a_2) pickCached;
            composer.s();
            GameRecordUi.CoverHeader(recordForHeader, neon, onHeaderChange, pickAction, composer, 0);
            composer.V(-1331287730);
            L.W0_2 footnoteState = this.footnote;
            // The footnote line is shown only when j1 does not hold for the footnote holder's
            // value.
            if (!e3.l_2.j1((String) footnoteState.getValue())) {
                I.n2_2.b((String) footnoteState.getValue(), null, ((I.d0_2) composer.k(I.f0_2.a)).a(), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.s();
            String coverUrl = GameRecordUi.current(gameState).coverUrl();
            // Local files are not shown as an editable address.
            if (e3.s_2.V0(coverUrl, "local:")) {
                coverUrl = null;
            }
            // A null address from the record, or a "local:" address dropped above, reaches the
            // text row as an empty string.
            if (coverUrl == null) {
                coverUrl = "";
            }
            composer.V(-1331282004);
            // Keyed on both gameState and the captured record, because CoverUrlSetter receives
            // both of them.
            boolean coverChanged = composer.f(gameState) | composer.h(record);
            Object coverCached = composer.L();
            if (coverChanged || coverCached == empty) {
                coverCached = new CoverUrlSetter(record, gameState, 1);
                composer.f0(coverCached);
            }
            V2.c_2 onCoverChange = (V2.c_2) coverCached;
            composer.s();
            GameRecordUi.TextInputRow("封面图片网址", coverUrl, onCoverChange, composer, 6);
            String gameName = GameRecordUi.current(gameState).name();
            composer.V(-1331275145);
            boolean nameChanged = composer.f(gameState);
            Object nameCached = composer.L();
            if (nameChanged || nameCached == empty) {
                nameCached = new StateSetter(21, gameState);
                composer.f0(nameCached);
            }
            V2.c_2 onNameChange = (V2.c_2) nameCached;
            composer.s();
            GameRecordUi.TextInputRow("游戏名称*", gameName, onNameChange, composer, 6);
            composer.V(-1331273541);
            V2.e_2 resetHandler = this.onReset;
            boolean savingNow = this.saving;
            // The reset button exists only when onReset is supplied. Like save, it is enabled only
            // when recordId is null and no save is running.
            if (resetHandler != null) {
                boolean resetEnabled = currentRecordId == null && !savingNow;
                X.q_2 resetModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion);
                composer.V(-1331270908);
                boolean resetChanged = composer.f(resetHandler) | composer.h(originalRecord) | composer.h(record);
                Object resetCached = composer.L();
                if (resetChanged || resetCached == empty) {
                    resetCached = new ActionTask(resetHandler, originalRecord, record, 13);
                    composer.f0(resetCached);
                }
                V2.a_2 resetAction = (V2.a_2) resetCached;
                composer.s();
                I.x1_2.h(resetAction, resetModifier, resetEnabled, null, null, null, null, null, null,
                        EditorSingletons.resetLabel, composer, 805306416, 504);
            }
            composer.s();
            composer.V(-1331265935);
            // The clear button appears only when the captured record has linked records and
            // onClear is supplied. Its handler is compared only with the marker, so it is built
            // once and keeps the first extraState it captured.
            if (!record.linkedRecords().isEmpty() && this.onClear != null) {
                composer.V(-1331263314);
                Object clearCached = composer.L();
                if (clearCached == empty) {
                    L.c0_2 extraFlag = this.extraState;
                    clearCached = new DialogActionTask(22, extraFlag);
                    composer.f0(clearCached);
                }
                V2.a_2 clearAction = (V2.a_2) clearCached;
                composer.s();
                I.x1_2.h(clearAction, androidx.compose.foundation.layout.c_2.f(modifierCompanion), false, null, null,
                        null, null, null, null, EditorSingletons.clearLabel, composer, 805306422, 508);
            }
            composer.s();
            // The developer and publisher rows sit between composer.T, keyed on the current
            // record's entryKey, and composer.p(false) further down; the pair has to keep
            // enclosing both rows.
            composer.T(-1331260553, GameRecordUi.current(gameState).entryKey);
            String developer = GameRecordUi.current(gameState).developer;
            composer.V(-1331258084);
            boolean developerChanged = composer.f(gameState);
            Object developerCached = composer.L();
            if (developerChanged || developerCached == empty) {
                developerCached = new StateSetter(23, gameState);
                composer.f0(developerCached);
            }
            V2.c_2 onDeveloperChange = (V2.c_2) developerCached;
            composer.s();
            GameUtils.SuggestionField("开发商", developer, 0, onDeveloperChange, composer, 6);
            String publisher = GameRecordUi.current(gameState).publisher;
            composer.V(-1331255204);
            boolean publisherChanged = composer.f(gameState);
            Object publisherCached = composer.L();
            if (publisherChanged || publisherCached == empty) {
                publisherCached = new StateSetter(22, gameState);
                composer.f0(publisherCached);
            }
            V2.c_2 onPublisherChange = (V2.c_2) publisherCached;
            composer.s();
            GameUtils.SuggestionField("发行商", publisher, 0, onPublisherChange, composer, 6);
            composer.p(false);
            String releaseDate = GameRecordUi.current(gameState).releaseDate;
            composer.V(-1331251810);
            boolean releaseDateChanged = composer.f(gameState);
            Object releaseDateCached = composer.L();
            if (releaseDateChanged || releaseDateCached == empty) {
                releaseDateCached = new StateSetter(24, gameState);
                composer.f0(releaseDateCached);
            }
            V2.c_2 onReleaseDateChange = (V2.c_2) releaseDateCached;
            composer.s();
            GameRecordUi.TextInputRow("发售日期 YYYY-MM-DD", releaseDate, onReleaseDateChange, composer, 6);
            String releasePlatforms = GameRecordUi.current(gameState).releasePlatforms;
            composer.V(-1331248622);
            // The release and play platform rows each receive a DialogActionTask over modeState,
            // the holder whose "release" or "played" value selects the picker branch at the top.
            boolean releaseModeChanged = composer.f(mode);
            Object releaseModeCached = composer.L();
            if (releaseModeChanged || releaseModeCached == empty) {
                releaseModeCached = new DialogActionTask(23, mode);
                composer.f0(releaseModeCached);
            }
            V2.a_2 openReleasePlatforms = (V2.a_2) releaseModeCached;
            composer.s();
            EditorSections.PlatformRow("发售平台", releasePlatforms, openReleasePlatforms, composer, 6);
            String playPlatforms = GameRecordUi.current(gameState).playPlatforms;
            composer.V(-1331245743);
            boolean playModeChanged = composer.f(mode);
            Object playModeCached = composer.L();
            if (playModeChanged || playModeCached == empty) {
                playModeCached = new DialogActionTask(24, mode);
                composer.f0(playModeCached);
            }
            V2.a_2 openPlayPlatforms = (V2.a_2) playModeCached;
            composer.s();
            EditorSections.PlatformRow("游玩平台", playPlatforms, openPlayPlatforms, composer, 6);
            composer.V(-1331244269);
            Platform source = GameRecordUi.current(gameState).source;
            List records = this.accountRecords;
            // The Xbox note appears when the game or any linked account record comes from Xbox.
            boolean hasXbox = source == Platform.XBOX;
            // records is scanned only when the source is not already Xbox, and the scan stops at
            // the first record whose sourcePlatform is Xbox.
            if (!hasXbox && (records == null || !records.isEmpty())) {
                Iterator iterator = records.iterator();
                while (iterator.hasNext()) {
                    if (((GameSource) iterator.next()).sourcePlatform() == Platform.XBOX) {
                        hasXbox = true;
                        break;
                    }
                }
            }
            if (hasXbox) {
                F0.L_2 xboxNoteStyle = ((I.s2_2) composer.k(I.t2_2.a)).a();
                I.n2_2.b("Xbox 接口提供的是游戏版本支持的平台，不能据此确认实际游玩的设备。游玩平台可手动填写，后续同步不会覆盖；时长不按平台重复计算。",
                        null, ((I.d0_2) composer.k(I.f0_2.a)).b(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, xboxNoteStyle, composer, 6, 0, 65530);
            }
            composer.s();
            // The hours text lives in its own playHours holder rather than in the record, so its
            // setter is keyed on that holder alone.
            L.c0_2 hoursState = this.playHours;
            String playHoursText = (String) hoursState.getValue();
            composer.V(-1331234394);
            boolean hoursChanged = composer.f(hoursState);
            Object hoursCached = composer.L();
            if (hoursChanged || hoursCached == empty) {
                hoursCached = new StateSetter(25, hoursState);
                composer.f0(hoursCached);
            }
            V2.c_2 onHoursChange = (V2.c_2) hoursCached;
            composer.s();
            GameRecordUi.TextInputRow("游玩小时", playHoursText, onHoursChange, composer, 6);
            composer.V(-1331233430);
            // The hint 请输入非负数字… (enter a non-negative number, no units) is shown whenever
            // parseHours returns null for the current text.
            if (GameUtils.parseHours((String) hoursState.getValue()) == null) {
                I.n2_2.b("请输入非负数字，例如 100 或 100.5，不要添加单位。", null,
                        ((I.d0_2) composer.k(I.f0_2.a)).a(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131066);
            }
            composer.s();
            composer.V(-1331228963);
            // When merged, a heading 当前显示的是合并总时长 (showing the merged total) is followed by one
            // line per account record.
            if (this.isMerged) {
                I.n2_2.b("当前显示的是合并总时长。各账号原始记录：", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, ((I.s2_2) composer.k(I.t2_2.a)).a(), composer, 6, 0, 65534);
                for (GameSource accountRecord : (List<GameSource>) records) {
                    String accountName = accountRecord.accountName;
                    // The account name falls back to displayName when j1 holds for accountName.
                    if (e3.l_2.j1(accountName)) {
                        accountName = accountRecord.displayName();
                    }
                    String platformText = J2.o_2.A1(J2.p_2.U0(accountRecord), "、", null, null, null, 62);
                    // When j1 holds for the joined platform text, an Xbox account shows 未确认
                    // (unconfirmed) and any other account shows 未填写平台 (no platform filled in).
                    if (e3.l_2.j1(platformText)) {
                        if (accountRecord.platform == Platform.XBOX) {
                            platformText = "未确认";
                        } else {
                            platformText = "未填写平台";
                        }
                    }
                    double hours = accountRecord.hours();
                    boolean exactHours;
                    // Only Xbox-sourced hours depend on data: they count as exact when xboxData
                    // exists and has a playTime. Hours from other sources are always passed as
                    // exact to j0.
                    if (accountRecord.sourcePlatform() == Platform.XBOX) {
                        XboxSourceData xboxData = accountRecord.xboxData();
                        exactHours = (xboxData != null ? xboxData.playTime : null) != null;
                    } else {
                        exactHours = true;
                    }
                    String hoursText = J2.p_2.j0(hours, exactHours, false);
                    // Example: account "Main" on platforms joined as "PS5、PC" gives "Main ·
                    // PS5、PC：" followed by the text j0 produced for the hours.
                    String line = accountName + " · " + platformText + "：" + hoursText;
                    F0.L_2 lineStyle = ((I.s2_2) composer.k(I.t2_2.a)).a();
                    I.n2_2.b(line, null, ((I.d0_2) composer.k(I.f0_2.a)).b(), 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, lineStyle, composer, 0, 0, 65530);
                }
            }
            composer.s();
            L.X0_2 typographyLocal = I.t2_2.a;
            I.n2_2.b("手动修正后，后续同步仅追加平台新增时长；不会改变每日游玩统计。", null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) composer.k(typographyLocal)).a(), composer, 6,
                    0, 65534);
            String lastPlayed = GameRecordUi.current(gameState).lastPlayedDate();
            composer.V(-1331207906);
            boolean lastPlayedChanged = composer.f(gameState);
            Object lastPlayedCached = composer.L();
            if (lastPlayedChanged || lastPlayedCached == empty) {
                lastPlayedCached = new StateSetter(26, gameState);
                composer.f0(lastPlayedCached);
            }
            V2.c_2 onLastPlayedChange = (V2.c_2) lastPlayedCached;
            composer.s();
            GameRecordUi.DateInputRow("最近游玩", lastPlayed, onLastPlayedChange, composer, 6);
            String firstPlayed = GameRecordUi.current(gameState).firstPlayedDate();
            composer.V(-1331203744);
            boolean firstPlayedChanged = composer.f(gameState);
            Object firstPlayedCached = composer.L();
            if (firstPlayedChanged || firstPlayedCached == empty) {
                firstPlayedCached = new StateSetter(27, gameState);
                composer.f0(firstPlayedCached);
            }
            V2.c_2 onFirstPlayedChange = (V2.c_2) firstPlayedCached;
            composer.s();
            GameRecordUi.DateInputRow("首次游玩", firstPlayed, onFirstPlayedChange, composer, 6);
            String completionDate = GameRecordUi.current(gameState).completionDate;
            composer.V(-1331199649);
            boolean completionChanged = composer.f(gameState);
            Object completionCached = composer.L();
            if (completionChanged || completionCached == empty) {
                completionCached = new StateSetter(28, gameState);
                composer.f0(completionCached);
            }
            V2.c_2 onCompletionChange = (V2.c_2) completionCached;
            composer.s();
            GameRecordUi.DateInputRow("通关日期", completionDate, onCompletionChange, composer, 6);
            composer.V(-1331197886);
            // The note about manual values taking priority appears when either lastPlayedManual or
            // playPlatformsManual is set on the current record.
            if (GameRecordUi.current(gameState).lastPlayedManual || GameRecordUi.current(gameState).playPlatformsManual) {
                I.n2_2.b("手动填写的最近游玩日期和游玩平台将优先保留。", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, ((I.s2_2) composer.k(typographyLocal)).a(), composer, 6, 0, 65534);
            }
            composer.s();
            I.n2_2.b("游玩状态", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070);
            // chipSpacing is shared by the status chips, the version chips and each purchase
            // target's chip row.
            float chipSpacing = 4;
            t.h_2 statusSpacing = t.k_2.g(chipSpacing);
            // FilterButtonContent 12 builds the play-status chips and 13 builds the game-version
            // chips; both read and write through gameState.
            FilterButtonContent statusContent = new FilterButtonContent(12, gameState);
            t.I_2.a(null, statusSpacing, null, 0, 0, null, T.f_2.b(-1761159263, statusContent, composer), composer,
                    1572912, 61);
            I.n2_2.b("游戏版本", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070);
            t.I_2.a(null, t.k_2.g(chipSpacing), null, 0, 0, null,
                    T.f_2.b(-1022453046, new FilterButtonContent(13, gameState), composer), composer, 1572912, 61);
            I.n2_2.b("游戏分类", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070);
            F0.L_2 categoryNoteStyle = ((I.s2_2) composer.k(typographyLocal)).a();
            L.X0_2 colorsLocal = I.f0_2.a;
            long categoryNoteColor = ((I.d0_2) composer.k(colorsLocal)).b();
            I.n2_2.b("长按类型可从所有游戏记录中删除。", null, categoryNoteColor, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, categoryNoteStyle, composer, 6, 0, 65530);
            composer.V(-1331169376);
            L.c0_2 hintState = this.hint;
            // The category hint line is shown only when j1 does not hold for the hint holder's
            // value; AddCategoryAction also receives that holder.
            if (!e3.l_2.j1((String) hintState.getValue())) {
                I.n2_2.b((String) hintState.getValue(), null, ((I.d0_2) composer.k(colorsLocal)).a(), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) composer.k(typographyLocal)).a(),
                        composer, 0, 0, 65530);
            }
            composer.s();
            X.q_2 categoriesModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion);
            L.c0_2 notes = this.noteState;
            L.c0_2 deletingFlag = this.deleting;
            L.c0_2 tags = this.tagState;
            L.c0_2 prices = this.priceState;
            // SyncCards receives the notes, tags and prices holders together with gameState,
            // saving and deleting, and renders them inside one group.
            t.d_2.a(categoriesModifier, null, false,
                    T.f_2.b(-1756798320, new SyncCards(notes, gameState, savingNow, deletingFlag, tags, prices), composer),
                    composer, 3078, 6);
            X.h_2 centerVertically = X.b_2.n;
            // The row holding the category input and its add button follows the same emission
            // order as the column above, with its own key hash.
            t.j0_2 rowPolicy = t.h0_2.b(t.k_2.a, centerVertically, composer, 48);
            int rowKeyHash = L.d_2.I(composer);
            L.n0_2 rowLocals = composer.y();
            X.q_2 rowMaterialized = X.a_2.d(composer, modifierCompanion);
            w0.k_2.c.getClass();
            w0.i_2 rowFactory = w0.j_2.a();
            composer.Z();
            if (composer.B()) {
                composer.l(rowFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, w0.j_2.c(), rowPolicy);
            L.d_2.Z(composer, w0.j_2.e(), rowLocals);
            w0.h_2 rowSetHash = w0.j_2.b();
            if (composer.B() || !Intrinsics.b(composer.L(), rowKeyHash)) {
                k.s_2.q(rowKeyHash, composer, rowKeyHash, rowSetHash);
            }
            L.d_2.Z(composer, w0.j_2.d(), rowMaterialized);
            t.l0_2 rowScope = t.l0_2.a;
            L.c0_2 categoryInput = this.newCategory;
            String categoryText = (String) categoryInput.getValue();
            composer.V(-1501706892);
            // Compared only with the marker, this setter is built once and stays bound to the
            // newCategory holder.
            Object categoryTextCached = composer.L();
            if (categoryTextCached == empty) {
                categoryTextCached = new StateSetter(29, categoryInput);
                composer.f0(categoryTextCached);
            }
            V2.c_2 onCategoryTextChange = (V2.c_2) categoryTextCached;
            composer.s();
            I.b1_2.a(categoryText, onCategoryTextChange, t.k0_2.a(rowScope, modifierCompanion, 1.0F), false, false, null,
                    EditorSingletons.categoryPlaceholder, null, null, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, null, composer, 1572912, 12582912, 0, 8257464);
            composer.V(-1501701818);
            m3.e_2 launchScope = this.scope;
            boolean scopeChanged = composer.h(launchScope);
            GameCategoryStore store = this.categoryStore;
            // AddCategoryAction is rebuilt only when scope, store or gameState change. The input,
            // deleting, notes and hint holders it also captures are not keys.
            boolean addChanged = scopeChanged | composer.h(store) | composer.f(gameState);
            Object addCached = composer.L();
            if (addChanged || addCached == empty) {
                addCached = new AddCategoryAction(launchScope, categoryInput, deletingFlag, store, notes, gameState,
                        hintState);
                composer.f0(addCached);
            }
            V2.a_2 addCategory = (V2.a_2) addCached;
            composer.s();
            // Adding is enabled only when j1 does not hold for the typed category text and no
            // deletion is running.
            I.x1_2.i(addCategory, null,
                    !e3.l_2.j1((String) categoryInput.getValue()) && !GameRecordUi.isTrue(deletingFlag), null, null,
                    null, null, null, null, EditorSingletons.addCategoryLabel, composer, 805306368, 506);
            composer.r();
            I.n2_2.b("购买与版本形式", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070);
            // The purchase targets are derived from the current record and the account records, so
            // purchases listed by either source get an editing section.
            ArrayList targets = PurchaseTargets.collect(GameRecordUi.current(gameState), records);
            composer.V(-1331027320);
            for (PurchaseEditorTarget target : (ArrayList<PurchaseEditorTarget>) targets) {
                String kind = target.kind;
                String targetPlatform = target.platform;
                String label = target.label;
                Number index = target.index;
                GamePurchase purchase = null;
                // A target with an index reads its purchase from that position in the current
                // record's purchases, the same index upsertAccount later uses with list.set.
                if (index != null) {
                    int position = index.intValue();
                    purchase = (GamePurchase) GameRecordJsonCodec.purchases(GameRecordUi.current(gameState)).get(position);
                }
                // Without a stored purchase, a fresh GamePurchase with only the target's kind and
                // platform stands in, so the rows below always have a purchase to show.
                if (purchase == null) {
                    purchase = new GamePurchase(kind, targetPlatform);
                }
                I.n2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((I.s2_2) composer.k(I.t2_2.a)).i, composer, 0, 0, 65534);
                // Each target gets a label, then a group and a chip row built from
                // PurchaseRowContent variants 0 and 1, both given gameState, the purchase and the
                // target.
                t.d_2.a(androidx.compose.foundation.layout.c_2.f(modifierCompanion), null, false,
                        T.f_2.b(1540597182, new PurchaseRowContent(0, gameState, purchase, target), composer), composer,
                        3078, 6);
                t.I_2.a(null, t.k_2.g(chipSpacing), null, 0, 0, null,
                        T.f_2.b(-2040546739, new PurchaseRowContent(1, gameState, purchase, target), composer), composer,
                        1572912, 61);
            }
            composer.s();
            X.q_2 reviewModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion);
            composer.V(-1330928815);
            boolean reviewModeChanged = composer.f(mode);
            Object reviewModeCached = composer.L();
            if (reviewModeChanged || reviewModeCached == empty) {
                // The review card's click handler is a DialogActionTask over modeState, the holder
                // whose "review" value selects the review branch at the top.
                reviewModeCached = new DialogActionTask(20, mode);
                composer.f0(reviewModeCached);
            }
            V2.a_2 openReview = (V2.a_2) reviewModeCached;
            composer.s();
            I.e2_2.a(androidx.compose.foundation.a_2.e(reviewModifier, false, null, openReview, 7), z.e_2.a(14),
                    e0.u_2.b(0.4F, ((I.d0_2) composer.k(I.f0_2.a)).r), 0L, 0.0F, 0.0F, null,
                    T.f_2.b(-665962325, new ReviewCardContent(11, gameState), composer), composer, 12582912, 120);
            I.n2_2.b("个人评分", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070);
            L.f0_2 ratingState = this.rating;
            // The rating value and its open flag come from separate holders; MultiActionLambda 5
            // receives both and is rebuilt when either holder changes.
            float ratingValue = ratingState.f();
            L.c0_2 ratingVisibleState = this.ratingVisible;
            boolean ratingOpen = (Boolean) ratingVisibleState.getValue();
            composer.V(-1330896686);
            boolean ratingChanged = composer.f(ratingState) | composer.f(ratingVisibleState);
            Object ratingCached = composer.L();
            if (ratingChanged || ratingCached == empty) {
                ratingCached = new MultiActionLambda(5, ratingState, ratingVisibleState);
                composer.f0(ratingCached);
            }
            V2.c_2 onRatingChange = (V2.c_2) ratingCached;
            composer.s();
            GameRecordUi.RatingRow(ratingValue, ratingOpen, style, onRatingChange, composer, 0);
            composer.V(-1330894405);
            // The confirm button appears only while ratingVisible holds, and its handler receives
            // that same holder.
            if ((Boolean) ratingVisibleState.getValue()) {
                composer.V(-1330893431);
                boolean closeChanged = composer.f(ratingVisibleState);
                Object closeCached = composer.L();
                if (closeChanged || closeCached == empty) {
                    closeCached = new DialogActionTask(21, ratingVisibleState);
                    composer.f0(closeCached);
                }
                V2.a_2 closeRating = (V2.a_2) closeCached;
                composer.s();
                I.x1_2.i(closeRating, null, false, null, null, null, null, null, null,
                        EditorSingletons.confirmRatingLabel, composer, 805306368, 510);
            }
            composer.s();
            composer.r();
        }
        // Both the skipped path and the full main form end here with Unit; the sub-page branches
        // return Unit earlier.
        return Unit.a;
    }
}
