package com.melvitro.archive.log;

import com.melvitro.archive.log.transaction.TransactionTimer;

/**
 * Timer um Sekundenbruchteile zu stoppen<p>
 * Man kann mit {@link #start()} und {@link #stop()} den Zeitraum zwischen start und stop messen, also Zeiten zu addieren. 
 * Der Timer kann beliebig mit {@link #stop()} und {@link #start()} gestoppt und wieder gestartet werden.<p> 
 * Mit der Methode {@link #reset()} wird der Timer in den nicht gestarteten Zustand versetzt.<p>
 * Zum Stoppen wird die Systemzeit {@link System#nanoTime()} verwendet. Durch diese Methode bekommt man eine bessere Aufloesung
 * beim stoppen. 
 * @see java.lang.System#nanoTime()
 */
public class NanoTimer {
    private long nanoTime=0; // zuletzt gestoppte Zeit + vorgegangene gestoppte Zeit
    private long start=0;
    private long lastNanoTime=0;
    private long lastStopNanos=0;
    private int countAmount=0;
    private boolean started=false;
    private boolean stopped=false;
    private boolean reseted=false;

    /**
     * Erzeugt einen NanoTimer und startet ihn gleich
     */
    public NanoTimer() {
        // Started at construction, so a first stop() without start() is valid.
        _init(true); // start der stoppuhr!!
    }

    /**
     * Erzeugt einen NanoTimer und startet ihn gleich, falls start auf true gesetzt ist
     * @param start         boolean wie den Timer bei der Erzeugung starten? true, dann wird der Timer beim Erzeugen gestartet
     */
    public NanoTimer(boolean start) {
        _init(start);
    }

    /**
     * Wenn der NanoTimer gestoppt wurde, wird <code>true</code> zurückgeliefert
     * @return      boolean stopped
     */
    public boolean isStopped(){
    	return stopped;
    }

    /**
     * Wenn der NanoTimer noch nicht gestoppt wurde, aber wohl gestartet wurde, wird <code>true</code> zurückgeliefert
     * @return      boolean startet
     */
    public boolean isStarted(){
    	return started;
    }

    /**
     * Liefert die zuletzt gestoppte Zeit in Nanosekunden
     * @return long lastNanoTime
     */
    public long getLastNanoTime() throws TimerException {
        return lastNanoTime;
    }

    /**
     * Erhoet den akumulierten Wert der Nanosekunden um den uebergebenen Wert
     * @param nanoTimeToAdd   long Nanosekunden
     */
    public void increaseNanoTime(long nanoTimeToAdd) {
        // Only changes the total. countAmount and the start/stop state stay as they are.
        nanoTime+=nanoTimeToAdd;
    }

    /**
     * Vermindert den akumulierten Wert der Nanosekunden um den uebergebenen Wert
     * @param nanoTimeToRemove   long Nanosekunden
     */
    public void decreaseNanoTime(long nanoTimeToRemove) {
        nanoTime-=nanoTimeToRemove;
    }

    public void increaseCount() {
        countAmount++;
    }

    public void decreaseCount() {
        countAmount--;
    }

    /**
     * Startet den NanoTimer. Wenn er schon gestartet ist, dann wird eine Ausnahme geworfen<p>
     * @throws TimerException   NANOTIMER_STARTED_TWICE
     */
    public void start() throws TimerException {
        // A stopped or reset timer may be started again. Only a running timer rejects start().
        if(started) throw new TimerException("NANOTIMER_STARTED_TWICE");
        _init(true);
    }

    /**
     * Stoppt den NanoTimer, wenn er nicht gestoppt wurde.<p>
     * Ist er schon gestoppt, passiert nichts.<p>
     */
    public void stopIfNotStopped() throws TimerException {
        // Unlike stop(), this does not throw. A timer that is not started (e.g. after reset,
        // where start is 0) is left as it is.
        if(stopped || !started) return;
        // ansonsten wird der Timer gestoppt !!!
        lastNanoTime = System.nanoTime()-start;
        nanoTime+=lastNanoTime;
        countAmount++;
        stopped=true;
        started=false;
    }

