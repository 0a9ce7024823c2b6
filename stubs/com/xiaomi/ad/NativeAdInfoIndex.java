package com.xiaomi.ad;

/** Stand-in for the Xiaomi ad SDK's native ad info (stubs/, not the SDK): one filled ad. */
public class NativeAdInfoIndex {
}
