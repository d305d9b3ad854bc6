package d.d.b.b.a.x;

/** Stand-in for the ads SDK's app event listener. */
public interface c_2 {

    void i(String name, String data);
}
