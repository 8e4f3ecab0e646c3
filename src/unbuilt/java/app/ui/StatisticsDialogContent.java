/*
 * Renders a statistics dialog body in one of two modes chosen by dataState. With a null value it
 * shows a scrollable overview. That overview holds a card of totals from summary, a currency
 * selector when spentByPlatform has several keys, an optional currency note, one card per
 * MetricSection, a status message, and a report button wired to ReportAction. With a value, its d
 * component names a section and its e component a label. The games are filtered to entries
 * matching that label and listed under a title bar showing the label. The section callbacks from
 * SectionActions receive dataState.
 */
package app.ui;

import android.content.Context;

import app.data.AppSettings;
import app.data.FilterState;
import app.data.Game;
import app.data.GameCategories;
import app.data.GamePlatforms;
import app.data.MetricSection;
import app.data.SectionActions;
import app.data.StatisticsCalculator;
import app.data.StatisticsSummary;
import app.data.StatusRecord;
import app.data.TextNormalizer;
import app.lists.GameListContent;
import app.report.ReportAction;
import app.report.ReportLambdas;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class StatisticsDialogContent implements V2.f_2 {
    public final List games;
    public final V2.a_2 onBackClick;
    public final FilterState filterState;
    public final V2.c_2 onItemClick;
    public final V2.a_2 onRefresh;
    /**
     * It has two effects: when false, the overview starts with I.s1_2.d, and the report button can
     * be enabled only when it is true.
     */
    public final boolean showDivider;
    /**
     * Holds the currency key. It selects the spentByPlatform entry shown in the overview, is
     * appended to the plain amount, drives the selector, and is handed to ReportAction.
     */
    public final L.c0_2 selectedKey;
    public final m3.e_2 repository;
    public final Context context;
    public final ArrayList selectedTags;
    public final String sectionName;
    public final String emptyText;
    public final AppSettings settings;
    public final L.c0_2 dataState;
    public final StatisticsSummary summary;
    public final Map spentByPlatform;
    public final List metrics;
    public final L.c0_2 currencyState;
    public final List categories;
    /**
     * A single Boolean holder read by every metric card, so all cards receive the same isExpanded
     * value. ReportAction also receives it.
     */
    public final L.c0_2 expanded;
    public final L.c0_2 message;
    public final L.c0_2 isRefreshing;

    public StatisticsDialogContent(List games, V2.a_2 onBackClick, FilterState filterState, V2.c_2 onItemClick, V2.a_2 onRefresh, boolean showDivider, L.c0_2 selectedKey, m3.e_2 repository, Context context, ArrayList selectedTags, String sectionName, String emptyText, AppSettings settings, L.c0_2 dataState, StatisticsSummary summary, Map spentByPlatform, List metrics, L.c0_2 currencyState, List categories, L.c0_2 expanded, L.c0_2 message, L.c0_2 isRefreshing) {
        this.games = games;
        this.onBackClick = onBackClick;
        this.filterState = filterState;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.showDivider = showDivider;
        this.selectedKey = selectedKey;
        this.repository = repository;
        this.context = context;
        this.selectedTags = selectedTags;
        this.sectionName = sectionName;
        this.emptyText = emptyText;
        this.settings = settings;
        this.dataState = dataState;
        this.summary = summary;
        this.spentByPlatform = spentByPlatform;
        this.metrics = metrics;
        this.currencyState = currencyState;
        this.categories = categories;
        this.expanded = expanded;
        this.message = message;
        this.isRefreshing = isRefreshing;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        t.w_2 columnScope = (t.w_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int changedMask = ((Number) obj3).intValue();
        W2.k_2.f(columnScope, "$this$IOSFullScreenDialog");
        // 4 or 2 is added from composer.f(columnScope) only when neither bit valued 6 is set. For
        // example, mask 0 becomes 4 or 2, while mask 4 is kept as it is.
        int dirty = (changedMask & 6) == 0 ? changedMask | (composer.f(columnScope) ? 4 : 2) : changedMask;
        // 19 is 16+2+1, and only the pattern 18 takes the short path. For example, dirty 20 gives
        // 20 & 19 = 16 and renders fully.
        if ((dirty & 19) == 18 && composer.C()) {
            composer.P();
        } else {
            L.W0_2 dataState = this.dataState;
            I2.j_2 selection = (I2.j_2) dataState.getValue();
            composer.V(-1628964978);
            L.W_2 empty = L.l_2.a;
            X.n_2 modifier = X.n_2.a;
            FilterState filterState = this.filterState;
            // A null value selects the overview. Otherwise the value's d and e components become
            // the section and label used for filtering.
            if (selection == null) {
                // The overview path closes the composer.V(-1628964978) group at once. The list
                // path closes it only after the matches are settled.
                composer.p(false);
                app.meltebex.G0_2 scrollState = o0.c_2.K(composer);
                V2.a_2 scrollAction = H3.l_2.v0(scrollState, composer);
                DialogBars.topBar("统计报告", this.onRefresh, true, null, null, false, scrollAction, composer, 390, 56);
                X.q_2 scrollModifier = o0.c_2.T(androidx.compose.foundation.layout.c_2.e(t.w_2.c(columnScope, modifier), 1.0f), scrollState);
                // Used for both the content's side padding and the button's horizontal padding, so
                // changing it moves both.
                float horizontalPadding = 18;
                X.q_2 contentModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.l(scrollModifier, horizontalPadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24, 7);
                t.v_2 columnPolicy = t.u_2.a(t.k_2.g(16), X.b_2.p, composer, 6);
                int compoundKeyHash = composer.P;
                L.n0_2 localMap = composer.m();
                X.q_2 materializedModifier = X.a_2.d(composer, contentModifier);
                w0.k_2.c.getClass();
                w0.i_2 nodeFactory = w0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                L.d_2.Z(composer, w0.j_2.f, columnPolicy);
                L.d_2.Z(composer, w0.j_2.e, localMap);
                w0.h_2 setCompoundHash = w0.j_2.g;
                if (composer.O || !W2.k_2.b(composer.L(), compoundKeyHash)) {
                    k.s_2.q(compoundKeyHash, composer, compoundKeyHash, setCompoundHash);
                }
                L.d_2.Z(composer, w0.j_2.d, materializedModifier);
                composer.V(-2064555515);
                boolean showDivider = this.showDivider;
                if (!showDivider) {
                    I.s1_2.d(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
                }
                composer.p(false);
                I.n2_2.b("总览", androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 6, 0.0f, 0.0f, 13), 0L, StatisticsUi.spFromInt(22), null, K0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131028);
                StatisticsSummary summary = this.summary;
                String gameCountText = A.j0_2.k(new StringBuilder(), summary.gameCount, " 款");
                I2.j_2 gameCountRow = new I2.j_2("游戏总数", gameCountText);
                // When playTimePartial is set, the label variant marked as covering only known
                // durations is used.
                String playTimeLabel = summary.playTimePartial ? "总游玩时长（已知部分）" : "总游玩时长";
                boolean detailedPlayTime = summary.detailedPlayTime;
                String playTimeText = J2.p_2.m0(summary.totalPlayTime, detailedPlayTime, null, 12);
                I2.j_2 playTimeRow = new I2.j_2(playTimeLabel, playTimeText);
                String completedText = A.j0_2.k(new StringBuilder(), summary.completedCount, " 款");
                I2.j_2 completedRow = new I2.j_2("已通关", completedText);
                L.W0_2 selectedKey = this.selectedKey;
                String currency = (String) selectedKey.getValue();
                Map spentByPlatform = this.spentByPlatform;
                // Map.get yields null for a currency key that is absent from spentByPlatform, and
                // that leads to the "未填写" placeholder.
                BigDecimal spent = (BigDecimal) spentByPlatform.get(currency);
                L.W0_2 currencyState = this.currencyState;
                String spentText;
                if (spent != null) {
                    // With conversion on, the text is "≈ " followed by H3.d_2.e0(spent, key).
                    // Otherwise the amount is printed plainly with the key.
                    if (((StatisticsUiState) currencyState.getValue()).currencyConfig.convertCurrency) {
                        spentText = A.j0_2.t("≈ ", H3.d_2.e0(spent, (String) selectedKey.getValue()));
                    } else {
                        BigDecimal plainAmount;
                        // Zero becomes a BigDecimal with scale 0, so toPlainString prints "0".
                        // Other values are stripped: 59.900 becomes 59.9, and 1.20E+3 prints as
                        // 1200.
                        if (spent.signum() == 0) {
                            BigInteger zero = BigInteger.ZERO;
                            plainAmount = new BigDecimal(zero, 0);
                        } else {
                            plainAmount = spent.stripTrailingZeros();
                        }
                        spentText = plainAmount.toPlainString() + " " + (String) selectedKey.getValue();
                    }
                    if (spentText == null) {
                        spentText = "未填写";
                    }
                } else {
                    spentText = "未填写";
                }
                // The four rows keep this order and are drawn by CardContents inside the card
                // below.
                List overviewRows = J2.p_2.I0(new I2.j_2[]{gameCountRow, playTimeRow, completedRow, new I2.j_2("已记录花费", spentText)});
                t.d_2.a(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), null, false, T.f_2.b(-1323727631, new CardContents(8, overviewRows), composer), composer, 3078, 6);
                composer.V(-2064500271);
                // The selector appears only when spentByPlatform has at least two entries. With
                // one entry, selectedKey cannot be switched from here.
                if (spentByPlatform.size() > 1) {
                    t.I_2.a(null, t.k_2.g(8), null, 0, 0, null, T.f_2.b(346592786, new SelectorContents(9, spentByPlatform, selectedKey), composer), composer, 1572912, 61);
                }
                composer.p(false);
                // The note comes from the current currencyNotes and currencyConfig. A value for
                // which e3.l_2.j1 is true is treated as no note.
                String note = ((StatisticsUiState) currencyState.getValue()).currencyNotes.noteFor(((StatisticsUiState) currencyState.getValue()).currencyConfig);
                if (e3.l_2.j1(note)) {
                    note = null;
                }
                composer.V(-2064491017);
                if (note != null) {
                    I.n2_2.b(note, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) composer.k(I.t2_2.a)).l, composer, 0, 0, 65534);
                }
                composer.p(false);
                composer.V(-2064487815);
                // f.a_2.i is emitted under the same convertCurrency flag that produced the "≈ "
                // spent text.
                if (((StatisticsUiState) currencyState.getValue()).currencyConfig.convertCurrency) {
                    f.a_2.i(0, composer);
                }
                composer.p(false);
                composer.V(-2064485058);
                // this.expanded is assigned on each pass and once more when the iterator runs out.
                // That final assignment is why expanded is set for ReportAction even when metrics
                // is empty.
                Iterator iterator = this.metrics.iterator();
                L.c0_2 expanded;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    expanded = this.expanded;
                    if (!hasNext) {
                        break;
                    }
                    MetricSection section = (MetricSection) iterator.next();
                    boolean isExpanded = (Boolean) expanded.getValue();
                    composer.V(1547000564);
                    // The toggle is built with StateActions(20, expanded) only when composer.L()
                    // yields the sentinel. Nothing is compared before reuse.
                    Object toggle = composer.L();
                    if (toggle == empty) {
                        toggle = new StateActions(20, expanded);
                        composer.f0(toggle);
                    }
                    V2.c_2 onToggle = (V2.c_2) toggle;
                    composer.p(false);
                    composer.V(-2064480578);
                    String title = section.title;
                    List sections = StatisticsCalculator.sectionList;
                    V2.c_2 onSectionItemClick;
                    // Only these four section titles get an item callback, and they are exactly
                    // the four cases the filtered-list switch handles. Every other title passes
                    // null.
                    if (J2.I_2.u0(new String[]{"各平台游戏数量", "游戏状态", "游戏分类", "开发商"}).contains(title)) {
                        composer.V(1547003689);
                        boolean sectionChanged = composer.h(section);
                        Object sectionAction = composer.L();
                        if (sectionChanged || sectionAction == empty) {
                            // The callback is rebuilt when composer.h reports the section changed,
                            // and it captures dataState together with the section.
                            sectionAction = new SectionActions(14, section, dataState);
                            composer.f0(sectionAction);
                        }
                        onSectionItemClick = (V2.c_2) sectionAction;
                        composer.p(false);
                    } else {
                        onSectionItemClick = null;
                    }
                    composer.p(false);
                    StatisticsUi.metricSectionCard(section, this.categories, isExpanded, onToggle, onSectionItemClick, composer, 3072);
                }
                composer.p(false);
                composer.p(true);
                composer.V(-1628850883);
                L.W0_2 message = this.message;
                // The message row is skipped when e3.l_2.j1 is true for the message value.
                if (!e3.l_2.j1((String) message.getValue())) {
                    String messageText = (String) message.getValue();
                    X.q_2 messageModifier = androidx.compose.foundation.layout.a_2.l(modifier, 20, 0.0f, 2);
                    long messageColor;
                    // When e3.s_2.U0(message, "已", false) holds, the row uses color field a.
                    // Otherwise it uses field w.
                    if (e3.s_2.U0((String) message.getValue(), "已", false)) {
                        composer.V(-1628846457);
                        messageColor = ((I.d0_2) composer.k(I.f0_2.a)).a;
                        composer.p(false);
                    } else {
                        composer.V(-1628845211);
                        messageColor = ((I.d0_2) composer.k(I.f0_2.a)).w;
                        composer.p(false);
                    }
                    I.n2_2.b(messageText, messageModifier, messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                }
                composer.p(false);
                L.c0_2 isRefreshing = this.isRefreshing;
                // The button is enabled only when no refresh is running and showDivider is true.
                // For example, while isRefreshing is true it stays disabled.
                boolean enabled = !(Boolean) isRefreshing.getValue() && showDivider;
                X.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), horizontalPadding, 10), 50, 0.0f, 2);
                composer.V(-1628842137);
                boolean scopeChanged;
                // Bits 2, 4 and 8 of dirty must equal exactly 4, the value added when
                // composer.f(columnScope) was true. For example, dirty 4 or 5 qualifies, while
                // dirty 2 does not.
                if ((dirty & 0xe) == 4) {
                    scopeChanged = true;
                } else {
                    scopeChanged = false;
                }
                boolean keyChanged = composer.f(selectedKey) | scopeChanged;
                m3.e_2 repository = this.repository;
                boolean contextChanged = keyChanged | composer.h(repository) | composer.h(this.context);
                ArrayList selectedTags = this.selectedTags;
                boolean tagsChanged = contextChanged | composer.h(selectedTags);
                // ReportAction is rebuilt when any compared input changes. isRefreshing, message
                // and expanded are captured but never compared.
                boolean invalid = composer.f(filterState) | tagsChanged | composer.f(this.sectionName) | composer.f(this.emptyText) | composer.h(this.settings);
                Object onClick = composer.L();
                if (invalid || onClick == empty) {
                    onClick = new ReportAction(columnScope, repository, this.isRefreshing, this.message, this.selectedKey, expanded, this.context, this.filterState, selectedTags, this.sectionName, this.emptyText, this.settings);
                    composer.f0(onClick);
                }
                V2.a_2 onClickAction = (V2.a_2) onClick;
                composer.p(false);
                I.x1_2.b(onClickAction, buttonModifier, enabled, null, null, null, null, null, null, T.f_2.b(-1539544555, new ReportLambdas(20, isRefreshing), composer), composer, 805306416, 504);
            } else {
                // The same listState object goes to H3.l_2.w0 for the title bar action and to the
                // list below.
                u.t_2 listState = u.w_2.a(composer);
                composer.V(-1628962410);
                List games = this.games;
                // Matches are recomputed only when games or selection reports a change or the slot
                // holds the sentinel. Otherwise the earlier list is reused.
                boolean changed = composer.f(games) | composer.f(selection);
                Object matches = composer.L();
                // label is read outside the recompute block because it also becomes the title bar
                // text when the cached matches are kept.
                Object label = selection.e;
                if (changed || matches == empty) {
                    String section = (String) selection.d;
                    String labelText = (String) label;
                    List sections = StatisticsCalculator.sectionList;
                    W2.k_2.f(games, "games");
                    W2.k_2.f(section, "section");
                    W2.k_2.f(labelText, "label");
                    // Every case filters the result of StatisticsCalculator.prepareGames rather
                    // than the raw games list.
                    ArrayList candidates = StatisticsCalculator.prepareGames(games);
                    ArrayList filtered;
                    // A String switch compares with equals, so only these four exact titles
                    // filter. Any other section yields J2.w_2.d.
                    switch (section) {
                        case "开发商":
                            filtered = new ArrayList<>();
                            matches = filtered;
                            for (Object candidate : candidates) {
                                // A game matches when any of its developer names equals the label
                                // after TextNormalizer.normalize on both sides. The break stops at
                                // the first hit, so each game is added at most once.
                                ArrayList developers = J2.p_2.u0(((Game) candidate).developer);
                                if (!developers.isEmpty()) {
                                    Iterator it = developers.iterator();
                                    while (it.hasNext()) {
                                        if (TextNormalizer.normalize((String) it.next()).equals(TextNormalizer.normalize(labelText))) {
                                            filtered.add(candidate);
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        case "游戏分类": {
                            // Categories from all candidates are gathered first, because
                            // fallbackLabel is computed from that combined list through F1.J_2.y
                            // and J2.D_2.V.
                            ArrayList allCategories = new ArrayList<>();
                            for (Game game : (ArrayList<Game>) candidates) {
                                J2.u_2.j1(allCategories, GameCategories.categoriesOf(game));
                            }
                            String fallbackLabel = (String) J2.D_2.V("", F1.J_2.y(allCategories));
                            ArrayList categoryMatches = new ArrayList<>();
                            for (Object candidate : candidates) {
                                ArrayList gameCategories = GameCategories.categoriesOf((Game) candidate);
                                boolean matched;
                                // A label equal to fallbackLabel selects games whose category list
                                // is empty, instead of comparing names.
                                if (labelText.equals(fallbackLabel)) {
                                    matched = gameCategories.isEmpty();
                                } else {
                                    matched = false;
                                    Iterator it = gameCategories.iterator();
                                    while (it.hasNext()) {
                                        if (TextNormalizer.normalize((String) it.next()).equals(TextNormalizer.normalize(labelText))) {
                                            matched = true;
                                            break;
                                        }
                                    }
                                }
                                if (matched) {
                                    categoryMatches.add(candidate);
                                }
                            }
                            matches = categoryMatches;
                            break;
                        }
                        case "游戏状态":
                            filtered = new ArrayList<>();
                            matches = filtered;
                            for (Object candidate : candidates) {
                                // An empty history collection is skipped early. Status values are
                                // compared with plain equals, without the normalization the other
                                // sections apply.
                                Iterable history = (Iterable) ((Game) candidate).statusHistory;
                                if (history instanceof Collection && ((Collection) history).isEmpty()) {
                                    continue;
                                }
                                for (StatusRecord record : (Iterable<StatusRecord>) history) {
                                    if (record.status.equals(labelText)) {
                                        filtered.add(candidate);
                                        break;
                                    }
                                }
                            }
                            break;
                        case "各平台游戏数量":
                            filtered = new ArrayList<>();
                            matches = filtered;
                            for (Object candidate : candidates) {
                                // A platform match uses the same normalized comparison and break
                                // as the developer case, so each game is added at most once.
                                List platforms = GamePlatforms.platformsOf((Game) candidate);
                                if (platforms.isEmpty()) {
                                    continue;
                                }
                                Iterator it = platforms.iterator();
                                while (it.hasNext()) {
                                    if (TextNormalizer.normalize((String) it.next()).equals(TextNormalizer.normalize(labelText))) {
                                        filtered.add(candidate);
                                        break;
                                    }
                                }
                            }
                            break;
                        default:
                            matches = J2.w_2.d;
                            break;
                    }
                    // Whichever list was chosen, the default included, is passed to composer.f0 so
                    // that a later call can reuse it.
                    composer.f0(matches);
                }
                List matchedGames = (List) matches;
                composer.p(false);
                String title = (String) label;
                V2.a_2 scrollAction = H3.l_2.w0(listState, composer);
                DialogBars.topBar(title, this.onBackClick, false, null, null, false, scrollAction, composer, 384, 56);
                X.q_2 listModifier = t.w_2.c(columnScope, modifier);
                float contentPadding = 16;
                // 16 units of padding are applied on all four sides, and items are spaced 10
                // apart.
                t.d0_2 paddingValues = new t.d0_2(contentPadding, contentPadding, contentPadding, contentPadding);
                t.h_2 arrangement = t.k_2.g(10);
                composer.V(-1628950736);
                // GameListContent is rebuilt when the matched list, filterState or onItemClick
                // reports a change.
                boolean listChanged = composer.h(matchedGames) | composer.f(filterState);
                V2.c_2 onItemClick = this.onItemClick;
                boolean contentChanged = listChanged | composer.f(onItemClick);
                Object listContent = composer.L();
                if (contentChanged || listContent == empty) {
                    listContent = new GameListContent(matchedGames, filterState, onItemClick);
                    composer.f0(listContent);
                }
                V2.c_2 content = (V2.c_2) listContent;
                composer.p(false);
                s.g_2.a(listModifier, listState, paddingValues, false, arrangement, null, null, false, content, composer, 24960);
                // This call pairs with composer.V(-1628964978) before the mode check. The overview
                // path makes its matching call right at the start.
                composer.p(false);
            }
        }
        return I2.A_2.a;
    }
}
