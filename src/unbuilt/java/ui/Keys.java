/*
 * Supplies the fixed content for text labels, icons, progress boxes and list placeholders, chosen
 * by one integer per instance. The public constants each wrap a distinct index, and the single
 * three-argument method `i` switches on that index to emit the matching content. Callers pass a
 * receiver scope (or a Boolean for slot 10), a composer and a boxed int of change flags. Each
 * branch either emits its content or, when the flag test and `composer.C()` allow it, calls
 * `composer.P()`. Two slots build vector icons on first use and store them in static fields of
 * other classes, and every path returns the same `I2.A_2.a` value.
 */
package ui;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.collect.ComposeNodeHelper;
import app.deals.util.GameDealUtils;
import app.keys.GameListUtils;
import util.AppUtils;

/**
 * Instances differ only in `slotIndex`. The thirty shared constants cover indices 0 to 29, and the
 * public constructor lets a caller create more with any int.
 */
public final class Keys implements V2.f_2 {
    public static final Keys gotItButton = new Keys(0);
    public static final Keys gotItButtonAlt = new Keys(1);
    public static final Keys retryButton = new Keys(2);
    public static final Keys progressItem = new Keys(3);
    public static final Keys noDiscountItem = new Keys(4);
    public static final Keys loadingItem = new Keys(5);
    public static final Keys mergeOtherAccountsButton = new Keys(6);
    public static final Keys continueEditButton = new Keys(7);
    public static final Keys confirmButton = new Keys(8);
    public static final Keys cancelButton = new Keys(9);
    public static final Keys booleanSlot = new Keys(10);
    public static final Keys editMergeSourceButton = new Keys(11);
    public static final Keys previewShareButton = new Keys(12);
    public static final Keys dismissButton = new Keys(13);
    public static final Keys chooseAvatarButton = new Keys(14);
    public static final Keys cropAvatarButton = new Keys(15);
    public static final Keys donateButton = new Keys(16);
    public static final Keys connectManageButton = new Keys(17);
    public static final Keys checkUpdateButton = new Keys(18);
    public static final Keys addButton = new Keys(19);
    public static final Keys clearRatingButton = new Keys(20);
    public static final Keys cancelEditButton = new Keys(21);
    public static final Keys discardChangesButton = new Keys(22);
    public static final Keys manageCountdownButton = new Keys(23);
    public static final Keys retryCoverButton = new Keys(24);
    public static final Keys usePlaceholderCoverButton = new Keys(25);
    public static final Keys backButton = new Keys(26);
    public static final Keys cancelAllButton = new Keys(27);
    public static final Keys editButton = new Keys(28);
    public static final Keys noMergeableGamesItem = new Keys(29);
    /**
     * Selects the branch in `i`. Indices 0 to 28 each have their own case; 29
     * (`noMergeableGamesItem`) and any value outside 0 to 28 fall through to the default branch.
     */
    public final int slotIndex;

    /**
     * No range check is done here, so for example `new Keys(99)` or `new Keys(-1)` behaves exactly
     * like `noMergeableGamesItem`.
     */
    public Keys(int i) {
        this.slotIndex = i;
    }

