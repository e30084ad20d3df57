/*
 * Builds audit event messages and sends them as XML, either to a syslog receiver or to the shared
 * AuditTrail repository client. Each public event method fills one event object from its
 * arguments, stamps it with the actor name and type and, for most events, with this instance's
 * enterprise site ID, source ID and source type code, then returns the result of the private
 * single-argument send. The AuditMessage2 paths work differently. They turn the message into a DOM
 * document, which is either serialized to indented text and shipped over UDP or TCP per a
 * StandaloneConfiguration, or handed to the AuditTrail client with its reported errors raised as
 * AuditTrailException. The source identity setters must run before an event method for their
 * values to be stamped onto the event.
 */
package com.melvitro.log.util;

import com.spirit.audit.client.AuditTrail;
import com.spirit.audit.client.conc.AuditExceptionHandler;
import com.spirit.audit.client.configuration.AuditRepositoryClientConfiguration;
import com.spirit.audit.client.configuration.StandaloneConfiguration;
import com.spirit.audit.client.sender.SyslogSender;
import com.spirit.audit.client.sender.SyslogTransportInterface;
import com.spirit.audit.client.sender.TCPTransport;
import com.spirit.audit.client.sender.UDPTransport;
import com.melvitro.log.audittrail.ActorConfig;
import com.melvitro.log.audittrail.ActorStartStop;
import com.melvitro.log.audittrail.AuditLogUsed;
import com.melvitro.log.audittrail.AuditTrailException;
import com.melvitro.log.audittrail.BeginStoringInstances;
import com.melvitro.log.audittrail.Destination;
import com.melvitro.log.audittrail.DicomInstancesDeleted;
import com.melvitro.log.audittrail.DicomInstancesUsed;
import com.melvitro.log.audittrail.DicomQuery;
import com.melvitro.log.audittrail.Export;
import com.melvitro.log.audittrail.Import;
import com.melvitro.log.audittrail.InstanceActionDescription;
import com.melvitro.log.audittrail.InstancesSent;
import com.melvitro.log.audittrail.InstancesStored;
import com.melvitro.log.audittrail.NetworkEntry;
import com.melvitro.log.audittrail.OrderRecord;
import com.melvitro.log.audittrail.Patient;
import com.melvitro.log.audittrail.PatientRecord;
import com.melvitro.log.audittrail.ProcedureRecord;
import com.melvitro.log.audittrail.RNode;
import com.melvitro.log.audittrail.RemoteNode;
import com.melvitro.log.audittrail.Requestor;
import com.melvitro.log.audittrail.SecurityAlert;
import com.melvitro.log.audittrail.StudyDeleted;
import com.melvitro.log.audittrail.User;
import com.melvitro.log.audittrail.UserAuthenticated;
import com.melvitro.log.base.ActorType;
import com.melvitro.log.base.AuditMessage;
import com.melvitro.log.base.AuditMessage2;
import com.melvitro.log.base.CodedEntry;
import com.melvitro.log.base.LevelSyslogMapper;
import com.melvitro.log.tables.General;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.LinkedList;
import java.util.Properties;
import java.util.logging.Level;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;

/**
 * Instances cannot be cloned. Each holds its own level, syslog settings and source identity, and
 * the event methods read the identity fields at call time.
 */
public class AuditTrailer {

    private static final long TIME_BUDGET =  200000;

    /**
     * Syslog host, port and name are kept only for the getters and setters; the sending paths
     * below take their endpoint from a StandaloneConfiguration argument instead.
     */
    private String _syslogHost = null;

    /**
     * Stays -1 until the protected constructor or setSyslogport assigns a port.
     */
    private int _syslogport = -1;

    private String _syslogName = null;

    /**
     * Returned by getLevel; INFO unless replaced through the protected constructor or setLevel.
     */
    private Level _level = Level.INFO;

    /**
     * Copied onto events by getAuditSourceID. While unset it is null, and null is passed on to the
     * event.
     */
    private String auditSource = null;

    /**
     * Copied onto events by getAuditEnterpriseSiteID; null until setAuditEnterpriseSiteID is
     * called.
     */
    private String auditEnterprise = null;

    /**
     * Package-visible, so classes in the same package can read or replace it without the setter.
     */
    CodedEntry auditSourceCode = null;

    /**
     * Leaves every field at its declared default, so the source identity stays null until its
     * setters run.
     */
    public AuditTrailer() {
        super();
    }

