/*
 * Wraps an XmlResourceParser with a configuration-change bitmask and a PathStack. getFloatAttr
 * reads float attributes and folds each typed array's changing configurations into that mask.
 * Equality, hashing and the string form use only the parser and the mask.
 */
package app.vector;

import androidx.core.content.res.TypedArrayUtils;

import app.archive.PathStack;

import app.input.StringFormat;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

public final class AndroidVectorParser {
    public final XmlResourceParser parser;

    /**
     * Bitwise union of the changing-configurations values reported so far. It starts at 0, and
     * addConfigChanges only adds bits.
     */
    public int config;
    public final PathStack pathStack;

    public AndroidVectorParser(XmlResourceParser parser) {
        this.parser = parser;
        this.config = 0;
        this.pathStack = new PathStack(4);
    }

    public final float getFloatAttr(TypedArray typedArray, String key, int id, float defaultValue) {
        // hasAttribute checks the parser by attribute name, so a missing attribute yields
        // defaultValue without reading the typed array at index id.
        float v = TypedArrayUtils.hasAttribute(this.parser, key) ? typedArray.getFloat(id, defaultValue) : defaultValue;
        // Runs whether or not the attribute existed, so every call records the typed array's
        // configurations.
        this.addConfigChanges(typedArray.getChangingConfigurations());
        return v;
    }

    public final void addConfigChanges(int changes) {
        this.config |= changes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidVectorParser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parser, ((AndroidVectorParser)other).parser)) {
            return false;
        }
        return this.config == ((AndroidVectorParser)other).config;
    }

    @Override
    public final int hashCode() {
        // pathStack takes no part, matching equals.
        return Integer.hashCode(this.config) + this.parser.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return StringFormat.appendIntAndClose(new StringBuilder("AndroidVectorParser(xmlParser=").append(this.parser).append(", config="), this.config, ')');
    }
}
