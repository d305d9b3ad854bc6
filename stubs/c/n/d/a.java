// Stand-in for the support library's back-stack record (a committed fragment transaction),
// under the name the app's code uses.
package c.n.d;

public class a extends o0 {

    final f0 manager;
    private boolean committed;

    public a(f0 manager) {
        this.manager = manager;
    }

    /** Runs the operations now; returns the back-stack index, or -1 when not on the back stack. */
    @Override
    public int c() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        return manager.commit(this);
    }

    @Override
    public String toString() {
        return "BackStackEntry{" + i + "}";
    }
}
