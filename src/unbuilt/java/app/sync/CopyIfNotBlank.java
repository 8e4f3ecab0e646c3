/*
 * Runs a one-step body over two states. The method j builds a fresh instance bound to a new
 * continuation. The method k builds such an instance and runs its n at once with I2.A_2.a. The
 * method n copies source's current value into target only when e3.l_2.j1 returns false for it, and
 * it never waits, so each run finishes in a single call.
 */
package app.sync;

/**
 * Coroutine body that copies the source text into the target state unless it is blank.
 */
public final class CopyIfNotBlank extends O2.i_2 implements V2.e_2 {
    public final L.c0_2 source;
    public final L.c0_2 target;

    public CopyIfNotBlank(L.c0_2 source, L.c0_2 target, M2.d_2 continuation) {
        super(2, continuation);
        this.source = source;
        this.target = target;
    }

    @Override
    public final M2.d_2 j(M2.d_2 continuation, Object value) {
        return new CopyIfNotBlank(this.source, this.target, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        // Each call to k runs a new instance, so no per-run data is shared between calls.
        CopyIfNotBlank task = (CopyIfNotBlank) this.j((M2.d_2) continuation, (h3.y_2) scope);
        task.n(I2.A_2.a);
        return I2.A_2.a;
    }

    @Override
    public final Object n(Object result) {
        // I2.a_2.e checks the incoming result first, so anything it throws stops n before target
        // is touched.
        I2.a_2.e(result);
        if (!e3.l_2.j1((String) this.source.getValue())) {
            Object value = this.source.getValue();
            this.target.setValue(value);
        }

        return I2.A_2.a;
    }
}
