/*
 * A mutable host string exposed through the HostProvider interface.
 */
package net.ralmero;

public final class HostHolder implements HostProvider {
    public String host;
}
