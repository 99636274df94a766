package com.bean.xhttp.core.pool;

/**
 * Abstracts an executor that runs Runnables and reports its shutdown, termination and count.
 */
public interface IThreadPool {

    void start(Runnable runnable);

    boolean isShutdownPool();

    boolean isTerminatedPool();

    int getCount();

    void closeThreadPool();
}
