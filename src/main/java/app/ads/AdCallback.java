package app.ads;

/**
 * Completion of an ad step. Callers pass lambdas and method references; onDismiss leads to
 * onComplete.
 */
public interface AdCallback {

    void onComplete();

    default void onDismiss() {
        onComplete();
    }
}
