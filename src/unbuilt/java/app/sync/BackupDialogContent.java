/*
 * Composable bodies for dialog titles, messages and a progress indicator, chosen by index and
 * taking only a Composer and a change mask. Most branches check whether they can skip and
 * otherwise emit one Text. Index 2 emits nothing, and index 3 builds a column node by hand holding
 * a circular progress indicator, a spacer and a processing message. Indexes 0 to 10 are exposed as
 * shared instances that DialogLambdas wraps, and any unmatched index shows the version-check
 * explanation from the default branch.
 */
package app.sync;

import base.Unit;
import functions.Function2;
import app.collect.ComposeNodeHelper;
import jvm.Intrinsics;
import layout.Arrangement;
import layout.ColumnMeasure;
import layout.MeasurePolicy;
import layout.SpacerKt;
import material.ProgressIndicator;
import material.Text;
import node.ComposeNodeKeys;
import node.NodeFactory;
import node.NodeSetter;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.Updater;
import ui.Alignment;
import ui.ComposedModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Implements Function2 because these bodies take no scope argument, unlike ActionDialogContent.
 * The fixed index is the only state.
 */
public final class BackupDialogContent implements Function2 {
    /**
     * Selects the branch: 0 to 9 have their own cases and every other value uses default.
     */
    public final int index;

    public BackupDialogContent(int index) {
        this.index = index;
    }

    /**
     * Always returns Unit.INSTANCE. A first argument that is not a Composer, or a second that is
     * not a Number, makes the cast throw.
     */
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (index) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                int dirty = ((Number) rawChanged).intValue();
                // Without a scope parameter the mask is 3 instead of 17. For example, dirty 2
                // gives 2 & 3 = 2 and may skip, while dirty 3 or 0 always emits the text.
                if ((dirty & 3) == 2) {
                    if (composer.skipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Text.text("导入备份", null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) rawComposer;
                int dirty = ((Number) rawChanged).intValue();
                if ((dirty & 3) == 2) {
                    if (composer.skipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The two string pieces are joined into one message and passed to a single Text
                // call rather than two.
                Text.text("已有相同 ID 的游戏默认保留当前编辑。"
                        + "选择覆盖会用备份替换匹配游戏；无关游戏保留，已删除的游戏不会复活。",
                        null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 2: {
                // Renders no content
                Composer composer = (Composer) rawComposer;
                int dirty = ((Number) rawChanged).intValue();
                // The mask test and the skipping query are merged here because there is nothing to
                // emit either way; both outcomes reach the same return.
                if ((dirty & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) rawComposer;
                int dirty = ((Number) rawChanged).intValue();
                // Returns early when skipping, so none of the node setup below runs for a skipped
                // group.
                if ((dirty & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Centered column: progress indicator, spacer and message
                HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                MeasurePolicy measurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.top,
                        centerHorizontally, composer, 48);
                // The key hash, composition locals and materialized modifier are captured first
                // and then written into the node by the setter calls below.
                int keyHash = composer.compoundKeyHash;
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ComposedModifier.materialize(composer, modifier);
                NodeFactory factory = ComposeNodeKeys.constructor;
                // Starts a reusable node, then either creates it from the factory while the
                // composer is inserting or reuses the existing one. Every Updater.set call that
                // follows applies to that node.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                Updater.set(composer, ComposeNodeKeys.setCompositionLocals, localMap);
                NodeSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                // The key hash is written when inserting, or when the remembered value differs
                // from the current hash. An unchanged hash on recomposition causes no write.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeNodeHelper.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
                // The three children are emitted inside the open node in this order: indicator,
                // then spacer, then message.
                ProgressIndicator.circular(androidx.compose.foundation.layout.c_2.n(modifier, 24),
                        0L, 0.0F, 0L, 0, composer, 6, 30);
                SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.r(modifier, 12));
                Text.text("正在处理备份，请稍候…",
                        null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                // Closes the node opened by startReusableNode; each start needs this matching end.
                composer.end(true);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) rawComposer;
                int dirty = ((Number) rawChanged).intValue();
                if ((dirty & 3) == 2) {
                    if (composer.skipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Text.text("发现新游戏", null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) rawComposer;
                int dirty = ((Number) rawChanged).intValue();
                if ((dirty & 3) == 2) {
                    if (composer.skipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Text.text("合并同一款任天堂游戏？",
                        null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) rawComposer;
                int dirty = ((Number) rawChanged).intValue();
                if ((dirty & 3) == 2) {
                    if (composer.skipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Text.text("发现多个任天堂账号玩了同一款游戏。合并显示会在首页、统计和导出中只显示一款，并累加各账号时长；原始记录不会删除。可随时在“设置 → 账号记录”关闭并分别显示。手动跨平台合并不受影响。",
                        null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) rawComposer;
                int dirty = ((Number) rawChanged).intValue();
                if ((dirty & 3) == 2) {
                    if (composer.skipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Text.text("返回首页？", null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) rawComposer;
                int dirty = ((Number) rawChanged).intValue();
                if ((dirty & 3) == 2) {
                    if (composer.skipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Text.text("当前编辑尚未保存。返回首页会放弃这些修改。",
                        null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) rawComposer;
                int dirty = ((Number) rawChanged).intValue();
                if ((dirty & 3) == 2) {
                    if (composer.skipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Text.text("允许每天检查新版本吗？",
                        null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            // Reached by index 10, held by VERSION_CHECK_INFO, and by any other unmatched index.
            default: {
                Composer composer = (Composer) rawComposer;
                int dirty = ((Number) rawChanged).intValue();
                if ((dirty & 3) == 2) {
                    if (composer.skipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Text.text("允许后，联网时每天首次打开应用会向游戏笔记支持站检查一次版本信息；"
                        + "不会上传游戏记录或登录凭证。发现新版本会在首页显示可关闭提醒。"
                        + "你也可以随时在“获取最新版本”中手动检查或修改此选择。",
                        null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shared instances with indexes 0 to 10. EMPTY_CONTENT uses the branch that draws nothing, and
     * BACKUP_PROGRESS uses the column branch.
     */
    public static final BackupDialogContent IMPORT_BACKUP = new BackupDialogContent(0);
    public static final BackupDialogContent ID_CONFLICT_NOTICE = new BackupDialogContent(1);
    public static final BackupDialogContent EMPTY_CONTENT = new BackupDialogContent(2);
    public static final BackupDialogContent BACKUP_PROGRESS = new BackupDialogContent(3);
    public static final BackupDialogContent NEW_GAME_FOUND = new BackupDialogContent(4);
    public static final BackupDialogContent MERGE_CONFIRM = new BackupDialogContent(5);
    public static final BackupDialogContent MULTI_ACCOUNT_NOTICE = new BackupDialogContent(6);
    public static final BackupDialogContent RETURN_HOME_CONFIRM = new BackupDialogContent(7);
    public static final BackupDialogContent UNSAVED_EDITS_WARNING = new BackupDialogContent(8);
    public static final BackupDialogContent ALLOW_DAILY_CHECK = new BackupDialogContent(9);
    public static final BackupDialogContent VERSION_CHECK_INFO = new BackupDialogContent(10);
}
