package com.google.android.gms.internal.ads;

/**
 * Stand-in for one of the ad SDK's flags (outside code, not served in this shape): its value is
 * the system property of its name, false when unset.
 */
public final class h00 {

    public static final h00 k = new h00("ads.h00.k");

    private final String name;

    private h00(String name) {
        this.name = name;
    }

    public Object e() {
        return Boolean.getBoolean(name);
    }
}
