/*
 * Keeps rolling statistics (min, max, average and, optionally, a 90th percentile) of long samples,
 * grouped into time periods with the newest period first in a fixed-size array. add either opens a
 * new period, shifting the older ones back, or merges the sample into the current one. A period
 * pushed out of the full array is handed to the child monitor, which merges it into its own
 * periods the same way, so a chain of monitors holds further history. The percentile list holds
 * the samples of the current period and is sorted, read and cleared by finished when that period
 * closes.
 */
package com.melvitro.archive.log.montior;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * It holds monitored Information
 * 
 */
public class Monitor implements Serializable {
	private static final long serialVersionUID = -576173563476658843L;
	/**
	 * Shared by all monitors; the pattern keeps at most two decimals, and the separator follows
	 * the default locale, which is why the toM methods replace commas with dots.
	 */
	private static DecimalFormat	dmf							= new DecimalFormat("#.##");
	/**
	 * A sample opens a new period once its time is more than this past lastTimeAdd, in the same
	 * units as the times passed to add.
	 */
	private long					timePeriod					= 3000;
	/**
	 * Slot 0 is the current period and higher slots are older; slots stay null until that many
	 * periods have started.
	 */
	private StatObj					stats[]						= null;
	private long					lastTimeAdd					= 0;
	private String					name						= null;
	private Monitor					child						= null;
	/**
	 * When set, averages are summed divided by 1024 three times and scaled back on reading, and
	 * toM shows values in 1024*1024 units.
	 */
	boolean											convertAvg							= false;
	private boolean									calc90ProcValue						= false;
	/**
	 * Null here and in the next three flags means MonitorHolder.writeToXml uses the flag its
	 * caller passed; a non-null value overrides it for this monitor.
	 */
	private Boolean									writeAvg							= null;
	private Boolean									writeMin							= null;
	private Boolean									writeMax							= null;
	private Boolean									write90								= null;
	/**
	 * Raw samples of the current period, kept only when calc90ProcValue is set; while null,
	 * finished does nothing.
	 */
	private ArrayList								list90								= null;
	
	/**
	 * Builds a monitor without a percentile list; child, if not null, receives the periods that
	 * drop off the end of stats.
	 */
	public Monitor(boolean convertAvg2, int cnt, long timePeriod2, String name2, Monitor child2)
	{
		convertAvg = convertAvg2;
		child = child2;
		timePeriod = timePeriod2;
		name = name2;
		stats = new StatObj[cnt];
	}
	
	public Monitor(int cnt, long timePeriod2, String name2, boolean calc90ProcValue2) {
		calc90ProcValue = calc90ProcValue2;
		timePeriod = timePeriod2;
		name = name2;
		stats = new StatObj[cnt];
		if (calc90ProcValue) list90 = new ArrayList();
	}
	
	public void setWrite90(Boolean write902) {
		write90 = write902;
	}
	
	public Boolean getWrite90() {
		return write90;
	}
	
	public Monitor(boolean convertAvg2, int cnt, long timePeriod2, String name2, boolean calc90ProcValue2, Monitor child2) {
		convertAvg = convertAvg2;
		calc90ProcValue = calc90ProcValue2;
		child = child2;
		timePeriod = timePeriod2;
		name = name2;
		stats = new StatObj[cnt];
		if (calc90ProcValue) list90 = new ArrayList();
	}
	
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	public boolean isCalc90ProcValue() {
		return calc90ProcValue;
	}
	
	public long getTimePeriod() {
		return timePeriod;
	}
	
	public long getLastTimeAdd() {
		return lastTimeAdd;
	}
	
	public boolean isConvertAvg() {
		return convertAvg;
	}
	
	public ArrayList getList90() {
		return list90;
	}
	
	public void setChild(Monitor h) {
		child = h;
	}
	
