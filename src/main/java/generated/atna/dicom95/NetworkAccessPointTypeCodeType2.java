package generated.atna.dicom95;

import generated.types.SchemaShort;

/**
 * Same form as NetworkAccessPointTypeCodeType; the two are distinct types with identical
 * behaviour.
 */
public class NetworkAccessPointTypeCodeType2 extends SchemaShort {

    /** Creates a new instance of NetworkAccessPointTypeCodeType2 */
    public NetworkAccessPointTypeCodeType2() {
        super();
    }

    /**
     * Constructor using a string value.  The string value will get automatically validated
     * and converted into an NetworkAccessPointTypeCodeType2.
     *
     * @param newValue an initial string value.
     */
    public NetworkAccessPointTypeCodeType2(String newValue) {
        super(newValue);
        // Validation runs once parsing has succeeded; it accepts every parsed short.
        validate();
    }

    public void validate() {
    }
}
