package net.ralmero;

/** Something that holds the API host; see HostHolder. */
public interface HostProvider {
}
