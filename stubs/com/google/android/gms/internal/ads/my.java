package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's flag registry (outside code, not served in this shape): hb is the key
 * of the flag that AdsManager.getFlag reads.
 */
public final class my {

    public static final String hb = "ads.my.hb";

    /** The SDK loads its flags for the context here; these flags are system properties. */
    public static void a(Context context) {
    }
}
