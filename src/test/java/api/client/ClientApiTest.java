/*
 * Builds a client through ClientApi's shared builder. It then checks that the result is a
 * ClientImpl holding the very objects passed in, compared by reference rather than by equality.
 */
package api.client;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiConnection;
import api.ApiSpec;
import clientimpl.ClientImpl;
import common.ClientSettings;

@RunWith(RobolectricTestRunner.class)
public class ClientApiTest {

    @Test
    public void example() {
        Context context = RuntimeEnvironment.getApplication();
        Looper looper = Looper.getMainLooper();
        ClientSettings settings = new ClientSettings();
        // Empty anonymous listeners; only their identity is checked.
        ApiConnection.ConnectionCallbacks callbacks = new ApiConnection.ConnectionCallbacks() { };
        ApiConnection.ConnectionFailedListener failed = new ApiConnection.ConnectionFailedListener() { };

        ApiSpec.Client client = ClientApi.API.getClientBuilder()
                .buildClient(context, looper, settings, "options", callbacks, failed);
        // Only printed; nothing asserts on this text.
        System.out.println("built: " + client);

        // The cast throws ClassCastException if the factory returns any other client type.
        ClientImpl built = (ClientImpl) client;
        assertSame(context, built.context);
        assertSame(looper, built.looper);
        assertSame(settings, built.clientSettings);
        assertSame(callbacks, built.connectionCallbacks);
        assertSame(failed, built.connectionFailedListener);
    }
}
