/*
 * Builds and sends single HTTP GET or POST requests on a thread pool shared by all instances, then
 * hands the result to a callback. get or post creates a fresh instance holding the URL and method,
 * and the setters fill in its params, headers, timeout and charset. setOnXHttpCallback then
 * submits it to the pool, where run sends the request, wraps the body or the error in a Response,
 * and posts the callback through Configuration.HANDLER. All settings must be made before
 * setOnXHttpCallback, because run may start reading them at once.
 */
package com.bean.xhttp;

import com.bean.common.Configuration;
import com.bean.xhttp.callback.OnXHttpCallback;
import com.bean.xhttp.core.IHttp;
import com.bean.xhttp.core.pool.*;
import com.bean.xhttp.response.Response;

import java.io.*;
import java.net.*;
import java.util.*;

import static com.bean.common.ErrorCode.*;

public class XHttp implements IXHttp<XHttp>, IHttp<XHttp>, Runnable {

    /**
     * Static, so one pool serves every instance, and the methods below replace or close it for all
     * later requests.
     */
    private static IThreadPool pool = new ThreadPool(5);
    /**
     * LinkedHashMap keeps insertion order, so params and headers are sent in the order they were
     * set, and setting a key again overwrites its value.
     */
    private final Map<String, String> params = new LinkedHashMap<>(), heads = new LinkedHashMap<>();
    private String url, method, charset = "UTF-8";
    /**
     * Used as both the connect and read timeout in milliseconds; the default of 0 makes
     * HttpURLConnection wait without limit.
     */
    private int timeout;
    private OnXHttpCallback callback;

    public XHttp setTag(String tag) { throw new UnsupportedOperationException(); }

    public XHttp startSerialThreadPool() { return customThreadPool(new ThreadPool(1)); }

    public XHttp startConcurrenceThreadPool() { return customThreadPool(new ThreadPool(5)); }

    /**
     * Swaps the shared pool without shutting down the old one, whose queued tasks still run.
     */
    public XHttp customThreadPool(IThreadPool pool) { XHttp.pool = pool; return this; }

    public XHttp closeThreadPool() { pool.closeThreadPool(); return this; }

    public void cancel(String url) { throw new UnsupportedOperationException(); }

    public void cancelAll() { throw new UnsupportedOperationException(); }

    public XHttp get(String url) { return request(url, "GET"); }

    public XHttp post(String url) { return request(url, "POST"); }

    /**
     * Returns a new instance rather than this, so settings made on the object that get or post is
     * called on do not carry over.
     */
    private XHttp request(String url, String method) {
        XHttp http = new XHttp();
        http.url = url;
        http.method = method;
        return http;
    }

    public XHttp setParams(Map<String, String> params) { this.params.putAll(params); return this; }

    public XHttp setParams(String key, String value) { params.put(key, value); return this; }

    public XHttp setHeads(String key, String value) { heads.put(key, value); return this; }

    public XHttp setHeads(Map<String, String> heads) { this.heads.putAll(heads); return this; }

    public XHttp setTimeout(int timeout) { this.timeout = timeout; return this; }

    public XHttp setCharset(String charset) { this.charset = charset; return this; }

    public XHttp uploadFiles(String[] files) { throw new UnsupportedOperationException(); }

    public XHttp uploadFile(String file) { throw new UnsupportedOperationException(); }

    public XHttp setOnXHttpCallback(OnXHttpCallback callback) {
        this.callback = callback;
        pool.start(this);
        return this;
    }

    public void run() {
        Response response;
        try {
            // Params become a query string with values encoded by URLEncoder in the chosen
            // charset, e.g. {a: "1 2", b: "x"} gives "a=1+2&b=x".
            StringJoiner query = new StringJoiner("&");
            for (Map.Entry<String, String> e : params.entrySet())
                query.add(e.getKey() + "=" + URLEncoder.encode(e.getValue(), charset));
            boolean get = "GET".equals(method);
            String link = get && query.length() > 0 ? url + "?" + query : url;
            HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            heads.forEach(connection::setRequestProperty);
            if (!get) {
                connection.setDoOutput(true);
                // The body must be written before getInputStream, which completes the request;
                // empty params write zero bytes.
                try (OutputStream out = connection.getOutputStream()) { out.write(query.toString().getBytes(charset)); }
            }
            // A success Response has a null exception and a null error code, which is how the
            // callback dispatch below tells success from failure.
            try (InputStream in = connection.getInputStream()) { response = new Response(in.readAllBytes(), charset, null, null); }
        } catch (Exception e) {
            // Anything not matched here, such as the IOException that getInputStream throws for an
            // HTTP error status, gets CODE_CONNECT.
            response = new Response(null, null, e, e instanceof MalformedURLException ? CODE_REQUEST_URL
                    : e instanceof UnknownHostException ? CODE_CONNECT_UNKNOWN_HOST
                    : e instanceof SocketTimeoutException ? CODE_TIME_OUT : CODE_CONNECT);
        }
        Response result = response;
        // The callback is never null here, since setOnXHttpCallback assigns it before submitting
        // this task.
        Configuration.HANDLER.post(() -> {
            if (result.getException() == null) callback.onSuccess(result);
            else callback.onFailure(result.getException(), result.getErrorCode());
        });
    }
}
