package com.xiaomi.ad.common.pojo;

/**
 * Stand-in for the Xiaomi ad SDK's ad event (stubs/, not the SDK): type 0 shown, 1 clicked, 2
 * skipped, 12 closed.
 */
public class AdEvent {
    public final int mType;

    public AdEvent(int type) {
        this.mType = type;
    }

    public String name() {
        switch (mType) {
            case 0:
                return "VIEW";
            case 1:
                return "CLICK";
            case 2:
                return "SKIP";
            case 12:
                return "CLOSE";
            default:
                return "EVENT_" + mType;
        }
    }
}
