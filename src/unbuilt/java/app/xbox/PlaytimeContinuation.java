/*
 * Represents the suspended state of a coroutine call to XboxClient.fetchAchievements. When
 * resumed, invokeSuspend stores the resumed value in input and calls fetchAchievements again with
 * null arguments and this object as the continuation.
 */
package app.xbox;

import app.coroutines.ContinuationBase;
import app.kotlin.PageHolder;
import java.util.LinkedHashMap;
import java.util.Set;

public final class PlaytimeContinuation extends ContinuationBase {
    public LinkedHashMap result;
    public Object input;
    public XboxClient parser;
    public final XboxClient stateMachine;
    public String titleId;
    public PageHolder firstPage;
    public PageHolder secondPage;
    public Set titles;
    public int state;
    public int count;
    public int index;
    public XboxPlaytimeKt helper;
    public String xuid;

    public PlaytimeContinuation(XboxClient xboxClient, ContinuationBase continuationBase) {
        super(continuationBase);
        this.stateMachine = xboxClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // OR-ing in Integer.MIN_VALUE sets only bit 31, so the lower bits of state keep their
        // value for fetchAchievements to read.
        this.state |= Integer.MIN_VALUE;
        return this.stateMachine.fetchAchievements(null, null, false, this);
    }
}
