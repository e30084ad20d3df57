/*
 * Decides whether JMS traffic goes to this machine by comparing the configured JMS host with local
 * names and addresses, using configuration loaded once at class initialization.
 */
package com.melvitro.log.util;

import com.spirit.configuration.Configuration;
import com.spirit.configuration.exception.ConfigurationException;
import com.spirit.configuration.manager.ConfigurationManager;

import java.net.UnknownHostException;

/**
 * Utilities
 **/
public class Utils {

	/**
	 * Read once at class load; if that fails, cfg stays null and isLocal keeps its default host
	 * of localhost.
	 */
	private static Configuration cfg = null;
	static {
		try {
			// get the configuration
			ConfigurationManager manager = new ConfigurationManager();
			cfg = manager.getConfigurationFor("Spirit_Logging", null);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	private Utils() {

	}

	public static boolean isLocal() {

		// A JMSRemote system property equal to "true" in any letter case forces false before the
		// configuration is read.
		if (System.getProperty("JMSRemote") != null) {
			if (System.getProperty("JMSRemote").toUpperCase().equals("TRUE")) {
				return false;
			}
		}
		try {
			String jmsDestination = "localhost";
			// read the JMS host
			try {
				// A failed read leaves the host as "localhost", so the check below returns true.
				jmsDestination = cfg != null ? cfg.getStringValue("Logging", "JMS", "Host") : jmsDestination;
			} catch (ConfigurationException e) {
				e.printStackTrace();
			}

			if (jmsDestination.trim().toUpperCase().equals("LOCALHOST") || jmsDestination.trim().toUpperCase().equals("127.0.0.1")
					|| jmsDestination.trim().toUpperCase().equals(java.net.InetAddress.getLocalHost().getHostName().toUpperCase())
					|| jmsDestination.trim().toUpperCase().equals(java.net.InetAddress.getLocalHost().getHostAddress().toUpperCase())) {
				return true;
			} else {
				return false;
			}
		} catch (UnknownHostException uhe) {
			// Reached when this machine's own name or address cannot be resolved.
			return false;
		}

	}
}
