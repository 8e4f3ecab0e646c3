/*
 * Packages a zero-argument callback that, when invoked, forwards four captured values to
 * WallpaperScreens.leave or to GameListComponents.clearSelection, chosen by the stored kind. Each
 * constructor records a function-reference name and signature with the superclass, and invoke does
 * not read them. The four values are fixed at construction, so every call passes the same
 * MutableState holders.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ClearSelectionAction extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects the target in invoke: 0, 1 and 2 call leave, and any other value calls
     * clearSelection.
     */
    public final int kind;
    public final MutableState selectionState;
    public final MutableState pendingState;
    public final MutableState dialogState;
    /**
     * Typed as Object because it holds a Function0 for leave but a MutableState for
     * clearSelection.
     */
    public final Object onConfirm;

    /**
     * Always sets kind to 3, so invoke takes the default branch and passes the fourth
     * MutableState, kept in onConfirm, as clearSelection's last argument.
     */
    public ClearSelectionAction(MutableState selectionState, MutableState pendingState, MutableState dialogState, MutableState onConfirm) {
        super(0, W2.j_2.class,
                "clearSelection",
                "ArchiveHome$clearSelection(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.kind = 3;
        this.selectionState = selectionState;
        this.pendingState = pendingState;
        this.dialogState = dialogState;
        this.onConfirm = onConfirm;
    }

    /**
     * Stores the given kind. Every switch branch assigns the same four fields, so kind only
     * decides which branch invoke takes later, where onConfirm is cast back to Function0 for kinds
     * 0 to 2.
     */
    public ClearSelectionAction(Function0 onConfirm, MutableState selectionState, MutableState pendingState, MutableState dialogState, int kind) {
        super(0, W2.j_2.class,
                "leave",
                "ThemeWallpaperSheet_5smBDpc$leave(Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.onConfirm = onConfirm;
                this.selectionState = selectionState;
                this.pendingState = pendingState;
                this.dialogState = dialogState;
                break;
            case 2:
                this.onConfirm = onConfirm;
                this.selectionState = selectionState;
                this.pendingState = pendingState;
                this.dialogState = dialogState;
                break;
            default:
                this.onConfirm = onConfirm;
                this.selectionState = selectionState;
                this.pendingState = pendingState;
                this.dialogState = dialogState;
                break;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WallpaperScreens.leave((Function0) this.onConfirm, this.selectionState, this.pendingState, this.dialogState);
                return Unit.INSTANCE;

            case 1:
                WallpaperScreens.leave((Function0) this.onConfirm, this.selectionState, this.pendingState, this.dialogState);
                return Unit.INSTANCE;

            case 2:
                WallpaperScreens.leave((Function0) this.onConfirm, this.selectionState, this.pendingState, this.dialogState);
                return Unit.INSTANCE;

            default:
                // Reached for kind 3 and for any value outside 0 to 2. The cast holds for objects
                // built by the first constructor.
                GameListComponents.clearSelection(this.selectionState, this.pendingState, this.dialogState, (MutableState) this.onConfirm);
                return Unit.INSTANCE;
        }
    }
}
