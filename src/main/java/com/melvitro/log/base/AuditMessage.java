package com.melvitro.log.base;

import com.melvitro.log.audittrail.AuditTrailException;
import com.melvitro.log.tables.General;

import generated.xml.Node;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Text;

/**
 * abstract superclass of all ATNA audit messages. Provides DOM generation as well as accessor methods for the elements and members,
 * that are always given. <BR>
 * <B>ATTENTION:</B> Timestamp is set to the current time when getXML() is called, if you want to use another timestamp, you have to change the generated document manually
 * after calling the getXML() method of the message.
 */
public abstract class AuditMessage implements Serializable {
        
        //  ------- members
        // mandatory fields
        private ActorType actortype=null;
        private String actorname=null;
        
        // shared document builder
        private static DocumentBuilder builder=null;
        
        //host
        private String hostName=null;
        private String hostAddress=null;
        
        //these are mandatory in IHE ATNA
        private String auditEnterpriseSiteID = null;
        private String auditSourceID = null;
        CodedEntry auditSourceTypeCode = null;
        
        //outcome code, defaults to success
        private String eventOutcomeIndicator = General.EventOutcomeIndicator.SUCCESS.getCode();
        
        
        // ------- abstract methods
        
        /** get a DOM Node of this audit message
         * @return DOM Node of message
         * @throws Exception if anything goes wrong
         */
        public abstract Node getGeneratedNode() throws Exception;
        
        /** get a DOM Node of this audit message for an ATNA transport ( no IHE yr4 prolog, only event )
         * @return DOM Node of message
         * @throws Exception if anything goes wrong
         */
        public abstract Node getGeneratedATNANode() throws Exception;
        
        /**
         * @return get xml document of this audit message
         * @throws AuditTrailException if anything goes wrong 
         */
        public Document getXML()
        	throws AuditTrailException
        {
        	// Output layout is an IHEYr4 root containing, in order, the first child of the
        	// generated node, then Host, then TimeStamp. Only that first child is imported, so any
        	// siblings it has are dropped.
        	try {
        		
        		Document newdoc = getBuilder().newDocument();
        		
        		org.w3c.dom.Node newn = newdoc.createElement("IHEYr4");

        		// importNode with deep=true copies the subtree into newdoc. A node owned by
        		// another document cannot be appended directly, because DOM raises a
        		// wrong-document error.
        		newn.appendChild(newdoc.importNode(getGeneratedNode().getDomNode().getFirstChild(),true));
        		newn.appendChild(createHost(newdoc));
        		newn.appendChild(createTimestamp(newdoc));
        		newdoc.appendChild(newn);

        		return newdoc;
        		
        	} catch (Exception e) {
        		// Every failure, including a null from the generated node, is rewrapped as
        		// AuditTrailException carrying only the message text. The original exception type
        		// survives only in the printed stack trace.
        		e.printStackTrace();
        		throw new AuditTrailException(e.getMessage());
        		
        	}
        }
        
        /**
         * @return get xml document of this audit message
         * @throws AuditTrailException if anything goes wrong 
         */
        public Document getATNAXML()
        	throws AuditTrailException
        {
        	try {
        		
        		Document newdoc = getBuilder().newDocument();
        		
        		org.w3c.dom.Node newn = newdoc.createElement("AuditMessage");

        		// getGeneratedATNANode() is called again for each loop test and each item, so an
        		// implementation that builds a new node on every call is rebuilt twice per child.
        		// Unlike getXML(), all children are copied here, and no Host or TimeStamp is
        		// added.
        		for (int i=0; i<getGeneratedATNANode().getDomNode().getChildNodes().getLength(); i++) {
        			newn.appendChild(newdoc.importNode(getGeneratedATNANode().getDomNode().getChildNodes().item(i),true));
        		}
        		newdoc.appendChild(newn);

        		return newdoc;
        		
        	} catch (Exception e) {
        		e.printStackTrace();
        		throw new AuditTrailException(e.getMessage());
        		
        	}
        }
        
