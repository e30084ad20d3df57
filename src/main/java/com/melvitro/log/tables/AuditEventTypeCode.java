/*
 * Gathers event type codes in one place. Most constants are the very same CodedEntry objects held
 * by General and ParticipantObjectIDType, so a comparison by identity treats them as equal across
 * tables. Only the last five entries are built here, in two patterns: IHE transaction codes with a
 * null code system, which CodedEntry writes as an empty codeSystem attribute, and local codes
 * under one fixed code system and name.
 */
package com.melvitro.log.tables;

import com.melvitro.log.base.CodedEntry;

/**
 * Event type codes. Codes the other tables already hold are the same entries; IHE transactions
 * not held elsewhere follow "IHE Transactions", local codes the local event ID code system.
 */
public class AuditEventTypeCode {

    /**
     * Aliases, not copies: each name refers to the entry object held by General.
     */
    public static final CodedEntry APPLICATION_START = General.APPLICATION_START;
    public static final CodedEntry APPLICATION_STOP = General.APPLICATION_STOP;
    public static final CodedEntry LOGIN = General.LOGIN;
    public static final CodedEntry LOGOUT = General.LOGOUT;

    /**
     * These point at ParticipantObjectIDType's IHE_TRANSACTION entries under shorter names, and
     * the mapping is not always literal: PROVIDE_REGISTER_DOCUMENT_SET takes the _B entry and
     * PROVIDE_REGISTER_DOCUMENT the plain one.
     */
    public static final CodedEntry PATIENT_IDENTITY_FEED = ParticipantObjectIDType.IHE_TRANSACTION_PATIENT_IDENTITY_FEED;
    public static final CodedEntry PIXQUERY = ParticipantObjectIDType.IHE_TRANSACTION_PIXQUERY;
    public static final CodedEntry PDQQUERY = ParticipantObjectIDType.IHE_TRANSACTION_PDQQUERY;
    /**
     * XCPD_QUERY is the cross gateway patient discovery entry, a name that differs entirely from
     * its target's.
     */
    public static final CodedEntry XCPD_QUERY = ParticipantObjectIDType.IHE_TRANSACTION_CROSS_GATEWAY_PATIENT_DISCOVERY;
    public static final CodedEntry REGISTRY_SQL_QUERY = ParticipantObjectIDType.IHE_TRANSACTION_REGISTRY_SQL_QUERY;
    public static final CodedEntry REGISTRY_STORED_QUERY = ParticipantObjectIDType.IHE_TRANSACTION_REGISTRY_STORED_QUERY;
    public static final CodedEntry RETRIEVE_DOCUMENT = ParticipantObjectIDType.IHE_TRANSACTION_RETRIEVE_DOCUMENT;
    public static final CodedEntry RETRIEVE_DOCUMENT_SET = ParticipantObjectIDType.IHE_TRANSACTION_RETRIEVE_DOCUMENT_SET;
    public static final CodedEntry PROVIDE_REGISTER_DOCUMENT = ParticipantObjectIDType.IHE_TRANSACTION_PROVIDE_AND_REGISTER_DOCUMENT_SET;
    public static final CodedEntry PROVIDE_REGISTER_DOCUMENT_SET = ParticipantObjectIDType.IHE_TRANSACTION_PROVIDE_AND_REGISTER_DOCUMENT_SET_B;
    public static final CodedEntry CROSS_GATEWAY_QUERY = ParticipantObjectIDType.IHE_TRANSACTION_CROSS_GATEWAY_QUERY;
    public static final CodedEntry CROSS_GATEWAY_RETRIEVE = ParticipantObjectIDType.IHE_TRANSACTION_CROSS_GATEWAY_RETRIEVE;
    public static final CodedEntry DISTRIBUTE_DOCUMENT_SET_ON_MEDIA = ParticipantObjectIDType.IHE_TRANSACTION_DISTRIBUTE_DOCUMENT_SET_ON_MEDIA;
    public static final CodedEntry DOCUMENT_METADATA_SUBSCRIBE = ParticipantObjectIDType.IHE_TRANSACTION_DOCUMENT_METADATA_SUBSCRIBE;
    public static final CodedEntry DOCUMENT_METADATA_NOTIFY = ParticipantObjectIDType.IHE_TRANSACTION_DOCUMENT_METADATA_NOTIFY;
    public static final CodedEntry NOTIFY_XAD_PID_LINK_CHANGE = ParticipantObjectIDType.IHE_TRANSACTION_NOTIFY_XAD_PID_LINK_CHANGE;
    public static final CodedEntry PROVIDER_INFORMATION_QUERY = ParticipantObjectIDType.IHE_TRANSACTION_PROVIDER_INFORMATION_QUERY;
    public static final CodedEntry PROVIDER_INFORMATION_FEED = ParticipantObjectIDType.IHE_TRANSACTION_PROVIDER_INFORMATION_FEED;
    public static final CodedEntry RETRIEVES_IMAGES = ParticipantObjectIDType.IHE_TRANSACTION_RETRIEVES_IMAGES;
    /**
     * The last two aliases take entries from the same table that are not IHE_TRANSACTION codes.
     */
    public static final CodedEntry AUDIT_REPOSITORY_RELATED = ParticipantObjectIDType.ARR_EVENT;
    public static final CodedEntry HISP = ParticipantObjectIDType.MAIL_EVENT;

    /**
     * With the code system null, only the code and the code system name "IHE Transactions"
     * identify the transaction in the written attributes.
     */
    public static final CodedEntry UPDATE_DOCUMENT_SET = new CodedEntry("ITI-57", null, "IHE Transactions", "Update Document Set");
    public static final CodedEntry RETRIEVE_VALUE_SETS = new CodedEntry("ITI-48", null, "IHE Transactions", "Retrieve Value Set");

    /**
     * The three local codes share one code system OID and name, so a new local code reusing both
     * falls in the same system.
     */
    public static final CodedEntry PATIENT_MANAGEMENT = new CodedEntry("PAT", "1.3.6.1.4.1.21998.2.1.1", "Acme Audit Event ID Codes", "Patient Management");
    public static final CodedEntry SECURITY_ADMINISTRATIVE = new CodedEntry("SEC", "1.3.6.1.4.1.21998.2.1.1", "Acme Audit Event ID Codes", "Security Administrative");
    public static final CodedEntry ACCESS_MANAGEMENT = new CodedEntry("ACC", "1.3.6.1.4.1.21998.2.1.1", "Acme Audit Event ID Codes", "Access Management");
}
