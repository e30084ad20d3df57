/*
 * Collects log output for one action and subject and sends it to one or both of two backends
 * chosen at class load: a transaction log built through STLFacSoap, and an audit logger that
 * receives buffered text as LogEvent records. In the audit path, the logger level at construction
 * decides which per-level StringBuffers exist, and a null buffer means that level is dropped.
 * Public add and buffer methods write to the transaction log directly and append to the buffers,
 * where coarser text cascades into the finer buffers. A buffer that reaches the logger's maximum
 * size is sent early under a numbered subject, and log() sends whatever remains.
 */
package com.melvitro.archive.log;

import com.spirit.generalpurpose.utils.SUtil;
import com.spirit.generalpurpose.utils.cfg.SSysCfgImpl;
import com.spirit.translog.log.msg.STL;
import com.spirit.translog.log.obj.STLAction;
import com.spirit.translog.log.obj.STLActor;
import com.spirit.translog.log.obj.STLActorInstance;
import com.spirit.translog.log.obj.STLContentString;
import com.spirit.translog.log.obj.STLCurrentThreadPolicy;
import com.spirit.translog.log.obj.STLDevice;
import com.spirit.translog.log.obj.STLLevel;
import com.spirit.translog.log.obj.STLType;
import com.spirit.translog.soap.STLFacSoap;
import com.spirit.translog.soap.STLSoap;
import com.spirit.translog.soap.contents.STLXmlElemContent;
import com.spirit.xml.writer.XmlSerializer;
import com.melvitro.archive.log.notify.LogNotifyExecuter;
import com.melvitro.archive.log.transaction.TransactionTimer;
import com.melvitro.dto.base.DtoGroupUtil;
import com.melvitro.dto.base.DtoOutputListner;
import com.melvitro.dto.creator.DtoCreatorFacLOG;
import com.melvitro.log.base.Action;
import com.melvitro.log.base.LogEvent;
import com.melvitro.log.util.AuditLogger;
import com.melvitro.log.util.LogFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.logging.Level;

import javax.xml.soap.SOAPMessage;

import org.apache.log4j.Category;
import org.w3c.dom.Document;

/**
 * The public add and buffer methods are synchronized and call the private log helpers, which take
 * no lock of their own; log() ends the cycle by sending every buffer that holds text.
 */
public class ArchiveLogMessage implements DtoOutputListner, Serializable {

	private static final long serialVersionUID = 1319518826920940648L;

	private Action 	action 					= null;
	private String 	subject;
	/**
	 * Short messages attached to the SEVERE and WARNING events: the first plain message is kept,
	 * while a message taken from a Throwable overwrites what is stored.
	 */
	private String errMsg_ERR, errMsg_Warn;
	/**
	 * Both are attached only to the CONTENT event; their setters also forward them to the
	 * transaction log when one exists.
	 */
	private String transID, patID;

	/**
	 * One buffer per level, created in init according to the logger level; null means the level is
	 * not recorded, and each is replaced by an empty buffer once it is sent.
	 */
	private StringBuffer msgInfo;
	private StringBuffer msgFine;
	private StringBuffer msgFinest;
	private StringBuffer msgWarn;
	private StringBuffer msgError;

	/**
	 * Created at every logger level below OFF, so the buffer methods test it to see whether audit
	 * logging is active at all.
	 */
	private StringBuffer msgContent;

	private Throwable throwable 			= null;

	/**
	 * Counts how often each buffer was cut for size; a value n above zero prefixes the event
	 * subject with "(n)", so a subject "store" cut twice is sent as "(1)store", "(2)store" and
	 * finally "(3)store" from log().
	 */
	private int contentCnt 		= 0;
	private int infoCnt 		= 0;
	private int fineCnt 		= 0;
	private int finestCnt 		= 0;
	private int warnCnt 		= 0;
	private int errorCnt 		= 0;

	/**
	 * Set only by addFine and addFinest; until set, logFine() and logFinest() send nothing, so
	 * text cascaded from other levels alone never produces a FINE or FINEST event.
	 */
	private boolean oneFineLogged = false;
	private boolean oneFinestLogged = false;

	private AuditLogger logger 	= null;
	/**
	 * log4j category named device plus "." plus action, used to echo entries to the console when
	 * the logger prints output and to record send timings.
	 */
	private Category sysLog;

	private String devName = null;
	private TransactionTimer	_transactionTimer = null;

	/**
	 * Record whether init saw a FINE or FINEST logger level; they gate the console echo of content
	 * and back shouldLogFine and shouldLogFinest when the transaction backend is off.
	 */
	private boolean logFine;
	private boolean logFinest;
	/**
	 * When true, shouldWriteDaemonLogs answers true even with no warnings or errors buffered.
	 */
	private boolean _writeDaemonLogs = false;

	/** The Logging 'CONTENT' Level */
	public static final Level LEVEL_CONTENT = new ContentLevel();
	/**
	 * Both flags are set once by the static initializer from system configuration.
	 */
	private static boolean useSTL = false;
	private static boolean useAL = false;
	
	/**
	 * Transaction log for this instance, null when the transaction backend is off; most public
	 * methods check it before use.
	 */
	private STL stl = null;
	/**
	 * Set by log() so the transaction log is committed only on the first call.
	 */
	private boolean logCalled = false;
	
	/**
	 * Wraps an existing transaction log; the argument must be an STLSoap or the cast throws
	 * ClassCastException, and no audit logger or buffers are set up.
	 */
	public ArchiveLogMessage(Object stl){
		this.stl = (STLSoap)stl;
	}
	
	/**
	 * Opens a named part of the transaction log for the given class and method; ignored without a
	 * transaction log.
	 */
	public void startPart(Class<?> clazz, String method){
		if(stl != null)
			stl.startPart(clazz, method);
	}
	/**
	 * Closes the part opened by startPart; ignored without a transaction log.
	 */
	public void stopActPart(){
		if(stl != null)
			stl.stopActPart();
	}
	
