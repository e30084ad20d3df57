/*
 * Builds and caches one audit logger and one audit trailer per device name from configuration read
 * through LDAP. On a cache miss, reloadFromLDAP makes sure the logging device entry exists and
 * then fetches its configuration. The logger is built from the JMS queue, host and port; the
 * trailer is built from a syslog host and port plus the local host name. getAuditLogger never
 * throws and falls back to a console-mode AuditLogger on failure, while getAuditTrailer wraps
 * every failure in AuditTrailException. The reload methods drop one cache entry and rebuild it
 * through the same getters.
 */
package com.melvitro.log.util;

import com.spirit.configuration.Configuration;
import com.spirit.configuration.dicom.dataobjects.DicomDevice;
import com.spirit.configuration.dicom.manager.DicomDeviceManager;
import com.spirit.configuration.exception.ConfigurationException;
import com.spirit.configuration.manager.ConfigurationManager;
import com.spirit.ldap.exception.ConcurrentModificationException;
import com.melvitro.log.audittrail.AuditTrailException;
import com.melvitro.log.tables.General;

import java.io.IOException;
import java.util.Hashtable;
import java.util.logging.Level;

import javax.naming.NamingException;

/**
 * LogFactory Class is for retrieving the AuditLogging and AuditTrail Logging of
 * the Jboss Application Components. The configuration is read from LDAP.
 */
public class LogFactory {

	private static Hashtable<String, AuditTrailer> audit_trailer_table = new Hashtable<String, AuditTrailer>();
	private static Hashtable<String, AuditLogger> audit_logger_table = new Hashtable<String, AuditLogger>();

	/**
	 * Every logger and trailer created here starts at Level.ALL.
	 */
	private static Level DEFAULT_LEVEL = Level.ALL;

	private LogFactory() {
		super();
	}

	/**
	 * Retrieves the AuditLogger for a Given component
	 * 
	 * @param device_name
	 *            Name of the component
	 * @return an AuditLogger pointed to the configured JMS Host
	 */
	public static AuditLogger getAuditLogger(String device_name) {
		try {

			// Hashtable rejects null keys, so a null device_name makes containsKey throw
			// NullPointerException, which the final catch turns into a console-mode logger.
			if (!audit_logger_table.containsKey(device_name)) {
				Configuration cfg;
				cfg = reloadFromLDAP();

				// Defaults hold only for settings not yet read when a read throws: if reading Host
				// fails, queue keeps its configured value, host stays null and port stays -1.
				String queue = "queue/A";
				String jmsHost = null;
				int jmsPort = -1;

				// read the JMS settings
				try {
					queue = cfg.getStringValue("Logging", "JMS", "LogQueue");
					jmsHost = cfg.getStringValue("Logging", "JMS", "Host");
					jmsPort = cfg.getIntValue("Logging", "JMS", "Port");
				} catch (ConfigurationException e) {
					e.printStackTrace();
				}

				// The logger is cached even when some JMS settings fell back to defaults, and
				// later calls reuse it until reloadAuditLogger removes it.
				AuditLogger al = new AuditLogger(DEFAULT_LEVEL, device_name, queue, jmsHost, jmsPort);
				audit_logger_table.put(device_name, al);
				System.out.println("LogFactory:created new AuditLogger for " + device_name);
			}

			return (AuditLogger) audit_logger_table.get(device_name);
		} catch (NamingException e) {
			System.out.println("Audit Logger Could not be created!!");
			System.out.println("Use AuditLogger in console mode.");
			e.printStackTrace();
			return new AuditLogger();
		} catch (IOException e) {
			System.out.println("Audit Logger Could not be created!!");
			System.out.println("Use AuditLogger in console mode.");
			e.printStackTrace();
			return new AuditLogger();
		} catch (ConcurrentModificationException e) {
			System.out.println("Audit Logger Could not be created!!");
			System.out.println("Use AuditLogger in console mode.");
			e.printStackTrace();
			return new AuditLogger();
		} catch (ConfigurationException e) {
			System.out.println("Audit Logger Could not be created!!");
			System.out.println("Use AuditLogger in console mode.");
			e.printStackTrace();
			return new AuditLogger();
		} catch (Exception e) {
			System.out.println("Audit Logger Could not be created!!");
			System.out.println("Use AuditLogger in console mode.");
			e.printStackTrace();
			return new AuditLogger();
		}
	}

