/*
 * Pairs a title with an array of item strings, kept by reference.
 */
package app.storage.model;

public class Category {

    public Category(int iconRes, String title, String[] items) {
        this.title = title;
        this.items = items;
    }

    public String title;
    public String[] items;
}
