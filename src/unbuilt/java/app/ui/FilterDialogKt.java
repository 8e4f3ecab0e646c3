/*
 * Builds the filter and preview bottom sheets for a list of GameRecord values as composable
 * functions that each take a composer and a changed flag int. The two sheet builders first derive
 * option lists from the games: platforms and tags are flattened and de-duplicated by normalized
 * name, and categories, developers and publishers take one value per game. They then pass those
 * lists into showThemedSheet, which picks a SheetPalette from the AppSettings theme. The smaller
 * rows, fields and cards get their colors from currentColors. Every composable packs per-argument
 * flags into an int and skips its body only when all of them hold their low values and
 * composer.C() is true. It ends by storing a restart lambda that carries its original arguments
 * and changed.
 */
package app.ui;

import app.cache.CaptureFunction;
import app.lansavel.LansaVelComposableLambda;
import app.components.SectionContent;
import app.data.AppSettings;
import app.sync2.GameRecord;
import app.sync2.LibraryUtils;
import app.sync2.PlatformUtils;
import app.sync.FilteredRecordsHandler;
import app.sync.Filters;
import app.keys.ComposeUtils;
import app.modifier.ModifierUtils;
import app.util.AppUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class FilterDialogKt {
    /**
     * Palette source that currentColors falls back to for every theme except PALM_SUNSET; it is
     * built once in the static block from a PreviewContentSource with argument 10.
     */
    public static final L.X0_2 LocalAppColors;
    /**
     * Single shared palette for PALM_SUNSET. currentColors returns it and showThemedSheet reuses
     * it, so no new palette is built on each pass for that theme.
     */
    public static final SheetPalette PalmSunsetColors;

    static {
        PreviewContentSource previewContentSource = new PreviewContentSource(10);
        LocalAppColors = new L.X0_2(previewContentSource);
        I.d0_2 scheme = AppTheme.darkScheme;
        // Nine AppTheme.darkScheme fields fill the nine SheetPalette constructor arguments in this
        // fixed order; swapping two of them moves a color into a different palette slot for every
        // PALM_SUNSET screen.
        PalmSunsetColors = new SheetPalette(scheme.n, scheme.p, scheme.G, scheme.q, scheme.s, scheme.a, scheme.B, scheme.H, scheme.J);
    }

    /**
     * Renders one full-width row with a title, a count of games and a trailing button. The row
     * click and the button both carry onOpen together with games and title, and both are disabled
     * when games is empty.
     */
    public static final void showGameCount(String title, ArrayList games, V2.e_2 onOpen, L.p_2 composer, int changed) {
        composer.X(1517413035);
        int dirty;
        // Each argument owns a bit slot in dirty: title uses 4 or 2, games 32 or 16, and onOpen
        // 256 or 128. A slot that the caller already filled in changed is kept and not checked
        // again.
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(games) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onOpen) ? 256 : 128;
        }
        // 0x93 keeps bit 0 plus the low bit of each of the three slots. The result therefore
        // equals 146 (2 + 16 + 128) only when bit 0 is clear and every argument recorded its low
        // value; a 4, 32 or 256 in any slot forces the body to run.
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            SheetPalette sheetPalette = currentColors(composer);
            X.n_2 modifier = X.n_2.a;
            X.q_2 rowSize = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 60,
                    0.0F, 2);
            // An empty list disables the clickable row here and the button further down, and it
            // also switches the title to the palette's muted color.
            boolean enabled = !games.isEmpty();
            composer.V(-1929495979);
            int onOpenBits = dirty & 0x380;
            // The row click object is rebuilt when onOpen's slot reads 256, when composer.h(games)
            // is true, or when title's slot reads 4. Because == binds tighter than |, each test is
            // evaluated on its own before they are combined.
            boolean invalid = onOpenBits == 256 | composer.h(games);
            int titleBits = dirty & 0xe;
            boolean invalidAll = invalid | titleBits == 4;
            Object cached = composer.L();
            L.W_2 empty = L.l_2.a;
            if (invalidAll || cached == empty) {
                // The 0 and 1 tags give two separate DeferredInvoke objects over the same onOpen,
                // games and title. This one becomes the row's click; the one with tag 1 is handed
                // to the button.
                cached = new DeferredInvoke(onOpen, games, title, 0);
                composer.f0(cached);
            }
            V2.a_2 onRowClick = (V2.a_2) cached;
            composer.p(false);
            X.q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(rowSize, enabled, null, onRowClick, 6),
                    20, 8);
            X.h_2 verticalAlignment = X.b_2.n;
            t.j0_2 measurePolicy = t.h0_2.b(t.k_2.a, verticalAlignment, composer, 48);
            int compositeKey = composer.P;
            L.n0_2 localMap = composer.m();
            X.q_2 materialized = X.a_2.d(composer, rowModifier);
            w0.k_2.c.getClass();
            w0.i_2 constructor = w0.j_2.b;
            // The node setup from here to the next L.d_2.Z calls repeats in singleSelectField,
            // clickableRow and section. It creates the node through composer.l when composer.O is
            // true and reuses it through composer.i0 otherwise, then sets the measure policy, the
            // locals and the materialized modifier.
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, w0.j_2.f, measurePolicy);
            L.d_2.Z(composer, w0.j_2.e, localMap);
            w0.h_2 setCompositeKey = w0.j_2.g;
            if (composer.O || !W2.k_2.b(composer.L(), compositeKey)) {
                k.s_2.q(compositeKey, composer, compositeKey, setCompositeKey);
            }
            L.d_2.Z(composer, w0.j_2.d, materialized);
            t.l0_2 rowScope = t.l0_2.a;
            long titleColor = games.isEmpty() ? sheetPalette.muted : sheetPalette.text;
            long titleSize = GameUtils.packInt(17);
            I.n2_2.b(title, rowScope.b(1.0F, modifier, true), titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, titleBits | 0xc00, 0, 131056);
            // The count label is games.size() followed by a fixed suffix, so an empty list shows 0
            // with the same suffix.
            I.n2_2.b(games.size() + " \u6b3e", null, sheetPalette.muted, GameUtils.packInt(13), null, null, null, 0L, null, null, 0L, 0, false, 1,
                    0, null, null, composer, 3072, 3456, 118770);
            t.d_2.b(composer, androidx.compose.foundation.layout.c_2.r(modifier, 10));
            composer.V(920685396);
            boolean onOpenChanged = onOpenBits == 256;
            boolean invalidButton = composer.h(games) | onOpenChanged | titleBits == 4;
            Object buttonCached = composer.L();
            if (invalidButton || buttonCached == empty) {
                buttonCached = new DeferredInvoke(onOpen, games, title, 1);
                composer.f0(buttonCached);
            }
            V2.a_2 onButtonClick = (V2.a_2) buttonCached;
            composer.p(false);
            I.x1_2.g(onButtonClick, null, !games.isEmpty(), null, null, T.f_2.b(589679724, new SectionContent(9, games, sheetPalette), composer), composer,
                    196608, 26);
            composer.p(true);
        }
        // The restart lambda receives changed, not dirty, so a re-run recomputes every slot from
        // the caller's original flags.
        L.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchLambda(title, games, onOpen, changed, 3);
        }
    }

    /**
     * Shows the filter sheet for games and keeps its own view state: a detailed flag, two menu
     * flags, the current Filters, a preview flag and two scroll states. When the preview flag is
     * on it shows a sorted preview sheet instead and returns early.
     */
    public static final void showFilterSheet(List games, AppSettings theme, V2.a_2 dismiss, V2.e_2 previewDetailed, V2.e_2 previewCompact, String title, String subtitle, V2.c_2 onSelect,
            L.p_2 composer, int changed) {
        // Five parameters are checked for null up front; title, subtitle and onSelect are passed
        // on without a check.
        W2.k_2.f(games, "games");
        W2.k_2.f(theme, "theme");
        W2.k_2.f(dismiss, "dismiss");
        W2.k_2.f(previewDetailed, "previewDetailed");
        W2.k_2.f(previewCompact, "previewCompact");
        composer.X(-231166220);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(games) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(theme) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(dismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(previewDetailed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(previewCompact) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(title) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(subtitle) ? 1048576 : 524288;
        }
        // onSelect, the eighth argument, uses 8388608 or 4194304 (bits 22 and 23). The ternary
        // only adds that slot when the caller left it empty in changed.
        int dirtyAll = (0xc00000 & changed) == 0 ? dirty | (composer.h(onSelect) ? 8388608 : 4194304) : dirty;
        // 0x492493 masks bit 0 and the low bit of all eight slots. The sum of the eight low values
        // 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304 is 4793490, so the body is skipped
        // only when no argument recorded its high value.
        if ((0x492493 & dirtyAll) == 4793490 && composer.C()) {
            composer.P();
        } else {
            L.W_2 empty = L.l_2.a;
            composer.V(-745108518);
            Object detailedCached = composer.L();
            L.W_2 policy = L.W_2.i;
            if (detailedCached == empty) {
                // detailedState starts as true. Like every state below, it is created only when
                // the stored slot still holds the L.l_2.a marker, so later passes keep its current
                // value.
                detailedCached = L.d_2.Q(Boolean.TRUE, policy);
                composer.f0(detailedCached);
            }
            L.c0_2 detailedState = (L.c0_2) detailedCached;
            Object firstMenuCached = A.j0_2.e(composer, false, -745106821);
            if (firstMenuCached == empty) {
                firstMenuCached = L.d_2.Q(Boolean.FALSE, policy);
                composer.f0(firstMenuCached);
            }
            L.c0_2 firstMenuState = (L.c0_2) firstMenuCached;
            Object secondMenuCached = A.j0_2.e(composer, false, -745104869);
            if (secondMenuCached == empty) {
                secondMenuCached = L.d_2.Q(Boolean.FALSE, policy);
                composer.f0(secondMenuCached);
            }
            L.c0_2 secondMenuState = (L.c0_2) secondMenuCached;
            composer.p(false);
            app.meltebex.G0_2 listScrollState = ComposeUtils.rememberScrollState(composer);
            app.meltebex.G0_2 panelScrollState = ComposeUtils.rememberScrollState(composer);
            composer.V(-745100289);
            Object filtersCached = composer.L();
            if (filtersCached == empty) {
                // This sheet owns its Filters state, which starts from nulls, false and 131071.
                // showFilterPanel does not own one; its caller passes in the filters.
                filtersCached = L.d_2.Q(new Filters(null, null, false, null, 131071), policy);
                composer.f0(filtersCached);
            }
            L.c0_2 filtersState = (L.c0_2) filtersCached;
            Object previewCached = A.j0_2.e(composer, false, -745098373);
            if (previewCached == empty) {
                previewCached = L.d_2.Q(Boolean.FALSE, policy);
                composer.f0(previewCached);
            }
            L.c0_2 previewState = (L.c0_2) previewCached;
            composer.p(false);
            composer.V(-745096548);
            boolean gamesChanged = composer.f(games);
            Object platformsCached = composer.L();
            // Platforms are rebuilt when composer.f(games) is true or nothing is stored yet. The
            // flattened list follows game order, and the loop below keeps the first spelling per
            // normalized key. For example, PC, pc and Switch become PC and Switch when normalize
            // maps both PC spellings to one key.
            if (gamesChanged || platformsCached == empty) {
                ArrayList allPlatforms = new ArrayList<>();
                Iterator iterator = games.iterator();
                while (iterator.hasNext()) {
                    J2.u_2.j1(allPlatforms, PlatformUtils.platformsOf((GameRecord) iterator.next()));
                }
                HashSet seen = new HashSet<>();
                ArrayList distinctPlatforms = new ArrayList<>();
                for (Object platform : allPlatforms) {
                    // case-insensitive de-duplication keeps the first spelling
                    if (seen.add(LibraryUtils.normalize((String) platform))) {
                        distinctPlatforms.add(platform);
                    }
                }
                platformsCached = J2.o_2.N1(distinctPlatforms);
                composer.f0(platformsCached);
            }
            List platforms = (List) platformsCached;
            composer.p(false);
            composer.V(-745092837);
            boolean gamesChangedForCategories = composer.f(games);
            Object categoriesCached = composer.L();
            if (gamesChangedForCategories || categoriesCached == empty) {
                ArrayList firstCategories = new ArrayList<>();
                Iterator iterator = games.iterator();
                while (iterator.hasNext()) {
                    // Only the value J2.p_2.x0 yields from each game's categories is collected,
                    // and a game that yields null adds nothing. The list then goes through
                    // J2.o_2.p1 and J2.o_2.O1 with L2.c_2.c before it is stored.
                    String category = J2.p_2.x0(((GameRecord) iterator.next()).categories);
                    if (category != null) {
                        firstCategories.add(category);
                    }
                }
                categoriesCached = J2.o_2.O1(J2.o_2.p1(firstCategories), L2.c_2.c);
                composer.f0(categoriesCached);
            }
            List categories = (List) categoriesCached;
            composer.p(false);
            composer.V(-745087865);
            // The handler is rebuilt only when previewDetailed's slot reads 2048 or
            // previewCompact's slot reads 16384. filtersState and detailedState are the same
            // stored objects on every pass, so they need no check.
            int previewsChanged = ((dirtyAll & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirtyAll) != 16384 ? 0 : 1);
            Object handlerCached = composer.L();
            if (previewsChanged != 0 || handlerCached == empty) {
                handlerCached = new FilteredRecordsHandler(previewDetailed, previewCompact, filtersState, detailedState);
                composer.f0(handlerCached);
            }
            V2.e_2 preview = (V2.e_2) handlerCached;
            composer.p(false);
            composer.V(-745082133);
            // While previewState is true, the games are sorted by the current Filters' sort and
            // sortAscending and shown in AppUtils.showPreviewSheet instead of the filter sheet.
            if ((Boolean) previewState.getValue()) {
                List sortedGames = ComposeUtils.sortGames(games, ((Filters) filtersState.getValue()).sort, ((Filters) filtersState.getValue()).sortAscending);
                composer.V(-745078738);
                Object closeCached = composer.L();
                if (closeCached == empty) {
                    // The preview sheet's close callback is FlagSetter tag 2 over previewState; it
                    // is created once because previewState never changes identity.
                    closeCached = new FlagSetter(2, previewState);
                    composer.f0(closeCached);
                }
                V2.a_2 closePreview = (V2.a_2) closeCached;
                composer.p(false);
                composer.V(-745078000);
                boolean previewChanged = composer.f(preview);
                Object openCached = composer.L();
                if (previewChanged || openCached == empty) {
                    // openPreview wraps the preview handler and is replaced only when
                    // composer.f(preview) is true. In practice that happens when the handler above
                    // was rebuilt.
                    openCached = new CaptureFunction(10, preview);
                    composer.f0(openCached);
                }
                V2.c_2 openPreview = (V2.c_2) openCached;
                composer.p(false);
                // From dirtyAll only theme's bits (0x70) carry over, which is the second-argument
                // position in the flag layout these methods share. 0x180 fills the third position
                // with both of its low bits.
                AppUtils.showPreviewSheet(sortedGames, theme, closePreview, openPreview, composer, dirtyAll & 0x70 | 0x180);
                // This call pairs with composer.V(-745082133) above. The non-preview path makes
                // the same call right after the if, so each path closes that group exactly once.
                composer.p(false);
                L.s0_2 scope = composer.u();
                if (scope != null) {
                    // The early return still registers a restart with the same arguments and
                    // changed, so a later re-run can switch back to the filter sheet. Only the
                    // trailing int differs from the restart at the end of the method: 0 here, 1
                    // there.
                    scope.d = new FilterSheetRestart(games, theme, dismiss, previewDetailed, previewCompact, title, subtitle, onSelect, changed, 0);
                }
                return;
            }
            composer.p(false);
            // Every piece of sheet state, the derived platforms and categories, and the preview
            // handler are handed to FilterSheetContent. The content reads and writes that state;
            // this method only creates it.
            T.a_2 content = T.f_2.b(1571998881,
                    new FilterSheetContent(panelScrollState, listScrollState, dismiss, firstMenuState, secondMenuState, detailedState, games, theme, title, subtitle, onSelect, platforms, categories, filtersState, preview, previewState), composer);
            // Shifting by 3 moves theme's slot (0x70) into the first position (0xe) and dismiss's
            // slot (0x380) into the second position (0x70), matching showThemedSheet's first two
            // parameters. 0x180 fills content's slot, so showThemedSheet does not compare content
            // itself.
            int shifted = dirtyAll >> 3;
            showThemedSheet(theme, dismiss, content, composer, shifted & 0x70 | (shifted & 0xe | 0x180));
        }
        L.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new FilterSheetRestart(games, theme, dismiss, previewDetailed, previewCompact, title, subtitle, onSelect, changed, 1);
        }
    }

    /**
     * Shows a filter panel whose Filters value, setter and reset come from the caller. It derives
     * five option lists from games and passes them, together with accounts, to FilterPanelContent
     * inside showThemedSheet.
     */
    public static final void showFilterPanel(List games, List accounts, Filters filters, AppSettings theme, V2.c_2 setFilters, V2.a_2 reset, V2.a_2 dismiss, L.p_2 composer,
            int changed) {
        W2.k_2.f(games, "games");
        W2.k_2.f(accounts, "accounts");
        W2.k_2.f(filters, "filters");
        W2.k_2.f(theme, "theme");
        W2.k_2.f(setFilters, "setFilters");
        W2.k_2.f(reset, "reset");
        W2.k_2.f(dismiss, "dismiss");
        composer.X(1303109379);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(games) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(accounts) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(filters) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(theme) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(setFilters) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(reset) ? 131072 : 65536;
        }
        // dismiss, the seventh argument, takes bits 19 to 21 (1048576 or 524288); its slot is only
        // filled when changed leaves it empty.
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.h(dismiss) ? 1048576 : 524288) : dirty;
        // 599186 is the sum of the seven slot low values, 2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288. The body is therefore skipped only when none of the seven arguments recorded its
        // high value.
        if ((dirtyAll & 0x92493) == 599186 && composer.C()) {
            composer.P();
        } else {
            // Each derived list has its own V and p group and is rebuilt only when
            // composer.f(games) is true or its slot is empty. Categories, developers and
            // publishers keep the value J2.p_2.x0 yields per game, skip nulls, and share the same
            // post-processing with naturalOrder.
            composer.V(1766721143);
            boolean gamesChanged = composer.f(games);
            Object categoriesCached = composer.L();
            L.W_2 empty = L.l_2.a;
            L2.c_2 naturalOrder = L2.c_2.c;
            if (gamesChanged || categoriesCached == empty) {
                ArrayList firstCategories = new ArrayList<>();
                Iterator iterator = games.iterator();
                while (iterator.hasNext()) {
                    String value = J2.p_2.x0(((GameRecord) iterator.next()).categories);
                    if (value != null) {
                        firstCategories.add(value);
                    }
                }
                categoriesCached = J2.o_2.O1(J2.o_2.p1(firstCategories), naturalOrder);
                composer.f0(categoriesCached);
            }
            List categories = (List) categoriesCached;
            composer.p(false);
            composer.V(1766725176);
            boolean gamesChangedForDevelopers = composer.f(games);
            Object developersCached = composer.L();
            if (gamesChangedForDevelopers || developersCached == empty) {
                ArrayList firstDevelopers = new ArrayList<>();
                Iterator iterator = games.iterator();
                while (iterator.hasNext()) {
                    String value = J2.p_2.x0(((GameRecord) iterator.next()).developers);
                    if (value != null) {
                        firstDevelopers.add(value);
                    }
                }
                developersCached = J2.o_2.O1(J2.o_2.p1(firstDevelopers), naturalOrder);
                composer.f0(developersCached);
            }
            List developers = (List) developersCached;
            composer.p(false);
            composer.V(1766729141);
            boolean gamesChangedForPublishers = composer.f(games);
            Object publishersCached = composer.L();
            if (gamesChangedForPublishers || publishersCached == empty) {
                ArrayList firstPublishers = new ArrayList<>();
                Iterator iterator = games.iterator();
                while (iterator.hasNext()) {
                    String value = J2.p_2.x0(((GameRecord) iterator.next()).publishers);
                    if (value != null) {
                        firstPublishers.add(value);
                    }
                }
                publishersCached = J2.o_2.O1(J2.o_2.p1(firstPublishers), naturalOrder);
                composer.f0(publishersCached);
            }
            List publishers = (List) publishersCached;
            composer.p(false);
            composer.V(1766732888);
            boolean gamesChangedForPlatforms = composer.f(games);
            Object platformsCached = composer.L();
            if (gamesChangedForPlatforms || platformsCached == empty) {
                ArrayList allPlatforms = new ArrayList<>();
                Iterator iterator = games.iterator();
                while (iterator.hasNext()) {
                    J2.u_2.j1(allPlatforms, PlatformUtils.platformsOf((GameRecord) iterator.next()));
                }
                HashSet seen = new HashSet<>();
                ArrayList distinctPlatforms = new ArrayList<>();
                for (Object platform : allPlatforms) {
                    if (seen.add(LibraryUtils.normalize((String) platform))) {
                        distinctPlatforms.add(platform);
                    }
                }
                platformsCached = J2.o_2.N1(distinctPlatforms);
                composer.f0(platformsCached);
            }
            List platforms = (List) platformsCached;
            composer.p(false);
            composer.V(1766736954);
            boolean gamesChangedForTags = composer.f(games);
            Object tagsCached = composer.L();
            // Tags follow the platforms pattern: they are flattened from PlatformUtils.tagsOf in
            // game order, and only the first spelling per LibraryUtils.normalize key is kept.
            if (gamesChangedForTags || tagsCached == empty) {
                ArrayList allTags = new ArrayList<>();
                Iterator iterator = games.iterator();
                while (iterator.hasNext()) {
                    J2.u_2.j1(allTags, PlatformUtils.tagsOf((GameRecord) iterator.next()));
                }
                HashSet seen = new HashSet<>();
                ArrayList distinctTags = new ArrayList<>();
                for (Object tag : allTags) {
                    if (seen.add(LibraryUtils.normalize((String) tag))) {
                        distinctTags.add(tag);
                    }
                }
                tagsCached = J2.o_2.N1(distinctTags);
                composer.f0(tagsCached);
            }
            List tags = (List) tagsCached;
            composer.p(false);
            // The shifts line up theme's flags (bits 10 to 12, shifted right by 9, giving 0xe) and
            // dismiss's flags (bits 19 to 21, shifted right by 15, giving 0x70) with
            // showThemedSheet's first two parameters. 0x180 fills content's slot.
            showThemedSheet(theme, dismiss,
                    T.f_2.b(1119587190, new FilterPanelContent(dismiss, games, filters, accounts, reset, setFilters, categories, developers, publishers, platforms, tags), composer),
                    composer, dirtyAll >> 9 & 0xe | 0x180 | dirtyAll >> 15 & 0x70);
        }
        L.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new FilterPanelRestart(games, accounts, filters, theme, setFilters, reset, dismiss, changed);
        }
    }

    /**
     * Wraps content in AppUtils.showSheet with a palette chosen from theme, and passes two list
     * states and both theme flags to PanelContent along with dismiss.
     */
    public static final void showThemedSheet(AppSettings theme, V2.a_2 dismiss, T.a_2 content, L.p_2 composer, int changed) {
        W2.k_2.f(theme, "theme");
        W2.k_2.f(dismiss, "dismiss");
        composer.X(959952735);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(theme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(dismiss) ? 32 : 16;
        }
        // When the caller already filled content's slot, as both sheet builders do with 0x180,
        // composer.h(content) is never called.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(content) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            boolean neon;
            // theme is compared by identity with NEON and PALM_SUNSET only. Any other AppSettings
            // value falls through to the third palette branch below.
            if (theme == AppSettings.NEON) {
                neon = true;
            } else {
                neon = false;
            }
            boolean palmSunset;
            if (theme == AppSettings.PALM_SUNSET) {
                palmSunset = true;
            } else {
                palmSunset = false;
            }
            composer.V(-51862212);
            Object listCached = composer.L();
            L.W_2 empty = L.l_2.a;
            // Each list state is taken from the stored slot when one exists and otherwise comes
            // from k.s_2.o(composer). The two states sit in separate V and p groups so they do not
            // share a slot.
            s.l_2 listState = (s.l_2) (listCached == empty ? k.s_2.o(composer) : listCached);
            Object secondListCached = A.j0_2.e(composer, false, -51860100);
            s.l_2 secondListState = (s.l_2) (secondListCached == empty ? k.s_2.o(composer) : secondListCached);
            composer.p(false);
            long neonText;
            long lightBase;
            // NEON builds a new SheetPalette on every pass from fixed literals; its base color
            // e0.u_2.d goes into the fourth argument and a 0.58 variant of it into the fifth.
            // PALM_SUNSET reuses the shared static palette. Every other theme uses e0.u_2.d in the
            // first, second and ninth arguments.
            SheetPalette palette = neon
                    ? new SheetPalette(graphics.K_2.d(4278453515L), graphics.K_2.d(3942974986L), graphics.K_2.d(4279244061L), neonText = e0.u_2.d,
                    e0.u_2.b(0.58F, neonText), graphics.K_2.d(4281261311L), graphics.K_2.c(1194253567), graphics.K_2.d(4280428594L),
                    graphics.K_2.d(4282140245L))
                    : palmSunset ? PalmSunsetColors
                    : new SheetPalette(lightBase = e0.u_2.d, lightBase, graphics.K_2.d(4294178039L), graphics.K_2.d(4278915873L), graphics.K_2.d(4282865518L),
                    graphics.K_2.d(4278744058L), graphics.K_2.c(638088186), graphics.K_2.d(4293322988L), lightBase);
            // dismiss's flags (0x70) are shifted right by 3 into the first position, matching
            // dismiss as showSheet's first argument. 0x1b0 fills the second and third positions,
            // which hold null and the wrapped content.
            AppUtils.showSheet(dismiss, null, T.f_2.b(1448505366, new PanelContent(listState, dismiss, palette, palmSunset, secondListState, neon, content), composer), composer, dirtyAll >> 3 & 0xe | 0x1b0,
                    0);
        }
        L.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchLambda(theme, dismiss, content, changed, 4);
        }
    }

    /**
     * Shows a card for picking several choices out of a list. It keeps two boolean states,
     * expanded and menu, and gives them to AvatarCropContent with selected, select, display and
     * the palette.
     */
    public static final void multiSelectField(String label, Set selected, List choices, V2.c_2 display, V2.c_2 select, L.p_2 composer, int changed) {
        W2.k_2.f(selected, "selected");
        W2.k_2.f(choices, "choices");
        W2.k_2.f(display, "display");
        W2.k_2.f(select, "select");
        composer.X(1032697300);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(choices) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(display) ? 2048 : 1024;
        }
        // The fifth slot (select) is merged inline before masking. 9362 = 2 + 16 + 128 + 1024 +
        // 8192, the low values of all five slots.
        if ((((changed & 0x6000) == 0 ? dirty | (composer.h(select) ? 16384 : 8192) : dirty) & 0x2493) == 9362 && composer.C()) {
            composer.P();
        } else {
            composer.V(-899305377);
            Object expandedCached = composer.L();
            L.W_2 empty = L.l_2.a;
            L.W_2 policy = L.W_2.i;
            if (expandedCached == empty) {
                // expanded starts true only if selected was non-empty on the first pass. Because
                // the state is created only once, later changes to selected do not reset it.
                expandedCached = L.d_2.Q(!((Collection) selected).isEmpty(), policy);
                composer.f0(expandedCached);
            }
            L.c0_2 expandedState = (L.c0_2) expandedCached;
            Object menuCached = A.j0_2.e(composer, false, -899303153);
            if (menuCached == empty) {
                menuCached = L.d_2.Q(Boolean.FALSE, policy);
                composer.f0(menuCached);
            }
            L.c0_2 menuState = (L.c0_2) menuCached;
            composer.p(false);
            SheetPalette sheetPalette = currentColors(composer);
            // 48 fills content's slot in sheetCard's flags, and defaults 1 marks padding as
            // omitted, so sheetCard uses zero padding here.
            sheetCard(null, T.f_2.b(-584147065, new AvatarCropContent(sheetPalette, selected, select, choices, expandedState, label, menuState, display), composer), composer, 48, 1);
        }
        L.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContentAction(label, selected, choices, display, select, changed, 3);
        }
    }

    /**
     * Shows a field with rounded shape 28 that opens a menu of choices. A single expanded state is
     * shared by the field's click, the menu's visibility and its dismiss callback.
     */
    public static final void singleSelectField(String label, String selected, List choices, V2.c_2 display, V2.c_2 select, L.p_2 composer, int changed) {
        W2.k_2.f(selected, "selected");
        W2.k_2.f(choices, "choices");
        W2.k_2.f(display, "display");
        W2.k_2.f(select, "select");
        composer.X(-1597060985);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(choices) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(display) ? 2048 : 1024;
        }
        if ((((changed & 0x6000) == 0 ? dirty | (composer.h(select) ? 16384 : 8192) : dirty) & 0x2493) == 9362 && composer.C()) {
            composer.P();
        } else {
            composer.V(221658291);
            Object expandedCached = composer.L();
            L.W_2 empty = L.l_2.a;
            if (expandedCached == empty) {
                expandedCached = L.d_2.Q(Boolean.FALSE, L.W_2.i);
                composer.f0(expandedCached);
            }
            L.c0_2 expandedState = (L.c0_2) expandedCached;
            composer.p(false);
            SheetPalette sheetPalette = currentColors(composer);
            X.n_2 modifier = X.n_2.a;
            u0.H_2 measurePolicy = t.p_2.e(X.b_2.d, false);
            int compositeKey = composer.P;
            L.n0_2 localMap = composer.m();
            X.q_2 materialized = X.a_2.d(composer, modifier);
            w0.k_2.c.getClass();
            w0.i_2 constructor = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, w0.j_2.f, measurePolicy);
            L.d_2.Z(composer, w0.j_2.e, localMap);
            w0.h_2 setCompositeKey = w0.j_2.g;
            if (composer.O || !W2.k_2.b(composer.L(), compositeKey)) {
                k.s_2.q(compositeKey, composer, compositeKey, setCompositeKey);
            }
            L.d_2.Z(composer, w0.j_2.d, materialized);
            z.d_2 shape = z.e_2.a(28);
            long surface = sheetPalette.surface;
            X.q_2 fieldSize = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 58,
                    0.0F, 2);
            composer.V(206584863);
            Object openCached = composer.L();
            if (openCached == empty) {
                // FlagSetter tag 0 over expandedState is the field's click callback and tag 1 is
                // the menu's dismiss callback. Both are created once because expandedState keeps
                // the same identity.
                openCached = new FlagSetter(0, expandedState);
                composer.f0(openCached);
            }
            V2.a_2 open = (V2.a_2) openCached;
            composer.p(false);
            X.q_2 clickableField = androidx.compose.foundation.a_2.e(fieldSize, false, null, open, 7);
            T.a_2 fieldContent = T.f_2.b(-189005754, new SyncComposables(0, label, selected), composer);
            I.e2_2.a(clickableField, shape, surface, sheetPalette.text, 0.0F, 0.0F, null, fieldContent, composer, 12582912, 112);
            boolean expanded = (Boolean) expandedState.getValue();
            X.q_2 menuWidth = androidx.compose.foundation.layout.c_2.e(modifier, 0.78F);
            composer.V(206590336);
            Object closeCached = composer.L();
            if (closeCached == empty) {
                closeCached = new FlagSetter(1, expandedState);
                composer.f0(closeCached);
            }
            V2.a_2 close = (V2.a_2) closeCached;
            composer.p(false);
            // The menu content receives expandedState as well, so the items in GameDetailSections
            // can change it alongside calling select.
            T.a_2 menuContent = T.f_2.b(25564668, new GameDetailSections(choices, select, display, sheetPalette, expandedState), composer);
            // The menu's visibility comes from the expanded value read on this pass, so any write
            // to expandedState shows up on the next pass.
            I.n_2.a(expanded, close, menuWidth, 0L, null, null, null, sheetPalette.elevatedSurface, 0.0F, 0.0F, null, menuContent, composer, 432, 48, 1912);
            composer.p(true);
        }
        L.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContentAction(label, selected, choices, display, select, changed, 2);
        }
    }

    /**
     * Shows a full-width clickable row with a single text label in the palette's text color. It
     * passes the same 58 value to c_2.i as singleSelectField's field.
     */
    public static final void clickableRow(String label, V2.a_2 click, L.p_2 composer, int changed) {
        W2.k_2.f(click, "click");
        composer.X(221265431);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(click) ? 32 : 16;
        }
        // 18 = 2 + 16, the low values of label's and click's slots; the body is skipped only when
        // both held them.
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            X.q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(X.n_2.a,
                    1.0F), 58, 0.0F, 2), false, null, click, 7), 20, 12);
            X.h_2 verticalAlignment = X.b_2.n;
            t.j0_2 measurePolicy = t.h0_2.b(t.k_2.a, verticalAlignment, composer, 48);
            int compositeKey = composer.P;
            L.n0_2 localMap = composer.m();
            X.q_2 materialized = X.a_2.d(composer, rowModifier);
            w0.k_2.c.getClass();
            w0.i_2 constructor = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, w0.j_2.f, measurePolicy);
            L.d_2.Z(composer, w0.j_2.e, localMap);
            w0.h_2 setCompositeKey = w0.j_2.g;
            if (composer.O || !W2.k_2.b(composer.L(), compositeKey)) {
                k.s_2.q(compositeKey, composer, compositeKey, setCompositeKey);
            }
            L.d_2.Z(composer, w0.j_2.d, materialized);
            // Only label's flags (dirty & 0xe) are forwarded. 0xc00 fills the fourth argument's
            // slot, which holds the packInt(17) size.
            I.n2_2.b(label, null, currentColors(composer).text, GameUtils.packInt(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0xc00, 0, 131058);
            composer.p(true);
        }
        L.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LansaVelComposableLambda(changed, 3, label, click);
        }
    }

    /**
     * Wraps content in a full-width surface with rounded shape 28 and the palette's surface and
     * text colors, padding the inside by contentPadding.
     */
    public static final void sheetCard(t.c0_2 padding, T.a_2 content, L.p_2 composer, int changed, int defaults) {
        composer.X(1054046609);
        // Bit 0 of defaults marks padding as omitted. Its slot is then set to 6 so it is never
        // compared, and the padding is replaced inside the body.
        int paddingDefault = defaults & 1;
        int dirty;
        t.c0_2 contentPadding;
        if (paddingDefault != 0) {
            dirty = changed | 6;
            contentPadding = padding;
        } else if ((changed & 6) == 0) {
            contentPadding = padding;
            dirty = (composer.f(padding) ? 4 : 2) | changed;
        } else {
            contentPadding = padding;
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(content) ? 32 : 16) : dirty) & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            if (paddingDefault != 0) {
                float zero = 0;
                // An omitted padding becomes four zero values; it is built only in the body, so a
                // skipped pass keeps the padding that was passed in.
                contentPadding = new t.d0_2(zero, zero, zero, zero);
            }
            SheetPalette sheetPalette = currentColors(composer);
            z.d_2 shape = z.e_2.a(28);
            long surface = sheetPalette.surface;
            X.q_2 fillWidth = androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0F);
            T.a_2 cardContent = T.f_2.b(-853300052, new SectionContent(10, contentPadding, content), composer);
            I.e2_2.a(fillWidth, shape, surface, sheetPalette.text, 0, 0.0F, null, cardContent, composer, 12607494, 96);
        }
        L.s0_2 scope = composer.u();
        if (scope != null) {
            // The restart lambda receives the resolved contentPadding together with the original
            // defaults, so a re-run with bit 0 set resolves the padding again.
            scope.d = new ContentRenderer2(contentPadding, content, changed, defaults);
        }
    }

    /**
     * Shows a full-width row with a label, a value, an icon and a detail string. The text widths
     * are measured first so InfoRowContent can lay out the row with that total and its fixed
     * numbers 4, 22 and 8.
     */
    public static final void infoRow(String label, String value, k0.f_2 icon, String detail, long valueSize, L.p_2 composer, int changed) {
        composer.X(1233292848);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(icon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(detail) ? 2048 : 1024;
        }
        // valueSize is a long, so its slot uses composer.e and not f or h. The skip test again
        // needs all five slots at their low values (9362).
        if ((((changed & 0x6000) == 0 ? dirty | (composer.e(valueSize) ? 16384 : 8192) : dirty) & 0x2493) == 9362 && composer.C()) {
            composer.P();
        } else {
            SheetPalette sheetPalette = currentColors(composer);
            R0.b_2 density = (R0.b_2) composer.k(x0.g0_2.f);
            F0.J_2 measurer = ComposeUtils.rememberTextMeasurer(composer);
            L.z_2 localTextStyle = I.n2_2.a;
            // Both styles are copies of the current text style read through I.n2_2.a. The label is
            // fixed at packInt(17), while the value takes valueSize, so callers control only the
            // value's size.
            F0.L_2 labelStyle = F0.L_2.a((F0.L_2) composer.k(localTextStyle), 0L, GameUtils.packInt(17), null, null, 0L, null, 0, 0L, null, null, 0, 16777213);
            F0.L_2 valueStyle = F0.L_2.a((F0.L_2) composer.k(localTextStyle), 0L, valueSize, null, null, 0L, null, 0, 0L, null, null, 0, 16777213);
            // combined measured width of label and value, in dp
            float textWidth = density.m0((int) (F0.J_2.a(measurer, label, labelStyle, 0, 1012).c >> 32)
                    + (int) (F0.J_2.a(measurer, value, valueStyle, 0, 1012).c >> 32));
            // The measured textWidth and both styles are passed to InfoRowContent, so the label
            // and value are drawn with the same styles they were measured with.
            t.d_2.a(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0F),
                    20, 12), null, false,
                    T.f_2.b(1423168538, new InfoRowContent(textWidth, 4, 22, 8, sheetPalette, label, labelStyle, value, valueStyle, icon, detail), composer), composer, 3078, 6);
        }
        L.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new InfoRowRestart(label, value, icon, detail, valueSize, changed);
        }
    }

    /**
     * Shows a column with a title at size 20 and line height 25, followed by the caller's content,
     * using a 10 spacing passed to t.k_2.g.
     */
    public static final void section(String title, T.a_2 content, L.p_2 composer, int changed) {
        composer.X(-239744566);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.h(content) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            t.h_2 arrangement = t.k_2.g(10);
            X.n_2 modifier = X.n_2.a;
            t.v_2 measurePolicy = t.u_2.a(arrangement, X.b_2.p, composer, 6);
            int compositeKey = composer.P;
            L.n0_2 localMap = composer.m();
            X.q_2 materialized = X.a_2.d(composer, modifier);
            w0.k_2.c.getClass();
            w0.i_2 constructor = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, w0.j_2.f, measurePolicy);
            L.d_2.Z(composer, w0.j_2.e, localMap);
            w0.h_2 setCompositeKey = w0.j_2.g;
            if (composer.O || !W2.k_2.b(composer.L(), compositeKey)) {
                k.s_2.q(compositeKey, composer, compositeKey, setCompositeKey);
            }
            L.d_2.Z(composer, w0.j_2.d, materialized);
            t.w_2 columnScope = t.w_2.a;
            X.q_2 titlePadding = androidx.compose.foundation.layout.a_2.n(modifier, 20, 0.0F, 0.0F, 0.0F, 14);
            long textColor = currentColors(composer).text;
            long fontSize = GameUtils.packInt(20);
            long lineHeight = GameUtils.packInt(25);
            I.n2_2.b(title, titlePadding, textColor, fontSize, null, K0.k_2.i, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer,
                    dirtyAll & 0xe | 0x30c30, 6, 130000);
            // content is called with the column scope, 6 filling its first slot and content's own
            // flags (0x70) in the second slot.
            content.i(columnScope, composer, 6 | dirtyAll & 0x70);
            composer.p(true);
        }
        L.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LansaVelComposableLambda(changed, 4, title, content);
        }
    }

    /**
     * Shows a tab track clipped by AppUtils.clip with shape 24 and the palette's segmentTrack
     * color. It hands tabs, selectedIndex, onSelect, the text measurer, density and style to
     * TagGridContent.
     */
    public static final void segmentedTabs(List tabs, int selectedIndex, V2.c_2 onSelect, L.p_2 composer, int changed) {
        composer.X(-2102712022);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(tabs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // selectedIndex is an int, so its slot uses composer.d; its values 32 or 16 follow the
            // same layout as object arguments.
            dirty |= composer.d(selectedIndex) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(onSelect) ? 256 : 128) : dirty) & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            SheetPalette sheetPalette = currentColors(composer);
            F0.J_2 measurer = ComposeUtils.rememberTextMeasurer(composer);
            R0.b_2 density = (R0.b_2) composer.k(x0.g0_2.f);
            F0.L_2 textStyle = (F0.L_2) composer.k(I.n2_2.a);
            t.d_2.a(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(AppUtils.clip(androidx.compose.foundation.layout.c_2.e(X.n_2.a,
                    1.0F), z.e_2.a(24)), sheetPalette.segmentTrack, graphics.K_2.a), 3), null, false,
                    T.f_2.b(-1087701100, new TagGridContent(textStyle, density, tabs, measurer, selectedIndex, sheetPalette, onSelect), composer), composer, 3072, 6);
        }
        L.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ContentRenderer2(tabs, selectedIndex, onSelect, changed);
        }
    }

    /**
     * Shows a sheet's header row with title, dismiss and an action button. The last four
     * parameters are optional, and the header row gets an extra action only when onHeaderAction is
     * supplied.
     */
    public static final void sheetHeader(String title, V2.a_2 dismiss, boolean done, String actionLabel, V2.a_2 onAction, boolean actionEnabled, V2.a_2 onHeaderAction,
            L.p_2 composer, int changed, int defaults) {
        W2.k_2.f(title, "title");
        W2.k_2.f(dismiss, "dismiss");
        composer.X(-1345455452);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(dismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(done) ? 256 : 128;
        }
        // Bit (1 << index) of defaults marks a parameter as omitted: 8 is actionLabel (index 3),
        // 0x10 onAction, 0x20 actionEnabled and 0x40 onHeaderAction. An omitted parameter has its
        // slot filled so it is never compared.
        int labelDefault = defaults & 8;
        String label;
        if (labelDefault != 0) {
            dirty |= 0xc00;
            label = actionLabel;
        } else if ((changed & 0xc00) == 0) {
            label = actionLabel;
            dirty |= composer.f(actionLabel) ? 2048 : 1024;
        } else {
            label = actionLabel;
        }
        int actionDefault = defaults & 0x10;
        V2.a_2 action;
        if (actionDefault != 0) {
            dirty |= 0x6000;
            action = onAction;
        } else if ((changed & 0x6000) == 0) {
            action = onAction;
            dirty |= composer.h(onAction) ? 16384 : 8192;
        } else {
            action = onAction;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.g(actionEnabled) ? 131072 : 65536;
        }
        int headerActionDefault = defaults & 0x40;
        V2.a_2 headerAction;
        if (headerActionDefault != 0) {
            dirty |= 0x180000;
            headerAction = onHeaderAction;
        } else if ((0x180000 & changed) == 0) {
            headerAction = onHeaderAction;
            dirty |= composer.h(onHeaderAction) ? 1048576 : 524288;
        } else {
            headerAction = onHeaderAction;
        }
        // 599186 covers bit 0 and the low values of all seven slots; an omitted parameter's filled
        // slot always passes the low-bit test.
        if ((0x92493 & dirty) == 599186 && composer.C()) {
            composer.P();
        } else {
            // Defaults are applied only in the body: an omitted label and action become null,
            // actionEnabled becomes true, and onHeaderAction is used only when it was not omitted.
            V2.a_2 resolvedHeaderAction = null;
            if (labelDefault != 0) {
                label = null;
            }
            if (actionDefault != 0) {
                action = null;
            }
            if (enabledDefault != 0) {
                actionEnabled = true;
            }
            if (headerActionDefault == 0) {
                resolvedHeaderAction = headerAction;
            }
            SheetPalette sheetPalette = currentColors(composer);
            R0.b_2 density = (R0.b_2) composer.k(x0.g0_2.f);
            // An explicit label wins. Otherwise done chooses between two fixed strings, so the
            // button always has text.
            String buttonText = label == null ? done ? "\u5b8c\u6210" : "\u53d6\u6d88" : label;
            F0.J_2 measurer = ComposeUtils.rememberTextMeasurer(composer);
            F0.L_2 textStyle = (F0.L_2) composer.k(I.n2_2.a);
            // headerAction's flags (bits 19 to 21) are shifted right by 15 into the second
            // position (0x70), matching resolvedHeaderAction as the second argument; 6 fills the
            // modifier's first slot.
            t.d_2.a(ModifierUtils.withOptionalAction(androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0F), resolvedHeaderAction, composer, dirty >> 15 & 0x70 | 6),
                    null, false, T.f_2.b(-1943068422, new SheetHeaderContent(textStyle, buttonText, action, density, title, measurer, sheetPalette, dismiss, actionEnabled), composer), composer, 3072, 6);
            // The resolved value is written back so the restart lambda below carries null, rather
            // than the passed value, when the parameter was omitted.
            headerAction = resolvedHeaderAction;
        }
        L.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SheetHeaderRestart(title, dismiss, done, label, action, actionEnabled, headerAction, changed, defaults);
        }
    }

    /**
     * Chooses colors for the current theme: the shared PalmSunsetColors when the value composer.k
     * yields for AppTheme.LocalTheme is PALM_SUNSET, and whatever composer.k yields for
     * LocalAppColors otherwise.
     */
    public static final SheetPalette currentColors(L.p_2 composer) {
        composer.V(1916643514);
        SheetPalette sheetPalette = composer.k(AppTheme.LocalTheme) == AppSettings.PALM_SUNSET ? PalmSunsetColors : (SheetPalette) composer.k(LocalAppColors);
        composer.p(false);
        return sheetPalette;
    }
}
