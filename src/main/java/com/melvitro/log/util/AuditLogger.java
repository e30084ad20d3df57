/*
 * Sends log records to one of three places: a console handler, an in-process LogConsumer, or a JMS
 * queue. The no-argument constructor fixes console mode, and the full constructor uses
 * Utils.isLocal to choose between the local consumer and JMS. log can first turn a LogEvent into
 * an STL message, then passes the record to forceLogWithAL when ArchiveLogMessage.useAL() is true.
 * The current level is kept here and copied into the consumer whenever one exists.
 */
package com.melvitro.log.util;

import com.spirit.configuration.exception.ConfigurationException;
import com.spirit.generalpurpose.utils.SUtil;
import com.spirit.translog.log.msg.STL;
import com.spirit.translog.log.obj.STLAction;
import com.spirit.translog.log.obj.STLActor;
import com.spirit.translog.log.obj.STLActorInstance;
import com.spirit.translog.log.obj.STLContentString;
import com.spirit.translog.log.obj.STLCurrentThreadPolicy;
import com.spirit.translog.log.obj.STLDevice;
import com.spirit.translog.log.obj.STLHost;
import com.spirit.translog.log.obj.STLLevel;
import com.spirit.translog.log.obj.STLType;
import com.spirit.translog.soap.STLFacSoap;
import com.melvitro.archive.log.ArchiveLogMessage;
import com.melvitro.dto.base.DtoGroupUtil;
import com.melvitro.dto.creator.DtoCreatorFacLOG;
import com.melvitro.log.base.LogEvent;
import com.melvitro.log.handlers.ConsoleHandler;
import com.melvitro.log.messagedriven.ejb.LogConsumer;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Class to create the log messages and flush to 
 * the destination that has been setted.
 * 
 */
public class AuditLogger implements Serializable {
    /**
     * Stays INFO in console mode, because the no-argument constructor never sets it.
     */
    private Level _level = Level.INFO;
    /**
     * forceLogWithAL calls the consumer whenever this is true, but setLocal does not create one,
     * so a consumer must already exist before this is turned on.
     */
    private boolean local = false;
    private boolean printOutput = true;
    /**
     * Set only by the no-argument constructor; it wins over local in forceLogWithAL and makes
     * jmslog and changeServerLevel throw.
     */
    private boolean printToConsole = false;
    /**
     * Created only when the full constructor finds local mode; otherwise it stays null, which is
     * why setLevel checks it.
     */
    private LogConsumer consumer;
    private int maxSize = 320000;

    private String deviceName;

    /**
     * These three values are read again on every JMS send, so the setters affect later sends; the
     * host stays null and the port -1 until they are given.
     */
    private String _queueName = null;
    String _jmsHost = null;
    int _jmsPort = -1;

