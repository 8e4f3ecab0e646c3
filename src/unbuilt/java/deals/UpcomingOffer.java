/*
 * Immutable value for one offer on an upcoming item: a scope, a price, an original price, and an
 * optional discount percent and start and end strings. The constructor takes a presence bitmask
 * from UpcomingOfferSerializer. It rejects input that lacks a required field and sets optional
 * fields whose bit is clear to null. equals, hashCode and toString cover all six fields.
 */
package deals;

import app.input.StringFormat;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class UpcomingOffer {
    public static final UpcomingOfferCompanion Companion;
    public final String endsAt;
    public final double originalPrice;
    public final double price;
    public final Double discountPercent;
    public final String scope;
    public final String startsAt;

    static {
        Companion = new UpcomingOfferCompanion();
    }

    public UpcomingOffer(int seen1, String scope, double price, double originalPrice, Double discountPercent, String startsAt, String endsAt) {
        // scope, price and originalPrice are required.
        if(0x7 != (seen1 & 0x7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0x7, UpcomingOfferSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this throw is never reached; it only
            // ends the branch for Java's flow analysis.
            throw null;
        }
        this.scope = scope;
        this.price = price;
        this.originalPrice = originalPrice;
        // Bits 8, 16 and 0x20 mark discountPercent, startsAt and endsAt. With seen1 = 11 (1+2+8),
        // the discount is kept, while startsAt and endsAt become null even if non-null arguments
        // were passed.
        if((seen1 & 8) == 0) {
            this.discountPercent = null;
        }
        else {
            this.discountPercent = discountPercent;
        }
        if((seen1 & 16) == 0) {
            this.startsAt = null;
        }
        else {
            this.startsAt = startsAt;
        }
        if((seen1 & 0x20) == 0) {
            this.endsAt = null;
        }
        else {
            this.endsAt = endsAt;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof UpcomingOffer)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.scope, ((UpcomingOffer)other).scope)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if(Double.compare(this.price, ((UpcomingOffer)other).price) != 0) {
            return false;
        }
        if(Double.compare(this.originalPrice, ((UpcomingOffer)other).originalPrice) != 0) {
            return false;
        }
        if(!Intrinsics.areEqual(this.discountPercent, ((UpcomingOffer)other).discountPercent)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.startsAt, ((UpcomingOffer)other).startsAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.endsAt, ((UpcomingOffer)other).endsAt) ? true : false;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the fields in declaration order, in which a null optional
        // field contributes 0.
        int v = (Double.hashCode(this.originalPrice) + (Double.hashCode(this.price) + this.scope.hashCode() * 0x1F) * 0x1F) * 0x1F;
        Double percent = this.discountPercent;
        int v1 = v;
        int v2 = percent == null ? 0 : percent.hashCode();
        int v3 = (v1 + v2) * 0x1F;
        String start = this.startsAt;
        int v4 = start == null ? 0 : start.hashCode();
        int v5 = (v3 + v4) * 0x1F;
        String end = this.endsAt;
        return v5 + (end == null ? 0 : end.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UpcomingOffer(scope=");
        builder.append(this.scope);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", originalPrice=");
        builder.append(this.originalPrice);
        builder.append(", discountPercent=");
        builder.append(this.discountPercent);
        builder.append(", startsAt=");
        builder.append(this.startsAt);
        builder.append(", endsAt=");
        return StringFormat.appendStringAndClose(builder, this.endsAt, ")");
    }
}
