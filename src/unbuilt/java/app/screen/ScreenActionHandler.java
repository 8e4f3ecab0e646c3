/*
 * One Function1 class serves many callbacks: id picks the behavior, and first, second and third
 * hold whatever that behavior needs, cast on use. Some ids set c0_2 values and write
 * SharedPreferences. Others fill a u.g_2 with item counts, keys, content types and a_2-wrapped
 * content, or derive new Filters, sets and floats. A handler given the wrong types for its id
 * fails with ClassCastException only when invoked.
 */
package app.screen;

import A.ComposeUtils4;

import F0.J_2;
import F0.L_2;

import I2.Unit;

import J2.I_2;

import L.c0_2;

import V2.Function1;

import android.content.SharedPreferences;

import app.persistent.a_2;
import app.meltebex.ContentFactory;
import app.sync.AccountOption;
import app.sync.Filters;
import app.sync2.GameRecord;
import app.sync2.Platform;
import app.sync2.Platform2;
import app.sync3.GameLibrarySync;
import app.ui.ActionMapper;
import app.ui.CoverRestoreContent;
import app.ui.DetailStyles;
import app.ui.ExportPreviewContent;
import app.ui.GameListComponents;
import app.ui.GameUtils;
import app.ui.ItemGetter;
import app.ui.LazyListItemContent;
import app.ui.PlaytimeLambda;
import app.ui.SaverFactory;
import app.ui.SelectableItemList;