    static {
        // Runs once when the class loads; a failure is printed and the class still loads.
        try {
            DtoGroupUtil.init(new DtoCreatorFacLOG());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    
    /** 
     * Constructor for console mode.
     */
    protected AuditLogger() {
        printToConsole = true;
    }
    /** 
     * Contructor
     * @param level the initial log level.
     */
    protected AuditLogger(Level level, String deviceName, String queueName, String jmsHost, int jmsPort) {
        _level = level;
        this.deviceName = deviceName;
        this._queueName = queueName;
        //Check if we are running local
        local = Utils.isLocal();
        this._jmsHost = jmsHost;
        this._jmsPort = jmsPort;
        // Gives the new consumer the same starting level as this logger.
        if (local) {
            consumer = new LogConsumer();
            consumer.setLevel(_level);
        }
    }

    
    
    @Deprecated
    public void log(LogRecord log) {
        // Only LogEvent instances can become STL messages; a plain LogRecord goes straight to the
        // useAL check.
        if (ArchiveLogMessage.useSTL() && log instanceof LogEvent) {
            LogEvent le = (LogEvent) log;
            if (!le.isNoSTL()) {
                STLDevice device = STLDevice.NULL;
                String err = "";
                // An unknown device name falls back to STLDevice.NULL, and the exception's class
                // name goes into err instead of stopping the log call.
                try {
                    device = STLDevice.valueOf(le.getDevice());
                }
                catch (Exception e) {
                    err = SUtil.classNameFromClass(e.getClass());
                }
                STLActor actor = STLActor.APP;
                // A failure here adds a second class name to err after a comma.
                try {
                    device = STLDevice.valueOf(le.getDevice());
                }
                catch (Exception e) {
                    err = err + ", " + SUtil.classNameFromClass(e.getClass());
                }
                STL stl = new STLFacSoap(STLType.Backend, device, actor, new STLActorInstance("unknown"), new STLAction(le.getAction().getName()),
                                STLCurrentThreadPolicy.DoNotAddToCurrentThread).instantiate();
                // Added only when at least one lookup failed.
                if (err.length() > 0) {
                    stl.notice("Problems creating STL metadata :" + err);
                }
                stl.addInitHost(le.getHostName());
                stl.setRspHost(STLHost.localHostName());
    
                // The transaction ID is used as both index text and context ID; the workflow ID is
                // used only as index text.
                stl.addIndexText(le.getWorkflowID());
                stl.addIndexText(le.getTransactionID());
                stl.contextID(le.getTransactionID());
                // Maps INFO to INFO, WARNING to WARN, SEVERE to ERROR, FINE to DEBUG and FINEST to
                // TRACE; any other level, for example FINER or CONFIG, keeps INFO.
                STLLevel level = STLLevel.INFO;
                if (le.getLevel().equals(Level.INFO)) {
                    level = STLLevel.INFO;
                }
                else if (le.getLevel().equals(Level.WARNING)) {
                    level = STLLevel.WARN;
                }
                else if (le.getLevel().equals(Level.SEVERE)) {
                    level = STLLevel.ERROR;
                }
                else if (le.getLevel().equals(Level.FINE)) {
                    level = STLLevel.DEBUG;
                }
                else if (le.getLevel().equals(Level.FINEST)) {
                    level = STLLevel.TRACE;
                }
                // Stores the record's creation time in milliseconds since the epoch, as given by
                // LogRecord.getMillis().
                stl.getCreaDate().setValue(le.getMillis());
                // The mapped level is used only here, so an event with no long message carries no
                // level content.
                if (le.getLongMessage() != null) {
                    stl.addContent(level, new STLContentString(le.getLongMessage(), "LogeEventContent"));
                }
                stl.commitCatched();
    
            }
        }
        // This check does not depend on the STL branch, so one record can produce both an STL
        // message and an AL entry.
        if (ArchiveLogMessage.useAL()) {
            forceLogWithAL(log);
        }
    }
    
    /**
     * Console mode is checked first, then local mode, with JMS as the last choice; the useAL check
     * is not repeated here.
     */
    public void forceLogWithAL(LogRecord log) {
        if (printToConsole){
            new ConsoleHandler().publish(log);
        } else {
        if (local) {
            consumer.log(log);
        }
        else {
            JMSSender.send(log, getQueueName(), getJmsHost(), getJmsPort());
        }
        }
    }

    /** 
     * Log the message always on JMS.
     * @param log
     * @throws ConfigurationException if the logger is in console mode
     */
    public void jmslog(LogRecord log) throws ConfigurationException {
        // Sends over JMS even when local is true, skipping the local consumer.
        if (!printToConsole) {
            JMSSender.send(log, getQueueName(), getJmsHost(), getJmsPort());
        }
        else {
            throw new ConfigurationException("AuditLogger is in Console Mode. Cannot send JMS.");
        }
    }

    /**
     * Asks the server to change its log level through JMS.
     * @param level
     * @throws ConfigurationException if the logger is in console mode
     */

    public void changeServerLevel(Level level) throws ConfigurationException {
        if (!printToConsole) {
            // For example, Level.WARNING is sent as the text "Level=WARNING".
            JMSSender.sendText("Level=" + level.getName(), getQueueName(), getJmsHost(), getJmsPort());
        }
        else {
            throw new ConfigurationException("AuditLogger is in Console Mode. Cannot send JMS.");
        }
    }

    
    /**
     * Always throws, so an instance can never be copied through clone.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Do clone not allowed.
        throw new CloneNotSupportedException();
    }
    /** 
     * @param level the level to set
     */
    public void setLevel(Level level) {
        _level = level;
        // The consumer is null outside local mode, so only the field is updated in that case.
        if (consumer != null){
            consumer.setLevel(level);
        }
    }

    public Level getLevel() {
        return _level;
    }
    /**
     * @return the deviceName
     */
    public String getDeviceName() {
        return deviceName;
    }
    /**
     * @param deviceName the deviceName to set
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
    /**
     * @return the maxSize
     */
    public int getMaxSize() {
        return maxSize;
    }
    /**
     * @param maxSize the maxSize to set
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }
    /**
     * @return the printOutput
     */
    public boolean isPrintOutput() {
        return printOutput;
    }
    /**
     * @param printOutput the printOutput to set
     */
    public void setPrintOutput(boolean printOutput) {
        this.printOutput = printOutput;
    }
    /**
     * @return the local
     */
    public boolean isLocal() {
        return local;
    }
    /**
     * @param local the local to set
     */
    public void setLocal(boolean local) {
        this.local = local;
    }
    /**
     * Returns the QueueName.
     */
    public String getQueueName() {
        return _queueName;
    }

    public void setQueueName(String name){
        _queueName = name;
    }
    
    public String getJmsHost(){
        return _jmsHost;
    }

    public void setJmsHost(String host) {
        _jmsHost = host;
    }
    
    public int getJmsPort(){
        return _jmsPort;
    }
    
    public void setJmsPort(int port) {
        _jmsPort = port;
    }
}
