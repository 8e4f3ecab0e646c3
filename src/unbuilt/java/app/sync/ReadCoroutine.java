/*
 * Selects records from an ArchiveProjection inside a coroutine. invokeSuspend passes the
 * projection's records, sources and display list, together with the selected ids, to
 * LibraryUtils.selectRecords and returns its result. j builds a fresh copy bound to a
 * continuation. invoke runs that copy's body at once and returns the selection rather than Unit.
 */
package app.sync;

import I2.Unit;
import M2.Continuation;
import O2.SuspendLambda;
import V2.Function2;
import app.sync2.LibraryUtils;
import h3.CoroutineScope;

import java.util.List;

public final class ReadCoroutine extends SuspendLambda implements Function2 {

    public final ArchiveProjection data;

    public final List selected;

    public ReadCoroutine(ArchiveProjection data, List selected, Continuation continuation) {
        super(2, continuation);
        this.data = data;
        this.selected = selected;
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        return new ReadCoroutine(data, selected, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ReadCoroutine) j((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        I2.a_2.e(result);
        ArchiveProjection archive = data;
        List records = archive.records;
        List ids = selected;
        return LibraryUtils.selectRecords(records, archive.sources, ids, false, archive.display, 24);
    }
}
