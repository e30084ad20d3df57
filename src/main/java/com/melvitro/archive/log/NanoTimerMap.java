/*
 * Keeps named timers in a map so callers can start, stop, rename and merge measurements by label,
 * then export the counts and times they collect. Each entry is an inner NanoTimerForMap whose stop
 * also feeds its own monitor holder when the map was built with a template holder. A timer is
 * created by the first startTimer call for its name and reused after that, so a stop for a name
 * must follow a start or add for it. The finished map is read out either as child TransactionTimer
 * nodes or as XML elements under a stats element.
 */
package com.melvitro.archive.log;

import com.melvitro.archive.log.montior.Monitor;
import com.melvitro.archive.log.montior.MonitorHolder;
import com.melvitro.archive.log.transaction.TransactionTimer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A holder of monitors for the timers with identifiers (Strings).
 */
public class NanoTimerMap
{
	/**
	 * Shared by all instances and used only for debug output of stop times.
	 */
	private static Logger l = Logger.getLogger(NanoTimerMap.class);

	/**
	 * Keyed by the label given at start or add; renaming a timer changes only its name field,
	 * never its key here.
	 */
	private HashMap<String, NanoTimerForMap> mapTimersForType = null;
	/**
	 * Template set only by the MonitorHolder constructor; when present, each new timer gets its
	 * own holder from clone(name), otherwise timers run without monitors.
	 */
	private MonitorHolder monitorHolderTmp = null;

	public NanoTimerMap()
	{
		this.mapTimersForType = new HashMap<String, NanoTimerForMap>();
	}

	public NanoTimerMap(MonitorHolder monitorHolder)
	{
		this.monitorHolderTmp = monitorHolder;
		this.mapTimersForType = new HashMap<String, NanoTimerForMap>();
	}

	/**
	 * A linked map keeps first-insertion order, which then becomes the order of children and XML
	 * elements in both export methods; no holder template is set here.
	 */
	public NanoTimerMap(boolean uselinkedMap)
	{
		if (uselinkedMap == false)
		{
			this.mapTimersForType = new HashMap<String, NanoTimerForMap>();
		}
		else
		{
			this.mapTimersForType = new LinkedHashMap<String, NanoTimerForMap>();
		}
	}

	/**
	 * Shorthand that asks for the repetition count and rate in the exported label.
	 */
	public void startTimer(String name) throws TimerException
	{
		startTimer(name, true);
	}

	/**
	 * Add timer to map.
	 * 
	 * @param name
	 * @param nt
	 * @throws TimerException
	 */
	public void addTimer(String name, NanoTimerForMap nt) throws TimerException
	{
		// A timer already stored under this name is replaced and dropped from the map.
		this.mapTimersForType.put(name, nt);
	}

	/**
	 * Start timer and set flag if the repetition rate should be included in the output or not
	 * 
	 * @param name
	 * @param logMsgInSec
	 * @throws TimerException
	 */
	public void startTimer(String name, boolean logMsgInSec) throws TimerException
	{
		NanoTimerForMap nt = this.mapTimersForType.get(name);
		// A new timer is started by its constructor (startNow true); logMsgInSec only takes effect
		// here, so later calls for the same name keep the flag chosen first.
		if (nt == null)
		{
			nt = new NanoTimerForMap(name, true, logMsgInSec);
			mapTimersForType.put(name, nt);
		}
		else
		{

			nt.start();

		}
	}

	public void stopTimerIfNotStopped(String name) throws TimerException
	{
		NanoTimerForMap nt = this.mapTimersForType.get(name);
		// Unknown names are ignored here, whereas stopTimer throws.
		if (nt == null)
		{
			return;
		}
		nt.stopIfNotStopped();
		long nanos = nt.getLastNanoTime();
		if (l.isDebugEnabled())
		{
			// Two long divisions truncate to whole milliseconds, e.g. 1,999,999 ns is logged as 1
			// ms.
			l.debug("stopNanoTimer:" + name + "=" + (nanos / 1000 / 1000) + " ms");
		}

	}

	public void stopTimer(String name) throws TimerException
	{
		NanoTimerForMap nt = this.mapTimersForType.get(name);
		// A stop for a name that was never started or added fails with TimerException.
		if (nt == null)
		{
			throw new TimerException("NanoTimer for name is NULL :" + name);
		}
		nt.stop();
		long nanos = nt.getLastNanoTime();
		if (l.isDebugEnabled())
		{
			l.debug("stopNanoTimer:" + name + "=" + (nanos / 1000 / 1000) + " ms");
		}

	}

