package d.b.a.a;

/** Stand-in for the permission helper's grant or deny action. */
public abstract class a {

    public abstract void a();
}
