/*
 * Wraps each of the 22 shared dialog content instances exactly once in a ComposableLambda, giving
 * each its own integer key and a false flag, so callers can pass them as ready-made composable
 * slots. No key value repeats within the class.
 */
package app.sync;

import app.persistent.ComposableLambda;

/**
 * The class is abstract and has only static fields, so it is used only through these constants.
 * They are initialized in declaration order when the class first loads, which also loads both
 * content classes to read their instances.
 */
public abstract class DialogLambdas {
    /**
     * The discard and continue-editing button labels sit next to the return-home title and
     * unsaved-edits message that follow.
     */
    public static final ComposableLambda DISCARD_EDITS_LAMBDA = new ComposableLambda(45230146,
            ActionDialogContent.DISCARD_EDITS, false);
    public static final ComposableLambda CONTINUE_EDITING_LAMBDA = new ComposableLambda(-370096671,
            ActionDialogContent.CONTINUE_EDITING, false);
    public static final ComposableLambda RETURN_HOME_LAMBDA = new ComposableLambda(-1799217187,
            BackupDialogContent.RETURN_HOME_CONFIRM, false);
    public static final ComposableLambda UNSAVED_EDITS_LAMBDA = new ComposableLambda(2080423292,
            BackupDialogContent.UNSAVED_EDITS_WARNING, false);
    /**
     * The allow and deny labels sit beside the daily update check title and its explanation.
     */
    public static final ComposableLambda ALLOW_LAMBDA = new ComposableLambda(88813514,
            ActionDialogContent.ALLOW, false);
    public static final ComposableLambda DENY_LAMBDA = new ComposableLambda(391700905,
            ActionDialogContent.DENY, false);
    public static final ComposableLambda ALLOW_DAILY_LAMBDA = new ComposableLambda(1396419749,
            BackupDialogContent.ALLOW_DAILY_CHECK, false);
    public static final ComposableLambda VERSION_INFO_LAMBDA = new ComposableLambda(1699307140,
            BackupDialogContent.VERSION_CHECK_INFO, false);
    /**
     * The keep-existing, overwrite and cancel labels come before the backup import title, the ID
     * conflict notice, the empty body and the progress column.
     */
    public static final ComposableLambda KEEP_EXISTING_LAMBDA = new ComposableLambda(1352989463,
            ActionDialogContent.KEEP_EXISTING, false);
    public static final ComposableLambda OVERWRITE_LAMBDA = new ComposableLambda(-1332477810,
            ActionDialogContent.OVERWRITE_RECORDS, false);
    public static final ComposableLambda CANCEL_LAMBDA = new ComposableLambda(103453893,
            ActionDialogContent.CANCEL, false);
    public static final ComposableLambda IMPORT_LAMBDA = new ComposableLambda(-1060890212,
            BackupDialogContent.IMPORT_BACKUP, false);
    public static final ComposableLambda ID_CONFLICT_LAMBDA = new ComposableLambda(-261315683,
            BackupDialogContent.ID_CONFLICT_NOTICE, false);
    public static final ComposableLambda EMPTY_LAMBDA = new ComposableLambda(103359927,
            BackupDialogContent.EMPTY_CONTENT, false);
    public static final ComposableLambda PROGRESS_LAMBDA = new ComposableLambda(-1792883782,
            BackupDialogContent.BACKUP_PROGRESS, false);
    /**
     * The edit-profile and later labels come just before the new-game title.
     */
    public static final ComposableLambda EDIT_PROFILE_LAMBDA = new ComposableLambda(1713614490,
            ActionDialogContent.EDIT_PROFILE, false);
    public static final ComposableLambda LATER_LAMBDA = new ComposableLambda(1934948776,
            ActionDialogContent.LATER, false);
    public static final ComposableLambda NEW_GAME_LAMBDA = new ComposableLambda(-2040248532,
            BackupDialogContent.NEW_GAME_FOUND, false);
    /**
     * The merge and separate display labels come before the merge question title and the
     * multi-account explanation.
     */
    public static final ComposableLambda MERGE_DISPLAY_LAMBDA = new ComposableLambda(642642096,
            ActionDialogContent.MERGE_DISPLAY, false);
    public static final ComposableLambda SEPARATE_DISPLAY_LAMBDA = new ComposableLambda(1442216625,
            ActionDialogContent.SEPARATE_DISPLAY, false);
    public static final ComposableLambda MERGE_CONFIRM_LAMBDA = new ComposableLambda(-1771237579,
            BackupDialogContent.MERGE_CONFIRM, false);
    public static final ComposableLambda MULTI_ACCOUNT_LAMBDA = new ComposableLambda(-971663050,
            BackupDialogContent.MULTI_ACCOUNT_NOTICE, false);
}
