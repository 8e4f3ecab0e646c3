/*
 * Draws one of four composable bodies through k, chosen by kind, which each constructor fixes.
 * Kind 0 is a row of list buttons with a count label, kind 1 a form with two text fields, a switch
 * and a dropdown, and kinds 2 and 3 a single button whose callback is a LaunchTask. The eight
 * shared fields hold different types per kind, so k casts them per branch; a value passed in the
 * wrong shape fails with ClassCastException only at render time. Each click callback is cached
 * through the composer: it is rebuilt only when a tracked input changes or composer.L() returns
 * L.l_2.a, then stored with composer.f0.
 */
package app.ui;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.lansavel.LansaVelStateLambda;
import app.sync3.GameArtRepository;
import app.countdown.CountdownGame;
import app.countdown.CountdownRepository;
import app.sync2.Platform2;
import app.sync.ActionTask;
import app.sync.PermissionCallbacks;
import app.sync.StateContent;
import app.sync.StateSetter;
import app.work.WidgetActionTask;

public final class SaleDatePage implements V2.e_2 {
    // Selects which composable body k renders; fixed by the constructor used.
    public final int kind;
    /**
     * In kind 0 this holder contains a Set whose emptiness disables the archive and clear buttons.
     * In kind 1 it contains the String shown in the first text field.
     */
    public final L.c0_2 selectedState;
    /**
     * In kind 0 it holds a Map whose size feeds the count label and whose emptiness disables both
     * sync buttons. In kind 1 it holds a String tested with e3.l_2.j1 to set the switch and choose
     * between picker and note.
     */
    public final L.c0_2 selectionMap;
    /**
     * A List in kind 0, a Context in kind 1, and an m3.e_2 in kinds 2 and 3, where a new instance
     * forces the save callback to be rebuilt.
     */
    public final Object source;
    /**
     * A V2.c_2 for the mode-1 sync button in kind 0, a Platform2 in kind 1, and the repository
     * handed to LaunchTask in kinds 2 and 3.
     */
    public final Object handler;
    public final L.c0_2 pendingState;
    /**
     * In kind 0 it holds the FilterVisibility that selects which buttons follow the mode button.
     * In kind 1 it holds a Boolean that, while true, disables the switch, the picker and the
     * option field.
     */
    public final L.c0_2 dateState;
    /**
     * A holder cast to optionState in kinds 0, 1 and 3, but a V2.a_2 callback in kind 2.
     */
    public final Object actionState;
    /**
     * A V2.c_2 for the resync button in kind 0, a Boolean holder for the dropdown in kind 1, a
     * CountdownGame in kind 2, and an L.g0_2 in kind 3.
     */
    public final Object extraState;

    /**
     * Kind 2. The holders, action, game, repository and scope are all passed to LaunchTask when
     * the confirm callback is built.
     */
    public SaleDatePage(
            L.c0_2 selectedState,
            L.c0_2 selectionMap,
            L.c0_2 pendingState,
            L.c0_2 dateState,
            V2.a_2 actionState,
            CountdownGame extraState,
            CountdownRepository handler,
            m3.e_2 source
    ) {
        this.kind = 2;
        this.source = source;
        this.handler = handler;
        this.extraState = extraState;
        this.actionState = actionState;
        this.selectedState = selectedState;
        this.selectionMap = selectionMap;
        this.pendingState = pendingState;
        this.dateState = dateState;
    }

    /**
     * Kind 0. Unlike the other constructors it takes the list first, storing it in source, and
     * three of the holders arrive after the two callbacks.
     */
    public SaleDatePage(List source, V2.c_2 handler, V2.c_2 extraState,
                        L.c0_2 selectedState, L.c0_2 selectionMap, L.c0_2 pendingState, L.c0_2 dateState, L.c0_2 actionState){
            this.kind = 0;
            this.source = source;
            this.handler = handler;
            this.extraState = extraState;
            this.selectedState = selectedState;
            this.selectionMap = selectionMap;
            this.pendingState = pendingState;
            this.dateState = dateState;
            this.actionState = actionState;
        }

