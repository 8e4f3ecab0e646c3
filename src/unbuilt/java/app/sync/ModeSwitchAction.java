/*
 * Switches the editor mode from a menu. Each branch writes FALSE to menuExpanded and replaces the
 * view model's archive options with a copy of the current ones made with a fixed default mask. It
 * then writes GameEditState.EDIT (branch 0) or HIDE (any other branch) to editState and updates
 * editRequestCount from its current value. The two branches differ only in the mode written.
 */
package app.sync;

import I2.Unit;
import L.MutableIntState;
import L.MutableState;
import V2.Function0;
import app.ui.GameEditState;

public final class ModeSwitchAction implements Function0 {

    public final int branch;
    public final EditorViewModel viewModel;
    public final MutableState menuExpanded;
    public final MutableState editState;
    public final MutableIntState editRequestCount;

    public ModeSwitchAction(EditorViewModel viewModel, MutableState menuExpanded, MutableState editState, MutableIntState editRequestCount, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
        this.menuExpanded = menuExpanded;
        this.editState = editState;
        this.editRequestCount = editRequestCount;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
        case 0 -> {
            menuExpanded.setValue(Boolean.FALSE);
            EditorViewModel vm = viewModel;
            // The current options are read from the holder in archiveOptions.d and cast to
            // ArchiveOptions. Both branches send an identical copy, so the options change does not
            // depend on the mode chosen.
            vm.setArchiveOptions(ArchiveOptions.copy$default((ArchiveOptions) ((k3.Y_2) vm.archiveOptions.d).getValue(), null, null, null, null, null, null, false, null, false,
                    null, null, false, null, null, null, null, null, 129023));
            editState.setValue(GameEditState.EDIT);
            MutableIntState counter = editRequestCount;
            counter.g(counter.f() + 1);
            return Unit.INSTANCE;
        }
        default -> {
            menuExpanded.setValue(Boolean.FALSE);
            EditorViewModel vm = viewModel;
            vm.setArchiveOptions(ArchiveOptions.copy$default((ArchiveOptions) ((k3.Y_2) vm.archiveOptions.d).getValue(), null, null, null, null, null, null, false, null, false,
                    null, null, false, null, null, null, null, null, 129023));
            editState.setValue(GameEditState.HIDE);
            MutableIntState counter = editRequestCount;
            counter.g(counter.f() + 1);
            return Unit.INSTANCE;
        }
    }
    }
}
