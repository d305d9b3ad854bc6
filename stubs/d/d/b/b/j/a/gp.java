package d.d.b.b.j.a;

/** Stand-in for one of the ads SDK's feature switches: it reads false. */
public final class gp {

    public static final gp b = new gp();

    public Boolean e() {
        return Boolean.FALSE;
    }
}
