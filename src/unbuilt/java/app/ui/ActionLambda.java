/*
 * Wraps two unrelated callbacks behind one Function1, chosen by kind. One is a permission result
 * that either starts an export or stores a refusal message. The other is a semantics block that
 * attaches edit and hide/restore actions to a game record. The six untyped fields are cast
 * differently in each branch, so a constructor caller must pass objects that match the kind it
 * selects.
 */
package app.ui;

import functions.Action;
import functions.Function1;
import runtime.MutableState;
import unit.Unit;
import app.util2.AppUtils;
import semantics.SemanticsAction;
import semantics.SemanticsReceiver;
import semantics.SemanticsSetters;
import app.sync.ActionTask;
import app.sync2.GameRecord;
import com.calvolin.gamenotes.ui.ExportPreviewActivity;

import java.util.ArrayList;

public final class ActionLambda implements Function1 {
    /**
     * Field meanings shift with kind: in kind 0, callback is the list handed to the export, while
     * in the other kind it is the edit action.
     */
    public final Object callback;
    public final Object extra;
    public final boolean isAbsoluteValueCap;
    public final int kind;
    public final Object stateHolder;
    public final Object target;

    public ActionLambda(boolean isAbsoluteValueCap, Object target, Object callback, Object stateHolder, Object extra, int kind) {
        this.kind = kind;
        this.isAbsoluteValueCap = isAbsoluteValueCap;
        this.target = target;
        this.callback = callback;
        this.stateHolder = stateHolder;
        this.extra = extra;
    }

    // Kind 0 handles the gallery permission result; any other kind adds the custom accessibility actions.
    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                return invoke(((Boolean) p1).booleanValue());
            default:
                return invoke((SemanticsReceiver) p1);
        }
    }

    public final Unit invoke(boolean granted) {
        if (granted) {
            ExportPreviewActivity.startExport(this.isAbsoluteValueCap, (ExportPreviewActivity) this.target, (ArrayList) this.callback, (MutableState) this.stateHolder, (MutableState) this.extra);
        } else {
            int initialValue = ExportPreviewActivity.initialValue;
            ((MutableState) this.extra).setValue("未获得相册写入权限，没有保存图片；仍可使用分享");
        }
        return Unit.INSTANCE;
    }

    public final Unit invoke(SemanticsReceiver semanticsScope) {
        // When the flag is false, no actions are added and the receiver is left as it was.
        if (this.isAbsoluteValueCap) {
            SemanticsAction primaryAction = new SemanticsAction("编辑", new ThunkAdapter(2, (Action) this.callback));
            SemanticsAction[] actions = new SemanticsAction[2];
            actions[0] = primaryAction;
            // The label follows hiddenAt: null gives hide, and any value gives restore.
            actions[1] = new SemanticsAction(((GameRecord) this.target).hiddenAt == null ? "隐藏" : "恢复", new ActionTask((GameRecord) this.target, (Action) this.stateHolder, (Action) this.extra, 27));
            SemanticsSetters.setCustomActions(semanticsScope, AppUtils.listOfArgs(actions));
        }
        return Unit.INSTANCE;
    }
}
