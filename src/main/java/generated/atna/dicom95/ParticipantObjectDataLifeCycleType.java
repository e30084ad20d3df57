package generated.atna.dicom95;

import generated.types.SchemaShort;

/**
 * Describes the life cycle stages of Participant Object.
 *
 */
public class ParticipantObjectDataLifeCycleType extends SchemaShort {

    /** Creates a new instance of ParticipantObjectDataLifeCycleType */
    public ParticipantObjectDataLifeCycleType() {
        super();
    }

    /**
     * Constructor using a string value.  The string value will get automatically validated
     * and converted into an ParticipantObjectDataLifeCycleType.
     *
     * @param newValue an initial string value.
     */
    public ParticipantObjectDataLifeCycleType(String newValue) {
        // Parsed as a short; a value out of the short range fails in the base constructor.
        super(newValue);
        validate();
    }

    /**
     * Accepts every short value; no list of allowed life cycle codes is checked here.
     */
    public void validate() {
    }
}