	/**
	 * Change label for timer.
	 * 
	 * @param actName
	 * @param newName
	 * @throws TimerException
	 */
	public void renameNanoTimer(String actName, String newName) throws TimerException
	{
		NanoTimerForMap nt = this.mapTimersForType.get(actName);
		if (nt == null)
		{
			throw new TimerException("NanoTimer for name is NULL :" + actName);
		}
		// Only the label used in exported TransactionTimer names changes; the map key stays
		// actName, so later calls must still use the old name and writeToXml still writes the old
		// key.
		nt.name = newName;
	}

	/**
	 * Moves the last measured time of a timer to the timer with the new label.
	 * 
	 * @param actName
	 * @param newName
	 * @throws TimerException
	 */
	public synchronized void switchLastNanoTimer(String actName, String newName) throws TimerException
	{
		NanoTimerForMap nt = this.mapTimersForType.get(actName);
		if (nt == null)
		{
			throw new TimerException("NanoTimer for name is NULL :" + actName);
		}
		// Moves the last run from source to target: its time and one count are subtracted here and
		// added to the target below.
		long lastNanoTime = nt.getLastNanoTime();
		nt.decreaseNanoTime(lastNanoTime);
		nt.decreaseCount();

		// A source left with no counts leaves the map; the local reference still serves to read
		// logMsgSec below.
		if (nt.getCountAmount() == 0)
		{
			this.mapTimersForType.remove(actName);
		}
		NanoTimerForMap ntNew = this.mapTimersForType.get(newName);
		if (ntNew == null)
		{
			// The target is created unstarted and takes the source's flag. Example: a source with
			// 3 runs whose last took 40 ms drops to 2 runs, and a new target holds 1 run of 40 ms.
			ntNew = new NanoTimerForMap(newName, false, nt.logMsgSec);
			this.mapTimersForType.put(newName, ntNew);
		}
		ntNew.increaseCount();
		ntNew.increaseNanoTime(lastNanoTime);
	}

	/**
	 * Returns the live map, so changes through it alter this object.
	 */
	public HashMap<String, NanoTimerForMap> getMapTimersForType()
	{
		return mapTimersForType;
	}

	public NanoTimerForMap getNanoTimer(String name)
	{
		return this.mapTimersForType.get(name);
	}

	public boolean nanoTimerExists(String name)
	{
		return this.mapTimersForType.containsKey(name);
	}

	/**
	 * Inner class for {@link NanoTimer} used in {@link NanoTimerMap}.
	 */
	public class NanoTimerForMap extends NanoTimer
	{
		/**
		 * Whether the exported label gets repetition count, rate and monitor figures; the
		 * enclosing map reads it directly.
		 */
		private boolean logMsgSec = false;

		/**
		 * Label for exported names; it can differ from the map key after renameNanoTimer.
		 */
		private String name = null;
		private MonitorHolder monitorHolder = null;

		public MonitorHolder getMonitorHolder()
		{
			return monitorHolder;
		}

		public NanoTimerForMap(String name, boolean startNow)
		{
			super(startNow);
			this.name = name;
			if (monitorHolderTmp != null)
			{
				// Reads the enclosing map's template, so each timer gets its own holder named
				// after its label at creation.
				this.monitorHolder = monitorHolderTmp.clone(name);
			}
		}

		public NanoTimerForMap(String name, boolean startNow, boolean logMsgSec)
		{
			super(startNow);
			this.logMsgSec = logMsgSec;
			this.name = name;
			if (monitorHolderTmp != null)
			{
				this.monitorHolder = monitorHolderTmp.clone(name);
			}
		}

		@Override
		public void stop() throws TimerException
		{
			super.stop();

			if (monitorHolder != null)
			{
				// The milliseconds are computed in long arithmetic before the casts, so the value
				// is already truncated; it is stored with the current wall-clock time.
				monitorHolder.addEntry((long) (double) (this.getLastNanoTime() / 1000 / 1000), System.currentTimeMillis());
			}
		}

	}

	@Override
	public String toString()
	{
		return mapTimersForType.toString();
	}

