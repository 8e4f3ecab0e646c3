/*
 * Renders one fixed Chinese button label, chosen by index, as composable content that takes a
 * scope, a Composer and a change mask. invoke switches on index, runs the same skip check in every
 * branch and then emits a single Text call; the scope argument is never read. Eleven shared
 * instances with indexes 0 to 10 are created at class load, and DialogLambdas wraps each of them.
 * Any index outside 0 to 9, not only 10, reaches the default branch and shows the
 * keep-existing-edits label.
 */
package app.sync;

import base.Unit;
import functions.Function3;
import material.Text;
import runtime.Composer;

/**
 * Implements Function3 so it can be stored as a three-argument composable body. The index chosen
 * at construction is its only state and never changes.
 */
public final class ActionDialogContent implements Function3 {
    /**
     * Selects the branch in invoke: values 0 to 9 pick their own labels and every other value
     * falls to default.
     */
    public final int index;

    public ActionDialogContent(int index) {
        this.index = index;
    }

    /**
     * Returns Unit.INSTANCE on every path, either after emitting the label or after skipping.
     * rawComposer must be a Composer and rawChanged a Number, or the casts throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object rawComposer, Object rawChanged) {
        // The switch reads the final index, so a given instance always renders the same label.
        switch (index) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                int dirty = ((Number) rawChanged).intValue();
                // Skipping is possible only when bit 0 of dirty is clear and bit 4 is set. For
                // example, dirty 16 gives 16 & 17 = 16 and may skip, while dirty 17 gives 17 and
                // dirty 0 gives 0, and both always emit the text.
                if ((dirty & 17) == 16) {
                    // Even when the mask permits it, the text is skipped only if the composer
                    // reports it is skipping, and then the group is jumped over instead of
                    // recomposed.
                    if (composer.skipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The label string is the only argument that differs between branches; the nulls,
                // zeros and trailing 6, 0, 131070 repeat identically in every call.
                Text.text("放弃修改", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                // Each branch returns right after its Text call, so no case falls through into the
                // next.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) rawComposer;
                int dirty = ((Number) rawChanged).intValue();
                if ((dirty & 17) == 16) {
                    if (composer.skipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Text.text("覆盖匹配记录", null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) rawComposer;
                int dirty = ((Number) rawChanged).intValue();
                if ((dirty & 17) == 16) {
                    if (composer.skipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Text.text("取消", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) rawComposer;
                int dirty = ((Number) rawChanged).intValue();
                if ((dirty & 17) == 16) {
                    if (composer.skipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Text.text("编辑资料", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) rawComposer;
                int dirty = ((Number) rawChanged).intValue();
                if ((dirty & 17) == 16) {
                    if (composer.skipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Text.text("稍后", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) rawComposer;
                int dirty = ((Number) rawChanged).intValue();
                if ((dirty & 17) == 16) {
                    if (composer.skipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Text.text("合并显示", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) rawComposer;
                int dirty = ((Number) rawChanged).intValue();
                if ((dirty & 17) == 16) {
                    if (composer.skipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Text.text("继续编辑", null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) rawComposer;
                int dirty = ((Number) rawChanged).intValue();
                if ((dirty & 17) == 16) {
                    if (composer.skipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Text.text("分别显示", null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) rawComposer;
                int dirty = ((Number) rawChanged).intValue();
                if ((dirty & 17) == 16) {
                    if (composer.skipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Text.text("允许", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) rawComposer;
                int dirty = ((Number) rawChanged).intValue();
                if ((dirty & 17) == 16) {
                    if (composer.skipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Text.text("暂不允许", null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            // Reached by index 10 and by any value not matched above, including negative ones.
            default: {
                Composer composer = (Composer) rawComposer;
                int dirty = ((Number) rawChanged).intValue();
                if ((dirty & 17) == 16) {
                    if (composer.skipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Text.text("保留已有编辑", null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shared instances indexed 0 to 10, whose names follow the label each branch renders; for
     * example, CANCEL shows 取消 and DENY shows 暂不允许.
     */
    public static final ActionDialogContent DISCARD_EDITS = new ActionDialogContent(0);
    public static final ActionDialogContent OVERWRITE_RECORDS = new ActionDialogContent(1);
    public static final ActionDialogContent CANCEL = new ActionDialogContent(2);
    public static final ActionDialogContent EDIT_PROFILE = new ActionDialogContent(3);
    public static final ActionDialogContent LATER = new ActionDialogContent(4);
    public static final ActionDialogContent MERGE_DISPLAY = new ActionDialogContent(5);
    public static final ActionDialogContent CONTINUE_EDITING = new ActionDialogContent(6);
    public static final ActionDialogContent SEPARATE_DISPLAY = new ActionDialogContent(7);
    public static final ActionDialogContent ALLOW = new ActionDialogContent(8);
    public static final ActionDialogContent DENY = new ActionDialogContent(9);
    public static final ActionDialogContent KEEP_EXISTING = new ActionDialogContent(10);
}
