/*
 * A SchemaString subtype whose String and SchemaString constructors call validate, which is empty,
 * so any value is accepted; the no-argument constructor does not call validate.
 */
package generated.atna.healthcare_security_audit;

import generated.types.SchemaString;

public class codeType extends SchemaString {
    
    public codeType() {
        super();
    }
    
    public codeType(String newValue) {
        super(newValue);
        validate();
    }
    public codeType(SchemaString newValue) {
        super(newValue);
        validate();
    }
    
    public void validate()
    {
    }
    
}
