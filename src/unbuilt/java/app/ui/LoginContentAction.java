/*
 * Replays a GameRecordUiKt.LoginContent call as a two-argument function. The constructor captures
 * every argument except the composer, and k supplies the composer it receives together with the
 * two derived change values. The fields are final, so each call redraws with the same captured
 * values and new values need a new instance.
 */
package app.ui;

import app.deals.util.GameRecordUiKt;
import app.sync.MainViewModel;
import app.sync2.Platform2;
import I2.Unit;
import V2.Function0;
import V2.Function1;
import V2.Function2;

public final class LoginContentAction implements Function2 {
    public final Platform2 platform;
    public final Function1 platformLabel;
    public final String selectedId;
    public final Function1 onSelect;
    public final String text;
    public final Function1 onTextChange;
    public final MainViewModel viewModel;
    public final Function1 onResult;
    public final Function0 onClick;
    public final String message;
    public final Function1 onMessageChange;
    public final boolean busy;
    public final Function1 onBusyChange;
    public final int changed;
    public final int changed1;

    public LoginContentAction(Platform2 platform, Function1 platformLabel, String selectedId, Function1 onSelect, String text, Function1 onTextChange, MainViewModel viewModel, Function1 onResult, Function0 onClick, String message, Function1 onMessageChange, boolean busy, Function1 onBusyChange, int changed, int changed1) {
        this.platform = platform;
        this.platformLabel = platformLabel;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.text = text;
        this.onTextChange = onTextChange;
        this.viewModel = viewModel;
        this.onResult = onResult;
        this.onClick = onClick;
        this.message = message;
        this.onMessageChange = onMessageChange;
        this.busy = busy;
        this.onBusyChange = onBusyChange;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        L.p_2 $composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        String str = this.message;
        // changed is ORed with 1 before going through L.d_2.d0, while changed1 goes through
        // unmodified; for example, changed 6 becomes 7.
        GameRecordUiKt.LoginContent(this.platform, this.platformLabel, this.selectedId, this.onSelect, this.text, this.onTextChange, this.viewModel, this.onResult, this.onClick, str, this.onMessageChange, this.busy, this.onBusyChange, $composer, L.d_2.d0(this.changed | 1), L.d_2.d0(this.changed1));
        return Unit.a;
    }
}