	/**
	 * Copies the buffered text of another instance into this one, each non-empty level wrapped in
	 * START and END marker lines naming its device, action and subject. It refuses instances with
	 * a transaction log, and does nothing for a null argument or without the audit backend. The
	 * false flags stop the cascade, so copied text lands only in the matching buffer, except that
	 * the content section's markers go to the info buffer. A level is skipped when this instance
	 * has no buffer for it.
	 */
	public void combineLog(ArchiveLogMessage log){
		if(stl != null)
			throw new IllegalArgumentException("Unable to merge STL logs");
		if(useAL){
			if(log == null)
				return;
			
			if(log.getMsgContent() != null && log.getMsgContent().length() > 0 && msgContent != null){
				logInfo("###### START combineLog :" + log.getDevName() + " / " + log.getAction() + " / " + log.getSubject() + "\n", false);
				logContent(log.getMsgContent()+"", false);
				logInfo("###### END combineLog :" + log.getDevName() + " / " + log.getAction() + " / " + log.getSubject() + "\n", false);
			}
			if(log.getMsgInfo() != null && log.getMsgInfo().length() > 0 && msgInfo != null){
				logInfo("###### START combineLog :" + log.getDevName() + " / " + log.getAction() + " / " + log.getSubject() + "\n", false);
				logInfo(log.getMsgInfo()+"", false);
				logInfo("###### END combineLog :" + log.getDevName() + " / " + log.getAction() + " / " + log.getSubject() + "\n", false);
			}
			if(log.getMsgFine() != null && log.getMsgFine().length() > 0 && msgFine != null){
				logFine("###### START combineLog :" + log.getDevName() + " / " + log.getAction() + " / " + log.getSubject() + "\n", false);
				logFine(log.getMsgFine()+"", false);
				logFine("###### END combineLog :" + log.getDevName() + " / " + log.getAction() + " / " + log.getSubject() + "\n", false);
			}
			if(log.getMsgFinest() != null && log.getMsgFinest().length() > 0 && msgFinest != null){
				logFinest("###### START combineLog :" + log.getDevName() + " / " + log.getAction() + " / " + log.getSubject() + "\n");
				logFinest(log.getMsgFinest()+"");
				logFinest("###### END combineLog :" + log.getDevName() + " / " + log.getAction() + " / " + log.getSubject() + "\n");
			}
			if(log.getMsgWarn() != null && log.getMsgWarn().length() > 0 && msgWarn != null){
				logWarn("###### START combineLog :" + log.getDevName() + " / " + log.getAction() + " / " + log.getSubject() + "\n", false);
				logWarn(log.getMsgWarn()+"", false);
				logWarn("###### END combineLog :" + log.getDevName() + " / " + log.getAction() + " / " + log.getSubject() + "\n", false);
			}
			if(log.getMsgError() != null && log.getMsgError().length() > 0 && msgError != null){
				logError("###### START combineLog :" + log.getDevName() + " / " + log.getAction() + " / " + log.getSubject() + "\n", false);
				logError(log.getMsgError()+"", false);
				logError("###### END combineLog :" + log.getDevName() + " / " + log.getAction() + " / " + log.getSubject() + "\n", false);
			}
		}
	}

	/**
	 * Uses the fixed device and audit logger name "SpiritDcmServices" with the default transaction
	 * type, actor and instance.
	 */
	public ArchiveLogMessage(Action action, String subject) {
		this.logger = LogFactory.getAuditLogger("SpiritDcmServices");
		this.devName= "SpiritDcmServices";
		init(action, subject, null, null, null);
	}
	
	/**
	 * An unknown actor name falls back to STLActor.APP, while STLType.valueOf throws for a type
	 * name that matches no constant.
	 */
	public ArchiveLogMessage(Action action, String subject, String type, String actor, String actInst) {
		this.logger = LogFactory.getAuditLogger("SpiritDcmServices");
		this.devName= "SpiritDcmServices";
		STLActor ac = STLActor.APP;
		try{
			ac = STLActor.valueOf(actor);
		} catch (Exception e) {
			if(stl != null)
				stl.notice("actor '"+actor+"' is not a valid STLActor ");
		}
		init(action, subject, STLType.valueOf(type), ac, new STLActorInstance(actInst));
	}
	
	/**
	 * Leaves logger unset, so init looks it up by device name when the audit backend is on.
	 */
	public ArchiveLogMessage(String type, String device, String actor, String actInst, Action action, String subject) {
		this.devName= device;
		STLActor ac = STLActor.APP;
		try{
			ac = STLActor.valueOf(actor);
		} catch (Exception e) {
			if(stl != null)
				stl.notice("actor '"+actor+"' is not a valid STLActor ");
		}
		init(action, subject, STLType.valueOf(type), ac, new STLActorInstance(actInst));
	}
	
	/**
	 * Takes the device name from the supplied logger, which must not be null.
	 */
	public ArchiveLogMessage(Action action, String subject, AuditLogger logger) {
		this.logger = logger;
		this.devName = logger.getDeviceName();
		init(action, subject, null, null, null);
	}

	/**
	 * Looks up the audit logger by the given device name.
	 */
	public ArchiveLogMessage(Action action, String subject, String devName) {
		this.devName = devName;
		this.logger = LogFactory.getAuditLogger(devName);
		init(action, subject, null, null, null);
	}
	
