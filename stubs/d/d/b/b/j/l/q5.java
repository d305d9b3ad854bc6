// Stand-in for the frame description passed to the recognizer: width n, height o, id p,
// timestamp q, rotation r.
package d.d.b.b.j.l;

public class q5 {
    public int n;
    public int o;
    public int p;
    public long q;
    public int r;
}
