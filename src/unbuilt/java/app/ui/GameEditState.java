/*
 * Three enum constants with no fields or behavior; their ordinals are EDIT 0, HIDE 1 and HIDDEN 2.
 */
package app.ui;

/** 游戏编辑状态枚举 */
public enum GameEditState {
    EDIT,
    HIDE,
    HIDDEN;

    GameEditState() {
    }
}
