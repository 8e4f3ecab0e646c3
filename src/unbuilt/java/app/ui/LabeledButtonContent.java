/*
 * Holds thirty shared static instances, one for each index from 0 to 29, all using the same
 * three-argument invoke, and the index fixed at construction picks a switch branch. Every branch
 * casts p0 to the scope type its receiver label names, casts p1 to the composer and unboxes p2 as
 * a flag word. It then either calls composer.P(), when the flag test and composer.C() both pass,
 * or passes one fixed Chinese string with mostly default arguments to I.n2_2.b. Every branch
 * returns I2.Unit.a. Index 29 and any index not listed reach the default branch.
 */
package app.ui;

/**
 * Carries no state beyond index, so the static instances can be reused for any number of calls,
 * and a new instance behaves exactly like the static one with the same index.
 */
public final class LabeledButtonContent implements V2.Function3 {
    /**
     * Each field below is the instance for one branch; noMatchingGamesItem (index 6) and
     * noMatchingGameItem (index 18) look alike but select different branches with different text
     * and arguments.
     */
    public static final LabeledButtonContent disclaimerText;
    public static final LabeledButtonContent confirmMergeButton;
    public static final LabeledButtonContent cancelButton;
    public static final LabeledButtonContent clearButton;
    public static final LabeledButtonContent addCustomColumnButton;
    public static final LabeledButtonContent clearFiltersButton;
    public static final LabeledButtonContent noMatchingGamesItem;
    public static final LabeledButtonContent moveUpButton;
    public static final LabeledButtonContent moveDownButton;
    public static final LabeledButtonContent deleteButton;
    public static final LabeledButtonContent addColumnButton;
    public static final LabeledButtonContent addButton;
    public static final LabeledButtonContent exportButton;
    public static final LabeledButtonContent doneButton;
    public static final LabeledButtonContent steamGridDbCoverButton;
    public static final LabeledButtonContent cancelSelectionButton;
    public static final LabeledButtonContent selectAllButton;
    public static final LabeledButtonContent clearAllButton;
    public static final LabeledButtonContent noMatchingGameItem;
    public static final LabeledButtonContent hideAllGamesButton;
    public static final LabeledButtonContent contactDeveloperButton;
    public static final LabeledButtonContent privacyPolicyButton;
    public static final LabeledButtonContent hideBetaButton;
    public static final LabeledButtonContent cancelDialogButton;
    public static final LabeledButtonContent hideAllButton;
    public static final LabeledButtonContent gotItButton;
    public static final LabeledButtonContent addGameButton;
    public static final LabeledButtonContent connectPlatformButton;
    public static final LabeledButtonContent restoreBackupButton;
    public static final LabeledButtonContent lookFirstButton;
    /**
     * Fixed at construction; 0 to 28 select their own case, and every other value, 29 included,
     * selects the default branch.
     */
    public final int index;

    static {
        // Indices run from 0 to 29 in field order with no gaps or repeats; because 29 is served by
        // default, a new index such as 30 would also land in default unless a case for it exists.
        disclaimerText = new LabeledButtonContent(0);
        confirmMergeButton = new LabeledButtonContent(1);
        cancelButton = new LabeledButtonContent(2);
        clearButton = new LabeledButtonContent(3);
        addCustomColumnButton = new LabeledButtonContent(4);
        clearFiltersButton = new LabeledButtonContent(5);
        noMatchingGamesItem = new LabeledButtonContent(6);
        moveUpButton = new LabeledButtonContent(7);
        moveDownButton = new LabeledButtonContent(8);
        deleteButton = new LabeledButtonContent(9);
        addColumnButton = new LabeledButtonContent(10);
        addButton = new LabeledButtonContent(11);
        exportButton = new LabeledButtonContent(12);
        doneButton = new LabeledButtonContent(13);
        steamGridDbCoverButton = new LabeledButtonContent(14);
        cancelSelectionButton = new LabeledButtonContent(15);
        selectAllButton = new LabeledButtonContent(16);
        clearAllButton = new LabeledButtonContent(17);
        noMatchingGameItem = new LabeledButtonContent(18);
        hideAllGamesButton = new LabeledButtonContent(19);
        contactDeveloperButton = new LabeledButtonContent(20);
        privacyPolicyButton = new LabeledButtonContent(21);
        hideBetaButton = new LabeledButtonContent(22);
        cancelDialogButton = new LabeledButtonContent(23);
        hideAllButton = new LabeledButtonContent(24);
        gotItButton = new LabeledButtonContent(25);
        addGameButton = new LabeledButtonContent(26);
        connectPlatformButton = new LabeledButtonContent(27);
        restoreBackupButton = new LabeledButtonContent(28);
        lookFirstButton = new LabeledButtonContent(29);
    }

