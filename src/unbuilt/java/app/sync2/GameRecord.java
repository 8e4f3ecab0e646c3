/*
 * Holds one game entry as an immutable value: cover framing, dates, play statuses, rating and
 * review, provider and edition, trophy counts, timestamps, JSON text fields and manual-override
 * flags. Records are built in three ways. The decoding constructor takes presence masks and fills
 * any absent field with a default. The defaults constructor takes a subset of values and fixes all
 * the rest. copy$default merges an existing record with new values and builds the result through
 * the full constructor. All three mask-taking members share one layout: bit i of the first mask is
 * the field at declaration position i (0 to 31), and bit i-32 of the second mask covers positions
 * 32 to 55. The serializers array is indexed by the same positions, so field order, masks and
 * argument order must change together.
 */
package app.sync2;

import java.time.Instant;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class GameRecord {
    /**
     * Created once when the class is loaded and shared through this static field by every caller.
     */
    public static final StoredArchiveCompanion Companion = new StoredArchiveCompanion();

    // Serializers for the fields that need one, indexed by field position
    public static final r3.a_2[] serializers;

    static {
        // Each slot matches a field's declaration position: slot 12 is playStatuses, 14 is
        // mergedRecordIds, 20 is provider and 22 is editionType. Every other slot is null, so
        // inserting or reordering fields shifts these slots along with the mask bits.
        serializers = new r3.a_2[]{null, null, null, null, null, null, null, null, null, null, null, null,
                new v3.c_2(FilterKind.Companion.serializer(), 1), null, new v3.c_2(v3.b0_2.a, 0), null, null, null,
                null, null, Platform.Companion.serializer(), null, EditionType.Companion.serializer(),
                null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null};
    }

    /**
     * When absent at decode time, or when bit 0 is set in the defaults constructor, this becomes a
     * fresh random UUID string. Two decodes of the same input without an id therefore yield
     * records that are not equal.
     */
    public final String id;
    public final String name;
    public final String cover;
    /**
     * coverX and coverY default to 50 and coverScale to 100 when absent at decode time. The
     * defaults constructor has no parameters for these three and always uses those values.
     */
    public final int coverX;
    public final int coverY;
    public final int coverScale;
    public final String releaseDate;
    public final String releasePlatforms;
    public final String completionPlatform;
    /**
     * Defaults to 0.0. equals compares it with Double.compare, so NaN matches NaN while 0.0 and
     * -0.0 count as different.
     */
    public final double hours;
    public final String completionDate;
    public final String firstPlayedDate;
    /**
     * Defaults to the result of F1.J_2.d0(FilterKind.PLAYING). hashCode calls hashCode on it
     * directly, so a null here throws NullPointerException.
     */
    public final Set playStatuses;
    /**
     * One of four reference fields allowed to be null, along with provider, deletedAt and
     * hiddenAt. It defaults to null, is not passed to W2.k_2.f, and adds 0 to hashCode when null.
     */
    public final Double manualHoursOffset;
    public final List mergedRecordIds;
    /**
     * score and hasRating are stored and compared independently; score defaults to 0.0 and
     * hasRating to false, and nothing here ties one to the other.
     */
    public final double score;
    public final boolean hasRating;
    public final String review;
    public final String sourceId;
    public final String reviewFormatting;
    /**
     * Nullable and defaulting to null; equals compares it with != rather than through W2.k_2.b,
     * and needsReview tests it against Platform.XBOX.
     */
    public final Platform provider;
    public final String remoteGameId;
    /**
     * Defaults to EditionType.UNKNOWN; it is compared with != in equals and dereferenced directly
     * in hashCode.
     */
    public final EditionType editionType;
    public final String localCoverPath;
    public final String cachedCoverUrl;
    public final boolean pendingReview;
    public final String sourceAccountNames;
    public final int trophyProgress;
    public final int trophiesEarned;
    public final int trophiesTotal;
    public final int platinumTrophies;
    public final int goldTrophies;
    public final int silverTrophies;
    public final int bronzeTrophies;
    public final String trophyStatus;
    /**
     * Defaults to Instant.now().toString(), the ISO-8601 text of the moment the record is built.
     * Records defaulted at different instants therefore differ in equals and usually in hashCode.
     */
    public final String updatedAt;
    /**
     * deletedAt and hiddenAt both default to null, so getDeletedAt can return null.
     */
    public final String deletedAt;
    public final String hiddenAt;
    public final String developer;
    public final String steamIconUrl;
    /**
     * categoriesJson and purchasesJson default to the text "[]", while the other JSON-named
     * strings default to an empty string; none of this text is parsed here.
     */
    public final String categoriesJson;
    public final String purchasesJson;
    public final boolean manualCompletionDate;
    public final boolean manualCompletionPlatform;
    public final String publisher;
    public final boolean manualCover;
    /**
     * The only boolean field whose default is true; every other boolean defaults to false.
     */
    public final boolean hoursKnown;
    public final boolean hoursPartial;
    public final String mergedPrimaryJson;
    public final String samePlatformEditsJson;
    public final boolean manualReleasePlatforms;
    public final boolean manualEditionType;
    public final String fieldRevisionsJson;
    /**
     * Read only by needsReview here, where it matters only when provider is Platform.XBOX.
     */
    public final boolean xboxNeedsConfirmation;
    public final String finishedDate;
    public final boolean manualFirstPlayedDate;

    // Deserialization constructor: a cleared bit in seen0/seen1 means the field was absent and gets its default
    public GameRecord(int seen0, int seen1, String id, String name, String cover, int coverX, int coverY, int coverScale, String releaseDate, String releasePlatforms, String completionPlatform, double hours, String completionDate, String firstPlayedDate, Set playStatuses, Double manualHoursOffset, List mergedRecordIds, double score, boolean hasRating, String review, String sourceId, String reviewFormatting, Platform provider, String remoteGameId, EditionType editionType, String localCoverPath, String cachedCoverUrl, boolean pendingReview, String sourceAccountNames, int trophyProgress, int trophiesEarned, int trophiesTotal, int platinumTrophies, int goldTrophies, int silverTrophies, int bronzeTrophies, String trophyStatus, String updatedAt, String deletedAt, String hiddenAt, String developer, String steamIconUrl, String categoriesJson, String purchasesJson, boolean manualCompletionDate, boolean manualCompletionPlatform, String publisher, boolean manualCover, boolean hoursKnown, boolean hoursPartial, String mergedPrimaryJson, String samePlatformEditsJson, boolean manualReleasePlatforms, boolean manualEditionType, String fieldRevisionsJson, boolean xboxNeedsConfirmation, String finishedDate, boolean manualFirstPlayedDate) {
        // Worked mapping: playStatuses sits at position 12, so its presence bit is 4096.
        // manualFirstPlayedDate sits at position 55, so it uses seen1 bit 23, which is 8388608.
        if ((seen0 & 1) == 0) {
            this.id = UUID.randomUUID().toString();
        } else {
            this.id = id;
        }
        if ((seen0 & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen0 & 4) == 0) {
            this.cover = "";
        } else {
            this.cover = cover;
        }
        if ((seen0 & 8) == 0) {
            this.coverX = 50;
        } else {
            this.coverX = coverX;
        }
        if ((seen0 & 16) == 0) {
            this.coverY = 50;
        } else {
            this.coverY = coverY;
        }
        if ((seen0 & 32) == 0) {
            this.coverScale = 100;
        } else {
            this.coverScale = coverScale;
        }
        if ((seen0 & 64) == 0) {
            this.releaseDate = "";
        } else {
            this.releaseDate = releaseDate;
        }
        if ((seen0 & 128) == 0) {
            this.releasePlatforms = "";
        } else {
            this.releasePlatforms = releasePlatforms;
        }
        if ((seen0 & 256) == 0) {
            this.completionPlatform = "";
        } else {
            this.completionPlatform = completionPlatform;
        }
        if ((seen0 & 512) == 0) {
            this.hours = 0.0;
        } else {
            this.hours = hours;
        }
        if ((seen0 & 1024) == 0) {
            this.completionDate = "";
        } else {
            this.completionDate = completionDate;
        }
        if ((seen0 & 2048) == 0) {
            this.firstPlayedDate = "";
        } else {
            this.firstPlayedDate = firstPlayedDate;
        }
        if ((seen0 & 4096) == 0) {
            // An absent play-status set is replaced with the result of
            // F1.J_2.d0(FilterKind.PLAYING), never left null.
            this.playStatuses = F1.J_2.d0(FilterKind.PLAYING);
        } else {
            this.playStatuses = playStatuses;
        }
        if ((seen0 & 8192) == 0) {
            this.manualHoursOffset = null;
        } else {
            this.manualHoursOffset = manualHoursOffset;
        }
        if ((seen0 & 16384) == 0) {
            // An absent id list is replaced with J2.w_2.d, keeping mergedRecordIds non-null for
            // hashCode and k.s_2.f.
            this.mergedRecordIds = J2.w_2.d;
        } else {
            this.mergedRecordIds = mergedRecordIds;
        }
        if ((32768 & seen0) == 0) {
            this.score = 0.0;
        } else {
            this.score = score;
        }
        if ((65536 & seen0) == 0) {
            this.hasRating = false;
        } else {
            this.hasRating = hasRating;
        }
        if ((131072 & seen0) == 0) {
            this.review = "";
        } else {
            this.review = review;
        }
        if ((262144 & seen0) == 0) {
            this.sourceId = "";
        } else {
            this.sourceId = sourceId;
        }
        if ((524288 & seen0) == 0) {
            this.reviewFormatting = "";
        } else {
            this.reviewFormatting = reviewFormatting;
        }
        if ((1048576 & seen0) == 0) {
            // Absence leaves provider null rather than choosing a platform, which makes
            // needsReview treat a pending record as needing review.
            this.provider = null;
        } else {
            this.provider = provider;
        }
        if ((2097152 & seen0) == 0) {
            this.remoteGameId = "";
        } else {
            this.remoteGameId = remoteGameId;
        }
        if ((4194304 & seen0) == 0) {
            // An absent edition falls back to EditionType.UNKNOWN, keeping the field non-null for
            // hashCode.
            this.editionType = EditionType.UNKNOWN;
        } else {
            this.editionType = editionType;
        }
        if ((8388608 & seen0) == 0) {
            this.localCoverPath = "";
        } else {
            this.localCoverPath = localCoverPath;
        }
        if ((16777216 & seen0) == 0) {
            this.cachedCoverUrl = "";
        } else {
            this.cachedCoverUrl = cachedCoverUrl;
        }
        if ((33554432 & seen0) == 0) {
            this.pendingReview = false;
        } else {
            this.pendingReview = pendingReview;
        }
        if ((67108864 & seen0) == 0) {
            this.sourceAccountNames = "";
        } else {
            this.sourceAccountNames = sourceAccountNames;
        }
        if ((134217728 & seen0) == 0) {
            this.trophyProgress = 0;
        } else {
            this.trophyProgress = trophyProgress;
        }
        if ((268435456 & seen0) == 0) {
            this.trophiesEarned = 0;
        } else {
            this.trophiesEarned = trophiesEarned;
        }
        if ((536870912 & seen0) == 0) {
            this.trophiesTotal = 0;
        } else {
            this.trophiesTotal = trophiesTotal;
        }
        if ((1073741824 & seen0) == 0) {
            this.platinumTrophies = 0;
        } else {
            this.platinumTrophies = platinumTrophies;
        }
        // Integer.MIN_VALUE has only bit 31 set. Because & is bitwise, a negative seen0 simply
        // means goldTrophies, the last field of the first mask, is present.
        if ((seen0 & Integer.MIN_VALUE) == 0) {
            this.goldTrophies = 0;
        } else {
            this.goldTrophies = goldTrophies;
        }
        // seen1 starts again at bit 0 with silverTrophies, the field at position 32.
        if ((seen1 & 1) == 0) {
            this.silverTrophies = 0;
        } else {
            this.silverTrophies = silverTrophies;
        }
        if ((seen1 & 2) == 0) {
            this.bronzeTrophies = 0;
        } else {
            this.bronzeTrophies = bronzeTrophies;
        }
        if ((seen1 & 4) == 0) {
            this.trophyStatus = "";
        } else {
            this.trophyStatus = trophyStatus;
        }
        if ((seen1 & 8) == 0) {
            // The timestamp is taken at decode time, so absent updatedAt values are never equal
            // across two decodes done at different instants.
            this.updatedAt = Instant.now().toString();
        } else {
            this.updatedAt = updatedAt;
        }
        if ((seen1 & 16) == 0) {
            this.deletedAt = null;
        } else {
            this.deletedAt = deletedAt;
        }
        if ((seen1 & 32) == 0) {
            this.hiddenAt = null;
        } else {
            this.hiddenAt = hiddenAt;
        }
        if ((seen1 & 64) == 0) {
            this.developer = "";
        } else {
            this.developer = developer;
        }
        if ((seen1 & 128) == 0) {
            this.steamIconUrl = "";
        } else {
            this.steamIconUrl = steamIconUrl;
        }
        if ((seen1 & 256) == 0) {
            // An absent categories value becomes the literal "[]" instead of the empty string used
            // for most other text fields.
            this.categoriesJson = "[]";
        } else {
            this.categoriesJson = categoriesJson;
        }
        if ((seen1 & 512) == 0) {
            this.purchasesJson = "[]";
        } else {
            this.purchasesJson = purchasesJson;
        }
        if ((seen1 & 1024) == 0) {
            this.manualCompletionDate = false;
        } else {
            this.manualCompletionDate = manualCompletionDate;
        }
        if ((seen1 & 2048) == 0) {
            this.manualCompletionPlatform = false;
        } else {
            this.manualCompletionPlatform = manualCompletionPlatform;
        }
        if ((seen1 & 4096) == 0) {
            this.publisher = "";
        } else {
            this.publisher = publisher;
        }
        if ((seen1 & 8192) == 0) {
            this.manualCover = false;
        } else {
            this.manualCover = manualCover;
        }
        if ((seen1 & 16384) == 0) {
            // An absent hoursKnown becomes true; this is the only flag whose decode default is not
            // false.
            this.hoursKnown = true;
        } else {
            this.hoursKnown = hoursKnown;
        }
        if ((32768 & seen1) == 0) {
            this.hoursPartial = false;
        } else {
            this.hoursPartial = hoursPartial;
        }
        if ((65536 & seen1) == 0) {
            this.mergedPrimaryJson = "";
        } else {
            this.mergedPrimaryJson = mergedPrimaryJson;
        }
        if ((131072 & seen1) == 0) {
            this.samePlatformEditsJson = "";
        } else {
            this.samePlatformEditsJson = samePlatformEditsJson;
        }
        if ((262144 & seen1) == 0) {
            this.manualReleasePlatforms = false;
        } else {
            this.manualReleasePlatforms = manualReleasePlatforms;
        }
        if ((524288 & seen1) == 0) {
            this.manualEditionType = false;
        } else {
            this.manualEditionType = manualEditionType;
        }
        if ((1048576 & seen1) == 0) {
            this.fieldRevisionsJson = "";
        } else {
            this.fieldRevisionsJson = fieldRevisionsJson;
        }
        if ((2097152 & seen1) == 0) {
            this.xboxNeedsConfirmation = false;
        } else {
            this.xboxNeedsConfirmation = xboxNeedsConfirmation;
        }
        if ((4194304 & seen1) == 0) {
            this.finishedDate = "";
        } else {
            this.finishedDate = finishedDate;
        }
        if ((seen1 & 8388608) == 0) {
            this.manualFirstPlayedDate = false;
        } else {
            this.manualFirstPlayedDate = manualFirstPlayedDate;
        }
    }

    /**
     * Takes every field in declaration order and stores each unchanged. Every reference parameter
     * except manualHoursOffset, provider, deletedAt and hiddenAt is first passed to W2.k_2.f with
     * its own name, and the primitives are stored directly.
     */
    public GameRecord(
        String id, String name, String cover, int coverX, int coverY,
        int coverScale, String releaseDate, String releasePlatforms, String completionPlatform, double hours,
        String completionDate, String firstPlayedDate, Set playStatuses, Double manualHoursOffset,
        List mergedRecordIds, double score, boolean hasRating, String review,
        String sourceId, String reviewFormatting, Platform provider, String remoteGameId,
        EditionType editionType, String localCoverPath, String cachedCoverUrl, boolean pendingReview,
        String sourceAccountNames, int trophyProgress, int trophiesEarned, int trophiesTotal, int platinumTrophies,
        int goldTrophies, int silverTrophies, int bronzeTrophies, String trophyStatus, String updatedAt,
        String deletedAt, String hiddenAt, String developer, String steamIconUrl,
        String categoriesJson, String purchasesJson, boolean manualCompletionDate, boolean manualCompletionPlatform,
        String publisher, boolean manualCover, boolean hoursKnown, boolean hoursPartial,
        String mergedPrimaryJson, String samePlatformEditsJson, boolean manualReleasePlatforms,
        boolean manualEditionType, String fieldRevisionsJson, boolean xboxNeedsConfirmation, String finishedDate,
        boolean manualFirstPlayedDate) {
        // These calls cover the same reference fields, in the same order, as the list in
        // copy$default. A new field that must never be null belongs in both lists.
        W2.k_2.f(id, "id");
        W2.k_2.f(name, "name");
        W2.k_2.f(cover, "cover");
        W2.k_2.f(releaseDate, "releaseDate");
        W2.k_2.f(releasePlatforms, "releasePlatforms");
        W2.k_2.f(completionPlatform, "completionPlatform");
        W2.k_2.f(completionDate, "completionDate");
        W2.k_2.f(firstPlayedDate, "firstPlayedDate");
        W2.k_2.f(playStatuses, "playStatuses");
        W2.k_2.f(mergedRecordIds, "mergedRecordIds");
        W2.k_2.f(review, "review");
        W2.k_2.f(sourceId, "sourceId");
        W2.k_2.f(reviewFormatting, "reviewFormatting");
        W2.k_2.f(remoteGameId, "remoteGameId");
        W2.k_2.f(editionType, "editionType");
        W2.k_2.f(localCoverPath, "localCoverPath");
        W2.k_2.f(cachedCoverUrl, "cachedCoverUrl");
        W2.k_2.f(sourceAccountNames, "sourceAccountNames");
        W2.k_2.f(trophyStatus, "trophyStatus");
        W2.k_2.f(updatedAt, "updatedAt");
        W2.k_2.f(developer, "developer");
        W2.k_2.f(steamIconUrl, "steamIconUrl");
        W2.k_2.f(categoriesJson, "categoriesJson");
        W2.k_2.f(purchasesJson, "purchasesJson");
        W2.k_2.f(publisher, "publisher");
        W2.k_2.f(mergedPrimaryJson, "mergedPrimaryJson");
        W2.k_2.f(samePlatformEditsJson, "samePlatformEditsJson");
        W2.k_2.f(fieldRevisionsJson, "fieldRevisionsJson");
        W2.k_2.f(finishedDate, "finishedDate");
        // Assignment starts only after every W2.k_2.f call has returned, and nothing is derived or
        // normalised, so the stored values are exactly the arguments.
        this.id = id;
        this.name = name;
        this.cover = cover;
        this.coverX = coverX;
        this.coverY = coverY;
        this.coverScale = coverScale;
        this.releaseDate = releaseDate;
        this.releasePlatforms = releasePlatforms;
        this.completionPlatform = completionPlatform;
        this.hours = hours;
        this.completionDate = completionDate;
        this.firstPlayedDate = firstPlayedDate;
        this.playStatuses = playStatuses;
        this.manualHoursOffset = manualHoursOffset;
        this.mergedRecordIds = mergedRecordIds;
        this.score = score;
        this.hasRating = hasRating;
        this.review = review;
        this.sourceId = sourceId;
        this.reviewFormatting = reviewFormatting;
        this.provider = provider;
        this.remoteGameId = remoteGameId;
        this.editionType = editionType;
        this.localCoverPath = localCoverPath;
        this.cachedCoverUrl = cachedCoverUrl;
        this.pendingReview = pendingReview;
        this.sourceAccountNames = sourceAccountNames;
        this.trophyProgress = trophyProgress;
        this.trophiesEarned = trophiesEarned;
        this.trophiesTotal = trophiesTotal;
        this.platinumTrophies = platinumTrophies;
        this.goldTrophies = goldTrophies;
        this.silverTrophies = silverTrophies;
        this.bronzeTrophies = bronzeTrophies;
        this.trophyStatus = trophyStatus;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
        this.hiddenAt = hiddenAt;
        this.developer = developer;
        this.steamIconUrl = steamIconUrl;
        this.categoriesJson = categoriesJson;
        this.purchasesJson = purchasesJson;
        this.manualCompletionDate = manualCompletionDate;
        this.manualCompletionPlatform = manualCompletionPlatform;
        this.publisher = publisher;
        this.manualCover = manualCover;
        this.hoursKnown = hoursKnown;
        this.hoursPartial = hoursPartial;
        this.mergedPrimaryJson = mergedPrimaryJson;
        this.samePlatformEditsJson = samePlatformEditsJson;
        this.manualReleasePlatforms = manualReleasePlatforms;
        this.manualEditionType = manualEditionType;
        this.fieldRevisionsJson = fieldRevisionsJson;
        this.xboxNeedsConfirmation = xboxNeedsConfirmation;
        this.finishedDate = finishedDate;
        this.manualFirstPlayedDate = manualFirstPlayedDate;
    }

    // Defaults constructor: a set bit in mask0/mask1 replaces the matching argument with its default
    public GameRecord(
        String id, String name, String cover, String releaseDate,
        String releasePlatforms, String completionPlatform, double hours, String completionDate,
        String firstPlayedDate, J2.y_2 playStatuses, String sourceId, Platform provider,
        String remoteGameId, EditionType editionType, String localCoverPath, boolean pendingReview, int trophyProgress, int trophiesEarned,
        int trophiesTotal, int platinumTrophies, int goldTrophies, int silverTrophies, int bronzeTrophies,
        String trophyStatus, boolean xboxNeedsConfirmation, int mask0, int mask1) {
        // Mask bits use the field's declaration position, not the parameter's place in this list.
        // sourceId is the eleventh parameter but is tested with 262144 (bit 18), and
        // xboxNeedsConfirmation uses mask1 bit 21. Example: mask0 = 3 and mask1 = 0 give a random
        // id and an empty name and keep every other argument.
        this((mask0 & 1) != 0 ?
            UUID.randomUUID().toString() : id, (mask0 & 2) != 0 ? "" : name,
                (mask0 & 4) != 0 ? "" : cover, 50, 50, 100, (mask0 & 64) != 0 ?
            "" : releaseDate, (mask0 & 128) != 0 ? "" : releasePlatforms, (mask0 & 256) != 0 ?
            "" : completionPlatform, (mask0 & 512) != 0 ? 0.0 : hours, (mask0 & 1024) != 0 ?
            "" : completionDate, (mask0 & 2048) != 0 ? "" : firstPlayedDate, (mask0 & 4096) != 0 ?
            F1.J_2.d0(FilterKind.PLAYING) : playStatuses, null, J2.w_2.d,
                0.0, false, "", (262144 & mask0) != 0 ?
            "" : sourceId, "", (1048576 & mask0) != 0 ?
            null : provider, (mask0 & 2097152) != 0 ?
            "" : remoteGameId, (mask0 & 4194304) != 0 ?
            EditionType.UNKNOWN : editionType, (mask0 & 8388608) != 0 ?
            "" : localCoverPath, "", (mask0 & 33554432) != 0 ?
            false : pendingReview, "", (134217728 & mask0) != 0 ?
            0 : trophyProgress, (mask0 & 268435456) != 0 ? 0 : trophiesEarned, (536870912 & mask0) != 0 ?
            0 : trophiesTotal, (mask0 & 1073741824) != 0 ? 0 : platinumTrophies,
                (mask0 & Integer.MIN_VALUE) != 0 ? 0 : goldTrophies,
                (mask1 & 1) != 0 ? 0 : silverTrophies, (mask1 & 2) != 0 ? 0 : bronzeTrophies, (mask1 & 4) != 0 ?
            "" : trophyStatus, Instant.now().toString(), null, null, "", "", "[]", "[]",
                false, false, "", false, true, false, "", "", false, false, "", (mask1 & 2097152) != 0 ? false : xboxNeedsConfirmation, "", false);
    }

    // A set bit in mask0/mask1 keeps the value of the given record instead of the matching argument
    public static GameRecord copy$default(GameRecord gameRecord, String id, String name, String cover, int coverX, int coverY, int coverScale, String releaseDate, String releasePlatforms, String completionPlatform, double hours, String completionDate, String firstPlayedDate, Set playStatuses, Double manualHoursOffset, List mergedRecordIds, double score, boolean hasRating, String review, String sourceId, String reviewFormatting, Platform provider, String remoteGameId, EditionType editionType, String localCoverPath, String cachedCoverUrl, boolean pendingReview, String sourceAccountNames, int trophyProgress, int trophiesEarned, int trophiesTotal, int platinumTrophies, int goldTrophies, int silverTrophies, int bronzeTrophies, String trophyStatus, String updatedAt, String deletedAt, String hiddenAt, String developer, String steamIconUrl, String categoriesJson, String purchasesJson, boolean manualCompletionDate, boolean manualCompletionPlatform, String publisher, boolean manualCover, boolean hoursKnown, boolean hoursPartial, String mergedPrimaryJson, String samePlatformEditsJson, boolean manualReleasePlatforms, boolean manualEditionType, String fieldRevisionsJson, boolean xboxNeedsConfirmation, String finishedDate, boolean manualFirstPlayedDate, int mask0, int mask1) {
        // Example: to change only name, pass mask0 = ~2 (every bit except bit 1) and mask1 =
        // 16777215 (bits 0 to 23), so every other field comes from gameRecord. mask1 bits above 23
        // match no field and are never tested.
        id = (mask0 & 1) != 0 ? gameRecord.id : id;
        name = (mask0 & 2) != 0 ? gameRecord.name : name;
        cover = (mask0 & 4) != 0 ? gameRecord.cover : cover;
        coverX = (mask0 & 8) != 0 ? gameRecord.coverX : coverX;
        coverY = (mask0 & 16) != 0 ? gameRecord.coverY : coverY;
        coverScale = (mask0 & 32) != 0 ? gameRecord.coverScale : coverScale;
        releaseDate = (mask0 & 64) != 0 ? gameRecord.releaseDate : releaseDate;
        releasePlatforms = (mask0 & 128) != 0 ? gameRecord.releasePlatforms : releasePlatforms;
        completionPlatform = (mask0 & 256) != 0 ? gameRecord.completionPlatform : completionPlatform;
        hours = (mask0 & 512) != 0 ? gameRecord.hours : hours;
        completionDate = (mask0 & 1024) != 0 ? gameRecord.completionDate : completionDate;
        firstPlayedDate = (mask0 & 2048) != 0 ? gameRecord.firstPlayedDate : firstPlayedDate;
        playStatuses = (mask0 & 4096) != 0 ? gameRecord.playStatuses : playStatuses;
        manualHoursOffset = (mask0 & 8192) != 0 ? gameRecord.manualHoursOffset : manualHoursOffset;
        mergedRecordIds = (mask0 & 16384) != 0 ? gameRecord.mergedRecordIds : mergedRecordIds;
        score = (32768 & mask0) != 0 ? gameRecord.score : score;
        hasRating = (65536 & mask0) != 0 ? gameRecord.hasRating : hasRating;
        review = (131072 & mask0) != 0 ? gameRecord.review : review;
        sourceId = (262144 & mask0) != 0 ? gameRecord.sourceId : sourceId;
        reviewFormatting = (524288 & mask0) != 0 ? gameRecord.reviewFormatting : reviewFormatting;
        provider = (1048576 & mask0) != 0 ? gameRecord.provider : provider;
        remoteGameId = (2097152 & mask0) != 0 ? gameRecord.remoteGameId : remoteGameId;
        editionType = (4194304 & mask0) != 0 ? gameRecord.editionType : editionType;
        localCoverPath = (8388608 & mask0) != 0 ? gameRecord.localCoverPath : localCoverPath;
        cachedCoverUrl = (16777216 & mask0) != 0 ? gameRecord.cachedCoverUrl : cachedCoverUrl;
        pendingReview = (33554432 & mask0) != 0 ? gameRecord.pendingReview : pendingReview;
        sourceAccountNames = (67108864 & mask0) != 0 ? gameRecord.sourceAccountNames : sourceAccountNames;
        trophyProgress = (134217728 & mask0) != 0 ? gameRecord.trophyProgress : trophyProgress;
        trophiesEarned = (268435456 & mask0) != 0 ? gameRecord.trophiesEarned : trophiesEarned;
        trophiesTotal = (536870912 & mask0) != 0 ? gameRecord.trophiesTotal : trophiesTotal;
        platinumTrophies = (1073741824 & mask0) != 0 ? gameRecord.platinumTrophies : platinumTrophies;
        // As in the decoding constructor, goldTrophies uses the sign bit, so a negative mask0
        // means its value is kept from gameRecord.
        goldTrophies = (mask0 & Integer.MIN_VALUE) != 0 ? gameRecord.goldTrophies : goldTrophies;
        // mask1 starts over at bit 0 for silverTrophies, the field at position 32.
        silverTrophies = (mask1 & 1) != 0 ? gameRecord.silverTrophies : silverTrophies;
        bronzeTrophies = (mask1 & 2) != 0 ? gameRecord.bronzeTrophies : bronzeTrophies;
        trophyStatus = (mask1 & 4) != 0 ? gameRecord.trophyStatus : trophyStatus;
        // With bit 3 clear, the caller's updatedAt is used as given; this method does not refresh
        // the timestamp itself.
        updatedAt = (mask1 & 8) != 0 ? gameRecord.updatedAt : updatedAt;
        deletedAt = (mask1 & 16) != 0 ? gameRecord.deletedAt : deletedAt;
        hiddenAt = (mask1 & 32) != 0 ? gameRecord.hiddenAt : hiddenAt;
        developer = (mask1 & 64) != 0 ? gameRecord.developer : developer;
        steamIconUrl = (mask1 & 128) != 0 ? gameRecord.steamIconUrl : steamIconUrl;
        categoriesJson = (mask1 & 256) != 0 ? gameRecord.categoriesJson : categoriesJson;
        purchasesJson = (mask1 & 512) != 0 ? gameRecord.purchasesJson : purchasesJson;
        manualCompletionDate = (mask1 & 1024) != 0 ? gameRecord.manualCompletionDate : manualCompletionDate;
        manualCompletionPlatform = (mask1 & 2048) != 0 ? gameRecord.manualCompletionPlatform : manualCompletionPlatform;
        publisher = (mask1 & 4096) != 0 ? gameRecord.publisher : publisher;
        manualCover = (mask1 & 8192) != 0 ? gameRecord.manualCover : manualCover;
        hoursKnown = (mask1 & 16384) != 0 ? gameRecord.hoursKnown : hoursKnown;
        hoursPartial = (32768 & mask1) != 0 ? gameRecord.hoursPartial : hoursPartial;
        mergedPrimaryJson = (65536 & mask1) != 0 ? gameRecord.mergedPrimaryJson : mergedPrimaryJson;
        samePlatformEditsJson = (131072 & mask1) != 0 ? gameRecord.samePlatformEditsJson : samePlatformEditsJson;
        manualReleasePlatforms = (262144 & mask1) != 0 ? gameRecord.manualReleasePlatforms : manualReleasePlatforms;
        manualEditionType = (524288 & mask1) != 0 ? gameRecord.manualEditionType : manualEditionType;
        fieldRevisionsJson = (1048576 & mask1) != 0 ? gameRecord.fieldRevisionsJson : fieldRevisionsJson;
        xboxNeedsConfirmation = (2097152 & mask1) != 0 ? gameRecord.xboxNeedsConfirmation : xboxNeedsConfirmation;
        finishedDate = (4194304 & mask1) != 0 ? gameRecord.finishedDate : finishedDate;
        manualFirstPlayedDate = (8388608 & mask1) != 0 ? gameRecord.manualFirstPlayedDate : manualFirstPlayedDate;
        // These calls run on the merged values, so a value kept from gameRecord is passed here
        // just like a newly supplied one.
        W2.k_2.f(id, "id");
        W2.k_2.f(name, "name");
        W2.k_2.f(cover, "cover");
        W2.k_2.f(releaseDate, "releaseDate");
        W2.k_2.f(releasePlatforms, "releasePlatforms");
        W2.k_2.f(completionPlatform, "completionPlatform");
        W2.k_2.f(completionDate, "completionDate");
        W2.k_2.f(firstPlayedDate, "firstPlayedDate");
        W2.k_2.f(playStatuses, "playStatuses");
        W2.k_2.f(mergedRecordIds, "mergedRecordIds");
        W2.k_2.f(review, "review");
        W2.k_2.f(sourceId, "sourceId");
        W2.k_2.f(reviewFormatting, "reviewFormatting");
        W2.k_2.f(remoteGameId, "remoteGameId");
        W2.k_2.f(editionType, "editionType");
        W2.k_2.f(localCoverPath, "localCoverPath");
        W2.k_2.f(cachedCoverUrl, "cachedCoverUrl");
        W2.k_2.f(sourceAccountNames, "sourceAccountNames");
        W2.k_2.f(trophyStatus, "trophyStatus");
        W2.k_2.f(updatedAt, "updatedAt");
        W2.k_2.f(developer, "developer");
        W2.k_2.f(steamIconUrl, "steamIconUrl");
        W2.k_2.f(categoriesJson, "categoriesJson");
        W2.k_2.f(purchasesJson, "purchasesJson");
        W2.k_2.f(publisher, "publisher");
        W2.k_2.f(mergedPrimaryJson, "mergedPrimaryJson");
        W2.k_2.f(samePlatformEditsJson, "samePlatformEditsJson");
        W2.k_2.f(fieldRevisionsJson, "fieldRevisionsJson");
        W2.k_2.f(finishedDate, "finishedDate");
        // Always returns a new instance. gameRecord cannot change because its fields are final,
        // and reference values kept from it, such as the status set and id list, are shared by
        // both records.
        return new GameRecord(id, name, cover, coverX, coverY, coverScale, releaseDate, releasePlatforms, completionPlatform, hours, completionDate, firstPlayedDate, playStatuses, manualHoursOffset, mergedRecordIds, score, hasRating, review, sourceId, reviewFormatting, provider, remoteGameId, editionType, localCoverPath, cachedCoverUrl, pendingReview, sourceAccountNames, trophyProgress, trophiesEarned, trophiesTotal, platinumTrophies, goldTrophies, silverTrophies, bronzeTrophies, trophyStatus, updatedAt, deletedAt, hiddenAt, developer, steamIconUrl, categoriesJson, purchasesJson, manualCompletionDate, manualCompletionPlatform, publisher, manualCover, hoursKnown, hoursPartial, mergedPrimaryJson, samePlatformEditsJson, manualReleasePlatforms, manualEditionType, fieldRevisionsJson, xboxNeedsConfirmation, finishedDate, manualFirstPlayedDate);
    }

    public final String getCategoriesJson() {
        return this.categoriesJson;
    }

    public final String getCompletionDate() {
        return this.completionDate;
    }

    public final String getCover() {
        return this.cover;
    }

    public final int getCoverScale() {
        return this.coverScale;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GameRecord)) {
            return false;
        }
        GameRecord that = (GameRecord) o;
        if (!W2.k_2.b(id, that.id)) {
            return false;
        }
        if (!W2.k_2.b(name, that.name)) {
            return false;
        }
        if (!W2.k_2.b(cover, that.cover)) {
            return false;
        }
        if (coverX != that.coverX) {
            return false;
        }
        if (coverY != that.coverY) {
            return false;
        }
        if (coverScale != that.coverScale) {
            return false;
        }
        if (!W2.k_2.b(releaseDate, that.releaseDate)) {
            return false;
        }
        if (!W2.k_2.b(releasePlatforms, that.releasePlatforms)) {
            return false;
        }
        if (!W2.k_2.b(completionPlatform, that.completionPlatform)) {
            return false;
        }
        // Double.compare is used instead of ==, so two records that both hold NaN hours compare
        // equal, matching Double.hashCode in hashCode.
        if (Double.compare(hours, that.hours) != 0) {
            return false;
        }
        if (!W2.k_2.b(completionDate, that.completionDate)) {
            return false;
        }
        if (!W2.k_2.b(firstPlayedDate, that.firstPlayedDate)) {
            return false;
        }
        if (!W2.k_2.b(playStatuses, that.playStatuses)) {
            return false;
        }
        if (!W2.k_2.b(manualHoursOffset, that.manualHoursOffset)) {
            return false;
        }
        if (!W2.k_2.b(mergedRecordIds, that.mergedRecordIds)) {
            return false;
        }
        if (Double.compare(score, that.score) != 0) {
            return false;
        }
        if (hasRating != that.hasRating) {
            return false;
        }
        if (!W2.k_2.b(review, that.review)) {
            return false;
        }
        if (!W2.k_2.b(sourceId, that.sourceId)) {
            return false;
        }
        if (!W2.k_2.b(reviewFormatting, that.reviewFormatting)) {
            return false;
        }
        // provider and editionType are compared by reference, so equal-looking but distinct
        // instances of these types would count as different.
        if (provider != that.provider) {
            return false;
        }
        if (!W2.k_2.b(remoteGameId, that.remoteGameId)) {
            return false;
        }
        if (editionType != that.editionType) {
            return false;
        }
        if (!W2.k_2.b(localCoverPath, that.localCoverPath)) {
            return false;
        }
        if (!W2.k_2.b(cachedCoverUrl, that.cachedCoverUrl)) {
            return false;
        }
        if (pendingReview != that.pendingReview) {
            return false;
        }
        if (!W2.k_2.b(sourceAccountNames, that.sourceAccountNames)) {
            return false;
        }
        if (trophyProgress != that.trophyProgress) {
            return false;
        }
        if (trophiesEarned != that.trophiesEarned) {
            return false;
        }
        if (trophiesTotal != that.trophiesTotal) {
            return false;
        }
        if (platinumTrophies != that.platinumTrophies) {
            return false;
        }
        if (goldTrophies != that.goldTrophies) {
            return false;
        }
        if (silverTrophies != that.silverTrophies) {
            return false;
        }
        if (bronzeTrophies != that.bronzeTrophies) {
            return false;
        }
        if (!W2.k_2.b(trophyStatus, that.trophyStatus)) {
            return false;
        }
        // updatedAt takes part in equality, so two records that agree on every other field but
        // were stamped at different times are not equal.
        if (!W2.k_2.b(updatedAt, that.updatedAt)) {
            return false;
        }
        if (!W2.k_2.b(deletedAt, that.deletedAt)) {
            return false;
        }
        if (!W2.k_2.b(hiddenAt, that.hiddenAt)) {
            return false;
        }
        if (!W2.k_2.b(developer, that.developer)) {
            return false;
        }
        if (!W2.k_2.b(steamIconUrl, that.steamIconUrl)) {
            return false;
        }
        if (!W2.k_2.b(categoriesJson, that.categoriesJson)) {
            return false;
        }
        if (!W2.k_2.b(purchasesJson, that.purchasesJson)) {
            return false;
        }
        if (manualCompletionDate != that.manualCompletionDate) {
            return false;
        }
        if (manualCompletionPlatform != that.manualCompletionPlatform) {
            return false;
        }
        if (!W2.k_2.b(publisher, that.publisher)) {
            return false;
        }
        if (manualCover != that.manualCover) {
            return false;
        }
        if (hoursKnown != that.hoursKnown) {
            return false;
        }
        if (hoursPartial != that.hoursPartial) {
            return false;
        }
        if (!W2.k_2.b(mergedPrimaryJson, that.mergedPrimaryJson)) {
            return false;
        }
        if (!W2.k_2.b(samePlatformEditsJson, that.samePlatformEditsJson)) {
            return false;
        }
        if (manualReleasePlatforms != that.manualReleasePlatforms) {
            return false;
        }
        if (manualEditionType != that.manualEditionType) {
            return false;
        }
        if (!W2.k_2.b(fieldRevisionsJson, that.fieldRevisionsJson)) {
            return false;
        }
        if (xboxNeedsConfirmation != that.xboxNeedsConfirmation) {
            return false;
        }
        if (!W2.k_2.b(finishedDate, that.finishedDate)) {
            return false;
        }
        // The last field decides the result once every earlier field has matched.
        return manualFirstPlayedDate == that.manualFirstPlayedDate;
    }

    public final int getCoverX() {
        return this.coverX;
    }

    public final int getCoverY() {
        return this.coverY;
    }

    /**
     * Returns null when deletedAt was never set, because null is its default in both defaulting
     * constructors.
     */
    public final String getDeletedAt() {
        return this.deletedAt;
    }

    @Override
    public final int hashCode() {
        // Folds every field, in the same order as equals, into a running value with multiplier 31,
        // using A.j0_2.c, n.i_2.a, k.s_2.f and k.s_2.e or inline steps. id, playStatuses and
        // editionType are dereferenced directly, so a null in any of them throws
        // NullPointerException.
        int result = A.j0_2.c(A.j0_2.c(id.hashCode() * 31, 31, name), 31, cover);
        result = n.i_2.a(coverX, result, 31);
        result = n.i_2.a(coverY, result, 31);
        result = n.i_2.a(coverScale, result, 31);
        result = A.j0_2.c(result, 31, releaseDate);
        result = A.j0_2.c(result, 31, releasePlatforms);
        result = A.j0_2.c(result, 31, completionPlatform);
        // Double.hashCode hashes the same bit pattern Double.compare uses, so doubles that equals
        // treats as equal always hash alike.
        result = (Double.hashCode(hours) + result) * 31;
        result = A.j0_2.c(result, 31, completionDate);
        result = A.j0_2.c(result, 31, firstPlayedDate);
        result = (playStatuses.hashCode() + result) * 31;
        // The four nullable fields each add 0 when null instead of calling hashCode, so records
        // with nulls there can still be hashed.
        result = (result + (manualHoursOffset == null ? 0 : manualHoursOffset.hashCode())) * 31;
        result = k.s_2.f(mergedRecordIds, result, 31);
        result = (Double.hashCode(score) + result) * 31;
        result = k.s_2.e(result, 31, hasRating);
        result = A.j0_2.c(result, 31, review);
        result = A.j0_2.c(result, 31, sourceId);
        result = A.j0_2.c(result, 31, reviewFormatting);
        result = (result + (provider == null ? 0 : provider.hashCode())) * 31;
        result = A.j0_2.c(result, 31, remoteGameId);
        result = (editionType.hashCode() + result) * 31;
        result = A.j0_2.c(result, 31, localCoverPath);
        result = A.j0_2.c(result, 31, cachedCoverUrl);
        result = k.s_2.e(result, 31, pendingReview);
        result = A.j0_2.c(result, 31, sourceAccountNames);
        result = n.i_2.a(trophyProgress, result, 31);
        result = n.i_2.a(trophiesEarned, result, 31);
        result = n.i_2.a(trophiesTotal, result, 31);
        result = n.i_2.a(platinumTrophies, result, 31);
        result = n.i_2.a(goldTrophies, result, 31);
        result = n.i_2.a(silverTrophies, result, 31);
        result = n.i_2.a(bronzeTrophies, result, 31);
        result = A.j0_2.c(result, 31, trophyStatus);
        result = A.j0_2.c(result, 31, updatedAt);
        result = (result + (deletedAt == null ? 0 : deletedAt.hashCode())) * 31;
        result = (result + (hiddenAt == null ? 0 : hiddenAt.hashCode())) * 31;
        result = A.j0_2.c(result, 31, developer);
        result = A.j0_2.c(result, 31, steamIconUrl);
        result = A.j0_2.c(result, 31, categoriesJson);
        result = A.j0_2.c(result, 31, purchasesJson);
        result = k.s_2.e(result, 31, manualCompletionDate);
        result = k.s_2.e(result, 31, manualCompletionPlatform);
        result = A.j0_2.c(result, 31, publisher);
        result = k.s_2.e(result, 31, manualCover);
        result = k.s_2.e(result, 31, hoursKnown);
        result = k.s_2.e(result, 31, hoursPartial);
        result = A.j0_2.c(result, 31, mergedPrimaryJson);
        result = A.j0_2.c(result, 31, samePlatformEditsJson);
        result = k.s_2.e(result, 31, manualReleasePlatforms);
        result = k.s_2.e(result, 31, manualEditionType);
        result = A.j0_2.c(result, 31, fieldRevisionsJson);
        result = k.s_2.e(result, 31, xboxNeedsConfirmation);
        result = A.j0_2.c(result, 31, finishedDate);
        // The last field is added without the trailing multiply by 31 used in every earlier step.
        return Boolean.hashCode(manualFirstPlayedDate) + result;
    }

    public final String getFirstPlayedDate() {
        return this.firstPlayedDate;
    }

    public final boolean getHasRating() {
        return this.hasRating;
    }

    public final double getHours() {
        return this.hours;
    }

    public final boolean getHoursKnown() {
        return this.hoursKnown;
    }

    /**
     * Returns either the supplied id or the UUID generated by a defaulting constructor; nothing
     * here checks its format.
     */
    public final String getId() {
        return this.id;
    }

    /**
     * Returns the list reference the record holds. If that list is mutable, changing it would also
     * change this record's equals and hashCode results.
     */
    public final List getMergedRecordIds() {
        return this.mergedRecordIds;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the set reference the record holds, with the same caveat as the id list: mutating it
     * changes this record's equality and hash.
     */
    public final Set getPlayStatuses() {
        return this.playStatuses;
    }

    /**
     * Returns the stored JSON text unparsed, "[]" by default.
     */
    public final String getPurchasesJson() {
        return this.purchasesJson;
    }

    public final String getSamePlatformEditsJson() {
        return this.samePlatformEditsJson;
    }

    public final double getScore() {
        return this.score;
    }

    public final String getSourceId() {
        return this.sourceId;
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order. Null fields print as null through
        // string concatenation, and review and JSON text appear in full, so the output can be
        // long.
        return "GameRecord(id=" + id + ", name=" + name + ", cover=" + cover + ", coverX=" + coverX + ", coverY=" + coverY
                + ", coverScale=" + coverScale + ", releaseDate=" + releaseDate + ", releasePlatforms=" + releasePlatforms + ", completionPlatform=" + completionPlatform
                + ", hours=" + hours + ", completionDate=" + completionDate + ", firstPlayedDate=" + firstPlayedDate + ", playStatuses=" + playStatuses
                + ", manualHoursOffset=" + manualHoursOffset + ", mergedRecordIds=" + mergedRecordIds + ", score=" + score + ", hasRating=" + hasRating
                + ", review=" + review + ", sourceId=" + sourceId + ", reviewFormatting=" + reviewFormatting + ", provider=" + provider
                + ", remoteGameId=" + remoteGameId + ", editionType=" + editionType + ", localCoverPath=" + localCoverPath + ", cachedCoverUrl=" + cachedCoverUrl
                + ", pendingReview=" + pendingReview + ", sourceAccountNames=" + sourceAccountNames + ", trophyProgress=" + trophyProgress + ", trophiesEarned="
                + trophiesEarned + ", trophiesTotal=" + trophiesTotal + ", platinumTrophies=" + platinumTrophies + ", goldTrophies=" + goldTrophies + ", silverTrophies="
                + silverTrophies + ", bronzeTrophies=" + bronzeTrophies + ", trophyStatus=" + trophyStatus + ", updatedAt=" + updatedAt + ", deletedAt=" + deletedAt
                + ", hiddenAt=" + hiddenAt + ", developer=" + developer + ", steamIconUrl=" + steamIconUrl + ", categoriesJson=" + categoriesJson
                + ", purchasesJson=" + purchasesJson + ", manualCompletionDate=" + manualCompletionDate + ", manualCompletionPlatform=" + manualCompletionPlatform
                + ", publisher=" + publisher + ", manualCover=" + manualCover + ", hoursKnown=" + hoursKnown + ", hoursPartial=" + hoursPartial
                + ", mergedPrimaryJson=" + mergedPrimaryJson + ", samePlatformEditsJson=" + samePlatformEditsJson + ", manualReleasePlatforms=" + manualReleasePlatforms
                + ", manualEditionType=" + manualEditionType + ", fieldRevisionsJson=" + fieldRevisionsJson + ", xboxNeedsConfirmation=" + xboxNeedsConfirmation
                + ", finishedDate=" + finishedDate + ", manualFirstPlayedDate=" + manualFirstPlayedDate + ")";
    }

    // A pending review from Xbox only counts once it needs confirmation
    public final boolean needsReview() {
        // Examples: pendingReview false gives false whatever else is set. pendingReview true with
        // a null provider gives true, since null is not XBOX. Provider XBOX gives false when
        // xboxNeedsConfirmation is false and true when it is set.
        if (pendingReview) {
            Platform xbox = Platform.XBOX;
            if (provider != xbox || xboxNeedsConfirmation) {
                return true;
            }
        }
        return false;
    }
}
