package com.melvitro.log.handlers;

import com.spirit.xml.writer.XmlSerializer;
import com.melvitro.dto.base.Utilities;
import com.melvitro.dto.base.connect.DtoConnect;
import com.melvitro.dto.log.LogEventDto;
import com.melvitro.dto.log.LogEventDtoHandle;
import com.melvitro.log.base.AuditMessage;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Date;
import java.util.Vector;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.w3c.dom.Document;

/**
 * The IHE Database Handler.
 * Stores the ATNA audit messages in the database.
 */

public class IHEDbHandler extends Handler {

	private XmlSerializer xml_serializer = new XmlSerializer();

	/**
	 * Construct a new DB handler.
	 */
	public IHEDbHandler() {

	}

	/**
	 * Close this Handler. After closing a Handler, the Handler should not be used
	 * any more.
	 */

	public void close() throws SecurityException {

	}

	/**
	 * Flush all buffering (if any).
	 */

	public void flush() {

	}

	/**
	 * Publish a single log record.
	 *
	 * 
	 * @param rec
	 *            the log record to be logged.
	 */

	public void publish(LogRecord rec) {

		// Assumes the parameters are an AuditMessage array; any other array type throws
		// ClassCastException, and null throws when the loop reads its length.
		AuditMessage[] messages = (AuditMessage[]) rec.getParameters();

		// One connection object is shared by all messages and removed after each; create is called
		// again on every pass.
		DtoConnect 	auditTrailC = new DtoConnect();
		
		for (int i = 0; i < messages.length; i++) {
		
			try {

				// Insert the corresponding audit trail, for the current audit message.
				// A single attempt is made; on failure the message is skipped.
				
				boolean forever = true;
				
				// The loop runs at most once: success clears the flag, failure breaks out.
				while(forever) {
					
					try {
					
						System.out.println(this.getClass() + ": crating DtoConnect.");
						
						auditTrailC.create(2);

						LogEventDto logEventDTO = new LogEventDto();
					
						logEventDTO.setLevel(rec.getLevel().getName());
						
						String classname = messages[i].getClass().getName();
						
						logEventDTO.setAction("AuditMessage");
						
						// Stores only the simple class name, e.g. "a.b.LoginMessage" becomes
						// "LoginMessage".
						logEventDTO.setMessage(classname.substring(classname.lastIndexOf(".") + 1));
		
						logEventDTO.setDevice("Spirit_Logging");
						logEventDTO.setTime(new Date(rec.getMillis()));
						
						logEventDTO.setSource_class_name(rec.getSourceClassName());
						logEventDTO.setSource_method_name(rec.getSourceMethodName());
						logEventDTO.setThread_I_D(rec.getThreadID());

						Document content = messages[i].getATNAXML();
						logEventDTO.setLong_message(formatXML(content));
		
						logEventDTO.setHost_name(messages[i].getHostName());
						logEventDTO.setHost_address(messages[i].getHostAddress());

						Vector levels = new Vector();
						levels.addElement(new LogEventDtoHandle());

						// A fresh GUID per message, so repeated audit messages always produce
						// separate rows.
						String newPk = Utilities.generateGUID(new Object()); 
						logEventDTO.setPk(newPk);

						auditTrailC.insert(logEventDTO, levels);
						
						forever = false;
					
					} catch (Exception e) {
						
						e.printStackTrace();

						break;

					}

				}
			
			} finally {
				
				// Clean all the connection.
				
				try {
					
					if (auditTrailC != null) {
						auditTrailC.remove();
					}
	
				} catch (Exception e) {
				}
	
			}

		}
	}

	private String formatXML(Document doc) throws IOException {

		StringWriter writer = new StringWriter();

		xml_serializer.serialize(doc, writer);

		return writer.getBuffer().toString();

	}
}
