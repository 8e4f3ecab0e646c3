package app.executor;

import java.util.concurrent.Executor;

/**
 * Mode 0 hands commands to the shared thread pool of {@link AppExecutors}; any other mode runs
 * them directly on the calling thread.
 */
public final class SwitchingExecutor implements Executor {
    public final int mode;

    public SwitchingExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        // Only mode 0 leaves the calling thread; every other value, negatives included, runs the
        // command inline.
        switch (this.mode) {
            case 0:
                AppExecutors instance = AppExecutors.getInstance();
                instance.pools.threadPool.execute(command);
                return;
            // The command runs before execute returns, so anything it throws reaches the caller.
            default:
                command.run();
                return;
        }
    }
}
