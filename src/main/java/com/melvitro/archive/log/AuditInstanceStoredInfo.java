package com.melvitro.archive.log;

import com.melvitro.log.audittrail.Patient;

import java.util.ArrayList;

/**
 * Dies ist eine Hilfsklasse, in der Daten, die für das Audit des ARchiv-Vorgangs erforderlich sind, gesammelt werden.
 */
public class AuditInstanceStoredInfo 
{
	/**
	 * Collects the data needed to audit one archive operation. Fields stay null or zero until set,
	 * and lists are stored as passed, not copied.
	 */
	private String accessionNumber;
	private ArrayList sUids; //studyUid-Liste
	private ArrayList cUids; //Master-Sopclass-List
	private Patient pat;     //Patient-Informationen
	/**
	 * Counts archived instances.
	 */
	private int numberOfInstances = 0; //Anzahl der archivierten Instanzen
		
	public String getAccessionNumber() 
	{
		return accessionNumber;
	}
	public void setAccessionNumber(String accessionNumber) 
	{
		this.accessionNumber = accessionNumber;
	}

	public ArrayList getCUids() 
	{
		return cUids;
	}
	public void setCUids(ArrayList uids) 
	{
		cUids = uids;
	}
	public int getNumberOfInstances() 
	{
		return numberOfInstances;
	}
	public void setNumberOfInstances(int numberOfInstances) 
	{
		this.numberOfInstances = numberOfInstances;
	}

	public Patient getPat() {
		return pat;
	}

	public void setPat(Patient pat) {
		this.pat = pat;
	}

	public ArrayList getSUids() 
	{
		return sUids;
	}
	public void setSUids(ArrayList uids) 
	{
		sUids = uids;
	}
}
