package ads.loader;

/**
 * Receives the result of an ad load.
 */
public interface AdLoadCallback {

    /**
     * @param result What the load built from its request, ad info and ad unit id.
     */
    void onLoaded(String result);
}
