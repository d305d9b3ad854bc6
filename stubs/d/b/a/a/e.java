package d.b.a.a;

/** Stand-in for one requested permission: its name and whether a rationale should be shown. */
public class e {

    public final String a;
    public boolean b;

    public e(String permission, boolean showRationale) {
        this.a = permission;
        this.b = showRationale;
    }
}
