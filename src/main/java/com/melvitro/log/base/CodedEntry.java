package com.melvitro.log.base;

import generated.atna.dicom95.CodedValueType;
import generated.atna.dicom95.OID;
import generated.types.SchemaString;

import java.io.Serializable;

/**
 * A coded value of the code tables, usable wherever a dicom95 CodedValueType is expected. All four
 * attributes are written; a null value comes out as an empty attribute (codeSystem="").
 */
public class CodedEntry extends CodedValueType implements Serializable {

    private static final long serialVersionUID = 1L;

    // kept for serialization: the DOM content of the superclass is not serialized
    private final String code;
    private final String codeSystem;
    private final String codeSystemName;
    private final String displayName;

    public CodedEntry(String code, String codeSystem, String codeSystemName, String displayName) {
        this.code = code;
        this.codeSystem = codeSystem;
        this.codeSystemName = codeSystemName;
        this.displayName = displayName;
        // Each value is wrapped once here, and the table constants share these instances across
        // all messages.
        addcode(new SchemaString(code));
        addcodeSystem(new OID(codeSystem));
        addcodeSystemName(new SchemaString(codeSystemName));
        adddisplayName(new SchemaString(displayName));
    }

    /** rebuilds the attributes after deserialization */
    private Object readResolve() {
        // Returns a fresh entry so that the superclass's DOM attributes exist again; the
        // deserialized instance itself is dropped.
        return new CodedEntry(code, codeSystem, codeSystemName, displayName);
    }
}
