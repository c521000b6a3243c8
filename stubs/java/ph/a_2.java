// Stand-in for the performance agent's configuration type (obfuscated name; the agent's internals are not served by these names).
package ph;

public interface a_2 {
}
