package com.qq.e.comm.util;

/** Stand-in for the QQ ad SDK's error (stubs/, not the SDK). */
public class AdError {
    private final int errorCode;

    public AdError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** The answer to a request whose app id or position id is empty. */
    public static AdError noAd() {
        return new AdError(1);
    }
}
