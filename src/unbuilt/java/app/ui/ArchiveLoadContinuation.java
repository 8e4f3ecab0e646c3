/*
 * Keeps the state of a suspended exportGameSheets call on the loader between suspensions. Its
 * fields hold the iterators, current record, page, bitmap, canvas and counters. invokeSuspend
 * re-enters exportGameSheets with this object as the continuation.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Iterator;

public final class ArchiveLoadContinuation extends O2.ContinuationImpl {
    public int flags;
    public final FileContentLoader4 joinGroup;
    public Object joinGroup$result;
    public Bitmap currentBitmap;
    public Iterator bitmapIterator;
    public Iterator gameRecordIterator;
    public String currentGameExporterPdd;
    public app.sync2.ExportPage currentPageList;
    public app.sync2.GameRecord currentGameRecord;
    public Object bitmap;
    public Object gameEntry;
    public Object currentItem;
    public Object savedReceiver;
    public Canvas canvas;
    public Object savedArgument;
    public Object savedLocal;
    public boolean booleanValue;
    public int currentCopies;
    public int currentPrintCount;
    public int offset;

    public ArchiveLoadContinuation(FileContentLoader4 lansaVelContent4, O2.ContinuationImpl continuation) {
        super(continuation);
        this.joinGroup = lansaVelContent4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed result and sets the sign bit of flags before re-entering. Every other
        // argument is null or false, so whatever the resumed call needs must come from this
        // object's fields.
        this.joinGroup$result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.joinGroup.exportGameSheets(null, null, null, null, null, null, false, null, this);
    }
}
