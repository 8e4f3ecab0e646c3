/*
 * Six-argument composable content that renders a button from a tab index, modifier, padding and
 * text style. It computes change bits for those four inputs and skips when none changed. Otherwise
 * it remembers an OpenAccountManagementAction keyed on the index and onAction, and passes a
 * TabListContent for the index as the button's content.
 */
package app.ui;

import app.functions.Action;
import app.functions.Function6;
import app.jvm.Intrinsics;
import app.lang.Unit;
import app.layout.PaddingValues;
import app.material.ButtonCompose;
import app.modifier.Modifier;
import app.persistent.PersistentNodes;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.Counter;
import app.runtime.MutableState;
import app.style.TextStyleData;

import java.util.List;

public final class ScaffoldContent implements Function6 {
    public final Action onAction;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final Counter scrollState;
    public final MutableState countState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final List tabs;

    public ScaffoldContent(Action onAction, MutableState titleState, MutableState subtitleState, Counter scrollState, MutableState countState, MutableState loadingState, MutableState errorState, List tabs) {
        this.onAction = onAction;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.scrollState = scrollState;
        this.countState = countState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.tabs = tabs;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o3, Object o4, Object o5, Object o6) {
        int index = ((Number) o).intValue();
        Modifier modifier = (Modifier) o1;
        PaddingValues padding = (PaddingValues) o3;
        TextStyleData textStyle = (TextStyleData) o4;
        Composer composer = (Composer) o5;
        int changed = ((Number) o6).intValue();
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        int dirty;
        // Each input has its own slot, where the base value 4 means changed and 2 means unchanged
        // (masks 0x6, 0x30, 0x180, 0xc00); slots the caller already filled are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(padding) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.changed(textStyle) ? 2048 : 1024) : dirty;
        // Skipping needs all four slots unchanged, bit 0x2000 set and bit value 1 clear. For
        // example, 2+16+128+1024+8192 gives 9362 and skips; a changed index puts 4 in place of 2
        // and forces composition.
        if ((dirtyAll & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(380749703);
            // Only an index change, a new onAction instance or an empty slot rebuilds the action;
            // otherwise the instance with the states captured at its first build is reused.
            boolean invalid = (dirtyAll & 0xe) == 4 | composer.changed(this.onAction);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerEmpty.EMPTY) {
                OpenAccountManagementAction action = new OpenAccountManagementAction(index, this.titleState, this.subtitleState, this.scrollState, this.countState, this.loadingState, this.onAction, this.errorState);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            Action onClick = (Action) remembered;
            composer.end(false);
            List tabs = this.tabs;
            // Forwards the modifier slot (0x70) as is, shifts the padding slot left 15 bits into
            // 0x1c00000 (256 becomes 0x800000), and adds 0x30000000.
            ButtonCompose.button(onClick, modifier, false, null, null, null, null, padding, null,
                    PersistentNodes.remember(1526879585, new TabListContent(tabs, index, textStyle, 5), composer), composer,
                    dirtyAll & 0x70 | 0x30000000 | dirtyAll << 15 & 0x1c00000, 380);
        }

        return Unit.INSTANCE;
    }
}
