// Stand-in for the support library's auto-size text view interface, under the name the app's code
// uses.
package c.i.m;

public interface b_2 {
    void setAutoSizeTextTypeWithDefaults(int autoSizeTextType);
}
