/*
 * Holds one game entry in 24 final fields, created from the element values and bitmask that
 * MiriLioGameSerializer collects while decoding. The constructor rejects a mask that lacks any
 * required element. Each optional field it keeps only when its bit is set and otherwise stores
 * null. editionSymbol turns edition and hasSwitch2Version into a short marker or null. equals,
 * hashCode and toString walk all 24 fields in serial element order.
 */
package app.mirilio;

import java.util.List;

public final class MiriLioGame {
    /**
     * Static handle through which callers reach MiriLioGameSerializer.INSTANCE.
     */
    public static final MiriLioGameCompanion Companion = new MiriLioGameCompanion();
    /**
     * One slot per serial element index; only slots 6 (prices) and 15 (regions) hold serializers,
     * and MiriLioGameSerializer reads exactly those two slots when decoding, encoding and listing
     * children, so an element that moves must keep this array in step.
     */
    public static final r3.a_2[] childSerializers = {null, null, null, null, null, null, new v3.c_2(MiriLioPriceSerializer.INSTANCE, 0), null, null, null, null, null, null, null, null, new v3.c_2(v3.b0_2.a, 0), null, null, null, null, null, null, null, null};
    public final String edition;
    public final boolean exclusive;
    public final String exclusivity;
    public final Boolean hasSwitch2Version;
    public final String id;
    public final Boolean chinese;
    public final String languageStatus;
    public final MiriLioPrice price;
    public final String priceLabel;
    public final List prices;
    public final String note;
    public final String publisher;
    public final List regions;
    public final String physical;
    public final String physicalCode;
    public final String physicalLabel;
    public final String physicalPlatform;
    public final String physicalStatus;
    public final MiriLioRelease release;
    public final String section;
    public final int sourceOrder;
    public final MiriLioEvidence sourceEvidence;
    public final String subtitle;
    public final String title;

