package generated.atna.dicom95;

import generated.types.SchemaString;

/**
 * An Object Identifier (OID).
 *
 */
public class OID extends SchemaString {

    /** Creates a new instance of OID */
    public OID() {
        super();
    }

    /**
     * Constructor using a string value.  The string value will get automatically validated
     * and converted into an OID.
     *
     * @param newValue an initial string value.
     */
    public OID(String newValue) {
        // Any string is kept as given; the empty validate applies no OID syntax check.
        super(newValue);
        validate();
    }

    /**
     * Has no body, so dotted-number format is not enforced here.
     */
    public void validate() {
    }
}
