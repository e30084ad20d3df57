/*
 * Holds an xs:dateTime as an XMLGregorianCalendar, built either from a Calendar or from trimmed
 * lexical text; null text leaves it absent. Parse errors and a failed factory lookup both surface
 * as SchemaTypeException.
 */
package generated.types;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * xs:dateTime value, such as 2009-10-14T11:49:22.573+02:00; the zone and the fraction of a second
 * may be left out of a parsed value. "" when absent.
 */
public class SchemaDateTime
{
    protected XMLGregorianCalendar value;

    //-------------------
    public SchemaDateTime()
    {
    }
    //-------------------

    //-------------------
    /**
     * The time of newvalue, in milliseconds, with the offset of its time zone.
     */
    public SchemaDateTime(Calendar newvalue)
    {
        // Copying into a GregorianCalendar with the source's zone keeps both the instant and its
        // offset, since the factory takes only a GregorianCalendar.
        GregorianCalendar calendar = new GregorianCalendar(newvalue.getTimeZone());
        calendar.setTimeInMillis(newvalue.getTimeInMillis());
        value = factory().newXMLGregorianCalendar(calendar);
    }
    //-------------------

    //-------------------
    public SchemaDateTime(String newvalue)
    {
        if (newvalue != null)
        {
            try
            {
                value = factory().newXMLGregorianCalendar(newvalue.trim());
            }
            catch (IllegalArgumentException e)
            {
                throw new SchemaTypeException(e);
            }
            // The lexical parser also accepts other date and time forms, such as the date
            // 2009-10-14; only a full dateTime passes this check.
            if (value.getXMLSchemaType() != DatatypeConstants.DATETIME)
                throw new SchemaTypeException("Not a dateTime: " + newvalue);
        }
    }
    //-------------------

    //-------------------
    private static DatatypeFactory factory()
    {
        try
        {
            // A factory is looked up on every call instead of being cached.
            return DatatypeFactory.newInstance();
        }
        catch (DatatypeConfigurationException e)
        {
            throw new SchemaTypeException(e);
        }
    }
    //-------------------

    //-------------------
    public String toString()
    {
        return value == null ? "" : value.toXMLFormat();
    }
    //-------------------

}
