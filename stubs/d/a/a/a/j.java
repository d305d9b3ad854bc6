package d.a.a.a;

/** Stand-in for one product's details: its product id and type. */
public class j {

    public final String a;
    public final String b;

    public j(String productId, String productType) {
        this.a = productId;
        this.b = productType;
    }
}
