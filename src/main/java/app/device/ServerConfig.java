/*
 * Holds one fixed base URL as a constant-valued instance field.
 */
package app.device;

public final class ServerConfig {
    public final String baseUrl = "http://203.0.113.1:8082";
}
