package d.a.a.a;

/** Stand-in for the billing library's fixed results. */
public final class u {

    /** OK. */
    public static final i k = new i(0, "");
    /** The purchase flow ended without a purchase. */
    public static final i l = new i(1, "User canceled.");
    /** The client is not connected. */
    public static final i j = new i(-1, "Service connection is disconnected.");
    /** The client does not support the call. */
    public static final i o = new i(-2, "Feature is not supported.");
    /** The call did not finish in time. */
    public static final i m = new i(-3, "Timeout communicating with service.");

    private u() {
    }
}