    /**
     * Kind 1. The Context goes into source and is later passed to WidgetActionTask together with
     * the Platform2.
     */
    public SaleDatePage(L.c0_2 selectedState, L.c0_2 selectionMap, Context context, Platform2 handler, L.c0_2 pendingState,
                        L.c0_2 dateState, L.c0_2 actionState, L.c0_2 extraState){
        this.kind = 1;
            this.selectedState = selectedState;
            this.selectionMap = selectionMap;
            this.source = context;
            this.handler = handler;
            this.pendingState = pendingState;
            this.dateState = dateState;
            this.actionState = actionState;
            this.extraState = extraState;
    }

    /**
     * Kind 3. It is rendered by the default branch of k, because only kinds 0, 1 and 2 have their
     * own cases.
     */
    public SaleDatePage(L.c0_2 selectedState, L.c0_2 selectionMap, L.c0_2 pendingState, L.c0_2 dateState,
                        L.c0_2 actionState, L.g0_2 extraState, m3.e_2 source, GameArtRepository handler){
        this.kind = 3;
            this.source = source;
            this.handler = handler;
            this.selectedState = selectedState;
            this.selectionMap = selectionMap;
            this.pendingState = pendingState;
            this.dateState = dateState;
            this.actionState = actionState;
            this.extraState = extraState;
    }