	/**
	 * reload the configuration (triggered by reload message)
	 */
	public static AuditLogger reloadAuditLogger(String device_name) {
		if (device_name != null) {
			// With a null name nothing is removed, and getAuditLogger(null) then returns a
			// console-mode logger.
			audit_logger_table.remove(device_name);
		}
		return LogFactory.getAuditLogger(device_name);
	}

	/**
	 * Retrieves the AuditTrailer for a Given component
	 * 
	 * @param device_name
	 *            Name of the component
	 * @return an AuditTrailer pointed to the configured Syslog Host
	 * @throws AuditTrailException
	 */
	public static AuditTrailer getAuditTrailer(String device_name) throws AuditTrailException {
		try {
			if (!audit_trailer_table.containsKey(device_name)) {
				// get the configuration
				Configuration cfg;
				cfg = reloadFromLDAP();

				// Unlike the logger's JMS settings, syslog host and port have no fallback, so a
				// missing value ends in AuditTrailException.
				String host = cfg.getStringValue("Logging", "SyslogHandler", "Host");
				int port = cfg.getIntValue("Logging", "SyslogHandler", "Port");
				String syslogname = "unknown";
				try {
					// The local host name becomes the syslog name; it stays "unknown" if the name
					// cannot be resolved.
					syslogname = java.net.InetAddress.getLocalHost().getHostName();
				} catch (java.net.UnknownHostException e) {
				}

				// The four-argument overload creates the trailer and stores it in the cache.
				return getAuditTrailer(device_name, syslogname, host, port);

			}

			return audit_trailer_table.get(device_name);
		} catch (NamingException e) {
			throw new AuditTrailException(e);
		} catch (IOException e) {
			throw new AuditTrailException(e);
		} catch (ConcurrentModificationException e) {
			throw new AuditTrailException(e);
		} catch (ConfigurationException e) {
			throw new AuditTrailException(e);
		} catch (Exception e) {
			throw new AuditTrailException(e);
		}
	}

	/**
	 * Caches by device name but builds with syslog_name; on a cache hit the existing trailer is
	 * kept and only its host and port are overwritten. Example: a first call with name "a" and a
	 * second with name "b" for the same device both return the trailer built with "a", now set to
	 * the second call's host and port.
	 */
	public static AuditTrailer getAuditTrailer(String device_name, String syslog_name, String syslog_host, int syslog_port) throws AuditTrailException {
		System.currentTimeMillis();
		AuditTrailer to_return = null;

		if (!audit_trailer_table.containsKey(device_name)) {
			to_return = new AuditTrailer(DEFAULT_LEVEL, syslog_name, syslog_host, syslog_port);
			audit_trailer_table.put(device_name, to_return);
		} else {
			to_return = audit_trailer_table.get(device_name);
		}
		to_return.setSyslogHost(syslog_host);
		to_return.setSyslogport(syslog_port);
		return to_return;
	}

	/**
	 * reload the configuration (triggered by reload message)
	 * 
	 * @throws AuditTrailException
	 */
	public static AuditTrailer reloadAuditTrailer(String device_name) throws AuditTrailException {
		if (device_name != null) {
			audit_trailer_table.remove(device_name);
		}
		return LogFactory.getAuditTrailer(device_name);
	}

	/**
	 * Runs on every cache miss, so each new device name costs an LDAP lookup and possibly an
	 * insert of the device entry.
	 */
	private static Configuration reloadFromLDAP() throws NamingException, IOException, ConcurrentModificationException, ConfigurationException {
		// create device for Spirit_Logging if not available yet
		DicomDeviceManager device_manager = new DicomDeviceManager();
		if (!device_manager.isDeviceExisting("Spirit_Logging")) {
			device_manager.addDevice(new DicomDevice("Spirit_Logging", false, "LOG"), false);
		}
		// get the configuration
		ConfigurationManager manager = new ConfigurationManager();
		Configuration cfg = manager.getConfigurationFor("Spirit_Logging", null);
		return cfg;
	}

	/**
	 * A null or empty TypeCode, or one with no entry in General.RFC3881sourcetypemapping, yields
	 * "4"; if reading the code throws, the result is null.
	 */
	private static String loadauditSourceTypeCode(Configuration cfg) {
		String astct = null;

		try {
			String code = cfg.getStringValue("Logging", "General", "TypeCode");
			if (code == null || code.length() == 0) {
				astct = "4";
			} else {
				astct = (String) General.RFC3881sourcetypemapping.get(code);
				if (astct == null) {
					astct = "4";
				}
			}

			return astct;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return astct;
	}

}
