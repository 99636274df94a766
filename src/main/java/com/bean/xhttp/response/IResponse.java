/*
 * Package-private view of a response body in several forms, along with any exception and error
 * code.
 */
package com.bean.xhttp.response;

import android.graphics.Bitmap;

import java.io.InputStream;

interface IResponse {


    @Override
    String toString();

    byte[] toBytes();

    Bitmap toBitmap();

    InputStream toInputStream();

    Exception getException();

    String getErrorCode();



}
