/*
 * Text lambda whose kind picks the pair of strings: kind 0 sends one of two long messages to
 * I.n2_2.b, and any other kind sends one of two short labels. In both cases deleteMode chooses
 * between the two strings of the pair.
 */
package app.ui;

public final class DialogActionLambda implements V2.e_2 {
    public final int kind;
    public final boolean deleteMode;

    public DialogActionLambda(int i, boolean bl) {
        this.kind = i;
        this.deleteMode = bl;
    }

    @Override
    public final Object k(Object object, Object object2) {
        // The default branch returns on its own, while case 0 falls out of the switch into the
        // code that follows it.
        switch (this.kind) {
            default: {
                L.p_2 composer = (L.p_2)object;
                // Skips when the low two bits of the flags equal 2 and composer.C() is true, for
                // example flags 2 or 6.
                if ((((Number)object2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                    return I2.A_2.a;
                }
                // When deleteMode is true, the Steam Web API Key label is used.
                I.n2_2.b(this.deleteMode ? "Steam Web API Key" : "\u5f53\u524d\u8d26\u53f7 NPSSO", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return I2.A_2.a;
            }
            case 0:
        }
        L.p_2 composer = (L.p_2)object;
        if ((((Number)object2).intValue() & 3) == 2 && composer.C()) {
            composer.P();
            return I2.A_2.a;
        }
        I.n2_2.b(this.deleteMode ? "\u5c06\u5220\u9664\u672c\u673a\u8bb0\u5f55\u3001\u6765\u6e90\u8d21\u732e\u548c\u4e2a\u4eba\u7f16\u8f91\u3002\u666e\u901a\u5237\u65b0\u4e0d\u4f1a\u6062\u590d\uff1b\u91cd\u65b0\u8fde\u63a5\u6765\u6e90\u8d26\u53f7\u540e\uff0c\u5e73\u53f0\u4ecd\u53ef\u63d0\u4f9b\u7684\u6e38\u620f\u53ef\u80fd\u91cd\u65b0\u5bfc\u5165\uff0c\u539f\u6709\u4e2a\u4eba\u7f16\u8f91\u65e0\u6cd5\u6062\u590d\u3002" : "\u6e38\u620f\u5c06\u4ece\u9996\u9875\u3001\u7edf\u8ba1\u548c\u5bfc\u51fa\u4e2d\u79fb\u9664\uff0c\u53ef\u5728\u7b5b\u9009\u4e2d\u7684\u201c\u5df2\u9690\u85cf\u7684\u6e38\u620f\u201d\u6062\u590d\u3002", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return I2.A_2.a;
    }
}
