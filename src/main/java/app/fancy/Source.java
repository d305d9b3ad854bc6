/*
 * Declares Source, a generic interface with one type parameter and no members.
 */
package app.fancy;

public interface Source<T> {

}
