/*
 * Common contract for schema value types: text form, length, boolean reading and emptiness.
 */
package generated.types;

import java.io.Serializable;

public interface SchemaType extends Cloneable, Comparable, Serializable
{

    public String toString();
    public int    length();

    public boolean booleanValue();


    public boolean isEmpty();

}
