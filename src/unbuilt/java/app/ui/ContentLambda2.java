/*
 * Renders one of nine UI content bodies, chosen by the integer kind given at construction, with
 * first and second holding the data and state that body reads; each branch casts them to its own
 * types. Every body has the same shape: read the changed flags, and either take a shortcut that
 * only calls P() or emit its content. Bodies with click handlers build each handler once, store it
 * with f0 and get it back from L() on later passes. A handler is rebuilt only when one of the
 * inputs it captured is reported as changed. Every branch returns I2.A_2.a.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import app.lansavel.ConfigSaveAction;
import app.lansavel.DialogTextContent;
import app.lansavel.SetValueAction;
import app.collect.ComposeNodeHelper;
import app.common.AppHelpers;
import app.countdown.CountdownGame;
import app.mirilio.MiriLioSnapshot;
import app.sync.ActionDispatcher;
import app.sync2.BatchEdit;
import app.sync2.FilterKind;
import app.sync2.GameRecord;
import app.sync2.Platform;
import app.sync2.Platform2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * One class serves several call sites by switching on kind. Any kind outside 0 to 8 runs the
 * default map-keys body, so a new body needs its own case placed before default.
 */
public final class ContentLambda2 implements V2.f_2 {
    public final int kind;
    /**
     * The type of this payload depends on kind: nullable leading content (0), a BatchEdit (1), an
     * ArrayList of CountdownGame (2), an L.g0_2 (3), a Platform (4), a SheetPalette (5), a
     * MiriLioSnapshot (6), a List of GameRecord (7), a List of I2.j_2 (8), or a Map with String
     * keys (default). A mismatch shows up only later, as a ClassCastException in i.
     */
    public final Object first;
    /**
     * The second payload also depends on kind. It is content that is always invoked (0), an L.c0_2
     * state (1, 2, 4, default), an L.c0_2 passed to ConfigSaveAction (3), an F0.L_2 passed to the
     * text call (5), a Platform2 (6), an L.W0_2 (7), or a String matched against each entry's d
     * field (8).
     */
    public final Object second;