    /**
     * Stores level and syslog settings only; source identity fields keep their null defaults.
     */
    protected AuditTrailer(Level level, String syslogName, String hostName,
            int port) {
        long start = System.currentTimeMillis();
        _level = level;
        _syslogHost = hostName;
        _syslogport = port;
        _syslogName = syslogName;
    }

    /**
     * Unlike the other event methods, sets only actor name and type before sending, so no
     * enterprise site ID, source ID or source type code is stamped on this event.
     */
    public String actorConfig(String description, User user, String configType,
            String actorName, ActorType actorType) throws AuditTrailException {
        ActorConfig audit_message = new ActorConfig(description, user,
                configType);
        audit_message.setActorName(actorName);
        audit_message.setActorType(actorType);
        return sendAuditMessage(audit_message);
    }

    /**
     * The actor name goes both into the constructor and into setActorName, so the event carries
     * the same value in both places.
     */
    public String actorStartStop(String applicationAction, User user,
            String actorName, ActorType actorType) throws AuditTrailException {
        ActorStartStop audit_message = new ActorStartStop(actorName,
                applicationAction, user);
        audit_message.setActorName(actorName);
        audit_message.setActorType(actorType);
        audit_message.setAuditEnterpriseSiteID(getAuditEnterpriseSiteID());
        audit_message.setAuditSourceID(getAuditSourceID());
        audit_message.setAuditSourceTypeCode(getAuditSourceTypeCode());
        return sendAuditMessage(audit_message);
    }

    public String auditLogUsed(String usage, User user, String actorName,
            ActorType actorType) throws AuditTrailException {
        AuditLogUsed audit_message = new AuditLogUsed(usage, user);
        audit_message.setActorName(actorName);
        audit_message.setActorType(actorType);
        audit_message.setAuditEnterpriseSiteID(getAuditEnterpriseSiteID());
        audit_message.setAuditSourceID(getAuditSourceID());
        audit_message.setAuditSourceTypeCode(getAuditSourceTypeCode());
        return sendAuditMessage(audit_message);
    }

    /**
     * Wraps the remote node and instance description in a begin-storing event, stamped like the
     * others with actor and source identity.
     */
    public String beginStoringInstances(RNode rnode,
            InstanceActionDescription instanceDescription, String actorName,
            ActorType actorType) throws AuditTrailException {
        BeginStoringInstances audit_message = new BeginStoringInstances(rnode,
                instanceDescription);
        audit_message.setActorName(actorName);
        audit_message.setActorType(actorType);
        audit_message.setAuditEnterpriseSiteID(getAuditEnterpriseSiteID());
        audit_message.setAuditSourceID(getAuditSourceID());
        audit_message.setAuditSourceTypeCode(getAuditSourceTypeCode());
        return sendAuditMessage(audit_message);
    }

    /**
     * The UID arrays and instance count are passed through unchanged; nothing here checks that
     * numberOfInstances matches the array lengths or that the arrays are non-null.
     */
    public String dicomInstancesDeleted(Patient patient, User user,
            String objectAction, String accessionNumber, String[] sUids,
            String[] cUids, int numberOfInstances, String[] mppsUids,
            String actorName, ActorType actorType) throws AuditTrailException {
        DicomInstancesDeleted audit_message = new DicomInstancesDeleted(
                objectAction, accessionNumber, sUids, patient, user, cUids,
                numberOfInstances, mppsUids);
        audit_message.setActorName(actorName);
        audit_message.setActorType(actorType);
        audit_message.setAuditEnterpriseSiteID(getAuditEnterpriseSiteID());
        audit_message.setAuditSourceID(getAuditSourceID());
        audit_message.setAuditSourceTypeCode(getAuditSourceTypeCode());
        return sendAuditMessage(audit_message);
    }

    public String dicomInstancesUsed(Patient patient, User user,
            String objectAction, String accessionNumber, String[] sUids,
            String[] cUids, int numberOfInstances, String[] mppsUids,
            String actorName, ActorType actorType) throws AuditTrailException {
        DicomInstancesUsed audit_message = new DicomInstancesUsed(objectAction,
                accessionNumber, sUids, patient, user, cUids, numberOfInstances,
                mppsUids);
        audit_message.setActorName(actorName);
        audit_message.setActorType(actorType);
        audit_message.setAuditEnterpriseSiteID(getAuditEnterpriseSiteID());
        audit_message.setAuditSourceID(getAuditSourceID());
        audit_message.setAuditSourceTypeCode(getAuditSourceTypeCode());
        return sendAuditMessage(audit_message);
    }

