package generated.types;

/**
 * xs:short value: an integer from -32768 to 32767; any other fails in the constructor.
 */
public class SchemaShort extends SchemaInteger
{
    //-------------------
    public SchemaShort()
    {
        super();
    }
    //-------------------

    //-------------------
    public SchemaShort(String newvalue)
    {
        super(newvalue);
        // bitLength leaves out the sign, so 15 bits cover -32768 to 32767; 32768 needs 16 and
        // fails.
        if (value != null && value.bitLength() > 15)
            throw new SchemaTypeException("Out of range for a short: " + newvalue);
    }
    //-------------------

}
