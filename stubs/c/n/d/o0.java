// Stand-in for the support library's fragment transaction, under the name the app's code uses.
package c.n.d;

import java.util.ArrayList;

public abstract class o0 {

    /** Operation code for adding a fragment. */
    public static final int OP_ADD = 1;

    /** Animation resource ids (enter, exit, pop enter, pop exit); stored only. */
    public int b;
    public int c_4;
    public int d_4;
    public int e;

    /** Whether this transaction is pushed on the back stack when committed. */
    public boolean g;

    /** Whether adding to the back stack is allowed. */
    public boolean h = true;

    /** Back-stack entry name. */
    public String i;

    final ArrayList<Op> ops = new ArrayList<>();

    /** Records an operation (1 = add) of fragment into the container with that id. */
    public o0 e(int containerId, m fragment, String tag, int op) {
        ops.add(new Op(op, containerId, fragment, tag));
        return this;
    }

    /** Commits: runs the recorded operations. */
    public abstract int c();

    static final class Op {
        final int op;
        final int containerId;
        final m fragment;
        final String tag;

        Op(int op, int containerId, m fragment, String tag) {
            this.op = op;
            this.containerId = containerId;
            this.fragment = fragment;
            this.tag = tag;
        }
    }
}
