/*
 * Reports whether the state it was built for is still current: a returns true only while the
 * XboxAuthManager's generation still equals the stamp captured at construction and the manager's
 * configured flag yields true.
 */
package app.xbox;

public final class StillCurrentCheck implements V2.a_2 {
    public final int kind;
    public final XboxAuthManager this$0;
    public final long $expectedStamp;

    public StillCurrentCheck(XboxAuthManager xboxAuthManager, long expectedStamp, int kind) {
        this.kind = kind;
        this.this$0 = xboxAuthManager;
        this.$expectedStamp = expectedStamp;
    }

    @Override
    public final Object a() {
        // Every kind value evaluates the same condition, so kind does not change the result.
        switch (this.kind) {
            case 0:
                // The && short-circuits, so configured.a() is not called once generation differs;
                // a check built with stamp 4 returns false as soon as generation holds 5.
                return Boolean.valueOf(this.this$0.generation.get() == this.$expectedStamp && ((Boolean) this.this$0.configured.a()).booleanValue());
            case 1:
                return Boolean.valueOf(this.this$0.generation.get() == this.$expectedStamp && ((Boolean) this.this$0.configured.a()).booleanValue());
            case 2:
                return Boolean.valueOf(this.this$0.generation.get() == this.$expectedStamp && ((Boolean) this.this$0.configured.a()).booleanValue());
            default:
                return Boolean.valueOf(this.this$0.generation.get() == this.$expectedStamp && ((Boolean) this.this$0.configured.a()).booleanValue());
        }
    }
}
