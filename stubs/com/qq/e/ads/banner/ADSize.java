package com.qq.e.ads.banner;

/** Stand-in for the QQ ad SDK's banner size (stubs/, not the SDK). */
public enum ADSize {
    BANNER
}