	/**
	 * With timePeriod 3000 and lastTimeAdd 10000, time 13001 opens a new period, while 13000 is
	 * merged into stats[0].
	 */
	public void add(long value, long time) {
		if (time - timePeriod > lastTimeAdd) {// a new time period starts
			// Captured before the shift because the loop below overwrites the last slot; it is
			// null until the array has filled.
			StatObj lastStat = stats[stats.length - 1];
			// Closes the outgoing period's percentile before this sample is appended, so the list
			// only ever mixes samples of one period.
			if (stats[0] != null) finished(stats[0]);
			// add at the beginning
			for (int i = stats.length - 1; i > 0; i--)
				stats[i] = stats[i - 1];
			stats[0] = new StatObj(value, value, time, this);
			lastTimeAdd = time;
			// add the monitored values to the child one
			if (child != null && lastStat != null) child.add(lastStat);
			
			if (list90 != null) list90.add(Long.valueOf(value));
		} else {
			StatObj stat = stats[0];
			stat.snapLastUpd = time;
			stat.avgCnt++;
			// With convertAvg set, a value of 2147483648 adds 2.0 here.
			stat.avgValue += toAvgValue(value);
			if (stat.min > value) stat.min = value;
			else if (stat.max < value) stat.max = value;
			stat.onceUpd = true;
			if (list90 != null) list90.add(Long.valueOf(value));
		}
	}

	/**
	 * Computes the percentile of the current period without starting a new one; stats[0] must
	 * already exist.
	 */
	public void finished() {
		finished(stats[0]);
	}
	
	// stores the 90th percentile of the collected values in the given stat
	public void finished(StatObj lastStat)
	{
		if (list90 != null)
		{
			if (list90.size()>0)
			{
				Collections.sort(list90);
				// The index comes from what list90 holds; e.g. 50 values give 45.
				int value90Cnt = (int) (list90.size() / (double) 100 * 90);
				// When the index lands on the largest value it steps back one, unless that would
				// reach index 0. For example, 10 values give 9, so 8 is used, while 2 values give
				// 1 and keep it.
				if (value90Cnt == list90.size() - 1)
				{
					if (value90Cnt - 1 > 0) value90Cnt = value90Cnt - 1;
				}
				lastStat.value90 = ((Long) list90.get(value90Cnt)).longValue();
				list90.clear();
			}
		}
	}
	
	/**
	 * Receives a period that a parent pushed out; the object itself is stored and its monitor
	 * field repointed here. Its snapDoneAt picks the period the same way time does in add, and a
	 * merge sums counts and average sums.
	 */
	private void add(StatObj childStat) {
		childStat.monitor = this;
		if (childStat.snapDoneAt - timePeriod > lastTimeAdd)// a new time period starts
		{
			StatObj lastStat = stats[stats.length - 1];
			for (int i = stats.length - 1; i > 0; i--)
				stats[i] = stats[i - 1];
			stats[0] = childStat;
			lastTimeAdd = childStat.snapDoneAt;
			// add to child rekursiv
			if (child != null && lastStat != null) child.add(lastStat);
		} else {
			StatObj stat = stats[0];
			stat.snapLastUpd = childStat.snapLastUpd;
			stat.avgCnt += childStat.avgCnt;
			stat.avgValue += childStat.avgValue;
			if (stat.min > childStat.min) stat.min = childStat.min;
			if (stat.max < childStat.max) stat.max = childStat.max;
			stat.onceUpd = true;
		}
	}
	
	/**
	 * getAvg multiplies the same factor back.
	 */
	private double toAvgValue(long value) {
		if (convertAvg) return (value / (double) 1024 / (double) 1024 / (double) 1024);
		else
			return value;
	}
	
	public String toString() {
		
		return toString(false);
	}
	
	/**
	 * onlyLast gives only the current period; otherwise one line per filled slot, newest first,
	 * stopping at the first empty slot.
	 */
	public String toString(boolean onlyLast) {
		if (onlyLast) return stats[0] + "";
		String s = "";
		for (int i = 0; i < stats.length; i++) {
			if (stats[i] == null) break;
			else
				s += stats[i] + "\r\n";
		}
		return s;
	}
	
	/**
	 * With convertAvg set, 1572864 becomes 1.5.
	 */
	public String toM(double dd) {
		if (convertAvg) dd = dd / 1024 / 1024;
		return dmf.format(dd).replace(",", ".");
	}
	
