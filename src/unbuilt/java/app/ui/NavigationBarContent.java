/*
 * Builds a four-item navigation bar from a shared tab counter. Each item is selected when the
 * counter's value equals its position, from 0 to 3. Each item's click action is kept with remember
 * semantics inside its own replace group. An action is rebuilt only when one of its inputs reports
 * a change or nothing has been stored yet. Each item gets a remembered icon lambda built from the
 * icon size and a label lambda built from the spacing.
 */
package app.ui;

import app.sync.ActionDispatcher;
import app.persistent.ComposableLambda;
import composable.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.ButtonScope;
import material.NavigationBarItem;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.Counter;
import runtime.MutableState;

/**
 * Invoked with the navigation bar scope, a composer and change flags; all tab state arrives
 * through the constructor.
 */
public final class NavigationBarContent implements Function3 {
    /**
     * Despite the names, $firstTabState feeds the second item, $secondTabState the third and
     * $thirdTabState the fourth.
     */
    public final MutableState $firstTabState;
    public final MutableState $secondTabState;
    public final Counter $selectedTab;
    public final MutableState $thirdTabState;
    public final float $tabIconSize;
    public final float $tabIconSpacing;
    public final Function1 $onTabSelected;

    /**
     * The order is counter, three states interleaved with the callback, then icon size and
     * spacing; it does not follow the field order.
     */
    public NavigationBarContent(Counter counter, MutableState mutableState, MutableState mutableState2, Function1 function1, MutableState mutableState3, float f, float f2) {
        this.$selectedTab = counter;
        this.$firstTabState = mutableState;
        this.$secondTabState = mutableState2;
        this.$onTabSelected = function1;
        this.$thirdTabState = mutableState3;
        this.$tabIconSize = f;
        this.$tabIconSpacing = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonScope NavigationBar = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(NavigationBar, "$this$NavigationBar");
        // When the caller left the receiver's flag bits unset, they are filled in from
        // composer.changed before the skip test.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed((Object) NavigationBar) ? 4 : 2;
        }
        // The bar is rebuilt unless the masked flags equal 18 and the composer is skipping.
        if ((intValue & 19) != 18 || !composer.getSkipping()) {
            boolean firstSelected = this.$selectedTab.getIntValue() == 0;
            composer.startReplaceGroup(615470355);
            Counter counter = this.$selectedTab;
            boolean counterChanged = composer.changed(counter);
            Object rememberedValue = composer.rememberedValue();
            // The first action depends only on the counter, so it is rebuilt when the counter
            // changes or on first composition.
            if (counterChanged || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new CounterIncrementAction(counter, 5);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 action = (Function0) rememberedValue;
            composer.end(false);
            // The keys 299253427 and -1060669488 keep these lambdas stable across recompositions
            // at this call site.
            ComposableLambda iconLambda = ComposableLambdas.rememberComposableLambda(299253427, new ScheduleRowContent(this.$tabIconSize, this.$tabIconSpacing), composer);
            ComposableLambda labelLambda = ComposableLambdas.rememberComposableLambda(-1060669488, new FeatureIconLambda(this.$tabIconSpacing, 3), composer);
            // Only the receiver's change bits are kept and passed to each item together with a
            // fixed flag constant.
            int i = intValue & 14;
            NavigationBarItem.render(NavigationBar, firstSelected, action, iconLambda, null, false, labelLambda, false, null, null, composer, i | 1575936);
            boolean secondSelected = this.$selectedTab.getIntValue() == 1;
            composer.startReplaceGroup(615484808);
            MutableState mutableState = this.$firstTabState;
            Counter counter2 = this.$selectedTab;
            // The second item's action is rebuilt when either the counter or $firstTabState
            // changes.
            boolean firstTabChanged = composer.changed(mutableState) | composer.changed(counter2);
            Object rememberedValue2 = composer.rememberedValue();
            if (firstTabChanged || rememberedValue2 == ComposerEmpty.EMPTY) {
                rememberedValue2 = new ActionDispatcher(15, (Object) mutableState, (Object) counter2);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 action2 = (Function0) rememberedValue2;
            composer.end(false);
            NavigationBarItem.render(NavigationBar, secondSelected, action2, ComposableLambdas.rememberComposableLambda(1858010730, new FeatureIconLambda(this.$tabIconSize, 4), composer), null, false, ComposableLambdas.rememberComposableLambda(642147399, new FeatureIconLambda(this.$tabIconSpacing, 5), composer), false, null, null, composer, i | 1575936);
            boolean thirdSelected = this.$selectedTab.getIntValue() == 2;
            composer.startReplaceGroup(615492774);
            MutableState mutableState2 = this.$secondTabState;
            Counter counter3 = this.$selectedTab;
            boolean secondTabChanged = composer.changed(mutableState2) | composer.changed(counter3);
            Function1 function1 = this.$onTabSelected;
            // The third and fourth actions also depend on $onTabSelected, so a new callback from
            // the caller replaces them too.
            boolean secondTabOrCallbackChanged = secondTabChanged | composer.changed((Object) function1);
            Object rememberedValue3 = composer.rememberedValue();
            if (secondTabOrCallbackChanged || rememberedValue3 == ComposerEmpty.EMPTY) {
                // TabSelectAction is built with 0 for the third item and with 1 for the fourth,
                // from otherwise matching inputs.
                rememberedValue3 = new TabSelectAction(function1, mutableState2, counter3, 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 action3 = (Function0) rememberedValue3;
            composer.end(false);
            NavigationBarItem.render(NavigationBar, thirdSelected, action3, ComposableLambdas.rememberComposableLambda(1724306667, new FeatureIconLambda(this.$tabIconSize, 6), composer), null, false, ComposableLambdas.rememberComposableLambda(508443336, new FeatureIconLambda(this.$tabIconSpacing, 7), composer), false, null, null, composer, i | 1575936);
            boolean fourthSelected = this.$selectedTab.getIntValue() == 3;
            composer.startReplaceGroup(615501796);
            MutableState mutableState3 = this.$thirdTabState;
            Counter counter4 = this.$selectedTab;
            boolean thirdTabChanged = composer.changed(mutableState3) | composer.changed(counter4) | composer.changed((Object) function1);
            Object rememberedValue4 = composer.rememberedValue();
            if (thirdTabChanged || rememberedValue4 == ComposerEmpty.EMPTY) {
                rememberedValue4 = new TabSelectAction(function1, mutableState3, counter4, 1);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 action4 = (Function0) rememberedValue4;
            composer.end(false);
            NavigationBarItem.render(NavigationBar, fourthSelected, action4, ComposableLambdas.rememberComposableLambda(1590602604, new FeatureIconLambda(this.$tabIconSize, 1), composer), null, false, ComposableLambdas.rememberComposableLambda(374739273, new FeatureIconLambda(this.$tabIconSpacing, 2), composer), false, null, null, composer, 1575936 | i);
        } else {
            // On the skip path none of the four items is emitted again; their previous output is
            // kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
