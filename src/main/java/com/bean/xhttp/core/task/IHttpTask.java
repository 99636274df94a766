/*
 * Package-private task type that binds IHttp's T to itself and adds cancellation.
 */
package com.bean.xhttp.core.task;

import com.bean.xhttp.core.IHttp;

interface IHttpTask extends IHttp<IHttpTask> {

    void cancel();

}
