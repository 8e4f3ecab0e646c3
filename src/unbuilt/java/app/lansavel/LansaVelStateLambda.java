/*
 * Zero-argument callback that makes one fixed write to a single MutableState, chosen by kind. Most
 * kinds set null, an empty string or a Boolean. Others toggle a Boolean, write through
 * GameListComponents.writeFlag, replace a GameRecord with a modified copy, or store a new
 * CountdownGame dated 30 days ahead. Kinds 6 and 7 cast the current value, so the state must hold
 * the matching type or the callback fails with a ClassCastException.
 */
package app.lansavel;

import androidx.compose.runtime.MutableState;

import app.sync2.GameRecord;
import app.ui.GameListComponents;

import app.countdown.CountdownGame;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LansaVelStateLambda implements Function0 {
    public final MutableState state;
    /**
     * Values 0–28 pick a specific write; any other value falls to the default, which stores false.
     */
    public final int kind;

    public LansaVelStateLambda(int kind, MutableState mutableState) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 both clear the state to null, so the result is the same whichever
                // one a caller uses.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 2:
                // Kinds 2–5 write through writeFlag rather than setValue: 2 and 5 pass false,
                // while 3 and 4 pass true.
                GameListComponents.writeFlag(this.state, false);
                return Unit.INSTANCE;
            case 3:
                GameListComponents.writeFlag(this.state, true);
                return Unit.INSTANCE;
            case 4:
                GameListComponents.writeFlag(this.state, true);
                return Unit.INSTANCE;
            case 5:
                GameListComponents.writeFlag(this.state, false);
                return Unit.INSTANCE;
            case 6:
                // Reads the current value as a GameRecord and stores the copy that GameRecord.copy
                // returns for the fixed arguments shown. The state must hold a GameRecord,
                // otherwise the cast fails.
                this.state.setValue(GameRecord.copy((GameRecord) state.getValue(), null, null, null, 50, 50, 100, null, null, null, 0.0, null, null, null, null, null, 0.0, false, null, null, null, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, false, false, null, false, false, false, null, null, false, false, null, false, null, false, -57, 0x00ffffff));
                return Unit.INSTANCE;
            case 7:
                // A toggle: the current Boolean is read and its negation stored, so a null value
                // throws NullPointerException when it is unboxed.
                this.state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 13:
                // Resets to an empty string rather than null, so readers of this state still see a
                // String.
                this.state.setValue("");
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                // Uses the system clock and default zone at the time of the call and moves 30 days
                // ahead. LocalDate.toString gives the ISO yyyy-MM-dd form.
                String date = LocalDate.now().plusDays((long) 30).toString();
                Intrinsics.e(date, "toString(...)");
                // A fresh CountdownGame whose only computed argument is the date. It replaces the
                // previous state value without reading it.
                CountdownGame entry = new CountdownGame(115, null, "Nintendo Switch 2", date, null, null);
                this.state.setValue(entry);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
