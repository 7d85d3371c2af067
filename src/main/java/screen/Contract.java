/*
 * Empty namespace for a screen contract, with a nested generic Model marker.
 */
package screen;

public interface Contract {
    interface Model<T> {
    }
}
