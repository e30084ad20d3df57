/*
 * Holds binary data as a byte array and converts it to and from base64 text. parse decodes text
 * with the MIME decoder, which skips characters outside the base64 alphabet such as line breaks.
 * toString encodes back as MIME text. Emptiness is kept in the isempty flag beside value, while
 * equals and hashCode look only at the byte contents.
 */
package generated.types;

import java.util.Arrays;
import java.util.Base64;

public class SchemaBase64Binary extends SchemaBinaryBase
{
    //-------------------
    public SchemaBase64Binary()
    {
        super();
    }
    //-------------------

    //-------------------
    public SchemaBase64Binary(SchemaBase64Binary newvalue)
    {
        super();
        value  = newvalue.value;
        isempty = newvalue.isempty;
    }
    //-------------------

    //-------------------
    public SchemaBase64Binary(byte[] newvalue)
    {
        super();
        value   = newvalue;
        // A null array marks the instance empty; any non-null array, even one of length zero,
        // counts as set.
        isempty = newvalue == null;
    }
    //-------------------

    //-------------------
    public SchemaBase64Binary(String newvalue)
    {
        super();
        // Goes through parse, so null or undecodable text yields an empty instance rather than an
        // exception.
        parse(newvalue);
    }
    //-------------------

    //-------------------
    public SchemaBase64Binary(SchemaType newvalue)
    {
        super();
        assign(newvalue);
    }
    //-------------------

    //-------------------
    public SchemaBase64Binary(SchemaTypeBinary newvalue)
    {
        super();
        assign(newvalue);
    }
    //-------------------

    //-------------------
    public void parse(String newvalue)
    {
        if (newvalue == null)
        {
            isempty = true;
            value   = null;
        }
        else
        {
            isempty = false;

            try
            {
                // Undecodable input does not throw here: the IllegalArgumentException is caught,
                // and the value is set to empty.
                value  = Base64.getMimeDecoder().decode(newvalue);
            }
            catch(IllegalArgumentException e)
            {
                value   = null;
                isempty = true;
            }
        }
    }
    //-------------------

    //-------------------
    public int hashCode()
    {
        // Gives 0 when value is null, that is, for an empty instance.
        return Arrays.hashCode(value);
    }
    //-------------------

    //-------------------
    public boolean equals(Object obj)
    {
        // Compares bytes only, so two instances with null values are equal and isempty is not
        // consulted; an object of any other class is unequal.
        if (obj instanceof SchemaBase64Binary)
            return Arrays.equals(value, ((SchemaBase64Binary) obj).value);
        else
            return false;
    }
    //-------------------

    //-------------------
    public Object clone()
    {
        return new SchemaBase64Binary (value);
    }
    //-------------------

    //-------------------
    public String toString()
    {
        if (isempty || (value == null))
            return "";
        else
        {
            String sResult;
            // Lines are at most 76 characters, joined by a line feed with none after the last: 60
            // bytes give 80 characters, split into 76, a line feed, then 4.
            sResult = Base64.getMimeEncoder(76, new byte[] {'\n'}).encodeToString(value);

            // turn encoded carriage return entities into line feeds
            return sResult.replaceAll("&#13;","\n");
        }
    }
    //-------------------

    //-------------------
    public int binaryType()
    {
        return SchemaTypeBinary.BINARY_VALUE_BASE64;
    }
    //-------------------

}
