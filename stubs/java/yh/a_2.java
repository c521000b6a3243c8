// Plain stand-in for the performance agent's main-thread stall monitor (obfuscated name): monitors nothing.
package yh;

public final class a_2 {
    public a_2(xh.a_2 settings, ph.b_2 lifecycle) {
    }
}
