/*
 * Exception for schema value errors, built from a message or from another exception; being an
 * IHEParsingException, callers can catch it as one.
 */
package generated.types;

import generated.IHEParsingException;

public class SchemaTypeException extends IHEParsingException
{
    //-------------------
    public SchemaTypeException(String sWhat)
    {
        super(sWhat);
    }
    //-------------------

    //-------------------
    public SchemaTypeException(Exception e)
    {
        super(e);
    }
    //-------------------

}
