/*
 * Composable body for a game detail section, with the branch chosen by caseIndex. Case 0 runs in
 * the section scope and stacks a header container, a divider in the theme's divider color and a
 * body container. Any other index runs as a lazy-list item and shows a card. That card's content
 * is a new case-0 instance built from the same captured values.
 */
package app.ui;

import app.deals.util.GameRecordUiKt;
import app.persistent.PersistentNodes;
import app.sync2.GameRecord;
import core.Unit;
import functions.Action;
import functions.Function3;
import intrinsics.Intrinsics;
import layout.AccountSectionScope;
import layout.SpacerKt;
import material.AppColors;
import material.AppColorsKt;
import material.ButtonCompose;
import modifiers.Modifier2;
import modifiers.Modifier3;
import runtime.Composer;
import runtime.MutableState;

public final class DetailSectionContent implements Function3 {
    /**
     * 0 selects the section body; any other value selects the card item.
     */
    public final int caseIndex;
    public final boolean enabled;
    public final Action onClick;
    public final MutableState titleState;
    public final GameRecord item;
    public final MutableState subtitleState;

    public DetailSectionContent(boolean enabled, Action onClick, MutableState titleState, GameRecord item, MutableState subtitleState, int caseIndex) { super();
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.onClick = onClick;
        this.titleState = titleState;
        this.item = item;
        this.subtitleState = subtitleState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch(this.caseIndex) {
            case 0: {
                AccountSectionScope scope = (AccountSectionScope)receiver;
                Composer composer = (Composer)composerArg;
                int changed = ((Number)changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$DetailSection");
                // Skips only when the flags hold 16 with the lowest bit clear and the composer
                // allows skipping; the receiver's own change bits are not consulted.
                if((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    Modifier2 companion = Modifier2.INSTANCE;
                    Modifier3 headerModifier = androidx.compose.foundation.layout.c_2.e(companion, 1f);
                    // Header and body use the same base modifier with fraction 1, and their
                    // lambdas are stored under fixed keys through PersistentNodes.updateState.
                    SpacerKt.container(headerModifier, null, false, PersistentNodes.updateState(-968695111, new DetailHeaderContent(2, this.onClick, this.titleState, this.item, this.enabled), composer), composer, 3078, 6);
                    // The divider color is read from the current app colors each time this runs.
                    ButtonCompose.divider(null, 0f, ((AppColors)composer.consume(AppColorsKt.localAppColors)).dividerColor, composer, 0, 3);
                    Modifier3 bodyModifier = androidx.compose.foundation.layout.c_2.e(companion, 1f);
                    SpacerKt.container(bodyModifier, null, false, PersistentNodes.updateState(-425991440, new ConstrainedContent(0, this.item, this.subtitleState, this.enabled), composer), composer, 3078, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2)receiver;
                Composer composer = (Composer)composerArg;
                int changed = ((Number)changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // caseIndex 0 here sends the nested lambda into the section branch, so the
                    // card's content never re-enters this item branch.
                    DetailSectionContent sectionContent = new DetailSectionContent(this.enabled, this.onClick, this.titleState, this.item, this.subtitleState, 0);
                    // enabled reaches the card directly, and the header and body through the
                    // nested instance.
                    GameRecordUiKt.ShowCard(this.enabled, null, PersistentNodes.updateState(1586970979, sectionContent, composer), composer, 384, 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
