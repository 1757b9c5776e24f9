package ads.loader;

import adsclient.AdConfig;
import adsclient.AdsManager;

import android.content.Context;

import com.google.android.gms.internal.ads.h00;
import com.google.android.gms.internal.ads.hf0;
import com.google.android.gms.internal.ads.my;

import adsutil.ExecutorHolder;

import adsapi.AdRequest;
import adsapi.AdRequestSource;

/**
 * Loads ads.
 */
public class AdLoader {

  private final AdConfig settings;

  public AdLoader(AdConfig settings) {
    this.settings = settings;
  }

  /**
   * Loads an ad.
   *
   * @param appContext The application's context.
   * @param request The request to be loaded.
   * @param tokenProvider Supplies the ad info passed to the loader; may be null.
   * @param callback Receives the result of the load.
   */
  public static void load(
      final Context appContext,
      AdRequest request,
      AdRequestSource tokenProvider,
      final AdLoadCallback callback) {
    // Public loads always pass a null ad unit id.
    loadInternal(appContext, request, tokenProvider, null, callback);
  }

  private static void loadInternal(
      final Context appContext,
      final AdRequest request,
      final AdRequestSource tokenProvider,
      final String adUnitId,
      final AdLoadCallback callback) {
    my.a(appContext);
    // Both flags must be true to use the background executor; otherwise the loader is created and
    // started on the calling thread.
    if ((Boolean) h00.k.e()
        && (Boolean) AdsManager.instance().getFlag(my.hb)) {
      // Load on the background executor when the flags allow it.
      ExecutorHolder.EXECUTOR.execute(
          new AdLoadTask(appContext, request, tokenProvider, adUnitId,
              callback));
      // Returning here keeps the queued task and the direct path from both loading the same
      // request.
      return;
    }
    // A null token provider yields null ad info.
    new hf0(appContext, request,
        tokenProvider == null ? null
            : tokenProvider.getAdInfo(), adUnitId)
        .b(callback);
  }

  /**
   * Returns the ad unit id for this ad loader.
   */
  public String getAdUnitId() {
    return settings.getAdUnitId();
  }
}
