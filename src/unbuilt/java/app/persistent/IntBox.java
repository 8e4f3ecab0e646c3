/*
 * Holds one mutable int; toString prints it with the identity hash in base 16, since hashCode
 * isn't overridden.
 */
package app.persistent;

import G1.y_2;

public final class IntBox {
    public int value;

    public IntBox(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        int value = this.value;
        int hashCode = hashCode();
        y_2.checkRadix(16);
        return "IntRef(element = " + value + ")@" + Integer.toString(hashCode, 16);
    }
}
