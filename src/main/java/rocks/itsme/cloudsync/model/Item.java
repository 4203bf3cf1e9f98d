/*
 * Base type that forces every concrete subclass to supply its own toString.
 */
package rocks.itsme.cloudsync.model;

public abstract class Item {

    public abstract String toString();
}