    /**
     * Short form that records the query as successful by supplying the SUCCESS outcome code and
     * delegating to the seven-argument overload.
     */
    public String dicomQuery(Requestor requestor, String keys, String cuid,
            String syntaxUid, String actorName, ActorType actorType)
            throws AuditTrailException {
        return this.dicomQuery(requestor, keys, cuid, syntaxUid,
                General.EventOutcomeIndicator.SUCCESS.getCode(), actorName, actorType);
    }

    /**
     * The caller's outcome string is set as given, before the source identity fields.
     */
    public String dicomQuery(Requestor requestor, String keys, String cuid,
            String syntaxUid, String outcome, String actorName,
            ActorType actorType) throws AuditTrailException {
        DicomQuery audit_message = new DicomQuery(requestor, keys, cuid,
                syntaxUid);
        audit_message.setActorName(actorName);
        audit_message.setActorType(actorType);
        audit_message.setEventOutcomeIndicator(outcome);
        audit_message.setAuditEnterpriseSiteID(getAuditEnterpriseSiteID());
        audit_message.setAuditSourceID(getAuditSourceID());
        audit_message.setAuditSourceTypeCode(getAuditSourceTypeCode());
        return sendAuditMessage(audit_message);
    }

    /**
     * Short form that supplies the SUCCESS outcome code and delegates to the eleven-argument
     * export.
     */
    public String export(User user, String sourceID, String mediaID,
            String mediaType, Patient[] patients, String[] uids,
            Destination destination, String eventAction, String actorName,
            ActorType actorType) throws AuditTrailException {
        return this.export(user, sourceID, mediaID, mediaType, patients, uids,
                destination, eventAction,
                General.EventOutcomeIndicator.SUCCESS.getCode(), actorName, actorType);
    }

    /**
     * Same stamping sequence as dicomQuery: actor, caller's outcome, then source identity.
     */
    public String export(User user, String sourceID, String mediaID,
            String mediaType, Patient[] patients, String[] uids,
            Destination destination, String eventAction, String outcome,
            String actorName, ActorType actorType) throws AuditTrailException {
        Export audit_message = new Export(user, sourceID, mediaID, mediaType,
                patients, uids, destination, eventAction);
        audit_message.setActorName(actorName);
        audit_message.setActorType(actorType);
        audit_message.setEventOutcomeIndicator(outcome);
        audit_message.setAuditEnterpriseSiteID(getAuditEnterpriseSiteID());
        audit_message.setAuditSourceID(getAuditSourceID());
        audit_message.setAuditSourceTypeCode(getAuditSourceTypeCode());
        return sendAuditMessage(audit_message);
    }

    /**
     * Short form that supplies the SUCCESS outcome code and delegates to the eleven-argument
     * importA.
     */
    public String importA(User user, String sourceID, String mediaID,
            String mediaType, Patient[] patients, String[] uids,
            Destination destination, String eventAction, String actorName,
            ActorType actorType) throws AuditTrailException {
        return this.importA(user, sourceID, mediaID, mediaType, patients, uids,
                destination, eventAction,
                General.EventOutcomeIndicator.SUCCESS.getCode(), actorName, actorType);
    }

    public String importA(User user, String sourceID, String mediaID,
            String mediaType, Patient[] patients, String[] uids,
            Destination destination, String eventAction, String outcome,
            String actorName, ActorType actorType) throws AuditTrailException {
        Import audit_message = new Import(user, sourceID, mediaID, mediaType,
                patients, uids, destination, eventAction);
        audit_message.setActorName(actorName);
        audit_message.setActorType(actorType);
        audit_message.setEventOutcomeIndicator(outcome);
        audit_message.setAuditEnterpriseSiteID(getAuditEnterpriseSiteID());
        audit_message.setAuditSourceID(getAuditSourceID());
        audit_message.setAuditSourceTypeCode(getAuditSourceTypeCode());
        return sendAuditMessage(audit_message);
    }

    /**
     * Takes an RNode, while instancesStored below takes a RemoteNode; otherwise both stamp and
     * send the same way.
     */
    public String instancesSent(RNode rNode,
            InstanceActionDescription instanceActionDescription,
            String actorName, ActorType actorType) throws AuditTrailException {
        InstancesSent audit_message = new InstancesSent(rNode,
                instanceActionDescription);
        audit_message.setActorName(actorName);
        audit_message.setActorType(actorType);
        audit_message.setAuditEnterpriseSiteID(getAuditEnterpriseSiteID());
        audit_message.setAuditSourceID(getAuditSourceID());
        audit_message.setAuditSourceTypeCode(getAuditSourceTypeCode());
        return sendAuditMessage(audit_message);
    }

