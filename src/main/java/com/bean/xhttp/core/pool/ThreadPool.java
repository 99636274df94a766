/*
 * A fixed-size executor whose unbounded queue holds tasks while all threads are busy, so a size of
 * 1 runs requests one at a time in submission order. After closeThreadPool, new tasks are
 * rejected.
 */
package com.bean.xhttp.core.pool;

import java.util.concurrent.*;

public class ThreadPool extends ThreadPoolExecutor implements IThreadPool {

    public ThreadPool(int size) { super(size, size, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>()); }

    public void start(Runnable runnable) { execute(runnable); }

    public boolean isShutdownPool() { return isShutdown(); }

    public boolean isTerminatedPool() { return isTerminated(); }

    public int getCount() { return getActiveCount(); }

    public void closeThreadPool() { shutdown(); }
}
