/*
 * Builds the audit message for a registry stored query, with two constructors: the shorter one
 * forwards to the longer with no document list. The longer constructor sets the event and audit
 * source, then adds the source, destination and human requestor participants and, in this order,
 * the patient, the query, one object per document and the report, each only when its input is
 * present. Source and destination here also carry an alternative user ID and network access point
 * data, which Query and QueryRegistry_SQL do not read. Any exception while building is rethrown as
 * AuditTrailException.
 */
package com.melvitro.log.audittrail2;

import com.melvitro.log.audittrail.AuditTrailException;
import com.melvitro.log.base.ActiveParticipant;
import com.melvitro.log.base.AuditMessage2;
import com.melvitro.log.base.CodedEntry;
import com.melvitro.log.base.ParticipantObject;
import com.melvitro.log.tables.AuditActiveParticipantRoleID;
import com.melvitro.log.tables.AuditEventID;
import com.melvitro.log.tables.AuditEventTypeCode;
import com.melvitro.log.tables.ParticipantObjectIDType;

import generated.atna.dicom95.ActiveParticipantType2;
import generated.atna.dicom95.AuditSourceIdentificationType;
import generated.atna.dicom95.CodedValueType;
import generated.atna.dicom95.EventActionCodeType;
import generated.atna.dicom95.EventIdentificationType;
import generated.atna.dicom95.ParticipantObjectIdentificationType;
import generated.atna.dicom95.TypeValuePairType;
import generated.types.SchemaBase64Binary;
import generated.types.SchemaBoolean;
import generated.types.SchemaDateTime;

import java.util.GregorianCalendar;

/**
 * Stored-query audit message whose state is fixed entirely by whichever constructor is called.
 */
public class QueryRegistry_StoredQuery extends AuditMessage2 {

    /**
     * Use this when no documents are to be logged; passing null for document makes the loop in the
     * other constructor add no document objects.
     */
    public QueryRegistry_StoredQuery (
            String eventOutcome,
            String auditSourceID,String auditSourceEnterpriseID,CodedValueType auditSourceType,
            ActiveParticipant source,
            ActiveParticipant destination,
            ActiveParticipant humanRequestor,
            ParticipantObject  patient,
            ParticipantObject query,
            CodedEntry transaction,
            ParticipantObject transactionReport)
            throws AuditTrailException {

  	this (eventOutcome, auditSourceID, auditSourceEnterpriseID, auditSourceType, source, destination, humanRequestor,
  			patient, query, null, transaction, transactionReport);
  }

