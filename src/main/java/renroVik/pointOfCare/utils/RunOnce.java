/*
 * Runs only the first task handed to any instance, since the flag is static; compareAndSet lets a
 * single thread win.
 */
package renroVik.pointOfCare.utils;

import java.util.concurrent.atomic.AtomicBoolean;

public class RunOnce {

    private static final AtomicBoolean done = new AtomicBoolean();

    public void run(Runnable task) {
        if (done.get()) {
            return;
        }

        if (done.compareAndSet(false, true)) {
            task.run();
        }
    }
}
