/*
 * Runs one of two click actions, chosen by the constructor. One opens a deal's url through a view
 * intent and raises a failure flag if that fails. The other changes whether a game record's id is
 * in a selected-id set, unless o0.c_2.f(state) holds.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Set;

import deals.DealItem;
import app.sync2.GameRecord;

public final class ActionHandler implements V2.a_2 {
    public final L.c0_2 state;
    public final Object set;
    public final Object target;
    /**
     * Set to 1 by the GameRecord constructor and 0 by the Context one; any nonzero value takes the
     * record path.
     */
    public final int type;

    public ActionHandler(
            L.c0_2 state,
            L.c0_2 set,
            GameRecord target
    ) {
        this.type = 1;
        this.target = target;
        this.state = state;
        this.set = set;
    }

    public ActionHandler(
            Context context,
            DealItem set,
            L.c0_2 state
    ) {
        this.type = 0;
        this.target = context;
        this.set = set;
        this.state = state;
    }

    @Override
    public final Object a() {
        int i = this.type;
        if (i != 0) {
            // Toggles the record's id in the selected set.
            if (!o0.c_2.f(this.state)) {
                // Here set holds an L.c0_2 whose value must be a Set, or the cast throws
                // ClassCastException.
                L.c0_2 selected = (L.c0_2) this.set;
                Set linkedHashSet = (Set) selected.getValue();
                GameRecord artRecord = (GameRecord) this.target;
                String id = artRecord.id;
                if (linkedHashSet.contains(id)) {
                    linkedHashSet = J2.I_2.p0((Set) selected.getValue(), id);
                } else {
                    linkedHashSet = J2.I_2.t0((Set) selected.getValue(), id);
                }
                // The set returned by J2.I_2.p0 (id present) or J2.I_2.t0 (id absent) is written
                // back with setValue. Each helper re-reads the holder rather than reusing the set
                // read for the containment check.
                selected.setValue(linkedHashSet);
            }
            return I2.A_2.a;
        }
        Context context = (Context) this.target;
        DealItem platformItem = (DealItem) this.set;
        L.c0_2 failedState = this.state;
        try {
            // Only ActivityNotFoundException and SecurityException are caught, and they set the
            // flag to TRUE. This class never sets the flag back.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(platformItem.url)));
        } catch (ActivityNotFoundException | SecurityException ex) {
            failedState.setValue(Boolean.TRUE);
        }
        return I2.A_2.a;
    }
}
