/*
 * Holds thirty shared instances of a single Function3 class, each fixed to an index from 0 to 29,
 * and every call to invoke dispatches on that index. Each case except 19 casts its three arguments
 * to a RowScope receiver, a Composer and a Number, and null-checks the receiver. It then passes a
 * fixed Chinese label and constant arguments to TextKt.b, or, when the masked int and the
 * composer's getSkipping allow it, calls skipToGroupEnd instead. The only per-instance state is
 * the final index, so one instance can be passed to any number of callers, and every invoke
 * returns Unit.INSTANCE.
 */
package app.ui;

import L.Composer;
import I2.Unit;
import I.TextKt;
import W2.Intrinsics;
import t.RowScope;
import V2.Function3;

// Content lambdas for the app's buttons; each index renders one label.
public final class ComposeButtonLambda implements Function3 {
    /**
     * One instance per switch case, created once during class initialization with indices 0
     * through 29 in declaration order; callers reuse these rather than constructing new ones, and
     * a field's index must match the case whose label it is meant to render.
     */
    public static final ComposeButtonLambda sendEmailButton = new ComposeButtonLambda(0);
    public static final ComposeButtonLambda copyMailboxButton = new ComposeButtonLambda(1);
    public static final ComposeButtonLambda downloadInstallerButton = new ComposeButtonLambda(2);
    public static final ComposeButtonLambda recheckButton = new ComposeButtonLambda(3);
    public static final ComposeButtonLambda restoreButton = new ComposeButtonLambda(4);
    public static final ComposeButtonLambda deleteButton = new ComposeButtonLambda(5);
    public static final ComposeButtonLambda clearSearchButton = new ComposeButtonLambda(6);
    public static final ComposeButtonLambda stopButton = new ComposeButtonLambda(7);
    public static final ComposeButtonLambda detailsButton = new ComposeButtonLambda(8);
    public static final ComposeButtonLambda retrySyncButton = new ComposeButtonLambda(9);
    public static final ComposeButtonLambda cancelButton = new ComposeButtonLambda(10);
    public static final ComposeButtonLambda clearButton = new ComposeButtonLambda(11);
    public static final ComposeButtonLambda batchManageButton = new ComposeButtonLambda(12);
    public static final ComposeButtonLambda selectAllButton = new ComposeButtonLambda(13);
    public static final ComposeButtonLambda dismissButton = new ComposeButtonLambda(14);
    public static final ComposeButtonLambda nextStepButton = new ComposeButtonLambda(15);
    public static final ComposeButtonLambda hideButton = new ComposeButtonLambda(16);
    public static final ComposeButtonLambda resetCropButton = new ComposeButtonLambda(17);
    public static final ComposeButtonLambda reselectFieldButton = new ComposeButtonLambda(18);
    /**
     * Index 19 selects the one case whose first argument is a Boolean rather than a RowScope, so
     * callers of this instance must pass a Boolean first argument or invoke throws
     * ClassCastException.
     */
    public static final ComposeButtonLambda booleanContentLambda = new ComposeButtonLambda(19);
    public static final ComposeButtonLambda continueEditingButton = new ComposeButtonLambda(20);
    public static final ComposeButtonLambda deleteItemButton = new ComposeButtonLambda(21);
    public static final ComposeButtonLambda cancelActionButton = new ComposeButtonLambda(22);
    public static final ComposeButtonLambda removeCoverButton = new ComposeButtonLambda(23);
    public static final ComposeButtonLambda deleteCountdownButton = new ComposeButtonLambda(24);
    public static final ComposeButtonLambda abandonEditButton = new ComposeButtonLambda(25);
    public static final ComposeButtonLambda dataDescriptionButton = new ComposeButtonLambda(26);
    public static final ComposeButtonLambda clearFilterButton = new ComposeButtonLambda(27);
    public static final ComposeButtonLambda previousPageButton = new ComposeButtonLambda(28);
    /**
     * Index 29 has no case label of its own; it reaches the default branch at the end of the
     * switch.
     */
    public static final ComposeButtonLambda nextPageButton = new ComposeButtonLambda(29);
    /**
     * Sole selector for invoke; it is final and set only in the constructor, so an instance always
     * renders the same case.
     */
    public final int index;

