/*
 * Supplies small Compose content bodies for dialogs, text fields and buttons. Each shared static
 * instance fixes a kind number, and invoke switches on that number to emit one fixed Chinese text
 * label, one icon, a boxed minus sign, or nothing. Every branch first checks the same changed-bits
 * condition and, when it holds, only calls composer.P(). Instances hold no state beyond kind, so
 * one constant can be reused wherever its content is needed. Numbers without their own case, such
 * as 29 for CUSTOM_TEXT, go to the default branch.
 */
package app.ui;

import I.ColorScheme;
import I.ColorSchemeKt;
import I.IconKt;
import I.TextKt;
import I2.Unit;
import L.ComposerImpl;
import L.d_2;
import L.n0_2;
import V2.Function2;
import W2.Intrinsics;
import X.ComposedModifierKt;
import X.Modifier;
import X.b_2;
import X.n_2;
import app.collect.ComposeNodeHelper;
import app.deals.util.GameRecordUiKt;
import app.keys.GameListUtils;
import app.sync2.LibraryUtils;
import app.util2.AppUtils;
import t.p_2;
import u0.MeasurePolicy;
import w0.ComposeUiNode;
import w0.h_2;
import w0.i_2;
import w0.j_2;

// Composable content lambdas for dialogs and fields, selected by kind.
public final class DialogContent2 implements Function2 {

    /**
     * The constants are numbered 0 to 29 in declaration order. The number, not the field name,
     * picks the branch in invoke, so renumbering a constant changes what it shows.
     */
    public static final DialogContent2 TITLE_LARGE = new DialogContent2(0);
    public static final DialogContent2 TITLE_SMALL = new DialogContent2(1);
    public static final DialogContent2 MINUS_BUTTON = new DialogContent2(2);
    public static final DialogContent2 ADD_CATEGORY = new DialogContent2(3);
    public static final DialogContent2 DELETE_GAME_TYPE = new DialogContent2(4);
    public static final DialogContent2 EMPTY_PLACEHOLDER = new DialogContent2(5);
    public static final DialogContent2 SELECT_GAME = new DialogContent2(6);
    public static final DialogContent2 SEARCH_GAME = new DialogContent2(7);
    public static final DialogContent2 CONFIRM_MERGE = new DialogContent2(8);
    public static final DialogContent2 ADD_ROW = new DialogContent2(9);
    public static final DialogContent2 CUSTOM_ROW = new DialogContent2(10);
    public static final DialogContent2 SEARCH_OR_COMPANY = new DialogContent2(11);
    public static final DialogContent2 CUSTOM_ROW_NAME = new DialogContent2(12);
    public static final DialogContent2 HIDE_ALL_GAMES = new DialogContent2(13);
    public static final DialogContent2 HIDE_NOTE = new DialogContent2(14);
    public static final DialogContent2 SEARCH_GAME_ALT = new DialogContent2(15);
    public static final DialogContent2 HIDE_ALL_TRIAL = new DialogContent2(16);
    public static final DialogContent2 HIDE_TRIAL_NOTE = new DialogContent2(17);
    public static final DialogContent2 UNMERGE = new DialogContent2(18);
    public static final DialogContent2 RESTORE_NOTE = new DialogContent2(19);
    public static final DialogContent2 SEARCH_NAME_HINT = new DialogContent2(20);
    public static final DialogContent2 SEARCH_PLACEHOLDER = new DialogContent2(21);
    public static final DialogContent2 CLEAR_SEARCH = new DialogContent2(22);
    public static final DialogContent2 STEAM_ID = new DialogContent2(23);
    public static final DialogContent2 CONNECT_IMPORT = new DialogContent2(24);
    public static final DialogContent2 DEFAULT_KEEP_NOTE = new DialogContent2(25);
    public static final DialogContent2 OFFICIAL_SITE_CN = new DialogContent2(26);
    public static final DialogContent2 OFFICIAL_SITE_HK = new DialogContent2(27);
    public static final DialogContent2 NPSSO_HINT = new DialogContent2(28);
    public static final DialogContent2 CUSTOM_TEXT = new DialogContent2(29);

