package android.support.v4.media.session;

/**
 * Stand-in for the API host's options check (outside code, not served in this shape): a client
 * needs its options object.
 */
public final class b_2 {

    public static Object a(Object object) {
        if (object == null) {
            throw new NullPointerException("options");
        }
        return object;
    }
}
