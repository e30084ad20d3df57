package com.melvitro.log.audittrail2;

import com.spirit.xml.writer.XmlSerializer;
import com.melvitro.log.audittrail.AuditTrailException;
import com.melvitro.log.base.AuditMessage2;
import com.melvitro.log.tables.AuditActiveParticipantRoleID;
import com.melvitro.log.tables.AuditEventID;
import com.melvitro.log.tables.AuditEventTypeCode;
import com.melvitro.log.tables.AuditSourceType;
import com.melvitro.log.tables.General;
import com.melvitro.log.tables.ParticipantObjectIDType;

import generated.atna.dicom95.ActiveParticipantType2;
import generated.atna.dicom95.AuditSourceIdentificationType;
import generated.atna.dicom95.EventActionCodeType;
import generated.atna.dicom95.EventIdentificationType;
import generated.atna.dicom95.ParticipantObjectIdentificationType;
import generated.atna.dicom95.TypeValuePairType;
import generated.types.SchemaBase64Binary;
import generated.types.SchemaBoolean;
import generated.types.SchemaDateTime;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.GregorianCalendar;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.w3c.dom.Document;

/**
 * Central Audit (ATNA) producer for the receipt of a mail/mime for HISP.<br>
 *
 */
public class HISPReceiveMail extends AuditMessage2  {
	
	/**
	 * Fixed so that serialized instances stay compatible even if the class changes.
	 */
	private static final long serialVersionUID = 3363152428181436941L;
	
	/**
	 * Constructor.<br> 
	 * <br>
	 * @param eventOutcome
	 *            The status of the health care event (e.g. not owned, not 
	 *            registered, or client authentication failed etc) represented 
	 *            by the following:
	 *            <ul><li>0 - success</li>
	 *            <li>4 - minor failure</li>
	 *            <li>8 - serious failure</li>
	 *            <li>12 - major failure</li></ul>
	 * @param from The sender name(s) and email(s) address(es).
	 * @param remoteIp The remote IP address of the HISP.
	 * @param hisp_signature A HISP signature. 
	 * @param to The recipient name(s) and email(s) address(es).
	 * @param auditSourceEnterpriseID The logical facility ID.
	 * @param mime_message The mime message that has been transfered.
	 * @param errorMessage if any.
	 * @throws AuditTrailException
     */
    public HISPReceiveMail(String eventOutcome, Address[] from, String remoteIp, String hisp_signature, Address[] to, 
			String auditSourceEnterpriseID, MimeMessage mime_message, String errorMessage) throws AuditTrailException {
		
		// Any failure, including a failed cast or a MIME write error, becomes an
		// AuditTrailException carrying the original stack trace.
		try {
    		// Event Identification
    		EventIdentificationType ei = new EventIdentificationType();
    		ei.addEventID(AuditEventID.HISP_MAIL_RECEIVED);
    		ei.addEventActionCode(new EventActionCodeType("E"));
    		ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
    		ei.addEventTypeCode(AuditEventTypeCode.HISP);
    		ei.addEventOutcomeIndicator(eventOutcome);
    		setEvent(ei);
    		
    		// Audit Source Information
    		AuditSourceIdentificationType asi =
    			new AuditSourceIdentificationType();
    		asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
   			// The HISP signature is used as the audit source ID, and the source type is always
   			// HISP.
   			asi.addAuditSourceID(hisp_signature);
   			asi.addAuditSourceTypeCode(AuditSourceType.HISP);
    		setSource(asi);
            
            /* Active participant:
             * One or more participating ActiveParticipant may be identified.
             */
    		// One source participant per sender address.
    		for (int i=0 ; i<from.length ; i++) {
    			// Each address must be an InternetAddress, or the cast fails and the whole message
    			// fails to build.
    			InternetAddress from1 = (InternetAddress)from[i];
	    		ActiveParticipantType2 ap1 = new ActiveParticipantType2();
	    		ap1.addUserIsRequestor(new SchemaBoolean(true));
	    		ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
	    		ap1.addUserID(from1.getAddress()); // Internet Address
	    		ap1.addUserName(from1.getPersonal());
	    		ap1.addNetworkAccessPointID(remoteIp);
	    		ap1.addNetworkAccessPointTypeCode(General.networkAccessTypeIPADDRESS);
	    		addParticipant(ap1);
    		}
	    		
    		// One destination participant per recipient address.
    		for (int i=0 ; i<to.length ; i++) {
    			InternetAddress to1 = (InternetAddress)to[i];
	    		ActiveParticipantType2 ap2 = new ActiveParticipantType2();
	    		ap2.addUserIsRequestor(new SchemaBoolean(false));
	    		ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
	    		ap2.addUserID(to1.getAddress()); // Internet Address
	    		ap2.addUserName(to1.getPersonal());
	    		addParticipant(ap2);
    		}
    		
    		/* Participant object:
    		    One or more participating Participant object may be identified.
    		
    		    participant_object_type_code
    		        The type code value is ParticipantObjectType is 2 - a message 
    		        is not a person, organization system or other traditional object
    		*/
    		ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
    		poit.addParticipantObjectTypeCode("2");
    		// The message is recorded with type "2" and role "6", identified by the mail event ID
    		// type.
    		poit.addParticipantObjectTypeCodeRole("6");
    		poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.MAIL_EVENT);
    		// Mail Message ID
    		poit.addParticipantObjectID(mime_message.getMessageID());
    		// The entire MIME message as base64 query
            SchemaBase64Binary sch64mail = new SchemaBase64Binary();
            // The whole MIME message, headers and body, is serialized into memory, so large mails
            // make large audit records.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            mime_message.writeTo(baos);
    	    sch64mail.setValue(baos.toByteArray());
            poit.addParticipantObjectQuery(sch64mail);
            // Error detail, if any
            if (errorMessage != null) {
            		TypeValuePairType detail = new TypeValuePairType();
            		detail.addtype("ErrorString");
            		SchemaBase64Binary sch64 = new SchemaBase64Binary();
            		sch64.setValue(errorMessage.getBytes());
            		detail.addvalue(sch64);
            		poit.addParticipantObjectDetail(detail);
            }
    		addObject(poit);
    		
		}
		catch(Exception e){
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
				
	}

