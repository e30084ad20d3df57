/*
 * Plain string holder; toString cannot tell a null value from an empty one, since both give "".
 */
package generated.types;

/**
 * xs:string value; an absent (null) value prints as "".
 */
public class SchemaString
{
    protected String value;

    //-------------------
    public SchemaString()
    {
    }
    //-------------------

    //-------------------
    public SchemaString(String newvalue)
    {
        value = newvalue;
    }
    //-------------------

    //-------------------
    public SchemaString(SchemaString newvalue)
    {
        // Shares the other holder's String; a null argument throws NullPointerException.
        value = newvalue.value;
    }
    //-------------------

    //-------------------
    public String toString()
    {
        return value == null ? "" : value;
    }
    //-------------------

}
