package generated.atna.dicom95;

import generated.types.SchemaShort;

/**
 * A short value type; validate adds no check, so its range is the base type's.
 */
public class NetworkAccessPointTypeCodeType extends SchemaShort {

    /** Creates a new instance of NetworkAccessPointTypeCodeType */
    public NetworkAccessPointTypeCodeType() {
        super();
    }

    /**
     * Constructor using a string value.  The string value will get automatically validated
     * and converted into an NetworkAccessPointTypeCodeType.
     *
     * @param newValue an initial string value.
     */
    public NetworkAccessPointTypeCodeType(String newValue) {
        super(newValue);
        // Runs after the base constructor has parsed the string, so only parsed values are
        // checked.
        validate();
    }

    public void validate() {
    }
}