    /**
     * Any int is accepted. Values 0 to 28 have their own case, and every other value, negative or
     * above 28, renders the localized default label.
     */
    public final int kind;

    public DialogContent2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        int changed = ((Number) changedObj).intValue();

        // Each case repeats the test (changed & 3) == 2 && composer.C(). With changed = 2 or 6 the
        // low bits are 2, and if composer.C() returns true only composer.P() runs. With changed =
        // 0 or 1 the content is always emitted.
        switch (kind) {
            case 0:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    // Plain label: only the text is set and every other parameter is 0, false or
                    // null. The trailing ints 6, 0, 131070 recur in most literal-label cases.
                    TextKt.b("大标题", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.a;

            case 1:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    TextKt.b("小副标题", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.a;

            case 2:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    // Inlined layout node (box) holding a minus sign.
                    n_2 modifierCompanion = n_2.a;
                    // The box's measure policy comes from p_2.e(b_2.h, false) and is later written
                    // through d_2.Z under the key j_2.f.
                    MeasurePolicy measurePolicy = p_2.e(b_2.h, false);
                    // The hash read from composer.P is compared below with the composer's cached
                    // value to decide whether it has to be written again.
                    int compositeKeyHash = composer.P;
                    n0_2 localMap = composer.m();
                    Modifier materialize = ComposedModifierKt.d(composer, modifierCompanion);
                    ComposeUiNode.c.getClass();
                    i_2 factory = j_2.b;
                    // The steps from composer.Z() through composer.p(true) must stay paired and in
                    // order. factory is handed to composer.l only when composer.O is true;
                    // otherwise composer.i0() runs. The minus text is emitted before the closing
                    // call.
                    composer.Z();
                    if(composer.O) {
                        composer.l(factory);
                    } else composer.i0();

                    d_2.Z(composer, j_2.f, measurePolicy);
                    d_2.Z(composer, j_2.e, localMap);
                    h_2 setCompositeKeyHash = j_2.g;

                    // The hash is written through ComposeNodeHelper.q only when composer.O is true
                    // or the value from composer.L() differs from compositeKeyHash. Otherwise this
                    // is skipped, and only the materialized modifier is written under j_2.d.
                    if(composer.O || !Intrinsics.b(composer.L(), compositeKeyHash)) {
                        ComposeNodeHelper.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);

                    } d_2.Z(composer, j_2.d, materialize);
                    // The minus sign takes its color from field x of the ColorScheme read via
                    // composer.k(ColorSchemeKt.a). GameUtils.packInt(16) fills both the fourth and
                    // the eleventh argument, and the trailing ints become 3078, 6, 130034 instead
                    // of the plain-label values.
                    TextKt.b("−", null, ((ColorScheme) composer.k(ColorSchemeKt.a)).x, GameUtils.packInt(16), null, null, null, 0, null, null, GameUtils.packInt(16), 0, false, 0, 0, null, null, composer, 3078, 6, 130034);
                    composer.p(true);
                }
                return Unit.a;

            case 3:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    TextKt.b("新增分类", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.a;

            case 4:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    TextKt.b("删除游戏类型？", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.a;

            case 5:
                if ((changed & 3) == 2 && composer.C()) {
                    // Kind 5 emits nothing in either branch, so EMPTY_PLACEHOLDER gives empty
                    // content; it still calls composer.P() under the usual condition.
                    composer.P();
                }
                return Unit.a;

            case 6:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    // Icon cases pass 48 and 12 as trailing ints. Here the second argument is 选择游戏
                    // ('select game'), while SEARCH_PLACEHOLDER passes null there and CLEAR_SEARCH
                    // passes 清除搜索.
                    IconKt.b(AppUtils.getUnfoldMoreIcon(), "选择游戏", null, 0, composer, 48, 12);
                }
                return Unit.a;

            case 7:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    // SEARCH_GAME sets 2 in the twelfth and 1 in the fourteenth argument, with
                    // trailing ints 3120 and 120830. SEARCH_GAME_ALT shows the same text but sets
                    // only the 1, with 3072 and 122878.
                    TextKt.b("搜索游戏", null, 0, 0, null, null, null, 0, null, null, 0, 2, false, 1, 0, null, null, composer, 6, 3120, 120830);
                }
                return Unit.a;

            case 8:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    TextKt.b("确认合并？", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.a;

            case 9:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    TextKt.b("添加栏目", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.a;

            case 10:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    // The label states a limit of 40 characters; mode 0 of KeywordFilterCallback
                    // also passes 40 to AppUtils.shouldReplaceText.
                    TextKt.b("自定义栏目（最多 40 字符）", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.a;

            case 11:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    TextKt.b("搜索游戏或公司", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.a;

            case 12:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    TextKt.b("自定义栏目名称", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.a;

            case 13:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    TextKt.b("隐藏全部游戏？", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.a;

            case 14:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    // Note for hiding all games: they leave the home list, statistics and exports,
                    // ratings and short reviews are kept, and they can be restored from the
                    // hidden-games list under filter and sort.
                    TextKt.b("所有游戏将从首页、统计和导出中隐藏，评分与简评会保留。可在“筛选与排序 → 已隐藏的游戏”中恢复，或另行确认永久删除。普通刷新不会取消隐藏。", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.a;

            case 15:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    TextKt.b("搜索游戏", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 1, 0, null, null, composer, 6, 3072, 122878);
                }
                return Unit.a;

            case 16:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    TextKt.b("隐藏全部试玩版？", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.a;

            case 17:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    // This is the only text case that passes a modifier. The long trial-version
                    // note is wrapped by GameListUtils.verticalScroll around c_2.i(n_2.a, 0.0F,
                    // 320, 1), using the value GameListUtils.rememberSavedState(composer) returns,
                    // and its last int is 131068 rather than 131070.
                    TextKt.b("隐藏当前全部标记为试玩版的游戏，包括手动标记和自动识别的记录，不受当前筛选条件影响。评分、简评和同步数据保留，可在“筛选 → 已隐藏的游戏”中恢复。\n\n普通同步不会取消隐藏；以后新增的试玩版需再次执行此操作。", GameListUtils.verticalScroll(androidx.compose.foundation.layout.c_2.i(n_2.a, 0.0F, 320, 1), GameListUtils.rememberSavedState(composer)), 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
                }
                return Unit.a;

            case 18:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    TextKt.b("解除合并？", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.a;

            case 19:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    // Note for undoing a merge: records return to their saved sources with
                    // durations and details kept. If the merged total had been lowered below the
                    // other sources' sum, the cut is spread proportionally so the total never
                    // grows.
                    TextKt.b("按已保存的来源恢复独立记录，保留时长与资料。当前未保存的主卡片草稿不生效。若合并总时长曾调低至小于其他来源合计，按比例分配修正，确保总时长不增加。", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.a;

            case 20:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    TextKt.b("搜索名称、外文名或厂商", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.a;

            case 21:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    IconKt.b(GameRecordUiKt.getSearchIcon(), null, null, 0, composer, 48, 12);
                }
                return Unit.a;

            case 22:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    IconKt.b(GameRecordUiKt.getCloseIcon(), "清除搜索", null, 0, composer, 48, 12);
                }
                return Unit.a;

            case 23:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    TextKt.b("SteamID64", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.a;

            case 24:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    TextKt.b("连接与增量导入", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.a;

            case 25:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    // Note for imports: existing edits are kept by default. Optionally the
                    // platform name and cover can overwrite matched fields, but ratings, comments
                    // and other accounts are not overwritten.
                    TextKt.b("默认保留已有编辑。也可选择用平台名称与封面覆盖匹配字段；评分、评语及其他账号不会被覆盖。", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.a;

            case 26:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    TextKt.b("国行官网（备用）", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.a;

            case 27:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    TextKt.b("香港官网（备用）", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.a;

            case 28:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    TextKt.b("NPSSO / 完整 JSON", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.a;

            default:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    // This is the only branch whose text is not a literal. 自定义 ('custom') goes
                    // through LibraryUtils.localizeLabel first, and the first trailing int is 0
                    // rather than the 6 used by the literal labels.
                    TextKt.b(LibraryUtils.localizeLabel("自定义"), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.a;
        }
    }
}