	/**
	 * Sets up whichever backends are enabled. For the audit path the logger level picks the
	 * buffers: at INFO, its value 800 fails the FINEST (300) and FINE (500) tests and passes INFO,
	 * so content, info, warn and error buffers are created and logFine stays false. For the
	 * transaction path it builds a new transaction log and records the subject at debug level;
	 * action must be non-null there.
	 */
	private void init(Action action, String subject, STLType type, STLActor actor, STLActorInstance actInst){
		if(useAL){
			if(logger == null){
				logger = LogFactory.getAuditLogger(devName);
			}
			// At OFF, only action and subject are stored, and no buffers are created.
			if(logger.getLevel().intValue() == Level.OFF.intValue()) {
				this.action = action;
				this.subject = subject;
				// sysLog is still created at OFF, so log() can write its timing line even though
				// no buffers exist.
				sysLog = Category.getInstance(logger.getDeviceName() + "." + action);
				return;
			}
			else {
				// Levels are compared by intValue, a lower value meaning more detail; each branch
				// creates the buffers for its level and every coarser one.
				if(logger.getLevel().intValue() <= Level.FINEST.intValue()) {
					logFinest = logFine = true;
					msgInfo 	= new StringBuffer(0);
					msgFine 	= new StringBuffer(0);
					msgFinest 	= new StringBuffer(0);
					msgWarn 	= new StringBuffer(0);
					msgError 	= new StringBuffer(0);
					msgContent	= new StringBuffer(0);
				}
				else if(logger.getLevel().intValue() <= Level.FINE.intValue()) {
					logFine = true;
					msgContent	= new StringBuffer(0);
					msgInfo 	= new StringBuffer(0);
					msgFine 	= new StringBuffer(0);
					msgWarn 	= new StringBuffer(0);
					msgError 	= new StringBuffer(0);
				}
				else if(logger.getLevel().intValue() <= Level.INFO.intValue()) {
					msgContent	= new StringBuffer(0);
					msgInfo 	= new StringBuffer(0);
					msgWarn 	= new StringBuffer(0);
					msgError 	= new StringBuffer(0);
				}
				else if(logger.getLevel().intValue() <= Level.WARNING.intValue()) {
					msgContent	= new StringBuffer(0);
					msgWarn 	= new StringBuffer(0);
					msgError 	= new StringBuffer(0);
				}
				else if(logger.getLevel().intValue() <= Level.SEVERE.intValue()) {
					msgContent	= new StringBuffer(0);
					msgError 	= new StringBuffer(0);
				}
				else if(logger.getLevel().intValue() < Level.OFF.intValue()) {
					msgContent	= new StringBuffer(0);
				}
				this.action = action;
				this.subject = subject;
				 sysLog = Category.getInstance(logger.getDeviceName() + "." + action);
			}
		}
		if(useSTL){
			this.action = action;
			this.subject = subject;
			// Spaces are removed and "++" becomes "pp" before the name is matched against the
			// STLDevice constants.
			devName = devName.replaceAll(" ", "");
			devName = devName.replaceAll("\\+\\+", "pp");
			devName = SUtil.classNameFromClass(devName);
			
			STLDevice dev = STLDevice.NULL;
			String err = null;
			try{
				// An unknown device name falls back to STLDevice.NULL, and an alert is written
				// once the transaction log exists.
				dev = STLDevice.valueOf(devName);
			} catch (Exception e){
				err = SUtil.classNameFromClass(e.getClass());
			}
			// A missing type, actor or instance defaults to Backend, APP and an empty instance
			// name; the log is not attached to the current thread.
			stl = (STL)new STLFacSoap(type!= null?type:STLType.Backend,
					dev,
					actor!= null?actor:STLActor.APP,
					actInst!= null?actInst:new STLActorInstance(""),
					new STLAction(action.getName()),
					STLCurrentThreadPolicy.DoNotAddToCurrentThread).instantiate();
			if(err != null)
				stl.alert("devName '"+devName+"' is not a valid STLDevice ");
			stl.debug(subject);
		}
	}
	
	/**
	 * Starts over: a new transaction log with default type and actor replaces the old one, and for
	 * the audit backend init recreates the buffers, which drops any text not yet sent by log().
	 * Counters and stored error messages are kept.
	 */
	public void clearLog(){
		if(stl != null){
			STLDevice dev = STLDevice.NULL;
			try{
				dev = STLDevice.valueOf(devName);
			} catch (Exception e){
				stl.alert("devName '"+devName+"' is not a valid STLDevice ");
			}
			stl = (STL)new STLFacSoap(STLType.Backend, dev,
					STLActor.APP, new STLActorInstance(""), 
					new STLAction(action.getName()),STLCurrentThreadPolicy.DoNotAddToCurrentThread).instantiate();
			stl.info(subject);
		}
		if(useAL){
			init(action, subject, null, null, null);
		}

	}
	
	/**
	 * Dumps action, subject and every buffer for the audit backend, a null buffer printing as
	 * "null", followed by the transaction log's own text; with the audit backend, action must be
	 * non-null.
	 */
	public static String toString(ArchiveLogMessage log){
		StringBuffer sb = new StringBuffer();
		if(useAL){
			sb.append("*** ArchiveLogMessage ***\n");
			sb.append(" Action  : " + log.getAction().getName() + "\n");
			sb.append(" Subject : " + log.getSubject() + "\n\n");
			sb.append(" MsgContent :\n\n" + log.getMsgContent() + "\n\n");
			sb.append(" MsgInfo :\n\n" + log.getMsgInfo() + "\n\n");
			sb.append(" MsgFine :\n\n" + log.getMsgFine() + "\n\n");
			sb.append(" MsgFinest :\n\n" + log.getMsgFinest() + "\n\n");
			sb.append(" MsgWarn :\n\n" + log.getMsgWarn() + "\n\n");
			sb.append(" MsgError :\n\n" + log.getMsgError() + "\n\n");
		}
		if(log.stl() != null)
			sb.append(log.stl().toString());
		return sb.toString();
	}
	@Override
	public String toString(){
		return toString(this);
	}

	/**
	 * With a transaction log, each standard level is matched by identity to an overall check,
	 * FINER and FINEST both to trace, and any other level such as LEVEL_CONTENT returns true.
	 * Without one, the answer is whether the audit logger's level value is at most the requested
	 * one, e.g. a logger at INFO (800) accepts WARNING (900) and rejects FINE (500).
	 */
	public boolean shouldLog (Level pLevel){
		if(stl != null){
			if(pLevel == Level.OFF)
				return false;
			if(pLevel == Level.ALL)
				return true;
			if(pLevel == Level.SEVERE)
				return stl.shouldLog().errorOverall();
			if(pLevel == Level.WARNING)
				return stl.shouldLog().warnOverall();
			if(pLevel == Level.CONFIG)
				return stl.shouldLog().noticeOverall();
			if(pLevel == Level.INFO)
				return stl.shouldLog().infoOverall();
			if(pLevel == Level.FINE)
				return stl.shouldLog().debugOverall();
			if(pLevel == Level.FINER)
				return stl.shouldLog().traceOverall();
			if(pLevel == Level.FINEST)
				return stl.shouldLog().traceOverall();
			else
				return true;
		} else {
			if(logger.getLevel().intValue() <= pLevel.intValue()) {
				return true;
			}
			else {
				return false;
			}
		}
	}

