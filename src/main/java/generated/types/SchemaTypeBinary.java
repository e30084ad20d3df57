/*
 * Marks schema values that hold binary data and reports their encoding through the constants
 * below.
 */
package generated.types;

public interface SchemaTypeBinary extends SchemaType
{
    public final static int BINARY_VALUE_UNDEFINED = -1;
    public final static int BINARY_VALUE_BASE64    = 0;
    public final static int BINARY_VALUE_HEX       = 1;

    public int binaryType();
}
