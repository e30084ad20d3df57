/*
 * Wraps a string value for EventActionCodeType; the string constructor calls validate after
 * storing each value.
 */
package generated.atna.dicom95;

import generated.types.SchemaString;

/**
 * <p>Java class for EventActionCodeType simple type.
**/
 public class EventActionCodeType extends SchemaString {

     public EventActionCodeType() {
        super();
    }

    public EventActionCodeType(String newValue) {
        super(newValue);
         validate();
    }

    public void validate() {
    }
    
 }
