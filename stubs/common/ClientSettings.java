package common;

/**
 * Stand-in for the API host's client settings (outside code, not served in this shape).
 */
public final class ClientSettings {
}