    // Composable slot content; skips to the group end when nothing changed and the composer may skip.
    @Override
    public final Object i(Object o, Object o1, Object o3) {
        // `modifier` is read once before the switch and is the base for every size argument below.
        // `unit` is the single value handed back from all branches.
        X.n_2 modifier = X.n_2.a;
        I2.A_2 unit = I2.A_2.a;
        // The three Object parameters are cast per case, so a caller must pass the types the
        // chosen slot expects. A mismatched argument throws `ClassCastException` at the cast,
        // before anything is emitted.
        switch (this.slotIndex) {
            case 0: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                // `o3` must be a `Number`, because a null here throws `NullPointerException` on
                // unboxing. Only its int value is used as the flag word.
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$TextButton");
                // Worked values for this test. For `changed` = 0 or 17, the masked result is 0 or
                // 17, which is not 16, so the label is emitted without consulting `composer.C()`.
                // For `changed` = 16, the masked result is 16, and `composer.C()` alone decides
                // between emitting and calling `P()`.
                if ((changed & 17) != 16 || !composer.C()) {
                    // Label "Got it". The trailing arguments `composer, 6, 0, 131070` recur on
                    // almost every label call in this switch; only cases 17 and 28 pass different
                    // ones.
                    I.n2_2.b("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                break;
            }
            case 1: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Same output as case 0. Having two separate instances lets callers hold
                    // distinct constants for it while the emitted content stays identical.
                    I.n2_2.b("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                break;
            }
            case 2: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.C()) {
                    // The icon is emitted before the "Retry" label in the same slot, sized with 18
                    // from the shared base modifier.
                    I.u0_2.b(AppUtils.getRefreshIcon(), null, c_2.n(modifier, 18), 0L, composer, 432, 8);
                    I.n2_2.b("重试", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                break;
            }
            case 3: {
                // Item slots (3, 4, 5 and the default) cast the first argument to `LazyItemScope`
                // instead of the button scope that the other cases use.
                LazyItemScope item = (LazyItemScope) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(item, "$this$item");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Box of full width and fixed height holding a progress indicator
                    X.q_2 boxModifier = c_2.g(c_2.e(modifier, 1.0F), 140);
                    // Built fresh on each pass through this branch from `X.b_2.h` and `false`,
                    // then stored into the node below through the first `Z` call.
                    u0.H_2 measurePolicy = t.p_2.e(X.b_2.h, false);
                    // `keyHash` is captured before `Z()` is called. The same captured value, not a
                    // later read, is what gets compared and passed on a few lines down.
                    int keyHash = composer.P;
                    L.n0_2 localMap = composer.m();
                    X.q_2 materialized = X.a_2.d(composer, boxModifier);
                    // The result is discarded; the line only dereferences `w0.k_2.c`.
                    w0.k_2.c.getClass();
                    w0.i_2 factory = w0.j_2.b;
                    composer.Z();
                    // `composer.O` chooses between passing `factory` to `l` and calling `i0()`.
                    // `factory` is used only on the first path, and the same flag is tested again
                    // when deciding on the key-hash update.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.i0();
                    }
                    // Three `L.d_2.Z` calls store `measurePolicy`, `localMap` and, last,
                    // `materialized` under different `w0.j_2` keys. The key-hash step sits between
                    // the second and third.
                    L.d_2.Z(composer, w0.j_2.f, measurePolicy);
                    L.d_2.Z(composer, w0.j_2.e, localMap);
                    w0.h_2 setKeyHash = w0.j_2.g;
                    // The update runs when `composer.O` is true or when `W2.k_2.b` reports that
                    // `composer.L()` and `keyHash` differ. The hash is passed twice, together with
                    // the `setKeyHash` key.
                    if (composer.O || !W2.k_2.b(composer.L(), keyHash)) {
                        ComposeNodeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    L.d_2.Z(composer, w0.j_2.d, materialized);
                    // The child call sits between the setup above and `composer.p(true)`. Content
                    // added to this box belongs before that closing call, as in case 5.
                    I.s1_2.b(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                    composer.p(true);
                } else {
                    composer.P();
                }
                break;
            }
            case 4: {
                LazyItemScope item = (LazyItemScope) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(item, "$this$item");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Caption reading "No discount data available yet. Please retry online; the
                    // app does not read your game library or login credentials."
                    GameDealUtils.Caption("尚无可用优惠数据。请联网重试；应用不会读取你的游戏库或登录凭证。", composer, 6);
                } else {
                    composer.P();
                }
                break;
            }
            case 5: {
                LazyItemScope item = (LazyItemScope) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(item, "$this$item");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Box of full width and fixed height holding a progress indicator
                    X.q_2 boxModifier = c_2.g(c_2.e(modifier, 1.0F), 100);
                    u0.H_2 measurePolicy = t.p_2.e(X.b_2.h, false);
                    int keyHash = composer.P;
                    L.n0_2 localMap = composer.m();
                    X.q_2 materialized = X.a_2.d(composer, boxModifier);
                    w0.k_2.c.getClass();
                    w0.i_2 factory = w0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, w0.j_2.f, measurePolicy);
                    L.d_2.Z(composer, w0.j_2.e, localMap);
                    w0.h_2 setKeyHash = w0.j_2.g;
                    if (composer.O || !W2.k_2.b(composer.L(), keyHash)) {
                        ComposeNodeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    L.d_2.Z(composer, w0.j_2.d, materialized);
                    I.s1_2.b(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                    composer.p(true);
                } else {
                    composer.P();
                }
                break;
            }
            case 6: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Label "Merge the same game from other accounts or platforms".
                    I.n2_2.b("合并其他账号或平台的同款游戏", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                break;
            }
            case 7: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Label "Continue editing".
                    I.n2_2.b("继续编辑", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                break;
            }
            case 8: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Label "OK".
                    I.n2_2.b("确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                break;
            }
            case 9: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Label "Cancel". Cases 13 and 21 emit the identical text through separate
                    // constants.
                    I.n2_2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                break;
            }
            case 10: {
                ((Boolean) o).booleanValue();
                L.p_2 composer = (L.p_2) o1;
                // The test is inverted compared with the other cases, and only the `P()` call is
                // guarded. Nothing is emitted for this slot whether or not the condition holds.
                if ((((Number) o3).intValue() & 17) == 16 && composer.C()) {
                    composer.P();
                }
                break;
            }
            case 11: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Label "Edit merge sources".
                    I.n2_2.b("编辑合并来源", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                break;
            }
            case 12: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$Button");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Unlike the icons in cases 2, 16 and 18, no size modifier is passed here
                    // (null in third position), and the trailing pair is 48, 12 rather than 432,
                    // 8.
                    I.u0_2.b(GameListUtils.getPhotoLibraryIcon(), null, null, 0L, composer, 48, 12);
                    // Called with a modifier built from 8, between the icon and the label, in that
                    // emission order.
                    t.d_2.b(composer, c_2.r(modifier, 8));
                    // Label "Preview and share game card".
                    I.n2_2.b("预览并分享游戏卡片", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                break;
            }
            case 13: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Label "Cancel", identical to cases 9 and 21.
                    I.n2_2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                break;
            }
            case 14: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Label "Choose avatar".
                    I.n2_2.b("选择头像", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                break;
            }
            case 15: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Label "Adjust avatar crop".
                    I.n2_2.b("调整头像裁切", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                break;
            }
            case 16: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$OutlinedButton");
                // The scope is read below, so its change state joins the flags
                int flags = (changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed;
                // Continuing the example: `flags` 20 masks to 16, which is not 18, so content is
                // emitted. `flags` 18 masks to 18, so `composer.C()` decides. `flags` 19 masks to
                // 19 and also emits.
                if ((flags & 19) != 18 || !composer.C()) {
                    // Heart outline icon, built once and cached
                    k0.f_2 heartIcon = J2.p_2.b;
                    // `J2.p_2.b` is null only until the first pass through this branch; after that
                    // the stored icon is reused and the path data below is skipped.
                    if (heartIcon == null) {
                        // The builder takes the name string, the 24-unit dimensions four times,
                        // then 0L, 0, false and 96. Icon size on screen comes later from the
                        // modifier, not from these values.
                        k0.e_2 builder = new k0.e_2("Filled.FavoriteBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = k0.G.a;
                        graphics.S_2 fill = new graphics.S_2(e0.u_2.b);
                        K1.m_2 path = new K1.m_2(2);
                        // The path calls run strictly in order, each continuing from where the
                        // previous one left off. Reordering or dropping one changes the outline
                        // drawn.
                        path.m(16.5F, 3.0F);
                        path.h(-1.74F, 0.0F, -3.41F, 0.81F, -4.5F, 2.09F);
                        path.g(10.91F, 3.81F, 9.24F, 3.0F, 7.5F, 3.0F);
                        path.g(4.42F, 3.0F, 2.0F, 5.42F, 2.0F, 8.5F);
                        path.h(0.0F, 3.78F, 3.4F, 6.86F, 8.55F, 11.54F);
                        path.k(12.0F, 21.35F);
                        path.l(1.45F, -1.32F);
                        path.g(18.6F, 15.36F, 22.0F, 12.28F, 22.0F, 8.5F);
                        path.g(22.0F, 5.42F, 19.58F, 3.0F, 16.5F, 3.0F);
                        path.f();
                        // After `f()` closes the first sequence, a second one starts here at
                        // (12.1, 18.55). Both sequences end up in the same `path.e` handed to the
                        // builder.
                        path.m(12.1F, 18.55F);
                        path.l(-0.1F, 0.1F);
                        path.l(-0.1F, -0.1F);
                        path.g(7.14F, 14.24F, 4.0F, 11.39F, 4.0F, 8.5F);
                        path.g(4.0F, 6.5F, 5.5F, 5.0F, 7.5F, 5.0F);
                        path.h(1.54F, 0.0F, 3.04F, 0.99F, 3.57F, 2.36F);
                        path.j(1.87F);
                        path.g(13.46F, 5.99F, 14.96F, 5.0F, 16.5F, 5.0F);
                        path.h(2.0F, 0.0F, 3.5F, 1.5F, 3.5F, 3.5F);
                        path.h(0.0F, 2.89F, -3.14F, 5.74F, -7.9F, 10.05F);
                        path.f();
                        // `path.e` and the fill go to the builder together, and the result of
                        // `builder.b()` below is the object cached and drawn.
                        k0.e_2.a(builder, path.e, fill);
                        // The chained assignment stores the built icon in the static field and in
                        // the local at once. Every later composition of this slot, from any
                        // instance, reads the stored value.
                        heartIcon = J2.p_2.b = builder.b();
                    }
                    // The emission order is icon (22), `t.d_2.b` (10), auto-sized text, then
                    // trailing icon (20). Case 18 uses the same layout and sizes.
                    I.u0_2.b(heartIcon, null, c_2.n(modifier, 22), 0L, composer, 432, 8);
                    t.d_2.b(composer, c_2.r(modifier, 10));
                    // Text "Tip the developer". This `scope.b` call is the one place the scope is
                    // read, which is why case 16 folds the scope into `flags`.
                    GameListUtils.AutoSizeText("打赏开发者", scope.b(1.0F, modifier, true), 15.0F, 11.0F, null, 0L, 0, false, false, 0.0F, composer, 3462, 1008);
                    I.u0_2.b(GameDealUtils.getTrailingIcon(), null, c_2.n(modifier, 20), 0L, composer, 432, 8);
                } else {
                    composer.P();
                }
                break;
            }
            case 17: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Label "Connect / Manage". The 1 before the trailing arguments and the tail
                    // `3456, 118782` differ from the shared `0, 0, 131070` pattern, so this call
                    // cannot be copied from the others as is.
                    I.n2_2.b("连接 / 管理", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 6, 3456, 118782);
                } else {
                    composer.P();
                }
                break;
            }
            case 18: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$OutlinedButton");
                // The scope is read below, so its change state joins the flags
                int flags = (changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed;
                if ((flags & 19) != 18 || !composer.C()) {
                    // Update icon, built once and cached
                    k0.f_2 updateIcon = app.sync2.P0_2.d;
                    if (updateIcon == null) {
                        // The builder uses the same dimensions and trailing arguments as the heart
                        // icon in case 16; only the name string and the path data differ.
                        k0.e_2 builder = new k0.e_2("Filled.SystemUpdateAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = k0.G.a;
                        graphics.S_2 fill = new graphics.S_2(e0.u_2.b);
                        K1.m_2 path = new K1.m_2(2);
                        path.m(12.0F, 16.5F);
                        path.l(4.0F, -4.0F);
                        path.j(-3.0F);
                        path.r(-9.0F);
                        path.j(-2.0F);
                        path.r(9.0F);
                        path.k(8.0F, 12.5F);
                        path.l(4.0F, 4.0F);
                        path.f();
                        // A second sequence starts here after `f()`, and the whole shape closes
                        // with the final `f()` before being handed to the builder.
                        path.m(21.0F, 3.5F);
                        path.j(-6.0F);
                        path.r(1.99F);
                        path.j(6.0F);
                        path.r(14.03F);
                        path.k(3.0F, 19.52F);
                        path.k(3.0F, 5.49F);
                        path.j(6.0F);
                        path.k(9.0F, 3.5F);
                        path.k(3.0F, 3.5F);
                        path.h(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.r(14.0F);
                        path.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.j(18.0F);
                        path.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.r(-14.0F);
                        path.h(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.f();
                        k0.e_2.a(builder, path.e, fill);
                        // Stored once here, then reused by later compositions just like the case
                        // 16 icon.
                        updateIcon = app.sync2.P0_2.d = builder.b();
                    }
                    I.u0_2.b(updateIcon, null, c_2.n(modifier, 22), 0L, composer, 432, 8);
                    t.d_2.b(composer, c_2.r(modifier, 10));
                    // Text "Get the latest version". It is sized with the same 15.0F and 11.0F
                    // arguments and weighted scope modifier as case 16.
                    GameListUtils.AutoSizeText("获取最新版本", scope.b(1.0F, modifier, true), 15.0F, 11.0F, null, 0L, 0, false, false, 0.0F, composer, 3462, 1008);
                    I.u0_2.b(GameDealUtils.getTrailingIcon(), null, c_2.n(modifier, 20), 0L, composer, 432, 8);
                } else {
                    composer.P();
                }
                break;
            }
            case 19: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Label "Add".
                    I.n2_2.b("添加", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                break;
            }
            case 20: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Label "Clear rating".
                    I.n2_2.b("清空评分", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                break;
            }
            case 21: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Label "Cancel", the third slot with this exact text.
                    I.n2_2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                break;
            }
            case 22: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Label "Discard changes".
                    I.n2_2.b("放弃修改", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                break;
            }
            case 23: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$Button");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Label "Manage release countdowns".
                    I.n2_2.b("管理发售倒计时", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                break;
            }
            case 24: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$Button");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Label "Retry cover".
                    I.n2_2.b("重试封面", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                break;
            }
            case 25: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Label "Continue with placeholder cover".
                    I.n2_2.b("使用占位封面继续", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                break;
            }
            case 26: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Label "Back".
                    I.n2_2.b("返回", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                break;
            }
            case 27: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Label "Cancel all".
                    I.n2_2.b("全部取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                break;
            }
            case 28: {
                t.k0_2 scope = (t.k0_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Label "Edit", the one label that passes `r8.B(13)` and `K0.k_2.h` in its
                    // optional slots. Its flag arguments therefore change to 199686 and 131030 as
                    // well.
                    I.n2_2.b("编辑", null, 0L, r8.B(13), null, K0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                } else {
                    composer.P();
                }
                break;
            }
            default: {
                // Reached by index 29 and by any index not matched above. It takes the same
                // `LazyItemScope` argument as cases 3 to 5.
                LazyItemScope item = (LazyItemScope) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(item, "$this$item");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Text "No mergeable games; adjust the search or import records from other
                    // platforms first."
                    I.n2_2.b("没有可合并的游戏，请调整搜索或先导入其他平台记录。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                break;
            }
        }
        // Every case ends in `break`, so every call returns this same value, whether content was
        // emitted or skipped.
        return unit;
    }
}
