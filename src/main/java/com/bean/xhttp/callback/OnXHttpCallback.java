package com.bean.xhttp.callback;

import com.bean.xhttp.response.Response;

/**
 * Receives a request's outcome: either a Response, or an exception with its error code.
 */
public interface OnXHttpCallback {

    void onSuccess(Response response);

    void onFailure(Exception e, String errorCode);


}
