/*
 * Composes one lazy-list entry for the index it is given. h unpacks the item scope, index,
 * composer and changed mask, completes the mask from the composer, then either renders
 * items.get(index) or only calls composer.P(). In kind 0 the shared L.c0_2 state is read for the
 * selected flag and is also handed to the remembered click action and to the SelectionBadge, so
 * card clicks and the badge act on the same Set.
 */
package app.ui;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import java.util.List;
import java.util.Set;

/**
 * kind 0 renders a selectable game record card; any other kind renders a catalog game detail.
 * state must match the kind: kind 0 needs L.c0_2 holding a Set of record ids, others need an
 * MiriLioSnapshot, or the cast fails.
 */
public final class ListItemRenderer extends W2.l_2 implements V2.g_2 {
    /**
     * Fixed at construction; 0 takes the record branch, and every other value takes the default
     * branch.
     */
    public final int kind;
    public final List items;
    public final Object state;
    public final app.sync2.Platform2 theme;

    public ListItemRenderer(List items, Object state, app.sync2.Platform2 theme, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.state = state;
        this.theme = theme;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
                int index = ((Number) obj2).intValue();
                L.p_2 composer = (L.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                // Missing bits are filled in from the composer: f(lazyItemScope) adds 4 or 2, and
                // d(index) adds 32 or 16. E.g. an incoming 128 with both calls false becomes 146.
                if ((changed & 6) == 0) {
                    changed |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // 147 masks bits 1, 2, 16 and 128, so the body is skipped only for exactly 146
                // with C() true; a 4 or 32 from the checks above leaves bit 2 or 16 clear and
                // forces the body to run.
                if ((changed & 147) != 146 || !composer.C()) {
                    app.sync2.GameRecord gameRecord = (app.sync2.GameRecord) this.items.get(index);
                    composer.V(-397034554);
                    L.c0_2 mutableState = (L.c0_2) this.state;
                    // Computed once per pass from the current Set; an id that is not in it gives
                    // false.
                    boolean selected = ((Set) mutableState.getValue()).contains(gameRecord.id);
                    X.q_2 fillWidthModifier = androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0f);
                    t.v_2 measurePolicy = t.u_2.a(t.k_2.c, X.b_2.p, composer, 0);
                    int keyHash = composer.P;
                    L.n0_2 localMap = composer.m();
                    X.q_2 materializedModifier = X.a_2.d(composer, fillWidthModifier);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, w0.j_2.f, measurePolicy);
                    L.d_2.Z(composer, w0.j_2.e, localMap);
                    w0.h_2 setter = w0.j_2.g;
                    if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(keyHash))) {
                        k.s_2.q(keyHash, composer, keyHash, setter);
                    }
                    L.d_2.Z(composer, w0.j_2.d, materializedModifier);
                    // True only for Platform2.NEON; any other theme value, null included, gives
                    // false.
                    boolean neon = this.theme == app.sync2.Platform2.NEON;
                    L.X0_2 colorSchemeLocal = I.f0_2.a;
                    long cardColor = ((I.d0_2) composer.k(colorSchemeLocal)).a;
                    // Remembered click action, recreated when the record changes
                    composer.V(769136679);
                    boolean recordChanged = composer.h(gameRecord);
                    Object rememberedAction = composer.L();
                    // L.l_2.a marks an empty slot on first composition; in either case a new
                    // RecordSelectionAction is stored with f0, so later passes reuse the same
                    // instance.
                    if (recordChanged || rememberedAction == L.l_2.a) {
                        rememberedAction = new app.collect.RecordSelectionAction(2, mutableState, gameRecord);
                        composer.f0(rememberedAction);
                    }
                    V2.a_2 onCardClick = (V2.a_2) rememberedAction;
                    composer.p(false);
                    GameListComponents.GameCard(gameRecord, neon, cardColor, onCardClick, composer, 0);
                    HorizontalAlignElement horizontalAlignElement = new HorizontalAlignElement(X.b_2.r);
                    // The badge is placed with HorizontalAlignElement(X.b_2.r), takes z.e_2.a(12)
                    // and the scheme's p colour passed with 0.94f, and its content is a
                    // SelectionBadge holding the selected flag computed above.
                    I.e2_2.a(horizontalAlignElement, z.e_2.a(12), e0.u_2.b(0.94f, ((I.d0_2) composer.k(colorSchemeLocal)).p), 0L, 0.0f, 2, null, T.f_2.b(-2118007509, new SelectionBadge(0, gameRecord, mutableState, selected), composer), composer, 12779520, 88);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            }
            default: {
                androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
                int index = ((Number) obj2).intValue();
                L.p_2 composer = (L.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if ((changed & 147) != 146 || !composer.C()) {
                    // In this branch items must hold MiriLioGame values; any other element type
                    // throws ClassCastException.
                    app.mirilio.MiriLioGame catalogGame = (app.mirilio.MiriLioGame) this.items.get(index);
                    composer.V(-637262094);
                    app.mirilio.MiriLioSnapshot catalogSnapshot = (app.mirilio.MiriLioSnapshot) this.state;
                    W2.k_2.c(catalogSnapshot);
                    // The platform comes from the snapshot, while theme is passed separately from
                    // this renderer.
                    app.common.AppHelpers.showGameDetail(catalogGame, catalogSnapshot.platform, this.theme, composer, 0);
                    composer.p(false);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            }
        }
    }
}