        private org.w3c.dom.Node createHost(Document doc) {
                
                org.w3c.dom.Node host = doc.createElement("Host");
                // Falls back to the host address when the name lookup fails, and to the literal
                // "Unknown" when both lookups fail. A failure in either lookup never stops XML
                // generation.
                String text = "Unknown";
                	try {
                		text = InetAddress.getLocalHost().getHostName();
                	}catch(UnknownHostException ex) {
                		try {
                    		text = InetAddress.getLocalHost().getHostAddress();
                    	}catch(UnknownHostException ex2) {}
                	}
            	

                Text textnode = doc.createTextNode(text);
                host.appendChild(textnode);
                
                return host;
                
        }
        
        /**
         * The timestamp is taken when this method runs, not when the event happened, and it uses
         * the JVM default time zone with no offset. Example output: 2024-03-05T14:07:09. The date
         * and time are formatted from the same Date object, so they cannot straddle a midnight
         * boundary.
         */
        private org.w3c.dom.Node createTimestamp(Document doc) {
        
	
					String formatday = "yyyy-MM-dd";
				   	String formatHour = "HH:mm:ss";

                    org.w3c.dom.Node timestamp = doc.createElement("TimeStamp");
                    String text = "Unknown";
                    
                    try {
                        	Date d = new Date();
                            text = (new SimpleDateFormat(formatday)).format(d) + "T" + (new SimpleDateFormat(formatHour)).format(d);
                            
                    }
                    catch (Throwable ex) { };
                    Text textnode = doc.createTextNode(text);
                timestamp.appendChild(textnode);
                return timestamp;
        }
        
        /**
         * Lazily creates one DocumentBuilder shared by all messages through the static field.
         * DocumentBuilder is not thread-safe, and this check-then-set is unsynchronized, so
         * concurrent getXML or getATNAXML calls can share or race on the builder.
         */
        private DocumentBuilder getBuilder()
        	throws Exception
        {
        	if (builder==null) {
        		builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        	}
        	return builder;
        }
        
	   	
	   	// --------------------------------
	   	//		accessor methods
	   	// --------------------------------
        
        /**
         * @return return the actor name
         */
        public String getActorName() {
                return actorname;
        }
        
        /** set the name of the actor
         * @param p_actor_name the new actor name
         */
        public void setActorName(String p_actor_name) {
                actorname = p_actor_name;
        }
        
        /**
         * @return the actor type of this audit message, as a generic string in order to deliver the objects directly to toString methods when
         * constructing DOM representations
         */
        public String getActorTypeAsString() {
                // Throws NullPointerException if setActorType was never called, because actortype
                // starts out null.
                return actortype.getActorTypeName();
        }
        
        /**
         * @return return the actor type
         */
        public ActorType getActorType() {
                return actortype;
        }
        
        /** 
         * @param p_actor_type the actor type of this audit message
         */
        public void setActorType( ActorType p_actor_type ) {
                actortype = p_actor_type;
        }
        
        public String getHostAddress() {
                return hostAddress;
        }
        
		public void setHostAddress(String hostAddress) {
		    this.hostAddress = hostAddress;
		}
		
        public String getHostName() {
            return hostName;
		}
        
		public void setHostName(String hostName) {
		    this.hostName = hostName;
		}

		public String getAuditEnterpriseSiteID() {
			return auditEnterpriseSiteID;
		}
		
		public void setAuditEnterpriseSiteID(String auditEnterpriseSiteID) {
			this.auditEnterpriseSiteID = auditEnterpriseSiteID;
		}
		
		public String getAuditSourceID() {
			return auditSourceID;
		}
		
		public void setAuditSourceID(String auditSourceID) {
			this.auditSourceID = auditSourceID;
		}
		
		public CodedEntry getAuditSourceTypeCode() {
			return auditSourceTypeCode;
		}
		
		public void setAuditSourceTypeCode(CodedEntry auditSourceTypeCode) {
			this.auditSourceTypeCode = auditSourceTypeCode;
		}                
		
		/**
		 * Defaults to the SUCCESS code from General.EventOutcomeIndicator, so the value is never
		 * null unless a caller sets null.
		 */
		public String getEventOutcomeIndicator() {
			return eventOutcomeIndicator;
		}
		
		public void setEventOutcomeIndicator(String eventOutcomeIndicator) {
			this.eventOutcomeIndicator = eventOutcomeIndicator;
		}

	 
        
        
}
