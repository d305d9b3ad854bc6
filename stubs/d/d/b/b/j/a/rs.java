package d.d.b.b.j.a;

import d.d.b.b.a.v;
import d.d.b.b.a.z.c_2;
import d.d.b.b.a.z.g_2;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's unified native ad: fields read through a, images b, icon c, video d_4. */
public final class rs implements g_2 {

    public final qs a;
    public List<Object> b = new ArrayList<>();
    public c_2 c;
    public v d_4 = new v();

    public rs(qs fields) {
        this.a = fields;
    }
}