    /**
     * Accepts any int without a range check, so out-of-range values are not rejected and simply
     * reach the default branch on invoke.
     */
    public LabeledButtonContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Shared by all branches; each assigns it from p2 before testing it.
        int value;
        switch (this.index) {
            case 0: {
                // Indices 0, 6 and 18 expect a lazy-list item scope here, while all other indices
                // expect t.k0_2.
                androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                // The label passed with the scope names its receiver; it varies by branch
                // ($this$item, $this$TextButton, $this$Button, $this$OutlinedButton) even where
                // the cast type is the same t.k0_2.
                W2.Intrinsics.f(lazyItemScope, "$this$item");
                // Worked test: flags 16 give 16 & 17 = 16, so composer.C() is consulted, and if it
                // is true only composer.P() runs. Flags 17 give 17 and flags 0 give 0, so both
                // always take the else branch.
                if ((value & 17) == 16 && composer.C()) {
                    // When this path is taken, nothing reaches I.n2_2.b for this call, yet the
                    // branch still returns I2.Unit.a.
                    composer.P();
                } else {
                    // The merge disclaimer says to confirm the games are the same, that name,
                    // cover, rating and short review are kept, that play time is summed, and that
                    // platforms still sync separately. This is the only branch that fills the
                    // seventeenth argument, with a value read through composer.k(I.t2_2.a), and
                    // its trailing ints are 6, 0 and 65534 instead of 131070.
                    I.n2_2.b(
                            "请自行确认是同款游戏。保留当前名称、封面、评分和简评，累计时长相加。合并后各平台仍可独立同步。",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((I.s2_2) composer.k(I.t2_2.a)).l, composer, 6, 0, 65534);
                }
                return I2.Unit.a;
            }
            // Index 1 passes the confirm-merge string with the common argument set.
            case 1: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$TextButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // The common argument set is: the string first, then nulls, zero longs and
                    // ints, and false in the optional slots, then the composer, then 6, 0 and
                    // 131070. Most branches use exactly this set.
                    I.n2_2.b("确认合并", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return I2.Unit.a;
            }
            // Index 2 is one of three cancel branches, together with 15 and 23, that pass the same
            // string, label and arguments; they differ only in which static field refers to them.
            case 2: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$TextButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("取消", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return I2.Unit.a;
            }
            // Index 3 passes the clear string, but unlike index 17 with the same text, it sets the
            // fourteenth argument to 1 and uses trailing ints 3456 and 118782. This set is shared
            // only with indices 7, 8 and 9.
            case 3: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$TextButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("清除", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 1, 0, null,
                            null, composer, 6, 3456, 118782);
                }
                return I2.Unit.a;
            }
            // Index 4 passes the add-custom-column string; index 10 passes the shorter add-column
            // string and index 11 plain add, all with the common argument set.
            case 4: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$TextButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("添加自定义栏目", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return I2.Unit.a;
            }
            // Index 5 passes the clear-filters string with the common arguments, so it is distinct
            // from the plain clear of indices 3 and 17.
            case 5: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$TextButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("清除筛选", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return I2.Unit.a;
            }
            // Index 6 is a lazy-list item branch with a message that no games meet the conditions,
            // using the common arguments; index 18 carries a differently worded no-match message
            // with extra arguments.
            case 6: {
                androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(lazyItemScope, "$this$item");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b(
                            "没有符合条件的游戏", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return I2.Unit.a;
            }
            // Indices 7 (move up), 8 (move down) and 9 (delete) use the same argument set as index
            // 3, so any change to that set affects four branches.
            case 7: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$TextButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("上移", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 1, 0, null,
                            null, composer, 6, 3456, 118782);
                }
                return I2.Unit.a;
            }
            case 8: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$TextButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("下移", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 1, 0, null,
                            null, composer, 6, 3456, 118782);
                }
                return I2.Unit.a;
            }
            case 9: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$TextButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("删除", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 1, 0, null,
                            null, composer, 6, 3456, 118782);
                }
                return I2.Unit.a;
            }
            case 10: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$TextButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("添加栏目", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return I2.Unit.a;
            }
            case 11: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$TextButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("添加", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return I2.Unit.a;
            }
            // Index 12 casts to t.k0_2 but labels it $this$Button, as index 26 does, and passes a
            // preview-export string.
            case 12: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$Button");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("预览导出安利", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return I2.Unit.a;
            }
            // Index 13 passes the done string with the common arguments.
            case 13: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$TextButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("完成", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return I2.Unit.a;
            }
            // Index 14 labels its scope $this$OutlinedButton, as 27, 28 and the default branch do,
            // and passes a SteamGridDB high-resolution cover string.
            case 14: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$OutlinedButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("SteamGridDB 高清封面", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return I2.Unit.a;
            }
            // Index 15 is identical to index 2.
            case 15: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$TextButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("取消", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return I2.Unit.a;
            }
            // Indices 16 and 17 pass select all and clear with the common arguments; index 17's
            // clear differs from index 3's only in its argument set.
            case 16: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$TextButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("全选", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return I2.Unit.a;
            }
            case 17: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$TextButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("清除", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return I2.Unit.a;
            }
            // Index 18 is the only branch that fills the second and third arguments. The second is
            // a value from androidx.compose.foundation.layout.a_2.j built from X.n_2.a and 12. The
            // third is a value read through composer.k(I.f0_2.a). Its trailing ints are 54, 0 and
            // 131064 rather than 6, 0 and 131070.
            case 18: {
                androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(lazyItemScope, "$this$item");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("没有匹配的游戏", androidx.compose.foundation.layout.a_2.j(X.n_2.a, 12)
                            , ((I.d0_2) composer.k(I.f0_2.a)).s, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 54, 0, 131064);
                }
                return I2.Unit.a;
            }
            // Indices 19 to 22 pass hide all games, contact developer, privacy policy and hide
            // trial versions, each with the common arguments.
            case 19: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$TextButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("隐藏全部游戏", null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return I2.Unit.a;
            }
            case 20: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$TextButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("联系开发者", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return I2.Unit.a;
            }
            case 21: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$TextButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("隐私政策", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return I2.Unit.a;
            }
            case 22: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$TextButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("隐藏试玩版", null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0,
                            131070);
                }
                return I2.Unit.a;
            }
            // Index 23 repeats the cancel branch of indices 2 and 15.
            case 23: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$TextButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("取消", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return I2.Unit.a;
            }
            // Index 24 passes hide all, a shorter string than index 19's hide all games.
            case 24: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$TextButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("隐藏全部", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return I2.Unit.a;
            }
            // Index 25 passes a got-it acknowledgement string.
            case 25: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$TextButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("知道了", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return I2.Unit.a;
            }
            // Index 26 passes add game under the $this$Button label.
            case 26: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$Button");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("添加游戏", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return I2.Unit.a;
            }
            // Indices 27 and 28 pass connect platform and restore backup under the
            // $this$OutlinedButton label.
            case 27: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$OutlinedButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("连接平台", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return I2.Unit.a;
            }
            case 28: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$OutlinedButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("恢复备份", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return I2.Unit.a;
            }
            // Reached by index 29 (lookFirstButton) and by any index not matched above, such as 30
            // or -1; all of them pass the look-first string.
            default: {
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                value = ((Number) p2).intValue();
                W2.Intrinsics.f(buttonScope, "$this$OutlinedButton");
                if ((value & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b("先看看", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return I2.Unit.a;
            }
        }
    }
}
