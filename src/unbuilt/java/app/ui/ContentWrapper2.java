/*
 * Replays a call to OnboardingScreens.showSessionHint with the arguments captured at construction,
 * as a function of a composer and an Integer. Both kind branches run identical code, so the kind
 * value does not change what is rendered.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper2 implements Function2 {
    public final int kind;
    public final PreferenceRow row;
    public final EliminationBadge badge;
    public final boolean enabled;
    public final boolean selected;
    public final X.q_2 modifier;
    /**
     * This value is handed on as changed | 1 through L.d_2.d0, so the value given to d0 always has
     * its lowest bit set.
     */
    public final int changed;
    public final int defaults;

    /**
     * kind is the last parameter, while row through defaults map one to one onto their fields.
     */
    public ContentWrapper2(PreferenceRow row, EliminationBadge badge, boolean enabled, boolean selected, X.q_2 modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.row = row;
        this.badge = badge;
        this.enabled = enabled;
        this.selected = selected;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) o;
                    ((Integer) o1).getClass();
                    int updatedChanged = L.d_2.d0(changed | 1);
                    X.q_2 modifier = this.modifier;
                    int defaults = this.defaults;
                    OnboardingScreens.showSessionHint(row, badge, enabled, selected, modifier, composer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    L.p_2 composer = (L.p_2) o;
                    ((Integer) o1).getClass();
                    int updatedChanged = L.d_2.d0(changed | 1);
                    X.q_2 modifier = this.modifier;
                    int defaults = this.defaults;
                    OnboardingScreens.showSessionHint(row, badge, enabled, selected, modifier, composer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
