/*
 * Reads f() from scrollState and adds a value derived from the layout argument through d0.c_2.e
 * and q0.p_2.i. It passes the sum with -offsetDelta and 0 to H3.l_2.R, stores the result with g,
 * and then calls a() on the layout value.
 */
package app.ui;

public final class ScrollOffsetAdjuster implements V2.c_2 {
    public final float offsetDelta;
    public final L.f0_2 scrollState;

    public ScrollOffsetAdjuster(float f, L.f0_2 floatProvider) {
        this.offsetDelta = f;
        this.scrollState = floatProvider;
    }

    @Override
    public final Object m(Object invoke) {
        q0.r_2 layoutInfo = (q0.r_2) invoke;
        L.f0_2 scrollState = this.scrollState;
        float floatValue = scrollState.f();
        scrollState.g(H3.l_2.R(d0.c_2.e(q0.p_2.i(layoutInfo, false)) + floatValue, -offsetDelta, 0.0F));
        layoutInfo.a();
        return I2.A_2.a;
    }
}
