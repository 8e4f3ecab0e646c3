/*
 * Gathers static helpers for the app's UI and sync code: packing floats and text ranges into
 * longs, checking SteamGridDB cover URLs and responses, merging and validating per-account game
 * sources, Android support for widgets, key events and view tags, and several Compose screens. The
 * plain helpers share no state with each other. ProfileCard and saveScope share a ChoicesStore and
 * its "scope" preference, and ProfileCard opens GamePickerDialog while a slot id is pending. Every
 * composable that takes a changed-bits argument works the same way: one bit group per parameter
 * decides whether the body runs, values read back with composer0.L() are rebuilt only when their
 * inputs differ or the read gives L.l_2.a, and a restart object is stored at the end.
 * obtainTextLayoutCache keeps state in a static field, and handleKeyEvent and getViewTagHolder
 * keep it in view tags.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RemoteViews;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;

import app.lansavel.ConfigSaveAction;
import app.common.AppHelpers;
import app.common.SharedOutlines;
import app.library.AddChoiceAction;
import app.library.ConfirmTextLambda;
import app.library.GameChosenAction;
import app.library.LibraryFilter;
import app.library.RestartLambda;
import app.library.SlotPickAction;
import app.search.RecordFilters;
import app.sync2.ChoicesStore;
import app.sync2.CollectionSet;
import app.sync2.GameRecord;
import app.sync2.GameSource;
import app.sync2.LibraryUtils;
import app.sync2.Platform;
import app.sync2.PlatformUtils;
import app.sync2.PurchaseExchangeState;
import app.sync2.ReportBuilder;
import app.sync2.ScopeType;
import app.sync2.SummaryChoice;
import app.sync2.SummaryScope;
import app.sync2.SummaryStats;
import app.sync2.SwitchLambda;
import app.sync2.ThemePalette;
import app.util.AppUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Declared abstract, with loadItems as its single abstract method; every other member is static
 * and is reached through the class name.
 */
public abstract class GameUtils {
    public static k0.f_2 cachedColors;
    public static k0.f_2 cachedStyle;
    public static k0.f_2 cachedTextStyle;
    public static boolean initialized;
    public static Method reflectedMethod;

    /**
     * Narrows d to float before packing, so digits a float cannot hold are dropped. packFloat then
     * sets the high word to 1, so packDouble(12.0) equals packInt(12).
     */
    public static final long packDouble(double d) {
        return packFloat((float) d, 4294967296L);
    }

    /**
     * Converts i to float, which is exact up to 16777216 in magnitude. packInt(20) gives high word
     * 1 and low word 0x41A00000, the bit pattern of 20.0f. The composables below pass such values
     * in places like titleSize, headerSize and their text calls.
     */
    public static final long packInt(int i) {
        return packFloat(i, 4294967296L);
    }

    public abstract List loadItems(String query, List columns);

    /**
     * Returns the argument itself unless it is an O2.c_2. For an O2.c_2, field f_3 acts as a
     * cache. If it is already set, that value is returned. Otherwise the element found under
     * M2.e_2.d in the o() context decides the result, and the chosen object is written back to f_3
     * so later calls skip the lookup.
     */
    public static M2.d_2 interceptedContinuation(M2.d_2 continuation0) {
        Intrinsics.checkNotNullParameter(continuation0, "<this>");
        O2.c_2 continuationBase0;
        if (continuation0 instanceof O2.c_2) {
            continuationBase0 = (O2.c_2) continuation0;
        } else {
            continuationBase0 = null;
        }
        if (continuationBase0 != null) {
            continuation0 = continuationBase0.f_3;
            if (continuation0 == null) {
                M2.f_2 interceptor = (M2.f_2) continuationBase0.o().g(M2.e_2.d);
                M2.d_2 intercepted;
                // A non-null element is cast to h3.u_2 without a check and wrapped together with
                // the original object in m3.h_2. With no element, the original object itself is
                // cached and returned.
                if (interceptor != null) {
                    h3.u_2 dispatcher = (h3.u_2) interceptor;
                    intercepted = new m3.h_2(dispatcher, continuationBase0);
                } else {
                    intercepted = continuationBase0;
                }
                continuationBase0.f_3 = intercepted;
                continuation0 = intercepted;
            }
        }
        return continuation0;
    }