    /**
     * Sample run that builds one success audit and one error audit from a stored MDN request and
     * prints their XML.
     */
    public static void main(String[] args) throws AuditTrailException, MessagingException, IOException {
    		
  		Properties prop = new Properties();

    		// Empty properties are enough, because the session is used only to parse the message
    		// from a file.
    		Session sess = Session.getInstance(prop);
   	
   		FileInputStream fis=new FileInputStream(new File ("test/testData/MDNRequest.txt"));
   		
   		MimeMessage mime_message = new MimeMessage(sess, fis);
   		
    		HISPReceiveMail lm = new HISPReceiveMail("0", 
    				new InternetAddress[]{new InternetAddress("Alex Sender <sender@hisp.example>")},
    				InetAddress.getLocalHost().getHostAddress(),
    				"Sample HISP-in-a-box",
    				new InternetAddress[]{new InternetAddress("Robin Recipient <recipient@mail.example>")},
    				"Sample Enterprise",
    				mime_message,
    				null);
    		
    		// The atna audit document...
    		Document doc = lm.getATNAXML(true);
    		
    		System.out.println(new XmlSerializer().serialize(doc));
    		
    		// Error audit
    		Exception e = new Exception("Sample exception");
    		StackTraceElement ste = new StackTraceElement("SampleClass", "doSomething", 
    				"SampleClass.java", 43);
    		e.setStackTrace(new StackTraceElement[] {ste});
    		// fillInStackTrace replaces the trace set just above; only the message is used below,
    		// so the trace does not matter.
    		e.fillInStackTrace();
    		
    		// The second audit reuses the already parsed MIME message, so both records carry the
    		// same mail.
    		lm = new HISPReceiveMail("0", 
    				new InternetAddress[]{new InternetAddress("Alex Sender <sender@hisp.example>")},
    				InetAddress.getLocalHost().getHostAddress(),
    				"Sample HISP-in-a-box",
    				new InternetAddress[]{new InternetAddress("<recipient@mail.example>")},
    				"Sample Enterprise",
    				mime_message,
    				e.getMessage());
    		
    		// The audit document...
    		Document doc2 = lm.getATNAXML(true);
    		
    		System.out.println(new XmlSerializer().serialize(doc2));
		}
    	
}
