/*
 * Supplies the content for seventeen named instances, each differing only by its index, and
 * renders that content when k is called with a composer and an integer of changed flags. k
 * switches on index, and every case follows one pattern: it either emits one element or calls
 * composer.P(), then returns I2.A_2.a. Most elements are a text through I.n2_2.b or an icon
 * through I.u0_2.b. Only case 8 builds a containing layout node around its text. Index 17 and any
 * value outside 0 to 17 have no named instance and are reached only through the public
 * constructor.
 */
package app.ui;

import app.collect.ComposeNodeHelper;
import app.deals.util.GameRecordUiKt;
import app.input.StringFormat;
import app.sync2.LibraryUtils;
import app.util2.AppUtils;

/**
 * Composable lambda bodies for the deals screens and dialogs, chosen by {@link #index}.
 */
public final class DealsDialogAction implements V2.e_2 {
    /**
     * Each named instance carries no state beyond its index, so one object can be handed to
     * several call sites. The names run 0 to 16 and must stay aligned with the case numbers in k.
     */
    public static final DealsDialogAction platformNameDialog = new DealsDialogAction(0);
    public static final DealsDialogAction editOperationDialog = new DealsDialogAction(1);
    public static final DealsDialogAction cancelButton = new DealsDialogAction(2);
    public static final DealsDialogAction redoButton = new DealsDialogAction(3);
    public static final DealsDialogAction quantityLabel = new DealsDialogAction(4);
    public static final DealsDialogAction durationLabel = new DealsDialogAction(5);
    public static final DealsDialogAction steamGridApiKeyLabel = new DealsDialogAction(6);
    public static final DealsDialogAction restoreOriginalCoverDialog = new DealsDialogAction(7);
    public static final DealsDialogAction defaultBackgroundPanel = new DealsDialogAction(8);
    public static final DealsDialogAction pendingSalesNotice = new DealsDialogAction(9);
    public static final DealsDialogAction storeSnapshotNotice = new DealsDialogAction(10);
    public static final DealsDialogAction pendingSaleButton = new DealsDialogAction(11);
    public static final DealsDialogAction searchPendingGames = new DealsDialogAction(12);
    public static final DealsDialogAction exitXboxPrompt = new DealsDialogAction(13);
    public static final DealsDialogAction clearSearchButton = new DealsDialogAction(14);
    public static final DealsDialogAction exitXboxConnection = new DealsDialogAction(15);
    public static final DealsDialogAction deleteLoginCredential = new DealsDialogAction(16);
    /**
     * Fixed at construction and read only by the switch in k; any value other than 0 to 17 falls
     * to default.
     */
    public final int index;

    public DealsDialogAction(int i) {
        this.index = i;
    }

