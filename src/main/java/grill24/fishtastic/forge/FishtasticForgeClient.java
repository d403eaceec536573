/*
 * Client-side Forge class with no members, so it adds no behavior of its own.
 */
package grill24.fishtastic.forge;

public class FishtasticForgeClient {
}
