package clientimpl;

import android.content.Context;
import android.os.Looper;

import api.ApiConnection;
import api.ApiSpec;
import common.ClientSettings;

/**
 * Stand-in for the API host's client (outside code, not served in this shape): keeps what it was
 * built from. It opens no connection.
 */
public final class ClientImpl implements ApiSpec.Client {

    public static final int API_VERSION = 1;

    public final Context context;
    public final Looper looper;
    public final int apiVersion;
    public final ClientSettings clientSettings;
    public final ApiConnection.ConnectionCallbacks connectionCallbacks;
    public final ApiConnection.ConnectionFailedListener connectionFailedListener;

    public ClientImpl(Context context, Looper looper, int apiVersion, ClientSettings clientSettings,
                      ApiConnection.ConnectionCallbacks connectionCallbacks,
                      ApiConnection.ConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.apiVersion = apiVersion;
        this.clientSettings = clientSettings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    @Override
    public String toString() {
        return "ClientImpl v" + apiVersion + " on " + looper.getThread().getName() + " for " + context.getPackageName();
    }
}
