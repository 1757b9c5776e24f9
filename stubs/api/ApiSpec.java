package api;

import android.content.Context;
import android.os.Looper;

import common.ClientSettings;

/**
 * Stand-in for the API host's API description (outside code, not served in this shape): holds the
 * builder that the host calls to make a client.
 */
public final class ApiSpec {

    private final ClientBuilder clientBuilder;

    public ApiSpec(ClientBuilder clientBuilder) {
        this.clientBuilder = clientBuilder;
    }

    public ClientBuilder getClientBuilder() {
        return clientBuilder;
    }

    /** A client that the host connects. */
    public interface Client {
    }

    public abstract static class ClientBuilder {
        public abstract Client buildClient(Context context, Looper looper, ClientSettings clientSettings,
                                           Object options, ApiConnection.ConnectionCallbacks connectionCallbacks,
                                           ApiConnection.ConnectionFailedListener connectionFailedListener);
    }
}
