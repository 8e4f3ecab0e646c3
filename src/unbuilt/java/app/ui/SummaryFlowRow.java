/*
 * Fills a FlowRow with a summary header. The header has a count line for items, an optional reset
 * button when the view is collapsed but stateHolder has data, and, when summaryText is non-null, a
 * row holding a primary and a secondary button. All states, callbacks and colors come from the
 * constructor. Here they are only read or passed on; the four states go into the reset action.
 */
package app.ui;

import androidx.compose.foundation.layout.VerticalAlignElement;

import app.collect.ComposeNodeHelper;
import app.input.StringFormat;
import app.sync.Filters;
import app.sync.ResetStateAction;

import java.util.List;

public final class SummaryFlowRow implements V2.f_2 {
    public final List items;
    public final boolean highlighted;
    public final long textColor;
    public final Filters stateHolder;
    public final I.p_2 menuShape;
    public final String summaryText;
    public final L.c0_2 expandedState;
    public final L.c0_2 trailingState;
    public final L.c0_2 firstState;
    public final L.c0_2 secondState;
    public final V2.a_2 primaryContent;
    public final V2.a_2 secondaryContent;
    public final long spacing;

    public SummaryFlowRow(final List items, final boolean highlighted, final long textColor, final Filters stateHolder, final I.p_2 menuShape, final String summaryText, final L.c0_2 expandedState, final L.c0_2 trailingState, final L.c0_2 firstState, final L.c0_2 secondState, final V2.a_2 primaryContent, final V2.a_2 secondaryContent, final long spacing) {
        this.items = items;
        this.highlighted = highlighted;
        this.textColor = textColor;
        this.stateHolder = stateHolder;
        this.menuShape = menuShape;
        this.summaryText = summaryText;
        this.expandedState = expandedState;
        this.trailingState = trailingState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
        this.spacing = spacing;
    }

    @Override
    public final Object i(final Object receiver, final Object composerObject, final Object changedObject) {
        final t.P_2 flowRowScope = (t.P_2) receiver;
        final L.p_2 composer = (L.p_2) composerObject;
        final int intValue = ((Number) changedObject).intValue();
        W2.k_2.f(flowRowScope, "$this$FlowRow");
        int n;
        // Adds the scope's own change to the flags: 4 if composer.f reports it changed, 2 if not,
        // but only when bits 0x6 are still clear.
        if ((intValue & 0x6) == 0x0) {
            n = (intValue | (composer.f(flowRowScope) ? 4 : 2));
        }
        else {
            n = intValue;
        }
        if (((n & 0x13) == 0x12 && composer.C())) {
            composer.P();
        }
        else {
            // Places the item count between a fixed prefix and suffix. For example, three items
            // yield the prefix, then 3, then the suffix.
            final String text = StringFormat.format(this.items.size(), "共 ", " 款");
            final X.n_2 defaultModifier = X.n_2.a;
            final X.h_2 start = X.b_2.n;
            final VerticalAlignElement verticalAlignElement = new VerticalAlignElement();
            long packedInt;
            // The count text size is the value packed from 11 when highlighted and from 12
            // otherwise. The line height is packed from 16.
            if (this.highlighted) {
                packedInt = GameUtils.packInt(11);
            }
            else {
                packedInt = GameUtils.packInt(12);
            }
            I.n2_2.b(text, verticalAlignElement, this.textColor, packedInt, null, null, null, 0L, null, null, GameUtils.packInt(16), 0, false, 1, 0, null, null, composer, 0, 3462, 117744);
            composer.V(-1175835286);
            final L.c0_2 expandedState = this.expandedState;
            final float itemWidth = GameListComponents.ItemWidth;
            // The reset button appears only when expandedState is false and stateHolder.hasData2
            // is true.
            if (!(Boolean) expandedState.getValue() && this.stateHolder.hasData2) {
                composer.V(-1175833548);
                Object remembered = composer.L();
                // The ResetStateAction of kind 2 is created only when the slot is empty. No
                // changed flags are checked, so the first instance is reused on later passes.
                if (remembered == L.l_2.a) {
                    remembered = new ResetStateAction(expandedState, this.trailingState, this.firstState, this.secondState, 2);
                    composer.f0(remembered);
                }
                final V2.a_2 resetAction = (V2.a_2) remembered;
                composer.p(false);
                I.x1_2.i(resetAction, null, false, null, this.menuShape, null, null, null, null, ComposableLambdas2.composable3, composer, 805306374, 494);
            }
            composer.p(false);
            // summaryText is only tested for null here and is never drawn. The button row exists
            // only when it is set.
            if (this.summaryText != null) {
                final t.j0_2 measurePolicy = t.h0_2.b(t.k_2.a, start, composer, 48);
                final int compoundKeyHash = composer.P;
                final L.n0_2 localMap = composer.m();
                final X.q_2 composeModifier = X.a_2.d(composer, defaultModifier);
                final w0.i_2 constructor = w0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(constructor);
                }
                else {
                    composer.i0();
                }
                L.d_2.Z(composer, w0.j_2.f, measurePolicy);
                L.d_2.Z(composer, w0.j_2.e, localMap);
                final w0.h_2 setCompoundKeyHash = w0.j_2.g;
                if (composer.O || !W2.k_2.b(composer.L(), compoundKeyHash)) {
                    ComposeNodeHelper.reconcile(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                }
                L.d_2.Z(composer, w0.j_2.d, composeModifier);
                // Pads the primary button's content by 4 on one axis and 2 on the other.
                final t.d0_2 contentPadding = androidx.compose.foundation.layout.a_2.a(4, 2);
                final long spacing = this.spacing;
                // The primary button's label is an UpdateButtonContent of kind 0 that carries the
                // spacing value. The secondary button's label is an ActionLabelBlock carrying
                // textColor.
                final T.a_2 primaryLabel = T.f_2.b(1046486198, new UpdateButtonContent(spacing, 0), composer);
                I.x1_2.i(this.primaryContent, null, false, null, null, null, null, contentPadding, null, primaryLabel, composer, 817889280, 382);
                // The secondary button is sized with a value of 48 through c_2.n.
                final X.q_2 sized = androidx.compose.foundation.layout.c_2.n(defaultModifier, 48);
                final long textColor = this.textColor;
                final T.a_2 secondaryLabel = T.f_2.b(-2073553066, new ActionLabelBlock(textColor, 0), composer);
                I.x1_2.g(this.secondaryContent, sized, false, null, null, secondaryLabel, composer, 196656, 28);
                // p(true) closes the row node. It runs only inside the summaryText branch, which
                // keeps node openings and closings balanced.
                composer.p(true);
            }
        }
        return I2.A_2.a;
    }
}
