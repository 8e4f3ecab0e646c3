/*
 * One lambda class serving eight composable bodies for a game record's detail page, chosen by
 * mode. They are the title item, a section row, the info labels, three hide/delete/restore button
 * labels, the trophy progress section and the retained text item. Every branch skips rendering
 * when (changed & 17) == 16 and composer.C() is true. Otherwise it reads fields of the same record
 * and emits text or nested content, then returns I2.A_2.a.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.lansavel.PlatformFilterContent;
import main.RecordContent;
import app.sync2.GameRecord;
import app.sync2.GameRecordJsonCodec;
import app.sync2.PlatformUtils;
import app.deals.util.GameRecordUiKt;

public final class DetailItems implements V2.f_2 {

    /**
     * mode selects the branch in i; any value other than 0 to 6 falls into the default
     * hide/restore label.
     */
    public final int mode;

    public final GameRecord record;

    public DetailItems(GameRecord record, int mode) {
        this.mode = mode;
        this.record = record;
    }

    @Override
    public final Object i(Object arg1, Object arg2, Object arg3) {
        switch (this.mode) {
            case 0:
                androidx.compose.foundation.lazy.a_2 lazyitemscope = (androidx.compose.foundation.lazy.a_2) arg1;
                L.p_2 composer = (L.p_2) arg2;
                int changed = ((Number) arg3).intValue();
                W2.k_2.f(lazyitemscope, "$this$item");
                // 17 masks bit 0 and bit 4, so skipping is considered only when bit 0 is clear and
                // bit 4 is set.
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // The title uses the l style and the s colour, read from two composition
                    // locals.
                    String detailTitle = this.record.title;
                    F0.L_2 titleStyle = ((I.s2_2) composer.k(I.t2_2.a)).l;
                    long textColor = ((I.d0_2) composer.k(I.f0_2.a)).s;
                    I.n2_2.b(detailTitle, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                }
                return I2.A_2.a;
            case 1:
                t.w_2 columnscope_4 = (t.w_2) arg1;
                L.p_2 composer_2 = (L.p_2) arg2;
                int changed_2 = ((Number) arg3).intValue();
                W2.k_2.f(columnscope_4, "$this$DetailSection");
                if ((changed_2 & 17) == 16 && composer_2.C()) {
                    composer_2.P();
                } else {
                    // The row content is built from RecordContent in its mode 4 with this record.
                    T.a_2 rowContent = T.f_2.b(-1341529927, new RecordContent(this.record, 4), composer_2);
                    E.i0_2.c(null, rowContent, composer_2, 48, 1);
                }
                return I2.A_2.a;
            case 2:
                t.w_2 columnscope_2 = (t.w_2) arg1;
                L.p_2 composer_4 = (L.p_2) arg2;
                int changed_3 = ((Number) arg3).intValue();
                W2.k_2.f(columnscope_2, "$this$DetailSection");
                if ((changed_3 & 17) == 16 && composer_4.C()) {
                    composer_4.P();
                } else {
                    composer_4.V(808580442);
                    String developer = this.record.developers;
                    // The developer and publisher rows appear only when e3.l_2.j1 returns false
                    // for the field. Each value goes through J2.p_2.u0 and then J2.o_2.A1 with 、
                    // as the separator argument.
                    if (!e3.l_2.j1(developer)) {
                        GameRecordUiKt.ShowIconLabel("开发商", J2.o_2.A1(J2.p_2.u0(developer), "、", null, null, null, 62), composer_4, 6);
                    }
                    composer_4.p(false);
                    composer_4.V(808584410);
                    String publisher = this.record.publishers;
                    if (!e3.l_2.j1(publisher)) {
                        GameRecordUiKt.ShowIconLabel("发行商", J2.o_2.A1(J2.p_2.u0(publisher), "、", null, null, null, 62), composer_4, 6);
                    }
                    composer_4.p(false);
                    // The genre, release date and platform rows are always emitted. When j1 is
                    // true for the computed text, 未分类 or — is shown instead.
                    String genre = J2.o_2.A1(GameRecordJsonCodec.genres(this.record), "、", null, null, null, 62);
                    GameRecordUiKt.ShowIconLabel("游戏分类", e3.l_2.j1(genre) ? "未分类" : genre, composer_4, 6);
                    String releaseDate = this.record.releaseDate;
                    GameRecordUiKt.ShowIconLabel("发售日期", e3.l_2.j1(releaseDate) ? "—" : releaseDate, composer_4, 6);
                    String platform = PlatformUtils.describe(this.record.platforms);
                    String platformLabel = e3.l_2.j1(platform) ? "—" : platform;
                    GameRecordUiKt.ShowIconLabel("发售平台", platformLabel, composer_4, 6);
                }
                return I2.A_2.a;
            case 3:
                t.k0_2 rowscope_4 = (t.k0_2) arg1;
                L.p_2 composer_6 = (L.p_2) arg2;
                int changed_4 = ((Number) arg3).intValue();
                W2.k_2.f(rowscope_4, "$this$TextButton");
                if ((changed_4 & 17) == 16 && composer_6.C()) {
                    composer_6.P();
                } else {
                    // A record with hiddenAt set offers 永久删除, otherwise 隐藏; whether hiddenAt is
                    // present is the only input.
                    String label = this.record.hiddenAt != null ? "永久删除" : "隐藏";
                    I.n2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_6, 0, 0, 131070);
                }
                return I2.A_2.a;
            case 4:
                t.w_2 columnscope_3 = (t.w_2) arg1;
                L.p_2 composer_3 = (L.p_2) arg2;
                int changed_5 = ((Number) arg3).intValue();
                W2.k_2.f(columnscope_3, "$this$DetailSection");
                if ((changed_5 & 17) == 16 && composer_3.C()) {
                    composer_3.P();
                } else {
                    composer_3.V(1908945057);
                    // The click callback is a TitleSection in mode 3. It is rebuilt only when
                    // composer_3.h(record) returns true or the slot is empty, so recompositions
                    // with the same record reuse it.
                    boolean changed_6 = composer_3.h(this.record);
                    Object obj = composer_3.L();
                    if (changed_6 || obj == L.l_2.a) {
                        obj = new TitleSection(this.record, 3);
                        composer_3.f0(obj);
                    }
                    V2.a_2 onClick = (V2.a_2) obj;
                    composer_3.p(false);
                    X.q_2 progressBarModifier = F1.J_2.z(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0F), 8), z.e_2.a);
                    I.s1_2.c(onClick, progressBarModifier, 0L, 0L, 0, 0.0f, null, composer_3, 0, 124);
                    // Example: earnedCount 12 and totalCount 40 produce 已获得 12 / 40 at size 15.
                    String progressText = "已获得 " + this.record.earnedCount + " / " + this.record.totalCount;
                    long textSize = GameUtils.sp(15);
                    long textColor_2 = ((I.d0_2) composer_3.k(I.f0_2.a)).s;
                    I.n2_2.b(progressText, null, textColor_2, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_3, 3072, 0, 131058);
                    // Four fixed pairs of label, count and resource id, in platinum, gold, silver
                    // and bronze order; the content below receives them in this order.
                    Iterable platformData = J2.p_2.I0(new I2.p_2[]{new I2.p_2("白金", this.record.platinumCount, 2131034152), new I2.p_2("金", this.record.goldCount, 2131034151), new I2.p_2("银", this.record.silverCount, 2131034153), new I2.p_2("铜", this.record.bronzeCount, 2131034150)});
                    R0.b_2 density = (R0.b_2) composer_3.k(x0.g0_2.f);
                    F0.J_2 textMeasurer = o0.c_2.L(composer_3);
                    F0.L_2 textStyle = F0.L_2.a((F0.L_2) composer_3.k(I.n2_2.a), 0L, 0L, K0.k_2.i, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    R0.e_2 initialWidth = new R0.e_2(42);
                    // Chip width: widest count label plus padding, never below the initial width
                    Iterator iterator = platformData.iterator();
                    // The list always holds four pairs, so this exception cannot be thrown here.
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    // Each count is measured as its decimal string, and the upper 32 bits of the
                    // result's c field are kept; the loop keeps the largest.
                    int baseWidth = (int) (F0.J_2.a(textMeasurer, String.valueOf(((Number) ((I2.p_2) iterator.next()).e).intValue()), textStyle, 1, 996).c >> 32);
                    while (iterator.hasNext()) {
                        int textWidth = (int) (F0.J_2.a(textMeasurer, String.valueOf(((Number) ((I2.p_2) iterator.next()).e).intValue()), textStyle, 1, 996).c >> 32);
                        if (baseWidth < textWidth) {
                            baseWidth = textWidth;
                        }
                    }
                    // Example: if m0 gives 25 for the widest count, 25 + 12 = 37 stays under 42,
                    // so 42 is used. A result of 35 gives 47, which wins.
                    float iconsWidth = density.m0(baseWidth) + 12;
                    R0.e_2 chipMinWidth = (R0.e_2) L2.a_2.U(initialWidth, new R0.e_2(iconsWidth));
                    X.q_2 columnModifier = androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0F);
                    // The chosen width's d value and the pair list are passed to
                    // PlatformFilterContent in its mode 1.
                    T.a_2 detailContent = T.f_2.b(-1038555752, new PlatformFilterContent(chipMinWidth.d, platformData, 1), composer_3);
                    t.d_2.a(columnModifier, null, false, detailContent, composer_3, 3078, 6);
                }
                return I2.A_2.a;
            case 5:
                t.k0_2 rowscope_3 = (t.k0_2) arg1;
                L.p_2 composer_5 = (L.p_2) arg2;
                int changed_7 = ((Number) arg3).intValue();
                W2.k_2.f(rowscope_3, "$this$TextButton");
                if ((changed_7 & 17) == 16 && composer_5.C()) {
                    composer_5.P();
                } else {
                    // Mode 5 and the default branch pick the same 隐藏/恢复 label from hiddenAt. Mode
                    // 5 adds size 13 and a K0.k_2.h argument; the default passes neither.
                    String label_2 = this.record.hiddenAt == null ? "隐藏" : "恢复";
                    I.n2_2.b(label_2, null, 0L, GameUtils.sp(13), null, K0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_5, 199680, 0, 131030);
                }
                return I2.A_2.a;
            case 6:
                androidx.compose.foundation.lazy.a_2 lazyitemscope_2 = (androidx.compose.foundation.lazy.a_2) arg1;
                L.p_2 composer_7 = (L.p_2) arg2;
                int changed_8 = ((Number) arg3).intValue();
                W2.k_2.f(lazyitemscope_2, "$this$item");
                if ((changed_8 & 17) == 16 && composer_7.C()) {
                    composer_7.P();
                } else {
                    // The retained value is prefixed with 保留： and rendered with the k style from
                    // the t2 composition local.
                    I.n2_2.b("保留：" + this.record.retained, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, ((I.s2_2) composer_7.k(I.t2_2.a)).k, composer_7, 0, 3120, 55294);
                }
                return I2.A_2.a;
            default:
                t.k0_2 rowscope_2 = (t.k0_2) arg1;
                L.p_2 composer_8 = (L.p_2) arg2;
                int changed_9 = ((Number) arg3).intValue();
                W2.k_2.f(rowscope_2, "$this$TextButton");
                if ((changed_9 & 17) == 16 && composer_8.C()) {
                    composer_8.P();
                } else {
                    String label_3 = this.record.hiddenAt == null ? "隐藏" : "恢复";
                    I.n2_2.b(label_3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_8, 0, 0, 131070);
                }
                return I2.A_2.a;
        }
    }
}