    /**
     * No checks happen here: a kind that does not match the payload types fails only when i runs.
     */
    public ContentLambda2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        // Used only by case 8, to carry the result of the entry search out of its loop.
        Object found;
        I2.A_2 unit = I2.A_2.a;
        switch (this.kind) {
            case 0: {
                t.P_2 flowRowScope = (t.P_2) scope;
                L.p_2 composer = (L.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                W2.k_2.f(flowRowScope, "$this$FlowRow");
                // The skip test looks only at bits 0 and 4 (mask 17). Flags 16 give 16 & 17 = 16,
                // so P() is called when C() is true. Flags 17 or 0 give 17 or 0, so the content is
                // always emitted.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    composer.V(-1178306941);
                    V2.e_2 leadingContent = (V2.e_2) this.first;
                    // Leading content is optional. When it is null nothing is emitted before the
                    // second content, but the V/p pair around it still runs, so the call sequence
                    // is the same either way.
                    if (leadingContent != null) {
                        leadingContent.k(composer, 0);
                    }
                    composer.p(false);
                    ((T.a_2) this.second).k(composer, 0);
                }
                return unit;
            }
            case 1: {
                t.P_2 flowRowScope = (t.P_2) scope;
                L.p_2 composer2 = (L.p_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                W2.k_2.f(flowRowScope, "$this$FlowRow");
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.P();
                } else {
                    // One chip per FilterKind entry, in the iteration order of FilterKind.entries.
                    Iterator it = ((Iterable) FilterKind.entries).iterator();
                    while (it.hasNext()) {
                        FilterKind filterKind = (FilterKind) it.next();
                        BatchEdit batch = (BatchEdit) this.first;
                        // Selection is recomputed on every pass from the batch's status set, so
                        // the chip reflects current membership rather than a stored flag.
                        boolean contains = batch.statuses.contains(filterKind);
                        composer2.V(1808196726);
                        // The single bar makes all three change checks run on every pass, with
                        // none skipped by short-circuiting. The handler is rebuilt when the batch,
                        // the contains result or the kind changes, so the contains value it
                        // captured matches what the chip shows.
                        boolean changed = composer2.h(batch) | composer2.g(contains) | composer2.f(filterKind);
                        Object remembered = composer2.L();
                        if (changed || remembered == L.l_2.a) {
                            remembered = new ActionTask(batch, contains, filterKind, (L.c0_2) this.second);
                            composer2.f0(remembered);
                        }
                        V2.a_2 action = (V2.a_2) remembered;
                        composer2.p(false);
                        I.c0_2.c(contains, action, T.f_2.b(-2007969575, new ScreenContentLambda2(filterKind, 0), composer2), null, false, null, null, null, null, null, null, null, composer2, 384, 0, 4088);
                    }
                }
                return unit;
            }
            case 2: {
                androidx.compose.foundation.lazy.a_2 item = (androidx.compose.foundation.lazy.a_2) scope;
                L.p_2 composer3 = (L.p_2) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                W2.k_2.f(item, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.C()) {
                    composer3.P();
                } else {
                    X.n_2 companion = X.n_2.a;
                    // A column node is opened. The policy, locals and materialized modifier are
                    // collected first. Then Z() runs, followed by l(factory) when O is true or
                    // i0() otherwise. After that the policy, locals, key hash and modifier are set
                    // in that order. Each game row repeats this sequence, and so does each poster
                    // box in case 7.
                    t.v_2 columnPolicy = t.u_2.a(t.k_2.c, X.b_2.p, composer3, 0);
                    int columnKeyHash = composer3.P;
                    L.n0_2 columnLocals = composer3.m();
                    X.q_2 columnModifier = X.a_2.d(composer3, companion);
                    w0.k_2.c.getClass();
                    w0.i_2 columnFactory = w0.j_2.b;
                    composer3.Z();
                    if (composer3.O) {
                        composer3.l(columnFactory);
                    } else {
                        composer3.i0();
                    }
                    L.d_2.Z(composer3, w0.j_2.f, columnPolicy);
                    L.d_2.Z(composer3, w0.j_2.e, columnLocals);
                    w0.h_2 columnKeySetter = w0.j_2.g;
                    // The key hash is applied only when O is true or when the value read by L()
                    // differs from the current hash boxed as an Integer.
                    if (composer3.O || !W2.k_2.b(composer3.L(), Integer.valueOf(columnKeyHash))) {
                        ComposeNodeHelper.applyCompositeKeyHash(columnKeyHash, composer3, columnKeyHash, columnKeySetter);
                    }
                    L.d_2.Z(composer3, w0.j_2.d, columnModifier);
                    // A fixed heading with size argument 15, drawn once above the rows. With an
                    // empty game list only this heading appears.
                    I.n2_2.b("小号显示游戏", null, 0L, SDKLambda1.fixUnchecked(15), null, K0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199686, 0, 131030);
                    composer3.V(940143992);
                    // The cast is to ArrayList, so first must really be an ArrayList here and not
                    // just any List.
                    Iterator it2 = ((ArrayList) this.first).iterator();
                    while (it2.hasNext()) {
                        CountdownGame game = (CountdownGame) it2.next();
                        X.q_2 fullWidth = androidx.compose.foundation.layout.c_2.e(companion, 1.0f);
                        L.c0_2 mutableState = (L.c0_2) this.second;
                        // A row counts as selected when W2.k_2.b reports that the state's String
                        // and game.id are equal. The same test is made again below for the first
                        // argument of I.v1_2.a.
                        boolean selected = W2.k_2.b((String) mutableState.getValue(), game.id);
                        composer3.V(-1099072005);
                        boolean changed = composer3.f(mutableState) | composer3.f(game);
                        Object remembered = composer3.L();
                        if (changed || remembered == L.l_2.a) {
                            // The handler captures both the state and the game, and it is rebuilt
                            // when either change check fires.
                            remembered = new ActionDispatcher(10, mutableState, game);
                            composer3.f0(remembered);
                        }
                        V2.a_2 action2 = (V2.a_2) remembered;
                        composer3.p(false);
                        // The row modifier chains full width with the result of selection.b_2.b.
                        // That call receives the selected flag and the stored handler, so each row
                        // is tied to the handler that captured its own game.
                        X.q_2 rowModifier = fullWidth.e(androidx.compose.foundation.selection.b_2.b(androidx.compose.foundation.layout.c_2.i(companion, 48, 0.0f, 2), selected, new D0.h_2(3), action2));
                        X.h_2 verticalAlignment = X.b_2.n;
                        t.j0_2 rowPolicy = t.h0_2.b(t.k_2.a, verticalAlignment, composer3, 48);
                        int rowKeyHash = composer3.P;
                        L.n0_2 rowLocals = composer3.m();
                        X.q_2 materializedRow = X.a_2.d(composer3, rowModifier);
                        w0.k_2.c.getClass();
                        w0.i_2 rowFactory = w0.j_2.b;
                        composer3.Z();
                        if (composer3.O) {
                            composer3.l(rowFactory);
                        } else {
                            composer3.i0();
                        }
                        L.d_2.Z(composer3, w0.j_2.f, rowPolicy);
                        L.d_2.Z(composer3, w0.j_2.e, rowLocals);
                        w0.h_2 rowKeySetter = w0.j_2.g;
                        if (composer3.O || !W2.k_2.b(composer3.L(), Integer.valueOf(rowKeyHash))) {
                            ComposeNodeHelper.applyCompositeKeyHash(rowKeyHash, composer3, rowKeyHash, rowKeySetter);
                        }
                        L.d_2.Z(composer3, w0.j_2.d, materializedRow);
                        t.l0_2 rowScope = t.l0_2.a;
                        I.v1_2.a(W2.k_2.b((String) mutableState.getValue(), game.id), null, false, null, null, composer3, 48, 60);
                        // The title gets the modifier produced by rowScope.b with 1.0f and true.
                        // The indicator is emitted before it in the row.
                        X.q_2 weighted = rowScope.b(1.0f, companion, true);
                        long fontSize = SDKLambda1.fixUnchecked(15);
                        String title = game.title;
                        I.n2_2.b(title, weighted, 0L, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer3, 3072, 3120, 120820);
                        // Within this case p(true) runs once per Z() call: once per row here, and
                        // once more after the loop for the column.
                        composer3.p(true);
                    }
                    composer3.p(false);
                    composer3.p(true);
                }
                return unit;
            }
            case 3: {
                t.w_2 dropdownMenuScope = (t.w_2) scope;
                L.p_2 composer6 = (L.p_2) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                W2.k_2.f(dropdownMenuScope, "$this$DropdownMenu");
                if ((intValue4 & 17) == 16 && composer6.C()) {
                    composer6.P();
                } else {
                    // Eight fixed values, from 0 to 90, each become one menu item in list order.
                    // For example, 25 gives a TextContentLambda(25, 0) label and a
                    // ConfigSaveAction(25, 2, counter, state) handler.
                    Iterator iterator = J2.p_2.I0(new Integer[]{0, 20, 25, 30, 50, 70, 75, 90}).iterator();
                    while (iterator.hasNext()) {
                        int intValue5 = ((Number) iterator.next()).intValue();
                        T.a_2 label = T.f_2.b(1868473917, new TextContentLambda(intValue5, 0), composer6);
                        composer6.V(-584162012);
                        L.g0_2 counter = (L.g0_2) this.first;
                        // d(intValue5) checks the value itself, so each of the eight items keeps a
                        // separate stored handler.
                        boolean changed = composer6.f(counter) | composer6.d(intValue5);
                        Object remembered = composer6.L();
                        if (changed || remembered == L.l_2.a) {
                            remembered = new ConfigSaveAction(intValue5, 2, counter, (L.c0_2) this.second);
                            composer6.f0(remembered);
                        }
                        V2.a_2 action3 = (V2.a_2) remembered;
                        composer6.p(false);
                        I.n_2.b(label, action3, null, null, null, false, null, null, null, composer6, 6, 508);
                    }
                }
                return unit;
            }
            case 4: {
                t.P_2 flowRowScope2 = (t.P_2) scope;
                L.p_2 composer8 = (L.p_2) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                W2.k_2.f(flowRowScope2, "$this$FlowRow");
                // When bits 1 and 2 of the flags are clear, they are filled from f(scope): 4 if it
                // returns true, 2 otherwise. Bits 0, 1 and 4 (mask 19) must then read 18 for the
                // skip. Flags 16 with f false become 18, and 18 & 19 = 18, so P() is called when
                // C() is true. With f true they become 20, and 20 & 19 = 16, so the content is
                // emitted.
                if ((((intValue6 & 6) == 0 ? intValue6 | (composer8.f(flowRowScope2) ? 4 : 2) : intValue6) & 19) == 18 && composer8.C()) {
                    composer8.P();
                } else {
                    Platform platform = (Platform) this.first;
                    // The platform name is drawn with padding from a_2.n and with the h field of
                    // the object that composer.k returns for I.t2_2.a.
                    I.n2_2.b(platform.name, androidx.compose.foundation.layout.a_2.n(new VerticalAlignElement(), 0.0f, 0.0f, 8, 0.0f, 11), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((I.s2_2) composer8.k(I.t2_2.a)).h, composer8, 0, 3456, 53244);
                    composer8.V(-1751813517);
                    L.c0_2 mutableState2 = (L.c0_2) this.second;
                    boolean changed = composer8.f(mutableState2) | composer8.f(platform);
                    Object remembered = composer8.L();
                    if (changed || remembered == L.l_2.a) {
                        // This handler captures the state and the platform, so each platform row
                        // gets its own handler.
                        remembered = new ActionDispatcher(14, mutableState2, platform);
                        composer8.f0(remembered);
                    }
                    V2.a_2 action4 = (V2.a_2) remembered;
                    composer8.p(false);
                    // The button takes the stored handler and the fixed
                    // ComposableSingletons7.lambda30 content.
                    I.x1_2.i(action4, null, false, null, null, null, null, null, null, ComposableSingletons7.lambda30, composer8, 805306368, 510);
                }
                return unit;
            }
            case 5: {
                t.k0_2 textButtonScope = (t.k0_2) scope;
                L.p_2 composer10 = (L.p_2) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                W2.k_2.f(textButtonScope, "$this$TextButton");
                if ((intValue7 & 17) == 16 && composer10.C()) {
                    composer10.P();
                } else {
                    // A fixed label whose colour comes from the palette in first, so it follows
                    // whichever palette the caller passes.
                    I.n2_2.b("取消", null, ((SheetPalette) this.first).textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, (F0.L_2) this.second, composer10, 6, 3456, 53242);
                }
                return unit;
            }
            case 6: {
                androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) scope;
                L.p_2 composer11 = (L.p_2) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                W2.k_2.f(lazyItemScope, "$this$item");
                if ((intValue8 & 17) == 16 && composer11.C()) {
                    composer11.P();
                } else {
                    Platform2 platform2 = (Platform2) this.second;
                    // All drawing is delegated to AppHelpers.showSurface. This case keeps no
                    // stored values of its own.
                    AppHelpers.showSurface((MiriLioSnapshot) this.first, platform2, composer11, 0);
                }
                return unit;
            }
            case 7: {
                t.t_2 boxWithConstraints = (t.t_2) scope;
                L.p_2 composer12 = (L.p_2) composerArg;
                int intValue9 = ((Number) changedArg).intValue();
                W2.k_2.f(boxWithConstraints, "$this$BoxWithConstraints");
                if ((((intValue9 & 6) == 0 ? intValue9 | (composer12.f(boxWithConstraints) ? 4 : 2) : intValue9) & 19) == 18 && composer12.C()) {
                    composer12.P();
                } else {
                    // Every polygon below is placed and sized by multiplying its 0..1 bounding box
                    // by these two scope values.
                    float maxWidth = boxWithConstraints.b();
                    float maxHeight = boxWithConstraints.a();
                    int index = 0;
                    // Each entry of PosterWallSupport.wallPaths is a list of PosterVertex forming
                    // one polygon. The index counts polygons from zero and is used both to pick a
                    // record and as a key for the layer handler.
                    for (Object next : PosterWallSupport.wallPaths) {
                        int nextIndex = index + 1;
                        // The index can only be negative if the counter overflows.
                        if (index < 0) {
                            J2.p_2.Y0();
                            throw null;
                        }
                        List list = (List) next;
                        // Bounding box of the polygon's vertices
                        Iterator minXIterator = list.iterator();
                        // An empty vertex list throws NoSuchElementException here, so every path
                        // needs at least one vertex.
                        if (!minXIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        // Four separate passes each find one extreme. For example, vertices
                        // (0.2,0.1), (0.6,0.1) and (0.4,0.5) give minX 0.2, minY 0.1, maxX 0.6 and
                        // maxY 0.5, so both spans are 0.4.
                        float minX = ((PosterVertex) minXIterator.next()).x;
                        while (minXIterator.hasNext()) {
                            minX = Math.min(minX, ((PosterVertex) minXIterator.next()).x);
                        }
                        Iterator minYIterator = list.iterator();
                        if (!minYIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        float minY = ((PosterVertex) minYIterator.next()).y;
                        while (minYIterator.hasNext()) {
                            minY = Math.min(minY, ((PosterVertex) minYIterator.next()).y);
                        }
                        Iterator maxXIterator = list.iterator();
                        if (!maxXIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        float maxX = ((PosterVertex) maxXIterator.next()).x;
                        while (maxXIterator.hasNext()) {
                            maxX = Math.max(maxX, ((PosterVertex) maxXIterator.next()).x);
                        }
                        float spanX = maxX - minX;
                        Iterator maxYIterator = list.iterator();
                        if (!maxYIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        float maxY = ((PosterVertex) maxYIterator.next()).y;
                        while (maxYIterator.hasNext()) {
                            maxY = Math.max(maxY, ((PosterVertex) maxYIterator.next()).y);
                        }
                        float spanY = maxY - minY;
                        composer12.V(-528113698);
                        boolean listChanged = composer12.f(list);
                        Object rememberedVertices = composer12.L();
                        L.W_2 empty = L.l_2.a;
                        // The normalized list is rebuilt only when the raw list is reported as
                        // changed or nothing has been stored yet.
                        if (listChanged || rememberedVertices == empty) {
                            // Vertices relative to the bounding box, scaled to 0..1
                            ArrayList arrayList = new ArrayList(J2.q_2.f1(list, 10));
                            Iterator vertexIterator = list.iterator();
                            while (vertexIterator.hasNext()) {
                                PosterVertex posterVertex = (PosterVertex) vertexIterator.next();
                                // Tracing the example: (0.6,0.1) becomes ((0.6-0.2)/0.4,
                                // (0.1-0.1)/0.4) = (1.0, 0.0), and (0.4,0.5) becomes (0.5, 1.0).
                                arrayList.add(new PosterVertex((posterVertex.x - minX) / spanX, (posterVertex.y - minY) / spanY));
                            }
                            composer12.f0(arrayList);
                            rememberedVertices = arrayList;
                        }
                        List normalized = (List) rememberedVertices;
                        composer12.p(false);
                        composer12.V(-528109993);
                        boolean normalizedChanged = composer12.f(normalized);
                        Object rememberedOutline = composer12.L();
                        if (normalizedChanged || rememberedOutline == empty) {
                            // The outline is built from the normalized vertices, so it depends
                            // only on the polygon's shape and not on the box size.
                            rememberedOutline = new PolygonOutline(normalized);
                            composer12.f0(rememberedOutline);
                        }
                        PolygonOutline polygonOutline = (PolygonOutline) rememberedOutline;
                        composer12.p(false);
                        // The box is offset by minX*maxWidth and minY*maxHeight, sized
                        // spanX*maxWidth by spanY*maxHeight, and then clipped to the outline. With
                        // maxWidth 400 and maxHeight 300, the example polygon sits at (80, 30)
                        // with size 160 by 120.
                        X.q_2 clipped = F1.J_2.z(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.h(X.n_2.a, minX * maxWidth, minY * maxHeight), spanX * maxWidth, spanY * maxHeight), polygonOutline);
                        composer12.V(-528102868);
                        boolean normalizedInstanceChanged = composer12.h(normalized);
                        Object rememberedDraw = composer12.L();
                        if (normalizedInstanceChanged || rememberedDraw == empty) {
                            // The draw block is keyed on h(normalized) rather than f, and it is
                            // built from the same normalized list as the outline.
                            rememberedDraw = new PlaytimeLambda(0, normalized);
                            composer12.f0(rememberedDraw);
                        }
                        V2.c_2 drawBlock = (V2.c_2) rememberedDraw;
                        composer12.p(false);
                        X.q_2 boxModifier = androidx.compose.ui.draw.a_2.b(clipped, drawBlock);
                        u0.H_2 boxPolicy = t.p_2.e(X.b_2.d, false);
                        int boxKeyHash = composer12.P;
                        L.n0_2 boxLocals = composer12.m();
                        X.q_2 materializedBox = X.a_2.d(composer12, boxModifier);
                        w0.k_2.c.getClass();
                        w0.i_2 boxFactory = w0.j_2.b;
                        composer12.Z();
                        if (composer12.O) {
                            composer12.l(boxFactory);
                        } else {
                            composer12.i0();
                        }
                        L.d_2.Z(composer12, w0.j_2.f, boxPolicy);
                        L.d_2.Z(composer12, w0.j_2.e, boxLocals);
                        w0.h_2 boxKeySetter = w0.j_2.g;
                        if (composer12.O || !W2.k_2.b(composer12.L(), Integer.valueOf(boxKeyHash))) {
                            ComposeNodeHelper.applyCompositeKeyHash(boxKeyHash, composer12, boxKeyHash, boxKeySetter);
                        }
                        L.d_2.Z(composer12, w0.j_2.d, materializedBox);
                        List records = (List) this.first;
                        // Records repeat in turn across polygons. With 5 records, polygon 7 shows
                        // record 7 % 5 = 2. An empty records list makes the modulo throw
                        // ArithmeticException.
                        GameRecord gameRecord = (GameRecord) records.get(index % records.size());
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                        composer12.V(211762830);
                        L.W0_2 layerState = (L.W0_2) this.second;
                        boolean layerChanged = composer12.f(layerState) | composer12.d(index);
                        Object rememberedLayer = composer12.L();
                        if (layerChanged || rememberedLayer == empty) {
                            // The layer block captures the polygon index and the shared layer
                            // state, and it is rebuilt when either one changes. It is applied over
                            // the full-size modifier of the record view.
                            rememberedLayer = new PosterLayerLambda(index, 1, layerState);
                            composer12.f0(rememberedLayer);
                        }
                        V2.c_2 layerBlock = (V2.c_2) rememberedLayer;
                        composer12.p(false);
                        J2.p_2.f(gameRecord, null, androidx.compose.ui.graphics.a_2.a(fillMaxSize, layerBlock), composer12, 48);
                        // This closes the box opened for the current polygon, once per loop pass.
                        composer12.p(true);
                        index = nextIndex;
                    }
                }
                return unit;
            }
            case 8: {
                t.k0_2 buttonScope = (t.k0_2) scope;
                L.p_2 composer13 = (L.p_2) composerArg;
                int intValue10 = ((Number) changedArg).intValue();
                W2.k_2.f(buttonScope, "$this$OutlinedButton");
                // The test is inverted here: the content is emitted unless the flag test passes
                // and C() is true, in which case P() runs.
                if ((intValue10 & 17) != 16 || !composer13.C()) {
                    // A linear search for the first entry whose d equals second, so with
                    // duplicates the first one wins. When no entry matches, or the list is empty,
                    // the search ends with found set to null.
                    Iterator browserIterator = ((List) this.first).iterator();
                    while (true) {
                        if (browserIterator.hasNext()) {
                            found = browserIterator.next();
                            if (W2.k_2.b(((I2.j_2) found).d, (String) this.second)) {
                                break;
                            }
                        } else {
                            found = null;
                            break;
                        }
                    }
                    I2.j_2 pair = (I2.j_2) found;
                    // The display text comes from the matched entry's e field. Both a missing
                    // match and a null e fall back to the fixed text below.
                    String str = pair != null ? (String) pair.e : null;
                    if (str == null) {
                        str = "未安装或未启用";
                    }
                    // The chosen text is appended to a fixed prefix, so the label always has both
                    // parts.
                    I.n2_2.b("浏览器：" + str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.P();
                }
                return unit;
            }
            default: {
                t.P_2 flowRowScope3 = (t.P_2) scope;
                L.p_2 composer14 = (L.p_2) composerArg;
                int intValue11 = ((Number) changedArg).intValue();
                W2.k_2.f(flowRowScope3, "$this$FlowRow");
                if ((intValue11 & 17) == 16 && composer14.C()) {
                    composer14.P();
                } else {
                    // One chip per map key, in the map's own iteration order. The map's values are
                    // not read here.
                    Iterator keyIterator = ((Map) this.first).keySet().iterator();
                    while (keyIterator.hasNext()) {
                        String key = (String) keyIterator.next();
                        L.c0_2 mutableState3 = (L.c0_2) this.second;
                        // A key is selected when it equals the state's current String, so at most
                        // one chip is selected unless the state holds a value with no matching
                        // key, in which case none is.
                        boolean selected = W2.k_2.b((String) mutableState3.getValue(), key);
                        composer14.V(-905462448);
                        boolean changed = composer14.f(mutableState3) | composer14.f(key);
                        Object remembered = composer14.L();
                        if (changed || remembered == L.l_2.a) {
                            // The handler captures the key and the state, and it is rebuilt when
                            // either one changes.
                            remembered = new SetValueAction(key, mutableState3, 4);
                            composer14.f0(remembered);
                        }
                        V2.a_2 action5 = (V2.a_2) remembered;
                        composer14.p(false);
                        // Each chip's label is built from its own key, so the chip text and its
                        // handler always refer to the same key.
                        I.c0_2.c(selected, action5, T.f_2.b(-90726321, new DialogTextContent(key, 13), composer14), null, false, null, null, null, null, null, null, null, composer14, 384, 0, 4088);
                    }
                }
                return unit;
            }
        }
    }
}
