/*
 * Holds a GameRecord, a pending state and a callback. a() sets the state to null before calling
 * the callback's m, then returns I2.A_2.a.
 */
package app.ui;

import app.sync2.GameRecord;

/**
 * 清空待处理状态后把记录交给回调：kind 为 0 时直接传入，其余情况包装成单元素列表传入。
 */
public final class ClearAndMutateAction implements V2.a_2 {
    public final GameRecord request; // 原始数据
    public final L.c0_2 pendingState;
    public final V2.c_2 viewModel; // 功能句柄

    public final int kind;

    public ClearAndMutateAction(
        V2.c_2 viewModel,
        GameRecord request,
        L.c0_2 pendingState,
        int kind
    ) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.request = request;
        this.pendingState = pendingState;
    }

    @Override
    public final Object a() {
        I2.A_2 unit = I2.A_2.a;

        V2.c_2 viewModel = this.viewModel;
        GameRecord request = this.request;
        L.c0_2 pendingState = this.pendingState;
        // Case 1 and the default run the same code, so any kind other than 0 passes
        // J2.p_2.H0(request) to m.
        switch (kind) {
            case 0: {
                    float dimension = ContentBuilder.dimension;
                    // The state is cleared before the callback, so it already reads null while m
                    // runs.
                    pendingState.setValue(null);
                    viewModel.m(request);
                    return unit;
                }

            case 1: {
                    float dimension = ContentBuilder.dimension;

                    pendingState.setValue(null);

                    viewModel.m(J2.p_2.H0(request));
                    return unit;
                }

            default: {
                    float dimension = ContentBuilder.dimension;

                    pendingState.setValue(null);

                    viewModel.m(J2.p_2.H0(request));
                    return unit;
                }
        }
    }
}
