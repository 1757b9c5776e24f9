/*
 * Wraps the arguments of one ad load so the load can run later on another thread: the constructor
 * stores them in final fields, and run() builds an hf0 from them and passes the callback to its b
 * method.
 */
package ads.loader;

import android.content.Context;

import com.google.android.gms.internal.ads.hf0;

import adsapi.AdRequest;
import adsapi.AdRequestSource;

/**
   * This is a Runnable that loads an ad for a given context, request and AdLoadCallback.
   */
public final class AdLoadTask implements Runnable {

    public final Context context;
    public final AdRequest request;
    public final AdRequestSource tokenProvider;
    public final String adUnitId;
    public final AdLoadCallback callback;

    public AdLoadTask(
        Context context,
        AdRequest request,
        AdRequestSource tokenProvider,
        String adUnitId,
        AdLoadCallback callback) {
      this.context = context;
      this.request = request;
      this.tokenProvider = tokenProvider;
      this.adUnitId = adUnitId;
      this.callback = callback;
    }

    @Override
    public final void run() {
      // The token provider is optional, and a null provider passes null ad info instead of calling
      // getAdInfo.
      new hf0(
          context,
          request,
          tokenProvider == null ? null : tokenProvider.getAdInfo(),
          adUnitId).b(callback);
    }
}
