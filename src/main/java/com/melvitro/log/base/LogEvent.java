/*
 * Builds log records whose extra data ride in the LogRecord parameter array. Every constructor
 * funnels into the ten-argument one, which builds the eight-slot array once and keeps the same
 * array in fields. Getters and setters then read and write that array through getParameters() by
 * index, so a setter changes what handlers see without another setParameters call. Host name and
 * address are looked up once per class load and shared by every event.
 */
package com.melvitro.log.base;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.InetAddress;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * A log record of this library. Its extra fields (action, device, host name and address, error
 * message, long message, transaction and workflow ids) live in getParameters(), at the *_PARAMETER
 * indexes, because the handlers read them only from there; the host name and address are this
 * machine's. noSTL keeps the event out of the transaction log (see AuditLogger.log).
 */
public class LogEvent extends LogRecord {

    private static final long serialVersionUID = 1L;

    /**
     * These indexes must match the positions in the array built by the ten-argument constructor;
     * changing one without the other misplaces every read.
     */
    public static final int ACTION_PARAMETER = 0;
    public static final int DEVICE_PARAMETER = 1;
    public static final int HOST_NAME_PARAMETER = 2;
    public static final int HOST_ADDRESS_PARAMETER = 3;
    public static final int ERROR_MSG_PARAMETER = 4;
    public static final int LONG_MESSAGE_PARAMETER = 5;
    public static final int TRANSACTION_ID_PARAMETER = 6;
    public static final int WORKFLOW_ID_PARAMETER = 7;

    /**
     * Stay "unknown" when the lookup below fails; since it runs once at class initialization,
     * later address changes are not picked up.
     */
    private static String hostName = "unknown";
    private static String hostAddress = "unknown";

    static {
        try {
            InetAddress local = InetAddress.getLocalHost();
            hostName = local.getHostName();
            hostAddress = local.getHostAddress();
        } catch (Exception e) {
            // A failed lookup is only printed, and class loading goes on with the fallback values.
            e.printStackTrace();
        }
    }

    private boolean noSTL;

    /** The parameters themselves, which LogRecord's serialization would turn into strings. */
    private final Object[] fields;

    /**
     * The shorter constructors leave device, error message, source names and ids null and noSTL
     * false.
     */
    public LogEvent(Level level, Action action, String msg) {
        this(level, action, msg, null, null, null);
    }

    public LogEvent(Level level, Action action, String msg, String sourceClassName, String sourceMethodName) {
        this(level, action, msg, null, sourceClassName, sourceMethodName);
    }

    public LogEvent(Level level, Action action, String msg, String device, String sourceClassName, String sourceMethodName) {
        this(level, action, msg, device, sourceClassName, sourceMethodName, false);
    }

    public LogEvent(Level level, Action action, String msg, String device, String sourceClassName, String sourceMethodName, boolean noSTL) {
        this(level, action, msg, device, null, sourceClassName, sourceMethodName, null, null, noSTL);
    }

    public LogEvent(Level level, Action action, String msg, String device, String errorMessage, String sourceClassName,
            String sourceMethodName, String transactionID, String workflowID) {
        this(level, action, msg, device, errorMessage, sourceClassName, sourceMethodName, transactionID, workflowID, false);
    }

    public LogEvent(Level level, Action action, String msg, String device, String errorMessage, String sourceClassName,
            String sourceMethodName, String transactionID, String workflowID, boolean noSTL) {
        super(level, msg);
        setSourceClassName(sourceClassName);
        setSourceMethodName(sourceMethodName);
        // Slot 5, the long message, starts null and is filled only through setLongMessage.
        fields = new Object[] {action, device, hostName, hostAddress, errorMessage, null, transactionID, workflowID};
        // The array kept in fields and the parameters are the same object, so later writes through
        // getParameters() land in fields too, which is what serialization stores.
        setParameters(fields);
        this.noSTL = noSTL;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // fields comes back through defaultReadObject, and reinstalling it replaces the parameters
        // LogRecord restored, so the casts in the getters, such as Action, work again.
        setParameters(fields);
    }

    public boolean isNoSTL() {
        return noSTL;
    }

    public Action getAction() {
        // Each cast relies on its slot holding the declared type; a caller that replaces the
        // parameters with another array through setParameters can make these reads fail.
        return (Action) getParameters()[ACTION_PARAMETER];
    }

    public String getDevice() {
        return (String) getParameters()[DEVICE_PARAMETER];
    }

    public String getHostName() {
        return (String) getParameters()[HOST_NAME_PARAMETER];
    }

    public String getLongMessage() {
        return (String) getParameters()[LONG_MESSAGE_PARAMETER];
    }

    public void setLongMessage(String longMessage) {
        // Writes into the shared array in place, so fields and the parameters stay the same.
        getParameters()[LONG_MESSAGE_PARAMETER] = longMessage;
    }

    public String getTransactionID() {
        return (String) getParameters()[TRANSACTION_ID_PARAMETER];
    }

    public void setTransactionID(String transactionID) {
        getParameters()[TRANSACTION_ID_PARAMETER] = transactionID;
    }

    public String getWorkflowID() {
        return (String) getParameters()[WORKFLOW_ID_PARAMETER];
    }

    public void setWorkflowID(String workflowID) {
        getParameters()[WORKFLOW_ID_PARAMETER] = workflowID;
    }
}
