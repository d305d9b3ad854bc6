package d.d.b.b.a;

/** Stand-in for the ads SDK's video controller: the stand-in ads have no video, so it does nothing. */
public class v {

    /** Attaches the ad's video source; ignored. */
    public void a(Object video) {
    }
}
