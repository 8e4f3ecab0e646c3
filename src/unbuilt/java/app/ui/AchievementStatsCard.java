/*
 * Renders an achievement card for one Xbox-linked game source. k lays out, inside a column padded
 * by 18: a header row, the account line, a block whose content comes from ProductDetailContent, an
 * optional gamerscore section, a notice, a refresh button, playtime text and a sync button. All
 * text is derived on each call from the final fields and from account.xbox, and the two callbacks
 * are wrapped in SourceAction objects together with the account. renderProgressSummary and
 * renderProgressBar are static helpers that turn an XboxAchievementSummary into a status sentence
 * and a percentage bar; k does not call them directly.
 */
package app.ui;

import androidx.compose.foundation.layout.c_2;
import app.collect.ComposeNodeHelper;
import app.input.StringFormat;
import app.keys.GameListUtils;
import app.sync2.GameSource;
import app.sync2.XboxAchievementSummary;
import app.sync2.XboxSourceData;
import app.util2.AppUtils;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * All fields are final, so what k shows changes only through a new instance or through the objects
 * reached via account and achievements.
 */
public final class AchievementStatsCard implements V2.e_2 {
    public final GameSource account;
    public final XboxAchievementSummary achievements;
    /**
     * Shown as the notice under the gamerscore section unless e3.l_2.j1 accepts it; in that case
     * account.xbox.playtimeProgress takes its place.
     */
    public final String fallbackText;
    /**
     * Both buttons need isEnabled true and isLocked false, and the sync button has one further
     * condition.
     */
    public final boolean isEnabled;
    public final boolean isLocked;
    public final V2.c_2 onRefresh;
    /**
     * Shown as the playtime text exactly as given; k builds that text from account.xbox only when
     * e3.l_2.j1 accepts this value.
     */
    public final String playtimeSource;
    public final V2.c_2 onSync;
    public final long accentColor;
    public final String label;

    public AchievementStatsCard(GameSource account, XboxAchievementSummary achievements, String fallbackText, boolean isEnabled, boolean isLocked, V2.c_2 onRefresh, String playtimeSource, V2.c_2 onSync, long accentColor, String label) {
        this.account = account;
        this.achievements = achievements;
        this.fallbackText = fallbackText;
        this.isEnabled = isEnabled;
        this.isLocked = isLocked;
        this.onRefresh = onRefresh;
        this.playtimeSource = playtimeSource;
        this.onSync = onSync;
        this.accentColor = accentColor;
        this.label = label;
    }

