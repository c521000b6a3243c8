// Stand-in for the performance agent's report scheduler type (obfuscated name; the agent's internals are not served by these names).
package ph;

public interface c_2 {
}
