/*
 * Lookups reach the Q.c_2 superclass only for q0_2 keys and Z0_2 values. Any other key or value
 * type answers as absent: false, null or the given default. EMPTY is one shared instance built on
 * l_2.e with size 0.
 */
package app.persistent;

import L.Z0_2;
import L.n0_2;
import L.q0_2;

import Q.l_2;

public final class EmptyPersistentMap extends Q.c_2 implements n0_2 {

    public static final EmptyPersistentMap EMPTY = new EmptyPersistentMap(l_2.e, 0);

    @Override
    public final boolean containsKey(Object key) {
        if (key instanceof q0_2) {
            return super.containsKey((q0_2) key);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object value) {
        if (value instanceof Z0_2) {
            return super.containsValue((Z0_2) value);
        }
        return false;
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof q0_2)) {
            return null;
        }
        return (Z0_2) super.get((q0_2) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // A non-q0_2 key returns defaultValue as given, while a q0_2 key casts defaultValue to
        // Z0_2, so a non-null default of another type throws ClassCastException.
        return !(key instanceof q0_2) ? defaultValue : (Z0_2) super.getOrDefault((q0_2) key, (Z0_2) defaultValue);
    }

    public EmptyPersistentMap(l_2 node, int size) {
        super(node, size);
    }
}
