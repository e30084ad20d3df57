/*
 * Wraps the head of a monitor chain together with the name of the value it tracks, feeds samples
 * into that head, and renders the whole chain as text or as XML. setMonitors must run before
 * addEntry or writeToXml, since both use the head monitor directly. Output walks the chain through
 * getChild, from the head to the last child.
 */
package com.melvitro.archive.log.montior;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MonitorHolder implements Serializable {
	private static final long serialVersionUID = -2425974529039202546L;
	private Monitor				monitors		= null;
	private String				valueName;
	/**
	 * Time passed to the latest addEntry call; 0 until then.
	 */
	private long				lastTouchedTime	= 0;
	private Object				extObj			= null;
	private String				name			= null;
	
	public MonitorHolder(String name2) {
		name = name2;
	}
	
	public MonitorHolder() {
		name = "noName";
	}

	/**
	 * Copies the chain's shape and settings into new monitors with empty stats, so no collected
	 * data is shared. The head keeps its monitor name, each child's name is prefixed with name2
	 * and a dot, and name2 also becomes the value name.
	 */
	public MonitorHolder clone(String name2) {
		MonitorHolder h = new MonitorHolder(name2);
		Monitor m = getMonitors();
		Monitor fm = new Monitor(m.convertAvg, m.getStats().length, m.getTimePeriod(), m.getName(), m.isCalc90ProcValue(), null);
		h.setMonitors(name2, fm);
		Monitor mN = fm;
		// m walks the original chain while mN is the copy's tail, extended with a twin of each
		// original child in turn.
		while (m.getChild() != null) {
			m = m.getChild();
			mN.setChild(new Monitor(m.convertAvg, m.getStats().length, m.getTimePeriod(), name2 + "." + m.getName(), m.isCalc90ProcValue(), null));
			mN = mN.getChild();
		}
		return h;
	}
	
	public void setMonitors(String valueName2, Monitor h) {
		monitors = h;
		valueName = valueName2;
	}
	
	public void addEntry(long value, long time) {
		lastTouchedTime = time;
		monitors.add(value, time);
	}
	
	public Monitor getMonitors() {
		return monitors;
	}
	
	public String toString() {
		return dumpMonitor(monitors);
		
	}
	
	/**
	 * Recurses once per chain link; each monitor's lines are followed by an extra line break as a
	 * separator.
	 */
	private String dumpMonitor(Monitor m) {
		String s = m.toString() + "\r\n";
		if (m.getChild() != null) {
			return s + dumpMonitor(m.getChild());
		} else {
			return s;
		}
	}
	
	// writes one element per monitor, with a row per stat and value kind (min, max, avg, 90)
	public void writeToXml(Document doc, Element elm, boolean writeMin, boolean writeMax, boolean writeAvg, boolean write90, String xmlNodeName) {
		writeToXml(monitors, doc, elm, 0, writeMin, writeMax, writeAvg, write90, xmlNodeName);
	}
	
	/**
	 * cnt numbers rows across the whole chain: it rises once per filled stat and its running value
	 * passes to the child, so after three filled stats here the child's first rows carry 3.
	 * createElement uses the monitor name as the tag, so the DOM throws unless that name is valid
	 * in XML.
	 */
	private void writeToXml(Monitor m, Document doc, Element elm, int cnt, boolean writeMin, boolean writeMax, boolean writeAvg, boolean write90, String xmlNodeName) {
		if (m == null) return;
		Monitor.StatObj[] stats = m.getStats();
		Element timePeriod = doc.createElement(m.getName());
		for (int i = 0; i < stats.length; i++) {
			if (stats[i] == null) continue;
			
			Element row = null;
			// A non-null per-monitor flag overrides the caller's; the same rule repeats for max,
			// avg and 90.
			boolean usedB = writeMin;
			if (m.getWriteMin() != null) {
				usedB = m.getWriteMin();
			}
			
			if (usedB) {
				row = doc.createElement(xmlNodeName);
				// Event
				row.setAttribute("vname", valueName + "");
				row.setAttribute("cnt", cnt + "");
				row.setAttribute("namePer", m.getName() + "");
				// value info
				row.setAttribute("name", "min");
				row.setAttribute("val", m.toM(stats[i].getMin()) + "");
				row.setAttribute("from", stats[i].getSnapDoneAt() + "");
				timePeriod.appendChild(row);
			}
			
			usedB = writeMax;
			if (m.getWriteMax() != null) {
				usedB = m.getWriteMax();
			}
			
			if (usedB) {
				row = doc.createElement(xmlNodeName);
				row.setAttribute("cnt", cnt + "");
				row.setAttribute("vname", valueName + "");
				row.setAttribute("namePer", m.getName() + "");
				row.setAttribute("name", "max");
				row.setAttribute("val", m.toM(stats[i].getMax()) + "");
				row.setAttribute("from", stats[i].getSnapDoneAt() + "");
				timePeriod.appendChild(row);
			}
			
			usedB = writeAvg;
			if (m.getWriteAvg() != null) {
				usedB = m.getWriteAvg();
			}
			
			if (usedB) {
				row = doc.createElement(xmlNodeName);
				row.setAttribute("cnt", cnt + "");
				row.setAttribute("vname", valueName + "");
				row.setAttribute("namePer", m.getName() + "");
				row.setAttribute("name", "avg");
				// getAvg returns the average in sample units, and toM then applies the monitor's
				// 1024*1024 scaling like the other rows.
				row.setAttribute("val", m.toM(stats[i].getAvg()) + "");
				row.setAttribute("from", stats[i].getSnapDoneAt() + "");
				timePeriod.appendChild(row);
			}
			
			usedB = write90;
			if (m.getWrite90() != null) {
				usedB = m.getWrite90();
			}
			
			if (usedB) {
				row = doc.createElement(xmlNodeName);
				row.setAttribute("cnt", cnt + "");
				row.setAttribute("vname", valueName + "");
				row.setAttribute("namePer", m.getName() + "");
				row.setAttribute("name", "90");
				// value90 stays 0 until finished has run for that period, and in any case when no
				// percentile list is kept.
				row.setAttribute("val", m.toM(stats[i].getValue90()) + "");
				row.setAttribute("from", stats[i].getSnapDoneAt() + "");
				timePeriod.appendChild(row);
			}
			
			cnt++;
		}
		// Appended after the loop even when no stat is filled, so each monitor in the chain yields
		// an element.
		elm.appendChild(timePeriod);
		if (m.getChild() != null) writeToXml(m.getChild(), doc, elm, cnt, writeMin, writeMax, writeAvg, write90, xmlNodeName);
		
	}
	
	public long getLastTouchedTime() {
		return lastTouchedTime;
	}
	
	public Object getExtObj() {
		return extObj;
	}
	
	public void setExtObj(Object extObj2) {
		extObj = extObj2;
	}

}
