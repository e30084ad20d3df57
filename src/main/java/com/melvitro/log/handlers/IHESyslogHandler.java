package com.melvitro.log.handlers;

/**
 * The IHE SysLog Handler.
 */

public class IHESyslogHandler {
    	
}
