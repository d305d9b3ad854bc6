package d.a.a.a;

/** Stand-in for a listener that receives one billing result (connection, purchase flow). */
public interface p {

    void a(i result);
}
