/*
 * Renders one of two detail sections for a game record, picked by the section number given at
 * construction. Section 0 shows play status, platform, dates and source accounts; any other value
 * shows edition and purchase information. The sources list is used in both: for the Xbox check in
 * section 0, and with the record to build the purchase entries in the other. Each labelled line
 * goes through GameRecordUiKt.ShowIconLabel, and a missing value either falls back to a dash or
 * drops its line.
 */
package app.ui;

import app.common.AppHelpers;
import app.deals.util.GameRecordUiKt;
import app.sync2.GamePurchase;
import app.sync2.GameRecord;
import app.sync2.GameRecordJsonCodec;
import app.sync2.GameSource;
import app.sync2.MediaKind;
import app.sync2.Platform;
import app.sync2.PlatformUtils;
import app.sync2.PurchaseEditorTarget;
import app.sync2.PurchaseExchangeState;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GameDetailSection implements V2.f_2 {
    public final int section;
    public final GameRecord gameRecord;
    public final List sources;

    public GameDetailSection(GameRecord gameRecord, List list, int i) {
        this.section = i;
        this.gameRecord = gameRecord;
        this.sources = list;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changed) {
        int section = this.section;
        GameRecord gameRecord = this.gameRecord;
        t.w_2 sectionScope = (t.w_2) scope;
        L.p_2 composer = (L.p_2) composerArg;
        int intValue = ((Number) changed).intValue();
        // Section 0 assigns one of the platform hints to this variable, and the other branch
        // reuses it for each purchase line.
        String text = "";
        switch (section) {
            case 0:
                W2.k_2.f(sectionScope, "$this$DetailSection");
                // Skips rendering and only calls composer.P() when flag bit 16 is set, bit 1 is
                // clear and composer.C() is true.
                if ((intValue & 17) != 16 || !composer.C()) {
                    Iterable statuses = (Iterable) gameRecord.playStatuses;
                    composer.V(808543939);
                    Object remembered = composer.L();
                    // The transform is created only when the stored slot equals L.l_2.a and is
                    // saved with f0, so later passes reuse the same MapperLambda(15).
                    if (remembered == L.l_2.a) {
                        remembered = new MapperLambda(15);
                        composer.f0(remembered);
                    }
                    V2.c_2 transform = (V2.c_2) remembered;
                    composer.p(false);
                    // Statuses are joined with "、", and when j1 holds for the joined text a dash
                    // is shown instead.
                    String joined = J2.o_2.A1(statuses, "\u3001", null, null, transform, 30);
                    if (e3.l_2.j1(joined)) {
                        joined = "—";
                    }
                    GameRecordUiKt.ShowIconLabel("游玩状态", joined, composer, 6);
                    GameRecordUiKt.ShowIconLabel("游玩平台", PlatformUtils.describePlatforms(gameRecord, "—"), composer, 6);
                    composer.V(808548637);
                    Platform platform = Platform.XBOX;
                    // The platform hint is shown for Xbox records or when any source is an Xbox one
                    boolean xbox = gameRecord.provider == platform;
                    if (!xbox) {
                        List sources = this.sources;
                        if (!sources.isEmpty()) {
                            Iterator iterator = sources.iterator();
                            // The loop stops at the first Xbox source; with an empty list, only
                            // provider decides.
                            while (iterator.hasNext()) {
                                if (((GameSource) iterator.next()).platform == Platform.XBOX) {
                                    xbox = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (xbox) {
                        // Hint priority: a manual platform wins, then a completionPlatform for
                        // which j1 holds, otherwise the third message. The hint is drawn in the
                        // theme's s colour with its l text style.
                        if (gameRecord.platformManual) {
                            text = "游玩平台由你手动指定，后续同步不会覆盖。";
                        } else if (e3.l_2.j1(gameRecord.completionPlatform)) {
                            text = "Xbox 接口无法确认实际游玩的设备，可点“编辑”手动填写；不会用发售平台或成就版本代替。";
                        } else {
                            text = "保留原有游玩平台，可点“编辑”手动调整；新同步不会用成就版本推断实际设备。";
                        }
                        F0.L_2 style = ((I.s2_2) composer.k(I.t2_2.a)).l;
                        I.n2_2.b(text, null, ((I.d0_2) composer.k(I.f0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                    }
                    composer.p(false);
                    // First and last played always render, using a dash when j1 holds. The finish
                    // date and source accounts lines are left out entirely in that case.
                    String firstPlayed = gameRecord.firstPlayedDate;
                    GameRecordUiKt.ShowIconLabel("首次游玩", e3.l_2.j1(firstPlayed) ? "—" : firstPlayed, composer, 6);
                    composer.V(808568160);
                    String finished = gameRecord.finishedDate;
                    if (!e3.l_2.j1(finished)) {
                        GameRecordUiKt.ShowIconLabel("通关日期", finished, composer, 6);
                    }
                    composer.p(false);
                    // The last-played line reads completionDate.
                    String lastPlayed = gameRecord.completionDate;
                    GameRecordUiKt.ShowIconLabel("最近游玩", e3.l_2.j1(lastPlayed) ? "—" : lastPlayed, composer, 6);
                    String sourceAccounts = gameRecord.sourceAccountNames;
                    if (!e3.l_2.j1(sourceAccounts)) {
                        GameRecordUiKt.ShowIconLabel("来源账号", sourceAccounts, composer, 6);
                    }
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            default:
                W2.k_2.f(sectionScope, "$this$DetailSection");
                if ((intValue & 17) != 16 || !composer.C()) {
                    PurchaseExchangeState exchangeState = AppHelpers.rememberAccountState(composer);
                    GameRecordUiKt.ShowIconLabel("游戏版本", gameRecord.editionType.label, composer, 6);
                    ArrayList arrayList = new ArrayList();
                    // Keeps only purchases that have an amount or a media kind other than UNSET.
                    // An empty result shows the placeholder text and skips the rate note.
                    for (Object item : GameRecordJsonCodec.parsePurchases(gameRecord)) {
                        GamePurchase gamePurchase = (GamePurchase) item;
                        if (!(gamePurchase.amount == null && gamePurchase.media == MediaKind.UNSET)) {
                            arrayList.add(item);
                        }
                    }
                    composer.V(808608806);
                    if (arrayList.isEmpty()) {
                        long fontSize = GameUtils.packInt(15);
                        I.n2_2.b("尚未填写购买信息", null, ((I.d0_2) composer.k(I.f0_2.a)).s, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    }
                    composer.p(false);
                    composer.V(808614752);
                    // Entries with a null index are skipped. The others look up their purchase by
                    // index in a freshly parsed list, so the index must fit within that parsed
                    // purchase list.
                    for (PurchaseEditorTarget purchaseEditorTarget : (ArrayList<PurchaseEditorTarget>) AppUtils.buildSourceEntries(gameRecord, this.sources)) {
                        Number number = purchaseEditorTarget.index;
                        if (number != null) {
                            GamePurchase purchase = (GamePurchase) GameRecordJsonCodec.parsePurchases(gameRecord).get(number.intValue());
                            if (purchase == null) {
                                continue;
                            } else {
                                String amount = purchase.amount;
                                MediaKind media = purchase.media;
                                // This repeats the filter's rule, so no line appears for a
                                // purchase the filter dropped.
                                if (!(amount == null && media == MediaKind.UNSET)) {
                                    String mediaLabel = media.label;
                                    // An UNSET media label becomes null before J0 and the " · "
                                    // join combine it with formatPurchase's text.
                                    if (media == MediaKind.UNSET) {
                                        mediaLabel = null;
                                    }
                                    text = J2.o_2.A1(J2.p_2.J0(new String[]{mediaLabel, exchangeState.formatPurchase(purchase)}), " · ", null, null, null, 62);
                                    GameRecordUiKt.ShowIconLabel(purchaseEditorTarget.label, text, composer, 0);
                                }
                            }
                        }
                    }
                    composer.p(false);
                    if (!arrayList.isEmpty()) {
                        // Note the reference rate only when some amount was converted
                        boolean estimated = false;
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            String formatted = exchangeState.formatPurchase((GamePurchase) it.next());
                            // A formatted amount that U0 finds starting with "≈ " counts as
                            // converted, and the scan stops at the first such amount.
                            if (formatted != null && e3.s_2.U0(formatted, "≈ ", false)) {
                                estimated = true;
                                break;
                            }
                        }
                        if (estimated) {
                            StringBuilder sb = new StringBuilder("按参考汇率估算 · ");
                            // The note is the fixed prefix plus getRatesDate(), followed by
                            // showWidgetPreview(0, composer).
                            sb.append(exchangeState.getRatesDate());
                            I.n2_2.b(sb.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) composer.k(I.t2_2.a)).l, composer, 0, 0, 65534);
                            AppHelpers.showWidgetPreview(0, composer);
                        }
                        return I2.A_2.a;
                    }
                } else {
                    composer.P();
                }
                return I2.A_2.a;
        }
    }
}