	public String toM(long l) {
		double d = l;
		if (convertAvg) d = d / 1024 / 1024;
		return dmf.format(d).replace(",", ".");
	}
	
	/**
	 * Always divides by 1024*1024, whatever any monitor's setting.
	 */
	public static String toMem(long l) {
		double d = l;
		d = d / 1024 / 1024;
		return dmf.format(d).replace(",", ".");
	}

	/**
	 * Statistics of one period. As an inner class it reads convertAvg, list90 and toAvgValue from
	 * the Monitor that created it, while toString takes name, timePeriod and the stats length from
	 * the monitor field, which a hand-off to a child repoints.
	 */
	public class StatObj implements Serializable {
		private static final long serialVersionUID = -4609381250343099446L;
		long max = 0;
		long min = Long.MAX_VALUE;
		long snapDoneAt = 0;
		long snapLastUpd = 0;
		double avgValue = 0;
		long avgCnt = 0;
		long value90 = 0;
		boolean onceUpd = false;
		Monitor monitor = null;
		
		/**
		 * The first sample sets min and max alike and counts once in the average.
		 */
		public StatObj(long maxh, long minh, long snapDoneAth, Monitor monitor2) {
			monitor = monitor2;
			snapDoneAt = snapDoneAth;
			snapLastUpd = snapDoneAth;
			max = maxh;
			min = minh;
			avgValue = toAvgValue(maxh);
			avgCnt = 1;
		}
		
		public long getValue90()
		{
			return value90;
		}
		public double getAvg() {
			// Multiplying by 1024 three times undoes toAvgValue, giving the average in the
			// samples' own units.
			if (convertAvg) return (avgValue / avgCnt) * 1024 * 1024 * 1024;
			else
				return (avgValue / avgCnt);
		}
		
		public String toString() {
			String avgStr = "";
			// Multiplying by 1024 once leaves the average in 1024*1024 units, the same scale toM
			// uses for min and max.
			if (convertAvg) avgStr = avgValue / avgCnt * 1024 + "";
			else
				avgStr = avgValue / avgCnt + "";
			String p90 = "";
			if (list90!=null) p90 = ", 90% :" + getValue90();
			
			return	monitor.name+" avg :" + avgStr + " , min :" + toM(min) + ", max :" + toM(max) + ", SnapAt :" + new Date(snapDoneAt) + ", lastUpd :" + new Date(snapLastUpd) + ", avgValue :" + avgValue
							+ ", avgCnt :" + avgCnt + p90
							+", TIME:"+monitor.timePeriod+", LEN:"+monitor.stats.length;
		}
		
		public long getAvgCnt() {
			return avgCnt;
		}
		
		public long getMax() {
			return max;
		}
		
		public void setMax(long max) {
			this.max = max;
		}
		
		public long getMin() {
			return min;
		}
		
		public void setMin(long min) {
			this.min = min;
		}
		
		public long getSnapDoneAt() {
			return snapDoneAt;
		}
		
		public void setSnapDoneAt(long snapDoneAt) {
			this.snapDoneAt = snapDoneAt;
		}
		
		public long getSnapLastUpd() {
			return snapLastUpd;
		}
		
		public void setSnapLastUpd(long snapLastUpd) {
			this.snapLastUpd = snapLastUpd;
		}
		
	}
	
	public Monitor getChild() {
		return child;
	}
	
	public StatObj[] getStats() {
		return stats;
	}
	
	public String getName() {
		return name;
	}
	
	public Boolean getWriteAvg() {
		return writeAvg;
	}
	
	public void setWriteAvg(Boolean writeAvg) {
		this.writeAvg = writeAvg;
	}
	
	public Boolean getWriteMin() {
		return writeMin;
	}
	
	public void setWriteMin(Boolean writeMin) {
		this.writeMin = writeMin;
	}
	
	public Boolean getWriteMax() {
		return writeMax;
	}
	
	public void setWriteMax(Boolean writeMax) {
		this.writeMax = writeMax;
	}

}
