/*
 * Builds the wallpaper preview dialog, the preview card and the themed background modifier, plus a
 * brightness check on a wallpaper bitmap. wallpaperPreview keeps four remembered states: the
 * chosen bitmap, its framing, a status string and a message string. A non-empty status marks an
 * operation in progress. launchWithStatus and handleDismiss both check status before acting. The
 * dialog body gets those states and receives the result of a launcher whose callback is built from
 * the same states. themeWallpaperBackground either draws the bitmap through a cached draw block or
 * falls back to a theme-specific fill.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.sync2.Platform2;
import app.sync2.WallpaperFiles;
import app.sync2.WallpaperFraming;

import java.util.Iterator;
import java.util.List;

public abstract class WallpaperScreens {
    /**
     * Overlay colour mixed into each sample by isTopAreaBright when a scrim is requested.
     */
    public static final long overlayColor = graphics.K_2.d(4282397535L);

    public static final int zeroIndex = 0;

    /**
     * Shows the dialog for choosing and framing a wallpaper. Each argument owns a bit group in
     * changed, and the checks below fill in any group the caller left as zero.
     */
    public static final void wallpaperPreview(final Platform2 theme, final WallpaperFiles store, final Bitmap source, final boolean ready, final long screenSize, final boolean isBright, final V2.c_2 onChanged, final V2.a_2 dismiss, L.p_2 composer, final int changed) {
        W2.k_2.f(theme, "theme");
        W2.k_2.f(store, "store");
        W2.k_2.f(onChanged, "onChanged");
        W2.k_2.f(dismiss, "dismiss");
        composer.X(561647016);
        int extraChanged = changed;
        if ((changed & 6) == 0) {
            extraChanged |= composer.f(theme) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            extraChanged |= composer.h(store) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            extraChanged |= composer.h(source) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            extraChanged |= composer.g(ready) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            extraChanged |= composer.e(screenSize) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            extraChanged |= composer.g(isBright) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            extraChanged |= composer.h(onChanged) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            extraChanged |= composer.h(dismiss) ? 8388608 : 4194304;
        }
        // The mask 4793491 is bit 0 plus the lower bit of each of the eight groups (2, 16, 128,
        // 1024, 8192, 65536, 524288, 4194304, which sum to 4793490). The body is skipped only when
        // every group holds that lower value, bit 0 is clear and composer.C() returns true.
        if ((4793491 & extraChanged) == 4793490 && composer.C()) {
            composer.P();
        } else {
            Object remembered = composer.L();
            L.W_2 emptyValue = L.l_2.a;
            m3.e_2 scope = ((L.y_2) (remembered == emptyValue ? n.i_2.b(L.d_2.B(composer), composer) : remembered)).d;
            composer.V(-1480912971);
            Object it = composer.L();
            L.W_2 policy = L.W_2.i;
            if (it == emptyValue) {
                // The bitmap state starts as null, meaning no image chosen yet. handleDismiss
                // relies on that null to decide between clearing and closing.
                it = L.d_2.Q(null, policy);
                composer.f0(it);
            }
            L.c0_2 bitmap$delegate = (L.c0_2) it;
            Object it2 = A.j0_2.e(composer, false, -1480910982);
            if (it2 == emptyValue) {
                it2 = L.d_2.Q(new WallpaperFraming(), policy);
                composer.f0(it2);
            }
            L.c0_2 framing$delegate = (L.c0_2) it2;
            Object it3 = A.j0_2.e(composer, false, -1480908886);
            if (it3 == emptyValue) {
                it3 = L.d_2.Q("", policy);
                composer.f0(it3);
            }
            // The status starts empty. An empty status is the idle state that launchWithStatus and
            // handleDismiss require before they act.
            L.c0_2 status$delegate = (L.c0_2) it3;
            Object it4 = A.j0_2.e(composer, false, -1480907318);
            if (it4 == emptyValue) {
                it4 = L.d_2.Q("", policy);
                composer.f0(it4);
            }
            L.c0_2 message$delegate = (L.c0_2) it4;
            composer.p(false);
            f.a_2 contract = new f.a_2(3);
            composer.V(-1480887783);
            // 7168 is the bit group for ready, so the first term holds when that group equals
            // 2048. The callback is rebuilt when that term or either other check is true, or when
            // no callback is stored yet.
            boolean apply = (extraChanged & 7168) == 2048 | composer.h(scope) | composer.h(store);
            Object cb2 = composer.L();
            if (apply || cb2 == emptyValue) {
                cb2 = new ListContentBuilder(store, bitmap$delegate, framing$delegate, ready, scope, status$delegate, message$delegate);
                composer.f0(cb2);
            }
            V2.c_2 onLoaded = (V2.c_2) cb2;
            composer.p(false);
            c.i_2 wallpaperLauncher = O1.f_2.W(contract, onLoaded, composer, 0);
            Configuration configuration = (Configuration) composer.k(AndroidCompositionLocals_androidKt.a);
            // 未给出有效尺寸时退回屏幕尺寸
            long size = (int)(screenSize >> 32) > 0 && (int)(screenSize & 4294967295L) > 0 ? screenSize : o0.c_2.g(Math.max(1, configuration.screenWidthDp), Math.max(1, configuration.screenHeightDp));
            // Width sits in the high 32 bits of size and height in the low 32. For example,
            // 1080×2400 gives a ratio of 0.45. Both parts are at least 1 on either branch, so the
            // division never divides by zero.
            float ratio = (float)(int)(size >> 32) / (int)(size & 4294967295L);
            Bitmap setBitmap = (Bitmap) bitmap$delegate.getValue();
            // While ready is false the placeholder loading text replaces the status. It is
            // non-empty, so busy is always true until loading finishes.
            final String str = ready ? (String) status$delegate.getValue() : "正在读取壁纸…";
            boolean busy = str.length() > 0;
            composer.V(-1480862286);
            // 29360128 covers the dismiss group, so the clear-selection callback is rebuilt when
            // that group equals exactly 8388608 or when nothing is stored yet.
            boolean changed3 = (extraChanged & 29360128) == 8388608;
            Object dismissCallback = composer.L();
            if (changed3 || dismissCallback == emptyValue) {
                dismissCallback = new ClearSelectionAction(dismiss, status$delegate, bitmap$delegate, message$delegate, 0);
                composer.f0(dismissCallback);
            }
            W2.i_2 cb3 = (W2.i_2) dismissCallback;
            composer.p(false);
            // Only theme's bit group (mask 14) is passed on, combined with 384.
            ThemedDialogs.showThemedDialog(theme, (V2.a_2) cb3, T.f_2.b(1861767451, new WallpaperSettingsContent(setBitmap, dismiss, ready, scope, onChanged, store, theme, size, busy, status$delegate, bitmap$delegate, message$delegate, framing$delegate, str, source, ratio, isBright, wallpaperLauncher), composer), composer, extraChanged & 14 | 384);
        }
        L.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // The restart lambda receives the caller's original changed value and all eight
            // arguments, so a re-run uses the same inputs.
            endRestartGroup.d = new SessionContent(theme, store, source, ready, screenSize, isBright, onChanged, dismiss, changed);
        }
    }

    // 空闲时写入状态文字、清空提示，并在协程中执行任务
    public static final void launchWithStatus(boolean enabled, h3.y_2 scope, L.c0_2 status, L.c0_2 message, String statusText, String value, V2.c_2 block) {
        // A request made while another status is showing is dropped, not queued. That keeps at
        // most one task per status string.
        if (enabled && ((String) status.getValue()).length() <= 0) {
            status.setValue(statusText);
            message.setValue("");
            h3.A_2.x(scope, null, null, new StatusTask(block, value, message, status, null), 3);
        }
    }

    /**
     * Draws the preview card, with its height taken from the screen height. Bit 64 of defaults
     * means no modifier was supplied.
     */
    public static final void wallpaperPreviewCard(Bitmap bitmap, float aspectRatio, Platform2 theme, boolean withScrim, WallpaperFraming framing, float heightFraction, X.q_2 modifier, L.p_2 composer, int changed, int defaults) {
        composer.X(-249301080);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(bitmap) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.c(aspectRatio) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(theme) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(withScrim) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.f(framing) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.c(heightFraction) ? 131072 : 65536;
        }
        int modifierDefault = defaults & 64;
        X.q_2 actualModifier;
        if (modifierDefault != 0) {
            // 1572864 sets both bits of the modifier group, so a defaulted modifier never blocks
            // the skip check below.
            dirty |= 1572864;
            actualModifier = modifier;
        } else if ((1572864 & changed) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier) ? 1048576 : 524288;
        } else {
            actualModifier = modifier;
        }
        // 599186 is the sum of the lower bits of all seven groups (2 through 524288). Skipping
        // needs every group at that value and bit 0 clear.
        if ((dirty & 599187) == 599186 && composer.C()) {
            composer.P();
        } else {
            X.n_2 baseModifier = X.n_2.a;
            if (modifierDefault != 0) {
                actualModifier = baseModifier;
            }
            // 高度按屏高比例计算，并限制在 120 到 420 之间
            float height = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenHeightDp * heightFraction;
            R0.e_2 clampedHeight = (R0.e_2) H3.l_2.U(new R0.e_2(height), new R0.e_2(120), new R0.e_2(420));
            z.d_2 shape = z.e_2.a(18);
            // The outer container always uses baseModifier at full fraction. The supplied or
            // defaulted modifier goes only to the card content.
            t.d_2.a(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0F), X.b_2.h, false,
                    T.f_2.b(-1097848430, new PreviewCardContent(clampedHeight.d, aspectRatio, shape, bitmap, theme, withScrim, framing, actualModifier), composer), composer, 3126, 4);
        }
        L.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PreviewCardRestart(bitmap, aspectRatio, theme, withScrim, framing, heightFraction, actualModifier, changed, defaults);
        }
    }

    // 忙碌时不响应；已选图片则先清除图片和提示，否则关闭
    public static final void handleDismiss(V2.a_2 dismiss, L.c0_2 status, L.c0_2 bitmap, L.c0_2 message) {
        if (((String) status.getValue()).length() <= 0) {
            if ((Bitmap) bitmap.getValue() != null) {
                bitmap.setValue(null);
                message.setValue("");
            } else {
                dismiss.a();
            }
        }
    }

    // 采样壁纸顶部几行像素（可叠加遮罩），判断平均亮度是否超过 0.3
    public static final boolean isTopAreaBright(Bitmap bitmap, boolean withScrim) {
        if (bitmap == null) {
            return false;
        }
        // Five columns times three rows give 15 samples, all within the top 12% of the image. Each
        // fraction is scaled by width−1 or height−1, so 0 and 1 map to the first and last pixel.
        List columns = J2.p_2.I0(new Float[]{0.08F, 0.28F, 0.5F, 0.72F, 0.92F});
        List rows = J2.p_2.I0(new Float[]{0.02F, 0.07F, 0.12F});
        Iterator rowIterator = rows.iterator();
        double total = 0.0;
        while (rowIterator.hasNext()) {
            float row = ((Number) rowIterator.next()).floatValue();
            Iterator columnIterator = columns.iterator();
            double rowSum = 0.0;
            while (columnIterator.hasNext()) {
                long pixel = graphics.K_2.c(bitmap.getPixel(f.a_2.Y(((Number) columnIterator.next()).floatValue()
                        * (bitmap.getWidth() - 1)), f.a_2.Y((bitmap.getHeight() - 1) * row)));
                long color;
                if (withScrim) {
                    long dimmed = graphics.K_2.l(e0.u_2.b(e0.u_2.d(pixel) * 0.6F, pixel), ThemeColors.DEFAULT.background);
                    // The overlay weight 0.44 − 0.6·row gives 0.428 at row 0.02 and 0.368 at row
                    // 0.12, so the overlay contributes less further down.
                    color = graphics.K_2.l(e0.u_2.b(0.44F - 0.6F * row, overlayColor), dimmed);
                } else {
                    color = graphics.K_2.l(pixel, ThemeColors.DEFAULT.background);
                }
                rowSum += (double) graphics.K_2.w(color);
            }
            total += rowSum;
        }
        int size = rows.size();
        // The mean of all 15 samples is compared against 0.3. For example, a total of 6.0 gives
        // 0.4, which counts as bright.
        return total / (columns.size() * size) > 0.3;
    }

    /**
     * Returns the given modifier with a wallpaper background. Bit 16 of defaults means framing was
     * omitted and a fresh WallpaperFraming is used.
     */
    public static final X.q_2 themeWallpaperBackground(X.q_2 $this$themeWallpaperBackground, Bitmap bitmap, long color, Platform2 theme, boolean withScrim,
            WallpaperFraming framing, L.p_2 composer, int changed, int defaults) {
        W2.k_2.f($this$themeWallpaperBackground, "$this$themeWallpaperBackground");
        W2.k_2.f(theme, "theme");
        composer.V(-716305093);
        WallpaperFraming actualFraming;
        if ((defaults & 16) != 0) {
            actualFraming = new WallpaperFraming();
        } else {
            actualFraming = framing;
        }
        composer.V(-1372901807);
        L.W_2 emptyValue = L.l_2.a;
        // Without a bitmap, PALM_SUNSET draws through a context-based block and every other theme
        // is filled with color.
        if (bitmap == null) {
            X.q_2 result;
            if (theme == Platform2.PALM_SUNSET) {
                composer.V(722332071);
                Context applicationContext = ((Context) composer.k(AndroidCompositionLocals_androidKt.b))
                        .getApplicationContext();
                composer.V(-1117251344);
                boolean contextChanged = composer.h(applicationContext);
                Object drawBlock = composer.L();
                if (contextChanged || drawBlock == emptyValue) {
                    drawBlock = new ContextDrawBlock(applicationContext, 2);
                    composer.f0(drawBlock);
                }
                V2.c_2 onDraw = (V2.c_2) drawBlock;
                composer.p(false);
                result = androidx.compose.ui.draw.a_2.b($this$themeWallpaperBackground, onDraw);
                composer.p(false);
            } else {
                result = androidx.compose.foundation.a_2.b($this$themeWallpaperBackground, color, graphics.K_2.a);
            }
            // Each return path issues as many p(false) calls as V calls opened on that path (four
            // on the PALM_SUNSET path, two on the plain-fill path, three on the bitmap path). Keep
            // them balanced when adding branches.
            composer.p(false);
            composer.p(false);
            return result;
        }
        composer.p(false);
        composer.V(-1372895801);
        // Each argument term is true when its caller bits equal the changed pattern (256 for
        // color, 131072 for framing, 16384 for withScrim, 2048 for theme). It is also true when
        // those bits are not the known-same pattern and the runtime check reports a difference.
        // The bitmap is always checked.
        boolean invalid = ((changed & 896 ^ 384) > 256 && composer.e(color) || (changed & 384) == 256) | composer.h(bitmap)
                | ((458752 & changed ^ 196608) > 131072 && composer.f(actualFraming) || (changed & 196608) == 131072)
                | ((57344 & changed ^ 24576) > 16384 && composer.g(withScrim) || (changed & 24576) == 16384)
                | ((changed & 7168 ^ 3072) > 2048 && composer.f(theme) || (changed & 3072) == 2048);
        Object drawBlock = composer.L();
        if (invalid || drawBlock == emptyValue) {
            drawBlock = new WallpaperDrawBlock(bitmap, actualFraming, withScrim, theme, color);
            composer.f0(drawBlock);
        }
        V2.c_2 onDraw = (V2.c_2) drawBlock;
        composer.p(false);
        X.q_2 result = androidx.compose.ui.draw.a_2.b($this$themeWallpaperBackground, onDraw);
        composer.p(false);
        return result;
    }
}
