/*
 * Parses and prints an xs:boolean; a null string leaves the value absent instead of failing.
 */
package generated.types;

/**
 * xs:boolean value: reads true, false, 1 and 0, and writes "true" or "false" ("" when absent).
 */
public class SchemaBoolean
{
    protected Boolean value;

    //-------------------
    public SchemaBoolean()
    {
    }
    //-------------------

    //-------------------
    public SchemaBoolean(boolean newvalue)
    {
        value = newvalue;
    }
    //-------------------

    //-------------------
    public SchemaBoolean(String newvalue)
    {
        if (newvalue != null)
        {
            // Trimming lets " 1 " parse as true; the comparisons are case-sensitive, so "TRUE"
            // throws SchemaTypeException.
            String s = newvalue.trim();
            if (s.equals("true") || s.equals("1"))
                value = Boolean.TRUE;
            else if (s.equals("false") || s.equals("0"))
                value = Boolean.FALSE;
            else
                throw new SchemaTypeException("Not a boolean: " + newvalue);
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
