package com.xiaomi.ad.common.pojo;

/** Stand-in for the Xiaomi ad SDK's error (stubs/, not the SDK). */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