    /**
     * The document array may be null or empty, and both give no document objects; a null element
     * inside a non-null array throws on getId and ends up as AuditTrailException.
     */
    public QueryRegistry_StoredQuery (
            String eventOutcome,
            String auditSourceID,String auditSourceEnterpriseID,CodedValueType auditSourceType,
            ActiveParticipant source,
            ActiveParticipant destination,
            ActiveParticipant humanRequestor,
            ParticipantObject  patient,
            ParticipantObject query,
            ParticipantObject  document[],
            CodedEntry transaction,
            ParticipantObject transactionReport)
            throws AuditTrailException {

        try {

            EventIdentificationType ei = new EventIdentificationType();
            // The event ID is QUERY with type REGISTRY_STORED_QUERY, and the timestamp comes from
            // a new GregorianCalendar, so it is the construction moment in the default time zone.
            ei.addEventID(AuditEventID.QUERY);
            ei.addEventActionCode (new EventActionCodeType("E"));
            ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
            ei.addEventTypeCode(AuditEventTypeCode.REGISTRY_STORED_QUERY);
            ei.addEventOutcomeIndicator(eventOutcome);
            setEvent(ei);

            AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
            // The audit source fields are copied as given, without null checks here.
            asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
            asi.addAuditSourceID(auditSourceID);
            asi.addAuditSourceTypeCode(auditSourceType);
            setSource(asi);

            // ------------------------------------------------------------------
            // source
            // ------------------------------------------------------------------
            if(source != null){
              ActiveParticipantType2 ap1 = new ActiveParticipantType2();
              // The requestor flag is true for source and human requestor and false for
              // destination.
              ap1.addUserIsRequestor(new SchemaBoolean(true));
              ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
              ap1.addUserID(source.getId());
              ap1.addUserName(source.getName());
              // The alternative ID and network access point values are read and passed on without
              // null checks; Query and QueryRegistry_SQL do not read these fields at all.
              ap1.addAlternativeUserID(source.getAlternativeId());
              ap1.addNetworkAccessPointID(source.getNetworkAccessPointId());
              ap1.addNetworkAccessPointTypeCode(source.getNetworkAccessPointType());
              addParticipant(ap1);
            }

            // ------------------------------------------------------------------
            // destination
            // ------------------------------------------------------------------
            if(destination != null){
              ActiveParticipantType2 ap2 = new ActiveParticipantType2();
              ap2.addUserIsRequestor(new SchemaBoolean(false));
              ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
              ap2.addUserID(destination.getId());
              ap2.addUserName(destination.getName());
              ap2.addAlternativeUserID(destination.getAlternativeId());
              ap2.addNetworkAccessPointID(destination.getNetworkAccessPointId());
              ap2.addNetworkAccessPointTypeCode(destination.getNetworkAccessPointType());
              addParticipant(ap2);
            }

            // ---------------------------------------------------------------------------
            // humanRequestor
            // ---------------------------------------------------------------------------
            if (humanRequestor != null){
              ActiveParticipantType2 ap3 = new ActiveParticipantType2();
              ap3.addUserIsRequestor(new SchemaBoolean(true));
              ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
              // The human requestor gets id and name only; its alternative ID and network access
              // point are not copied.
              ap3.addUserID(humanRequestor.getId());
              ap3.addUserName(humanRequestor.getName());
              addParticipant(ap3);
            }

            // ------------------------------------------------------------------
            // Setting ParticipantObject(s): Patient
            // ParticipantObjectTypeCode = 1 ( Person)
            // ParticipantObjectTypeCodeRole = 1 ( patient)
            // ParticipantObjectIDTypeCode = RFC3881_PATIENTNUMBER
            // ParticipantObjectDetail type=Patient Data value=DetailValue
            // ParticipantObjectDataLifeCycle = 1
            // ------------------------------------------------------------------
            if(patient != null){
                ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
                poit.addParticipantObjectTypeCode("1"); // 1 = person 2 = system object
                poit.addParticipantObjectTypeCodeRole("1"); // Patient
                poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
                poit.addParticipantObjectID(patient.getId());
                poit.addParticipantObjectName(patient.getName());
                // The check reads getDetailType, but the pair written uses the fixed label
                // "Patient Data" instead of that type, so a patient with a detail value but no
                // detail type gets no pair at all.
                if( patient.getDetailType() != null && patient.getDetailValue() != null){
                    TypeValuePairType detail = new TypeValuePairType();
                    detail.addtype("Patient Data");
                    SchemaBase64Binary sch64 = new SchemaBase64Binary();
                    sch64.setValue(patient.getDetailValue());
                    detail.addvalue(sch64);
                    poit.addParticipantObjectDetail(detail);
                }
                poit.addParticipantObjectDataLifeCycle("1");
                addObject(poit);
            }

            // ------------------------------------------------------------------
            // Setting ParticipantObject(s): Query
            // ------------------------------------------------------------------
            if(query != null){
                // The query object needs only a non-null query; the text from getQuery is stored
                // as bytes under the stored-query transaction ID type, and no name is set.
                ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
                poit.addParticipantObjectTypeCode("2"); // 1 = person 2 = system object
                poit.addParticipantObjectTypeCodeRole("24"); // Query
                poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.IHE_TRANSACTION_REGISTRY_STORED_QUERY);
                poit.addParticipantObjectID(query.getId());
                SchemaBase64Binary sch64 = new SchemaBase64Binary();
                // getBytes uses the platform default charset; a null getQuery result throws
                // NullPointerException, which the catch below turns into AuditTrailException.
                sch64.setValue(query.getQuery().getBytes());
                poit.addParticipantObjectQuery(sch64);
                poit.addParticipantObjectDataLifeCycle("1");
                addObject(poit);
            }

            // ------------------------------------------------------------------
            // Setting ParticipantObject(s): Documents
            // ------------------------------------------------------------------
            for (int i=0; document != null && i<document.length; i++) {
                ParticipantObject doc = document[i];
                ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
                poit.addParticipantObjectTypeCode("2"); // 1 = person 2 = system object
                poit.addParticipantObjectTypeCodeRole("3"); // Report
                poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.XDS_DOCUMENT_UNIQUEID);
                poit.addParticipantObjectID(doc.getId());
                poit.addParticipantObjectName(doc.getName());
                // A document's detail pair uses the document's own type, unlike the patient pair
                // above, and is added only when both type and value are non-null.
                if( doc.getDetailType() != null && doc.getDetailValue() != null){
                    TypeValuePairType detail = new TypeValuePairType();
                    detail.addtype(doc.getDetailType());
                    SchemaBase64Binary sch64 = new SchemaBase64Binary();
                    sch64.setValue(doc.getDetailValue());
                    detail.addvalue(sch64);
                    poit.addParticipantObjectDetail(detail);
                }
                poit.addParticipantObjectDataLifeCycle("9"); // report/output
                addObject(poit);
            }

            // ------------------------------------------------------------------
            // Setting ParticipantObject(s): Report
            // ------------------------------------------------------------------
            if(transaction!= null && transactionReport != null){
                ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
                poit.addParticipantObjectTypeCode("2"); // 1 = person 2 = system object
                poit.addParticipantObjectTypeCodeRole("3"); // Report
                poit.addParticipantObjectIDTypeCode(transaction);
                poit.addParticipantObjectID(transactionReport.getId());
                poit.addParticipantObjectName(transactionReport.getName());
                if(transactionReport.getDetailType() != null && transactionReport.getDetailValue() != null){
                    TypeValuePairType detail = new TypeValuePairType();
                    detail.addtype(transactionReport.getDetailType());
                    SchemaBase64Binary sch64 = new SchemaBase64Binary();
                    sch64.setValue(transactionReport.getDetailValue());
                    detail.addvalue(sch64);
                    poit.addParticipantObjectDetail(detail);
                }
                // The second pair is checked on its own, so a report carries zero, one or two
                // detail pairs.
                if(transactionReport.getDetailType2() != null && transactionReport.getDetailValue2() != null){
                    TypeValuePairType detail = new TypeValuePairType();
                    detail.addtype(transactionReport.getDetailType2());
                    SchemaBase64Binary sch64 = new SchemaBase64Binary();
                    sch64.setValue(transactionReport.getDetailValue2());
                    detail.addvalue(sch64);
                    poit.addParticipantObjectDetail(detail);
                }
                poit.addParticipantObjectDataLifeCycle("9"); // report/output
                addObject(poit);
            }
        } catch (Exception e) {
            // Only the message and stack trace of the caught exception are copied, so callers
            // cannot tell its original type from the AuditTrailException they receive.
            AuditTrailException ae = new AuditTrailException(e.getMessage());
            ae.setStackTrace(e.getStackTrace());
            throw ae;
        }
    }
}
