/*
 * Coroutine body that stores a file's absolute path into a Compose MutableState: invoke makes a
 * fresh copy bound to the continuation and runs its body once with Unit.
 */
package app.ui;

import java.io.File;
import core.ErrorMapper;
import core.Unit;
import coroutines.SuspendLambda;
import continuations.Continuation;
import functions.Function2;
import runtime.MutableState;
import concurrent.CoroutineScope;

public final class FilePathSetter extends SuspendLambda implements Function2 {
    public final File file;
    public final MutableState pathState;

    public FilePathSetter(File file, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.pathState = mutableState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FilePathSetter(this.file, this.pathState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        FilePathSetter setter = (FilePathSetter) this.create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        setter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorMapper.throwOnFailure(obj);
        // getAbsolutePath resolves a relative path against the user.dir directory without touching
        // the disk, so the file need not exist; a relative data/a.png becomes that directory
        // followed by /data/a.png.
        String absolutePath = this.file.getAbsolutePath();
        this.pathState.setValue(absolutePath);
        return Unit.INSTANCE;
    }
}