    /**
     * seen has bit n set when serial element n was read, so the parameter order matches the
     * element indices rather than the field declaration order.
     */
    public MiriLioGame(int seen, String id, String title, String subtitle, String publisher, MiriLioRelease release, MiriLioPrice price, List prices, String priceLabel, Boolean chinese, String languageStatus, String physical, String physicalCode, String physicalLabel, String physicalPlatform, String physicalStatus, List regions, String edition, boolean exclusive, String exclusivity, Boolean hasSwitch2Version, String note, int sourceOrder, String section, MiriLioEvidence sourceEvidence) {
        // every required element must have been read
        if (3375191 != (seen & 3375191)) {
            // 3375191 is the sum of the bits for elements 0, 1, 2, 4, 6, 15, 16, 17, 20 and 21,
            // the same ten that the serializer's descriptor registers with false; if v3.O_2.f
            // returns, throw null raises a NullPointerException, so no instance is ever built with
            // one of those bits missing.
            v3.O_2.f(seen, 3375191, MiriLioGameSerializer.INSTANCE.d());
            throw null;
        }
        // Required elements are assigned straight from the arguments, because the mask check above
        // guarantees they were read.
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        // Bit 8 is element 3; when the bit is clear the field is forced to null even if a non-null
        // argument was passed, and the same pattern repeats for every optional field below.
        if ((seen & 8) == 0) {
            this.publisher = null;
        } else {
            this.publisher = publisher;
        }
        this.release = release;
        // Example: a mask without bit 32 (element 5) leaves price null, which the encoder then
        // skips unless z(descriptor) is true.
        if ((seen & 32) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        this.prices = prices;
        if ((seen & 128) == 0) {
            this.priceLabel = null;
        } else {
            this.priceLabel = priceLabel;
        }
        if ((seen & 256) == 0) {
            this.chinese = null;
        } else {
            this.chinese = chinese;
        }
        if ((seen & 512) == 0) {
            this.languageStatus = null;
        } else {
            this.languageStatus = languageStatus;
        }
        if ((seen & 1024) == 0) {
            this.physical = null;
        } else {
            this.physical = physical;
        }
        if ((seen & 2048) == 0) {
            this.physicalCode = null;
        } else {
            this.physicalCode = physicalCode;
        }
        if ((seen & 4096) == 0) {
            this.physicalLabel = null;
        } else {
            this.physicalLabel = physicalLabel;
        }
        if ((seen & 8192) == 0) {
            this.physicalPlatform = null;
        } else {
            this.physicalPlatform = physicalPlatform;
        }
        if ((seen & 16384) == 0) {
            this.physicalStatus = null;
        } else {
            this.physicalStatus = physicalStatus;
        }
        this.regions = regions;
        this.edition = edition;
        // exclusive is a primitive, so it has no null state; being required, it is always read
        // before construction.
        this.exclusive = exclusive;
        if ((seen & 262144) == 0) {
            this.exclusivity = null;
        } else {
            this.exclusivity = exclusivity;
        }
        if ((seen & 524288) == 0) {
            this.hasSwitch2Version = null;
        } else {
            this.hasSwitch2Version = hasSwitch2Version;
        }
        this.note = note;
        this.sourceOrder = sourceOrder;
        // 4194304 is 2^22 (element 22), and 8388608 below is 2^23 (element 23), the highest bit
        // the mask uses.
        if ((seen & 4194304) == 0) {
            this.section = null;
        } else {
            this.section = section;
        }
        if ((8388608 & seen) == 0) {
            this.sourceEvidence = null;
        } else {
            this.sourceEvidence = sourceEvidence;
        }
    }

    /**
     * The tests run in order and the first that passes picks the result: an edition of
     * "unspecified" gives "?" even when hasSwitch2Version is TRUE, and a TRUE hasSwitch2Version
     * gives "2" before edition is tested against "edition", "dual" or "enhanced"; "switch" and
     * "switch2" give null, and every other value falls through to "?".
     */
    public final String editionSymbol() {
        String edition = this.edition;
        if (W2.k_2.b(edition, "unspecified")) {
            return "?";
        }
        if (W2.k_2.b(this.hasSwitch2Version, Boolean.TRUE)) {
            return "2";
        }
        if (W2.k_2.b(edition, "edition")) {
            return "E";
        }
        if (W2.k_2.b(edition, "dual")) {
            return "1/2";
        }
        if (W2.k_2.b(edition, "enhanced")) {
            // The escape is the Unicode black up-pointing triangle.
            return "\u25b2";
        }
        // Callers must handle this null return, which means no marker is shown for these two
        // editions.
        if (W2.k_2.b(edition, "switch") || W2.k_2.b(edition, "switch2")) {
            return null;
        }
        return "?";
    }

    /**
     * Compares the fields one by one in element order, using W2.k_2.b for objects and == for the
     * primitive exclusive and sourceOrder, and returns false at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MiriLioGame)) {
            return false;
        }
        MiriLioGame other = (MiriLioGame) obj;
        if (!W2.k_2.b(this.id, other.id)) {
            return false;
        }
        if (!W2.k_2.b(this.title, other.title)) {
            return false;
        }
        if (!W2.k_2.b(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!W2.k_2.b(this.publisher, other.publisher)) {
            return false;
        }
        if (!W2.k_2.b(this.release, other.release)) {
            return false;
        }
        if (!W2.k_2.b(this.price, other.price)) {
            return false;
        }
        if (!W2.k_2.b(this.prices, other.prices)) {
            return false;
        }
        if (!W2.k_2.b(this.priceLabel, other.priceLabel)) {
            return false;
        }
        if (!W2.k_2.b(this.chinese, other.chinese)) {
            return false;
        }
        if (!W2.k_2.b(this.languageStatus, other.languageStatus)) {
            return false;
        }
        if (!W2.k_2.b(this.physical, other.physical)) {
            return false;
        }
        if (!W2.k_2.b(this.physicalCode, other.physicalCode)) {
            return false;
        }
        if (!W2.k_2.b(this.physicalLabel, other.physicalLabel)) {
            return false;
        }
        if (!W2.k_2.b(this.physicalPlatform, other.physicalPlatform)) {
            return false;
        }
        if (!W2.k_2.b(this.physicalStatus, other.physicalStatus)) {
            return false;
        }
        if (!W2.k_2.b(this.regions, other.regions)) {
            return false;
        }
        if (!W2.k_2.b(this.edition, other.edition)) {
            return false;
        }
        if (this.exclusive != other.exclusive) {
            return false;
        }
        if (!W2.k_2.b(this.exclusivity, other.exclusivity)) {
            return false;
        }
        if (!W2.k_2.b(this.hasSwitch2Version, other.hasSwitch2Version)) {
            return false;
        }
        if (!W2.k_2.b(this.note, other.note)) {
            return false;
        }
        if (this.sourceOrder != other.sourceOrder) {
            return false;
        }
        if (!W2.k_2.b(this.section, other.section)) {
            return false;
        }
        if (!W2.k_2.b(this.sourceEvidence, other.sourceEvidence)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying the running value by 31
        // between fields; each nullable field adds 0 when null, while id, title, release and the
        // other required fields are hashed without a null test.
        int result = A.j0_2.c(A.j0_2.c(this.id.hashCode() * 31, 31, this.title), 31, this.subtitle);
        String publisher = this.publisher;
        result = (this.release.hashCode() + ((result + (publisher == null ? 0 : publisher.hashCode())) * 31)) * 31;
        MiriLioPrice price = this.price;
        result = k.s_2.f(this.prices, (result + (price == null ? 0 : price.hashCode())) * 31, 31);
        String priceLabel = this.priceLabel;
        result = (result + (priceLabel == null ? 0 : priceLabel.hashCode())) * 31;
        Boolean chinese = this.chinese;
        result = (result + (chinese == null ? 0 : chinese.hashCode())) * 31;
        String languageStatus = this.languageStatus;
        result = (result + (languageStatus == null ? 0 : languageStatus.hashCode())) * 31;
        String physical = this.physical;
        result = (result + (physical == null ? 0 : physical.hashCode())) * 31;
        String physicalCode = this.physicalCode;
        result = (result + (physicalCode == null ? 0 : physicalCode.hashCode())) * 31;
        String physicalLabel = this.physicalLabel;
        result = (result + (physicalLabel == null ? 0 : physicalLabel.hashCode())) * 31;
        String physicalPlatform = this.physicalPlatform;
        result = (result + (physicalPlatform == null ? 0 : physicalPlatform.hashCode())) * 31;
        String physicalStatus = this.physicalStatus;
        result = k.s_2.e(A.j0_2.c(k.s_2.f(this.regions, (result + (physicalStatus == null ? 0 : physicalStatus.hashCode())) * 31, 31), 31, this.edition), 31, this.exclusive);
        String exclusivity = this.exclusivity;
        result = (result + (exclusivity == null ? 0 : exclusivity.hashCode())) * 31;
        Boolean hasSwitch2Version = this.hasSwitch2Version;
        result = A.j0_2.c((result + (hasSwitch2Version == null ? 0 : hasSwitch2Version.hashCode())) * 31, 31, this.note);
        result = n.i_2.a(this.sourceOrder, result, 31);
        String section = this.section;
        result = (result + (section == null ? 0 : section.hashCode())) * 31;
        MiriLioEvidence sourceEvidence = this.sourceEvidence;
        // The last field is added without a further multiplication by 31.
        return result + (sourceEvidence == null ? 0 : sourceEvidence.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in element order; a null field is appended as the text
        // "null".
        StringBuilder sb = new StringBuilder("MiriLioGame(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", publisher=");
        sb.append(this.publisher);
        sb.append(", release=");
        sb.append(this.release);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", prices=");
        sb.append(this.prices);
        sb.append(", priceLabel=");
        sb.append(this.priceLabel);
        sb.append(", chinese=");
        sb.append(this.chinese);
        sb.append(", languageStatus=");
        sb.append(this.languageStatus);
        sb.append(", physical=");
        sb.append(this.physical);
        sb.append(", physicalCode=");
        sb.append(this.physicalCode);
        sb.append(", physicalLabel=");
        sb.append(this.physicalLabel);
        sb.append(", physicalPlatform=");
        sb.append(this.physicalPlatform);
        sb.append(", physicalStatus=");
        sb.append(this.physicalStatus);
        sb.append(", regions=");
        sb.append(this.regions);
        sb.append(", edition=");
        sb.append(this.edition);
        sb.append(", exclusive=");
        sb.append(this.exclusive);
        sb.append(", exclusivity=");
        sb.append(this.exclusivity);
        sb.append(", hasSwitch2Version=");
        sb.append(this.hasSwitch2Version);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", sourceOrder=");
        sb.append(this.sourceOrder);
        sb.append(", section=");
        sb.append(this.section);
        sb.append(", sourceEvidence=");
        sb.append(this.sourceEvidence);
        sb.append(")");
        return sb.toString();
    }
}