    /**
     * Draws the title above a status sentence in a column spaced by 5. When bit 0 of $changed is
     * set, the passed modifier is ignored and the plain companion modifier is used instead.
     */
    public static final void renderProgressSummary(String title, XboxAchievementSummary summary, X.q_2 modifier, L.p_2 $composer, int $changed) {
        $composer.V(-1354186522);
        X.n_2 companion = X.n_2.a;
        X.q_2 modifier2 = ($changed & 1) != 0 ? companion : modifier;
        t.v_2 columnPolicy = t.u_2.a(t.k_2.g(5), X.b_2.p, $composer, 6);
        int keyHash = $composer.P;
        L.n0_2 localMap = $composer.m();
        X.q_2 materialized = X.a_2.d($composer, modifier2);
        w0.i_2 constructor = w0.j_2.b;
        $composer.Z();
        if ($composer.O) {
            $composer.l(constructor);
        } else {
            $composer.i0();
        }
        L.d_2.Z($composer, w0.j_2.f, columnPolicy);
        L.d_2.Z($composer, w0.j_2.e, localMap);
        w0.h_2 setKeyHash = w0.j_2.g;
        if ($composer.O || !W2.k_2.b($composer.L(), keyHash)) {
            ComposeNodeHelper.setCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
        }
        L.d_2.Z($composer, w0.j_2.d, materialized);
        GameListUtils.styledText(title, c_2.e(companion, 1.0F), 17.0F, 12.0F, null, 0L, 0, true, false, 0.0F, $composer, 12586416, 880);
        // Each value is read only for a non-null summary and stays null otherwise, which sends the
        // sentence choice to the null-summary branch.
        Number late = summary != null ? summary.getCompletionRatio() : null;
        Integer num = summary != null ? summary.earnedCount : null;
        Integer num2 = summary != null ? summary.totalCount : null;
        // When ratio, earned and total are all known, equal counts give the all-unlocked text and
        // unequal counts give the remaining count, e.g. 18 of 20 formats 2 between the prefix and
        // suffix. With no summary the connect-account hint is shown. Coverage matched to
        // "complete" by W2.k_2.b with a total of 0 gives the nothing-to-count text, and every
        // other case says the total is unconfirmed.
        String text = late != null && num != null && num2 != null ? num.equals(num2) ? "已解锁全部成就" : StringFormat.formatCount(num2.intValue() - num.intValue(), "距离全部成就还差 ", " 项") : summary == null ? "连接对应 Xbox 账号后可读取。" : (W2.k_2.b(summary.coverage, "complete") && num2 != null && num2.intValue() == 0) ? "当前没有可统计的成就，不计算完成比例。" : "总数尚未确认，不计算完成比例。";
        F0.L_2 subtitleStyle = ((I.s2_2) $composer.k(I.t2_2.a)).l;
        I.n2_2.b(text, null, ((I.d0_2) $composer.k(I.f0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, $composer, 0, 0, 65530);
        $composer.p(true);
        $composer.p(false);
    }

    /**
     * Draws nothing inside its group unless getCompletionRatio gives a value; in that case it
     * stacks a progress indicator fed by that ratio and a percentage label.
     */
    public static final void renderProgressBar(XboxAchievementSummary summary, long accentColor, L.p_2 $composer) {
        $composer.V(1506634435);
        Number late = summary != null ? summary.getCompletionRatio() : null;
        if (late != null) {
            float f = late.floatValue();
            X.n_2 companion = X.n_2.a;
            X.q_2 modifier = c_2.n(companion, 76);
            u0.H_2 measurePolicy = t.p_2.e(X.b_2.h, false);
            int keyHash = $composer.P;
            L.n0_2 localMap = $composer.m();
            X.q_2 materialized = X.a_2.d($composer, modifier);
            w0.i_2 constructor = w0.j_2.b;
            $composer.Z();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.i0();
            }
            L.d_2.Z($composer, w0.j_2.f, measurePolicy);
            L.d_2.Z($composer, w0.j_2.e, localMap);
            w0.h_2 setKeyHash = w0.j_2.g;
            if ($composer.O || !W2.k_2.b($composer.L(), keyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            L.d_2.Z($composer, w0.j_2.d, materialized);
            $composer.V(-1065013255);
            boolean changed = $composer.c(f);
            Object it = $composer.L();
            if (changed || it == L.l_2.a) {
                // The ratio is captured in a lambda kept in the composer slot. It is rebuilt only
                // when changed is true or the slot still holds L.l_2.a, so an unchanged ratio
                // reuses the same provider.
                it = (V2.a_2) () -> Float.valueOf(f);
                $composer.f0(it);
            }
            $composer.p(false);
            I.s1_2.a((V2.a_2) it, c_2.c, accentColor, 8, e0.u_2.b(0.16F, accentColor), 0, 0.0F, $composer, 3120);
            Integer num = summary.earnedCount;
            // Multiplying in long keeps earned*100 from overflowing int, and integer division
            // truncates: 7 of 20 gives 700/20 = 35, and 2 of 3 gives 66. Both counts are unboxed
            // without null checks, so a null count here throws.
            long percentBase = (long) num.intValue() * 100;
            Integer num2 = summary.totalCount;
            GameListUtils.styledText(percentBase / num2.intValue() + "%", androidx.compose.foundation.layout.a_2.l(c_2.e(companion, 1.0F), 12, 0.0F, 2), 17.0F, 8.0F, null, 0L, 3, false, false, 0.0F, $composer, 3504, 944);
            $composer.p(true);
        }
        $composer.p(false);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        L.p_2 $composer = (L.p_2) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two bits of changed equal 2 and $composer.C() returns true, the whole card
        // body is skipped and only $composer.P() runs.
        if ((changed & 3) == 2 && $composer.C()) {
            $composer.P();
        } else {
            X.n_2 companion = X.n_2.a;
            // The same 18 serves both as the outer padding and as the vertical gap between
            // sections.
            float padding = 18;
            X.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(companion, padding);
            t.h_2 spacing = t.k_2.g(padding);
            X.g_2 alignment = X.b_2.p;
            t.v_2 columnPolicy = t.u_2.a(spacing, alignment, $composer, 6);
            int keyHash = $composer.P;
            L.n0_2 localMap = $composer.m();
            X.q_2 materialized = X.a_2.d($composer, paddedModifier);
            w0.i_2 constructor = w0.j_2.b;
            $composer.Z();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.i0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.Z($composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocalMap = w0.j_2.e;
            L.d_2.Z($composer, setLocalMap, localMap);
            w0.h_2 setKeyHash = w0.j_2.g;
            if ($composer.O || !W2.k_2.b($composer.L(), keyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.Z($composer, setModifier, materialized);
            X.q_2 fullWidth = c_2.e(companion, 1.0F);
            // The bold title and the Xbox network caption share this one full-width row.
            t.j0_2 rowPolicy = t.h0_2.b(t.k_2.f, X.b_2.n, $composer, 54);
            int keyHash2 = $composer.P;
            L.n0_2 localMap2 = $composer.m();
            X.q_2 materialized2 = X.a_2.d($composer, fullWidth);
            $composer.Z();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.i0();
            }
            L.d_2.Z($composer, setMeasurePolicy, rowPolicy);
            L.d_2.Z($composer, setLocalMap, localMap2);
            if ($composer.O || !W2.k_2.b($composer.L(), keyHash2)) {
                ComposeNodeHelper.setCompositeKeyHash(keyHash2, $composer, keyHash2, setKeyHash);
            }
            L.d_2.Z($composer, setModifier, materialized2);
            K0.k_2 weight = K0.k_2.i;
            L.X0_2 typography = I.t2_2.a;
            I.n2_2.b("成就", null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) $composer.k(typography)).g, $composer, 196614, 0, 65502);
            F0.L_2 subtitleStyle = ((I.s2_2) $composer.k(typography)).n;
            I.n2_2.b("Xbox network", null, ((I.d0_2) $composer.k(I.f0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, $composer, 6, 0, 65530);
            $composer.p(true);
            final GameSource account = this.account;
            String accountName = account.accountLabel;
            // When e3.l_2.j1 accepts accountLabel, the generic account text replaces it, and the
            // line below reads rawName · name.
            Object shownName = e3.l_2.j1(accountName) ? "Xbox 账号" : accountName;
            I.n2_2.b(account.rawName + " · " + shownName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, ((I.s2_2) $composer.k(typography)).l, $composer, 0, 3120, 55294);
            XboxAchievementSummary summary = this.achievements;
            long accent = this.accentColor;
            String labelText = this.label;
            // The summary, accent colour and label are handed to ProductDetailContent, which
            // supplies the content of this full-width block.
            t.d_2.a(c_2.e(companion, 1.0F), null, false, T.f_2.b(-706164575, new ProductDetailContent(summary, accent, labelText), $composer), $composer, 3078, 6);
            $composer.V(-803773305);
            L.W_2 empty = L.l_2.a;
            String emptyText = "";
            // account.xbox may be null. Each later read of it is guarded, and a null value yields
            // the default texts and flags.
            XboxSourceData xbox2 = account.xbox;
            // The gamerscore section appears only for a non-null summary; without one, the card
            // goes straight to the notice and the buttons.
            if (summary != null) {
                t.v_2 scorePolicy = t.u_2.a(t.k_2.g(8), alignment, $composer, 6);
                int keyHash3 = $composer.P;
                L.n0_2 localMap3 = $composer.m();
                X.q_2 materialized3 = X.a_2.d($composer, companion);
                $composer.Z();
                if ($composer.O) {
                    $composer.l(constructor);
                } else {
                    $composer.i0();
                }
                L.d_2.Z($composer, setMeasurePolicy, scorePolicy);
                L.d_2.Z($composer, setLocalMap, localMap3);
                if ($composer.O || !W2.k_2.b($composer.L(), keyHash3)) {
                    ComposeNodeHelper.setCompositeKeyHash(keyHash3, $composer, keyHash3, setKeyHash);
                }
                L.d_2.Z($composer, setModifier, materialized3);
                I.n2_2.b("玩家分数", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) $composer.k(typography)).m, $composer, 6, 0, 65534);
                Object dash = "—";
                Long earned = summary.earnedGamerscore;
                // Unknown parts are shown as a dash. Earned 450 with a complete total of 1000
                // reads "450 / 1000 G", while any other coverage reads "450 / — G" even when
                // totalGamerscore is set.
                Object objValueOf = earned == null ? "—" : earned;
                String coverage = summary.coverage;
                boolean complete = W2.k_2.b(coverage, "complete");
                Long total = summary.totalGamerscore;
                Object objValueOf2 = complete && total != null ? total : "—";
                GameListUtils.styledText(objValueOf + " / " + objValueOf2 + " G", c_2.e(companion, 1.0F), 17.0F, 12.0F, null, 0L, 0, true, false, 0.0F, $composer, 12586416, 880);
                // The gamerscore bar is only shown for a confirmed total with the earned score inside 0..total.
                Number late2;
                if (W2.k_2.b(coverage, "complete") && total != null && total > 0L && earned != null) {
                    long totalValue = total;
                    long earnedValue = earned;
                    if (0L <= earnedValue && earnedValue <= totalValue) {
                        // Example: earned 450 and total 1000 give 0.45, while earned 1200 with
                        // total 1000 falls outside the range and leaves late2 null.
                        late2 = (float) ((double) earnedValue / totalValue);
                    } else {
                        late2 = null;
                    }
                } else {
                    late2 = null;
                }
                $composer.V(1072276078);
                if (late2 != null) {
                    float f2 = late2.floatValue();
                    $composer.V(1624204665);
                    boolean changed2 = $composer.c(f2);
                    Object it2 = $composer.L();
                    if (changed2 || it2 == empty) {
                        // This uses the same caching as the achievement bar: the provider is
                        // replaced only when f2 changes or the slot holds the empty marker.
                        it2 = (V2.a_2) () -> Float.valueOf(f2);
                        $composer.f0(it2);
                    }
                    $composer.p(false);
                    I.s1_2.c((V2.a_2) it2, c_2.e(companion, 1.0F), accent, e0.u_2.b(0.16F, accent), 0, 0.0F, null, $composer, 48, 112);
                }
                $composer.p(false);
                $composer.p(true);
                Object updated;
                try {
                    // fetchedAt is parsed as an ISO-8601 instant and printed as yyyy/MM/dd HH:mm
                    // in the device's default zone; a null or malformed value throws.
                    updated = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm").withZone(ZoneId.systemDefault()).format(Instant.parse(summary.fetchedAt));
                } catch (Throwable exception) {
                    // The caught throwable is passed to I2.a_2.b, and the label below treats an
                    // I2.l_2 result as a failure and shows the dash instead.
                    updated = I2.a_2.b(exception);
                }
                // The incomplete-read suffix is added only when account.xbox exists and its
                // lastReadIncomplete is true; otherwise an empty suffix is passed.
                String formatLabel = StringFormat.formatLabel("更新于 ", (String) (!(updated instanceof I2.l_2) ? updated : dash), xbox2 != null && xbox2.lastReadIncomplete ? " · 本次读取未完成，保留上次数据" : "");
                F0.L_2 bodyStyle = ((I.s2_2) $composer.k(I.t2_2.a)).l;
                I.n2_2.b(formatLabel, null, ((I.d0_2) $composer.k(I.f0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 0, 0, 65530);
            }
            $composer.p(false);
            String string = this.fallbackText;
            // fallbackText is used unless e3.l_2.j1 accepts it. In that case playtimeProgress is
            // tried, and a null there gives emptyText.
            if (e3.l_2.j1(string)) {
                String playtimeNotice;
                if (xbox2 != null) {
                    playtimeNotice = xbox2.playtimeProgress;
                } else {
                    playtimeNotice = null;
                }
                string = playtimeNotice != null ? playtimeNotice : emptyText;
            }
            $composer.V(-803736401);
            // The notice is drawn only when e3.l_2.j1 rejects the chosen string.
            if (!e3.l_2.j1(string)) {
                F0.L_2 bodyStyle2 = ((I.s2_2) $composer.k(I.t2_2.a)).l;
                I.n2_2.b(string, null, ((I.d0_2) $composer.k(I.f0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle2, $composer, 0, 0, 65530);
            }
            $composer.p(false);
            final V2.c_2 onRefresh = this.onRefresh;
            // Refresh is enabled only for a card that is enabled and not locked.
            boolean z = this.isEnabled && !this.isLocked;
            float buttonHeight = 48;
            X.q_2 buttonModifier = c_2.i(companion, buttonHeight, 0.0F, 2);
            t.d0_2 buttonDefaults = I.q_2.a;
            I.p_2 buttonColors = I.q_2.d(graphics.K_2.d(4278221567L), $composer);
            $composer.V(-803731646);
            // A new SourceAction is built only when either check on onRefresh and account returns
            // true or the slot holds the empty marker. Refresh passes 0 as the last argument, and
            // the sync button passes 1.
            boolean changedInstance = $composer.f(onRefresh) | $composer.h(account);
            Object it3 = $composer.L();
            if (changedInstance || it3 == empty) {
                it3 = new SourceAction(onRefresh, account, 0);
                $composer.f0(it3);
            }
            $composer.p(false);
            // The button content comes from Placeholders built with 10 and the current summary.
            I.x1_2.i((V2.a_2) it3, buttonModifier, z, null, buttonColors, null, null, null, null, T.f_2.b(1649227994, new Placeholders(10, summary), $composer), $composer, 805306416, 488);
            I.x1_2.f(null, 0.0F, 0L, $composer, 0, 7);
            L.X0_2 typography2 = I.t2_2.a;
            I.n2_2.b("游玩时长", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) $composer.k(typography2)).m, $composer, 6, 0, 65534);
            String str3 = this.playtimeSource;
            // When playtimeSource is not used, the order is: manual-only mode, then a stored read
            // error, then missing minutes (split by whether a read was ever attempted), then the
            // formatted hours.
            if (e3.l_2.j1(str3)) {
                boolean manualOnly;
                if (xbox2 != null) {
                    manualOnly = W2.k_2.b(xbox2.manualTimeOnly, Boolean.TRUE);
                } else {
                    manualOnly = false;
                }
                if (manualOnly) {
                    str3 = "已选择手动填写此来源时长，后续同步跳过自动时长读取；历史和成就继续更新。";
                } else {
                    String readError = xbox2 != null ? xbox2.statsReadError : null;
                    if (readError != null && !e3.l_2.j1(readError)) {
                        // The error text is followed by whether earlier minutes were kept and then
                        // a retry hint. For example, an error while minutesPlayed is set ends with
                        // the kept-previous-time sentence.
                        str3 = (xbox2 != null ? xbox2.statsReadError : null) + " " + ((xbox2 != null ? xbox2.minutesPlayed : null) != null ? "已保留上次时长。" : "尚未取得时长。") + "可点“补读时长”重试。";
                    } else if ((xbox2 != null ? xbox2.minutesPlayed : null) == null) {
                        if ((xbox2 != null ? xbox2.statsAttemptedAt : null) == null) {
                            str3 = "时长尚未补充，可单独读取。";
                        } else {
                            // A read was attempted but returned no minutes, and the text states
                            // that playtime is not inferred from achievements.
                            str3 = "Xbox 尚未返回该游戏的时长。成就与时长独立读取，不按成就推算时长。";
                        }
                    } else {
                        // This branch is reached only with minutesPlayed non-null, which implies
                        // xbox2 is non-null, so the direct dereference is covered. Minutes are
                        // divided by 60 before being formatted as hours.
                        str3 = StringFormat.formatJoined(AppUtils.formatHoursDefault$default(xbox2.minutesPlayed / 60, false, null, 14), " · 按此来源账号统计；手动修正不受影响。");
                    }
                }
            }
            F0.L_2 bodyStyle3 = ((I.s2_2) $composer.k(typography2)).l;
            I.n2_2.b(str3, null, ((I.d0_2) $composer.k(I.f0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle3, $composer, 0, 0, 65530);
            // Sync also stays disabled in manual-time-only mode, which matches the manual-only
            // playtime text shown above.
            boolean z2 = this.isEnabled && !this.isLocked && !(xbox2 != null && W2.k_2.b(xbox2.manualTimeOnly, Boolean.TRUE));
            X.q_2 buttonModifier2 = c_2.i(companion, buttonHeight, 0.0F, 2);
            I.p_2 buttonColors2 = I.q_2.d(graphics.K_2.d(4278221567L), $composer);
            $composer.V(-803694102);
            V2.c_2 function1 = this.onSync;
            GameSource gameSource = this.account;
            boolean zChanged = $composer.f(function1) | $composer.h(gameSource);
            Object rememberedValue = $composer.L();
            if (zChanged || rememberedValue == empty) {
                rememberedValue = new SourceAction(function1, gameSource, 1);
                $composer.f0(rememberedValue);
            }
            $composer.p(false);
            // Unlike refresh, the sync button uses the shared
            // AchievementCardSingletons.syncButtonContent instead of content built on each call.
            I.x1_2.i((V2.a_2) rememberedValue, buttonModifier2, z2, null, buttonColors2, null, null, null, null, AchievementCardSingletons.syncButtonContent, $composer, 805306416, 488);
            $composer.p(true);
        }
        // I2.A_2.a is returned on both the skipped path and the drawn path.
        return I2.A_2.a;
    }
}
