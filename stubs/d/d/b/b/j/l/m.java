// Stand-in for the text recognizer's options (none are used).
package d.d.b.b.j.l;

public class m {
}