	/**
	 * Sends the root element to the transaction log, so doc must be non-null there; with audit
	 * logging active the document is serialised once and cascades from the content buffer through
	 * info, fine and finest.
	 */
	public synchronized void addContent(Document doc, String dsc){
		if(stl != null)
			stl.debug(new STLXmlElemContent(doc.getDocumentElement(), dsc));
		if(useAL){
			if(msgContent == null)
				return;
			String msg = xmlToString(doc);
			if (logger.isPrintOutput() && logFine) {
				sysLog.debug("<CONTENT> " + msg);
			}
			logContent(msg, true);
		}
	}
	/**
	 * The text goes to the transaction log at debug level but into the fine buffer, and from there
	 * to finest, not into the content buffer.
	 */
	public synchronized void bufferDebug(String msg, String dsc){
		if(stl != null)
			stl.debug(new STLContentString(msg, dsc));
		if(useAL){
			if(msgContent == null)
				return;
			if (logger.isPrintOutput() && logFine) {
				sysLog.debug("<CONTENT> " + msg);
			}
			logFine(msg);
		}
	}
	/**
	 * The text goes to the warn buffer and, between marker lines, to info, fine and finest;
	 * errMsg_Warn is not touched here.
	 */
	public synchronized void bufferWarn(String msg, String dsc){
		if(stl != null)
			stl.warn(new STLContentString(msg, dsc));
		if(useAL){
			if(msgContent == null)
				return;
			if (logger.isPrintOutput() && logFine) {
				sysLog.warn("<CONTENT> " + msg);
			}
			logWarn(msg);
		}
	}
	/**
	 * Console echo needs logFinest, and the text lands only in the finest buffer.
	 */
	public synchronized void bufferTrace(String msg, String dsc){
		if(stl != null)
			stl.trace(new STLContentString(msg, dsc));
		if(useAL){
			if(msgContent == null)
				return;
			if (logger.isPrintOutput() && logFinest) {
				sysLog.debug("<CONTENT> " + msg);
			}
			logFinest(msg);
		}
	}
	/**
	 * Like bufferTrace, but on the transaction side the text is added as multipart content at
	 * TRACE level.
	 */
	public synchronized void bufferTraceMP(String msg, String dsc){
		if(stl != null)
			stl.addMulitPartContent(STLLevel.TRACE, new STLContentString(msg, dsc));
		if(useAL){
			if(msgContent == null)
				return;
			if (logger.isPrintOutput() && logFinest) {
				sysLog.debug("<CONTENT> " + msg);
			}
			logFinest(msg);
		}
	}
	/**
	 * Same cascade as the document variant, without serialisation.
	 */
	public synchronized void addContent(String msg, String dsc){
		if(stl != null)
			stl.debug(new STLContentString(msg, dsc));
		if(useAL){
			if(msgContent == null)
				return;
			if (logger.isPrintOutput() && logFine) {
				sysLog.debug("<CONTENT> " + msg);
			}
			logContent(msg, true);
		}
	}

	/**
	 * Info text also cascades into fine and finest, but does not set oneFineLogged, so on its own
	 * it triggers no FINE event.
	 */
	public synchronized void addInfo(String msg){
		if(stl != null)
			stl.info(msg);
		if(useAL){
			if(msgInfo == null)
				return;
			if (logger.isPrintOutput()) {
				sysLog.info(msg);
			}
			logInfo(msg);
		}
	}

	/**
	 * Marks that fine text exists so logFine() will send its buffer; the text is also copied to
	 * finest.
	 */
	public synchronized void addFine(String msg){
		if(stl != null)
			stl.debug(msg);
		if(useAL){
			if(msgFine == null)
				return;
			oneFineLogged = true;
			if (logger.isPrintOutput()) {
				sysLog.debug(msg);
			}
			logFine(msg);
		}
	}

	/**
	 * The dump follows the message in both the fine and finest buffers; dsDump must be non-null.
	 */
	public synchronized void addFine(String msg, StringBuffer dsDump){
		if(stl != null){
			stl.debug(msg);
			stl.debug(dsDump.toString());
		}
		if(useAL){
			if(msgFine == null)
				return;
			oneFineLogged = true;
			if (logger.isPrintOutput()) {
				sysLog.debug(msg);
				sysLog.debug(dsDump);
			}
			logFine(msg, dsDump);
		}
	}

	/**
	 * Marks that finest text exists so logFinest() will send its buffer.
	 */
	public synchronized void addFinest(String msg){
		if(stl != null)
			stl.trace(msg);
		if(useAL){
			if(msgFinest == null)
				return;
			oneFinestLogged = true;
			if (logger.isPrintOutput()) {
				sysLog.debug(msg);
			}
			logFinest(msg);
		}
	}

	/**
	 * The dump follows the message in the finest buffer; dsDump must be non-null.
	 */
	public synchronized void addFinest(String msg, StringBuffer dsDump){
		if(stl != null){
			stl.trace(msg);
			stl.trace(dsDump.toString());
		}
		if(useAL){
			if(msgFinest == null)
				return;
			oneFinestLogged = true;
			if (logger.isPrintOutput()) {
				sysLog.debug(msg);
				sysLog.debug(dsDump);
			}
			logFinest(msg, dsDump);
		}
	}

	/**
	 * Keeps the first warning as errMsg_Warn, the short message of the WARNING event.
	 */
	public synchronized void addWarn(String msg){
		if(stl != null)
			stl.warn(msg);
		if(useAL){
			if(msgWarn == null)
				return;
			if (errMsg_Warn == null)
				errMsg_Warn = msg;
			if (logger.isPrintOutput()) {
				sysLog.warn(msg);
			}
			logWarn(msg);
		}
	}

