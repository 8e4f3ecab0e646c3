/*
 * Adapts a D3.j_2 to V2.c_2: m ignores its argument, calls d() on the stored object for every
 * kind, and returns I2.A_2.a.
 */
package app.mirilio;

public final class CompletionHandler implements V2.c_2 {
    public final int kind;
    public final D3.j_2 call;

    public CompletionHandler(D3.j_2 call, int kind) {
        this.kind = kind;
        this.call = call;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0:
                this.call.d();
                return I2.A_2.a;
            default:
                this.call.d();
                return I2.A_2.a;
        }
    }
}
