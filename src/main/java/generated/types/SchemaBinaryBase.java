/*
 * Stores a binary value as a byte array with an emptiness flag, and subclasses turn text into
 * bytes through parse. assign either shares another binary value's array or parses any other
 * value's text. length, booleanValue and compareTo read the array directly.
 */
package generated.types;

import java.util.Arrays;

/**
 * Binary value held as raw bytes; subclasses give its text form. isempty marks an absent value.
 */
public abstract class SchemaBinaryBase implements SchemaTypeBinary
{
    protected byte[] value;
    protected boolean isempty = true;

    //-------------------
    public SchemaBinaryBase()
    {
    }
    //-------------------

    //-------------------
    public abstract void parse(String newvalue);
    //-------------------

    //-------------------
    public void setValue(byte[] newvalue)
    {
        value   = newvalue;
        // Only null marks the value empty; an empty array is present but has length 0, so
        // booleanValue returns false for it.
        isempty = newvalue == null;
    }
    //-------------------

    //-------------------
    /**
     * Takes the bytes of another binary value (shared, not copied), else parses its text.
     */
    public void assign(SchemaType newvalue)
    {
        if (newvalue == null || newvalue.isEmpty())
            setValue(null);
        else if (newvalue instanceof SchemaBinaryBase)
            setValue(((SchemaBinaryBase) newvalue).value);
        else
            parse(newvalue.toString());
    }
    //-------------------

    //-------------------
    public int length()
    {
        return value == null ? 0 : value.length;
    }
    //-------------------

    //-------------------
    public boolean booleanValue()
    {
        return length() > 0;
    }
    //-------------------

    //-------------------
    public boolean isEmpty()
    {
        return isempty;
    }
    //-------------------

    //-------------------
    public int compareTo(Object obj)
    {
        // Orders lexicographically by signed bytes with a shorter prefix first, so {1} sorts
        // before {1, 2}; a null array sorts before any array.
        return Arrays.compare(value, ((SchemaBinaryBase) obj).value);
    }
    //-------------------

}
