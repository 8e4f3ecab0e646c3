/*
 * Chooses between two fixed strings using the captured deletePermanently flag and passes the
 * chosen one to I.n2_2.b when invoked, returning I2.Unit.a in every case.
 */
package app.ui;

public final class DeleteOrHideButton implements V2.Function3 {
    public final boolean deletePermanently;

    public DeleteOrHideButton(boolean deletePermanently) {
        this.deletePermanently = deletePermanently;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        t.k0_2 buttonScope = (t.k0_2) scope;
        L.p_2 composer = (L.p_2) composerObj;
        int intValue = ((Number) changedObj).intValue();
        W2.Intrinsics.f(buttonScope, "$this$TextButton");
        if ((intValue & 0x11) == 16 && composer.C()) {
            composer.P();
        } else {
            // When the flag is true, the text is built by prepending the char with code 27704 to
            // the literal, which turns the char into a string; when false, the escaped literal is
            // used as it is.
            I.n2_2.b(deletePermanently ? (char) 27704 + "久删除" : "\u9690\u85cf", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return I2.Unit.a;
    }
}