	/**
	 * A non-null Throwable's message replaces errMsg_Warn, and its stack trace from getSb, or
	 * "Throwable IS NULL", is stored after the message.
	 */
	public synchronized void addWarn(String msg, Throwable throSt){
		if(stl != null)
			stl.warn(msg, throSt);
		if(useAL){
			if(msgWarn == null)
				return;
			if(throSt != null) 
				errMsg_Warn = throSt.getMessage();
			StringBuffer thro = getSb(throSt);
			addWarn(msg, thro);
		}
	}
	/**
	 * Echoes message and stack text to the console when the logger prints output, then hands both
	 * to logWarn.
	 */
	private synchronized void addWarn(String msg, StringBuffer thro){
		if(stl != null)
			stl.warn(msg, thro);
		if(useAL){
			if(msgError == null)
				return;
			if (logger.isPrintOutput()) {
				sysLog.warn(msg);
				sysLog.warn(thro);
			}
			logWarn(msg, thro);
		}
	}
	/**
	 * A non-null Throwable's message replaces errMsg_ERR; the stack trace text then follows the
	 * same path as addError with a StringBuffer.
	 */
	public synchronized void addError(String msg, Throwable throSt) {
		if(stl != null)
			stl.error(msg, throSt);
		if(useAL){
			if(msgError == null)
				return;
			if(throSt != null) 
				errMsg_ERR = throSt.getMessage();
			StringBuffer thro = getSb(throSt);
			addError(msg, thro);
		}
	}

	/**
	 * Keeps the first error message as errMsg_ERR, the short message of the SEVERE event.
	 */
	public synchronized void addError(String msg) {
		if(stl != null)
			stl.error(msg);
		if(useAL){
			if(msgError == null)
				return;
			if(errMsg_ERR == null) errMsg_ERR = msg;
			if (logger.isPrintOutput()) {
				sysLog.error(msg);
			}
			logError(msg);
		}
	}

	/**
	 * When no error message is stored yet, the stack text itself becomes errMsg_ERR; thro must be
	 * non-null for the audit path.
	 */
	public synchronized void addError(String msg, StringBuffer thro) {
		if(stl != null)
			stl.error(msg, thro);
		if(useAL){
			if(msgError == null)
				return;
			if(errMsg_ERR == null) errMsg_ERR = thro+"";
			if (logger.isPrintOutput()) {
				sysLog.error(msg);
				sysLog.error(thro);
			}
			logError(msg, thro);
		}
	}

	private void logInfo(String msg) {
		logInfo(msg, true);
	}

	/**
	 * Appends one line to the info buffer. If the buffer already holds at least the logger's
	 * maximum size, a cut notice is added, infoCnt rises and logInfo() sends it, so the message
	 * starts the fresh buffer. The boolean parameter shadows the field of the same name and only
	 * decides whether the text cascades to fine.
	 */
	private void logInfo(String msg, boolean logFine) {
		if(msgInfo == null)
			return;
		if(msgInfo.length() >= logger.getMaxSize()) {
			msgInfo.append("msg info() has reached maxSize cut -----------------" + msgInfo.length() + " loggerMaxCnt >" + logger.getMaxSize());
			infoCnt++;
			logInfo();
		}
		msgInfo.append(msg);
		msgInfo.append("\n");
		if(logFine)
			logFine(msg);
	}

	/**
	 * Same size rule as the info buffer; a true flag passes the text on to info and so onward to
	 * fine and finest.
	 */
	private void logContent(String msg, boolean logInfo) {
		if(msgContent == null)
			return;
		if(msgContent.length() >= logger.getMaxSize()) {
			msgContent.append("msg info() has reached maxSize cut -----------------" + msgContent.length() + " loggerMaxCnt >" + logger.getMaxSize());
			contentCnt++;
			logContent();
		}
		msgContent.append(msg);
		msgContent.append("\n");
		if(logInfo) {
			logInfo(msg);
		}
	}
	
	private void logFine(String msg) {
		logFine(msg, true);
	}

	/**
	 * The parameter shadows the field of the same name and only decides whether the text is copied
	 * to finest.
	 */
	private void logFine(String msg, boolean logFinest) {
		if(msgFine == null)
			return;
		if(msgFine.length() >= logger.getMaxSize()) {
			msgFine.append("msg fine() has reached maxSize cut -----------------" + msgFine.length() + " loggerMaxCnt >" + logger.getMaxSize());
			fineCnt++;
			logFine();
		}
		msgFine.append(msg);
		msgFine.append("\n");
		if(logFinest)
			logFinest(msg);
	}

	/**
	 * The size test counts dump and buffer together, so a large dump forces a send even when the
	 * buffer is small; message and dump always go on to finest.
	 */
	private void logFine(String msg, StringBuffer ds) {
		if(msgFine == null)
			return;
		if( (ds.length() + msgFine.length()) >= logger.getMaxSize()) {
			msgFine.append("msg fine(,) has reached maxSize cut -----------------" + ds.length() + msgFine.length() + " loggerMaxCnt >" + logger.getMaxSize());
			fineCnt++;
			logFine();
		}
		msgFine.append(msg);
		msgFine.append("\n");
		msgFine.append(ds);
		msgFine.append("\n");
		logFinest(msg, ds);
	}

	/**
	 * End of the cascade: finest text is copied nowhere else.
	 */
	private void logFinest(String msg) {
		if(msgFinest == null)
			return;
		if(msgFinest.length() >= logger.getMaxSize()) {
			msgFinest.append("msg finest() has reached maxSize cut -----------------" + msgFinest.length() + " loggerMaxCnt >" + logger.getMaxSize());
			finestCnt++;
			logFinest();
		}
		msgFinest.append(msg);
		msgFinest.append("\n");
	}

	private void logFinest(String msg, StringBuffer buffer) {
		if(msgFinest == null)
			return;
		if( (buffer.length() + msgFinest.length()) >= logger.getMaxSize()) {
			msgFinest.append("msg finest(,) has reached maxSize cut -----------------" + buffer.length() + msgFinest.length() + " loggerMaxCnt >" + logger.getMaxSize());
			finestCnt++;
			logFinest();
		}
		msgFinest.append(msg);
		msgFinest.append("\n");
		msgFinest.append(buffer);
		msgFinest.append("\n");
	}

	private void logWarn(String msg) {
		logWarn(msg, true);
	}

