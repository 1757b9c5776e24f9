/*
 * Publishes one shared ApiSpec, built once at class load, whose client builder is a ClientFactory.
 */
package api.client;

import api.ApiSpec;

/**
 * The API that hosts use: hands ClientFactory to its ApiSpec.
 */
public final class ClientApi {

    public static final ApiSpec API = new ApiSpec(new ClientFactory());
}