    public String instancesStored(RemoteNode remoteNode,
            InstanceActionDescription instanceActionDescription,
            String actorName, ActorType actorType) throws AuditTrailException {
        InstancesStored audit_message = new InstancesStored(remoteNode,
                instanceActionDescription);
        audit_message.setActorName(actorName);
        audit_message.setActorType(actorType);
        audit_message.setAuditEnterpriseSiteID(getAuditEnterpriseSiteID());
        audit_message.setAuditSourceID(getAuditSourceID());
        audit_message.setAuditSourceTypeCode(getAuditSourceTypeCode());
        return sendAuditMessage(audit_message);
    }

    /**
     * Only the machine action describes the event; the rest is the standard actor and source
     * identity stamping.
     */
    public String networkEntry(String machineAction, String actorName,
            ActorType actorType) throws AuditTrailException {
        NetworkEntry audit_message = new NetworkEntry(machineAction);
        audit_message.setActorName(actorName);
        audit_message.setActorType(actorType);
        audit_message.setAuditEnterpriseSiteID(getAuditEnterpriseSiteID());
        audit_message.setAuditSourceID(getAuditSourceID());
        audit_message.setAuditSourceTypeCode(getAuditSourceTypeCode());
        return sendAuditMessage(audit_message);
    }

    /**
     * The single patient is wrapped in a one-element array because the OrderRecord constructor
     * takes an array.
     */
    public String orderRecord(String objectAction, Patient patient, User user,
            String actorName, ActorType actorType) throws AuditTrailException {
        OrderRecord audit_message = new OrderRecord(objectAction,
                new Patient[] { patient }, user);
        audit_message.setActorName(actorName);
        audit_message.setActorType(actorType);
        audit_message.setAuditEnterpriseSiteID(getAuditEnterpriseSiteID());
        audit_message.setAuditSourceID(getAuditSourceID());
        audit_message.setAuditSourceTypeCode(getAuditSourceTypeCode());
        return sendAuditMessage(audit_message);
    }

    /**
     * Wraps the single patient in a one-element array and delegates to the array overload, keeping
     * the caller's outcome.
     */
    public String patientRecord(String objectAction, Patient patient,
            User user, String outcome, String actorName, ActorType actorType)
            throws AuditTrailException {
        return this.patientRecord(objectAction, new Patient[] { patient }, user,
                outcome, actorName, actorType);
    }

    /**
     * Shortest form: supplies the SUCCESS outcome code, then goes through the single-patient
     * overload above, which reaches the array overload; for example patientRecord(action, p, u,
     * name, type) ends as the array overload called with { p } and SUCCESS.
     */
    public String patientRecord(String objectAction, Patient patient,
            User user, String actorName, ActorType actorType)
            throws AuditTrailException {
        return this.patientRecord(objectAction, patient, user,
                General.EventOutcomeIndicator.SUCCESS.getCode(), actorName, actorType);
    }

    /**
     * Here the outcome is set last, after the source identity fields, unlike dicomQuery and
     * export.
     */
    public String patientRecord(String objectAction, Patient[] patient,
            User user, String outcome, String actorName, ActorType actorType)
            throws AuditTrailException {
        PatientRecord audit_message = new PatientRecord(objectAction, patient,
                user);
        audit_message.setActorName(actorName);
        audit_message.setActorType(actorType);
        audit_message.setAuditEnterpriseSiteID(getAuditEnterpriseSiteID());
        audit_message.setAuditSourceID(getAuditSourceID());
        audit_message.setAuditSourceTypeCode(getAuditSourceTypeCode());
        audit_message.setEventOutcomeIndicator(outcome);
        return sendAuditMessage(audit_message);
    }

    public String procedureRecord(String objectAction,
            String placerOrderNumber, String fillerOrderNumber, String suid,
            String accessionNumber, Patient patient, User user,
            String actorName, ActorType actorType) throws AuditTrailException {
        ProcedureRecord audit_message = new ProcedureRecord(objectAction,
                placerOrderNumber, fillerOrderNumber, suid, accessionNumber,
                patient, user);
        audit_message.setActorName(actorName);
        audit_message.setActorType(actorType);
        audit_message.setAuditEnterpriseSiteID(getAuditEnterpriseSiteID());
        audit_message.setAuditSourceID(getAuditSourceID());
        audit_message.setAuditSourceTypeCode(getAuditSourceTypeCode());
        return sendAuditMessage(audit_message);
    }

