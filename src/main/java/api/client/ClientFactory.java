package api.client;

import android.content.Context;
import android.os.Looper;

import api.ApiConnection;
import api.ApiSpec;
import common.ClientSettings;

/**
 * Builder handed to ApiSpec for creating clients; visible only inside api.client.
 */
final class ClientFactory extends ApiSpec.ClientBuilder {

    @Override
    public final ApiSpec.Client buildClient(Context context, Looper looper, ClientSettings clientSettings,
                                            Object object, ApiConnection.ConnectionCallbacks connectionCallbacks,
                                            ApiConnection.ConnectionFailedListener onConnectionFailedListener) {
        android.support.v4.media.session.b_2.a(object);
        int i = clientimpl.ClientImpl.API_VERSION;
        return new clientimpl.ClientImpl(context, looper, i, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
