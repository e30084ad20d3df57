package com.melvitro.log.tables;

import com.melvitro.log.base.CodedEntry;

/**
 * Audit source type codes: IHE actors under "IHE Actors", local sources under the local OID.
 */
public class AuditSourceType {

    /**
     * IHE actors carry no OID, so codeSystem comes out empty and the system name identifies them.
     */
    public static final CodedEntry IHE_PIX_MANAGER = new CodedEntry("PAT_IDENTITY_X_REF_MGR", null, "IHE Actors", "IHE PIX Manager");

    public static final CodedEntry IHE_IMAGE_DISPLAY = new CodedEntry("IMAGE_DISPLAY", null, "IHE Actors", "IHE Image Display");

    /**
     * Local sources use an OID of their own, separate from the local event ID codes.
     */
    public static final CodedEntry HISP = new CodedEntry("HISP", "1.3.6.1.4.1.21998.2.1.5", "Acme Audit Source Types", "HISP");

    public static final CodedEntry SPIRIT_EHR_GUI = new CodedEntry("EHR_GUI", "1.3.6.1.4.1.21998.2.1.5", "Acme Audit Source Types", "EHR GUI");
}
