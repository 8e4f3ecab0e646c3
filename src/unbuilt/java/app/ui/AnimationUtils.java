/*
 * Holds a static value built from DefaultValueProvider(0) in the static initializer, and a check
 * that reads the global animator duration scale with a default of 1.0.
 */
package app.ui;

import android.content.ContentResolver;
import android.provider.Settings;

public abstract class AnimationUtils {

    public static final L.X0_2 LocalReduceMotion;

    /** True when the system animator duration scale is set to zero (animations turned off). */
    public static final boolean areAnimationsDisabled(ContentResolver resolver) {
        Object scale;
        try {
            scale = Settings.Global.getFloat(resolver, "animator_duration_scale", 1.0F);
        } catch (Throwable e) {
            scale = I2.a_2.b(e);
        }
        Float fallback = 1.0F;
        // When the caught failure maps to an I2.l_2, 1.0 is used and the result is false; a scale
        // of 0.0 gives true, while 0.5, infinity or NaN give false.
        float floatValue = ((Number) (scale instanceof I2.l_2 ? fallback : scale)).floatValue();
        return !Float.isInfinite(floatValue) && !Float.isNaN(floatValue) && floatValue <= 0.0F;
    }

    static {
        DefaultValueProvider provider = new DefaultValueProvider(0);
        LocalReduceMotion = new L.X0_2(provider);
    }
}
