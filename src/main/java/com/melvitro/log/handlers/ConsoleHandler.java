/*
 * Prints each log record to standard output as labelled lines: the message, time, source class and
 * method, and thread, then any thrown exception's message and stack trace, then the action, host,
 * long message and device taken from fixed slots of the record's parameter array. Any exception
 * raised while printing is caught and its stack trace printed, so lines already written stay and
 * the caller never sees the failure.
 */
package com.melvitro.log.handlers;

import com.melvitro.dto.log.LogExceptionDto;
import com.melvitro.log.base.Action;
import com.melvitro.log.base.LogEvent;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

/**
 * A console log handler, used to print the LogRecords onto the console.
 */

public class ConsoleHandler extends Handler {

	public static int MAX_MESSAGE_LENGTH = 255;
	public static Object syncro = new Object(); 

    /**
     * Close this Handler. After closing a Handler, the Handler should not
     * be used any more.
     */
    
    public void close() throws SecurityException {

    }

    /**
     * Flush all buffering (if any).
     */

    public void flush() {


    }

    
    /**
     * Publish a single log record by printing its fields on the console.
     *
     * @param rec the log record to be logged.
     */
    
    public void publish(LogRecord rec) {
    	
    	try {
    		
			System.out.println("Message:"+rec.getMessage());
			
			// getMillis is epoch milliseconds; Date prints them in the default time zone using the
			// Date.toString format.
			System.out.println("Time:"+new Date(rec.getMillis()));
			System.out.println("SourceClassName:"+rec.getSourceClassName());
	    	System.out.println("SourceMethodName:"+rec.getSourceMethodName());
	    	System.out.println("ThreadID:"+rec.getThreadID());
				
	    	if (rec.getThrown() != null) {
			
				Throwable t = rec.getThrown();
				LogExceptionDto logExceptionDTO = new LogExceptionDto();
				
				System.out.println("ThrowableMessage:"+t.getMessage());
				
				logExceptionDTO.setClass_type(t.getClass().getName());
				
				StringWriter writer = new StringWriter();
				// Rendering the trace into a StringWriter sends it to standard output with the
				// other lines, instead of to standard error, where printStackTrace() without
				// arguments writes.
				t.printStackTrace(new PrintWriter(writer));
				logExceptionDTO.setStack_trace(writer.getBuffer().toString());
				
				System.out.println("ThrowableStacktrace:");
				System.out.println(writer.getBuffer().toString());
			}
	    	
	    	// The slots are read only when an array is present; an array shorter than a LogEvent
	    	// index throws, and the catch below reports it after the earlier lines have printed.
	    	if (rec.getParameters() != null) {
	    		
				// An Action prints its name and a String prints as is; any other type, or a null
				// slot, prints the name of Action.UNDEFINED.
				if (rec.getParameters()[LogEvent.ACTION_PARAMETER] != null) {
					if (rec.getParameters()[LogEvent.ACTION_PARAMETER] instanceof Action) {
				    	System.out.println("Action:"+((Action)rec.getParameters()[LogEvent.ACTION_PARAMETER]).getName());
					} else if (rec.getParameters()[LogEvent.ACTION_PARAMETER] instanceof String) {
				    	System.out.println("Action:"+(String)rec.getParameters()[LogEvent.ACTION_PARAMETER]);
					} else {
				    	System.out.println("Action:"+Action.UNDEFINED.getName());						
					}
				} else {
					System.out.println("Action:"+Action.UNDEFINED.getName());
				}
	    		
		    	// These casts throw ClassCastException for non-String values, and a null value
		    	// prints as "null".
		    	System.out.println("Host_name:"+(String)rec.getParameters()[LogEvent.HOST_NAME_PARAMETER]);
		    	System.out.println("Host_addres:"+(String)rec.getParameters()[LogEvent.HOST_ADDRESS_PARAMETER]);
		    	
		    	// The long message gets its own labelled block only when present, while the device
		    	// line below is printed even when its value is null.
		    	if (rec.getParameters()[LogEvent.LONG_MESSAGE_PARAMETER] != null) {
			    	StringBuffer lm = new StringBuffer();
		    		lm.append("Long Message:");
		    		lm.append("\n");
		    		lm.append((String)rec.getParameters()[LogEvent.LONG_MESSAGE_PARAMETER]);
			    	System.out.println(lm.toString());
		    	}
		    	
		    	System.out.println("Device:"+(String)rec.getParameters()[LogEvent.DEVICE_PARAMETER]);
	    	}
	    	
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    			
    }
}