    public String securityAlert(String alertType, User user,
            String description, String actorName, ActorType actorType)
            throws AuditTrailException {
        SecurityAlert audit_message = new SecurityAlert(alertType, user,
                description);
        audit_message.setActorName(actorName);
        audit_message.setActorType(actorType);
        audit_message.setAuditEnterpriseSiteID(getAuditEnterpriseSiteID());
        audit_message.setAuditSourceID(getAuditSourceID());
        audit_message.setAuditSourceTypeCode(getAuditSourceTypeCode());
        return sendAuditMessage(audit_message);
    }

    /**
     * Takes the same argument set as dicomInstancesDeleted but builds a StudyDeleted event.
     */
    public String studyDeleted(Patient patient, User user,
            String objectAction, String accessionNumber, String[] sUids,
            String[] cUids, int numberOfInstances, String[] mppsUids,
            String actorName, ActorType actorType) throws AuditTrailException {
        StudyDeleted audit_message = new StudyDeleted(objectAction,
                accessionNumber, sUids, patient, user, cUids,
                numberOfInstances, mppsUids);
        audit_message.setActorName(actorName);
        audit_message.setActorType(actorType);
        audit_message.setAuditEnterpriseSiteID(getAuditEnterpriseSiteID());
        audit_message.setAuditSourceID(getAuditSourceID());
        audit_message.setAuditSourceTypeCode(getAuditSourceTypeCode());
        return sendAuditMessage(audit_message);
    }

    /**
     * The local user name and action are the only event-specific data.
     */
    public String userAuthenticated(String localUserName, String action,
            String actorName, ActorType actorType) throws AuditTrailException {
        UserAuthenticated audit_message = new UserAuthenticated(localUserName,
                action);
        audit_message.setActorName(actorName);
        audit_message.setActorType(actorType);
        audit_message.setAuditEnterpriseSiteID(getAuditEnterpriseSiteID());
        audit_message.setAuditSourceID(getAuditSourceID());
        audit_message.setAuditSourceTypeCode(getAuditSourceTypeCode());
        return sendAuditMessage(audit_message);
    }

    /**
     * Every public event method above returns the result of this overload, and it throws
     * IllegalArgumentException on each call, so none of those methods return normally.
     */
    private String sendAuditMessage(AuditMessage toSend)
            throws AuditTrailException {
        throw new IllegalArgumentException(
                "This method is not available anymore.");
    }

    /**
     * Turns the message into indented XML text via getAuditXml, then sends that text; an
     * IOException from serialization is wrapped as AuditTrailException.
     */
    public String sendAuditMessage(AuditMessage2 toSend,
            StandaloneConfiguration conf) throws AuditTrailException {
        try {
            String message = getAuditXml(toSend);
            return sendAuditMessage(message, conf);
        } catch (IOException e) {
            throw new AuditTrailException(e);
        }
    }

    /**
     * Sends already-rendered text through a new SyslogSender built for this one call; conf must be
     * non-null, as isUdp is called on it first.
     */
    public String sendAuditMessage(String message,
            StandaloneConfiguration conf) throws AuditTrailException {
        SyslogTransportInterface transport = null;
        // UDP when the configuration says so, otherwise TCP; no transport is reused between calls.
        if (conf.isUdp()) {
            transport = new UDPTransport();
        } else {
            transport = new TCPTransport();
        }

        SyslogSender sys = new SyslogSender(transport, conf);
        Integer priority = LevelSyslogMapper.map(getLevel());
        sys.appendMessage(message);

        // The sender's priority comes from this fixed facility and level pair on every call,
        // whatever level this instance holds.
        int facility = 5;
        int messageLevel = 10;
        sys.setPriority(facility, messageLevel);

        // On success the same text that was passed in is returned, so callers can log exactly what
        // was sent.
        try {
            sys.send();
            return message;
        } catch (com.spirit.audit.client.AuditTrailException e) {
            throw new AuditTrailException(e.getMessage(), e);
        } catch (IOException e) {
            throw new AuditTrailException(e.getMessage(), e);
        }
    }

