// Stand-in for the performance agent's app lifecycle tracker (obfuscated name): holds the callback told when the app goes to the foreground (b) and to the background (a).
package ph;

public abstract class b_2 {
    public a_2 a;

    public interface a_2 {
        void a();

        void b();
    }
}
