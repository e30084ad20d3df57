package generated.atna.dicom95;

import generated.types.SchemaInteger;

/**
 * An integer value type; it adds no restriction of its own to the inherited integer parsing.
 */
public class EventOutcomeIndicatorType extends SchemaInteger {

    /** Creates a new instance of EventOutcomeIndicatorType */
    public EventOutcomeIndicatorType() {
        super();
    }

    /**
     * Constructor using a string value.  The string value will get automatically validated
     * and converted into an EventOutcomeIndicatorType.
     *
     * @param newValue an initial string value.
     */
    public EventOutcomeIndicatorType(String newValue) {
        super(newValue);
        // Called after parsing, so any check added to validate covers every value built from a
        // string.
        validate();
    }

    /**
     * Empty, so any integer accepted by the base type is allowed.
     */
    public void validate() {
    }
}
