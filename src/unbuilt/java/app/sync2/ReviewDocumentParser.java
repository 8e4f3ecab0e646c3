/*
 * Checks a JSON styling document against the text it styles and turns it into a ReviewDocument, or
 * null when anything is wrong. parseDocument caps the input size, requires version 1 and a
 * textDigest equal to sha256Hex of the text, then validates each run with isCodePointBoundary and
 * the read helpers, which report problems by throwing. mergeAdjacentRuns applies the same run
 * rules to an in-memory list, throwing instead of returning null, and compacts the list.
 */
package app.sync2;

import app.sort.ComparatorSelector;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class ReviewDocumentParser {
    public static final List SUPPORTED_FONT_SIZES = J2.p_2.I0(new Integer[]{12, 14, 16, 17, 18, 20, 24, 28, 32});
    public static final Json jsonLazy = t1.z_2.a(new ReviewParserLambda(7));

    /**
     * Returns true for any index from 0 to length that does not fall between a high and a low
     * surrogate. For "a" followed by a two-char emoji, indexes 0, 1 and 3 pass, 2 splits the pair
     * and fails, and -1 or 4 fail as out of range.
     */
    public static boolean isCodePointBoundary(CharSequence text, int index) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (index < 0 || index > text.length()) {
            return false;
        }
        return index <= 0 || index >= text.length() || !Character.isHighSurrogate(text.charAt(index + (-1))) || !Character.isLowSurrogate(text.charAt(index));
    }

    public static ReviewDocument parseDocument(String text, String raw) {
        Object result;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(raw, "raw");
        // The char count is capped first, then the UTF-8 byte count, since one char can take up to
        // three bytes; an empty string is rejected outright.
        if (raw.length() == 0 || raw.length() > 2000000) {
            return null;
        }
        byte[] bytes = raw.getBytes(Charsets.UTF_8);
        if (bytes.length > 2000000) {
            return null;
        }
        // Every rule below fails by throwing, and the catch turns any Throwable into a failure
        // result, so callers see only a document or null.
        try {
            JsonObject jsonObject = JsonElementKt.getJsonObject(jsonLazy.parseToJsonElement(raw));
            if (readInt((JsonElement) J2.D_2.V("version", jsonObject)) != 1) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JsonPrimitive textDigest = JsonElementKt.getJsonPrimitive((JsonElement) J2.D_2.V("textDigest", jsonObject));
            // The digest must be a JSON string matching the hash of this exact text, so after any
            // edit to the text, saved styling is refused rather than misplaced.
            if (!textDigest.isString() || !Intrinsics.areEqual(textDigest.getContent(), sha256Hex(text))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JsonElement jsonElement = (JsonElement) J2.D_2.V("runs", jsonObject);
            Intrinsics.checkNotNullParameter(jsonElement, "<this>");
            JsonArray jsonArray = jsonElement instanceof JsonArray ? (JsonArray) jsonElement : null;
            if (jsonArray == null) {
                JsonElementKt.c("JsonArray", jsonElement);
                throw null;
            }
            List list = jsonArray.content;
            if (list.size() > 10000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ArrayList runs = new ArrayList(J2.q_2.f1(jsonArray, 10));
            Iterator iterator = list.iterator();
            // end holds where the previous run stopped; requiring location >= end forces runs into
            // ascending order without overlap, though a run may start exactly where the last one
            // ended.
            int end = 0;
            while (iterator.hasNext()) {
                JsonObject runObject = JsonElementKt.getJsonObject((JsonElement) iterator.next());
                int location = readInt((JsonElement) J2.D_2.V("location", runObject));
                int length = readInt((JsonElement) J2.D_2.V("length", runObject));
                // The length test is written as length > text.length() - location so that location
                // + length cannot overflow; with 10 chars, location 8 and length 3 fails because 3
                // > 2.
                if (location < end || location > text.length() || length <= 0 || length > text.length() - location || !isCodePointBoundary(text, location)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                end = location + length;
                if (!isCodePointBoundary(text, end)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                JsonObject styleObject = JsonElementKt.getJsonObject((JsonElement) J2.D_2.V("style", runObject));
                double size = readDouble((JsonElement) J2.D_2.V("size", styleObject));
                if (12.0d > size || size > 32.0d) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ReviewStyle reviewStyle = new ReviewStyle(size, readBoolean("bold", styleObject), readBoolean("italic", styleObject), readBoolean("underline", styleObject), readBoolean("strikethrough", styleObject));
                runs.add(new ReviewRun(location, length, reviewStyle));
            }
            result = new ReviewDocument(textDigest.getContent(), runs);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return (ReviewDocument) (result instanceof Result.Failure ? null : result);
    }

    /**
     * Reads key from jsonObject as an unquoted literal: true and false in any letter case give the
     * value, a quoted string throws IllegalArgumentException, and anything else, such as 1, throws
     * IllegalStateException.
     */
    public static final boolean readBoolean(String key, JsonObject jsonObject) {
        JsonPrimitive jsonPrimitive = JsonElementKt.getJsonPrimitive((JsonElement) J2.D_2.V(key, jsonObject));
        if (jsonPrimitive.isString()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String content = jsonPrimitive.getContent();
        String[] strings = x3.M_2.a;
        Intrinsics.checkNotNullParameter(content, "<this>");
        Boolean parsed = content.equalsIgnoreCase("true") ? Boolean.TRUE : content.equalsIgnoreCase("false") ? Boolean.FALSE : null;
        if (parsed != null) {
            return parsed.booleanValue();
        }
        throw new IllegalStateException(jsonPrimitive + " does not represent a Boolean");
    }

    /**
     * Refuses quoted values; a literal null makes parseDouble throw, and 1e400 parses to infinity
     * and is refused like NaN.
     */
    public static final double readDouble(JsonElement jsonElement) {
        JsonPrimitive jsonPrimitive = JsonElementKt.getJsonPrimitive(jsonElement);
        if (jsonPrimitive.isString()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        double value = Double.parseDouble(jsonPrimitive.getContent());
        if (Double.isInfinite(value) || Double.isNaN(value)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return value;
    }

    /**
     * Accepts only whole numbers from 0 to Integer.MAX_VALUE, so the cast below is exact: 3 and
     * 3.0 give 3, while 3.5, -1 and 2147483648 throw.
     */
    public static final int readInt(JsonElement jsonElement) {
        double value = readDouble(jsonElement);
        if (0.0d > value || value > 2.147483647E9d || value % 1 != 0.0d) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return (int) value;
    }

    public static String sha256Hex(String text) {
        try {
            Intrinsics.checkNotNullParameter(text, "text");
            // parseDocument compares this result with the stored textDigest, so documents must be
            // written with a digest from this same method.
            byte[] bytes = MessageDigest.getInstance("SHA-256").digest(text.getBytes(Charsets.UTF_8));
            Intrinsics.checkNotNullExpressionValue(bytes, "digest(...)");
            return J2.l_2.L0(bytes, new ReviewParserLambda(8));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ArrayList mergeAdjacentRuns(String text, List runs) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(runs, "runs");
        ArrayList merged = new ArrayList();
        Iterator iterator = J2.o_2.O1(runs, new ComparatorSelector(24)).iterator();
        int end = 0;
        while (iterator.hasNext()) {
            ReviewRun reviewRun = (ReviewRun) iterator.next();
            int location = reviewRun.location;
            // Runs are first sorted with ComparatorSelector(24); the checks then match
            // parseDocument's but throw IllegalArgumentException to the caller instead of yielding
            // null, and because end starts at 0, a negative location fails.
            if (location < end || reviewRun.length <= 0 || reviewRun.length > text.length() - location || !isCodePointBoundary(text, location)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int runEnd = reviewRun.length + location;
            if (!isCodePointBoundary(text, runEnd)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            end = runEnd;
            ReviewStyle reviewStyle = reviewRun.style;
            if (Double.isInfinite(reviewStyle.size) || Double.isNaN(reviewStyle.size) || 12.0d > reviewStyle.size || reviewStyle.size > 32.0d) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Runs with the default style are dropped; touching runs with equal styles are joined.
            if (!reviewStyle.equals(new ReviewStyle())) {
                ReviewRun lastRun = (ReviewRun) J2.o_2.C1(merged);
                // end has already advanced even for dropped runs, so joining needs a kept run that
                // ends exactly at location. Runs of style S at (0,3) and (3,2) become one S run at
                // (0,5). With a default-style run at (3,2) between S runs at (0,3) and (5,2), both
                // S runs stay separate.
                if (lastRun != null && lastRun.location + lastRun.length == location && Intrinsics.areEqual(lastRun.style, reviewStyle)) {
                    int lastIndex = J2.p_2.A0(merged);
                    ReviewStyle style = lastRun.style;
                    Intrinsics.checkNotNullParameter(style, "style");
                    merged.set(lastIndex, new ReviewRun(lastRun.location, lastRun.length + reviewRun.length, style));
                } else {
                    merged.add(reviewRun);
                }
            }
        }
        return merged;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time; the RuntimeException return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
