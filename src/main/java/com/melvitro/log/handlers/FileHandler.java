/*
 * Writes log records to rotating files through the JDK FileHandler, after folding the record's
 * action, host name, host address, device and long message parameters into its message text. The
 * directory, file name, size limit, file count, append mode and formatter class are read once from
 * the "Spirit_Logging" configuration when the class loads. Any setting that could not be read
 * keeps its field default. Every constructor call then builds its handler from these shared static
 * values.
 */
package com.melvitro.log.handlers;

import com.spirit.configuration.Configuration;
import com.spirit.configuration.manager.ConfigurationManager;
import com.melvitro.log.base.Action;
import com.melvitro.log.base.LogEvent;

import java.io.File;
import java.io.IOException;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

/**
 * The file Handler.
 */

public class FileHandler extends java.util.logging.FileHandler {

	private static Configuration cfg = null;
	
	private static String directory = "/tmp";
	private static String name = "FileHander.log";
	/**
	 * 102400 bytes per file; with a count of 2 the JDK handler rotates over two files, and because
	 * the name holds no %g it appends ".0" and ".1" to the file name.
	 */
	private static int limit = 1024 * 100;
	private static int count = 2;
	private static boolean append = false;
	private static Formatter formatter = new SimpleFormatter();
		
	static {
		// The lookups run in order, so one that fails leaves its field and every later one at the
		// default while earlier fields keep their configured values; for example, a missing
		// FileLimit leaves the limit at 102400, the count at 2 and append at false.
		try {
			ConfigurationManager manager = new ConfigurationManager();
			cfg = manager.getConfigurationFor("Spirit_Logging", null);
			
			directory = cfg.getStringValue("Logging", "FileHandler", "Directory");
			name = cfg.getStringValue("Logging", "FileHandler", "FileName");
			limit = cfg.getIntValue("Logging", "FileHandler", "FileLimit");
			count = cfg.getIntValue("Logging", "FileHandler", "FileCount");
			append = cfg.getBooleanValue("Logging", "FileHandler", "FileAppend");
	        
			try {
	        	// The configured class must be a public Formatter subclass with a no-argument
	        	// constructor, since it is created reflectively and cast; a failure of any kind is
	        	// absorbed here and does not stop the directory step below.
	        	formatter = (Formatter)Class.forName(cfg.getStringValue("Logging", "FileHandler", "LogFormatter")).newInstance();
	        } catch (Throwable e) {
	        	// keep the default formatter
	        }
			
			File f = new File(directory);
			// mkdirs also creates missing parent directories, so the JDK handler can open its
			// files there when the first handler is built.
			if (!f.exists() || !f.isDirectory()) {
				new File(directory).mkdirs();
			}
		
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

    /**
     * Construct a new file handler.
     */

    public FileHandler() throws IOException, SecurityException {
    	
    	// The path joins the configured directory and the file name with a separator, so
    	// "/tmp" and "FileHander.log" give "/tmp/FileHander.log".
    	super(new File(directory, name).getPath(), limit, count, append);
    	
	    //Set up the logging format
	    setFormatter(formatter);
    }

    
    /**
     * Publish a single log record.
     *
     * The record parameters are appended to the message, then the record
     * is written with a synchronized call to the file handler.
     *
     * @param rec the log record to be logged.
     */
    
    public void publish(LogRecord rec) {
    	
    	// These texts are written when the record has no parameter array; the action keeps
    	// "Undefined" even when Action.UNDEFINED is not used.
    	String action = "Undefined";
    	String host_name = "Undefined";
    	String host_address = "Undefined";
    	String long_message = null;
    	String device = "Undefined";	    	

    	if (rec.getParameters() != null) {
	    	if (rec.getParameters()[LogEvent.ACTION_PARAMETER] != null) {
				if (rec.getParameters()[LogEvent.ACTION_PARAMETER] instanceof Action) {
			    	action = ((Action)rec.getParameters()[LogEvent.ACTION_PARAMETER]).getName();
				} else if (rec.getParameters()[LogEvent.ACTION_PARAMETER] instanceof String) {
			    	action = (String)rec.getParameters()[LogEvent.ACTION_PARAMETER];
				} else {
			    	action = Action.UNDEFINED.getName();						
				}
			} else {
				action = Action.UNDEFINED.getName();
			}
	    	
	    	// Slot values replace the defaults even when they are null, and StringBuffer.append
	    	// writes a null as "null"; a non-String value or a too-short array throws out of
	    	// publish, since nothing here catches it.
	    	host_name = (String)rec.getParameters()[LogEvent.HOST_NAME_PARAMETER];
	    	host_address = (String)rec.getParameters()[LogEvent.HOST_ADDRESS_PARAMETER];

	    	if (rec.getParameters()[LogEvent.LONG_MESSAGE_PARAMETER] != null) {
	    		long_message = (String)rec.getParameters()[LogEvent.LONG_MESSAGE_PARAMETER];
	    	}
	    	
	    	device = (String)rec.getParameters()[LogEvent.DEVICE_PARAMETER];
    	}

		StringBuffer mess = new StringBuffer();

		mess.append(rec.getMessage());
		mess.append("\n");
    	mess.append("Action:");
		mess.append(action);
		mess.append("\n");
		mess.append("HostName:");
		mess.append(host_name);
		mess.append("\n");
		mess.append("HostAddress:");
		mess.append(host_address);
		mess.append("\n");
		mess.append("Device:");
		mess.append(device);
		mess.append("\n");		
		// An empty long message is left out, just like a missing one.
		if (long_message != null && long_message.length() > 0) {
			mess.append("Long Message:");
			mess.append("\n");
			mess.append(long_message);
			mess.append("\n");
		}
		// This changes the message on the record itself, so any handler that receives the same
		// record after this one sees the expanded text.
		rec.setMessage(mess.toString());
			    		
    	// Locking on this handler keeps concurrent publish calls on the same instance from
    	// interleaving their writes.
    	synchronized (this) {
    		super.publish(rec);
    	}

    }
}
