/*
 * Packs many small composable bodies into one class, with kind choosing the body and target
 * holding that body's captured object. Every branch first tests changedArg and the composer the
 * same way: it runs its body when the low two bits of changedArg are not 2 or composer.C() is
 * false, and otherwise it only calls P(). Most branches draw a single text taken from the label of
 * a typed target. Kind 9 builds a whole legend column, kind 10 picks between two names, and kind 0
 * starts the app root. Each kind is paired with one target type, so a mismatched pair fails at the
 * cast with ClassCastException.
 */
package app.sync;

import I.n2_2;
import I.s2_2;
import I.t2_2;
import I.x1_2;

import com.calvolin.gamenotes.MainActivity;
import com.calvolin.gamenotes.FilterPanelContent;
import com.calvolin.gamenotes.NoteEntry;
import com.calvolin.gamenotes.NoteSummary;
import com.calvolin.gamenotes.NoteDetail;
import com.calvolin.gamenotes.SortOrder;

import app.widgets.Button;
import app.collect.ComposeNodeHelper;
import app.util.AppUtils;
import app.common.AppHelpers;
import app.sync2.BatchEdit;
import app.sync2.EmptyContent;
import app.sync2.SyncPlatform;
import app.sync2.EditionType;
import deals.UpcomingVersion;
import deals.ImportInfo;
import deals.PlatformInfo;
import app.mirilio.MiriLioSnapshot;
import app.mirilio.MiriLioSource;

import java.util.Iterator;

import app.ui.r8;

public final class ContentLambda implements V2.e_2 {
    /**
     * Chooses the branch in k. Values 0 to 13 have their own cases, and any other value falls to
     * the default, which expects a NoteDetail target.
     */
    public final int kind;
    /**
     * Has a different runtime type for each kind, such as MainActivity for 0 or a nullable
     * MiriLioSnapshot for 9. The branch casts it with no check.
     */
    public final Object target;