	/**
	 * A true addToInfo repeats the warning in the info buffer between marker lines, and through
	 * info in fine and finest.
	 */
	private void logWarn(String msg, boolean addToInfo) {
		if(msgWarn == null)
			return;
		if(msgWarn.length() >= logger.getMaxSize()) {
			msgWarn.append("msg warn() has reached maxSize cut -----------------" + msgWarn.length() + " loggerMaxCnt >" + logger.getMaxSize());
			warnCnt++;
			logWarn();
		}
		msgWarn.append(msg);
		msgWarn.append("\n");
		if(addToInfo) {
			logInfo("---------- add Warn :");
			logInfo(msg);
			logInfo("--------------------");
		}
	}

	/**
	 * The stack text is always repeated in info between markers, with no flag to turn it off.
	 */
	private void logWarn(String msg, StringBuffer thro) {
		if(msgWarn == null)
			return;
		if( (thro.length() + msgWarn.length()) >= logger.getMaxSize()) {
			msgWarn.append("msg err(,) has reached maxSize cut -----------------" + thro.length() + msgWarn.length() + " loggerMaxCnt >" + logger.getMaxSize());
			warnCnt++;
			logWarn();
		}
		msgWarn.append(msg);
		msgWarn.append("\n");
		msgWarn.append(thro);
		msgWarn.append("\n");
		logInfo("---------- add Warn :");
		logInfo(msg);
		logInfo(thro.toString());
		logInfo("---------------------");
	}

	/**
	 * Like the warning variant: the stack text is always repeated in info between markers.
	 */
	private void logError(String msg, StringBuffer thro) {
		if(msgError == null)
			return;
		if( (thro.length() + msgError.length()) >= logger.getMaxSize()) {
			msgError.append("msg err(,) has reached maxSize cut -----------------" + thro.length() + msgError.length() + " loggerMaxCnt >" + logger.getMaxSize());
			errorCnt++;
			logError();
		}
		msgError.append(msg);
		msgError.append("\n");
		msgError.append(thro);
		msgError.append("\n");
		
		logInfo("---------- add Error :");
		logInfo(msg);
		logInfo(thro.toString());
		logInfo("----------------------");
	}

	private void logError(String msg) {
		logError(msg, true);
	}

	/**
	 * A true addToInfo repeats the error in the info buffer between marker lines.
	 */
	private void logError(String msg, boolean addToInfo) {
		if(msgError == null)
			return;
		if(msgError.length() >= logger.getMaxSize()) {
			msgError.append("msg err() has reached maxSize cut -----------------" + msgError.length() + " loggerMaxCnt >" + logger.getMaxSize());
			errorCnt++;
			logError();
		}
		msgError.append(msg);
		msgError.append("\n");
		
		if(addToInfo) {
			logInfo("---------- add Error :");
			logInfo(msg);
			logInfo("----------------------");
		}
	}
	/**
	 * Sends the content buffer as one LEVEL_CONTENT event that carries transID and patID, notifies
	 * LogNotifyExecuter before writing the event, then replaces the buffer. Nothing happens
	 * without a logger or with an empty buffer.
	 */
	private void logContent() {
		if(logger == null)
			return;
		if(msgContent != null && msgContent.length() > 0) {
			long stop = System.currentTimeMillis();
			LogEvent le =
				new LogEvent(LEVEL_CONTENT,
						action,
						(contentCnt > 0) ? "("+contentCnt+")"+subject : subject,
								logger.getDeviceName(),
								null,
								null,
								true);
			String s = new String(msgContent.toString());

			le.setLongMessage(s);
			le.setTransactionID(transID);
			le.setWorkflowID(patID);
			LogNotifyExecuter.instance().execute(this, LEVEL_CONTENT, s);
			logger.log(le);
			msgContent = new StringBuffer(0);
			sysLog.debug("ArchiveLogMessage send CONTENT in >" + (System.currentTimeMillis() - stop));
		}
	}
	/**
	 * Before sending, appends the transaction timer's text when one is set, so the timings reach
	 * the INFO event and, if the logger prints output, the console.
	 */
	private void logInfo() {
		if(logger == null)
			return;
		if(msgInfo != null && msgInfo.length() > 0) {
			if(_transactionTimer != null) {
				long stop = System.currentTimeMillis();
				msgInfo.append("TRANSACTION_TIMER_LOG\n");
				String tmStr = _transactionTimer.toString();
				msgInfo.append(tmStr + "\n");
				msgInfo.append("TransactionTimer toString took '" + (System.currentTimeMillis() - stop) + "' \n");

				if (logger.isPrintOutput()) {
					sysLog.info("TRANSACTION_TIMER_LOG\n" + tmStr + "\n");
				}
			}
			long stop = System.currentTimeMillis();
			LogEvent le = 
					new LogEvent(Level.INFO,
							action,
							(infoCnt > 0) ? "("+infoCnt+")"+subject : subject,
									logger.getDeviceName(),
									null,
									null,
									true);
			String s = new String(msgInfo.toString());

			le.setLongMessage(s);
			LogNotifyExecuter.instance().execute(this, Level.INFO, s);
			logger.log(le);
			msgInfo = new StringBuffer(0);
			sysLog.debug("ArchiveLogMessage send INFO in >" + (System.currentTimeMillis() - stop));
		}
	}
	/**
	 * Sends nothing unless addFine has run at least once; the buffer otherwise stays in place.
	 */
	private void logFine() {
		if(logger == null)
			return;
		if(!oneFineLogged)
			return;
		if(msgFine != null && msgFine.length() > 0) {
			long stop = System.currentTimeMillis();
			LogEvent le =
					new LogEvent(Level.FINE,
							action,
							(fineCnt > 0) ? "("+fineCnt+")"+subject : subject,
									logger.getDeviceName(),
									null,
									null,
									true);
			String s = new String(msgFine.toString());

			le.setLongMessage(s);
			LogNotifyExecuter.instance().execute(this, Level.FINE, s);
			logger.log(le);
			msgFine = new StringBuffer(0);
			sysLog.debug("ArchiveLogMessage send FINE in >" + (System.currentTimeMillis() - stop));
		}
	}
	/**
	 * Sends nothing unless addFinest has run at least once; the buffer otherwise stays in place.
	 */
	private void logFinest() {
		if(logger == null)
			return;
		if(!oneFinestLogged)
			return;
		if(msgFinest != null && msgFinest.length() > 0) {
			long stop = System.currentTimeMillis();
			LogEvent le =
					new LogEvent(Level.FINEST,
							action,
							(finestCnt > 0) ? "("+finestCnt+")"+subject : subject,
									logger.getDeviceName(),
									null,
									null,
									true);
			String s = new String(msgFinest.toString());

			le.setLongMessage(s);
			LogNotifyExecuter.instance().execute(this, Level.FINEST, s);
			logger.log(le);
			msgFinest = new StringBuffer(0);
			sysLog.debug("ArchiveLogMessage send FINEST in >" + (System.currentTimeMillis() - stop));
		}
	}

