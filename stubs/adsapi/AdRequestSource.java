package adsapi;

/**
 * Stand-in for the ad API's token provider (outside code, not served in this shape): supplies the
 * ad info sent with a load.
 */
public interface AdRequestSource {

    String getAdInfo();
}