    // 检测是否为 SteamGridDB 的 HTTPS 封面图地址。
    public static final boolean isSteamGridUrl(String url) {
        // Any failure of the URI constructor, for a null or malformed string such as one
        // containing a space, is caught and turned into an I2.l_2 value by I2.a_2.b. The next
        // statement maps that to null, so the method answers false instead of throwing.
        Object parsed;
        try {
            parsed = new URI(url);
        } catch (Throwable throwable0) {
            parsed = I2.a_2.b(throwable0);
        }
        URI uRI0 = (URI) (parsed instanceof I2.l_2 ? null : parsed);
        boolean isSteamGrid = false;
        if (uRI0 == null) {
            return false;
        }
        // A URI without a host, such as a relative path, gives null here and the result stays
        // false. The host is lower-cased with Locale.ROOT so the comparison does not depend on the
        // device language. The scheme is compared exactly, so a scheme written "HTTPS" is
        // rejected.
        String host = uRI0.getHost();
        if (host != null) {
            Locale locale0 = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale0, "ROOT");
            String lowerHost = host.toLowerCase(locale0);
            Intrinsics.checkNotNullExpressionValue(lowerHost, "toLowerCase(...)");
            if (Intrinsics.areEqual(uRI0.getScheme(), "https") && uRI0.getUserInfo() == null) {
                String path = uRI0.getPath();
                // All of these must hold together: no user-info part, a path (empty when absent)
                // tested by e3.s_2.U0 against "/grid/", and a host that is exactly steamgriddb.com
                // or passes e3.s_2.M0 against ".steamgriddb.com".
                if (e3.s_2.U0(path == null ? "" : path, "/grid/", false)
                        && (lowerHost.equals("steamgriddb.com") || e3.s_2.M0(lowerHost, ".steamgriddb.com", false))) {
                    isSteamGrid = true;
                }
            }
        }
        return isSteamGrid;
    }

    /**
     * Tests only bits 32 to 39 of the packed value. A value made by packInt or packDouble has 1
     * there and yields false. A plain 0L, or any value whose bits 32 to 39 are all zero, yields
     * true.
     */
    public static final boolean isUnspecifiedUnit(long position) {
        R0.n_2[] unitTypes = R0.m_2.b;
        return (position & 0xff00000000L) == 0L;
    }

    // 透明度系数小于 1 时按比例降低颜色透明度。
    public static final long multiplyAlpha(float factor, long color) {
        // NaN and every factor of 1 or more return color untouched, so no work is done when
        // nothing fades. For a factor of 0.5, the value e0.u_2.d returns for color is halved and
        // passed together with color to e0.u_2.b, whose result is returned.
        return !Float.isNaN(factor) && !(factor >= 1.0F) ? e0.u_2.b(e0.u_2.d(color) * factor, color) : color;
    }

    /**
     * Puts the IEEE bits of v into the low 32 bits and ORs in v1, which callers use only for the
     * high word. The 0xffffffffL mask matters for negative floats. -1.0f has int bits 0xBF800000,
     * and without the mask the sign extension of that int would fill the high word with ones and
     * erase the tag from v1.
     */
    public static final long packFloat(float v, long v1) {
        long v2 = v1 | Float.floatToIntBits(v) & 0xffffffffL;
        R0.n_2[] unitTypes = R0.m_2.b;
        return v2;
    }

    /**
     * Has three outcomes. It returns 0.0 when e3.l_2.j1 holds for input. It returns the number
     * when e3.r_2.K0 gives a finite value of at least zero for the text made by e3.l_2.H1.
     * Otherwise it returns null. A negative value gives null, while -0.0 passes because -0.0 >=
     * 0.0 is true in Java; infinite and NaN results also give null.
     */
    public static final Double parseNonNegativeDouble(String input) {
        Intrinsics.checkNotNullParameter(input, "text");
        Double val;
        if (e3.l_2.j1(input)) {
            val = 0.0;
        } else {
            val = e3.r_2.K0(e3.l_2.H1(input).toString());
            if (val != null) {
                double doubleValue = val.doubleValue();
                if (!Double.isInfinite(doubleValue) && !Double.isNaN(doubleValue) && doubleValue >= 0.0) {
                    return val;
                }
            }
            val = null;
        }
        return val;
    }

    /**
     * Maps the name from PlatformUtils.displayName to a short label. The String switch compares
     * exactly, so "Nintendo 64" becomes "N64" but any other spelling falls through. "PC" and "Wii
     * U" map to themselves.
     */
    public static final String platformShortName(String platform) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        String s = PlatformUtils.displayName(platform);
        switch (s) {
            case "Game Boy": {
                return "GB";
            }
            case "Game Boy Advance": {
                return "GBA";
            }
            case "Game Boy Color": {
                return "GBC";
            }
            case "Nintendo 3DS": {
                return "3DS";
            }
            case "Nintendo 64": {
                return "N64";
            }
            case "Nintendo DS": {
                return "NDS";
            }
            case "Nintendo Entertainment System": {
                return "NES";
            }
            case "Nintendo GameCube": {
                return "NGC";
            }
            case "Nintendo Switch": {
                return "NS";
            }
            case "Nintendo Switch 2": {
                return "NS2";
            }
            case "PC": {
                return "PC";
            }
            case "PlayStation": {
                return "PS";
            }
            case "PlayStation 2": {
                return "PS2";
            }
            case "PlayStation 3": {
                return "PS3";
            }
            case "PlayStation 4": {
                return "PS4";
            }
            case "PlayStation 5": {
                return "PS5";
            }
            case "PlayStation Portable": {
                return "PSP";
            }
            case "PlayStation Vita": {
                return "PSV";
            }
            case "Super Nintendo Entertainment System": {
                return "SNES";
            }
            case "Virtual Boy": {
                return "VB";
            }
            case "Wii U": {
                return "Wii U";
            }
            case "Xbox Series X/S": {
                return "XSX/S";
            }
        }
        // Xbox 平台名不区分大小写
        if (s.equalsIgnoreCase("Xbox One")) {
            return "X ONE";
        }
        if (s.equalsIgnoreCase("Xbox 360")) {
            return "X 360";
        }
        // Any display name not listed, including Xbox names other than the two above, comes back
        // exactly as displayName produced it. The result is therefore empty only when the display
        // name is empty.
        return s;
    }

    /**
     * Obtains a U.h_2 from o0.c_2.J, passing an empty key array together with U.h_2.d and U.i_2.f.
     * The V call is closed by p(false) before returning.
     */
    public static final U.h_2 rememberGameList(L.p_2 composer0) {
        composer0.V(-796080049);
        U.h_2 obj = (U.h_2) o0.c_2.J(new Object[0], U.h_2.d, null, U.i_2.f, composer0, 3072, 4);
        // This assignment runs on every call, not only when the object is first produced. Field c
        // therefore follows the current value read for U.m_2.a, whether or not J returns an object
        // made earlier.
        obj.c = (U.k_2) composer0.k(U.m_2.a);
        composer0.p(false);
        return obj;
    }

    // 组装带过度滚动效果的可滚动修饰符，并按布局方向决定是否反向滚动。
    public static final X.q_2 scrollableModifier(X.q_2 modifier0, q.A0_2 scrollableState0, q.c0_2 orientation,
            boolean enabled, boolean reverseDirection, q.Z_2 flingBehavior0, s.l_2 interactionSource,
            w.o_2 bringIntoViewSpec0, L.p_2 composer0, int v) {
        // Bit 0x40 of v marks bringIntoViewSpec0 as not supplied, and null is forwarded in its
        // place. For example, v = 64 discards the argument and v = 0 keeps it.
        w.o_2 bringIntoViewSpec1 = (v & 0x40) != 0 ? null : bringIntoViewSpec0;
        Context context0 = (Context) composer0.k(AndroidCompositionLocals_androidKt.b);
        o.q0_2 overscrollConfig = (o.q0_2) composer0.k(o.r0_2.a);
        o.s0_2 overscrollEffect;
        // With an o.q0_2 value present, an o.n_2 built from the context and that value is kept in
        // the composer slot. It is rebuilt when either input differs or the slot holds L.l_2.a.
        // Without one, the shared o.p0_2.f object is used, and that branch still issues its own
        // V/p(false) pair.
        if (overscrollConfig != null) {
            composer0.V(1586021609);
            boolean z2 = composer0.f(context0) | composer0.f(overscrollConfig);
            Object object0 = composer0.L();
            if (z2 || object0 == L.l_2.a) {
                object0 = new o.n_2(context0, overscrollConfig);
                composer0.f0(object0);
            }
            overscrollEffect = (o.n_2) object0;
            composer0.p(false);
        } else {
            composer0.V(1586120933);
            composer0.p(false);
            overscrollEffect = o.p0_2.f;
        }
        q.c0_2 vertical = q.c0_2.Vertical;
        // The modifier chain is modifier0, then app.meltebex.C_2.c for vertical or C_2.b
        // otherwise, then overscrollEffect.a(). The sixth argument is reverseDirection itself only
        // for a horizontal orientation under R0.k_2.Rtl; every other case passes its negation. A
        // vertical list with false therefore passes true, and a horizontal right-to-left list with
        // false passes false.
        return androidx.compose.foundation.gestures.a_2.b(
                modifier0.e(orientation == vertical ? app.meltebex.C_2.c : app.meltebex.C_2.b).e(overscrollEffect.a()), scrollableState0,
                orientation, overscrollEffect, enabled,
                (R0.k_2) composer0.k(x0.g0_2.l) == R0.k_2.Rtl && orientation != vertical ? reverseDirection
                        : !reverseDirection,
                flingBehavior0, interactionSource, bringIntoViewSpec1);
    }

    /**
     * Produces one RemoteViews for a widget. On SDK 31 and newer it asks viewCreator for one view
     * per usable size listed in options. Otherwise, or when no usable size remains, it falls back
     * to the min and max dimensions in options and builds either a single view or a
     * landscape/portrait pair.
     */
    public static final RemoteViews createWidgetViews(Bundle options, SizeF portraitSize, Function2 viewCreator) {
        Intrinsics.checkNotNullParameter(portraitSize, "defaultSize");
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 31) {
            Iterable iterable1;
            // From SDK 34 the size list is read through b.g_2.c; on 31 to 33 it is the
            // "appWidgetSizes" parcelable list. A missing list becomes J2.w_2.d, so the loop below
            // keeps nothing.
            if (sdk >= 34) {
                iterable1 = b.g_2.c(options);
            } else {
                iterable1 = options.getParcelableArrayList("appWidgetSizes");
            }
            Iterable sizes = iterable1 == null ? J2.w_2.d : iterable1;
            ArrayList arrayList0 = new ArrayList<>();
            for (Object object0 : sizes) {
                SizeF sizeF0 = (SizeF) object0;
                float width = sizeF0.getWidth();
                // Infinite, NaN, zero and negative widths or heights are dropped, so viewCreator
                // only sees positive finite sizes. A 0×100 entry, for instance, is skipped.
                if (!Float.isInfinite(width) && !Float.isNaN(width)) {
                    float height = sizeF0.getHeight();
                    if (!Float.isInfinite(height) && !Float.isNaN(height) && sizeF0.getWidth() > 0.0F
                            && sizeF0.getHeight() > 0.0F) {
                        arrayList0.add(object0);
                    }
                }
            }
            // The kept sizes pass through J2.o_2.p1 and then J2.o_2.S1 with 4. If that leaves
            // nothing, control does not return here and continues to the fallback below.
            List list3 = J2.o_2.S1(J2.o_2.p1(arrayList0), 4);
            if (!list3.isEmpty()) {
                // The map's initial capacity is J2.D_2.W of the J2.q_2.f1 count of list3, raised
                // to at least 16. A LinkedHashMap keeps entries in list3 order. Each viewCreator
                // call receives its size and list3.size(), so with three sizes every call gets 3.
                int capacity = J2.D_2.W(J2.q_2.f1(list3, 10));
                LinkedHashMap viewsBySize = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                Iterator iterator = list3.iterator();
                while (iterator.hasNext()) {
                    Object object1 = iterator.next();
                    SizeF sizeF0 = (SizeF) object1;
                    Intrinsics.checkNotNull(sizeF0);
                    viewsBySize.put(object1, (RemoteViews) viewCreator.invoke(sizeF0, list3.size()));
                }
                return C0.a_2.k(viewsBySize);
            }
        }
        // Fallback sizes: sizeF1 pairs the minimum width with the maximum height, and sizeF2 pairs
        // the maximum width with the minimum height. sizeF2 falls back to sizeF1's values, not to
        // portraitSize. With only min width 100 and max height 150 present, both sizes are
        // therefore 100×150.
        SizeF sizeF1 = new SizeF(getWidgetDimension(options, "appWidgetMinWidth", portraitSize.getWidth()),
                getWidgetDimension(options, "appWidgetMaxHeight", portraitSize.getHeight()));
        SizeF sizeF2 = new SizeF(getWidgetDimension(options, "appWidgetMaxWidth", sizeF1.getWidth()),
                getWidgetDimension(options, "appWidgetMinHeight", sizeF1.getHeight()));
        // Equal sizes mean a single layout, and viewCreator is called once with 1. Otherwise it is
        // called twice with 2. The Android RemoteViews(landscape, portrait) constructor gets the
        // wide sizeF2 view first and the tall sizeF1 view second. With widths 100 to 200 and
        // heights 80 to 150, that is 200×80, then 100×150.
        return sizeF2.equals(sizeF1) ? (RemoteViews) viewCreator.invoke(sizeF1, Integer.valueOf(1))
                : new RemoteViews((RemoteViews) viewCreator.invoke(sizeF2, Integer.valueOf(2)),
                        (RemoteViews) viewCreator.invoke(sizeF1, Integer.valueOf(2)));
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so an absent key and a non-positive value are
     * treated alike and replaced by fallback. A stored 0 or -5 returns fallback; a stored 120
     * returns 120.0.
     */
    public static final float getWidgetDimension(Bundle bundle0, String key, float fallback) {
        int value = bundle0.getInt(key);
        Integer integer0 = value;
        if (value <= 0) {
            integer0 = null;
        }
        return integer0 != null ? integer0.intValue() : fallback;
    }

    // 判断来源是否命中已删除标识，优先比较显式记录键。
    public static final boolean hasDeletedSource(GameSource source, Set deletedKeys) {
        // Returns true as soon as a key in deletedKeys equals the record key of source. Failing
        // that, a key also matches when it passes e3.s_2.U0 against the prefix built below and
        // LibraryUtils.isSameProviderPlatform accepts the part e3.l_2.r1 derives from it, for the
        // source's platform and provider. An empty set returns false without computing any record
        // key.
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(deletedKeys, "deletedKeys");
        Platform platform0 = source.provider;
        String providerName = platform0.name();
        // The prefix is the provider enum name, account id and remote game id, each followed by a
        // colon. For provider STEAM, account "a1" and remote id "42", it is "STEAM:a1:42:".
        String s = new StringBuilder().append(providerName).append(":").append(source.accountId).append(":")
                .append(source.remoteGameId).append(":").toString();
        Iterable iterable0 = (Iterable) deletedKeys;
        if (!(iterable0 instanceof Collection) || !((Collection) iterable0).isEmpty()) {
            for (String s1 : (Iterable<String>) iterable0) {
                if (!Intrinsics.areEqual(s1, LibraryUtils.recordKeyOf(source))
                        && (!e3.s_2.U0(s1, s, false)
                                || !LibraryUtils.isSameProviderPlatform(e3.l_2.r1(s1, s), source.platform, platform0))) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }

    // 判断旧版快照键是否仍指向当前来源。
    public static final boolean matchesSourceKey(String key, GameSource source) {
        // This differs from hasDeletedSource in two ways. Platforms are compared through
        // PlatformUtils.platformKeys rather than isSameProviderPlatform. Prefix matches are
        // refused altogether for XBOX sources, so an XBOX source matches only a key equal to its
        // record key or its id.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(source, "source");
        boolean equalsRecordKey = key.equals(LibraryUtils.recordKeyOf(source));
        boolean matches = true;
        if (!equalsRecordKey && !key.equals(source.id)) {
            Platform platform0 = Platform.XBOX;
            Platform platform1 = source.provider;
            if (platform1 == platform0) {
                return false;
            }
            String providerName = platform1.name();
            String s = new StringBuilder().append(providerName).append(":").append(source.accountId).append(":")
                    .append(source.remoteGameId).append(":").toString();
            // For other providers, the key must pass e3.s_2.U0 against the
            // "PROVIDER:account:remoteId:" prefix. The part e3.l_2.r1 derives from the key must
            // also give the same platformKeys as source.platform. Failing either sets matches to
            // false.
            if (!e3.s_2.U0(key, s, false)
                    || !PlatformUtils.platformKeys(e3.l_2.r1(key, s)).equals(PlatformUtils.platformKeys(source.platform))) {
                matches = false;
            }
        }
        return matches;
    }

    // 判断 Steam 网格封面能否沿用：封面未手动设置且未偏移缩放；第三个参数为假时还要求现有封面为空或属于该 Steam 应用。
    public static final boolean isValidGridImage(GameRecord record, String steamAppId, boolean allowBlankCorruptedFile) {
        // The pattern is compiled on every call and applied with matches(), so steamAppId must
        // consist entirely of digits. An empty id or "730a" gives false before any cover field is
        // read.
        Pattern digits = Pattern.compile("\\d+");
        Intrinsics.checkNotNullExpressionValue(digits, "compile(...)");
        boolean numericId = digits.matcher(steamAppId).matches();
        boolean grid = false;
        if (numericId && !record.manualCover
                && (e3.l_2.j1(record.localCoverPath) || e3.s_2.U0(record.cachedCoverUrl, "https://", false))
                && record.coverX == 50 && record.coverY == 50 && record.coverScale == 100) {
            // With allowBlankCorruptedFile true, the cover field is not inspected. With false, a
            // cover that fails the j1 test must also pass e3.l_2.Y0 against "/steam/apps/" +
            // steamAppId + "/". For an id of 10 that text is "/steam/apps/10/".
            if (!allowBlankCorruptedFile) {
                String cover = record.cover;
                if (!e3.l_2.j1(cover) && !e3.l_2.Y0(cover, "/steam/apps/" + steamAppId + "/", false)) {
                    return grid;
                }
            }
            grid = true;
        }
        return grid;
    }

    // 从接口响应中提取首个 1024×1024 的 HTTPS 图片地址。
    public static final String extractGridUrl(String json) {
        // Decoding failures are turned into an I2.l_2 value by I2.a_2.b, which becomes a null root
        // and an empty-string result. This step therefore does not throw on malformed text.
        Object parsed;
        try {
            parsed = w3.o_2.h(w3.c_2.d.e(json));
        } catch (Throwable throwable1) {
            parsed = I2.a_2.b(throwable1);
        }
        boolean failed = parsed instanceof I2.l_2;
        String result = null;
        w3.z_2 root = (w3.z_2) (failed ? null : parsed);
        String s3 = "";
        if (root == null) {
            return "";
        }
        w3.n_2 jsonValue0 = (w3.n_2) root.get("success");
        // "success" must be present, and its value read through w3.o_2.i and w3.o_2.d must equal
        // Boolean.TRUE. A missing key, false, or a value for which d gives null all return the
        // empty string.
        if (jsonValue0 != null ? !Intrinsics.areEqual(w3.o_2.d(w3.o_2.i(jsonValue0)), Boolean.TRUE) : true) {
            return "";
        }
        w3.n_2 jsonValue1 = (w3.n_2) root.get("data");
        Iterable jsonArray0;
        if (jsonValue1 != null) {
            v3.z_2 jsonModule = w3.o_2.a;
            // A "data" value of any kind other than w3.e_2 is not treated like a missing one. The
            // code calls w3.o_2.c with "JsonArray" and then executes throw null, so the method
            // ends with an exception. A missing "data" key instead becomes J2.w_2.d, and the
            // search finds nothing.
            if (jsonValue1 instanceof w3.e_2) {
                jsonArray0 = (w3.e_2) jsonValue1;
            } else {
                jsonArray0 = null;
            }
            if (jsonArray0 == null) {
                w3.o_2.c("JsonArray", jsonValue1);
                throw null;
            }
        } else {
            jsonArray0 = null;
        }
        // Items are walked lazily through the sequence d3.k_2.X builds with SwitchLambda(21),
        // iterated by d3.f_2. Each element reaching the loop is cast to w3.z_2 without a check.
        d3.h_2 sequence0 = d3.k_2.X(J2.o_2.m1(jsonArray0 == null ? J2.w_2.d : jsonArray0), new SwitchLambda(21));
        d3.f_2 iterator0 = new d3.f_2(sequence0);
        Object match;
        while (true) {
            if (!iterator0.hasNext()) {
                match = null;
                break;
            }
            match = iterator0.next();
            w3.z_2 item = (w3.z_2) match;
            w3.n_2 jsonValue2 = (w3.n_2) item.get("url");
            String itemUrl;
            if (jsonValue2 == null || (itemUrl = w3.o_2.e(w3.o_2.i(jsonValue2))) == null
                    || !e3.s_2.U0(itemUrl, "https://", false)) {
                continue;
            }
            w3.n_2 jsonValue3 = (w3.n_2) item.get("width");
            Integer width;
            if (jsonValue3 == null || (width = w3.o_2.g(w3.o_2.i(jsonValue3))) == null || width.intValue() != 1024) {
                continue;
            }
            w3.n_2 jsonValue4 = (w3.n_2) item.get("height");
            Integer height;
            if (jsonValue4 == null || (height = w3.o_2.g(w3.o_2.i(jsonValue4))) == null || height.intValue() != 1024) {
                continue;
            }
            break;
        }
        // The url is read again from the matched object. Both "no match" and a url that w3.o_2.e
        // gives as null leave result null, and that is replaced by "". Callers therefore get an
        // empty string rather than null on every failure that returns normally.
        w3.z_2 found = (w3.z_2) match;
        if (found != null) {
            w3.n_2 urlValue = (w3.n_2) found.get("url");
            if (urlValue != null) {
                result = w3.o_2.e(w3.o_2.i(urlValue));
            }
        }
        return result != null ? result : s3;
    }

    // 来源时长未知时沿用本机记录，峰值时长取两者较大值。
    public static final GameSource mergeSourceRecord(GameSource incoming, GameSource snapshot) {
        // Only snapshot may be null. With no snapshot, hours and the known flag come from
        // incoming, and the peak is set to incoming.hours.
        Intrinsics.checkNotNullParameter(incoming, "incoming");
        double incomingHours = incoming.hours;
        boolean incomingKnown = incoming.hoursKnown;
        // When incoming does not know its hours and a snapshot exists, the snapshot's hours are
        // kept. A known incoming value always wins, even when it is smaller than the snapshot's.
        // hoursKnownMerged is true if either side knew its hours.
        double keepLocalWhenMissed = !incomingKnown && snapshot != null ? snapshot.hours : incomingHours;
        boolean hoursKnownMerged = incomingKnown || snapshot != null && snapshot.hoursKnown;
        Double snapshotPeak;
        double peakHours;
        // The reference peak is the snapshot's peakHours, or its hours when no peak was stored, or
        // incoming.hours without a snapshot. The stored peak is max(incoming.hours, reference).
        // Incoming 30 against a snapshot peak of 40 keeps 40. Incoming 0, unknown, against
        // snapshot hours 12.5 with no peak gives hours 12.5 and peak 12.5.
        if (snapshot != null && (snapshotPeak = snapshot.peakHours) != null) {
            peakHours = snapshotPeak;
        } else {
            peakHours = snapshot != null ? snapshot.hours : incomingHours;
        }
        return GameSource.copy(incoming, null, null, null, null, null, keepLocalWhenMissed,
                Math.max(incomingHours, peakHours), null, null, null, null, null, null, null, hoursKnownMerged,
                33553663);
    }

    // 校验备份来源：编号不可重复，同一编号须指向同一账号游戏，同一账号游戏不可对应多个来源。
    public static final void validateBackupImport(List importedGames, ArrayList incomingSources) {
        // First check: the ids of incomingSources alone are collected and passed to J2.o_2.p1. If
        // that size differs from the number of sources, the import is refused with the
        // duplicate-id message. importedGames plays no part in this check.
        ArrayList arrayList2 = new ArrayList<>(J2.q_2.f1(incomingSources, 10));
        for (GameSource source : (ArrayList<GameSource>) incomingSources) {
            arrayList2.add(source.id);
        }
        if (J2.o_2.p1(arrayList2).size() != incomingSources.size()) {
            throw new IllegalArgumentException("备份包含重复来源编号，已取消导入；本地记录未改变");
        }
        // Second check: the list J2.o_2.H1 builds from importedGames and incomingSources is
        // grouped by id in a LinkedHashMap. An id that appears in both lists therefore lands in
        // one group. Each group is then compared pairwise, every element against every element
        // including itself.
        ArrayList iterable1 = J2.o_2.H1(importedGames, incomingSources);
        LinkedHashMap linkedHashMap0 = new LinkedHashMap<>();
        for (Object object3 : iterable1) {
            String s = ((GameSource) object3).id;
            Object object4 = linkedHashMap0.get(s);
            if (object4 == null) {
                object4 = new ArrayList<>();
                linkedHashMap0.put(s, object4);
            }
            ((List) object4).add(object3);
        }
        for (List group : (Collection<List>) linkedHashMap0.values()) {
            if (group != null && group.isEmpty()) {
                continue;
            }
            for (GameSource first : (List<GameSource>) group) {
                if (group.isEmpty()) {
                    continue;
                }
                for (GameSource second : (List<GameSource>) group) {
                    // A pair is accepted when provider and accountId agree and one more condition
                    // holds. Either the remote ids agree and isSameProviderPlatform confirms the
                    // platforms, or LibraryUtils.findMatchingSource finds one source when given
                    // the other, in either direction. Different providers or accounts go straight
                    // to the throw.
                    if (first.provider == second.provider && Intrinsics.areEqual(first.accountId, second.accountId)) {
                        if (Intrinsics.areEqual(first.remoteGameId, second.remoteGameId)) {
                            String secondPlatform = second.platform;
                            Platform provider = first.provider;
                            if (LibraryUtils.isSameProviderPlatform(first.platform, secondPlatform, provider)) {
                                continue;
                            }
                        }
                        if (LibraryUtils.findMatchingSource(AppUtils.singletonListOf(first), second) != null
                                || LibraryUtils.findMatchingSource(AppUtils.singletonListOf(second), first) != null) {
                            continue;
                        }
                    }
                    // Reaching this line for any pair aborts the whole import. Up to here the
                    // method has assigned nothing outside its own local lists and maps.
                    throw new IllegalArgumentException("备份来源编号对应不同账号或游戏，已取消导入；本地记录未改变");
                }
            }
        }
        // Third step: the combined list is grouped by id again, and one source per id survives,
        // the one with the greatest updatedAt under String.compareTo. The comparison is
        // lexicographic, so "10" sorts before "9". On equal values the earlier source in the group
        // is kept, because only a strictly greater value replaces it.
        ArrayList iterable2 = J2.o_2.H1(importedGames, incomingSources);
        LinkedHashMap linkedHashMap1 = new LinkedHashMap<>();
        for (Object object7 : iterable2) {
            String s1 = ((GameSource) object7).id;
            Object object8 = linkedHashMap1.get(s1);
            if (object8 == null) {
                object8 = new ArrayList<>();
                linkedHashMap1.put(s1, object8);
            }
            ((List) object8).add(object7);
        }
        Iterable iterable3 = (Iterable) linkedHashMap1.values();
        ArrayList arrayList3 = new ArrayList<>(J2.q_2.f1(iterable3, 10));
        for (List group : (Iterable<List>) iterable3) {
            Iterator iterator0 = group.iterator();
            if (!iterator0.hasNext()) {
                throw new NoSuchElementException();
            }
            Object object10 = iterator0.next();
            if (iterator0.hasNext()) {
                String updatedAt = ((GameSource) object10).updatedAt;
                do {
                    Object object11 = iterator0.next();
                    String updatedAt1 = ((GameSource) object11).updatedAt;
                    if (updatedAt.compareTo(updatedAt1) < 0) {
                        object10 = object11;
                        updatedAt = updatedAt1;
                    }
                } while (iterator0.hasNext());
            }
            arrayList3.add((GameSource) object10);
        }
        ArrayList arrayList4 = new ArrayList<>();
        // Survivors whose accountId or remoteGameId satisfies e3.l_2.j1 are left out of the last
        // check and cannot trigger the final error.
        for (Object object12 : arrayList3) {
            GameSource gameSource0 = (GameSource) object12;
            if (!e3.l_2.j1(gameSource0.accountId) && !e3.l_2.j1(gameSource0.remoteGameId)) {
                arrayList4.add(object12);
            }
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap<>();
        for (Object object13 : arrayList4) {
            GameSource gameSource1 = (GameSource) object13;
            String s2 = gameSource1.provider.name();
            Platform xbox = Platform.XBOX;
            // Final check: the grouping key is provider name, account id, remote id and platform
            // keys, with "" in place of the platform part for XBOX. Two survivors with different
            // ids but the same STEAM account, remote id and platform keys form a group of two, and
            // the import is refused. For XBOX, a platform difference alone does not keep two
            // sources apart.
            String s3 = gameSource1.provider == xbox ? "" : PlatformUtils.platformKeys(gameSource1.platform);
            List list0 = AppUtils.listOfArgs(new String[]{s2, gameSource1.accountId, gameSource1.remoteGameId, s3});
            Object object14 = linkedHashMap2.get(list0);
            if (object14 == null) {
                object14 = new ArrayList<>();
                linkedHashMap2.put(list0, object14);
            }
            ((List) object14).add(object13);
        }
        for (List group : (Collection<List>) linkedHashMap2.values()) {
            if (group.size() != 1) {
                throw new IllegalArgumentException("备份中同一账号游戏存在重复来源，已取消导入以防重复计算；请保留原备份并联系开发者");
            }
        }
    }

    /**
     * Requires both providers to be STEAM and existing's hours to equal its peak (or to have no
     * peak). That value must be a whole number, and incoming.hours must be lower than it by less
     * than one. Existing 12.0 against incoming 11.4 gives true. Against 10.9 (a gap of 1.1) or
     * against 12.0 it gives false. An existing 12.5 always gives false.
     */
    public static final boolean isSteamSequel(GameSource existing, GameSource incoming) {
        Intrinsics.checkNotNullParameter(incoming, "incoming");
        Platform platform0 = Platform.STEAM;
        Platform provider = existing.provider;
        boolean sequel = false;
        if (provider == platform0 && incoming.provider == platform0) {
            double hours = existing.hours;
            Double peakHours = existing.peakHours;
            double maxHours;
            if (peakHours != null) {
                maxHours = peakHours;
            } else {
                maxHours = hours;
            }
            if (hours == maxHours && maxHours % 1.0 == 0.0) {
                double snapshot = incoming.hours;
                if (snapshot < maxHours && maxHours - snapshot < 1.0) {
                    sequel = true;
                }
            }
        }
        return sequel;
    }

    /**
     * Chooses the wrapper for completion by its context: N2.d_2 when o() returns M2.j_2.d,
     * otherwise N2.e_2 with that context. It then invokes block with receiver and the wrapper and
     * returns the block's value as is.
     */
    public static Object runInContext(Function2 block, Object receiver, M2.d_2 completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        M2.i_2 context0 = completion.o();
        O2.a_2 continuation = context0 == M2.j_2.d ? new N2.d_2(completion) : new N2.e_2(completion, context0);
        W2.y_2.d(2, block);
        return block.invoke(receiver, continuation);
    }

    /**
     * Lays out a column with one row per string. Each row has I.b1_2.a showing the entry text with
     * a TitleChangeCallback, and I.x1_2.g with a ConfigSaveAction. The entries come from splitting
     * initial with AppUtils.splitAndDedupe. Each entry is paired with a random UUID, which goes to
     * composer0.T as the row key. Both callbacks receive the shared list, the row index and
     * change.
     */
    public static final void TitleEditor(String label, String initial, int reserved, Function1 change,
            L.p_2 composer0, int changed) {
        Intrinsics.checkNotNullParameter(initial, "initial");
        Intrinsics.checkNotNullParameter(change, "change");
        composer0.X(1610183127);
        int v7;
        if ((changed & 6) == 0) {
            v7 = (composer0.f(label) ? 4 : 2) | changed;
        } else {
            v7 = changed;
        }
        // Each parameter has its own bit group in v8: 4 or 2 for label, 32 or 16 for initial, 2048
        // or 1024 for change, and 0x180 is always set for reserved. The body is skipped only when
        // v8 & 0x493 equals 1170 (2 + 16 + 128 + 1024) and composer0.C() is true.
        int v8 = ((changed & 0x30) == 0 ? v7 | (composer0.f(initial) ? 32 : 16) : v7) | 0x180;
        if ((changed & 0xc00) == 0) {
            v8 |= composer0.h(change) ? 2048 : 1024;
        }
        if ((v8 & 0x493) != 1170 || !composer0.C()) {
            composer0.V(-1764960419);
            boolean reservedChanged = (v8 & 0x380) == 256;
            Object object0 = composer0.L();
            L.W_2 empty = L.l_2.a;
            // The entry list is built when reservedChanged is true or the slot holds L.l_2.a. An
            // initial that splits into nothing still yields one "" entry, so a freshly built list
            // always has at least one row.
            if (reservedChanged || object0 == empty) {
                V.t_2 newItems = new V.t_2();
                object0 = newItems;
                ArrayList list0 = AppUtils.splitAndDedupe(initial);
                List list1 = list0;
                if (list0.isEmpty()) {
                    list1 = AppUtils.singletonListOf("");
                }
                ArrayList arrayList0 = new ArrayList<>(J2.q_2.f1(list1, 10));
                for (String value : (List<String>) list1) {
                    // Keys are random rather than taken from the text or the index, so two rows
                    // with identical text still get distinct keys.
                    String key = UUID.randomUUID().toString();
                    arrayList0.add(new I2.j_2(key, value));
                }
                newItems.addAll(arrayList0);
                composer0.f0(object0);
            }
            V.t_2 snapshotStateList0 = (V.t_2) object0;
            composer0.p(false);
            t.h_2 arrangement = t.k_2.g(10);
            X.n_2 modifier0 = X.n_2.a;
            t.v_2 columnMeasure0 = t.u_2.a(arrangement, X.b_2.p, composer0, 6);
            int v9 = composer0.P;
            L.n0_2 compositionLocals0 = composer0.m();
            X.q_2 modifier1 = X.a_2.d(composer0, modifier0);
            w0.i_2 nodeFactory0 = w0.j_2.b;
            composer0.Z();
            if (composer0.O) {
                composer0.l(nodeFactory0);
            } else {
                composer0.i0();
            }
            L.d_2.Z(composer0, w0.j_2.f, columnMeasure0);
            L.d_2.Z(composer0, w0.j_2.e, compositionLocals0);
            w0.h_2 setCompositeKeyHash0 = w0.j_2.g;
            if (composer0.O || !Intrinsics.areEqual(composer0.L(), v9)) {
                SharedOutlines.applyKeyHash(v9, composer0, v9, setCompositeKeyHash0);
            }
            L.d_2.Z(composer0, w0.j_2.d, modifier1);
            composer0.V(2288904);
            ListIterator iterator0 = snapshotStateList0.listIterator();
            int v11 = 0;
            while (true) {
                K2.a_2 itemIterator = (K2.a_2) iterator0;
                if (!itemIterator.hasNext()) {
                    break;
                }
                Object object2 = itemIterator.next();
                int v12 = v11 + 1;
                // The index guard throws through AppUtils.throwIndexOverflow only if the int
                // counter has wrapped negative. The throw null after it ensures control cannot
                // continue past that call.
                if (v11 < 0) {
                    AppUtils.throwIndexOverflow();
                    throw null;
                }
                I2.j_2 pair0 = (I2.j_2) object2;
                composer0.T(-1105749050, pair0.d);
                X.q_2 modifier2 = androidx.compose.foundation.layout.c_2.e(modifier0, 1.0F);
                X.h_2 centerVertically = X.b_2.n;
                t.j0_2 rowMeasure0 = t.h0_2.b(t.k_2.a, centerVertically, composer0, 48);
                int v13 = composer0.P;
                L.n0_2 compositionLocals1 = composer0.m();
                X.q_2 modifier3 = X.a_2.d(composer0, modifier2);
                w0.i_2 nodeFactory1 = w0.j_2.b;
                composer0.Z();
                if (composer0.O) {
                    composer0.l(nodeFactory1);
                } else {
                    composer0.i0();
                }
                L.d_2.Z(composer0, w0.j_2.f, rowMeasure0);
                L.d_2.Z(composer0, w0.j_2.e, compositionLocals1);
                w0.h_2 setCompositeKeyHash1 = w0.j_2.g;
                if (composer0.O || !Intrinsics.areEqual(composer0.L(), v13)) {
                    SharedOutlines.applyKeyHash(v13, composer0, v13, setCompositeKeyHash1);
                }
                L.d_2.Z(composer0, w0.j_2.d, modifier3);
                t.l0_2 rowScope = t.l0_2.a;
                String text = (String) pair0.e;
                X.q_2 fieldModifier = rowScope.b(1.0F, modifier0, true);
                composer0.V(-1508626669);
                // The field callback for a row is rebuilt when the list, the index or the pair
                // differ. It is also rebuilt when changeBits equals 2048, which happens when
                // composer0.h(change) returned true or the caller passed that bit. Otherwise the
                // instance from the slot is reused.
                boolean z1 = composer0.f(snapshotStateList0) | composer0.d(v11) | composer0.f(pair0);
                int changeBits = v8 & 0x1c00;
                boolean z2 = z1 | changeBits == 2048;
                Object object3 = composer0.L();
                if (z2 || object3 == empty) {
                    TitleChangeCallback callback = new TitleChangeCallback(snapshotStateList0, v11, pair0, change, 0);
                    composer0.f0(callback);
                    object3 = callback;
                }
                Function1 function10 = (Function1) object3;
                composer0.p(false);
                I.b1_2.a(text, function10, fieldModifier, false, false, null,
                        T.f_2.b(-255009233, new PlaySession(v11, 0, label), composer0), null, null, null, null, null,
                        null, false, null, null, null, false, 0, 0, null, null, null, composer0, 1572864, 0, 0,
                        8388536);
                composer0.V(-1508619026);
                boolean z3 = composer0.d(v11) | composer0.f(snapshotStateList0) | changeBits == 2048;
                Object object4 = composer0.L();
                if (z3 || object4 == empty) {
                    // The button action takes the index, the literal 1, the list and change. It is
                    // rebuilt under the same rule as the field callback, except that the pair is
                    // not compared.
                    object4 = new ConfigSaveAction(v11, 1, snapshotStateList0, change);
                    composer0.f0(object4);
                }
                Function0 action0 = (Function0) object4;
                composer0.p(false);
                I.x1_2.g(action0, null, false, null, null,
                        T.f_2.b(-1086999950, new PlaySession(v11, 1, label), composer0), composer0, 196608, 30);
                composer0.p(true);
                composer0.p(false);
                v11 = v12;
            }
            composer0.p(false);
            composer0.p(true);
            reserved = 0;
        } else {
            composer0.P();
        }
        L.s0_2 recomposeScope0 = composer0.u();
        if (recomposeScope0 != null) {
            // When composer0.u() returns a scope, its d field receives a ComposeActionLambda
            // holding reserved, changed, change, label and initial. reserved is 0 at this point
            // whenever the body ran.
            recomposeScope0.d = new ComposeActionLambda(reserved, changed, change, label, initial);
        }
    }

    /**
     * Builds the summary card. It has a scope selector with an optional year or platform filter,
     * three statistic rows for the filtered records, and a list of named choices, each showing the
     * game it points to. Below these are controls for adding a choice and an export button whose
     * action is a LaunchTask. Choices and scope are loaded from a ChoicesStore when their slots
     * hold L.l_2.a.
     */
    public static final void ProfileCard(List games, ThemePalette theme, String title, String avatar, boolean canSave,
            Function1 onSave, L.p_2 composer0, int v2) {
        Intrinsics.checkNotNullParameter(games, "games");
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        composer0.X(1545669252);
        int v3;
        if ((v2 & 6) == 0) {
            v3 = (composer0.h(games) ? 4 : 2) | v2;
        } else {
            v3 = v2;
        }
        if ((v2 & 0x30) == 0) {
            v3 |= composer0.f(theme) ? 32 : 16;
        }
        if ((v2 & 0x180) == 0) {
            v3 |= composer0.f(title) ? 256 : 128;
        }
        if ((v2 & 0xc00) == 0) {
            v3 |= composer0.f(avatar) ? 2048 : 1024;
        }
        if ((v2 & 0x6000) == 0) {
            v3 |= composer0.g(canSave) ? 16384 : 8192;
        }
        int v4 = (0x30000 & v2) == 0 ? v3 | (composer0.h(onSave) ? 131072 : 65536) : v3;
        // Skipped when the six bit groups all hold their lower values and composer0.C() is true.
        // The lower values 2, 16, 128, 1024, 8192 and 65536 sum to 74898, and the mask 0x12493
        // adds bit 1.
        if ((0x12493 & v4) == 74898 && composer0.C()) {
            composer0.P();
        } else {
            L.W_2 empty = L.l_2.a;
            Context context0 = (Context) composer0.k(AndroidCompositionLocals_androidKt.b);
            composer0.V(-1853504734);
            Object object0 = composer0.L();
            // The ChoicesStore is created from the context only when the slot holds L.l_2.a and is
            // not rebuilt if the context later differs. The choice and scope states below are
            // loaded from this instance.
            if (object0 == empty) {
                object0 = new ChoicesStore(context0);
                composer0.f0(object0);
            }
            ChoicesStore choicesStore0 = (ChoicesStore) object0;
            composer0.p(false);
            composer0.V(-1853502999);
            Object object1 = composer0.L();
            L.W_2 structural = L.W_2.i;
            if (object1 == empty) {
                object1 = L.d_2.Q(choicesStore0.loadChoices(), structural);
                composer0.f0(object1);
            }
            L.c0_2 choicesState = (L.c0_2) object1;
            composer0.p(false);
            composer0.V(-1853500978);
            Object object2 = composer0.L();
            if (object2 == empty) {
                // The saved scope is JSON under the key "scope", the same key saveScope writes. A
                // missing entry, a decoding failure (wrapped as I2.l_2 by I2.a_2.b) or a null
                // result falls through to SummaryScope(ScopeType.ALL, null, true). An unreadable
                // preference therefore resets the scope instead of stopping the card.
                String saved = choicesStore0.prefs.getString("scope", null);
                SummaryScope summaryScope0;
                restore: {
                    if (saved != null) {
                        Object decoded;
                        try {
                            w3.c_2 jsonCodec0 = choicesStore0.json;
                            decoded = (SummaryScope) jsonCodec0.b(saved, SummaryScope.Companion.serializer());
                        } catch (Throwable throwable0) {
                            decoded = I2.a_2.b(throwable0);
                        }
                        summaryScope0 = (SummaryScope) (decoded instanceof I2.l_2 ? null : decoded);
                        if (summaryScope0 != null) {
                            break restore;
                        }
                    }
                    summaryScope0 = new SummaryScope(ScopeType.ALL, null, true);
                }
                object2 = L.d_2.Q(summaryScope0, structural);
                composer0.f0(object2);
            }
            L.c0_2 scopeState = (L.c0_2) object2;
            composer0.s();
            composer0.V(-1853499006);
            Object object3 = composer0.L();
            if (object3 == empty) {
                object3 = L.d_2.R(Boolean.FALSE);
                composer0.f0(object3);
            }
            L.c0_2 dialogState = (L.c0_2) object3;
            composer0.s();
            composer0.V(-1853497313);
            Object object4 = composer0.L();
            if (object4 == empty) {
                object4 = L.d_2.R("");
                composer0.f0(object4);
            }
            L.c0_2 customNameState = (L.c0_2) object4;
            composer0.s();
            Object[] arr_object0 = new Object[0];
            composer0.V(-1853495071);
            Object object5 = composer0.L();
            if (object5 == empty) {
                object5 = new PreviewContentSource(13);
                composer0.f0(object5);
            }
            Function0 action0 = (Function0) object5;
            composer0.s();
            // pickingSlotState comes from o0.c_2.J with no keys and PreviewContentSource(13). A
            // non-null value shows GamePickerDialog near the end of this method.
            L.c0_2 pickingSlotState = (L.c0_2) o0.c_2.J(arr_object0, null, null, action0, composer0, 3072, 6);
            composer0.V(-1853493429);
            boolean gamesChanged = composer0.f(games);
            Object object6 = composer0.L();
            if (gamesChanged || object6 == empty) {
                // Records are rebuilt with ReportBuilder.prepareRecords only when
                // composer0.f(games) is true or the slot holds L.l_2.a. list1 then feeds the
                // statistics, the filter options, the cover lookup and the export.
                object6 = ReportBuilder.prepareRecords(games);
                composer0.f0(object6);
            }
            List list1 = (List) object6;
            composer0.s();
            // dragThreshold is 80 passed through H of the density local. It is one of the inputs
            // that rebuild each row's ChoiceDragHandler.
            float dragThreshold = ((R0.b_2) composer0.k(x0.g0_2.c())).H(80);
            composer0.V(-1853474976);
            boolean storeChanged = composer0.h(choicesStore0);
            Object object7 = composer0.L();
            if (storeChanged || object7 == empty) {
                object7 = new TextFieldCallback(1, choicesState, choicesStore0);
                composer0.f0(object7);
            }
            Function2 moveChoice = (Function2) object7;
            composer0.s();
            // moveChoice is a TextFieldCallback holding choicesState and choicesStore0. It is
            // wrapped by L.d_2.V, and the drag handlers receive the resulting state object rather
            // than the function.
            L.c0_2 moveChoiceState = L.d_2.V(moveChoice, composer0);
            SummaryScope scopeValue = currentScope(scopeState);
            composer0.V(-1853473305);
            boolean recordsChanged = composer0.f(list1);
            boolean z2 = composer0.f(scopeValue) | recordsChanged;
            Object object8 = composer0.L();
            // Statistics depend on both the records and the current scope. A change in either
            // rebuilds them with ReportBuilder.buildStats over
            // currentScope(scopeState).filter(list1), so only records kept by the scope's filter
            // are counted.
            if (z2 || object8 == empty) {
                object8 = ReportBuilder.buildStats(currentScope(scopeState).filter(list1));
                composer0.f0(object8);
            }
            SummaryStats summaryStats0 = (SummaryStats) object8;
            composer0.s();
            // v4Color is e0.u_2.b applied to 0.6 and the colour read for I.h0_2.a(). The dividers
            // pass it through e0.u_2.b again with 0.18.
            long v4Color = e0.u_2.b(0.6F, ((e0.u_2) composer0.k(I.h0_2.a())).a);
            X.n_2 modifier20 = X.n_2.a;
            X.q_2 modifier21 = androidx.compose.foundation.layout.c_2.f(modifier20);
            float spacing = 12;
            t.h_2 regularArrangement0 = t.k_2.g(spacing);
            X.g_2 alignStart = X.b_2.p;
            t.v_2 columnMeasure0 = t.u_2.a(regularArrangement0, alignStart, composer0, 6);
            int v5 = L.d_2.I(composer0);
            L.n0_2 compositionLocals0 = composer0.y();
            X.q_2 modifier22 = X.a_2.d(composer0, modifier21);
            w0.i_2 nodeFactory0 = w0.j_2.a();
            composer0.Z();
            if (composer0.B()) {
                composer0.l(nodeFactory0);
            } else {
                composer0.i0();
            }
            L.d_2.Z(composer0, w0.j_2.c(), columnMeasure0);
            L.d_2.Z(composer0, w0.j_2.e(), compositionLocals0);
            w0.h_2 setCompositeKeyHash2 = w0.j_2.b();
            if (composer0.B() || !Intrinsics.areEqual(composer0.L(), v5)) {
                SharedOutlines.applyKeyHash(v5, composer0, v5, setCompositeKeyHash2);
            }
            L.d_2.Z(composer0, w0.j_2.d(), modifier22);
            X.q_2 titlePadding = androidx.compose.foundation.layout.a_2.n(modifier20, 0.0F, spacing, 0.0F, 0.0F, 13);
            long titleSize = packInt(20);
            K0.k_2 titleWeight = K0.k_2.e;
            I.n2_2.b("游戏数据", titlePadding, 0L, titleSize, null, H3.l_2.f0(), null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer0, 199734, 0, 131028);
            String s2 = currentScope(scopeState).type.label;
            P2.a_2 scopeOptions = ScopeType.getEntries();
            composer0.V(1936531723);
            Object object10 = composer0.L();
            if (object10 == empty) {
                object10 = new UiLambda(7);
                composer0.f0(object10);
            }
            Function1 function12 = (Function1) object10;
            composer0.s();
            composer0.V(1936532232);
            boolean z3 = composer0.h(choicesStore0);
            Object object11 = composer0.L();
            if (z3 || object11 == empty) {
                object11 = new FilterUpdater(scopeState, choicesStore0, 0);
                composer0.f0(object11);
            }
            Function1 function13 = (Function1) object11;
            composer0.s();
            FilterDialogKt.showSingleChoice("数据范围", s2, scopeOptions, function12, function13, composer0, 3078);
            // The second selector depends on the scope type's ordinal. 0 adds nothing, 1 offers
            // played years, 2 offers platforms, and any higher ordinal throws
            // NoWhenBranchMatchedException. Each branch, including the empty and the throwing one,
            // issues its V call and closes it with s(). A ScopeType entry without a branch here
            // makes the card throw.
            int ordinal = currentScope(scopeState).type.ordinal();
            if (ordinal != 0) {
                String selection = "请选择";
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer0.V(1936535599);
                        composer0.s();
                        throw new NoWhenBranchMatchedException();
                    }
                    composer0.V(-96491057);
                    composer0.V(1936550889);
                    boolean z6 = composer0.f(list1);
                    Object object16 = composer0.L();
                    if (z6 || object16 == empty) {
                        ArrayList arrayList1 = new ArrayList<>();
                        Iterator iterator1 = list1.iterator();
                        while (iterator1.hasNext()) {
                            J2.u_2.j1(arrayList1, PlatformUtils.rawPlatforms((GameRecord) iterator1.next()));
                        }
                        // Platforms from all records are de-duplicated on their platformKeys value
                        // through a HashSet. Two spellings with the same key appear once, as
                        // whichever comes first in list1 order. The result then passes through
                        // J2.o_2.N1.
                        HashSet seenKeys = new HashSet<>();
                        ArrayList arrayList2 = new ArrayList<>();
                        for (Object object18 : arrayList1) {
                            if (seenKeys.add(PlatformUtils.platformKeys((String) object18))) {
                                arrayList2.add(object18);
                            }
                        }
                        object16 = J2.o_2.N1(arrayList2);
                        composer0.f0(object16);
                    }
                    List platforms = (List) object16;
                    composer0.s();
                    String s5 = currentScope(scopeState).value;
                    if (s5 != null) {
                        // Label rule: no value shows "请选择", a value satisfying e3.l_2.j1 shows
                        // "未指定平台", and any other value is shown as it is. The options are
                        // platforms passed with "" through J2.o_2.I1.
                        selection = e3.l_2.j1(s5) ? "未指定平台" : s5;
                    }
                    ArrayList list3 = J2.o_2.I1(platforms, "");
                    composer0.V(1936557977);
                    Object object19 = composer0.L();
                    if (object19 == empty) {
                        object19 = new UiLambda(9);
                        composer0.f0(object19);
                    }
                    Function1 function16 = (Function1) object19;
                    composer0.s();
                    composer0.V(1936558887);
                    boolean z7 = composer0.h(choicesStore0);
                    Object object20 = composer0.L();
                    if (z7 || object20 == empty) {
                        object20 = new FilterUpdater(scopeState, choicesStore0, 2);
                        composer0.f0(object20);
                    }
                    Function1 function17 = (Function1) object20;
                    composer0.s();
                    FilterDialogKt.showSingleChoice("游玩平台", selection, list3, function16, function17, composer0, 3078);
                    composer0.s();
                } else {
                    composer0.V(-96852703);
                    composer0.V(1936539107);
                    boolean z4 = composer0.f(list1);
                    Object object12 = composer0.L();
                    if (z4 || object12 == empty) {
                        ArrayList arrayList0 = new ArrayList<>();
                        Iterator iterator1 = list1.iterator();
                        while (iterator1.hasNext()) {
                            // Years come from AppUtils.extractYear over each record's playedDates;
                            // records for which it returns null add nothing. The list then goes
                            // through J2.o_2.p1 and J2.o_2.O1 with L2.c_2.c.
                            String s3 = AppUtils.extractYear(((GameRecord) iterator1.next()).playedDates());
                            if (s3 != null) {
                                arrayList0.add(s3);
                            }
                        }
                        object12 = J2.o_2.O1(J2.o_2.p1(arrayList0), L2.c_2.c);
                        composer0.f0(object12);
                    }
                    List years = (List) object12;
                    composer0.s();
                    String s4 = currentScope(scopeState).value;
                    if (s4 != null) {
                        // Same label rule as the platform selector, with "未填写" for a value
                        // satisfying j1. FilterUpdater takes 1 here, 2 for platforms, 0 for the
                        // scope type and 3 for the platform-detail switch.
                        selection = e3.l_2.j1(s4) ? "未填写" : s4;
                    }
                    ArrayList list2 = J2.o_2.I1(years, "");
                    composer0.V(1936545815);
                    Object object14 = composer0.L();
                    if (object14 == empty) {
                        object14 = new UiLambda(8);
                        composer0.f0(object14);
                    }
                    Function1 function14 = (Function1) object14;
                    composer0.s();
                    composer0.V(1936546663);
                    boolean z5 = composer0.h(choicesStore0);
                    Object object15 = composer0.L();
                    if (z5 || object15 == empty) {
                        object15 = new FilterUpdater(scopeState, choicesStore0, 1);
                        composer0.f0(object15);
                    }
                    Function1 function15 = (Function1) object15;
                    composer0.s();
                    FilterDialogKt.showSingleChoice("游玩年份", selection, list2, function14, function15, composer0, 3078);
                    composer0.s();
                }
            } else {
                composer0.V(1936536707);
                composer0.s();
            }
            X.h_2 centerVertically = X.b_2.n;
            t.j0_2 rowMeasure1 = t.h0_2.b(t.k_2.a, centerVertically, composer0, 48);
            int v6 = L.d_2.I(composer0);
            L.n0_2 compositionLocals1 = composer0.y();
            X.q_2 modifier23 = X.a_2.d(composer0, modifier20);
            w0.i_2 nodeFactory1 = w0.j_2.a();
            composer0.Z();
            if (composer0.B()) {
                composer0.l(nodeFactory1);
            } else {
                composer0.i0();
            }
            L.d_2.Z(composer0, w0.j_2.c(), rowMeasure1);
            L.d_2.Z(composer0, w0.j_2.e(), compositionLocals1);
            w0.h_2 setCompositeKeyHash3 = w0.j_2.b();
            if (composer0.B() || !Intrinsics.areEqual(composer0.L(), v6)) {
                SharedOutlines.applyKeyHash(v6, composer0, v6, setCompositeKeyHash3);
            }
            L.d_2.Z(composer0, w0.j_2.d(), modifier23);
            t.l0_2 rowScope = t.l0_2.a;
            I.n2_2.b("显示游玩平台明细", t.k0_2.a(rowScope, modifier20, 1.0F), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer0, 6, 0, 131068);
            boolean z8 = currentScope(scopeState).showPlatforms;
            composer0.V(-665431474);
            boolean z9 = composer0.h(choicesStore0);
            Object object21 = composer0.L();
            if (z9 || object21 == empty) {
                object21 = new FilterUpdater(scopeState, choicesStore0, 3);
                composer0.f0(object21);
            }
            Function1 function18 = (Function1) object21;
            composer0.s();
            androidx.compose.material3.a_2.a(z8, function18, null, null, false, null, null, composer0, 0, 124);
            composer0.r();
            I.n2_2.b("数据范围只影响统计和平台明细，栏目游戏可以独立选择。", null, v4Color, packInt(12), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer0, 3078, 0, 131058);
            composer0.V(1936577805);
            I2.j_2 pair0 = I2.a_2.f("记录游戏", summaryStats0.gameCount + " 款");
            String s6 = summaryStats0.partial ? "累计游玩时长（已知部分）" : "累计游玩时长";
            I2.j_2[] statRows = new I2.j_2[3];
            statRows[0] = pair0;
            statRows[1] = I2.a_2.f(s6,
                    AppUtils.formatHoursDefault(summaryStats0.totalHours, summaryStats0.hoursDetail, null, 12));
            statRows[2] = I2.a_2.f("已通关", summaryStats0.completedCount + " 款");
            Iterator rowIterator = AppUtils.listOfArgs(statRows).iterator();
            int v9 = 0;
            while (rowIterator.hasNext()) {
                Object object22 = rowIterator.next();
                int v10 = v9 + 1;
                if (v9 < 0) {
                    AppUtils.throwIndexOverflow();
                    throw null;
                }
                I2.j_2 pair3 = (I2.j_2) object22;
                String s7 = (String) pair3.d;
                String s8 = (String) pair3.e;
                t.d_2.a(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.f(modifier20),
                        0.0F, spacing, 1), null, false,
                        T.f_2.b(-406183461, new StatRowContent(1, s7, s8), composer0), composer0, 3078, 6);
                composer0.V(1936601665);
                // Three rows are built from summaryStats0: game count, total hours (labelled as
                // partial when summaryStats0.partial is set) and completed count. A divider is
                // drawn only for indices 0 and 1, so none follows the last row.
                if (v9 < 2) {
                    I.x1_2.f(null, 0.0F, e0.u_2.b(0.18F, v4Color), composer0, 0, 3);
                }
                composer0.s();
                v9 = v10;
            }
            composer0.s();
            float sectionTop = 20;
            float itemPadding = 8;
            X.q_2 headerPadding = androidx.compose.foundation.layout.a_2.n(modifier20, 0.0F, sectionTop, 0.0F,
                    itemPadding, 5);
            long headerSize = packInt(20);
            K0.k_2 headerWeight = K0.k_2.e;
            I.n2_2.b("我的游戏之选", headerPadding, 0L, headerSize, null, H3.l_2.f0(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer0, 199734, 0, 131028);
            composer0.V(1936610648);
            // Each choice row is keyed by choiceItem0.id through composer0.T. With canSave true,
            // the row gets a q0.w_2 modifier built from the id and a ChoiceDragHandler, rebuilt
            // when the threshold, the move state or the choice differ. With canSave false, it uses
            // the plain modifier, and the ProgressAction row below is left out.
            Iterator choiceIterator = ((List) choicesState.getValue()).iterator();
            int v11 = 0;
            while (choiceIterator.hasNext()) {
                Object object23 = choiceIterator.next();
                int v12 = v11 + 1;
                if (v11 < 0) {
                    AppUtils.throwIndexOverflow();
                    throw null;
                }
                SummaryChoice choiceItem0 = (SummaryChoice) object23;
                composer0.T(-665385377, choiceItem0.id);
                X.q_2 modifier24 = androidx.compose.foundation.layout.c_2.f(modifier20);
                X.q_2 dragModifier;
                if (canSave) {
                    composer0.V(-665383576);
                    boolean z10 = composer0.c(dragThreshold) | composer0.f(moveChoiceState) | composer0.f(choiceItem0);
                    Object object24 = composer0.L();
                    if (z10 || object24 == empty) {
                        object24 = new ChoiceDragHandler(dragThreshold, choiceItem0, moveChoiceState, null);
                        composer0.f0(object24);
                    }
                    Function2 function20 = (Function2) object24;
                    composer0.s();
                    dragModifier = q0.w_2.a(modifier20, choiceItem0.id, function20);
                } else {
                    dragModifier = modifier20;
                }
                X.q_2 modifier25 = modifier24.e(dragModifier);
                t.v_2 columnMeasure2 = t.u_2.a(t.k_2.c, alignStart, composer0, 0);
                int v13 = L.d_2.I(composer0);
                L.n0_2 compositionLocals2 = composer0.y();
                X.q_2 modifier26 = X.a_2.d(composer0, modifier25);
                w0.i_2 nodeFactory2 = w0.j_2.a();
                composer0.Z();
                if (composer0.B()) {
                    composer0.l(nodeFactory2);
                } else {
                    composer0.i0();
                }
                L.d_2.Z(composer0, w0.j_2.c(), columnMeasure2);
                L.d_2.Z(composer0, w0.j_2.e(), compositionLocals2);
                w0.h_2 setCompositeKeyHash4 = w0.j_2.b();
                if (composer0.B() || !Intrinsics.areEqual(composer0.L(), v13)) {
                    SharedOutlines.applyKeyHash(v13, composer0, v13, setCompositeKeyHash4);
                }
                L.d_2.Z(composer0, w0.j_2.d(), modifier26);
                I.n2_2.b(choiceItem0.label, null, v4Color, packInt(13), null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer0, 3072, 0, 131058);
                X.q_2 modifier27 = androidx.compose.foundation.layout.c_2.f(modifier20);
                composer0.V(-35286187);
                // Tapping the row runs SlotPickAction(17, ...) with pickingSlotState and the
                // choice. A non-null pickingSlotState is what shows GamePickerDialog further down.
                boolean z11 = composer0.f(pickingSlotState) | composer0.f(choiceItem0);
                Object object25 = composer0.L();
                if (z11 || object25 == empty) {
                    object25 = new SlotPickAction(17, pickingSlotState, choiceItem0);
                    composer0.f0(object25);
                }
                Function0 action1 = (Function0) object25;
                composer0.s();
                X.q_2 modifier28 = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.e(modifier27, false, null, action1, 7), 0.0F, itemPadding, 1);
                t.j0_2 rowMeasure2 = t.h0_2.b(t.k_2.a, centerVertically, composer0, 48);
                int v14 = L.d_2.I(composer0);
                L.n0_2 compositionLocals3 = composer0.y();
                X.q_2 modifier29 = X.a_2.d(composer0, modifier28);
                w0.i_2 nodeFactory3 = w0.j_2.a();
                composer0.Z();
                if (composer0.B()) {
                    composer0.l(nodeFactory3);
                } else {
                    composer0.i0();
                }
                L.d_2.Z(composer0, w0.j_2.c(), rowMeasure2);
                L.d_2.Z(composer0, w0.j_2.e(), compositionLocals3);
                w0.h_2 setCompositeKeyHash5 = w0.j_2.b();
                if (composer0.B() || !Intrinsics.areEqual(composer0.L(), v14)) {
                    SharedOutlines.applyKeyHash(v14, composer0, v14, setCompositeKeyHash5);
                }
                L.d_2.Z(composer0, w0.j_2.d(), modifier29);
                // The linked game is the first record in list1 whose gameId() equals
                // choiceItem0.gameId. When none is found, "+" replaces the cover and "选择游戏"
                // replaces the title, so a choice pointing at a game outside list1 looks
                // unassigned.
                Iterator recordIterator = list1.iterator();
                Object found;
                do {
                    if (!recordIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = recordIterator.next();
                } while (!Intrinsics.areEqual(((GameRecord) found).gameId(), choiceItem0.gameId));
                GameRecord gameRecord0 = (GameRecord) found;
                if (gameRecord0 != null) {
                    composer0.V(-380188987);
                    AppUtils.GameCoverImage(gameRecord0, null,
                            F1.J_2.z(androidx.compose.foundation.layout.c_2.n(modifier20, 42), z.e_2.a(itemPadding)),
                            composer0, 48);
                    composer0.s();
                } else {
                    composer0.V(1099146182);
                    I.n2_2.b("+", androidx.compose.foundation.layout.c_2.r(modifier20, 42), v4Color, packInt(24), null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer0, 3126, 0, 131056);
                    composer0.s();
                }
                t.d_2.b(composer0, androidx.compose.foundation.layout.c_2.r(modifier20, spacing));
                String s9;
                if (gameRecord0 == null || (s9 = gameRecord0.title()) == null) {
                    s9 = "选择游戏";
                }
                I.n2_2.b(s9, t.k0_2.a(rowScope, modifier20, 1.0F), 0L, packInt(16), null, null, null, 0L, null, null,
                        0L, 2, false, 2, 0, null, null, composer0, 3072, 3120, 120820);
                I.n2_2.b("›", androidx.compose.foundation.layout.a_2.n(modifier20, spacing, 0.0F, 0.0F, 0.0F, 14),
                        v4Color, packInt(26), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer0, 3126, 0, 131056);
                composer0.r();
                composer0.V(-35262315);
                if (canSave) {
                    t.I_2.a(androidx.compose.foundation.layout.c_2.f(modifier20), t.k_2.f, null, 0, 0, null,
                            T.f_2.b(-1294286412, new ProgressAction(choicesState, choiceItem0, choicesStore0, v11),
                                    composer0),
                            composer0, 1572918, 60);
                }
                composer0.s();
                composer0.r();
                I.x1_2.f(null, 0.0F, e0.u_2.b(0.18F, v4Color), composer0, 0, 3);
                composer0.p(false);
                v11 = v12;
            }
            composer0.s();
            composer0.V(1936683501);
            Object object26 = composer0.L();
            if (object26 == empty) {
                object26 = new StateLambda(11, dialogState);
                composer0.f0(object26);
            }
            Function0 action2 = (Function0) object26;
            composer0.s();
            I.x1_2.i(action2, androidx.compose.foundation.layout.c_2.f(modifier20), false, null, null, null, null,
                    null, null, ProfileCardSingletons.openDialogLabel, composer0, 805306422, 508);
            t.j0_2 rowMeasure3 = t.h0_2.b(t.k_2.a, centerVertically, composer0, 48);
            int v15 = L.d_2.I(composer0);
            L.n0_2 compositionLocals4 = composer0.y();
            X.q_2 modifier30 = X.a_2.d(composer0, modifier20);
            w0.i_2 nodeFactory4 = w0.j_2.a();
            composer0.Z();
            if (composer0.B()) {
                composer0.l(nodeFactory4);
            } else {
                composer0.i0();
            }
            L.d_2.Z(composer0, w0.j_2.c(), rowMeasure3);
            L.d_2.Z(composer0, w0.j_2.e(), compositionLocals4);
            w0.h_2 setCompositeKeyHash6 = w0.j_2.b();
            if (composer0.B() || !Intrinsics.areEqual(composer0.L(), v15)) {
                SharedOutlines.applyKeyHash(v15, composer0, v15, setCompositeKeyHash6);
            }
            L.d_2.Z(composer0, w0.j_2.d(), modifier30);
            String s10 = (String) customNameState.getValue();
            X.q_2 modifier31 = t.k0_2.a(rowScope, modifier20, 1.0F);
            composer0.V(-665308840);
            Object object27 = composer0.L();
            if (object27 == empty) {
                object27 = new StateUpdater2(3, customNameState);
                composer0.f0(object27);
            }
            Function1 function21 = (Function1) object27;
            composer0.s();
            I.b1_2.a(s10, function21, modifier31, false, false, null, null, ProfileCardSingletons.nameFieldLabel, null,
                    null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer0, 12582960,
                    12582912, 0, 8257400);
            composer0.V(-665303419);
            boolean z12 = composer0.h(choicesStore0);
            Object object28 = composer0.L();
            if (z12 || object28 == empty) {
                object28 = new AddChoiceAction(choicesState, customNameState, choicesStore0, 18);
                composer0.f0(object28);
            }
            Function0 action3 = (Function0) object28;
            composer0.s();
            // The add control is enabled only while the custom name fails e3.l_2.j1. Its
            // AddChoiceAction works on choicesState, customNameState and choicesStore0.
            I.x1_2.i(action3, null, !e3.l_2.j1((String) customNameState.getValue()), null, null, null, null, null,
                    null, ProfileCardSingletons.addButtonLabel, composer0, 805306368, 506);
            composer0.r();
            I.n2_2.b("自定义名称最多 40 字符。未选择游戏的栏目不导出。点击编辑可排序或删除栏目；选择会自动保存在本机。", null, v4Color,
                    packInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer0, 3078,
                    0, 131058);
            // Export is enabled for the ALL scope, or for any other scope once its value is
            // non-null; even an empty value counts. A year or platform scope with value null
            // disables it.
            boolean canExport = currentScope(scopeState).type == ScopeType.ALL || currentScope(scopeState).value != null;
            X.q_2 modifier32 = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.f(modifier20), 0.0F, sectionTop, 0.0F, 0.0F, 13);
            composer0.V(1936706888);
            boolean z13 = composer0.h(context0) | composer0.h(list1);
            int themeBits = v4 & 0x70;
            // LaunchTask is rebuilt when context or list1 changes. It is also rebuilt when the bit
            // groups for theme (32), title (256), avatar (2048) or onSave (131072) show the
            // changed value. canSave is not compared, and LaunchTask does not receive it.
            boolean z14 = (v4 & 0x380) == 256 | (z13 | themeBits == 32) | (v4 & 0x1c00) == 2048
                    | (0x70000 & v4) == 131072;
            Object object29 = composer0.L();
            if (z14 || object29 == empty) {
                LaunchTask exportTask = new LaunchTask(context0, list1, theme, title, avatar, onSave, choicesState,
                        scopeState);
                composer0.f0(exportTask);
                object29 = exportTask;
            }
            Function0 action4 = (Function0) object29;
            composer0.s();
            I.x1_2.b(action4, modifier32, canExport, null, null, null, null, null, null,
                    ProfileCardSingletons.exportButtonLabel, composer0, 805306416, 504);
            composer0.r();
            composer0.V(-1853279597);
            // The dialog is shown while dialogState is true. StateLambda(11, dialogState) is the
            // action of the button above, and StateLambda(12, dialogState) is the first argument
            // of AppDialog.
            if ((Boolean) dialogState.getValue()) {
                composer0.V(-1853278801);
                Object object30 = composer0.L();
                if (object30 == empty) {
                    object30 = new StateLambda(12, dialogState);
                    composer0.f0(object30);
                }
                Function0 action5 = (Function0) object30;
                composer0.s();
                AppHelpers.AppDialog(action5, T.f_2.b(694688409, new ConfirmTextLambda(14, dialogState), composer0),
                        null, ProfileCardSingletons.dialogTitle,
                        T.f_2.b(-484308426,
                                new DialogButtonLambda(choicesStore0, customNameState, choicesState, dialogState, 1),
                                composer0),
                        false, composer0, 224310, 4);
            }
            composer0.s();
            String s11 = (String) pickingSlotState.getValue();
            // The picker is shown while pickingSlotState holds a string. Its choice action is a
            // GameChosenAction with that string, rebuilt when the store, the string or the state
            // differ. Its other action is StateLambda(13).
            if (s11 != null) {
                composer0.V(1936737235);
                boolean z15 = composer0.f(pickingSlotState);
                Object object31 = composer0.L();
                if (z15 || object31 == empty) {
                    object31 = new StateLambda(13, pickingSlotState);
                    composer0.f0(object31);
                }
                Function0 action6 = (Function0) object31;
                composer0.s();
                composer0.V(1936738042);
                boolean z16 = composer0.h(choicesStore0) | composer0.f(s11) | composer0.f(pickingSlotState);
                Object object32 = composer0.L();
                if (z16 || object32 == empty) {
                    object32 = new GameChosenAction(choicesState, s11, choicesStore0, pickingSlotState);
                    composer0.f0(object32);
                }
                Function1 function22 = (Function1) object32;
                composer0.s();
                // themeBits is the theme's bit group from this card's v4. theme is the second
                // parameter in both composables, so the same 0x70 position carries over without
                // shifting.
                GamePickerDialog(list1, theme, action6, function22, composer0, themeBits);
            }
        }
        L.s0_2 recomposeScope1 = composer0.u();
        if (recomposeScope1 != null) {
            // The other composables here assign the scope's d field; this one instead passes
            // ProfileCardRestart, with the original v2, to f().
            recomposeScope1.f(new ProfileCardRestart(games, theme, title, avatar, canSave, onSave, v2));
        }
    }

    public static final void setBoolState(L.c0_2 mutableState, boolean v) {
        mutableState.setValue(v);
    }

    /**
     * Unchecked cast: the state must hold a SummaryScope, as the one ProfileCard creates does.
     */
    public static final SummaryScope currentScope(L.c0_2 mutableState) {
        return (SummaryScope) mutableState.getValue();
    }

    /**
     * Moves the choice with the given id by v2 positions to index + v2. Nothing happens when the
     * id is missing or the target is below 0 or past the end. With [A, B, C], moving A by 1
     * removes it to get [B, C] and inserts it at 1, giving [B, A, C]. Moving C by 1 targets 3 and
     * is ignored.
     */
    public static final void moveGame(L.c0_2 mutableState, ChoicesStore choicesStore, String id, int v2) {
        Iterator iterator0 = ((List) mutableState.getValue()).iterator();
        int index = 0;
        while (true) {
            if (!iterator0.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(((SummaryChoice) iterator0.next()).id, id)) {
                break;
            }
            ++index;
        }
        int v4 = v2 + index;
        if (index >= 0 && v4 >= 0 && v4 < ((List) mutableState.getValue()).size()) {
            ArrayList arrayList0 = J2.o_2.W1((List) mutableState.getValue());
            // The target is checked against the size before removal, and the list is one shorter
            // when the insert runs. A target equal to size - 1 therefore still lands at the end.
            arrayList0.add(v4, arrayList0.remove(index));
            mutableState.setValue(arrayList0);
            // State and store receive the same reordered list, state first.
            choicesStore.saveChoices(arrayList0);
        }
    }

    /**
     * Writes the scope to state first, then as JSON under "scope", the key ProfileCard decodes.
     * SharedPreferences.Editor.apply() updates memory at once and writes to disk in the
     * background, so this returns without waiting and reports no write failure.
     */
    public static final void saveScope(ChoicesStore choicesStore0, L.c0_2 mutableState0, SummaryScope scope) {
        mutableState0.setValue(scope);
        SharedPreferences.Editor editor = choicesStore0.prefs.edit();
        w3.c_2 jsonCodec0 = choicesStore0.json;
        editor.putString("scope", jsonCodec0.d(SummaryScope.Companion.serializer(), scope)).apply();
    }

    /**
     * Shows SpacerFiller(3, value, label) inside I.e2_2.a, coloured with the p field of the
     * I.f0_2.a local. The body is skipped when the three bit groups give 146 (2 + 16 + 128) under
     * mask 0x93 and composer0.C() is true.
     */
    public static final void PlatformChip(String label, String value, X.q_2 modifier, L.p_2 composer0, int v5) {
        composer0.X(-840105661);
        int v6;
        if ((v5 & 6) == 0) {
            v6 = (composer0.f(label) ? 4 : 2) | v5;
        } else {
            v6 = v5;
        }
        if ((v5 & 0x30) == 0) {
            v6 |= composer0.f(value) ? 32 : 16;
        }
        if ((((v5 & 0x180) == 0 ? v6 | (composer0.f(modifier) ? 256 : 128) : v6) & 0x93) == 146 && composer0.C()) {
            composer0.P();
        } else {
            I.e2_2.a(androidx.compose.foundation.layout.c_2.i(modifier, 98, 0.0F, 2), z.e_2.a(18),
                    ((I.d0_2) composer0.k(I.f0_2.a)).p, 0L, 0.0F, 0.0F, null,
                    T.f_2.b(-1789021944, new SpacerFiller(3, value, label), composer0), composer0, 12582912, 120);
        }
        L.s0_2 recomposeScope0 = composer0.u();
        if (recomposeScope0 != null) {
            recomposeScope0.d = new PlatformChipLambda(label, value, modifier, v5, 1);
        }
    }

    public static final void GameGrid(List list, X.q_2 v1, T.a_2 v2, L.p_2 composer0, int v4, int v5) {
        composer0.X(-2137325990);
        int v13;
        if ((v4 & 6) == 0) {
            v13 = (composer0.h(list) ? 4 : 2) | v4;
        } else {
            v13 = v4;
        }
        // Bit 2 of v5 means the caller left v1 out. Its bit group is then forced to 0x30, and
        // X.n_2.a replaces it when the body runs.
        int modifierDefault = v5 & 2;
        X.q_2 modifier0;
        if (modifierDefault != 0) {
            v13 |= 0x30;
            modifier0 = v1;
        } else if ((v4 & 0x30) == 0) {
            modifier0 = v1;
            v13 |= composer0.f(v1) ? 32 : 16;
        } else {
            modifier0 = v1;
        }
        if ((((v4 & 0x180) == 0 ? v13 | (composer0.h(v2) ? 256 : 128) : v13) & 0x93) == 146 && composer0.C()) {
            composer0.P();
        } else {
            if (modifierDefault != 0) {
                modifier0 = X.n_2.a;
            }
            // GameGridContent receives the density, text measurer and text style read here,
            // together with list and v2.
            R0.b_2 density0 = (R0.b_2) composer0.k(x0.g0_2.f);
            F0.J_2 textMeasurer = o0.c_2.L(composer0);
            F0.L_2 textStyle = (F0.L_2) composer0.k(I.n2_2.a);
            t.d_2.a(androidx.compose.foundation.layout.c_2.e(modifier0, 1.0F), null, false,
                    T.f_2.b(1048139844, new GameGridContent(textStyle, density0, list, textMeasurer, v2), composer0),
                    composer0, 3072, 6);
        }
        L.s0_2 recomposeScope0 = composer0.u();
        if (recomposeScope0 != null) {
            // The restart lambda gets modifier0, which is X.n_2.a once the default was applied,
            // together with the original v4 and v5.
            recomposeScope0.d = new ComposeActionLambda(list, modifier0, v2, v4, v5, 1);
        }
    }

    /**
     * Measures v and v1 before layout and passes the two results, both texts, labelColor,
     * textStyle and v2 to DualLabelLambda. The body is skipped when the bit groups give 146 under
     * mask 0x93 and composer0.C() is true.
     */
    public static final void TwoLineLabel(String v, String v1, long v2, L.p_2 composer0, int v4) {
        composer0.X(-1410822105);
        int v7;
        if ((v4 & 6) == 0) {
            v7 = (composer0.f(v) ? 4 : 2) | v4;
        } else {
            v7 = v4;
        }
        if ((v4 & 0x30) == 0) {
            v7 |= composer0.f(v1) ? 32 : 16;
        }
        if ((((v4 & 0x180) == 0 ? v7 | (composer0.e(v2) ? 256 : 128) : v7) & 0x93) == 146 && composer0.C()) {
            composer0.P();
        } else {
            composer0.V(-471262599);
            // 主题为 PALM_SUNSET 时改用配色方案中的颜色
            long labelColor = composer0.k(ThemeLocals.localTheme) == ThemePalette.PALM_SUNSET
                    ? ((I.d0_2) composer0.k(I.f0_2.a)).q
                    : v2;
            composer0.p(false);
            R0.b_2 density0 = (R0.b_2) composer0.k(x0.g0_2.f);
            F0.J_2 textMeasurer = o0.c_2.L(composer0);
            // textStyle is F0.L_2.a applied to the current text style with packInt(13) and
            // K0.k_2.i. The same style is used for measuring and is handed to the content.
            F0.L_2 textStyle = F0.L_2.a((F0.L_2) composer0.k(I.n2_2.a), 0L, packInt(13), K0.k_2.i, null, 0L, null, 0,
                    0L, null, null, 0, 16777209);
            Iterable iterable0 = AppUtils.listOfArgs(new String[]{v, v1});
            ArrayList arrayList0 = new ArrayList<>(J2.q_2.f1(iterable0, 10));
            for (String text : (Iterable<String>) iterable0) {
                // For each text, the c value of the F0.J_2.a result is shifted right by 32 to keep
                // its upper half, which goes through density0.m0. The list keeps the order v, then
                // v1.
                arrayList0.add(Float.valueOf(
                        density0.m0((int) (F0.J_2.a(textMeasurer, text, textStyle, 1, 996).c >> 32))));
            }
            t.d_2.a(androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0F), null, false,
                    T.f_2.b(209791357, new DualLabelLambda(arrayList0, v1, labelColor, textStyle, v2, v), composer0),
                    composer0, 3078, 6);
        }
        L.s0_2 recomposeScope0 = composer0.u();
        if (recomposeScope0 != null) {
            recomposeScope0.d = new RestartLambda(v, v1, v2, v4, 2);
        }
    }

    public static final void GameSelector(CollectionSet list, List list1, boolean boolean0, Function1 function10,
            Function1 function11, L.p_2 composer0, int v6) {
        composer0.X(-1933885097);
        int v7;
        if ((v6 & 6) == 0) {
            v7 = (composer0.h(list) ? 4 : 2) | v6;
        } else {
            v7 = v6;
        }
        if ((v6 & 0x30) == 0) {
            v7 |= composer0.h(list1) ? 32 : 16;
        }
        if ((v6 & 0x180) == 0) {
            v7 |= composer0.g(boolean0) ? 256 : 128;
        }
        if ((v6 & 0xc00) == 0) {
            v7 |= composer0.h(function10) ? 2048 : 1024;
        }
        // Skipped when the five bit groups give 9362 (2 + 16 + 128 + 1024 + 8192) under mask
        // 0x2493 and composer0.C() is true. Otherwise I.e2_2.a wraps SectionSelectorContent.
        if ((((v6 & 0x6000) == 0 ? v7 | (composer0.h(function11) ? 16384 : 8192) : v7) & 0x2493) == 9362
                && composer0.C()) {
            composer0.P();
        } else {
            I.e2_2.a(androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0F), z.e_2.a(20),
                    ((I.d0_2) composer0.k(I.f0_2.a)).p, 0L, 0.0F, 0, null,
                    T.f_2.b(-457990884, new SectionSelectorContent(list, boolean0, function10, list1, function11),
                            composer0),
                    composer0, 12779526, 88);
        }
        L.s0_2 recomposeScope0 = composer0.u();
        if (recomposeScope0 != null) {
            recomposeScope0.d = new SelectorRestart(list, list1, boolean0, function10, function11, v6, 2);
        }
    }

    /**
     * Shows the game list in a themed sheet. snapshotState starts with a SummarySnapshot built
     * from an empty list. SnapshotLoader is given games, exchangeState, toggleState and
     * snapshotState, and is passed to L.d_2.h along with games, the toggle value and
     * exchangeState. The content reads records, stats, groups and rows from the snapshot, and
     * learns through upToDate whether they match the current inputs.
     */
    public static final void GameListScreen(List games, ThemePalette theme, String title, String avatar,
            Function0 dismiss, Function1 onSave, L.p_2 composer0, int v2) {
        Intrinsics.checkNotNullParameter(games, "games");
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(dismiss, "dismiss");
        composer0.X(-1990868808);
        int v3;
        if ((v2 & 6) == 0) {
            v3 = (composer0.h(games) ? 4 : 2) | v2;
        } else {
            v3 = v2;
        }
        if ((v2 & 0x30) == 0) {
            v3 |= composer0.f(theme) ? 32 : 16;
        }
        if ((v2 & 0x180) == 0) {
            v3 |= composer0.f(title) ? 256 : 128;
        }
        if ((v2 & 0xc00) == 0) {
            v3 |= composer0.f(avatar) ? 2048 : 1024;
        }
        if ((v2 & 0x6000) == 0) {
            v3 |= composer0.h(dismiss) ? 16384 : 8192;
        }
        int v4 = (0x30000 & v2) == 0 ? v3 | (composer0.h(onSave) ? 131072 : 65536) : v3;
        if ((v4 & 0x12493) == 74898 && composer0.C()) {
            composer0.P();
        } else {
            L.W_2 empty = L.l_2.a;
            Context context0 = (Context) composer0.k(AndroidCompositionLocals_androidKt.b);
            Object object0 = composer0.L();
            // coroutineScope is the d field of an L.y_2 from the composer slot, made by
            // n.i_2.b(L.d_2.B(composer0), composer0) when the slot holds L.l_2.a. It goes on to
            // GameListContent.
            m3.e_2 coroutineScope = ((L.y_2) (object0 == empty ? n.i_2.b(L.d_2.B(composer0), composer0) : object0)).d;
            composer0.V(35832899);
            Object object1 = composer0.L();
            L.W_2 structural = L.W_2.i;
            if (object1 == empty) {
                object1 = L.d_2.Q(Boolean.FALSE, structural);
                composer0.f0(object1);
            }
            L.c0_2 toggleState = (L.c0_2) object1;
            composer0.p(false);
            PurchaseExchangeState exchangeState = AppHelpers.rememberExchangeState(composer0);
            composer0.V(35836189);
            Object object2 = composer0.L();
            if (object2 == empty) {
                J2.w_2 emptyList = J2.w_2.d;
                PurchaseExchangeState purchaseExchangeState0 = new PurchaseExchangeState(false, null, null, 31);
                ArrayList list6 = ReportBuilder.prepareRecords(emptyList);
                // The starting snapshot holds J2.w_2.d, flag false and a default
                // PurchaseExchangeState. upToDate therefore stays false until a snapshot for the
                // real games replaces it, unless games is itself equal to that empty list and
                // exchangeState equals the default.
                object2 = L.d_2.Q(new SummarySnapshot(emptyList, false, list6, ReportBuilder.buildStats(list6),
                        purchaseExchangeState0.summarize(ReportBuilder.groupRecords(list6)),
                        ReportBuilder.buildRows(list6, false, purchaseExchangeState0), purchaseExchangeState0),
                        structural);
                composer0.f0(object2);
            }
            L.c0_2 snapshotState = (L.c0_2) object2;
            composer0.p(false);
            Boolean toggled = (Boolean) toggleState.getValue();
            composer0.V(35840819);
            boolean z1 = composer0.h(games) | composer0.h(exchangeState);
            Object object3 = composer0.L();
            if (z1 || object3 == empty) {
                SnapshotLoader loader = new SnapshotLoader(games, exchangeState, toggleState, snapshotState, null);
                composer0.f0(loader);
                object3 = loader;
            }
            Function2 function20 = (Function2) object3;
            composer0.p(false);
            // The loader is rebuilt when games or exchangeState differ but not when toggled does,
            // since it is given toggleState itself rather than its value.
            L.d_2.h(games, toggled, exchangeState, function20, composer0);
            // 快照与当前输入一致时才视为已加载完成
            boolean upToDate = Intrinsics.areEqual(((SummarySnapshot) snapshotState.getValue()).games, games)
                    && ((SummarySnapshot) snapshotState.getValue()).flag == ((Boolean) toggleState.getValue())
                            .booleanValue()
                    && Intrinsics.areEqual(((SummarySnapshot) snapshotState.getValue()).exchangeState, exchangeState);
            ArrayList snapshotRecords = ((SummarySnapshot) snapshotState.getValue()).records;
            SummaryStats summaryStats0 = ((SummarySnapshot) snapshotState.getValue()).stats;
            Map groups = ((SummarySnapshot) snapshotState.getValue()).report.groups;
            List rows = ((SummarySnapshot) snapshotState.getValue()).rows;
            composer0.V(35853737);
            boolean z3 = composer0.f(groups);
            Object object5 = composer0.L();
            // selectedGroupState is recreated whenever composer0.f(groups) is true, resetting the
            // selection to the first key of groups, or "" when there are none. A selection made
            // earlier is dropped when the groups map changes.
            if (z3 || object5 == empty) {
                String firstKey = (String) J2.o_2.u1((Iterable) groups.keySet());
                object5 = L.d_2.Q(firstKey == null ? "" : firstKey, structural);
                composer0.f0(object5);
            }
            L.c0_2 selectedGroupState = (L.c0_2) object5;
            composer0.p(false);
            composer0.V(35856547);
            Object object6 = composer0.L();
            if (object6 == empty) {
                object6 = L.d_2.Q(Boolean.FALSE, structural);
                composer0.f0(object6);
            }
            L.c0_2 menuState = (L.c0_2) object6;
            composer0.p(false);
            composer0.V(35858304);
            Object object7 = composer0.L();
            if (object7 == empty) {
                object7 = L.d_2.Q("", structural);
                composer0.f0(object7);
            }
            L.c0_2 queryState = (L.c0_2) object7;
            composer0.p(false);
            composer0.V(35859897);
            Object object8 = composer0.L();
            if (object8 == empty) {
                object8 = L.d_2.Q(null, structural);
                composer0.f0(object8);
            }
            L.c0_2 pendingState = (L.c0_2) object8;
            composer0.p(false);
            composer0.V(35862227);
            // dismissChanged tests dismiss's bit group (0xe000) for 16384. Otherwise the
            // ActionCallback holding dismiss and pendingState is reused.
            boolean dismissChanged = (v4 & 0xe000) == 16384;
            Object object9 = composer0.L();
            if (dismissChanged || object9 == empty) {
                object9 = new ActionCallback(dismiss, pendingState, 14);
                composer0.f0(object9);
            }
            Function0 action0 = (Function0) object9;
            composer0.p(false);
            List list1 = ReportBuilder.themeColors(theme);
            // v4 >> 3 & 0xe moves the theme's group from 0x70 into the first position for
            // ThemedSheet, so 32 becomes 4 and 16 becomes 2. 0x180 is set in the third parameter's
            // group.
            FilterDialogKt.ThemedSheet(theme, action0,
                    T.f_2.b(1140153893,
                            new GameListContent(games, action0, theme, onSave, dismiss, upToDate, selectedGroupState,
                                    coroutineScope, context0, snapshotRecords, title, avatar, exchangeState,
                                    pendingState, summaryStats0, groups, rows, snapshotState, list1, toggleState,
                                    queryState, menuState),
                            composer0),
                    composer0, v4 >> 3 & 0xe | 0x180);
        }
        L.s0_2 recomposeScope0 = composer0.u();
        if (recomposeScope0 != null) {
            recomposeScope0.d = new GameListRestart(games, theme, title, avatar, dismiss, onSave, v2);
        }
    }

    /**
     * The effective filter is filterState's LibraryFilter with the typed query copied in, and it
     * chooses which records are shown. The platform, purchase-year and genre option lists are
     * built from the whole list, not the filtered one, so they stay the same as filters narrow the
     * results.
     */
    public static final void GamePickerDialog(List list, ThemePalette theme, Function0 onSetTheme, Function1 onAction,
            L.p_2 composer0, int v2) {
        composer0.X(-1243268775);
        int v3;
        if ((v2 & 6) == 0) {
            v3 = (composer0.h(list) ? 4 : 2) | v2;
        } else {
            v3 = v2;
        }
        if ((v2 & 0x30) == 0) {
            v3 |= composer0.f(theme) ? 32 : 16;
        }
        if ((v2 & 0x180) == 0) {
            v3 |= composer0.h(onSetTheme) ? 256 : 128;
        }
        int v4 = (v2 & 0xc00) == 0 ? v3 | (composer0.h(onAction) ? 2048 : 1024) : v3;
        if ((v4 & 0x493) == 1170 && composer0.C()) {
            composer0.P();
        } else {
            Object[] arr_object = new Object[0];
            composer0.V(-242248383);
            Object object0 = composer0.L();
            L.W_2 empty = L.l_2.a;
            if (object0 == empty) {
                object0 = new PreviewContentSource(11);
                composer0.f0(object0);
            }
            Function0 action0 = (Function0) object0;
            composer0.p(false);
            L.c0_2 queryState = (L.c0_2) o0.c_2.J(arr_object, null, null, action0, composer0, 3072, 6);
            composer0.V(-242247055);
            Object object1 = composer0.L();
            if (object1 == empty) {
                object1 = L.d_2.Q(new LibraryFilter(null, null, false, null, 131071), L.W_2.i);
                composer0.f0(object1);
            }
            L.c0_2 filterState = (L.c0_2) object1;
            composer0.p(false);
            Object[] arr_object1 = new Object[0];
            composer0.V(-242244540);
            Object object2 = composer0.L();
            if (object2 == empty) {
                object2 = new PreviewContentSource(12);
                composer0.f0(object2);
            }
            Function0 action1 = (Function0) object2;
            composer0.p(false);
            L.c0_2 expandedState = (L.c0_2) o0.c_2.J(arr_object1, null, null, action1, composer0, 3072, 6);
            LibraryFilter currentFilter = (LibraryFilter) filterState.getValue();
            String query = (String) queryState.getValue();
            composer0.V(-242243071);
            // effectiveFilter is rebuilt when the filter or the query differs, always from the
            // current state values, through LibraryFilter.copy with the query as its first new
            // argument.
            boolean z = composer0.f(currentFilter) | composer0.f(query);
            Object object3 = composer0.L();
            if (z || object3 == empty) {
                object3 = LibraryFilter.copy((LibraryFilter) filterState.getValue(), (String) queryState.getValue(),
                        null, null, null, null, null, false, null, false, null, null, false, null, null, null, null,
                        null, 131070);
                composer0.f0(object3);
            }
            LibraryFilter effectiveFilter = (LibraryFilter) object3;
            composer0.p(false);
            composer0.V(-242240712);
            boolean z1 = composer0.f(list) | composer0.f(effectiveFilter);
            Object object4 = composer0.L();
            // Filtering walks the whole list with RecordFilters.matches whenever the list or
            // effectiveFilter differs, keeping the original order.
            if (z1 || object4 == empty) {
                ArrayList arrayList0 = new ArrayList<>();
                object4 = arrayList0;
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object object5 = iterator.next();
                    if (RecordFilters.matches((GameRecord) object5, effectiveFilter)) {
                        arrayList0.add(object5);
                    }
                }
                composer0.f0(object4);
            }
            List list0 = (List) object4;
            composer0.p(false);
            composer0.V(-242237550);
            boolean z2 = composer0.f(list);
            Object object6 = composer0.L();
            if (z2 || object6 == empty) {
                ArrayList arrayList1 = new ArrayList<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    J2.u_2.j1(arrayList1, PlatformUtils.otherPlatformNames((GameRecord) iterator.next()));
                }
                HashSet seenKeys = new HashSet<>();
                ArrayList arrayList2 = new ArrayList<>();
                for (Object object8 : arrayList1) {
                    // Platform and genre options are de-duplicated by LibraryUtils.normalizeKey
                    // through a HashSet, so the first spelling met wins.
                    if (seenKeys.add(LibraryUtils.normalizeKey((String) object8))) {
                        arrayList2.add(object8);
                    }
                }
                object6 = J2.o_2.N1(arrayList2);
                composer0.f0(object6);
            }
            List list1 = (List) object6;
            composer0.p(false);
            composer0.V(-242233713);
            boolean z3 = composer0.f(list);
            Object object9 = composer0.L();
            if (z3 || object9 == empty) {
                ArrayList arrayList3 = new ArrayList<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Purchase years use AppUtils.extractYear as ProfileCard does for played
                    // years, but read purchaseDates.
                    String s1 = AppUtils.extractYear(((GameRecord) iterator.next()).purchaseDates);
                    if (s1 != null) {
                        arrayList3.add(s1);
                    }
                }
                object9 = J2.o_2.O1(J2.o_2.p1(arrayList3), L2.c_2.c);
                composer0.f0(object9);
            }
            List list3 = (List) object9;
            composer0.p(false);
            composer0.V(-242229806);
            boolean z4 = composer0.f(list);
            Object object11 = composer0.L();
            if (z4 || object11 == empty) {
                ArrayList arrayList4 = new ArrayList<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    J2.u_2.j1(arrayList4, AppUtils.splitAndDedupe(((GameRecord) iterator.next()).genres));
                }
                HashSet seenKeys = new HashSet<>();
                ArrayList arrayList5 = new ArrayList<>();
                for (Object object13 : arrayList4) {
                    if (seenKeys.add(LibraryUtils.normalizeKey((String) object13))) {
                        arrayList5.add(object13);
                    }
                }
                object11 = J2.o_2.N1(arrayList5);
                composer0.f0(object11);
            }
            List list4 = (List) object11;
            composer0.p(false);
            T.a_2 content = T.f_2.b(-1539195380, new GamePickerContent(onSetTheme, queryState, expandedState, list0,
                    list1, list3, list4, theme, onAction, filterState), composer0);
            // shifted moves onSetTheme's group (0x380) down to 0x70 and theme's group (0x70) down
            // to 0xe, the second and first positions for ThemedSheet. 0x180 is added for its third
            // parameter.
            int shifted = v4 >> 3;
            FilterDialogKt.ThemedSheet(theme, onSetTheme, content, composer0, shifted & 0x70 | (shifted & 0xe | 0x180));
        }
        L.s0_2 recomposeScope0 = composer0.u();
        if (recomposeScope0 != null) {
            recomposeScope0.d = new GameListItemLambda(list, theme, onSetTheme, onAction, v2, 0);
        }
    }

    /**
     * Packs start into the upper 32 bits and end into the lower 32 bits, after rejecting
     * negatives; start greater than end is accepted. packTextRange(3, 7) is 3 << 32 | 7 =
     * 12884901895. coerceRange unpacks the halves in the same order.
     */
    public static final long packTextRange(int start, int end) {
        if (start < 0) {
            String message = "start cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message.toString());
        }
        if (end < 0) {
            String message = "end cannot be negative. [start: " + end + ", end: " + end + "]";
            message = "end cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message.toString());
        }
        int rangeDefaults = F0.K_2.c;
        // end is masked with 0xffffffffL, so it cannot spill into the start half.
        return end & 0xffffffffL | (long) start << 32;
    }

    /**
     * Lays out one row with spacing 5. The row holds a t.p_2 box drawn in color with the
     * z.e_2.a(2) shape, then count through I.n2_2.b with rowScope.b(1.0F, ..., true), the given
     * size and style. The opening V call is closed by p(true) then p(false).
     */
    public static final void SectionHeader(long color, String count, long size, F0.L_2 style, X.q_2 modifier,
            L.p_2 v5) {
        v5.V(29713644);
        t.j0_2 rowMeasure0 = t.h0_2.b(t.k_2.g(5), X.b_2.n, v5, 54);
        int v = v5.P;
        L.n0_2 compositionLocals0 = v5.m();
        X.q_2 modifier1 = X.a_2.d(v5, modifier);
        w0.i_2 nodeFactory0 = w0.j_2.b;
        v5.Z();
        if (v5.O) {
            v5.l(nodeFactory0);
        } else {
            v5.i0();
        }
        L.d_2.Z(v5, w0.j_2.f, rowMeasure0);
        L.d_2.Z(v5, w0.j_2.e, compositionLocals0);
        w0.h_2 setCompositeKeyHash0 = w0.j_2.g;
        if (v5.O || !Intrinsics.areEqual(v5.L(), v)) {
            SharedOutlines.applyKeyHash(v, v5, v, setCompositeKeyHash0);
        }
        L.d_2.Z(v5, w0.j_2.d, modifier1);
        t.l0_2 rowScope = t.l0_2.a;
        X.n_2 modifierCompanion = X.n_2.a;
        t.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 10),
                color, z.e_2.a(2)), v5, 0);
        I.n2_2.b(count, rowScope.b(1.0F, modifierCompanion, true), size, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, style, v5, 0, 0, 65528);
        v5.p(true);
        v5.p(false);
    }

    /**
     * An alpha of exactly 1 returns modifier itself, so nothing is appended. Any other value,
     * including values above 1, goes through androidx.compose.ui.graphics.a_2.b.
     */
    public static final X.q_2 applyAlpha(X.q_2 modifier, float alpha) {
        return alpha != 1.0F ? androidx.compose.ui.graphics.a_2.b(modifier, alpha, 0.0F, 0.0F, null, true, 126971)
                : modifier;
    }

    /**
     * Throws for values whose bits 32 to 39 are all zero, the same test isUnspecifiedUnit applies.
     * A value from packInt passes.
     */
    public static final void checkSpecified(long color) {
        if (isUnspecifiedUnit(color)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /**
     * Splits range the way packTextRange packed it: start from the upper half, end from the lower.
     * Each half passes through H3.l_2.S with 0 and max. If neither changed, the original long is
     * returned. Otherwise the halves are repacked, and packTextRange throws if either is negative.
     */
    public static final long coerceRange(long range, int max) {
        int rangeDefaults = F0.K_2.c;
        int v2 = (int) (range >> 32);
        int v3 = H3.l_2.S(v2, 0, max);
        int v4 = (int) (0xffffffffL & range);
        int v5 = H3.l_2.S(v4, 0, max);
        if (v3 == v2 && v5 == v4) {
            return range;
        }
        return packTextRange(v3, v5);
    }

    /**
     * Widens an int[] element by element into a new long[]. A long[] is returned as the same
     * array, so writes to the result change the caller's array. Any other value, including null,
     * gives null.
     */
    public static long[] toLongArray(Serializable obj) {
        if (obj instanceof int[]) {
            int[] ints = (int[]) obj;
            long[] val1 = new long[ints.length];
            for (int v1 = 0; v1 < ints.length; v1++) {
                val1[v1] = ints[v1];
            }
            return val1;
        }
        if (obj instanceof long[]) {
            return (long[]) obj;
        }
        return null;
    }

    /**
     * Totals a record's hours over its sources, returning record.hours when there are none. With
     * hoursOffset set, each source adds peakHours if present and hours otherwise, and the offset
     * is added before H3.l_2.K. Without an offset, plain hours are summed and K is not applied.
     * Sources of 5 (peak 6) and 3 with offset 2 give K(11); without the offset they give 8.
     */
    public static final double sumSourceScores(GameRecord record, List sources) {
        Intrinsics.checkNotNullParameter(record, "record");
        Intrinsics.checkNotNullParameter(sources, "sources");
        if (sources.isEmpty()) {
            return record.hours;
        }
        double d = 0.0;
        Double hoursOffset = record.hoursOffset;
        if (hoursOffset != null) {
            double offset = hoursOffset;
            for (GameSource gameSource0 : (List<GameSource>) sources) {
                Double peakHours = gameSource0.peakHours;
                d += peakHours != null ? peakHours.doubleValue() : gameSource0.hours;
            }
            return H3.l_2.K(d + offset);
        }
        Iterator iterator = sources.iterator();
        while (iterator.hasNext()) {
            d += ((GameSource) iterator.next()).hours;
        }
        return d;
    }

    public static M2.d_2 createCoroutineFrom(M2.d_2 receiver, M2.d_2 completion, Function2 block) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        M2.d_2 continuation;
        // A block that is an O2.a_2 builds the result itself through j(completion, receiver). Any
        // other function is wrapped with N2.b_2 when completion's context is M2.j_2.d, and with
        // N2.c_2 otherwise.
        if (block instanceof O2.a_2) {
            continuation = ((O2.a_2) block).j(completion, receiver);
        } else {
            M2.i_2 context0 = completion.o();
            continuation = context0 == M2.j_2.d ? new N2.b_2(completion, receiver, block)
                    : new N2.c_2(completion, context0, block, receiver);
        }
        return continuation;
    }

    public static ViewModel createViewModel(Class vmClass) {
        try {
            try {
                // Uses the declared no-argument constructor of vmClass through reflection. A
                // missing constructor, an abstract class or an inaccessible constructor becomes a
                // RuntimeException naming the class. Other throwables pass through unwrapped, such
                // as the InvocationTargetException raised when the constructor itself throws.
                Object instance = vmClass.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
                Intrinsics.checkNotNullExpressionValue(instance,
                        "{\n            modelClass\u2026).newInstance()\n        }");
                return (ViewModel) instance;
            } catch (NoSuchMethodException noSuchMethodException0) {
                throw new RuntimeException("Cannot create an instance of " + vmClass, noSuchMethodException0);
            } catch (InstantiationException instantiationException0) {
                throw new RuntimeException("Cannot create an instance of " + vmClass, instantiationException0);
            } catch (IllegalAccessException illegalAccessException0) {
                throw new RuntimeException("Cannot create an instance of " + vmClass, illegalAccessException0);
            }
        } catch (Throwable thrown) {
            // The outer catch also receives the RuntimeExceptions made just above and rethrows
            // them unchanged. sneakyThrow does not return; the throw keyword only lets the method
            // end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns false at once on API 28 and above. Below that, it keeps per-view bookkeeping in a
     * g1.n_2 tag object, created on first use, with fields for the last event seen and a
     * SparseArray from key code to a weakly held view. An event already seen returns false.
     * Otherwise, finding a stored reference for the key code leads to true.
     */
    public static boolean handleKeyEvent(View view, KeyEvent event) {
        int keyEventCompat = g1.o_2.a;
        int sdk = Build.VERSION.SDK_INT;
        boolean handled = false;
        if (sdk < 28) {
            ArrayList trackedViews = g1.n_2.d;
            g1.n_2 keyEventTag0 = (g1.n_2) view.getTag(2131099735);
            Reference reference = null;
            if (keyEventTag0 == null) {
                keyEventTag0 = new g1.n_2();
                keyEventTag0.a = null;
                keyEventTag0.b = null;
                keyEventTag0.c = null;
                view.setTag(2131099735, keyEventTag0);
            }
            Reference lastEvent = keyEventTag0.c;
            // Comparing with the weakly held previous event makes a second call with the same
            // KeyEvent object return false. The new WeakReference replaces the old one, so the tag
            // does not keep events alive.
            if (lastEvent == null || lastEvent.get() != event) {
                keyEventTag0.c = new WeakReference<>(event);
                if (keyEventTag0.b == null) {
                    keyEventTag0.b = new SparseArray<>();
                }
                SparseArray sparseArray0 = keyEventTag0.b;
                // Action 1 is KeyEvent.ACTION_UP. On key up, the entry for the key code is taken
                // out of the array, so the mapping lasts until the key is released. For other
                // actions the entry is only looked up.
                if (event.getAction() == 1) {
                    int indexOfKey = sparseArray0.indexOfKey(event.getKeyCode());
                    if (indexOfKey >= 0) {
                        reference = (WeakReference) sparseArray0.valueAt(indexOfKey);
                        sparseArray0.removeAt(indexOfKey);
                    }
                }
                if (reference == null) {
                    reference = (WeakReference) sparseArray0.get(event.getKeyCode());
                }
                if (reference != null) {
                    View target = (View) reference.get();
                    if (target != null && target.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList) target.getTag(2131099736);
                        if (listeners != null) {
                            int last = listeners.size() - 1;
                            if (last >= 0) {
                                listeners.get(last).getClass();
                                throw new ClassCastException();
                            }
                        }
                    }
                    // handled becomes true whenever a reference was found, even if its view has
                    // been collected or is detached.
                    handled = true;
                }
            }
        }
        return handled;
    }

    /**
     * Renders bytes with C-style escapes. Double quote, single quote and backslash get a
     * backslash. Bytes 7 to 13 get their letter escapes. Printable ASCII from 0x20 to 0x7E is
     * copied as is. Every other byte becomes a backslash and three octal digits.
     */
    public static String escapeBytesToString(com.google.crypto.tink.shaded.protobuf.j_2 bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); ++i) {
            byte b = bytes.b(i);
            // b is a signed byte, so values 128 to 255 arrive as negatives. They miss every case
            // label and reach the octal branch.
            switch (b) {
                case 34: {
                    sb.append("\\\"");
                    break;
                }
                case 39: {
                    sb.append("\\\'");
                    break;
                }
                case 92: {
                    sb.append("\\\\");
                    break;
                }
                default: {
                    switch (b) {
                        case 7: {
                            sb.append("\\a");
                            break;
                        }
                        case 8: {
                            sb.append("\\b");
                            break;
                        }
                        case 9: {
                            sb.append("\\t");
                            break;
                        }
                        case 10: {
                            sb.append("\\n");
                            break;
                        }
                        case 11: {
                            sb.append("\\v");
                            break;
                        }
                        case 12: {
                            sb.append("\\f");
                            break;
                        }
                        case 13: {
                            sb.append("\\r");
                            break;
                        }
                        default: {
                            if (b >= 0x20 && b <= 0x7E) {
                                sb.append((char) b);
                            } else {
                                // 不可打印字节按三位八进制转义
                                sb.append('\\');
                                // The three digits come from bits 7-6, 5-3 and 2-0 of the byte.
                                // >>> acts on the sign-extended int, but the masks keep only those
                                // bits. Byte 0xFF gives \377, byte 0 gives \000 and 0x7F gives
                                // \177.
                                sb.append((char) ((b >>> 6 & 3) + 0x30));
                                sb.append((char) ((b >>> 3 & 7) + 0x30));
                                sb.append((char) ((b & 7) + 0x30));
                            }
                        }
                    }
                }
            }
        }
        return sb.toString();
    }

    public static D.b_2 obtainTextLayoutCache(D.b_2 textLayoutCache, R0.k_2 layoutDirection, F0.L_2 style,
            R0.b_2 density, K0.d_2 typefaceResolver) {
        // Returns textLayoutCache when layout direction, style, density.a() and typefaceResolver
        // all match it. Otherwise it tries the static D.b_2.h under the same test. Otherwise it
        // builds a new D.b_2 from the style F1.J_2.Y resolves for the direction. Direction and
        // resolver are compared by identity and style by equals.
        if (textLayoutCache != null && layoutDirection == textLayoutCache.a
                && Intrinsics.areEqual(style, textLayoutCache.b) && density.a() == textLayoutCache.c.d
                && typefaceResolver == textLayoutCache.d) {
            return textLayoutCache;
        }
        D.b_2 shared = D.b_2.h;
        if (shared != null && layoutDirection == shared.a && Intrinsics.areEqual(style, shared.b)
                && density.a() == shared.c.d && typefaceResolver == shared.d) {
            return shared;
        }
        F0.L_2 resolvedStyle = F1.J_2.Y(style, layoutDirection);
        float densityValue = density.a();
        float fontScale = density.n();
        R0.c_2 densityHolder = new R0.c_2(densityValue, fontScale);
        // The new entry goes into the single static slot shared by all callers, replacing whatever
        // was there. A caller holding its own textLayoutCache still gets that object back for as
        // long as it matches.
        return D.b_2.h = new D.b_2(layoutDirection, resolvedStyle, densityHolder, typefaceResolver);
    }

    /**
     * Creates the j1.a_2 holder on first use and stores it on the view under a fixed tag id. Later
     * calls for the same view return that same holder.
     */
    public static final j1.a_2 getViewTagHolder(View view) {
        j1.a_2 tagHolder = (j1.a_2) view.getTag(2131099721);
        if (tagHolder == null) {
            tagHolder = new j1.a_2();
            view.setTag(2131099721, tagHolder);
        }
        return tagHolder;
    }

    /**
     * The cast to the type variable T is erased at runtime, so any Throwable, checked or not, is
     * thrown as it is without a throws clause at call sites. The method never returns. Its
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
