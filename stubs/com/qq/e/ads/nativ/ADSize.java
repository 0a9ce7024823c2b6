package com.qq.e.ads.nativ;

/** Stand-in for the QQ ad SDK's native ad size in dp (stubs/, not the SDK). */
public class ADSize {
    final int width;
    final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
