// Stand-in for the performance agent's monitor settings (obfuscated name; the agent's internals are not served by these names).
package xh;

public class a_2 {
}
