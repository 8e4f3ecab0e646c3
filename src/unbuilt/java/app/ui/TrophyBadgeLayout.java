/*
 * Lays out badges over a game cover inside a constraints scope. It computes badge metrics from
 * scope.b() and density.n(), then may place a completion image, a status badge or hand-built
 * status box, and a platform badge row. Compact or highlighted cards use the smaller metrics, and
 * highlighted ones also replace the inset and cap the medal side. Each composer.V is matched by
 * composer.p(false) on every path, and composer.Z() by composer.p(true), so branches must keep
 * these pairs balanced.
 */
package app.ui;

import app.archive.StoreUtils;
import app.common.BoundFunction;
import app.deals.util.GameRecordUiKt;
import app.platform.PlatformBadgesKt;
import app.sync2.FilterKind;
import app.sync2.Game;
import app.sync2.GameRecord;
import app.trophy.TrophyWidgets;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TrophyBadgeLayout implements Function3 {

    public final GameRecord trophyGame;
    public final boolean showHeader;
    public final boolean isOwned;
    public final boolean isHighlighted;
    public final long elapsedTime;
    public final R0.b_2 density;
    public final boolean isCompact;

    public TrophyBadgeLayout(final R0.b_2 density, final boolean isCompact, final boolean isHighlighted, final GameRecord trophyGame, final boolean showHeader, final boolean isOwned, final long elapsedTime) {
this.density = density;
this.isCompact = isCompact;
this.isHighlighted = isHighlighted;
this.trophyGame = trophyGame;
this.showHeader = showHeader;
this.isOwned = isOwned;
this.elapsedTime = elapsedTime;
    }

    @Override
    public Object invoke(final Object obj, final Object obj2, final Object obj3) {
final t.t_2 scope = (t.t_2)obj;
final L.p_2 composer = (L.p_2)obj2;
final int intValue = ((Number)obj3).intValue();
Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
// If bits 6 are clear, 4 or 2 is ORed in according to composer.f(scope); if the result masked with
// 0x13 equals 0x12 and composer.C() is true, only composer.P() runs. For intValue 16 with f false,
// the value becomes 18 and 18 & 0x13 is 0x12, so drawing is skipped. With f true it becomes 20,
// masked to 0x10, so the badges are drawn.
if ((((intValue & 6) == 0 ? intValue | (composer.f(scope) ? 4 : 2) : intValue) & 0x13) == 0x12 && composer.C()) {
composer.P();
} else {
final float maxWidth = scope.b();
final R0.b_2 density = this.density;
final float fontScale = density.n();
final boolean isCompact = this.isCompact;
final boolean isHighlighted = this.isHighlighted;
// Compact and highlighted cards use the smaller badge metrics.
final boolean b = isCompact || isHighlighted;
final float inset = b ? 6.0f : 7.0f;
final float two = 2;
final float contentWidth = GameRecordUiKt.maxFloat(maxWidth - two * inset, 0.0f);
final float available = GameRecordUiKt.maxFloat(contentWidth - 4.0f, 0.0f);
// The score slot is 24 or 34 but at most 38% of available. With available 82 and neither flag set,
// it is min(34, 31.16) = 31.16, leaving at most 50.84 for the medal side.
final float scoreWidth = Math.min(b ? 24.0f : 34.0f, available * 0.38f);
final float sidePerScale = b ? 41.0f : 50.0f;
final float medalSide = Math.min(GameRecordUiKt.maxFloat(fontScale, 1.0f) * sidePerScale, available - scoreWidth);
CoverBadgeLayout coverBadgeLayout = new CoverBadgeLayout(inset, scoreWidth, medalSide, contentWidth);
// Highlighted cards keep scoreWidth and contentWidth but use inset 2.5 and a medal side no larger
// than 37 times maxFloat(density.n(), 1).
if (isHighlighted) {
    final float highlightedSide = Math.min(medalSide, GameRecordUiKt.maxFloat(density.n(), 1.0f) * 37.0f);
    coverBadgeLayout = new CoverBadgeLayout(2.5f, scoreWidth, highlightedSide, contentWidth);
}
composer.V(-316619486);
final GameRecord getValue = this.trophyGame;
final boolean completed = getValue.playStatuses.contains(FilterKind.COMPLETED);
final androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
final X.n_2 modifier = X.n_2.a;
final float layoutInset = coverBadgeLayout.inset;
// The image appears only when the record's play statuses include COMPLETED.
if (completed) {
    J2.p_2.g(TrophyWidgets.painterResource(2131034113, composer, 0), "\u901a\u5173\u52cb\u7ae0", AppUtils.clip(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.j(boxScope.a(modifier, X.b_2.d), layoutInset), coverBadgeLayout.scoreWidth), z.e_2.a), null, u0.i_2.b, 0.0f, null, composer, 24624, 104);
}
composer.p(false);
composer.V(-316608000);
// The record's own showHeader gates the whole status area; this.showHeader then picks
// TrophyWidgets.StatusBadge or the hand-built box below.
if (getValue.showHeader) {
    final X.q_2 q_ = androidx.compose.foundation.layout.a_2.n(boxScope.a(modifier, X.b_2.f), 0.0f, layoutInset, layoutInset, 0.0f, 9);
    final long fontSize = TextSizes.sp(!isCompact && !isHighlighted ? 17 : 13);
    if (this.showHeader) {
        composer.V(-1224743960);
        TrophyWidgets.StatusBadge(getValue.trophyStatus, this.isOwned, q_, fontSize, coverBadgeLayout.medalSide, composer, 0, 0);
        composer.p(false);
    }
    else {
        composer.V(-1224593703);
        final boolean isOwned = this.isOwned;
        final z.d_2 shape = z.e_2.a(!isOwned && !isHighlighted ? 9.0f : 4.0f);
        final X.q_2 q_2 = AppUtils.clip(androidx.compose.foundation.layout.c_2.r(q_, coverBadgeLayout.medalSide), shape);
        long background;
        // Highlight takes priority over ownership for the fill. The same flag picks the fixed
        // border colour; otherwise the border is e0.u_2.b(0.45f, elapsedTime).
        if (isHighlighted) {
            background = graphics.K_2.d(4285609055L);
        }
        else if (!isOwned) {
            background = e0.u_2.b(0.95f, e0.u_2.d);
        }
        else {
            background = graphics.K_2.d(3909685531L);
        }
        final X.q_2 q_3 = androidx.compose.foundation.a_2.b(q_2, background, graphics.K_2.a);
        final long elapsedTime = this.elapsedTime;
        final X.q_2 bordered = StoreUtils.border(q_3, 0.7f, isHighlighted ? graphics.K_2.d(4294958525L) : e0.u_2.b(0.45f, elapsedTime), shape);
        composer.V(-316584178);
        final boolean changed = composer.h(getValue);
        Object capturedVariable = composer.L();
        // A new BoundFunction(7, getValue) is built and given to composer.f0 only when
        // composer.h(getValue) is true or composer.L() returned L.l_2.a. Otherwise the value from
        // composer.L() is reused.
        if (changed || capturedVariable == L.l_2.a) {
            capturedVariable = new BoundFunction(7, getValue);
            composer.f0(capturedVariable);
        }
        final Function1 semantics = (Function1) capturedVariable;
        composer.p(false);
        final X.q_2 padded = androidx.compose.foundation.layout.a_2.k(D0.m_2.b(bordered, false, semantics), isHighlighted ? 4.0f : 5.0f, isHighlighted ? two : 4.0f);
        final u0.H_2 measurePolicy = t.p_2.e(X.b_2.h, false);
        final int currentCompositeKeyHash = composer.P;
        final L.n0_2 localMap = composer.m();
        final X.q_2 materialized = X.a_2.d(composer, padded);
        w0.k_2.c.getClass();
        final w0.i_2 factory = w0.j_2.b;
        composer.Z();
        if (composer.O) {
            composer.l(factory);
        }
        else {
            composer.i0();
        }
        L.d_2.Z(composer, w0.j_2.f, measurePolicy);
        L.d_2.Z(composer, w0.j_2.e, localMap);
        final w0.h_2 g = w0.j_2.g;
        if (composer.O || !Intrinsics.areEqual(composer.L(), currentCompositeKeyHash)) {
k.s_2.q(currentCompositeKeyHash, composer, currentCompositeKeyHash, g);
        }
        L.d_2.Z(composer, w0.j_2.d, materialized);
        long d2;
        if (isHighlighted) {
            d2 = graphics.K_2.d(4294959555L);
        }
        else {
            d2 = elapsedTime;
        }
        TrophyWidgets.StatusText(getValue.trophyStatus, fontSize, d2, null, false, composer, 0, 24);
        composer.p(true);
        composer.p(false);
    }
}
composer.p(false);
        final int n13 = Game.platforms(getValue).size();
        // With no platforms there is no row, and at most four badges share the width. For example,
        // three platforms with contentWidth 86 leave gaps of 6, so maxFloat gets 80 / 3 ≈ 26.67.
        // The result is capped at 25.5, or at 18 when compact; highlighting does not matter here.
        if (n13 > 0) {
            final int min = Math.min(n13, 4);
            final float gaps = (min - 1) * 3.0f;
            float n14;
            if (isCompact) {
                n14 = 18.0f;
            }
            else {
                n14 = 25.5f;
            }
            PlatformBadgesKt.PlatformBadgeRow(Math.min(n14, GameRecordUiKt.maxFloat((coverBadgeLayout.contentWidth - gaps) / min, 0.0f)), 0, composer, androidx.compose.foundation.layout.a_2.n(boxScope.a(modifier, X.b_2.l), 0.0f, 0.0f, layoutInset, layoutInset, 3), getValue);
        }
}
        return Unit.INSTANCE;
    }
}
