/*
 * Starts a source task for the Source it receives. Kind 0 builds a SourceImportTask and any other
 * kind a SourceRefreshTask; both are bound to owner and handed to h3.A_2.x with the stored scope.
 * Both branches first pass the source to W2.k_2.f and then return the unit value.
 */
package app.sync;

import model.Source;

public final class SourceImportAction implements V2.c_2 {
    public final int kind;
    public final h3.y_2 scope;
    public final EditorViewModel owner;

    public SourceImportAction(h3.y_2 scope, EditorViewModel owner, int i) {
        this.kind = i;
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public final Object m(Object obj) {
        int kind = this.kind;
        Source source = (Source) obj;
        switch (kind) {
            case 0: {
                W2.k_2.f(source, "source");
                SourceImportTask task = new SourceImportTask(owner, source, null);
                h3.A_2.x(scope, null, null, task, 3);
                return I2.A_2.a;
            }
            default: {
                W2.k_2.f(source, "source");
                SourceRefreshTask task = new SourceRefreshTask(owner, source, null);
                h3.A_2.x(scope, null, null, task, 3);
                return I2.A_2.a;
            }
        }
    }
}
