/*
 * Produces one of the two buttons of the same-platform merge prompt. Kind 0 pairs
 * mergeConfirmLabel with a kind 0 MergePromptPreference, which turns merging on; any other kind
 * pairs mergeDeclineLabel with kind 1, which turns it off. Either handler also records the prompt
 * key so the same prompt is not raised again.
 */
package app.sync;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MergePromptDialogHost implements Function2 {
    public final int kind;
    public final SharedPreferences preferences;
    public final MainViewModel repository;
    public final MutableState promptState;

    public MergePromptDialogHost(SharedPreferences preferences, MainViewModel repository, MutableState promptState, int kind) {
        this.kind = kind;
        this.preferences = preferences;
        this.repository = repository;
        this.promptState = promptState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                // When the low two bits of the second argument equal 2 and C() returns true, only
                // P() is called and no button is produced.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    // In both branches V is called before the handler lookup and p(false) after
                    // it, each branch with its own constant.
                    composer.V(162875794);
                    boolean changed = composer.h(this.preferences);
                    boolean changed2 = composer.h(this.repository) | changed;
                    Object rememberedValue = composer.L();
                    // A new MergePromptPreference is built and passed to f0 only when h returns
                    // true for the preferences or the repository, or when L() returns L.l_2.a;
                    // otherwise the value from L() is reused, and promptState is not passed to h.
                    if (changed2 || rememberedValue == L.l_2.a) {
                        Object created = new MergePromptPreference(this.preferences, this.repository, this.promptState, 0);
                        composer.f0(created);
                        rememberedValue = created;
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.p(false);
                    I.x1_2.i(onClick, null, false, null, null, null, null, null, null, SyncComposables.mergeConfirmLabel, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    composer2.V(162885043);
                    boolean changed3 = composer2.h(this.preferences);
                    boolean changed4 = composer2.h(this.repository) | changed3;
                    Object rememberedValue2 = composer2.L();
                    if (changed4 || rememberedValue2 == L.l_2.a) {
                        Object created2 = new MergePromptPreference(this.preferences, this.repository, this.promptState, 1);
                        composer2.f0(created2);
                        rememberedValue2 = created2;
                    }
                    Function0 onClick2 = (Function0) rememberedValue2;
                    composer2.p(false);
                    I.x1_2.i(onClick2, null, false, null, null, null, null, null, null, SyncComposables.mergeDeclineLabel, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