	/**
	 * converts NanoTimerMap to TransactionTimer use it then for store results in {@link TransactionTimer} object
	 * elements.
	 * 
	 * @param transTimer
	 */
	public void setNanoTimerMapToTransactionTimer(TransactionTimer transTimer)
	{

		// Each entry becomes one child of transTimer, in the map's iteration order.
		Iterator<String> it = mapTimersForType.keySet().iterator();
		while (it.hasNext())
		{
			String ntimerName = it.next().toString();
			NanoTimerForMap ntimer = mapTimersForType.get(ntimerName);
			String monitorInfo = "";
			if (ntimer.getMonitorHolder() != null)
			{
				// The first stats entry is closed with finished before avg, min, max and 90% are
				// read; avg, min and max go through toM, the 90% value is written as stored.
				ntimer.getMonitorHolder().getMonitors()
						.finished(ntimer.getMonitorHolder().getMonitors().getStats()[0]);
				Monitor m = ntimer.getMonitorHolder().getMonitors();
				if (m != null && m.getStats()[0] != null)
				{
					monitorInfo = ", avg:" + m.toM(m.getStats()[0].getAvg()) + ".ms, min:" + m.toM(m.getStats()[0].getMin())
							+ ".ms, max:" + m.toM(m.getStats()[0].getMax()) + ".ms, 90%:" + m.getStats()[0].getValue90()
							+ ".ms";
				}
			}

			long mills = ntimer.getMilliTime();
			// Runs per second from count and total ms, e.g. 5 runs over 2000 ms gives 2.5; with 0
			// ms the double division yields Infinity, or NaN when the count is also 0.
			double msgInSec = ntimer.getCountAmount() / ((double) mills / (double) 1000.0);
			String msgSec = "";
			// Monitor figures appear only with the repetition part, so a timer whose flag is false
			// shows just its name.
			if (ntimer.logMsgSec)
			{
				msgSec = ", rep '" + ntimer.getCountAmount() + "' , rep/sec '" + (float) msgInSec + "'" + monitorInfo;
			}
			// Uses the name field, which reflects any rename, rather than the map key.
			TransactionTimer timer = new TransactionTimer(ntimer.name + msgSec, false);
			timer.setParent(transTimer);

			timer.setNanoTimerTimeInMill(mills, ntimer.getCountAmount());

			transTimer.addChild(timer);

		}
	}

	/**
	 * Writes content to stats element passed as parameter.
	 * 
	 * @param doc
	 * @param stat
	 * @param writeMin
	 * @param writeMax
	 * @param writeAvg
	 * @param write90
	 */
	public void writeToXml(Document doc, Element stat, boolean writeMin, boolean writeMax, boolean writeAvg, boolean write90)
	{
		Iterator it = this.getMapTimersForType().keySet().iterator();
		while (it.hasNext())
		{
			String key = it.next().toString();
			Element n = doc.createElement(key);
			stat.appendChild(n);

			NanoTimerForMap nmm = this.getNanoTimer(key);
			// rep is the run count, rep.sec the same rate as in the transaction export, time the
			// total in milliseconds.
			n.setAttribute("rep", nmm.getCountAmount() + "");

			long mills = nmm.getMilliTime();
			double msgInSec = nmm.getCountAmount() / ((double) mills / (double) 1000.0);

			n.setAttribute("rep.sec", msgInSec + "");
			n.setAttribute("time", nmm.getMilliTime() + "");
			if (nmm.getMonitorHolder() != null)
			{
				// Monitor data goes into stat beside the timer element, not inside it, tagged with
				// the key.
				nmm.getMonitorHolder().writeToXml(doc, stat, true, true, true, true, key);
			}

		}
	}

	/**
	 * Demo: two timers run twice and a third once, then timer 1 gets a new label while staying
	 * under its old key.
	 */
	public static void main(String[] args) throws TimerException, InterruptedException
	{
		NanoTimerMap nt = new NanoTimerMap();
		nt.startTimer("timer 1");
		Thread.sleep(100);
		nt.stopTimer("timer 1");

		nt.startTimer("timer 2");
		Thread.sleep(100);
		nt.stopTimer("timer 2");

		nt.startTimer("timer 1");
		Thread.sleep(100);
		nt.stopTimer("timer 1");

		nt.startTimer("timer 2");
		Thread.sleep(100);
		nt.stopTimer("timer 2");

		nt.startTimer("timer 3");
		Thread.sleep(100);
		nt.stopTimer("timer 3");

		nt.renameNanoTimer("timer 1", "timer 111111111111111");

		System.out.println("NanoTimerMap :" + nt);

	}

}
