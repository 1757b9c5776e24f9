package adsclient;

/**
 * Stand-in for the ad client's manager (outside code, not served in this shape): a flag's value is
 * the system property of its key, false when unset.
 */
public final class AdsManager {

    private static final AdsManager INSTANCE = new AdsManager();

    public static AdsManager instance() {
        return INSTANCE;
    }

    public Object getFlag(String key) {
        return Boolean.getBoolean(key);
    }
}
