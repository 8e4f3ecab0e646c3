/*
 * Gives static access to XboxAchievementSummarySerializer.INSTANCE through serializer().
 */
package app.sync2;

public final class XboxAchievementSummaryCompanion {
    public XboxAchievementSummaryCompanion() {
        super();
    }

    public final r3.a_2 serializer() {
        return XboxAchievementSummarySerializer.INSTANCE;
    }
}
