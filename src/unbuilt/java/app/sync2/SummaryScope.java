/*
 * Describes which games a summary covers through a ScopeType mode, an optional value and a
 * showPlatforms flag. filterGames first removes duplicates through ReportBuilder.uniqueGames and
 * then keeps games by the mode's ordinal: 0 keeps all, 1 matches the completion year against
 * value, and 2 matches a platform. The masked constructor, used by SummaryScopeSerializer, fills
 * missing fields with the defaults ALL, null and true, and copy replaces only the chosen fields.
 */
package app.sync2;

import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import app.util2.AppUtils;

public final class SummaryScope {

    public static final SummaryScopeCompanion Companion = new SummaryScopeCompanion();

    /**
     * Element 0's serializer comes from ScopeType. The null slots belong to elements 1 and 2,
     * which the serializer handles with built-in string and boolean encoding.
     */
    public static final KSerializer[] serializers = new KSerializer[]{ScopeType.Companion.serializer(), null, null};

    public final ScopeType mode;

    public final String value;

    public final boolean showPlatforms;

    // Used by the serializer; missing fields take their defaults.
    public SummaryScope(int idx, ScopeType mode, String value, boolean showPlatforms) {
        ScopeType scopeMode;
        // Bits follow element order: 1 is mode, 2 is value, 4 is showPlatforms. Example: mask 4
        // with showPlatforms false yields ALL, null and false.
        if ((idx & 1) == 0) {
            scopeMode = ScopeType.ALL;
        } else {
            scopeMode = mode;
        }
        this.mode = scopeMode;
        if ((idx & 2) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
        if ((idx & 4) == 0) {
            this.showPlatforms = true;
        } else {
            this.showPlatforms = showPlatforms;
        }
    }

    public SummaryScope(ScopeType mode, String value, boolean showPlatforms) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.mode = mode;
        this.value = value;
        this.showPlatforms = showPlatforms;
    }

    /**
     * A set bit keeps the existing field in place of the argument: 1 keeps mode, 2 keeps value, 4
     * keeps showPlatforms. Example: mask 5 keeps mode and showPlatforms and takes the given value.
     * mode may be null only when bit 1 is set, because otherwise the check below throws.
     */
    public static SummaryScope copy(SummaryScope summaryScope, ScopeType mode, String value, boolean showPlatforms, int mask) {
        ScopeType newMode;
        String newValue;
        boolean newShowPlatforms;
        if ((mask & 1) != 0) {
            newMode = summaryScope.mode;
        } else {
            newMode = mode;
        }
        if ((mask & 2) != 0) {
            newValue = summaryScope.value;
        } else {
            newValue = value;
        }
        if ((mask & 4) != 0) {
            newShowPlatforms = summaryScope.showPlatforms;
        } else {
            newShowPlatforms = showPlatforms;
        }
        Intrinsics.checkNotNullParameter(newMode, "mode");
        return new SummaryScope(newMode, newValue, newShowPlatforms);
    }

    public final ArrayList filterGames(List games) {
        Intrinsics.checkNotNullParameter(games, "games");
        ArrayList uniqueGames = ReportBuilder.uniqueGames(games);
        ArrayList filtered = new ArrayList<>();
        for (Object item : uniqueGames) {
            GameRecord game = (GameRecord) item;
            int ordinal = this.mode.ordinal();
            boolean keep = true;
            // Modes 1 and 2 both drop every game when value is null.
            if (ordinal != 0) {
                String scopeValue = this.value;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (scopeValue != null) {
                        ArrayList platforms = PlatformUtils.rawPlatforms(game);
                        boolean matches;
                        if (scopeValue.length() == 0) {
                            // An empty value selects games without any platform.
                            matches = platforms.isEmpty();
                        } else {
                            matches = false;
                            for (Object platform : platforms) {
                                // Both sides are normalized before the comparison, so a game is
                                // kept when any one of its raw platforms matches.
                                if (PlatformUtils.normalizePlatform((String) platform).equals(PlatformUtils.normalizePlatform(scopeValue))) {
                                    matches = true;
                                    break;
                                }
                            }
                        }
                        if (!matches) {
                            keep = false;
                        }
                    } else {
                        keep = false;
                    }
                } else if (scopeValue != null) {
                    // A missing year becomes the empty string, so a value of "" keeps the games
                    // whose completionDate yields no year.
                    String year = AppUtils.extractYear(game.completionDate);
                    if (year == null) {
                        year = "";
                    }
                    if (!year.equals(scopeValue)) {
                        keep = false;
                    }
                } else {
                    keep = false;
                }
            }
            if (keep) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SummaryScope)) {
            return false;
        }
        SummaryScope scope = (SummaryScope) other;
        if (this.mode != scope.mode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, scope.value)) {
            return false;
        }
        if (this.showPlatforms != scope.showPlatforms) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: mode hash m, a null value and showPlatforms true give (m * 31 + 0) * 31 + 1231,
        // since Boolean.hashCode is 1231 for true and 1237 for false.
        int result = this.mode.hashCode() * 31;
        int valueHash;
        if (this.value == null) {
            valueHash = 0;
        } else {
            valueHash = this.value.hashCode();
        }
        int combined = (result + valueHash) * 31;
        return Boolean.hashCode(this.showPlatforms) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SummaryScope(mode=");
        sb.append(this.mode);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", showPlatforms=");
        sb.append(this.showPlatforms);
        sb.append(')');
        return sb.toString();
    }
}
