/*
 * Lays out one entry row as a full-width area carrying two click actions and a semantics lambda,
 * then draws the row body through EntryRowContent. In k, each callback is built or reused inside
 * its own composer.V(...) and composer.p(false) bracket, keyed on its handler and the entry. The
 * modifier chain runs from the fill-width modifier to the click modifier to the semantics
 * modifier, and the result goes to t.d_2.a together with a content lambda that carries every
 * remaining field. The constructor only stores its nineteen arguments.
 */
package app.ui;

import android.content.Context;

import java.util.List;

import model.ActionLambda;
import state.Entry;
import state.EntryDetails;
import state.EntryExtras;
import state.EntryOptions;

public final class EntryItemContent implements V2.e_2 {
    public final V2.c_2 onPrimary;
    public final Entry entry;
    public final V2.c_2 onSecondary;
    public final R0.b_2 density;
    public final List items;
    public final EntryDetails details;
    public final String title;
    public final boolean selected;
    public final boolean highlighted;
    public final List tags;
    public final L.g0_2 intState;
    public final Context context;
    public final EntryOptions options;
    public final EntryExtras extras;
    public final String subtitle;
    public final long timestamp;
    public final String label;
    public final L.c0_2 primaryState;
    public final L.c0_2 secondaryState;

    public EntryItemContent(V2.c_2 onPrimary, Entry entry, V2.c_2 onSecondary, R0.b_2 density, List items, EntryDetails details, String title, boolean selected, boolean highlighted, List tags, L.g0_2 intState, Context context, EntryOptions options, EntryExtras extras, String subtitle, long timestamp, String label, L.c0_2 primaryState, L.c0_2 secondaryState) {
        this.onPrimary = onPrimary;
        this.entry = entry;
        this.onSecondary = onSecondary;
        this.density = density;
        this.items = items;
        this.details = details;
        this.title = title;
        this.selected = selected;
        this.highlighted = highlighted;
        this.tags = tags;
        this.intState = intState;
        this.context = context;
        this.options = options;
        this.extras = extras;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.label = label;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        // Work is skipped only when the low two flag bits equal 2 and composer.C() is true; e.g.
        // flags 6 give 6 & 3 = 2 and may skip, while flags 3 always run.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            X.q_2 fillWidth = androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0f);
            composer.V(-1256540548);
            V2.c_2 onPrimary = this.onPrimary;
            // The results of composer.f are combined with |, so both checks run even when the
            // first one already reports a change.
            boolean primaryChanged = composer.f(onPrimary);
            Entry entry = this.entry;
            boolean changed = primaryChanged | composer.f(entry);
            Object remembered = composer.L();
            L.W_2 empty = L.l_2.a;
            // empty holds the L.l_2.a marker that composer.L() returns when nothing is stored; it
            // is compared against all three cached slots in this method.
            if (changed || remembered == empty) {
                // The primary and secondary EntryClickAction objects differ only in the handler
                // and the trailing int, 1 here and 2 below; keep those ints paired with the
                // matching handler.
                remembered = new EntryClickAction(onPrimary, entry, 1);
                composer.f0(remembered);
            }
            V2.a_2 primaryAction = (V2.a_2) remembered;
            composer.p(false);
            composer.V(-1256541671);
            V2.c_2 onSecondary = this.onSecondary;
            boolean secondaryChanged = composer.f(onSecondary) | composer.f(entry);
            Object rememberedSecondary = composer.L();
            // The secondary action is keyed on onSecondary and entry, so changing onPrimary alone
            // leaves the stored secondary action in place.
            if (secondaryChanged || rememberedSecondary == empty) {
                rememberedSecondary = new EntryClickAction(onSecondary, entry, 2);
                composer.f0(rememberedSecondary);
            }
            V2.a_2 secondaryAction = (V2.a_2) rememberedSecondary;
            composer.p(false);
            // Both cached actions must exist before this call, which is why their two bracketed
            // blocks come first; primaryAction takes the fifth argument position and
            // secondaryAction the sixth.
            X.q_2 clickable = androidx.compose.foundation.a_2.g(fillWidth, false, null, null, primaryAction, secondaryAction, 47);
            composer.V(-1256538973);
            boolean semanticsChanged = composer.f(onPrimary) | composer.f(entry);
            Object rememberedSemantics = composer.L();
            if (semanticsChanged || rememberedSemantics == empty) {
                // ActionLambda with tag 16 is keyed on the same pair as primaryAction, so it is
                // rebuilt exactly when onPrimary or entry changes.
                rememberedSemantics = new ActionLambda(16, onPrimary, entry);
                composer.f0(rememberedSemantics);
            }
            V2.c_2 semantics = (V2.c_2) rememberedSemantics;
            composer.p(false);
            // The semantics lambda wraps the clickable modifier, so it is the outermost link of
            // the chain.
            X.q_2 withSemantics = D0.m_2.b(clickable, false, semantics);
            String label = this.label;
            EntryDetails details = this.details;
            String subtitle = this.subtitle;
            L.c0_2 primaryState = this.primaryState;
            L.c0_2 secondaryState = this.secondaryState;
            R0.b_2 density = this.density;
            List items = this.items;
            String title = this.title;
            boolean selected = this.selected;
            boolean highlighted = this.highlighted;
            List tags = this.tags;
            L.g0_2 intState = this.intState;
            Context context = this.context;
            EntryOptions options = this.options;
            EntryExtras extras = this.extras;
            long timestamp = this.timestamp;
            // A fresh EntryRowContent is built on every pass that is not skipped, and T.f_2.b
            // wraps it under the fixed key -835915652; 3072 and 6 are passed as the trailing ints.
            t.d_2.a(withSemantics, null, false,
                    T.f_2.b(-835915652, new EntryRowContent(density, items, details, title, selected, highlighted, tags, intState, context, options, extras, subtitle, timestamp, label, primaryState, secondaryState), composer), composer, 3072, 6);
        }
        return I2.A_2.a;
    }
}