    public ContentLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                L.p_2 composer = (L.p_2) composerArg;
                // Example: changedArg 6 gives 6 & 3 = 2, so the body is skipped only if
                // composer.C() is true. A value of 1 gives 1, which is not 2, so the body always
                // runs.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    MainActivity mainActivity = (MainActivity) this.target;
                    // Reads the activity's rootPair value and rootState.f() each time this runs,
                    // so the root receives whatever those holders contain at that moment.
                    Button.GameNotesRoot(null, (I2.j_2) mainActivity.rootPair.getValue(), mainActivity.rootState.f(), composer, 0);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            case 1:
                L.p_2 composer2 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.C()) {
                    // Passes field k of the s2_2 that composer2.k(t2_2.a) returns, plus the target
                    // as a composable, to n2_2.a.
                    n2_2.a(((s2_2) composer2.k(t2_2.a)).k, (V2.e_2) this.target, composer2, 0);
                } else {
                    composer2.P();
                }
                return I2.A_2.a;
            case 2:
                L.p_2 composer3 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.C()) {
                    BatchEdit batchEdit = (BatchEdit) this.target;
                    // This text call and the ones in kinds 3 to 7 and 11 to 14 differ only in the
                    // target type whose label they show. All use the same default-argument mask,
                    // 131070.
                    n2_2.b(batchEdit.option.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.P();
                }
                return I2.A_2.a;
            case 3:
                L.p_2 composer4 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer4.C()) {
                    n2_2.b(((SyncPlatform) this.target).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.P();
                }
                return I2.A_2.a;
            case 4:
                L.p_2 composer5 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer5.C()) {
                    n2_2.b(((PlatformInfo) this.target).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.P();
                }
                return I2.A_2.a;
            case 5:
                L.p_2 composer6 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer6.C()) {
                    n2_2.b(((SortOrder) this.target).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.P();
                }
                return I2.A_2.a;
            case 6:
                L.p_2 composer7 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer7.C()) {
                    n2_2.b(((EditionType) this.target).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.P();
                }
                return I2.A_2.a;
            case 7:
                L.p_2 composer8 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer8.C()) {
                    n2_2.b(((EmptyContent) this.target).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.P();
                }
                return I2.A_2.a;
            case 8:
                L.p_2 composer9 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer9.C()) {
                    // Shows a fixed Chinese title and subtitle. The target is the click action, so
                    // kind 8 needs a V2.a_2 target.
                    AppUtils.settingsEntry("个人主页与平台账号", "头像、标题、Nintendo / PlayStation / Steam / Xbox 连接", (V2.a_2) this.target, composer9, 54);
                } else {
                    composer9.P();
                }
                return I2.A_2.a;
            case 9:
                L.p_2 composer10 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer10.C()) {
                    X.n_2 modifier = X.n_2.a;
                    // Starts from the base modifier X.n_2.a and applies the layout helpers with
                    // 1.0f and then 12, which yields the modifier for the outer column.
                    X.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 12);
                    float spacing = 8;
                    // The column's vertical arrangement uses an 8-unit gap, and spacing is reused
                    // for both gaps in the flow call and for the row below.
                    t.v_2 columnPolicy = t.u_2.a(t.k_2.g(spacing), X.b_2.p, composer10, 6);
                    // The key must be captured before Z() opens the node, because the hash check
                    // below compares it against composer.L().
                    int columnKey = composer10.P;
                    L.n0_2 columnLocals = composer10.m();
                    X.q_2 columnModifier = X.a_2.d(composer10, paddedModifier);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer10.Z();
                    // Calls l(nodeFactory) when composer.O is true and i0() otherwise, so exactly
                    // one of the two runs for each node.
                    if (composer10.O) {
                        composer10.l(nodeFactory);
                    } else {
                        composer10.i0();
                    }
                    w0.h_2 setPolicy = w0.j_2.f;
                    L.d_2.Z(composer10, setPolicy, columnPolicy);
                    w0.h_2 setLocals = w0.j_2.e;
                    L.d_2.Z(composer10, setLocals, columnLocals);
                    w0.h_2 setKeyHash = w0.j_2.g;
                    // Updates the composite key hash when composer.O is true, or when W2.k_2.b
                    // reports that the stored value differs from columnKey. Otherwise the existing
                    // hash is left as it is.
                    if (composer10.O || !W2.k_2.b(composer10.L(), Integer.valueOf(columnKey))) {
                        ComposeNodeHelper.updateCompositeKeyHash(columnKey, composer10, columnKey, setKeyHash);
                    }
                    w0.h_2 setModifier = w0.j_2.d;
                    // The modifier is set last, after the policy, the locals and the key hash. The
                    // row below repeats the same order.
                    L.d_2.Z(composer10, setModifier, columnModifier);
                    // Each legend line uses r8.B(11) as its fourth argument and passes 3078 and
                    // mask 131062, unlike the plain label branches, which pass 0 and 131070.
                    n2_2.b("红色条：Switch 系列独占；Switch 清单的双红条：任天堂硬件独占；黄色条：跨平台且 Switch 版有独占要素；灰色条：跨平台。", null, 0L, r8.B(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 3078, 0, 131062);
                    n2_2.b("E：NS2 Edition，可付费或免费升级。1/2：双版本，可能需另购或方式未明。2：有 Switch 2 版本或更新，不表示免费升级。▲：免费更新获得 Switch 2 专属强化。?：版本待确认。", null, 0L, r8.B(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 3078, 0, 131062);
                    // Lays out FilterPanelContent.content with the same 8-unit gaps in both
                    // directions.
                    t.I_2.a(null, t.k_2.g(spacing), t.k_2.g(spacing), 0, 0, null, FilterPanelContent.content, composer10, 1573296, 57);
                    n2_2.b("实体图标下方的 Switch 表示上一代实体版本。限时发行、实体待确认、实体标记待核对以原表为准。", null, 0L, r8.B(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 3078, 0, 131062);
                    // The row reuses the plain base modifier rather than the padded one, so only
                    // the outer column carries the padding.
                    t.j0_2 rowPolicy = t.h0_2.b(t.k_2.g(spacing), X.b_2.m, composer10, 6);
                    int rowKey = composer10.P;
                    L.n0_2 rowLocals = composer10.m();
                    X.q_2 rowModifier = X.a_2.d(composer10, modifier);
                    composer10.Z();
                    if (composer10.O) {
                        composer10.l(nodeFactory);
                    } else {
                        composer10.i0();
                    }
                    L.d_2.Z(composer10, setPolicy, rowPolicy);
                    L.d_2.Z(composer10, setLocals, rowLocals);
                    if (composer10.O || !W2.k_2.b(composer10.L(), Integer.valueOf(rowKey))) {
                        ComposeNodeHelper.updateCompositeKeyHash(rowKey, composer10, rowKey, setKeyHash);
                    }
                    L.d_2.Z(composer10, setModifier, rowModifier);
                    // The V here is matched by p(false), and the following p(true) closes the row
                    // opened by Z() above. Removing one call breaks the pairing.
                    composer10.V(-1096733856);
                    // The order JP, HK, US, EU must match the later Chinese note, which names the
                    // regions in that same order.
                    Iterator iterator = J2.p_2.I0(new String[]{"JP", "HK", "US", "EU"}).iterator();
                    while (iterator.hasNext()) {
                        AppHelpers.showRegionName((String) iterator.next(), composer10, 0);
                    }
                    composer10.p(false);
                    composer10.p(true);
                    n2_2.b("地区依次为日本、香港、美国、欧洲，表示版本发行范围，不代表各地区均支持中文。", null, 0L, r8.B(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 3078, 0, 131062);
                    n2_2.b("中文待确认表示原表尚未确认；未标注不代表不支持中文。价格为原表资料，不是实时优惠；费用、会员条件与地区差异见备注。", null, 0L, r8.B(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 3078, 0, 131062);
                    composer10.V(964476084);
                    // A null snapshot skips the source block, but the group opened with
                    // V(964476084) is still closed by p(false) further down.
                    MiriLioSnapshot snapshot = (MiriLioSnapshot) this.target;
                    if (snapshot != null) {
                        // With a snapshot present, the x1_2.f call comes before the source lines,
                        // and the credit and versionDate are then joined into one line.
                        x1_2.f(null, 0.0f, 0L, composer10, 0, 7);
                        MiriLioSource source = snapshot.source;
                        StringBuilder sb = new StringBuilder();
                        sb.append(source.credit);
                        sb.append(" · 资料版本 ");
                        sb.append(source.versionDate);
                        // This line passes 3072 rather than 3078 as its flag argument, unlike the
                        // fixed legend lines.
                        n2_2.b(sb.toString(), null, 0L, r8.B(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 3072, 0, 131062);
                        n2_2.b("媒体整理，不代表官方信息。", null, 0L, r8.B(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 3078, 0, 131062);
                        composer10.V(964482518);
                        // Adds the date note only when W2.k_2.b reports that grouping matches
                        // "section". Any other grouping leaves the V/p(false) group empty.
                        if (W2.k_2.b(snapshot.grouping, "section")) {
                            n2_2.b("日期可能是版本或更新推出时间。升级费用与条件见备注。", null, 0L, r8.B(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 3078, 0, 131062);
                        }
                        composer10.p(false);
                    }
                    composer10.p(false);
                    // Closes the outer column node, balancing the Z() that opened it. The p(false)
                    // just before it closes the V(964476084) group.
                    composer10.p(true);
                } else {
                    composer10.P();
                }
                return I2.A_2.a;
            case 10:
                L.p_2 composer11 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer11.C()) {
                    UpcomingVersion upcomingVersion = (UpcomingVersion) this.target;
                    String name = upcomingVersion.edition;
                    // Chooses the name to show. Edition is used when it is non-null and e3.l_2.j1
                    // returns false for it, and title is used otherwise. Example: edition "Deluxe"
                    // shows "Deluxe", while a null edition shows the title.
                    if (name != null) {
                        if (e3.l_2.j1(name)) {
                            name = null;
                        }
                        if (name == null) {
                            name = upcomingVersion.title;
                        }
                    } else {
                        name = upcomingVersion.title;
                    }
                    // Unlike the other text calls, this one passes 2 in the fourteenth argument,
                    // with flags 3072 and mask 122878.
                    n2_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composer11, 0, 3072, 122878);
                } else {
                    composer11.P();
                }
                return I2.A_2.a;
            case 11:
                L.p_2 composer12 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer12.C()) {
                    n2_2.b(((ImportInfo) this.target).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.P();
                }
                return I2.A_2.a;
            case 12:
                L.p_2 composer13 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer13.C()) {
                    n2_2.b(((NoteEntry) this.target).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.P();
                }
                return I2.A_2.a;
            case 13:
                L.p_2 composer14 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer14.C()) {
                    n2_2.b(((NoteSummary) this.target).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.P();
                }
                return I2.A_2.a;
            // Catches every kind that is not 0 to 13, so an unexpected kind paired with a
            // non-NoteDetail target throws ClassCastException.
            default:
                L.p_2 composer15 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer15.C()) {
                    n2_2.b(((NoteDetail) this.target).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.P();
                }
                return I2.A_2.a;
        }
    }
}