    /**
     * Hands a ready DOM document to the AuditTrail singleton using the shared repository client
     * configuration, and turns any errors its handler reports into an AuditTrailException.
     */
    public void sendAuditMessage(Document audit) throws AuditTrailException {
        try {
            AuditRepositoryClientConfiguration conf = AuditRepositoryClientConfiguration
                    .getInstance();
            // Collects every Throwable passed to handleException while send runs; only the last
            // one is rethrown.
            final LinkedList<Throwable> listExceptions = new LinkedList<Throwable>();
            AuditTrail.getInstance().send(audit, conf,
                    new AuditExceptionHandler() {
                        // Exceptions arriving here are printed and not recorded, so they never
                        // reach the check after send.
                        public void setException(Exception e)
                                throws com.spirit.audit.client.AuditTrailException {
                            e.printStackTrace();
                        }

                        public void handleException(Throwable e) {
                            listExceptions.add(e);
                        }

                    });

            // Checked after send returns. For example, if two errors were handled, only the second
            // is wrapped in a plain Exception, which the catch below wraps again.
            if (!listExceptions.isEmpty()) {
                throw new Exception(listExceptions.getLast());
            }

        } catch (IOException e) {
            throw new AuditTrailException(e);
        } catch (Exception e) {
            throw new AuditTrailException(e);
        }
    }

    /**
     * Builds the document without validation and forwards it to the Document overload; an
     * AuditTrailException raised there is wrapped once more.
     */
    public void sendAuditMessage(AuditMessage2 toSend)
            throws AuditTrailException {
        try {
            sendAuditMessage(toSend.getATNAXML(false));
        } catch (AuditTrailException e) {
            throw new AuditTrailException(e);
        }
    }

    /**
     * Reads the validate flag, builds the DOM with or without validation, and serializes it with
     * indentation into a string.
     */
    public String getAuditXml(AuditMessage2 toSend)
            throws AuditTrailException, IOException {
        Properties prop = new Properties();
        boolean validate = false;
        // The file is looked up relative to the working directory. A missing file, a read error or
        // any other exception is swallowed and leaves validate false.
        try (FileInputStream in = new FileInputStream("audit.properties")) {
            prop.load(in);
            // Boolean.valueOf is true only for "true" in any letter case. For example
            // validate=TRUE gives true, while validate=yes or a missing key gives false.
            validate = Boolean.valueOf(prop.getProperty("validate"));
        } catch (Exception e) {
        }
        // Exceptions from building the document are not caught here and propagate to the caller.
        Document doc = toSend.getATNAXML(validate);
        OutputFormat format = new OutputFormat(doc); // Serialize DOM
        format.setIndenting(true);
        // The serializer writes into this in-memory writer, whose buffer becomes the returned
        // text.
        StringWriter writer = new StringWriter(); // Writer will be a String
        XMLSerializer serializer = new XMLSerializer(format);
        serializer.setOutputCharStream(writer);
        serializer.serialize(doc); // Serialize XML Document
        return writer.getBuffer().toString();
    }

    /**
     * Always refuses, so an AuditTrailer cannot be copied through clone.
     */
    @Override
	public Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    public void setLevel(Level level) {
        _level = level;
    }

    /**
     * Returns the stored level only; the syslog send path does not use it to set the priority.
     */
    public Level getLevel() {
        return _level;
    }

    public String getSyslogHost() {
        return _syslogHost;
    }

    public void setSyslogHost(String host) {
        _syslogHost = host;
    }

    public String getSyslogName() {
        return _syslogName;
    }

    public void setSyslogName(String name) {
        _syslogName = name;
    }

    public int getSyslogport() {
        return _syslogport;
    }

    public void setSyslogport(int port) {
        _syslogport = port;
    }

    /**
     * Returns true on every call.
     */
    public boolean isMessageFormatATNA() {
        return true;
    }

    public void setMessageFormatATNA(boolean messageFormatATNA) {
    }

    /**
     * Read by the event methods at call time, so a change here affects every later event.
     */
    public String getAuditEnterpriseSiteID() {
        return auditEnterprise;
    }

    public void setAuditEnterpriseSiteID(String auditEnterpriseSiteID) {
        auditEnterprise = auditEnterpriseSiteID;
    }

    /**
     * Null unless setAuditSourceID has been called, and then passed on as is.
     */
    public String getAuditSourceID() {
        return auditSource;
    }

    public void setAuditSourceID(String auditSourceID) {
        auditSource = auditSourceID;
    }

    /**
     * Returns the same CodedEntry reference that was set, so events share it with this instance.
     */
    public CodedEntry getAuditSourceTypeCode() {
        return auditSourceCode;
    }

    public void setAuditSourceTypeCode(CodedEntry auditSourceTypeCode) {
        auditSourceCode = auditSourceTypeCode;
    }

}