import com.calvolin.gamenotes.ui.ExportPreviewActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ScreenActionHandler implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;

    public final int id;

    public ScreenActionHandler(Object first, Object second, Object third, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixed to id 9, with the callback in first, the list in second and the Platform2 in third,
     * which is the layout case 9 casts back.
     */
    public ScreenActionHandler(List list, Platform2 platform, Function1 callback) {
        this.id = 9;
        this.second = list;
        this.third = platform;
        this.first = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (id) {
            case 0: {
                i_2 state = (i_2) obj;
                // g_2, h_2 and f_2 go to first, second and third when that callback is non-null,
                // e_2 is accepted and ignored, and any other type throws A2.v_2.
                if (state instanceof g_2) {
                    Function1 function1 = (Function1) this.first;
                    if (function1 != null) {
                        function1.invoke(state);
                    }
                } else if (state instanceof h_2) {
                    Function1 function12 = (Function1) this.second;
                    if (function12 != null) {
                        function12.invoke(state);
                    }
                } else if (state instanceof f_2) {
                    Function1 function13 = (Function1) this.third;
                    if (function13 != null) {
                        function13.invoke(state);
                    }
                } else if (!(state instanceof e_2)) {
                    throw new A2.v_2();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The c0_2 in second is set before the preference write; apply() queues the disk
                // write, so the value is visible in memory at once. Disabling also sets the c0_2
                // in third to false, while enabling leaves it as is.
                Boolean enabled = (Boolean) obj;
                boolean booleanValue = enabled;
                ((c0_2) this.second).setValue(enabled);
                ((SharedPreferences) this.first).edit().putBoolean("experimentalEnabled", booleanValue).apply();
                if (!booleanValue) {
                    ((c0_2) this.third).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Same as case 1, but the preference key comes from second and nothing else is
                // reset.
                Boolean enabled = (Boolean) obj;
                boolean booleanValue = enabled;
                ((c0_2) this.third).setValue(enabled);
                ((SharedPreferences) this.first).edit().putBoolean((String) this.second, booleanValue).apply();
                return Unit.INSTANCE;
            }
            case 3:
                // Joins obj and the provider label with " · ", so obj "Sync" gives text starting
                // "Sync · ".
                GameLibrarySync.psnStatus.l(((String) obj) + " · " + ((GameLibrarySync) this.first).getProviderLabel((Platform) this.second, (String) this.third));
                return Unit.INSTANCE;
            case 4: {
                boolean booleanValue = (Boolean) obj;
                GameListComponents.toggleGameSelection((c0_2) this.second, (c0_2) this.third, (GameRecord) this.first, booleanValue);
                return Unit.INSTANCE;
            }
            case 5: {
                u.g_2 lazyColumn = (u.g_2) obj;
                int stable = ExportPreviewActivity.$stable;
                SaverFactory keyFactory = new SaverFactory(0);
                ArrayList arrayList = (ArrayList) this.first;
                int size = arrayList.size();
                // The size is read once here, so the item count matches the list at this moment.
                ContentFactory keys = new ContentFactory(7, keyFactory, arrayList);
                ComposeUtils4 contentTypes = new ComposeUtils4(5, arrayList);
                ExportPreviewContent content = new ExportPreviewContent(arrayList, arrayList, (ExportPreviewActivity) this.second, (c0_2) this.third);
                lazyColumn.j(size, keys, contentTypes, new a_2(-1091073711, content, true));
                return Unit.INSTANCE;
            }
            case 6: {
                int intValue = (Integer) obj;
                Function1 callback = (Function1) this.first;
                Filters filters = (Filters) this.second;
                // Index 0 passes true as the seventh copy argument. Any other index passes the
                // existing accountId or, when it is null, the id of the AccountOption that
                // J2.o_2.t1 takes from third, together with J2.y_2.d.
                if (intValue == 0) {
                    callback.invoke(Filters.copy(filters, null, null, null, null, null, null, true, null, false, null, null, false,
                            null, null, null, null, null, 130975));
                } else {
                    String accountId = filters.accountId;
                    callback.invoke(Filters.copy(filters, null, null, null, null, null,
                            accountId == null ? ((AccountOption) J2.o_2.t1((List) this.third)).id : accountId, false, null, false, null, null,
                            false, null, null, null, null, J2.y_2.d, 65439));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                boolean booleanValue = (Boolean) obj;
                Set selected = (Set) this.second;
                // t0 is used for true and p0 for false, each given the set in second and the item
                // in third; first receives the LinkedHashSet they return.
                LinkedHashSet updated = booleanValue ? I_2.t0(selected, this.third) : I_2.p0(selected, this.third);
                ((Function1) this.first).invoke(updated);
                return Unit.INSTANCE;
            }
            case 8: {
                // The packed size goes into a copy of the style in third, and J_2.a runs on the
                // text in second. The result is the upper 32 bits of c, so c = (120L << 32) | 40
                // yields 120.0.
                long fontSize = GameUtils.packTextUnit((Float) obj, 4294967296L);
                L_2 style = L_2.a((L_2) this.third, 0L, fontSize, null, null, 0L, null, 0, 0L, null, null, 0, 16777213);
                String text = (String) this.second;
                return (float) (int) (J_2.a((J_2) this.first, text, style, 1, 996).c >> 32);
            }
            case 9: {
                u.g_2 lazyColumn = (u.g_2) obj;
                List list = (List) this.second;
                // An empty list adds one bannerContent item before the zero-length items call, so
                // the column shows that item instead of nothing.
                if (list.isEmpty()) {
                    u.g_2.i(lazyColumn, null, DetailStyles.bannerContent, 3);
                }
                ActionMapper keyMapper = new ActionMapper(0);
                int size = list.size();
                ContentFactory keys = new ContentFactory(14, keyMapper, list);
                ItemGetter contentTypes = new ItemGetter(7, list);
                LazyListItemContent content = new LazyListItemContent(list, (Platform2) this.third, (Function1) this.first, 1);
                lazyColumn.j(size, keys, contentTypes, new a_2(-632812321, content, true));
                return Unit.INSTANCE;
            }
            // Every id outside 0 to 9 lands here: one CoverRestoreContent header, then one item
            // per cover with PlaytimeLambda content types and no key function.
            default: {
                u.g_2 lazyColumn = (u.g_2) obj;
                List covers = (List) this.first;
                c0_2 inSelectionMode = (c0_2) this.second;
                c0_2 resultState = (c0_2) this.third;
                CoverRestoreContent header = new CoverRestoreContent(covers, inSelectionMode, resultState);
                u.g_2.i(lazyColumn, null, new a_2(131027405, header, true), 3);
                int size = covers.size();
                PlaytimeLambda contentTypes = new PlaytimeLambda(1, covers);
                SelectableItemList items = new SelectableItemList(covers, inSelectionMode, resultState);
                u.g_2.k(lazyColumn, size, contentTypes, new a_2(-739360170, items, true));
                return Unit.INSTANCE;
            }
        }
    }
}