	/**
	 * The WARNING event carries errMsg_Warn as its short message, which is also passed to
	 * LogNotifyExecuter.
	 */
	private void logWarn() {
		if(logger == null)
			return;
		if(msgWarn != null && msgWarn.length() > 0) {
			long stop = System.currentTimeMillis();
			LogEvent le =
					new LogEvent(Level.WARNING,
							action,
							(warnCnt > 0) ? "("+warnCnt+")"+subject : subject,
									logger.getDeviceName(),
									errMsg_Warn,
									null,
									null,
									null,
									null);
			String s = new String(msgWarn.toString());

			le.setLongMessage(s);
			LogNotifyExecuter.instance().execute(this, Level.WARNING, s, errMsg_Warn);
			logger.log(le);
			msgWarn = new StringBuffer(0);
			sysLog.debug("ArchiveLogMessage send WARNING in >" + (System.currentTimeMillis() - stop));
		}
	}
	/**
	 * The SEVERE event carries errMsg_ERR as its short message, which is also passed to
	 * LogNotifyExecuter.
	 */
	private void logError() {
		if(logger == null)
			return;
		if(msgError != null && msgError.length() > 0) {
			long stop = System.currentTimeMillis();
			LogEvent le =
					new LogEvent(Level.SEVERE,
							action,
							(errorCnt > 0) ? "("+errorCnt+")"+subject : subject,
									logger.getDeviceName(),
									errMsg_ERR,
									null,
									null,
									null,
									null,
									true);
			String s = new String(msgError.toString());

			le.setLongMessage(s);
			LogNotifyExecuter.instance().execute(this, Level.SEVERE, s, errMsg_ERR);
			logger.log(le);
			msgError = new StringBuffer(0);
			sysLog.debug("ArchiveLogMessage send SEVERE in >" + (System.currentTimeMillis() - stop));
		}
	}
	/**
	 * Commits the transaction log on the first call only, then sends the audit buffers in the
	 * order content, info, fine, finest, warn, error. A counter already above zero is raised first
	 * so the final chunk gets the next number. Sent buffers are emptied, so a later call sends
	 * only text added since.
	 */
	public synchronized void log() {
		if(stl != null && !logCalled){
			stl.commitCatched();
		}
		if(useAL){
			long stopAll = System.currentTimeMillis();
			if(contentCnt > 0)
				contentCnt++;
			logContent();
			if(infoCnt > 0)
				infoCnt++;
			logInfo();
			if(fineCnt > 0)
				fineCnt++;
			logFine();
			if(finestCnt > 0)
				finestCnt++;
			logFinest();
			if(warnCnt > 0)
				warnCnt++;
			logWarn();
			if(errorCnt > 0)
				errorCnt++;
			logError();
			sysLog.info("ArchiveLogMessage send all in " + (System.currentTimeMillis() - stopAll));
		}
		logCalled  = true;
	}
	
	public boolean logCalled(){
		return logCalled;
	}

	boolean isFinalize = true;
	
