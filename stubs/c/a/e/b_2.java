// Stand-in for the support library's activity result callback, under the name the app's code uses.
package c.a.e;

public interface b_2<O> {

    /** Receives the parsed result. */
    void a(O result);
}
