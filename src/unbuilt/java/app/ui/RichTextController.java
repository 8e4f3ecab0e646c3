/*
 * Keeps a rich text editor's styled text in step with styled runs, undo and redo history, and a
 * saved draft. Styles live in the editor's text as ScaledTextStyleSpan spans, and snapshot turns
 * any range of them into plain text plus runs that are relative to that range. recordEdit and
 * commitComposition capture a range before and after each edit and push the pair as a ReviewEdit;
 * historyStep writes either side back into the text. IME composition holds an edit open in
 * pendingEdit and composingRange until commitComposition closes it. getState and getSerializedText
 * commit any composition first and then rebuild the draft from the text. The Compose states
 * typingStyle, version and isEmpty carry the current style and the empty flag to the UI, and
 * version is bumped on each refresh.
 */
package app.ui;

import android.text.Editable;
import android.text.Spannable;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputConnection;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import app.sync2.ReviewDocument;
import app.sync2.ReviewDocumentParser;
import app.sync2.ReviewRun;
import app.sync2.ReviewStyle;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.json.Json;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class RichTextController {
    /**
     * Null until an editor is attached, and most methods return early while it is null.
     * applyComposingStyle, applySpanStyle and addStyleSpan read it without a check, so they must
     * only run once it is set.
     */
    public SessionEditText editText;
    /**
     * True only while historyStep rewrites the text. syncTypingStyle leaves the typing style alone
     * while it is set.
     */
    public boolean isApplyingHistory;
    public boolean ignoreSelection;
    /**
     * How deep the recordEdit actions are nested. A recordEdit call made inside another runs its
     * action directly, with no snapshot.
     */
    public int batchDepth;
    /**
     * Start offset and pre-edit content of an edit that has been opened but not yet pushed to
     * history. The first recordEdit call with pushHistory true opens it; commitComposition, or a
     * recordEdit call with pushHistory false and no composing span, closes it.
     */
    public Pair<Integer, ReviewContent> pendingEdit;
    public ReviewEdit lastChange;
    /**
     * Built with until, so getLast() is the last composed index and getLast() + 1 is the exclusive
     * end.
     */
    public IntRange composingRange;
    /**
     * Sum of before and after text lengths over the entries on the undo stack. pushHistory trims
     * the oldest entries when it grows too large.
     */
    public int historyLength;
    /**
     * Text, runs and serialized string from the last successful serialization.
     */
    public Triple<String, List<ReviewRun>, String> runsCache;
    /**
     * Last draft snapshot. It is returned unchanged when no editor is attached.
     */
    public ReviewDraftSnapshot state;
    public final MutableState<ReviewStyle> typingStyle;
    public final MutableIntState version;
    public final MutableState<Boolean> isEmpty;
    /**
     * Explicit-format flag. It is recorded on both sides of each history entry, restored by
     * historyStep, saved in the snapshot, and read by getSerializedText.
     */
    public boolean keepStyle;
    /**
     * Starts at (-1, -1), which a placed cursor never reports. So the first non-forced
     * syncTypingStyle call is not skipped.
     */
    public Pair<Integer, Integer> lastSelection;
    public Pair<Integer, Integer> selectionBeforeEdit;
    /**
     * Newest entries are at the end of both deques. pushHistory clears the redo stack whenever it
     * adds a new undo entry.
     */
    public final ArrayDeque<ReviewEdit> undoStack;
    public final ArrayDeque<ReviewEdit> redoStack;

    public RichTextController(ReviewDraftSnapshot saved) {
        state = saved;
        typingStyle = SnapshotStateKt.mutableStateOf(saved.typingStyle, SnapshotStateKt.structuralEqualityPolicy());
        version = SnapshotIntStateKt.mutableIntStateOf(0);
        isEmpty = SnapshotStateKt.mutableStateOf(state.text.length() == 0, SnapshotStateKt.structuralEqualityPolicy());
        keepStyle = state.explicitFormat;
        lastSelection = new Pair<>(-1, -1);
        selectionBeforeEdit = new Pair<>(0, 0);
        undoStack = new ArrayDeque<>();
        redoStack = new ArrayDeque<>();
    }

    /**
     * Applies a style change to the selection, segment by segment, or with a collapsed selection
     * only sets the typing style. When bit 2 of defaults is set, reset is forced off; when bit 4
     * is set, the changed field is ignored and every attribute is compared by value.
     */
    public static void applyStyle(RichTextController controller, Function1<ReviewStyle, ReviewStyle> transform, boolean reset,
            ReviewStyleField field, int defaults) {
        if ((defaults & 2) != 0) {
            reset = false;
        }
        ReviewStyleField changedField;
        if ((defaults & 4) != 0) {
            changedField = null;
        } else {
            changedField = field;
        }
        // Commits any composition before reading the selection. Composed text then gets its style
        // and its pending edit is recorded before this range is snapshotted.
        controller.commitComposition();
        SessionEditText edit = controller.editText;
        if (edit == null) {
            return;
        }
        Editable editable = edit.getEditableText();
        // Normalises the selection so that start is not negative and end is not below start,
        // whichever way the selection was made.
        int selectionMin = Math.min(edit.getSelectionStart(), edit.getSelectionEnd());
        if (selectionMin < 0) {
            selectionMin = 0;
        }
        int end = Math.max(edit.getSelectionStart(), edit.getSelectionEnd());
        if (end < selectionMin) {
            end = selectionMin;
        }
        // Widen the selection so it never splits a code point.
        int start = !ReviewDocumentParser.isCodePointBoundary(editable, selectionMin) ? selectionMin - 1 : selectionMin;
        // Moves end forward by one when it falls inside a surrogate pair.
        if (!ReviewDocumentParser.isCodePointBoundary(editable, end)) {
            end++;
        }
        ReviewStyle current = controller.typingStyle.getValue();
        // A reset replaces everything with the default style; otherwise the caller's transform is
        // applied to the current typing style.
        ReviewStyle next = reset ? new ReviewStyle() : transform.invoke(current);
        edit.beginBatchEdit();
        try {
            // A collapsed selection changes no spans and records no history; only the typing style
            // below is updated.
            if (start != end) {
                ReviewContent before = snapshot(editable, start, end);
                List<ReviewRun> runs = before.runs;
                if (!reset) {
                    // Cuts points are the selection edges in range-relative coordinates plus every
                    // run edge. Example: a selection of length 10 with runs [2,5) and [5,8) gives
                    // cut points 0,2,5,8,10 and segments (0,2), (2,5), (5,8), (8,10).
                    List<Integer> edges = Arrays.asList(0, end - start);
                    ArrayList<Integer> runBoundaries = new ArrayList<>();
                    for (ReviewRun run : runs) {
                        runBoundaries.addAll(Arrays.asList(run.location, run.location + run.length));
                    }
                    Iterator<Integer> boundaries = CollectionsKt.sorted(
                            CollectionsKt.distinct(CollectionsKt.plus(edges, runBoundaries))).iterator();
                    List<Pair<Integer, Integer>> segments;
                    if (boundaries.hasNext()) {
                        ArrayList<Pair<Integer, Integer>> pairs = new ArrayList<>();
                        Integer previous = boundaries.next();
                        while (boundaries.hasNext()) {
                            Integer following = boundaries.next();
                            pairs.add(new Pair<>(previous, following));
                            previous = following;
                        }
                        segments = pairs;
                    } else {
                        segments = CollectionsKt.emptyList();
                    }
                    // Only the attributes the user changed are taken from the new style; the rest keep each segment's own.
                    for (Pair<Integer, Integer> segment : segments) {
                        int segmentStart = segment.getFirst();
                        int segmentEnd = segment.getSecond();
                        // The style source is the first run that contains the segment start. Gaps
                        // between runs fall back to the default style.
                        ReviewRun covering = null;
                        for (ReviewRun run : runs) {
                            if (segmentStart >= run.location && segmentStart < run.location + run.length) {
                                covering = run;
                                break;
                            }
                        }
                        ReviewStyle base;
                        if (covering == null || (base = covering.style) == null) {
                            base = new ReviewStyle();
                        }
                        double size;
                        // An attribute comes from the new style only if it is the changed field or
                        // the transform changed its value; otherwise the segment keeps its own.
                        // Example: toggling bold on a span that is italic and not bold gives bold
                        // from next and italic from the run.
                        if (changedField != ReviewStyleField.SIZE && current.size == next.size) {
                            size = base.size;
                        } else {
                            size = next.size;
                        }
                        boolean bold;
                        if (changedField != ReviewStyleField.BOLD && current.bold == next.bold) {
                            bold = base.bold;
                        } else {
                            bold = next.bold;
                        }
                        boolean italic;
                        if (changedField != ReviewStyleField.ITALIC && current.italic == next.italic) {
                            italic = base.italic;
                        } else {
                            italic = next.italic;
                        }
                        boolean underline;
                        if (changedField != ReviewStyleField.UNDERLINE && current.underline == next.underline) {
                            underline = base.underline;
                        } else {
                            underline = next.underline;
                        }
                        boolean strikethrough;
                        if (changedField != ReviewStyleField.STRIKE && current.strikethrough == next.strikethrough) {
                            strikethrough = base.strikethrough;
                        } else {
                            strikethrough = next.strikethrough;
                        }
                        // Segment offsets are relative to start, so they are shifted back to text
                        // positions.
                        controller.applySpanStyle(segmentStart + start, segmentEnd + start,
                                new ReviewStyle(size, bold, italic, underline, strikethrough));
                    }
                } else {
                    // On reset the whole range gets the default style. addStyleSpan never stores
                    // the default style, so this only removes spans in the range and trims spans
                    // that reach past it.
                    controller.applySpanStyle(start, end, next);
                }
                // Text is unchanged here, so before and after differ only in their runs, and the
                // selection is the same on both sides.
                ReviewContent after = snapshot(editable, start, end);
                Pair<Integer, Integer> selectionBefore = new Pair<>(start, end);
                Pair<Integer, Integer> selectionAfter = new Pair<>(start, end);
                // A reset marks the result as explicit formatting. The flag value 2 leaves bit 4
                // clear, so this explicitAfter is kept.
                pushHistory(controller, new ReviewEdit(start, before, after, selectionBefore, selectionAfter, false, false),
                        controller.keepStyle || reset, 2);
                // Set only after the push, so the entry's explicitBefore still holds the earlier
                // value.
                if (reset) {
                    controller.keepStyle = true;
                }
                // Span changes do not alter the text length, so a redraw and a new layout are
                // requested directly.
                edit.invalidate();
                edit.requestLayout();
            }
            edit.requestFocus();
            controller.typingStyle.setValue(next);
            controller.updateEmptyState();
        } finally {
            // Ends the batch even if styling throws, so begin and end calls stay paired.
            edit.endBatchEdit();
        }
    }

    /**
     * Returns the text of [start, end) together with every overlapping style span clipped to the
     * range, in offsets relative to start and sorted by location and then length. Example: a span
     * over [3,9) read for range [5,12) gives a run at 0 with length 4. Spans that only touch the
     * range give zero length and are dropped.
     */
    public static ReviewContent snapshot(Editable editable, int start, int end) {
        ScaledTextStyleSpan[] spans = editable.getSpans(start, end, ScaledTextStyleSpan.class);
        ArrayList<ReviewRun> runs = new ArrayList<>();
        for (ScaledTextStyleSpan span : spans) {
            int runStart = Math.max(start, editable.getSpanStart(span));
            int runEnd = Math.min(end, editable.getSpanEnd(span));
            ReviewRun run;
            if (runEnd > runStart) {
                run = new ReviewRun(runStart - start, runEnd - runStart, span.style);
            } else {
                run = null;
            }
            if (run != null) {
                runs.add(run);
            }
        }
        List<ReviewRun> sortedRuns = CollectionsKt.sortedWith(runs, (first, second) -> first.location != second.location
                ? Integer.compare(first.location, second.location)
                : Integer.compare(first.length, second.length));
        return new ReviewContent(editable.subSequence(start, end).toString(), sortedRuns);
    }

    /**
     * Pushes a history entry unless both its content and the explicit flag are unchanged.
     * explicitBefore is always the current keepStyle; when bit 4 of defaults is set, explicitAfter
     * is made equal to it as well.
     */
    public static void pushHistory(RichTextController controller, ReviewEdit change, boolean explicitAfter, int defaults) {
        boolean explicitBefore = controller.keepStyle;
        if ((defaults & 4) != 0) {
            explicitAfter = explicitBefore;
        }
        ReviewContent before = change.before;
        ReviewContent after = change.after;
        if (!Objects.equals(before, after) || explicitBefore != explicitAfter) {
            // The stored copy is made with the two explicit-format flags computed above.
            ReviewEdit stable = ReviewEdit.copy$default(change, null, null, explicitBefore, explicitAfter, 31);
            ArrayDeque<ReviewEdit> undo = controller.undoStack;
            undo.addLast(stable);
            // Both sides' text lengths are added, because the entry holds both strings.
            controller.historyLength = after.text.length() + before.text.length() + controller.historyLength;
            // Keep at most 120 steps and about 2,000,000 characters, but never drop the newest step.
            while (true) {
                int size = undo.size();
                if (size <= 120 && (controller.historyLength <= 2000000 || size <= 1)) {
                    // The redo stack is cleared only after a real push, so a no-op edit keeps redo
                    // available.
                    controller.redoStack.clear();
                    return;
                }
                // Drops the oldest entry and subtracts its size. Example: a 121st push removes one
                // entry from the front.
                ReviewEdit removed = undo.removeFirst();
                controller.historyLength -= removed.after.text.length() + removed.before.text.length();
            }
        }
    }

    /**
     * Restyles the text just composed by the IME with the current typing style. The range is
     * clamped to the current text length and widened so it does not split a surrogate pair.
     */
    public final void applyComposingStyle() {
        IntRange range = composingRange;
        if (range != null) {
            SessionEditText edit = editText;
            Editable editable = edit.getEditableText();
            int start = RangesKt.coerceIn(range.getFirst(), 0, editable.length());
            // getLast() + 1 turns the inclusive range end into an exclusive end. Clamping it to at
            // least start keeps the range from being negative.
            int end = RangesKt.coerceIn(range.getLast() + 1, start, editable.length());
            applySpanStyle(!ReviewDocumentParser.isCodePointBoundary(editable, start) ? start - 1 : start,
                    !ReviewDocumentParser.isCodePointBoundary(editable, end) ? end + 1 : end,
                    typingStyle.getValue());
        }
    }

    /**
     * Makes [start, end) carry exactly the given style. Overlapping spans are removed and the
     * parts of them outside the range are put back. Example: a bold span over [0,10) with italic
     * applied to [3,5) becomes bold [0,3), italic [3,5) and bold [5,10). An empty or reversed
     * range changes nothing.
     */
    public final void applySpanStyle(int start, int end, ReviewStyle style) {
        SessionEditText edit = editText;
        Editable editable = edit.getEditableText();
        if (end <= start) {
            return;
        }
        // Collected before the new span is added, so only pre-existing spans are trimmed.
        ScaledTextStyleSpan[] spans = editable.getSpans(start, end, ScaledTextStyleSpan.class);
        for (ScaledTextStyleSpan span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            if (spanStart < end && spanEnd > start) {
                editable.removeSpan(span);
                if (spanStart < start) {
                    addStyleSpan(editable, spanStart, start, span.style);
                }
                if (spanEnd > end) {
                    addStyleSpan(editable, end, spanEnd, span.style);
                }
            }
        }
        addStyleSpan(editable, start, end, style);
        // Sort the touching spans and merge neighbours that share a style.
        ScaledTextStyleSpan[] touching = editable.getSpans(Math.max(0, start - 1), Math.min(editable.length(), end + 1),
                ScaledTextStyleSpan.class);
        if (touching.length != 0) {
            touching = Arrays.copyOf(touching, touching.length);
            if (touching.length > 1) {
                Arrays.sort(touching, (first, second) -> editable.getSpanStart(first) != editable.getSpanStart(second)
                        ? Integer.compare(editable.getSpanStart(first), editable.getSpanStart(second))
                        : Integer.compare(editable.getSpanEnd(first), editable.getSpanEnd(second)));
            }
        }
        Iterator<ScaledTextStyleSpan> iterator = Arrays.asList(touching).iterator();
        ScaledTextStyleSpan previous = null;
        while (iterator.hasNext()) {
            ScaledTextStyleSpan span = iterator.next();
            if (previous != null) {
                // Merges only spans that are equal in style and touch exactly. Overlapping spans
                // are left as they are.
                if (Objects.equals(previous.style, span.style) && editable.getSpanEnd(previous) == editable.getSpanStart(span)) {
                    int mergedStart = editable.getSpanStart(previous);
                    int mergedEnd = editable.getSpanEnd(span);
                    editable.removeSpan(previous);
                    editable.removeSpan(span);
                    float textSize = editText.getTextSize();
                    // The merged span becomes previous, so a chain such as three adjacent bold
                    // spans collapses into one. The merged span is created with the editor's
                    // current text size.
                    previous = new ScaledTextStyleSpan(span.style, textSize);
                    editable.setSpan(previous, mergedStart, mergedEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    continue;
                }
            }
            previous = span;
        }
    }

    /**
     * With an editor attached, the text counts as empty only when it has no characters and no
     * composing span. Without one, the saved draft text is checked.
     */
    public final void updateEmptyState() {
        SessionEditText edit = editText;
        Editable editable;
        if (edit != null) {
            editable = edit.getEditableText();
        } else {
            editable = null;
        }
        boolean empty = editable != null
                ? editable.length() == 0 && BaseInputConnection.getComposingSpanStart(editable) < 0
                : state.text.length() == 0;
        isEmpty.setValue(empty);
        // Bumped on every call, so observers see a change even when isEmpty keeps its value.
        version.setIntValue(version.getIntValue() + 1);
    }

    public final void commitComposition() {
        SessionEditText edit = editText;
        if (edit == null) {
            return;
        }
        Editable editable = edit.getEditableText();
        // The composing bounds must be read before removeComposingSpans; afterwards the start
        // would be -1.
        int composingStart = BaseInputConnection.getComposingSpanStart(editable);
        int composingEnd = BaseInputConnection.getComposingSpanEnd(editable);
        if (composingStart >= 0) {
            // The composing start and end may come in either order, so the smaller one is taken as
            // the start.
            composingRange = RangesKt.until(Math.min(composingStart, composingEnd), Math.max(composingStart, composingEnd));
        }
        InputConnection rawConnection = edit.getRawConnection();
        if (rawConnection != null) {
            rawConnection.finishComposingText();
        }
        BaseInputConnection.removeComposingSpans(editable);
        // Styles the composed text now that composition has finished.
        applyComposingStyle();
        Pair<Integer, ReviewContent> pending = pendingEdit;
        if (pending != null) {
            int start = pending.getFirst();
            ReviewContent before = pending.getSecond();
            IntRange range = composingRange;
            int end;
            // The edit ends at the end of the composed text if there was composition, otherwise at
            // the selection end but not before the edit start.
            if (range != null) {
                end = range.getLast() + 1;
            } else {
                end = edit.getSelectionEnd();
                if (end < start) {
                    end = start;
                }
            }
            int length = editable.length();
            int clampedStart = start <= length ? start : length;
            // Both ends are clamped to the current length, because the text may have shrunk since
            // the edit opened.
            ReviewContent after = snapshot(editable, clampedStart, RangesKt.coerceIn(end, clampedStart, length));
            Pair<Integer, Integer> selectionBefore = selectionBeforeEdit;
            Pair<Integer, Integer> selectionAfter = new Pair<>(edit.getSelectionStart(), edit.getSelectionEnd());
            // The flag value 6 includes bit 4, so the entry records keepStyle on both sides.
            pushHistory(this, new ReviewEdit(start, before, after, selectionBefore, selectionAfter, false, false), false, 6);
        }
        // Cleared even when there was no pending edit, so no composition state carries over to the
        // next edit.
        pendingEdit = null;
        composingRange = null;
        updateEmptyState();
    }

    /**
     * Returns the current text and its serialized format. getState is called first, so composition
     * is committed and the draft is rebuilt from the editor.
     */
    public final Pair<String, String> getSerializedText() {
        ReviewDraftSnapshot saved = getState();
        String initialText = saved.initialText;
        String initialFormat = saved.initialFormat;
        ReviewDocument initial = ReviewDocumentParser.parseDocument(initialText, initialFormat);
        List<ReviewRun> parsedRuns;
        if (initial != null) {
            parsedRuns = initial.runs;
        } else {
            parsedRuns = null;
        }
        List<ReviewRun> initialRuns = parsedRuns == null ? CollectionsKt.emptyList() : parsedRuns;
        String text = saved.text;
        String originalText = saved.initialText;
        boolean unchangedText = Objects.equals(text, originalText);
        List<ReviewRun> runs = saved.runs;
        // An untouched draft returns the format it was loaded with. This requires unchanged text,
        // the same runs as the merged initial runs, and, when keepStyle is set, runs that equal
        // the parsed initial runs exactly.
        if (unchangedText && Objects.equals(runs, ReviewDocumentParser.mergeAdjacentRuns(originalText, initialRuns))
                && (!keepStyle || initial != null && Objects.equals(initial.runs, runs))) {
            return new Pair<>(text, initialFormat);
        }
        // Reuse the last serialization while the text and runs are unchanged.
        Triple<String, List<ReviewRun>, String> cache = runsCache;
        if (cache != null && Objects.equals(cache.getFirst(), text) && Objects.equals(cache.getSecond(), runs)) {
            return new Pair<>(text, cache.getThird());
        }
        String serialized;
        // Empty text serializes to an empty string.
        if (text.length() == 0) {
            serialized = "";
        } else {
            ArrayList<ReviewRun> merged = ReviewDocumentParser.mergeAdjacentRuns(text, runs);
            // More than 10,000 merged runs is rejected with an IllegalArgumentException before
            // encoding.
            if (merged.size() > 10000) {
                throw new IllegalArgumentException("\u7b80\u8bc4\u683c\u5f0f\u8fc7\u4e8e\u590d\u6742\uff0c\u8bf7\u6e05\u9664\u90e8\u5206\u683c\u5f0f\u540e\u91cd\u8bd5\u3002");
            }
            Json json = ReviewDocumentParser.json;
            ReviewDocument document = new ReviewDocument(ReviewDocumentParser.documentText(text), merged);
            serialized = json.encodeToString(ReviewDocument.Companion.serializer(), document);
            byte[] bytes = serialized.getBytes(StandardCharsets.UTF_8);
            // A result over 2,000,000 UTF-8 bytes is also rejected. Because the cache below is
            // written only after both checks pass, a failing draft is never cached.
            if (bytes.length > 2000000) {
                throw new IllegalArgumentException("\u7b80\u8bc4\u683c\u5f0f\u8d85\u8fc7\u4fdd\u5b58\u4e0a\u9650\u3002");
            }
        }
        runsCache = new Triple<>(text, runs, serialized);
        return new Pair<>(text, serialized);
    }

    /**
     * Runs an editing action and records its effect. With pushHistory true the pre-edit content is
     * held open as a pending edit; with pushHistory false and no composing span left afterwards,
     * the edit is pushed and closed. The action's result is returned.
     */
    public final boolean recordEdit(Function0<Boolean> action, boolean pushHistory) {
        SessionEditText edit = editText;
        // With no editor attached, or inside another recordEdit action, the action runs with no
        // snapshot or history.
        if (edit == null) {
            return action.invoke();
        }
        if (batchDepth > 0) {
            return action.invoke();
        }
        Editable editable = edit.getEditableText();
        int composingStart = BaseInputConnection.getComposingSpanStart(editable);
        int composingEnd = BaseInputConnection.getComposingSpanEnd(editable);
        int start;
        // The affected range is the composing span if there is one, otherwise the normalised
        // selection.
        if (composingStart >= 0) {
            start = Math.min(composingStart, composingEnd);
        } else {
            start = Math.min(edit.getSelectionStart(), edit.getSelectionEnd());
            if (start < 0) {
                start = 0;
            }
        }
        int end;
        if (composingStart >= 0) {
            end = Math.max(composingStart, composingEnd);
        } else {
            end = Math.max(edit.getSelectionStart(), edit.getSelectionEnd());
            if (end < start) {
                end = start;
            }
        }
        Pair<Integer, Integer> originalSelection = new Pair<>(edit.getSelectionStart(), edit.getSelectionEnd());
        ReviewContent before = snapshot(editable, start, end);
        // Only the first call of an edit opens pendingEdit, so its start, content and selection
        // describe the edit's whole range before any change.
        if (pushHistory && pendingEdit == null) {
            pendingEdit = new Pair<>(start, before);
            selectionBeforeEdit = originalSelection;
        }
        int oldLength = editable.length();
        // Raising batchDepth makes nested recordEdit calls and syncTypingStyle skip their work
        // while the action runs.
        batchDepth++;
        boolean result;
        try {
            result = action.invoke();
        } finally {
            batchDepth--;
        }
        // Storing the new selection makes the next non-forced syncTypingStyle call for this
        // selection return early.
        lastSelection = new Pair<>(edit.getSelectionStart(), edit.getSelectionEnd());
        if (BaseInputConnection.getComposingSpanStart(editable) < 0 && !pushHistory) {
            applyComposingStyle();
            Pair<Integer, ReviewContent> pending = pendingEdit;
            int editStart = pending != null ? pending.getFirst() : start;
            Pair<Integer, ReviewContent> pendingBefore = pendingEdit;
            ReviewContent editBefore;
            if (pendingBefore == null || (editBefore = pendingBefore.getSecond()) == null) {
                editBefore = before;
            }
            IntRange range = composingRange;
            // Without composition, the end is the old end moved by the change in length. Example:
            // selection [4,6) in 20 characters replaced by 5 characters gives length 23 and
            // editEnd 23 + 6 - 20 = 9.
            int editEnd = range != null ? range.getLast() + 1 : editable.length() + end - oldLength;
            int length = editable.length();
            int clampedStart = editStart <= length ? editStart : length;
            int lowerBound = editable.length();
            ReviewContent after = snapshot(editable, clampedStart,
                    RangesKt.coerceIn(editEnd, editStart <= lowerBound ? editStart : lowerBound, editable.length()));
            // If an edit was pending, its selection from when it opened is used as the
            // before-selection.
            Pair<Integer, Integer> selectionBefore = pendingEdit != null ? selectionBeforeEdit : originalSelection;
            Pair<Integer, Integer> selectionAfter = new Pair<>(edit.getSelectionStart(), edit.getSelectionEnd());
            pushHistory(this, new ReviewEdit(editStart, editBefore, after, selectionBefore, selectionAfter, false, false), false, 6);
            pendingEdit = null;
            composingRange = null;
        }
        updateEmptyState();
        return result;
    }

    /**
     * Undoes, or with redo true redoes, the newest entry and moves it to the other stack.
     * Composition is committed first, so an edit in progress becomes the top undo entry.
     */
    public final void historyStep(boolean redo) {
        commitComposition();
        ArrayDeque<ReviewEdit> source = redo ? redoStack : undoStack;
        ArrayDeque<ReviewEdit> target = redo ? undoStack : redoStack;
        ReviewEdit change = source.isEmpty() ? null : source.removeLast();
        if (change == null) {
            return;
        }
        SessionEditText edit = editText;
        if (edit == null) {
            return;
        }
        // text is the side now in the editor and span is the side being restored. The replaced
        // length comes from text, so the swap covers exactly what the entry wrote.
        ReviewContent text = redo ? change.before : change.after;
        ReviewContent span = redo ? change.after : change.before;
        isApplyingHistory = true;
        Editable editable = edit.getEditableText();
        int start = change.start;
        editable.replace(start, text.text.length() + start, span.text);
        // Strips all styles in the restored range, then adds the recorded runs back at their
        // offsets.
        applySpanStyle(start, span.text.length() + start, new ReviewStyle());
        for (ReviewRun run : span.runs) {
            Editable current = edit.getEditableText();
            int runStart = run.location + start;
            addStyleSpan(current, runStart, run.length + runStart, run.style);
        }
        Pair<Integer, Integer> selection = redo ? change.selectionAfter : change.selectionBefore;
        // The explicit flag, like the selection, is restored from the matching side of the entry.
        keepStyle = redo ? change.explicitAfter : change.explicitBefore;
        // The recorded selection is clamped to the current length.
        edit.setSelection(RangesKt.coerceIn(selection.getFirst(), 0, edit.length()),
                RangesKt.coerceIn(selection.getSecond(), 0, edit.length()));
        isApplyingHistory = false;
        target.addLast(change);
        // historyLength counts only entries on the undo stack.
        int changeLength = change.before.text.length() + change.after.text.length();
        // Redo moves the entry back onto the undo stack, so its size is added; undo moves it off,
        // so its size is subtracted.
        historyLength += redo ? changeLength : -changeLength;
        // Forced, because the selection may be unchanged while the styles under it changed.
        syncTypingStyle(true);
        updateEmptyState();
    }

    /**
     * Sets typingStyle from the span under the selection, unless force is false and the selection
     * is unchanged. lastSelection is updated even when history replay, ignoreSelection, a running
     * batch or a pending edit then blocks the style update.
     */
    public final void syncTypingStyle(boolean force) {
        SessionEditText edit = editText;
        if (edit == null) {
            return;
        }
        Pair<Integer, Integer> selection = new Pair<>(edit.getSelectionStart(), edit.getSelectionEnd());
        if (!force && selection.equals(lastSelection)) {
            return;
        }
        lastSelection = selection;
        if (!isApplyingHistory && !ignoreSelection && batchDepth <= 0 && pendingEdit == null) {
            Editable editable = edit.getEditableText();
            int index = Math.min(edit.getSelectionStart(), edit.getSelectionEnd());
            if (index < 0) {
                index = 0;
            }
            // With a caret, the style comes from the character before it.
            if (edit.getSelectionStart() == edit.getSelectionEnd() && index > 0) {
                // Example: a caret at 5 reads the style at index 4, while a selection [2,7) reads
                // the style at index 2.
                index--;
            }
            ScaledTextStyleSpan[] spans = editable.getSpans(index, Math.min(index + 1, editable.length()), ScaledTextStyleSpan.class);
            ScaledTextStyleSpan found = null;
            for (ScaledTextStyleSpan span : spans) {
                if (editable.getSpanStart(span) <= index && editable.getSpanEnd(span) > index) {
                    found = span;
                    break;
                }
            }
            ReviewStyle style;
            // A position with no span has the default style.
            if (found == null || (style = found.style) == null) {
                style = new ReviewStyle();
            }
            typingStyle.setValue(style);
            version.setIntValue(version.getIntValue() + 1);
        }
    }

    /**
     * Default-style spans are never stored and empty ranges are skipped, so a position with no
     * span means the default style. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text
     * inserted at either edge.
     */
    public final void addStyleSpan(Editable editable, int start, int end, ReviewStyle style) {
        if (end > start && !Objects.equals(style, new ReviewStyle())) {
            float textSize = editText.getTextSize();
            editable.setSpan(new ScaledTextStyleSpan(style, textSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Commits composition, rebuilds the draft from the whole text with adjacent runs merged,
     * stores it in state and returns it. The initial text and format are carried over from the
     * earlier snapshot.
     */
    public final ReviewDraftSnapshot getState() {
        commitComposition();
        SessionEditText edit = editText;
        if (edit == null) {
            return state;
        }
        Editable editable = edit.getEditableText();
        ReviewContent content = snapshot(editable, 0, edit.length());
        ReviewDraftSnapshot saved = state;
        String text = content.text;
        ArrayList<ReviewRun> runs = ReviewDocumentParser.mergeAdjacentRuns(text, content.runs);
        int selectionStart = edit.getSelectionStart();
        int selectionEnd = edit.getSelectionEnd();
        ReviewStyle style = typingStyle.getValue();
        boolean explicitFormat = keepStyle;
        return state = new ReviewDraftSnapshot(saved.initialText, saved.initialFormat, text, runs, selectionStart, selectionEnd,
                style, explicitFormat);
    }
}