	static{
		// Reads spirit.useSTL and spirit.useAL, counting only the exact value "true". If neither
		// is on, the audit backend is forced on, and DtoGroupUtil is set up whenever the audit
		// path is used. An exception is printed and not rethrown, so class loading continues with
		// whatever flags were set before it.
		try{
			// first check if use stl
			String useStlStr = SSysCfgImpl.instance().getProp("spirit.useSTL", null);
			useSTL = (useStlStr == null) ? false : useStlStr.equals("true");
			String useALStr = SSysCfgImpl.instance().getProp("spirit.useAL", null);
			useAL = (useALStr == null) ? false : useALStr.equals("true");
			Category.getInstance(ArchiveLogMessage.class).info("useSTL :" +useSTL + ", useAL :" + useAL);
			if(!useSTL && !useAL){
				Category.getInstance(ArchiveLogMessage.class).info("Use old DB logmessage");
				DtoGroupUtil.init(new DtoCreatorFacLOG(), false);
				useAL = true;
			} else {
				if(useSTL)
					Category.getInstance(ArchiveLogMessage.class).info("Use SpiritTransactionLogging");
				if(useAL){
					Category.getInstance(ArchiveLogMessage.class).info("Use old DB logmessage");
					DtoGroupUtil.init(new DtoCreatorFacLOG(), false);
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}

	public void setAction(Action action) {
		this.action = action;
	}

	public Action getAction() {
		return action;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getSubject() {
		return this.subject;
	}

	/**
	 * Renders the stack trace into the StringWriter's buffer, which is returned; a null Throwable
	 * yields the text "Throwable IS NULL".
	 */
	public StringBuffer getSb(Throwable thro) {
		StringWriter writer = new StringWriter();
		if(thro == null)
			writer.append("Throwable IS NULL");
		else
			thro.printStackTrace(new PrintWriter(writer));
		return writer.getBuffer();
	}
	/**
	 * With the transaction backend on, asks the transaction log whether debug is enabled;
	 * otherwise returns what init recorded.
	 */
	public boolean shouldLogFine() {
		if(useSTL()){
			return stl.shouldLog().debug();
		}
		return this.logFine;
	}

	public boolean shouldLogFinest() {
		if(useSTL()){
			return stl.shouldLog().trace();
		}
		return this.logFinest;
	}

	/**
	 * These short methods forward to the matching add method.
	 */
	public void error(String print, Throwable e) {
		addError(print, e);
	}

	public void error(String print) {
		addError(print);
	}

	public void fine(String print) {
		addFine(print);
	}

	public void finest(String print) {
		addFinest(print);	
	}

	public void info(String print) {
		addInfo(print);
	}

	public void warn(String print) {
		addWarn(print);
	}

	public void warn(String print, Throwable e) {
		addWarn(print, e);
	}
	/**
	 * The getters return the live buffers, so changes made through them show up in what log()
	 * sends.
	 */
	public synchronized StringBuffer getMsgError() {
		return msgError;
	}
	public synchronized void setMsgError(StringBuffer msgError) {
		this.msgError = msgError;
	}

	public synchronized StringBuffer getMsgFine() {
		return msgFine;
	}

	public synchronized void setMsgFine(StringBuffer msgFine) {
		this.msgFine = msgFine;
	}

	public synchronized StringBuffer getMsgFinest() {
		return msgFinest;
	}

	public synchronized void setMsgFinest(StringBuffer msgFinest) {
		this.msgFinest = msgFinest;
	}

	public synchronized StringBuffer getMsgInfo() {
		return msgInfo;
	}

	public synchronized void setMsgInfo(StringBuffer msgInfo) {
		this.msgInfo = msgInfo;
	}

	public synchronized StringBuffer getMsgWarn() {
		return msgWarn;
	}

	public synchronized void setMsgWarn(StringBuffer msgWarn) {
		this.msgWarn = msgWarn;
	}

	public boolean isFinalize() {
		return isFinalize;
	}

	public AuditLogger getLogger() {
		return logger;
	}
	public StringBuffer getMsgContent() {
		return msgContent;
	}
	public void setLogger(AuditLogger logger) {
		this.logger = logger;
	}

	//dummy test
	public static void main(String[] args) {
		// Shows a full cycle: build from type, device, actor and instance names, add an index ID,
		// write at each level, add content, open and close a part, then send everything with
		// log().
		ArchiveLogMessage log = new ArchiveLogMessage(
				STLType.Backend.name(),//should use the correct STLType for your implementation of this class
				STLDevice.SpiritXDS.name(), //your devicename STLDevice
				STLActor.XdsRegistry.name(),//your actor STLActor     
				"name of registry instance",  //your instance name				
				new Action("action - eg. submit, update, etc"),    
				"the old subject that is not used in the STL anymore");  
		
		log.addIndexID("patID");
		log.info("some info");
		log.fine("fine log mapped to debug in STL");
		log.finest("finest log mapped to trace in STL");
		log.warn("warn log mapped to warn in STL");
		log.error("some error 123...", new Throwable("we have a problem"));
		log.bufferDebug("Add a debug content","TypeOfContent");
		log.bufferTrace("Add a trace content","TypeOfContent");

		if(useSTL()){
			STLSoap stl = (STLSoap)log.stl();
			SOAPMessage soapRq = null;
			Object o = null;
		}
		log.startPart(new Object().getClass(), "method/function - do something 123");
		log.stopActPart();
		log.log();
	}

	public String getDevName() {
		return devName;
	}

	/**
	 * A null timer is ignored, so an existing timer cannot be cleared this way.
	 */
	public void setTransactionTimer(TransactionTimer tt) {
		if(tt != null)
			_transactionTimer = tt;
	}
	/**
	 * The first call creates the root timer with the given id; later calls add a child under the
	 * root and return that child.
	 */
	public TransactionTimer addOrCreateTransactionTimer(String id) {
		TransactionTimer timerMoveSE = null;
		if(getTransactionTimer() == null) {
			timerMoveSE = new TransactionTimer(id);
			setTransactionTimer(timerMoveSE);
		} else {
			timerMoveSE = getTransactionTimer().addChild(id);
		}
		return timerMoveSE;
	}

	public TransactionTimer getTransactionTimer() {
		return _transactionTimer;
	}
	public boolean isWriteDaemonLogs() {
		return _writeDaemonLogs;
	}
	
	public void setWriteDaemonLogs(boolean writeDaemonLogs) {
		_writeDaemonLogs = writeDaemonLogs;
	}
	/**
	 * True when the flag is set or when unsent warnings or errors are buffered; after log() the
	 * buffers are empty, so only new warnings, errors or the flag count.
	 */
	public boolean shouldWriteDaemonLogs() {
		if(!_writeDaemonLogs && (getMsgError()==null || getMsgError().length()==0) && (getMsgWarn()==null || getMsgWarn().length()==0)) {
			return false;
		} else {
			return true;
		}
	}

	public String getTransID() {
		return transID;
	}

	/**
	 * Also sets the transaction log's context ID when one exists.
	 */
	public void setTransID(String transID) {
		this.transID = transID;
		if(stl != null){
			stl.contextID(transID);
		}		
			
	}

	public String getPatID() {
		return patID;
	}

	/**
	 * Also adds the ID to the transaction log when one exists.
	 */
	public void setPatID(String patID) {
		this.patID = patID;
		if(stl != null)
			stl.addPatID(patID);
	}
	/**
	 * Index IDs go only to the transaction log; the audit path ignores them.
	 */
	public void addIndexID(String id){
		if(stl != null)
			stl.addIndexIDs(id);
	}
	/**
	    * Method to transform a dom document to string
	 	*
	    * @param doc document
	    */
		public static String xmlToString(Document doc) {
		      // A null document yields "NULL-XML"; the document is written as UTF-8, the bytes are
		      // decoded with the platform default charset, and an IOException becomes
		      // IllegalArgumentException.
		      if (doc == null) return "NULL-XML";
		      ByteArrayOutputStream out = new ByteArrayOutputStream();
		      try {
		         XmlSerializer ser = new XmlSerializer("UTF-8");
		         ser.serialize(doc, out);
		      }
		      catch (IOException ioe) 
		      {
		         throw new IllegalArgumentException(ioe);
		      }
		        return new String(out.toByteArray());    
		   }

		public STL stl() {
			return stl;
		}
		
		public static boolean useSTL(){
			return useSTL;
		}
		public static boolean useAL(){
			return useAL;
		}
		/**
		 * Returns the STLDevice constant with exactly this name, or STLDevice.NULL when none
		 * matches or the name is null.
		 */
		public static STLDevice getStlDevice(String devName) {
			STLDevice dev = STLDevice.NULL;
			String err = null;
			try{
				dev = STLDevice.valueOf(devName);
			} catch (Exception e){
				err = SUtil.classNameFromClass(e.getClass());
			}
			return dev;
		
		}
}
