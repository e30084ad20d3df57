package com.melvitro.log.base;

import java.util.Vector;

/**
 * List of the names of the audit trail details.
 */
public class AuditList {
	
	/**
	 * This vector is shared across every caller and across threads. getAuditsAsVector() clears and
	 * refills the same instance, so a list returned earlier changes under its holder, and
	 * concurrent calls can interleave.
	 */
	public static Vector v = new Vector();
	
	/**
	 * The array is public, mutable and returned directly by getAudits(), so writing into it
	 * changes what every later caller sees.
	 */
	public static String[] audits = { 
		"ActorConfig",
		"ActorStartStop",
		"AuditLogUsed",
		"AuditMessageSection",
		"AuditTrailException",
		"BeginStoringInstances",
			"Destination",
		"DicomInstancesDeleted",
		"DicomInstancesUsed",
			"DicomQuery",
					"Export",
						"Import",
							"InstanceActionDescription",
		"InstancesSent",
		"InstancesStored",
		"NetworkEntry",
			"Node",
				"OrderRecord",
					"Patient",
		"PatientRecord",
				"ProcedureRecord",
					"RemoteNode",
		"Requestor",
			"RNode",
		"SecurityAlert",
			"StudyDeleted",
				"User",
		"UserAuthenticated"
					};
	
	/**
	 * @return array of all audit messages
	 */
	public static String[] getAudits() {
		return audits;
	}
	
	/**
	 * @return the shared vector, refilled with all audits in array order
	 */
	public static Vector getAuditsAsVector() {
		// Clearing first keeps repeated calls from piling up duplicates. After this loop the
		// vector holds exactly audits.length entries, in array order.
		v.removeAllElements();
		for (int i = 0; i < audits.length; i++) {
			v.add(audits[i]);
		}
		return v;
	}
}
