/*
 * Self-typed client contract: configuration methods return T so calls chain, while both cancel
 * methods return nothing and end the chain.
 */
package com.bean.xhttp;

import com.bean.xhttp.core.pool.IThreadPool;

public interface IXHttp<T extends IXHttp> {

    T setTag(String tag);

    T startSerialThreadPool();

    T startConcurrenceThreadPool();

    T customThreadPool(IThreadPool pool);

    T closeThreadPool();

    void cancel(String url);

    void cancelAll();


}
