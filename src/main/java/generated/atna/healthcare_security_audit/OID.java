/*
 * Holds an OID as a SchemaString and exposes one pattern: the digit 0, 1 or 2, then dot-separated
 * parts that are 0 or have no leading zero. For example, 1.2.840 matches and 1.02 does not.
 */
package generated.atna.healthcare_security_audit;

import generated.types.SchemaString;

public class OID extends SchemaString {
	public static String[] sPatternValues = {
		"[0-2]((\\.0)|(\\.[1-9][0-9]*))*"
	};

	public OID() {
	}
	public OID(String newValue) {
		super(newValue);
		validate();
	}
	public OID(SchemaString newValue) {
		super(newValue);
		validate();
	}
    public static int getPatternCount() {
        return sPatternValues.length;
    }
    public static String getPatternValue(int index) {
        return sPatternValues[index];
    }
	public void validate() {
	}
}
