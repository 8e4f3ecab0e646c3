/*
 * Composable callback that works out two flags for a session hint and hands them to
 * OnboardingScreens.showSessionHint. The kind chosen at construction picks the registry key: 0
 * uses "detail-cover" and any other value uses "countdown-select". The LearningCard is looked up
 * by that key in OnboardingScreens.hintRegistry. Both branches otherwise compute the same way from
 * the same six state holders, read through getValue. The three arguments of i are a Boolean flag,
 * the composer and an int change mask.
 */
package app.sync;

import app.ui.FeatureTipState;
import app.ui.LearningCard;
import app.ui.OnboardingScreens;

import java.util.Map;

/** Shows the onboarding hint for the detail cover (kind 0) or the countdown selection. */
public final class CoverSectionComposable implements V2.f_2 {
    public final int kind;
    public final FeatureTipState source;
    public final L.c0_2 hasCover;
    public final L.c0_2 isLoading;
    public final L.c0_2 isVisible;
    public final L.c0_2 game;
    public final L.c0_2 isHidden;
    public final L.c0_2 coverUrl;

    public CoverSectionComposable(FeatureTipState featureHints, L.c0_2 showHintCountdownSelect, L.c0_2 coverError, L.c0_2 coverLoading, L.c0_2 scrolledPast, L.c0_2 detached, L.c0_2 hasShareCard, int i) {
        this.kind = i;
        this.source = featureHints;
        this.hasCover = showHintCountdownSelect;
        this.isLoading = coverError;
        this.isVisible = coverLoading;
        this.game = scrolledPast;
        this.isHidden = detached;
        this.coverUrl = hasShareCard;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                boolean active = ((Boolean) obj).booleanValue();
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // If bits 2 and 4 (value 6) are clear, 4 or 2 is first ORed in from
                // composer.g(active). The body is skipped with composer.P() only when the masked
                // result & 19 equals 18 and composer.C() is true. Example: intValue 16 with g
                // false gives 18, and 18 & 19 is 18, so the branch can skip; intValue 0 gives 2,
                // which never skips.
                if ((((intValue & 6) == 0 ? intValue | (composer.g(active) ? 4 : 2) : intValue) & 19) == 18 && composer.C()) {
                    composer.P();
                    return I2.A_2.a;
                }
                LearningCard learningCard2 = (LearningCard) J2.D_2.V("detail-cover", (Map) OnboardingScreens.hintRegistry);
                // The hint is enabled only when hasCover and isVisible are true, isLoading is
                // false and G1.y_2.B(game) is false. Any single failing condition disables it.
                boolean enabled = ((Boolean) this.hasCover.getValue()).booleanValue() && !((Boolean) this.isLoading.getValue()).booleanValue() && ((Boolean) this.isVisible.getValue()).booleanValue() && !G1.y_2.B(this.game);
                // Suppressed when the incoming flag is true, when isHidden is true, or when
                // e3.l_2.j1 returns false for the coverUrl string.
                boolean suppressed = active || ((Boolean) this.isHidden.getValue()).booleanValue() || !e3.l_2.j1((String) this.coverUrl.getValue());
                OnboardingScreens.showSessionHint(this.source, learningCard2, enabled, suppressed, null, composer, 0, 16);
                return I2.A_2.a;
            // Every kind other than 0 lands here, not only 1.
            default:
                boolean active2 = ((Boolean) obj).booleanValue();
                L.p_2 composer2 = (L.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((((intValue2 & 6) == 0 ? intValue2 | (composer2.g(active2) ? 4 : 2) : intValue2) & 19) == 18 && composer2.C()) {
                    composer2.P();
                    return I2.A_2.a;
                }
                LearningCard learningCard3 = (LearningCard) J2.D_2.V("countdown-select", (Map) OnboardingScreens.hintRegistry);
                boolean enabled2 = ((Boolean) this.hasCover.getValue()).booleanValue() && !((Boolean) this.isLoading.getValue()).booleanValue() && ((Boolean) this.isVisible.getValue()).booleanValue() && !G1.y_2.B(this.game);
                boolean suppressed2 = active2 || ((Boolean) this.isHidden.getValue()).booleanValue() || !e3.l_2.j1((String) this.coverUrl.getValue());
                OnboardingScreens.showSessionHint(this.source, learningCard3, enabled2, suppressed2, null, composer2, 0, 16);
                return I2.A_2.a;
        }
    }
}
