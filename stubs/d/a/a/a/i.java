package d.a.a.a;

/** Stand-in for a billing call's result: a response code (0 = OK) and a debug message. */
public class i {

    public final int a;
    public final String b;

    public i(int code, String debugMessage) {
        this.a = code;
        this.b = debugMessage;
    }
}
