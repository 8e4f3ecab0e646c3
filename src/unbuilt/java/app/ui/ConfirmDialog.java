/*
 * Builds the body of a Compose dialog box. invoke takes the composer and a changed-bits int, and
 * passes onConfirm and onDismiss into a modifier. It adds a semantics block made by
 * PreviewActionHandler and cached in the composer, then fills a Box with a CoverEditorContent
 * built from dialogShape, dialogColors, dialogState and dismissOnBack. The constructor sets all
 * six fields once, and every invoke call reads them.
 */
package app.ui;

import L.ComposerImpl;
import L.l_2;
import V2.Function0;
import V2.Function1;
import V2.Function2;
import D0.SemanticsModifierKt;
import I2.Unit;
import R0.b_2;
import T.f_2;
import X.Modifier;
import X.n_2;
import app.countdown.CountdownGame;
import app.countdown.CountdownLabel;
import t.BoxKt;

public final class ConfirmDialog implements Function2 {

    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final boolean dismissOnBack;
    public final b_2 dialogShape;
    public final CountdownGame dialogColors;
    public final CountdownLabel dialogState;

    public ConfirmDialog(Function0 onConfirm, Function0 onDismiss, boolean dismissOnBack, b_2 dialogShape, CountdownGame dialogColors, CountdownLabel dialogState) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.dismissOnBack = dismissOnBack;
        this.dialogShape = dialogShape;
        this.dialogColors = dialogColors;
        this.dialogState = dialogState;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        int changed = ((Number) changedObj).intValue();

        // When the low two bits of changed equal 2 (for example changed = 6, since 6 & 3 = 2) and
        // composer.C() returns true, only composer.P() runs and nothing below is built.
        if ((changed & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            Modifier clickableModifier = androidx.compose.foundation.a_2.g(androidx.compose.foundation.layout.c_2.e(n_2.a, 1), false, null, null, this.onConfirm, onDismiss, 47);
            composer.V(-256329761);
            boolean changed1 = composer.g(this.dismissOnBack);
            boolean changed2 = composer.f(this.onConfirm);
            // The bitwise | makes both composer.g and composer.f run on every pass; || would skip
            // the onConfirm check whenever the dismissOnBack check is already true.
            boolean shouldRemember = changed1 | changed2;
            Object semanticsBlock = composer.L();
            // A new PreviewActionHandler is built and stored with f0 only when either check
            // reports true or the cached value is l_2.a; otherwise the cached block is reused.
            if(shouldRemember || semanticsBlock == l_2.a) {
                semanticsBlock = new PreviewActionHandler(this.onConfirm, this.dismissOnBack);
                composer.f0(semanticsBlock);
            } composer.p(false);

           Modifier semanticsModifier = SemanticsModifierKt.b(clickableModifier, false,  (Function1) semanticsBlock);
            CountdownLabel countdownLabel = dialogState;
            CountdownGame countdownGame = dialogColors;
            b_2 density = this.dialogShape;
            BoxKt.a(semanticsModifier, null,  false, f_2.b(-937185482, new CoverEditorContent(density, countdownGame, countdownLabel, this.dismissOnBack), composer), composer, (0 & 14) | 3072, 6);
        } return Unit.a;
    }
}
