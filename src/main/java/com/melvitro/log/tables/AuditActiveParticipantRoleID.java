/*
 * Shared CodedEntry constants for the roles a participant can play in an audit event. Each entry
 * is built from a code, a second value, a coding scheme name and a display text. The second value
 * is null for the DCM entries and one shared dotted identifier for the rest.
 */
package com.melvitro.log.tables;

import com.melvitro.log.base.CodedEntry;

public class AuditActiveParticipantRoleID {

    public static CodedEntry APPLICATION = new CodedEntry("110150",null,"DCM","Application");

    public static CodedEntry APPLICATION_LAUNCHER = new CodedEntry("110151",null,"DCM","Application Launcher");

    public static CodedEntry DESTINATION = new CodedEntry("110152",null,"DCM","Destination");

    public static CodedEntry SOURCE = new CodedEntry("110153",null,"DCM","Source");

    public static CodedEntry DESTINATION_MEDIA = new CodedEntry("110154",null,"DCM","Destination Media");

    public static CodedEntry SOURCE_MEDIA = new CodedEntry("110155",null,"DCM","Source Media");


    /**
     * This entry and the two below share one dotted identifier and scheme name, so they form a
     * code set apart from the DCM entries above.
     */
    public static CodedEntry USER = new CodedEntry("USR", "1.3.6.1.4.1.21998.2.1.5", "Acme Audit Participant Role ID Codes", "User");


    public static CodedEntry ORGANIZATION
            = new CodedEntry("ORG", "1.3.6.1.4.1.21998.2.1.5", "Acme Audit Participant Role ID Codes", "Organization");

    public static CodedEntry SPIRIT_LOCAL_CENTRAL_ADAPTER
            = new CodedEntry("SLA-SCA", "1.3.6.1.4.1.21998.2.1.5", "Acme Audit Participant Role ID Codes", "Acme Local-Central Adapter");
}
