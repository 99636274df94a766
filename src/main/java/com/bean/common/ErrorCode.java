/*
 * Holds string error codes: two are plain words, the rest numeric strings, so compare them with
 * equals.
 */
package com.bean.common;

/**
 * 请求过程中产生的异常码
 */
public final class ErrorCode {


    public static final String CODE_CONNECT = "connect";
    public static final String CODE_TIME_OUT = "time_out";
    public static final String CODE_CONNECT_UNKNOWN_HOST = "10000";
    public static final String CODE_REQUEST_URL = "10001";
    public static final String CODE_CANCLE = "10002";
}
