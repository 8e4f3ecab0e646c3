/*
 * Produces a value from a GameRecord, picked by kind: the wrapped rating flag, the wrapped record,
 * the score as a float, or scaled trophy progress.
 */
package app.ui;

import app.sync2.GameRecord;

public final class ValueProvider implements V2.a_2 {
    public final int kind;
    public final GameRecord state;

    public ValueProvider(GameRecord gameRecord, int kind) {
        this.kind = kind;
        this.state = gameRecord;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return L.d_2.Q(this.state.hasRating, L.W_2.i);
            case 1:
                return L.d_2.Q(this.state, L.W_2.i);
            case 2:
                GameRecord gameRecord = this.state;
                // An unrated record yields 8.0f, while a rated score of 7 yields 7.0f.
                return L.d_2.N(gameRecord.hasRating ? (float) gameRecord.score : 8.0f);
            // Any kind above 2, or any negative kind, lands here, and the float divisor keeps
            // fractions, so 37 becomes 0.37f.
            default:
                // Progress percentage clamped to 0..100 and scaled to 0..1.
                return H3.l_2.S(this.state.trophyProgress, 0, 100) / 100.0f;
        }
    }
}
