/*
 * When invoked, runs OnboardingCards.markOnboardingSeen with the stored state and two actions, and
 * returns I2.A_2.a.
 */
package app.ui;

public final class DeferredActionRunner implements V2.a_2 {
    public final int kind;
    public final V2.a_2 onDismiss;
    public final FeatureStateStore state;
    public final V2.a_2 onConfirm;

    /**
     * The first argument lands in onDismiss and the third in onConfirm, and markOnboardingSeen
     * receives them as onConfirm and then onDismiss.
     */
    public DeferredActionRunner(V2.a_2 action, FeatureStateStore state, V2.a_2 action2, int i) {
        this.kind = i;
        this.onDismiss = action;
        this.state = state;
        this.onConfirm = action2;
    }

    @Override
    public final Object a() {
        // Every kind value, including ones other than 0 and 1, makes the same call.
        switch (this.kind) {
            case 0:
                OnboardingCards.markOnboardingSeen(this.state, this.onConfirm, this.onDismiss);
                return I2.A_2.a;
            case 1:
                OnboardingCards.markOnboardingSeen(this.state, this.onConfirm, this.onDismiss);
                return I2.A_2.a;
            default:
                OnboardingCards.markOnboardingSeen(this.state, this.onConfirm, this.onDismiss);
                return I2.A_2.a;
        }
    }
}
