/*
 * One action class serves many call sites, with resetKind choosing what a() writes into state.
 * Most kinds write Boolean.TRUE or Boolean.FALSE; a few write null, an empty string or a new
 * WallpaperFraming. Kind 7 instead invokes the callback held in state and returns Boolean.TRUE. It
 * is the only branch that does not return the unit value.
 */
package app.ui;

import app.sync2.WallpaperFraming;

/** 按 resetKind 为状态写入对应的值 */
public final class StateResetAction implements V2.a_2 {
    /**
     * TRUE is written for 0, 4, 10, 12, 13, 15, 17 and 24, and FALSE for 1, 2, 3, 5, 9, 11, 14,
     * 16, 18, 20 and 22. null is written for 8, 21, 23 and any unlisted kind, and 19 writes an
     * empty string.
     */
    public final int resetKind;
    public final L.c0_2 state;

    public StateResetAction(int resetKind, L.c0_2 state) {
        this.resetKind = resetKind;
        this.state = state;
    }

    @Override
    public final Object a() {
        I2.A_2 unit = I2.A_2.a;
        L.c0_2 state = this.state;
        switch (resetKind) {
            case 0:
                state.setValue(Boolean.TRUE);
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                state.setValue(Boolean.TRUE);
                return unit;
            case 5:
                state.setValue(Boolean.FALSE);
                return unit;
            case 6: {
                // Kind 6 stores a newly created framing each time, replacing the previous object
                // rather than changing it.
                WallpaperFraming framing = new WallpaperFraming();
                int key = DialogLoader.initToken;
                state.setValue(framing);
                return unit;
            }
            case 7: {
                ((V2.a_2) state.getValue()).a();
                return Boolean.TRUE;
            }
            case 8:
                state.setValue(null);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue(Boolean.TRUE);
                return unit;
            case 11:
                state.setValue(Boolean.FALSE);
                return unit;
            case 12:
                state.setValue(Boolean.TRUE);
                return unit;
            case 13:
                state.setValue(Boolean.TRUE);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                state.setValue(Boolean.TRUE);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                state.setValue(Boolean.TRUE);
                return unit;
            case 18:
                state.setValue(Boolean.FALSE);
                return unit;
            case 19:
                state.setValue("");
                return unit;
            case 20:
                state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                state.setValue(null);
                return unit;
            case 22:
                state.setValue(Boolean.FALSE);
                return unit;
            case 23:
                state.setValue(null);
                return unit;
            case 24: {
                int flags = DetailComposables.defaultFlags;
                state.setValue(Boolean.TRUE);
                return unit;
            }
            default: {
                int flags = DetailComposables.defaultFlags;
                state.setValue(null);
                return unit;
            }
        }
    }
}
