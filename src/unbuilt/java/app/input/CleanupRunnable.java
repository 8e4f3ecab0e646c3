/*
 * Holds one undo action for an earlier registration and runs it when a() is called. The kind given
 * at construction picks one of eleven branches: cases 0 to 9 and the default. target and argument
 * carry the objects that branch needs and are cast to that branch's types. Most branches remove a
 * listener, callback or entry from the target. Case 0 instead hands a held value to a consumer and
 * clears the holder, case 8 adds the argument to a collection, and case 4 looks for an Activity
 * and also decrements shared per-key reference counts.
 */
package app.input;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Set;

import app.ui.LearningCard;
import app.ui.FeatureTipState;
import app.ui.ScoreBadgePrefListener;
import app.ui.EditorDraftStore;

// 清理处理单元 / Dispose callbacks that undo a registration; the kind selects which one.
public final class CleanupRunnable implements L.H_2 {
    /**
     * Any value other than 0 to 9 reaches the default branch, which treats target as a Context and
     * unregisters component callbacks.
     */
    public final int kind;

    /**
     * Stored untyped: a target or argument that does not match the kind's expected type fails with
     * ClassCastException when a() casts it.
     */
    public final Object target;

    public final Object argument;

    public CleanupRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void a() {
        // Only case 4 assigns this, and only when the unwrapped context turns out to be an
        // Activity.
        Activity activity = null;
        switch (this.kind) {
            case 0: {
                L.c0_2 b = (L.c0_2) this.target;
                // The holder's value is read first; when it is null the branch does nothing. When
                // it is set, it is wrapped and passed to the argument (if one was given), then
                // cleared, so a second a() call finds null and does nothing.
                s.n_2 value = (s.n_2) b.getValue();
                if (value != null) {
                    s.m_2 a2 = new s.m_2(value);
                    s.l_2 eVar = (s.l_2) this.argument;
                    if (eVar != null) {
                        eVar.c(a2);
                    }
                    b.setValue(null);
                }
                return;
            }
            case 1: {
                m1_2 temp = ((m1_2) this.target);
                temp.d.remove((V2.Function1) this.argument);
                return;
            }
            case 2: {
                ((n.J_2) this.target).a.n((n.G) this.argument);
                return;
            }
            case 3: {
                n.g0_2 owner = (n.g0_2) this.target;
                owner.g.remove((n.d0_2) this.argument);
                return;
            }
            case 4: {
                Context context;
                // Unwraps ContextWrapper layers until it reaches an Activity or a context that is
                // not a wrapper; a non-Activity end leaves activity null, so release is skipped.
                for (context = (Context) this.target; context instanceof ContextWrapper && !(context instanceof Activity); context = ((ContextWrapper) context)
                        .getBaseContext()) {}
                EditorDraftStore draftStore = (EditorDraftStore) this.argument;
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                // Release only when the activity is not being recreated
                if (activity != null && !activity.isChangingConfigurations()) {
                    draftStore.release();
                }
                // The shared count map is locked so that decrements from different stores cannot
                // interleave on the same key.
                synchronized (EditorDraftStore.refCounts) {
                    for (String str : (Set<String>) draftStore.keys) {
                        LinkedHashMap linkedHashMap = EditorDraftStore.refCounts;
                        Integer num = (Integer) linkedHashMap.get(str);
                        // A key missing from the map counts as 1; example: a count of 2 is stored
                        // back as 1, while a count of 1 reaches 0 and the key is removed, so no
                        // zero entries remain. Keys are decremented even when release was skipped
                        // for a configuration change.
                        int intValue = (num != null ? num.intValue() : 1) - 1;
                        if (intValue == 0) {
                            linkedHashMap.remove(str);
                            continue;
                        }
                        linkedHashMap.put(str, intValue);
                    }
                }
                return;
            }
            case 5: {
                FeatureTipState feaTip = ((FeatureTipState) this.target);
                String str2 = ((LearningCard) this.argument).id;
                // Passes the card's id, not the card itself, to markSeenDismiss.
                feaTip.markSeenDismiss(str2);
                return;
            }
            case 6: {
                SharedPreferences pref = ((SharedPreferences) this.target);
                ScoreBadgePrefListener appInit = ((ScoreBadgePrefListener) this.argument);
                // Removes the score badge listener from the same preferences object passed in as
                // target.
                pref.unregisterOnSharedPreferenceChangeListener(appInit);
                return;
            }
            case 7: {
                t.t0_2 composeView = ((t.t0_2) this.target);
                // The counter is decremented before the test, so only the call that brings it to
                // zero clears the view through the two helper calls and detaches the listener;
                // earlier calls leave everything attached.
                if (--composeView.t_3 == 0) {
                    int staticValue = g1.o_2.a;
                    View view = (View) this.argument;
                    g1.j_2.b(view, null);
                    g1.o_2.b(view, null);
                    view.removeOnAttachStateChangeListener(composeView.u);
                }
                return;
            }
            // Unlike the other cases, this one adds the argument to the target's c collection
            // instead of removing it.
            case 8: {
                ((v.S_2) this.target).c.add(this.argument);
                return;
            }
            case 9: {
                Context context = (Context) this.target;
                x0.M_2 callbacks = (x0.M_2) this.argument;
                // Unregisters from the application context rather than from the given context
                // itself.
                context.getApplicationContext().unregisterComponentCallbacks(callbacks);
                return;
            }
            default:
                // Same steps as case 9, but the callbacks object has a different type.
                Context context2 = (Context) this.target;
                x0.N_2 callbacks2 = (x0.N_2) this.argument;
                context2.getApplicationContext().unregisterComponentCallbacks(callbacks2);
        }
    }
}
