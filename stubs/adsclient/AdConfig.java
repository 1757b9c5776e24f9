package adsclient;

/**
 * Stand-in for the ad client's settings (outside code, not served in this shape): the ad unit id.
 */
public final class AdConfig {

    private final String adUnitId;

    public AdConfig(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
