/*
 * Parses xs:integer text into a BigInteger, so no size limit applies; null text leaves the value
 * absent.
 */
package generated.types;

import java.math.BigInteger;

/**
 * xs:integer value of any size; "" when absent.
 */
public class SchemaInteger
{
    protected BigInteger value;

    //-------------------
    public SchemaInteger()
    {
    }
    //-------------------

    //-------------------
    public SchemaInteger(String newvalue)
    {
        if (newvalue != null)
        {
            try
            {
                // After trimming, a leading sign is allowed, but "" or "1.0" throws
                // NumberFormatException, which is rethrown as SchemaTypeException.
                value = new BigInteger(newvalue.trim());
            }
            catch (NumberFormatException e)
            {
                throw new SchemaTypeException(e);
            }
        }
    }
    //-------------------

    //-------------------
    public String toString()
    {
        return value == null ? "" : value.toString();
    }
    //-------------------

}
