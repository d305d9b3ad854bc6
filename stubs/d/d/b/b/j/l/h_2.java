// Stand-in for one recognized line of text: its block w_2 and its line number x in that block.
package d.d.b.b.j.l;

public class h_2 {
    public int w_2;
    public int x;
    public String text;

    public h_2(int block, int line, String text) {
        this.w_2 = block;
        this.x = line;
        this.text = text;
    }
}
