package generated.atna.healthcare_security_audit;

import generated.types.SchemaString;

/**
 * String value type that runs validate from the value-taking constructors; the no-argument
 * constructor skips validation.
 */
public class codeType2 extends SchemaString {
    
    public codeType2() {
        super();
    }
    
    public codeType2(String newValue) {
        super(newValue);
        validate();
    }
    public codeType2(SchemaString newValue) {
        super(newValue);
        validate();
    }
    
    /**
     * This body is empty, so every value is accepted.
     */
    public void validate()
    {
    }
    
}