    @Override
    public final Object k(Object object, Object object2) {
        t.l0_2 rowScope = t.l0_2.a;
        X.n_2 modifier = X.n_2.a;
        I2.A_2 unit = I2.A_2.a;
        Object extraState = this.extraState;
        // Compared with each composer.L() result. On a match, or when a tracked input changed, the
        // branch builds a fresh callback and stores it with composer.f0.
        L.W_2 empty = L.l_2.a;
        Object source = this.source;
        Object actionState = this.actionState;
        Object handler = this.handler;
        switch (this.kind) {
            case 0: {
                L.p_2 composer = (L.p_2) object;
                // Skip path: when the low two bits of the second argument equal 2 (for example 6 &
                // 3 = 2) and composer.C() is true, the branch calls composer.P() and returns
                // without drawing. A value like 7 gives 3 and always draws.
                if ((((Number) object2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                    return unit;
                }
                X.q_2 rowModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 52, 0.0F, 2);
                X.h_2 verticalAlignment = X.b_2.n;
                t.j0_2 rowPolicy = t.h0_2.b(t.k_2.a, verticalAlignment, composer, 48);
                int keyHash = composer.P;
                L.n0_2 locals = composer.m();
                X.q_2 materialized = X.a_2.d(composer, rowModifier);
                w0.k_2.c.getClass();
                w0.i_2 nodeFactory = w0.j_2.b;
                // When composer.O is true a node is created with nodeFactory, otherwise
                // composer.i0() runs. Policy, locals and modifier are then written through
                // L.d_2.Z.
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                L.d_2.Z(composer, w0.j_2.f, rowPolicy);
                L.d_2.Z(composer, w0.j_2.e, locals);
                w0.h_2 setKeyHash = w0.j_2.g;
                // The key hash is written only when composer.O is true or the value read back
                // differs from keyHash.
                if (composer.O || !W2.k_2.b(composer.L(), keyHash)) {
                    k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                }
                L.d_2.Z(composer, w0.j_2.d, materialized);
                composer.V(-1175626416);
                List list = (List) source;
                boolean listChanged = composer.h(list);
                Object onSelect = composer.L();
                L.c0_2 selectedState = this.selectedState;
                L.c0_2 selectionMap = this.selectionMap;
                // The select callback depends only on the list instance checked with composer.h.
                // ActionTask type 10 receives the list and both selection holders.
                if (listChanged || onSelect == empty) {
                    onSelect = new ActionTask(list, selectedState, selectionMap, 10);
                    composer.f0(onSelect);
                }
                V2.a_2 selectAction = (V2.a_2) onSelect;
                composer.p(false);
                I.x1_2.i(selectAction, null, false, null, null, null, null, null, null, SaleListContents.listButtonContent, composer, 805306368, 510);
                float spacing = SaleDimens.spacing;
                // Joins the '已选 ' prefix with the current map size, so the count is re-read on
                // every render.
                I.n2_2.b(k.s_2.j("已选 ", ((Map) selectionMap.getValue()).size()), rowScope.b(1.0F, modifier, true), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131068
                );
                composer.V(-1175606480);
                Object onMode = composer.L();
                L.c0_2 pendingState = this.pendingState;
                L.c0_2 dateState = this.dateState;
                // No input is checked here, so the LaunchActionPair over the four holders is built
                // once and reused on later renders of this slot.
                if (onMode == empty) {
                    onMode = new LaunchActionPair(pendingState, dateState, selectedState, selectionMap);
                    composer.f0(onMode);
                }
                W2.i_2 modeAction = (W2.i_2) onMode;
                composer.p(false);
                I.x1_2.i((V2.a_2) modeAction, null, false, null, null, null, null, null, null, SaleListContents.modeButtonContent, composer, 805306374, 510);
                FilterVisibility visibility = (FilterVisibility) dateState.getValue();
                // The mode is -1 when dateState holds null, otherwise the FilterVisibilityMappings
                // entry for the value's ordinal. For example, -1 draws nothing more, 1 the sync
                // button, 2 the archive button, and 3 resync plus clear.
                int mode = visibility == null ? -1 : FilterVisibilityMappings.$SwitchMap$app$screens$FilterVisibility[visibility.ordinal()];
                if (mode != -1) {
                    if (mode != 1) {
                        L.c0_2 optionState = (L.c0_2) actionState;
                        if (mode != 2) {
                            if (mode != 3) {
                                composer.V(-1175603839);
                                composer.p(false);
                                // Any mapped value other than 1, 2 or 3 makes this render throw
                                // A2.v_2.
                                throw new A2.v_2();
                            }
                            composer.V(-2083569486);
                            composer.V(-1175589084);
                            // Resync uses extraState, not handler, and MapSyncAction type 1. It is
                            // rebuilt when that callback changes and enabled only while the
                            // selection map is non-empty.
                            V2.c_2 onSync = (V2.c_2) extraState;
                            boolean syncChanged = composer.f(onSync);
                            Object syncAgain = composer.L();
                            if (syncChanged || syncAgain == empty) {
                                syncAgain = new MapSyncAction(onSync, selectionMap, pendingState, dateState, selectedState, 1);
                                composer.f0(syncAgain);
                            }
                            V2.a_2 syncAction = (V2.a_2) syncAgain;
                            composer.p(false);
                            I.x1_2.i(syncAction, null, !((Map) selectionMap.getValue()).isEmpty(), null, null, null, null, null, null, SaleListContents.resyncButtonContent, composer, 805306368, 506);
                            composer.V(-1175583432);
                            Object onClear = composer.L();
                            // LansaVelStateLambda type 4 over optionState is cached once. The
                            // clear button is enabled only while the selected set is non-empty.
                            if (onClear == empty) {
                                onClear = new LansaVelStateLambda(4, optionState);
                                composer.f0(onClear);
                            }
                            V2.a_2 clearAction = (V2.a_2) onClear;
                            composer.p(false);
                            I.x1_2.i(clearAction, null, !((Set) selectedState.getValue()).isEmpty(), null, null, null, null, null, null, SaleListContents.clearButtonContent, composer, 805306374, 506);
                            composer.p(false);
                        } else {
                            composer.V(-1175595682);
                            composer.V(-1175595080);
                            Object onArchive = composer.L();
                            // LansaVelStateLambda type 3 over optionState is cached once.
                            // Archiving is enabled only while the selected set is non-empty.
                            if (onArchive == empty) {
                                onArchive = new LansaVelStateLambda(3, optionState);
                                composer.f0(onArchive);
                            }
                            V2.a_2 archiveAction = (V2.a_2) onArchive;
                            composer.p(false);
                            I.x1_2.i(archiveAction, null, !((Set) selectedState.getValue()).isEmpty(), null, null, null, null, null, null, SaleListContents.archiveButtonContent, composer, 805306374, 506);
                            composer.p(false);
                        }
                    } else {
                        composer.V(-1175602032);
                        composer.V(-1175601438);
                        // Sync uses handler and MapSyncAction type 0, otherwise with the same
                        // holders as resync. It is enabled only while the map is non-empty.
                        V2.c_2 onSync = (V2.c_2) handler;
                        boolean syncChanged = composer.f(onSync);
                        Object sync = composer.L();
                        if (syncChanged || sync == empty) {
                            sync = new MapSyncAction(onSync, selectionMap, pendingState, dateState, selectedState, 0);
                            composer.f0(sync);
                        }
                        V2.a_2 syncAction = (V2.a_2) sync;
                        composer.p(false);
                        I.x1_2.i(syncAction, null, !((Map) selectionMap.getValue()).isEmpty(), null, null, null, null, null, null, SaleListContents.syncButtonContent, composer, 805306368, 506);
                        composer.p(false);
                    }
                } else {
                    composer.V(-1175578972);
                    composer.p(false);
                }
                composer.p(true);
                return unit;
            }
            case 1: {
                L.p_2 composer = (L.p_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                    return unit;
                }
                X.q_2 columnModifier = androidx.compose.foundation.layout.a_2.j(modifier, 17);
                t.v_2 columnPolicy = t.u_2.a(t.k_2.g(16), X.b_2.p, composer, 6);
                int keyHash = composer.P;
                L.n0_2 locals = composer.m();
                X.q_2 materialized = X.a_2.d(composer, columnModifier);
                w0.k_2.c.getClass();
                w0.i_2 nodeFactory = w0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                // These setters are kept in locals because the row and box below reuse them with
                // their own policies and hashes.
                w0.h_2 setPolicy = w0.j_2.f;
                L.d_2.Z(composer, setPolicy, columnPolicy);
                w0.h_2 setLocals = w0.j_2.e;
                L.d_2.Z(composer, setLocals, locals);
                w0.h_2 setKeyHash = w0.j_2.g;
                if (composer.O || !W2.k_2.b(composer.L(), keyHash)) {
                    k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                }
                w0.h_2 setModifier = w0.j_2.d;
                L.d_2.Z(composer, setModifier, materialized);
                L.c0_2 selectedState = this.selectedState;
                // The first field's enablement comes from F1.J_2.c on dateState, while the switch,
                // picker and option field below read dateState directly as a Boolean.
                String str = (String) selectedState.getValue();
                X.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                L.c0_2 dateState = this.dateState;
                boolean enabled = !F1.J_2.c(dateState);
                composer.V(-699356744);
                boolean valueChanged = composer.f(selectedState);
                Object onValueChange = composer.L();
                // StateSetter type 17 over selectedState becomes the first field's change callback
                // and is rebuilt when that holder changes.
                if (valueChanged || onValueChange == empty) {
                    onValueChange = new StateSetter(17, selectedState);
                    composer.f0(onValueChange);
                }
                V2.c_2 setValue = (V2.c_2) onValueChange;
                composer.p(false);
                I.b1_2.a(str, setValue, fieldModifier, enabled, false, null, SaleDateFormContents.nameLabel, null, null, null, null, null, SaleDateFormContents.nameSupportingText, false, null, null, null, false, 3, 1, null, null, null, composer, 1573248, 905970048, 0, 7598000);
                X.q_2 rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                X.h_2 verticalAlignment = X.b_2.n;
                t.j0_2 rowPolicy = t.h0_2.b(t.k_2.a, verticalAlignment, composer, 48);
                int rowKeyHash = composer.P;
                L.n0_2 rowLocals = composer.m();
                X.q_2 rowMaterialized = X.a_2.d(composer, rowModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                L.d_2.Z(composer, setPolicy, rowPolicy);
                L.d_2.Z(composer, setLocals, rowLocals);
                if (composer.O || !W2.k_2.b(composer.L(), rowKeyHash)) {
                    k.s_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                L.d_2.Z(composer, setModifier, rowMaterialized);
                I.n2_2.b("已公布具体发售日", rowScope.b(1.0F, modifier, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
                L.c0_2 selectionMap = this.selectionMap;
                // Checked is the negation of e3.l_2.j1 on the map's String. The if below evaluates
                // the same expression, so the switch state and the choice of picker or note come
                // from one test.
                boolean checked = !e3.l_2.j1((String) selectionMap.getValue());
                composer.V(-403161030);
                boolean mapChanged = composer.f(selectionMap);
                L.c0_2 pendingState = this.pendingState;
                // Rebuilt when either selectionMap or pendingState changes; PermissionCallbacks
                // type 5 receives both.
                boolean toggleChanged = mapChanged | composer.f(pendingState);
                Object onToggle = composer.L();
                if (toggleChanged || onToggle == empty) {
                    onToggle = new PermissionCallbacks(pendingState, selectionMap, 5);
                    composer.f0(onToggle);
                }
                V2.c_2 toggle = (V2.c_2) onToggle;
                composer.p(false);
                // Disabled while dateState is true. Unboxing throws NullPointerException if that
                // holder contains null.
                androidx.compose.material3.a_2.a(checked, toggle, null, null, !(Boolean) dateState.getValue(), null, null, composer, 0, 108);
                composer.p(true);
                if (!e3.l_2.j1((String) selectionMap.getValue())) {
                    composer.V(-699332204);
                    composer.V(-699331877);
                    boolean dateChanged = composer.f(selectionMap);
                    Context context = (Context) source;
                    // The picker callback is rebuilt if selectionMap, the context (checked with
                    // composer.h), the platform or pendingState changes. WidgetActionTask type 6
                    // gets all four.
                    boolean contextChanged = dateChanged | composer.h(context);
                    Platform2 platform = (Platform2) handler;
                    boolean pickerChanged = contextChanged | composer.f(platform) | composer.f(pendingState);
                    Object onPick = composer.L();
                    if (pickerChanged || onPick == empty) {
                        onPick = new WidgetActionTask(context, platform, selectionMap, pendingState, 6);
                        composer.f0(onPick);
                    }
                    V2.a_2 pickAction = (V2.a_2) onPick;
                    composer.p(false);
                    // A full-width button, disabled while dateState is true, whose content is
                    // StateContent type 6 over selectionMap.
                    I.x1_2.h(pickAction, androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), !(Boolean) dateState.getValue(), null, null, null, null, null, null, T.f_2.b(299540783, new StateContent(6, selectionMap), composer), composer, 805306416, 504);
                    composer.p(false);
                } else {
                    composer.V(-203551527);
                    // This note replaces the picker and is sized at TextUnits.sp(12).
                    long fontSize = TextUnits.sp(12);
                    I.n2_2.b("发售日未公布，不显示倒数；重新开启可恢复上次选择的日期。", null, ((I.d0_2) composer.k(I.f0_2.a)).s, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    composer.p(false);
                }
                u0.H_2 boxPolicy = t.p_2.e(X.b_2.d, false);
                int boxKeyHash = composer.P;
                L.n0_2 boxLocals = composer.m();
                X.q_2 boxMaterialized = X.a_2.d(composer, modifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                L.d_2.Z(composer, setPolicy, boxPolicy);
                L.d_2.Z(composer, setLocals, boxLocals);
                if (composer.O || !W2.k_2.b(composer.L(), boxKeyHash)) {
                    k.s_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                L.d_2.Z(composer, setModifier, boxMaterialized);
                // In this kind the holder contains the option text. StateSetter type 18 over it is
                // rebuilt when the holder changes.
                L.c0_2 optionState = (L.c0_2) actionState;
                String option = (String) optionState.getValue();
                X.q_2 optionModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                boolean optionEnabled = !(Boolean) dateState.getValue();
                composer.V(-403116358);
                boolean optionChanged = composer.f(optionState);
                Object onOptionChange = composer.L();
                if (optionChanged || onOptionChange == empty) {
                    onOptionChange = new StateSetter(18, optionState);
                    composer.f0(onOptionChange);
                }
                V2.c_2 setOption = (V2.c_2) onOptionChange;
                composer.p(false);
                T.a_2 optionLabel = SaleDateFormContents.optionLabel;
                L.c0_2 expandedState = (L.c0_2) extraState;
                // A CollectionContent built over expandedState and dateState is passed among the
                // field's composable arguments.
                I.b1_2.a(option, setOption, optionModifier, optionEnabled, false, null, optionLabel, null, null, T.f_2.b(1863431615, new CollectionContent(expandedState, dateState, 0), composer), null, null, SaleDateFormContents.optionSupportingText, false, null, null, null, true, 0, 0, null, null, null, composer, 806879616, 12583296, 0, 8252848);
                // The expandedState Boolean is the first argument of I.n_2.a. A
                // LansaVelStateLambda type 15 over the same holder is cached once as its second,
                // and DropdownContent receives optionState and expandedState.
                boolean booleanValue = (Boolean) expandedState.getValue();
                composer.V(-403102698);
                Object onDismiss = composer.L();
                if (onDismiss == empty) {
                    onDismiss = new LansaVelStateLambda(15, expandedState);
                    composer.f0(onDismiss);
                }
                V2.a_2 dismissAction = (V2.a_2) onDismiss;
                composer.p(false);
                I.n_2.a(booleanValue, dismissAction, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null, T.f_2.b(-112493487, new DropdownContent(optionState, expandedState, 0), composer), composer, 48, 48, 2044);
                composer.p(true);
                composer.p(true);
                return unit;
            }
            case 2: {
                L.p_2 composer = (L.p_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                    return unit;
                }
                composer.V(-977198092);
                m3.e_2 scope = (m3.e_2) source;
                // The save callback is rebuilt when the scope or repository changes (composer.h)
                // or the game or action changes (composer.f). The four holders are not tracked.
                boolean scopeChanged = composer.h(scope) | composer.h((CountdownRepository) handler);
                CountdownGame countdownGame = (CountdownGame) extraState;
                boolean changed = scopeChanged | composer.f(countdownGame) | composer.f((V2.a_2) actionState);
                Object onSave = composer.L();
                if (changed || onSave == empty) {
                    L.c0_2 selectedState = this.selectedState;
                    L.c0_2 pendingState = this.pendingState;
                    CountdownRepository countdownRepository = (CountdownRepository) handler;
                    V2.a_2 action = (V2.a_2) actionState;
                    L.c0_2 selectionMap = this.selectionMap;
                    L.c0_2 dateState = this.dateState;
                    // This LaunchTask overload takes the four holders, then the action, game,
                    // repository and scope, in that order.
                    onSave = new LaunchTask(selectedState, selectionMap, pendingState, dateState, action, countdownGame, countdownRepository, scope);
                    composer.f0(onSave);
                }
                V2.a_2 saveAction = (V2.a_2) onSave;
                composer.p(false);
                I.x1_2.i(saveAction, null, false, null, null, null, null, null, null, SaleDateFormContents.confirmButtonContent, composer, 805306368, 510);
                return unit;
            }
            default: {
                L.p_2 composer = (L.p_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                    return unit;
                }
                composer.V(-579225780);
                m3.e_2 scope = (m3.e_2) source;
                // Kind 3 and any other kind value land here. The callback is rebuilt only when the
                // scope or GameArtRepository instance changes.
                boolean changed = composer.h(scope) | composer.h((GameArtRepository) handler);
                Object onSave = composer.L();
                if (changed || onSave == empty) {
                    L.c0_2 optionState = (L.c0_2) actionState;
                    L.c0_2 selectedState = this.selectedState;
                    GameArtRepository gameArtRepository = (GameArtRepository) handler;
                    L.c0_2 dateState = this.dateState;
                    L.c0_2 selectionMap = this.selectionMap;
                    L.c0_2 pendingState = this.pendingState;
                    L.g0_2 counter = (L.g0_2) extraState;
                    // This overload takes optionState and the L.g0_2 counter after the holders,
                    // and the scope before the repository, unlike kind 2.
                    onSave = new LaunchTask(selectedState, selectionMap, pendingState, dateState, optionState, counter, scope, gameArtRepository);
                    composer.f0(onSave);
                }
                V2.a_2 saveAction = (V2.a_2) onSave;
                composer.p(false);
                // Uses ComposableSingletons3.confirmButtonContent rather than the
                // SaleDateFormContents content used by kind 2.
                I.x1_2.i(saveAction, null, false, null, null, null, null, null, null, ComposableSingletons3.confirmButtonContent, composer, 805306368, 510);
                return unit;
            }
        }
    }
}
