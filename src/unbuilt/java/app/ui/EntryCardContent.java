/*
 * Renders one game entry card: i receives a V2.a_2 value, a composer and an int of change flags,
 * builds or reuses an OpenEntryAction that bundles the entry, that value, onOpen and the three
 * state holders, and hands it with the entry, selection and color to PlaytimeCards.EntryCard.
 */
package app.ui;

import model.GameEntry;

public final class EntryCardContent implements V2.f_2 {
    public final GameEntry entry;
    public final boolean selected;
    public final long color;
    public final V2.c_2 onOpen;
    public final L.c0_2 primaryState;
    public final L.c0_2 secondaryState;
    public final L.c0_2 tertiaryState;

    public EntryCardContent(GameEntry entry, boolean selected, long color, V2.c_2 onOpen, L.c0_2 primaryState, L.c0_2 secondaryState, L.c0_2 tertiaryState) {
        this.entry = entry;
        this.selected = selected;
        this.color = color;
        this.onOpen = onOpen;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        int flag;
        V2.a_2 canOpen = (V2.a_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        // When the bits under mask 6 are clear, one of them is filled from composer.h(canOpen): 4
        // if it returns true, 2 otherwise, so the later mask tests see a settled value.
        if ((changedFlags & 6) == 0) {
            if (composer.h(canOpen)) {
                flag = 4;
            } else {
                flag = 2;
            }
            changedFlags |= flag;
        }
        // The body is skipped only when flags masked with 19 equal exactly 18 and composer.C() is
        // true; e.g. flags 18 or 22 both give 18 and may skip, while flags 20 give 16 and always
        // run.
        if ((changedFlags & 19) != 18 || !composer.C()) {
            composer.V(-1175486896);
            GameEntry entry = this.entry;
            // The terms are joined with | rather than ||, so composer.h and composer.f run on
            // every pass; (changedFlags & 14) == 4 holds for flags such as 4 or 20.
            boolean changed = ((changedFlags & 14) == 4) | composer.h(entry) | composer.f(this.onOpen);
            Object remembered = composer.L();
            // A new OpenEntryAction is built and passed to composer.f0 only when something changed
            // or composer.L() returned the L.l_2.a marker; otherwise the stored object is reused.
            if (changed || remembered == L.l_2.a) {
                remembered = new OpenEntryAction(entry, canOpen, this.onOpen, this.primaryState, this.secondaryState, this.tertiaryState);
                composer.f0(remembered);
            }
            composer.p(false);
            PlaytimeCards.EntryCard(entry, this.selected, this.color, (V2.a_2) remembered, composer, 0);
        } else {
            composer.P();
        }
        return I2.A_2.a;
    }
}
