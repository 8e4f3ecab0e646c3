/*
 * Snapshot of a login flow's progress: a phase string, a busy flag, a userCode, a verificationUrl
 * and a message. The mask constructor builds states with an empty code and URL, copyWith swaps
 * busy and message while keeping the rest, and toPartial turns a busy state into an idle "partial"
 * one. Equality, hashing and toString cover all five fields.
 */
package app.xbox;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class XboxLoginState {
    public final String phase;
    public final boolean busy;
    public final String userCode;
    public final String verificationUrl;
    public final String message;

    public XboxLoginState(int mask, String phase, String message, boolean busy) {
        // Each mask bit replaces an argument with a default: 1 sets phase to "disconnected", 2
        // sets busy to false and 16 sets message to ""; bits 4 and 8 change nothing here, and
        // userCode and verificationUrl are always "". Mask 14 keeps the given phase and message
        // but forces busy to false.
        this((mask & 1) != 0 ? "disconnected" : phase, (mask & 2) != 0 ? false : busy, "", "", (mask & 16) != 0 ? "" : message);
    }

    public XboxLoginState(@NotNull String phase, boolean busy, @NotNull String userCode, @NotNull String verificationUrl, @NotNull String message) {
        W2.k_2.f(phase, "phase");
        W2.k_2.f(userCode, "userCode");
        W2.k_2.f(verificationUrl, "verificationUrl");
        W2.k_2.f(message, "message");
        this.phase = phase;
        this.busy = busy;
        this.userCode = userCode;
        this.verificationUrl = verificationUrl;
        this.message = message;
    }

    @NotNull
    public static XboxLoginState copyWith(@NotNull XboxLoginState state, boolean busy, @NotNull String message) {
        // Keeps phase, userCode and verificationUrl from state and takes busy and message from the
        // arguments.
        return new XboxLoginState(state.phase, busy, state.userCode, state.verificationUrl, message);
    }

    @NotNull
    public final XboxLoginState toPartial() {
        // A state that is not busy comes back as the same instance, unchanged.
        if (!this.busy) {
            return this;
        }
        // Mask 14 forces busy to false while keeping "partial" and the chosen message; a "syncing"
        // phase gets the message about a stopped read that keeps the account and games, any other
        // phase the message about an interrupted authorization, and userCode and verificationUrl
        // become "".
        return new XboxLoginState(14, "partial", W2.k_2.b(this.phase, "syncing") ? "本次读取已停止，账号和已读取的游戏保留，可直接点“立即同步”。" : "本次授权已中断，请重新尝试连接；已有游戏记录保留。", false);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XboxLoginState)) {
            return false;
        }
        XboxLoginState xboxLoginState = (XboxLoginState) other;
        return W2.k_2.b(this.phase, xboxLoginState.phase) && this.busy == xboxLoginState.busy && W2.k_2.b(this.userCode, xboxLoginState.userCode) && W2.k_2.b(this.verificationUrl, xboxLoginState.verificationUrl) && W2.k_2.b(this.message, xboxLoginState.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode() + A.j0_2.c(A.j0_2.c(k.s_2.e(this.phase.hashCode() * 31, 31, this.busy), 31, this.userCode), 31, this.verificationUrl);
    }

    @NotNull
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("XboxLoginState(phase=");
        sb.append(this.phase);
        sb.append(", busy=");
        sb.append(this.busy);
        sb.append(", userCode=");
        sb.append(this.userCode);
        sb.append(", verificationUrl=");
        sb.append(this.verificationUrl);
        sb.append(", message=");
        return A.j0_2.l(sb, this.message, ")");
    }
}