    /**
     * Both arguments are cast without checks, so composerValue must be an L.p_2 and changedValue a
     * Number, or a ClassCastException is thrown; a null changedValue throws a NullPointerException
     * at intValue.
     */
    @Override
    public final Object k(Object composerValue, Object changedValue) {
        L.p_2 composer = (L.p_2) composerValue;
        int changed = ((Number) changedValue).intValue();
        // Each case only skips its content when nothing changed and the composer allows skipping.
        switch (this.index) {
            case 0:
                // Only the low two bits of changed matter here. 6 (binary 110) masks to 2, so
                // composer.C() decides, while 1 or 3 mask to 1 or 3 and always emit.
                if ((changed & 3) != 2 || !composer.C()) {
                    // Unlike the fixed labels below, this text goes through
                    // LibraryUtils.localizeLabel first and passes 0 rather than 6 as the first
                    // trailing flag.
                    I.n2_2.b(LibraryUtils.localizeLabel("输入平台名称"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            case 1:
                if ((changed & 3) != 2 || !composer.C()) {
                    // Icon with a content description string; cases 1, 13 and 14 all pass the same
                    // trailing 48 and 12.
                    I.u0_2.b(AppUtils.getMoreVertIcon(), "编辑操作", null, 0L, composer, 48, 12);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            case 2:
                if ((changed & 3) != 2 || !composer.C()) {
                    I.n2_2.b("撤销", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            case 3:
                if ((changed & 3) != 2 || !composer.C()) {
                    I.n2_2.b("重做", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            case 4:
                if ((changed & 3) != 2 || !composer.C()) {
                    // This label and the duration label pass 1 as the fourteenth argument, and
                    // 3456 and 118782 at the end, where the other labels pass 0, 0 and 131070.
                    I.n2_2.b("数量", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 6, 3456, 118782);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            case 5:
                if ((changed & 3) != 2 || !composer.C()) {
                    I.n2_2.b("时长", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 6, 3456, 118782);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            case 6:
                if ((changed & 3) != 2 || !composer.C()) {
                    I.n2_2.b("SteamGridDB API Key", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            case 7:
                if ((changed & 3) != 2 || !composer.C()) {
                    I.n2_2.b("恢复选中的原始封面？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            case 8:
                if ((changed & 3) != 2 || !composer.C()) {
                    // Full-width box holding the default background label
                    X.q_2 fillWidth = androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0f);
                    X.q_2 boxModifier = androidx.compose.foundation.layout.c_2.i(fillWidth, 100, 0.0f, 2);
                    u0.H_2 measurePolicy = t.p_2.e(X.b_2.h, false);
                    // The key hash, the local map and the materialized modifier are all read
                    // before composer.Z() is called, and they are written into the node only after
                    // it has been created or reused below.
                    int compositeKeyHash = composer.P;
                    L.n0_2 localMap = composer.m();
                    X.q_2 materialized = X.a_2.d(composer, boxModifier);
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer.Z();
                    // When composer.O is true a new node is made from nodeFactory; otherwise
                    // composer.i0() is called and the factory goes unused.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, w0.j_2.f, measurePolicy);
                    L.d_2.Z(composer, w0.j_2.e, localMap);
                    w0.h_2 keyHashSetter = w0.j_2.g;
                    // The key hash is written on the O path, or when composer.L() differs from the
                    // captured hash as judged by W2.k_2.b; an unchanged stored hash skips the
                    // write.
                    if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(compositeKeyHash))) {
                        ComposeNodeHelper.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                    }
                    // The materialized modifier is set last, after the measure policy, the local
                    // map and the key hash.
                    L.d_2.Z(composer, w0.j_2.d, materialized);
                    // The third argument comes from the s field of composer.k(I.f0_2.a) cast to
                    // I.d0_2 and replaces the 0L the other labels pass; 131066 replaces 131070 at
                    // the end to match.
                    I.n2_2.b("默认背景", null, ((I.d0_2) composer.k(I.f0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                    // Placed after the label so the text is emitted between the composer.Z() call
                    // above and this call.
                    composer.p(true);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            case 9:
                if ((changed & 3) != 2 || !composer.C()) {
                    I.n2_2.b("待发售数据说明", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            case 10:
                if ((changed & 3) != 2 || !composer.C()) {
                    // One long notice passed as a single literal, not routed through
                    // LibraryUtils.localizeLabel as case 0 is, so wording changes are made here.
                    I.n2_2.b("使用公开的 Nintendo Switch 2 与 PlayStation 5 港、日、美区商店快照。价格、币种与发售日期以官方商品页为准；人民币仅供参考。仅公布年份或季节的日期不会被伪装成具体日期。轻点卡片打开官网，长按加入倒计时列表，收藏后不会自动加入桌面预览。页面不会读取玩家账号凭证或游戏库。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            case 11:
                if ((changed & 3) != 2 || !composer.C()) {
                    I.n2_2.b("待发售", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            case 12:
                if ((changed & 3) != 2 || !composer.C()) {
                    I.n2_2.b("搜索待发售游戏", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            case 13:
                if ((changed & 3) != 2 || !composer.C()) {
                    // Icon passed with a null description, unlike cases 1 and 14.
                    I.u0_2.b(GameRecordUiKt.getSearchIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            case 14:
                if ((changed & 3) != 2 || !composer.C()) {
                    I.u0_2.b(GameRecordUiKt.getCloseIcon(), "清除搜索", null, 0L, composer, 48, 12);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            case 15:
                if ((changed & 3) != 2 || !composer.C()) {
                    I.n2_2.b("退出 Xbox 连接", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            case 16:
                if ((changed & 3) != 2 || !composer.C()) {
                    I.n2_2.b("删除此账号在本机的登录凭证，保留已导入的游戏、时长和个人编辑。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            case 17:
                if ((changed & 3) != 2 || !composer.C()) {
                    // The number 20 is handed to StringFormat.concat together with the text before
                    // and after it. Like case 0, this case passes 0 rather than 6 as the first
                    // trailing flag.
                    I.n2_2.b(StringFormat.concat(20, "最多 ", " 个中文或 40 个英文字符（混合折算）"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            default:
                // Covers index 18 and above and every negative index, all rendering the same label
                // built from 80 and its two text pieces.
                if ((changed & 3) != 2 || !composer.C()) {
                    I.n2_2.b(StringFormat.concat(80, "最多 40 个中文或 ", " 个英文字符"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
        }
    }
}
