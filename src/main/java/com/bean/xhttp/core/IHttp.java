/*
 * Describes a chainable request builder: every method returns T, so a caller can choose get or
 * post and then stack options and a result callback in one expression.
 */
package com.bean.xhttp.core;

import com.bean.xhttp.callback.OnXHttpCallback;

import java.util.Map;

public interface IHttp<T> {


    T get(String url);

    T post(String url);

    T setParams(Map<String, String> params);

    T setParams(String key, String value);

    T setHeads(String key, String value);

    T setHeads(Map<String, String> heads);

    T setTimeout(int timeout);

    T setCharset(String charset);

    T uploadFiles(String[] files);

    T uploadFile(String file);

    T setOnXHttpCallback(OnXHttpCallback callback);
}
