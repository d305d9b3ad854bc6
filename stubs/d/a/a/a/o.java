package d.a.a.a;

import java.util.List;

/** Stand-in for the product details query parameters: the products to look up. */
public class o {

    public final List<b_2> a;

    public o(a builder) {
        this.a = builder.a;
    }

    /** Builder for the query parameters. */
    public static class a {

        public List<b_2> a;
    }

    /** One product to look up: its id and type. */
    public static class b_2 {

        public final String a;
        public final String b;

        public b_2(a builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        /** Builder for one product entry. */
        public static class a {

            public String a;
            public String b;
        }
    }
}
