/*
 * Builds the client for an API spec: buildClient requires non-null options, then creates a
 * ClientImpl at ClientImpl.API_VERSION from the context, looper, settings and callbacks.
 */
package api.client;

import android.content.Context;
import android.os.Looper;

import api.ApiConnection;
import api.ApiSpec;
import clientimpl.ClientImpl;
import common.ClientSettings;

import java.util.Objects;

final class ClientFactory extends ApiSpec.ClientBuilder {

    @Override
    public final ApiSpec.Client buildClient(Context context, Looper looper, ClientSettings clientSettings,
                                            Object options, ApiConnection.ConnectionCallbacks connectionCallbacks,
                                            ApiConnection.ConnectionFailedListener onConnectionFailedListener) {
        // Options are only null-checked and not passed on; a null value throws
        // NullPointerException.
        Objects.requireNonNull(options);
        return new ClientImpl(context, looper, ClientImpl.API_VERSION, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
