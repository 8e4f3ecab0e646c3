/*
 * Value record for one achievement: an id, unlocked and revoked flags and a long score, with
 * equals, hashCode and toString built over all four fields.
 */
package app.xbox;

public final class Xbox360Achievement {
    public final String achievementId;
    public final boolean unlocked;
    public final boolean revoked;
    public final long score;

    /**
     * No argument is checked; a null achievementId is stored, but hashCode then throws
     * NullPointerException because it calls achievementId.hashCode() directly.
     */
    public Xbox360Achievement(String achievementId, boolean unlocked, boolean revoked, long score) {
        this.achievementId = achievementId;
        this.unlocked = unlocked;
        this.revoked = revoked;
        this.score = score;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Xbox360Achievement)) return false;
        Xbox360Achievement xbox360Achievement = (Xbox360Achievement) obj;
        return W2.k_2.b(this.achievementId, xbox360Achievement.achievementId) && this.unlocked == xbox360Achievement.unlocked && this.revoked == xbox360Achievement.revoked && this.score == xbox360Achievement.score;
    }

    @Override
    public final int hashCode() {
        // Score enters through Long.hashCode, which XORs its high and low 32 bits, so a score of 5
        // contributes 5.
        return Long.hashCode(this.score) + k.s_2.e(k.s_2.e(this.achievementId.hashCode() * 31, 31, this.unlocked), 31, this.revoked);
    }

    @Override
    public final String toString() {
        return "Xbox360Achievement(id=" + this.achievementId + ", unlocked=" + this.unlocked + ", revoked=" + this.revoked + ", score=" + this.score + ")";
    }
}
