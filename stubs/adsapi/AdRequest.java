package adsapi;

/**
 * Stand-in for the ad API's request (outside code, not served in this shape): what to ask an ad for.
 */
public final class AdRequest {

    public final String keyword;

    public AdRequest(String keyword) {
        this.keyword = keyword;
    }
}