    /**
     * Stoppt den NanoTimer. Wenn er schon gestoppt ist oder noch nicht gestartet, dann wird eine Ausnahme geworfen<p>
     * Wenn der Timer gestoppt ist, wird der Wert der gestoppten Zeit in akumulierende Nanosekunden integriert.
     * @throws TimerException   NANOTIMER_STOPPED_TWICE, NANOTIMER_NOT_STARTED
     */
    public void stop() throws TimerException {
        if(stopped) throw new TimerException("NANOTIMER_STOPPED_TWICE");
        if(!started) throw new TimerException("NANOTIMER_NOT_STARTED");
        // ansonsten wird der Timer gestoppt !!!
        lastStopNanos = System.nanoTime();
        lastNanoTime = lastStopNanos-start;
        nanoTime+=lastNanoTime;
        countAmount++;
        stopped=true;
        started=false;
    }

    /**
     * liefert die Systemzeit (beliebig) in Nanosekunden zum Zeitpunkt direkt nach dem letzten Stopp dieser Uhr.
     * @return long Nanosekunden
     */
    public long getLastStopNanos(){
        return lastStopNanos;
    }


    /**
     * Setzt den Timer in den nicht gestarteten Zustand zurueck.
     * @return long     Nanosekunden, die bisher akkumuliert wurden
     */
    public long reset() {

    	long sumTime = nanoTime;
        // The totals are not cleared. nanoTime and countAmount keep adding up after reset; only
        // the running state is dropped.
        _init(false);
        return sumTime;
    }

    /**
     * Kann eine Info ueber die aktuelle Zeit im Timer liefern
     */
    public String toString() {
        StringBuffer sb=new StringBuffer();
        // For example, 2500000 ns gives 2.5 ms and 0.0025 s.
        double milli=nanoTime/1000.0/1000.0;
        double sec=milli/1000.0;
        sb.append("*** NanoTimer ***\n");
        sb.append("nanoTime : "+nanoTime+" nanoSec. = "+milli+" milliSec. = "+sec+" Sec."+"\n");
        sb.append("milliTime: "+getMilliTime()+"\n");
        sb.append("counted  : "+countAmount+"\n");
        sb.append("reseted  : "+reseted+"\n");
        sb.append("\n");
        return sb.toString();
    }


    private void _init(boolean start) {
        if(start) {
            this.start=System.nanoTime();
        	started=true;
        	stopped=false;
        } else {
        	this.start=0;
        	started=false;
        	stopped=false;
        }
    }

    public long getNanoTime(){
    	return nanoTime;
    }

    public int getCountAmount(){
		return countAmount;
    }

    public long getMilliTime(){
    	// Rounded to whole milliseconds: 1500000 ns gives 2, and 400000 ns gives 0.
    	return Math.round(nanoTime/1000000.0);
    }


	/**
	 * Setzt einen TransactionTimer an/unter die Stelle timer.<p>
	 * Es wird unter "name" die Zeit in Millisekunden und die Anzahl der Zeitnehmungen im Nanosekunden-Timer
	 * in dem übergebenen TransactionTimer integriert.<p>
	 * @param transTimer TransactionTimer als Parent, unter dem der NanoTimer-Wert integriert wird
	 * @param name      String zum Namen des TransactionTimers, so taucht der Wert auf.
	 */
	public void setNanoTimerToTransactionTimer(TransactionTimer transTimer, String name) {
		String monitorInfo="";

		long mills=getMilliTime();

		// With 0 ms in total the division yields Infinity, or NaN when countAmount is also 0. For
		// example, 50 stops over 2000 ms give 25 per second.
		double msgInSec = ((double) getCountAmount()) / (((double) mills)/1000.);

		String msgSec=", rep '"+getCountAmount()+"' , rep/sec '"+((float) msgInSec)+"'"+monitorInfo;
		TransactionTimer timer = new TransactionTimer(name+msgSec,false);
    	timer.setParent(transTimer);
    	timer.setNanoTimerTimeInMill(mills, getCountAmount());
    	transTimer.addChild(timer);
	}



    public static void main (String args[]) throws TimerException {
        NanoTimer t=new NanoTimer();
        System.out.println("#ZQ# NanoTimer.main: created");
        t.stop();
        System.out.println("#ZQ# NanoTimer.main: stopped");
        t.start();
        System.out.println("#ZQ# NanoTimer.main: started");
        t.stop();
        t.start();
        System.out.println("#ZQ# NanoTimer.main: started");
        t.stop();
        t.start();
        System.out.println("#ZQ# NanoTimer.main: started");
        t.stop();
        t.start();
        System.out.println("#ZQ# NanoTimer.main: started");
        t.stop();
        t.start();
        System.out.println("#ZQ# NanoTimer.main: started");
        t.stop();
        System.out.println("#ZQ# NanoTimer.main: stopped");
        System.out.println("\n\n#ZQ# NanoTimer.main: t = "+t);
    }
}