    /**
     * Any int is accepted with no range check; an index other than 0 to 28 (for example 30 or -1)
     * falls to the default branch and renders the same label as index 29.
     */
    public ComposeButtonLambda(int index) {
        this.index = index;
    }

    // Each case skips drawing when recomposition can be skipped, otherwise renders its label.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Declared once outside the switch and assigned in every case before it is read, so no
        // case sees a value left from another branch.
        int iIntValue;
        // Each case ends in break, so exactly one branch runs per call and control then reaches
        // the single return below.
        switch (this.index) {
            case 0:
                // A Java cast of null succeeds, so a null receiver passes this line and is caught
                // only by the checkNotNullParameter call that follows.
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                // Unboxing through Number accepts any boxed numeric type, but only the low 32 bits
                // from intValue take part in the test below.
                iIntValue = ((Number) obj3).intValue();
                // The string names the receiver in the failure message; a null receiver throws
                // here before the composer is touched, so neither TextKt.b nor skipToGroupEnd
                // runs.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Only bits 0 and 4 of the int matter: with 16, 16 & 17 = 16, so the label is
                // skipped if getSkipping returns true; with 48, 48 & 17 = 16 as well; with 0 or 17
                // the masked value differs from 16 and the label is drawn whatever getSkipping
                // returns, because getSkipping is not even called then.
                if ((iIntValue & 17) != 16 || !composer.getSkipping()) {
                    // The label string comes first and the composer eighteenth; the three ints
                    // after the composer are 6, 0 and 131070 here and in most cases, and vary only
                    // where the arguments before them vary.
                    TextKt.b("发送邮件", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    // In this branch TextKt.b is not called at all, so nothing for the label is
                    // added on this pass.
                    composer.skipToGroupEnd();
                    break;
                }
            // Cases 1 and 3 match case 0 except for the receiver name passed to the null check,
            // which reads OutlinedButton instead of Button.
            case 1:
                RowScope buttonScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$OutlinedButton");
                if ((iIntValue & 17) != 16 || !composer2.getSkipping()) {
                    TextKt.b("复制邮箱", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                RowScope buttonScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$Button");
                if ((iIntValue & 17) != 16 || !composer3.getSkipping()) {
                    TextKt.b("前往下载安装包", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                RowScope buttonScope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$OutlinedButton");
                if ((iIntValue & 17) != 16 || !composer4.getSkipping()) {
                    TextKt.b("重新检查", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                RowScope buttonScope5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                // From case 4 onward every case that checks its receiver names it TextButton in
                // the failure message.
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer5.getSkipping()) {
                    TextKt.b("恢复", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                RowScope buttonScope6 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer6.getSkipping()) {
                    // Case 21 passes this same label string with the same arguments, so indices 5
                    // and 21 render identically.
                    TextKt.b("删除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                RowScope buttonScope7 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer7.getSkipping()) {
                    TextKt.b("清除搜索", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                RowScope buttonScope8 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope8, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer8.getSkipping()) {
                    // Unlike the plain cases, case 7 passes 1 as the fourteenth argument and ends
                    // with 3456 and 118782 instead of 0 and 131070; these numbers change together
                    // with the arguments before them.
                    TextKt.b("停止", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer8, 6, 3456, 118782);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                RowScope buttonScope9 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope9, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer9.getSkipping()) {
                    // Cases 8 and 9 share one argument pattern: the result of
                    // GameUtils.packInt(12) in the fourth position where others pass 0L, 1 as the
                    // fourteenth argument, and 3078, 3456 and 118774 after the composer.
                    TextKt.b("详情", null, 0L, GameUtils.packInt(12), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer9, 3078, 3456, 118774);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                RowScope buttonScope10 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope10, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer10.getSkipping()) {
                    // Same argument pattern as case 8, differing only in the label string.
                    TextKt.b("重试同步", null, 0L, GameUtils.packInt(12), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer10, 3078, 3456, 118774);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                RowScope buttonScope11 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope11, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer11.getSkipping()) {
                    // Cases 14 and 22 pass this same label string with the same arguments, so
                    // indices 10, 14 and 22 all render the same text.
                    TextKt.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 11:
                RowScope buttonScope12 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope12, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer12.getSkipping()) {
                    TextKt.b("清除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                RowScope buttonScope13 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope13, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer13.getSkipping()) {
                    // Case 23 repeats this pattern: GameUtils.packInt(12) in the fourth position
                    // and 0 as the fourteenth argument, with 3078, 0 and 131062 after the
                    // composer, which differs from both case 8 and the plain cases.
                    TextKt.b("批量管理", null, 0L, GameUtils.packInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 3078, 0, 131062);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 13:
                RowScope buttonScope14 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope14, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer14.getSkipping()) {
                    TextKt.b("全选", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 14:
                RowScope buttonScope15 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope15, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer15.getSkipping()) {
                    // Identical call to case 10, so this index differs from case 10 only in the
                    // field name that refers to it.
                    TextKt.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 15:
                RowScope buttonScope16 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope16, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer16.getSkipping()) {
                    TextKt.b("下一步", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 16:
                RowScope buttonScope17 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope17, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer17.getSkipping()) {
                    TextKt.b("隐藏", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 17:
                RowScope buttonScope18 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope18, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer18.getSkipping()) {
                    TextKt.b("重置裁切", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131070);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 18:
                RowScope buttonScope19 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope19, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer19.getSkipping()) {
                    TextKt.b("重新选择字段", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131070);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 19:
                ((Boolean) obj).booleanValue();
                Composer composer20 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                // The same skip test as the other cases, written inverted: skipToGroupEnd runs
                // only when the masked int is 16 and getSkipping returns true, and in either
                // branch TextKt.b is not called.
                if ((iIntValue & 17) == 16 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                }
                break;
            case 20:
                RowScope buttonScope20 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope20, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer21.getSkipping()) {
                    TextKt.b("继续编辑", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131070);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 21:
                RowScope buttonScope21 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope21, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer22.getSkipping()) {
                    // Same label and arguments as case 5.
                    TextKt.b("删除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 131070);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 22:
                RowScope buttonScope22 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope22, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer23.getSkipping()) {
                    // Third occurrence of the label used by cases 10 and 14, with identical
                    // arguments.
                    TextKt.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 131070);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 23:
                RowScope buttonScope23 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope23, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer24.getSkipping()) {
                    // Same argument pattern as case 12, with a different label string.
                    TextKt.b("移除封面", null, 0L, GameUtils.packInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 3078, 0, 131062);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 24:
                RowScope buttonScope24 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope24, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer25.getSkipping()) {
                    TextKt.b("删除倒计时", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 131070);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 25:
                RowScope buttonScope25 = (RowScope) obj;
                Composer composer26 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope25, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer26.getSkipping()) {
                    TextKt.b("放弃修改", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 131070);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            case 26:
                RowScope buttonScope26 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope26, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer27.getSkipping()) {
                    TextKt.b("数据说明", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 6, 0, 131070);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            case 27:
                RowScope buttonScope27 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope27, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer28.getSkipping()) {
                    TextKt.b("清除筛选", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 6, 0, 131070);
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            case 28:
                RowScope buttonScope28 = (RowScope) obj;
                Composer composer29 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope28, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer29.getSkipping()) {
                    // Cases 28 and the default branch form a pair with the plain argument pattern;
                    // only their label strings differ.
                    TextKt.b("上一页", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 6, 0, 131070);
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
            // Catches index 29 and every index outside 0 to 28, since the constructor does not
            // restrict values; for example an instance built with 30 renders this label too.
            default:
                RowScope buttonScope29 = (RowScope) obj;
                Composer composer30 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope29, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer30.getSkipping()) {
                    TextKt.b("下一页", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 131070);
                    break;
                } else {
                    composer30.skipToGroupEnd();
                    break;
                }
        }
        // Every branch ends in break and reaches this line, so invoke returns Unit.INSTANCE
        // whether it drew a label, skipped, or, in case 19, did neither; it returns normally only
        // if no cast or null check threw first.
        return Unit.INSTANCE;
    }
}
