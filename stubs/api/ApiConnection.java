package api;

/**
 * Stand-in for the API host's connection listeners (outside code, not served in this shape).
 */
public interface ApiConnection {

    interface ConnectionCallbacks {
    }

    interface ConnectionFailedListener {
    }
}
