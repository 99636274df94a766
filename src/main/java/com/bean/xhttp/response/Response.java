/*
 * Holds either a response body with its charset, or an exception with an error code, and offers
 * the body as a String, bytes, Bitmap or stream. XHttp builds one per request and uses
 * getException to pick the success or failure callback.
 */
package com.bean.xhttp.response;

import android.graphics.*;

import java.io.*;
import java.nio.charset.Charset;

public class Response implements IResponse {

    private final byte[] bytes;
    private final String charset, errorCode;
    private final Exception exception;

    public Response(byte[] bytes, String charset, Exception exception, String errorCode) {
        this.bytes = bytes;
        this.charset = charset;
        this.exception = exception;
        this.errorCode = errorCode;
    }

    /**
     * Decodes with the charset stored at construction, which XHttp sets to the request charset.
     */
    public String toString() { return new String(bytes, Charset.forName(charset)); }

    public byte[] toBytes() { return bytes; }

    public Bitmap toBitmap() { return BitmapFactory.decodeByteArray(bytes, 0, bytes.length); }

    /**
     * Each call returns a new stream starting at the first byte.
     */
    public InputStream toInputStream() { return new ByteArrayInputStream(bytes); }

    public Exception getException() { return exception; }

    public String getErrorCode() { return errorCode; }
}
