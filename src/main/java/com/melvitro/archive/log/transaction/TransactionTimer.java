/*
 * Measures elapsed wall-clock milliseconds for a named transaction and keeps a tree of child
 * timers, each of which may know its parent. A timer is started by a constructor or by startTimer
 * and stopped by stopTimer, which records the duration and flags misuse such as stopping twice or
 * stopping before starting; times can also be set directly, including from nanosecond
 * measurements. Reports and TimeCalc objects are built recursively: children's times are summed,
 * and one hundredth of the root's and the parent's times is passed down with them. Children live
 * in an insertion-ordered map keyed by ID, which changeID re-keys in the parent.
 */
package com.melvitro.archive.log.transaction;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.xml.bind.annotation.XmlTransient;

/**
 * <p>Timer für Transaktionen mit Sub-Timer </p>
 */
public class TransactionTimer implements Serializable {
    private static final long serialVersionUID = -725937728789810185L;

    /**
     * Values meant for _transStatus; stopTimer(String) and setTransactionStatus accept any string,
     * so these are not enforced.
     */
    public static final String STATUS_UNKNOWN = "UNKNOWN";
    public static final String STATUS_SUCCESS = "SUCCESS";
    public static final String STATUS_FAILED = "FAILED";
    public static final String STATUS_PARTFAILED = "PART_FAILED";

    private String _transID = "NOT_SET";
    //Start in MilliSec
    private long _start = -1;
    /**
     * Stays -1 until stopTimer succeeds or a setter assigns it; report sums and TimeCalc take it
     * as is, so a -1 from an unstopped child lowers its parent's sum.
     */
    private long _transTime = -1;  // time of Process
    private String _transStatus = STATUS_UNKNOWN;
    // Map für Sub-Transactions, in Einfügereihenfolge
    private LinkedHashMap<String,TransactionTimer> _mapSubTrans = new LinkedHashMap<String,TransactionTimer>();
    private TransactionTimer _parent = null;
    // Flags
    private boolean _started = false;
    private boolean _stopped = false;     // stopTimer was called
    private boolean _stoppedTwice = false;     // stopTimer was called twice
    private boolean _stoppedBeforeStart = false;     // stopTimer was called before startTimer 

    /**
     * These stay -1 and false until one of the nano setters runs, and only then do reports print
     * the NanoCount line.
     */
    private int _nanoCounts = -1;
    private boolean _isNanoTime = false;

    /**
     * Only stored here and shown as the TTimer line of the detail report.
     */
    private boolean isCreatedByTransaction = false;

    /**
     * Leaves the ID as NOT_SET and _start at -1, so startTimer can start it later.
     */
    public TransactionTimer () {
    }

    /**
     * Constructor
     *
     * @param id id of Transaction
     */
    public TransactionTimer( String id ) {
        // Starts counting at once, because _start gets the current time.
        _init(id, true, false);
    }

    /**
     * With startNow false, _start stays -1, so startTimer may be called later.
     */
    public TransactionTimer( String id, boolean startNow ) {
        _init(id, startNow, false);
    }

    public TransactionTimer( String id, boolean startNow, boolean isCreatedByTransaction ) {
        _init(id, startNow, isCreatedByTransaction);
    }

    /**
     * Startet den Timer
      * @throws java.lang.Exception Wenn der Timer bereits gestartet oder gestoppt wurde
     */
    public synchronized void startTimer() throws Exception {
        // Only a timer with no start time that was never stopped may start; timers built with
        // startNow true already have _start set, so calling this on them throws.
        if ( _start == -1 && !_stopped ) {
            _start = System.currentTimeMillis();
        }
        else {
            throw new Exception ( "TIMER_ALREADY_STARTED_OR_STOPPED" );
        }
        _started = true;
    }

    /**
     * Stoppte den Timer
     *
     * @return Transaktionszeit
     */
    public synchronized long stopTimer() {
        // Stops without touching the status, so whatever status was set before is kept.
        return stopTimer ( null );
    }

    public long stopTimer( String status ) {
        // A second stop keeps the first duration and only sets a flag; likewise, a stop with no
        // start returns the current _transTime, which is -1 unless a setter changed it.
        if ( _stopped ) {
            _stoppedTwice = true;
            return _transTime;
        }
        else if ( _start == -1 ) {
            _stoppedBeforeStart = true;
            return _transTime;
        }
        // Example: a _start of 1000 and a current time of 1250 give 250 ms.
        _transTime = System.currentTimeMillis() - _start;
        _stopped = true;
        // A null status leaves the current status in place, which is UNKNOWN by default.
        if ( status != null ) {
            _transStatus = status;
        }
        return _transTime;
    }


    /**
     * Fügt einen Child Timer hinzu und startet diesen!
     *
     * @param id ID for Timer
     * @return Timer added
     */
    public TransactionTimer addChild( String id ) {
        // An existing ID returns that child as it is, neither restarted nor replaced.
        if ( _mapSubTrans.containsKey( id ) )
            return ( TransactionTimer ) _mapSubTrans.get( id );
        // The one-argument constructor starts the child immediately.
        TransactionTimer ri = new TransactionTimer( id );
        ri._setParent( this );
        _mapSubTrans.put( id, ri );
        return ri;
    }

    public TransactionTimer getChild ( String id ) {
        return ( TransactionTimer ) _mapSubTrans.get( id );
    }

    public void addChild(TransactionTimer tt) {
        // Replaces any child with the same ID and does not set tt's parent, so tt reports ROOT as
        // its parent and changeID on it leaves this map unchanged.
        _mapSubTrans.put ( tt.getTransactionID(), tt );
    }

    /**
     * Erzeugt und setzt die gesamten Immediate oder Parent Zeiten ...
     *
     * @param rootHndr: Zum bezeichnen und errechnen der Prozentwerte
     * @param parentHndr:
     * @return Timer Calculation
     */
    public TimeCalc createTimerCalculation( double rootHndr, double parentHndr ) {
        // Example: children of 30 and 50 ms give a sum of 80; a leaf uses its own time, so for a
        // leaf the sum and the total match.
        long subTransTimeSum = 0;
        if ( _mapSubTrans.size() > 0 ) {
            Iterator<TransactionTimer> it = _mapSubTrans.values().iterator();
            while ( it.hasNext() ) {
                TransactionTimer subT = ( TransactionTimer ) it.next();
                subTransTimeSum += subT.getTransactionTime();
            }
        }
        else {
            subTransTimeSum = _transTime;
        }
        return new TimeCalc(_transTime, subTransTimeSum, rootHndr, parentHndr);
    }

    /**
     * Generates a string representation of this object.
     */
    public String toString() {
        return toString(false);
    }

    /**
     * Generates a string representation of this object.
     */
    public String toString( boolean showDetails ) {
        // One hundredth of this timer's time, e.g. 2.5 for 250 ms; the top level passes it as both
        // the root value and the parent value.
        double hndr = _transTime / 100.0;
        String result = "???";
        if ( showDetails ) {
            result = _toStringDetail ( 0, hndr, hndr );
        }
        else {
            result = _toStringInfo ( 0, hndr, hndr );
        }
        return result;
    }

    /**
     * Generates a string representation of this object.
     */
    private String _toStringInfo( int level, double rootHndr, double parentHndr ) {
        StringBuffer sb = new StringBuffer();
        long subTransTimeSum = 0;

        StringBuffer childSb = new StringBuffer();
        int subTransCnt = _mapSubTrans.size();
        if ( subTransCnt > 0 ) {
            Iterator<TransactionTimer> it = _mapSubTrans.values().iterator();
            int i = 1;
            while ( it.hasNext() ) {
                TransactionTimer subT = ( TransactionTimer ) it.next();
                subTransTimeSum += subT.getTransactionTime();
                childSb.append( "\n" );
                // Each child gets this timer's hundredth as its parent value, while the root value
                // is passed unchanged down the whole tree.
                double thisHndr = _transTime / 100.0;
                childSb.append( subT._toStringInfo( level + 1, rootHndr, thisHndr ));
                i++;
            }
        }
        else {
            subTransTimeSum = _transTime;
        }

        // Zeiten errechnen
        TimeCalc tc = new TimeCalc( _transTime, subTransTimeSum, rootHndr, parentHndr );

        // These lines are built after the children are visited because TimeCalc needs the child
        // sum; the child text is then appended below them.
        _prefixIt( level, sb, "[" + level + "] ID    : " + _transID + " \n" );
        _prefixIt( level, sb, "[" + level + "] Time  : " + tc.getTimeStrg() + "\n" );
        if ( _isNanoTime ) {
            _prefixIt( level, sb, "[" + level + "] NanoCount  : " + _nanoCounts + "\n" );
        }

        // The ?Time line appears only when TimeCalc reports a nonzero missing time.
        if ( tc.getMissTime() != 0 ) {
            _prefixIt( level, sb, "[" + level + "] ?Time : " + tc.getMissTimeStrg() + "\n" );
        }
        // append the sub transactions with +3 level
        sb.append( childSb );
        return sb.toString();
    }

    /**
     * Generates a string representation of this object.
     */
    protected String _toStringDetail( int level, double rootHndr, double parentHndr ) {
        long subTransTimeSum = 0;

        StringBuffer childSb = new StringBuffer();
        int subTransCnt = _mapSubTrans.size();
        if ( subTransCnt > 0 ) {
            Iterator<TransactionTimer> it = _mapSubTrans.values().iterator();
            int i = 1;
            while ( it.hasNext() ) {
                TransactionTimer subT = ( TransactionTimer ) it.next();
                subTransTimeSum += subT.getTransactionTime();
                childSb.append( "\n" );
                // Each child is wrapped in START and END markers numbered by its position in
                // insertion order, e.g. SubTimer[2/3].
                _prefixIt( level, childSb,  "[" + level + "] SubTimer[" + i + "/" + subTransCnt + "] START\n" );
                double thisHndr = _transTime / 100.0;
                childSb.append( subT._toStringDetail( level + 1, rootHndr, thisHndr ));
                childSb.append( "\n" );
                _prefixIt( level, childSb,  "[" + level + "] SubTimer[" + i + "/" + subTransCnt + "] END\n" );
                i++;
            }
        }
        else {
            subTransTimeSum = _transTime;
        }
        // Zeiten errechnen
        TimeCalc tc = new TimeCalc( _transTime, subTransTimeSum, rootHndr, parentHndr );

        StringBuffer sb = new StringBuffer();
        sb.append( "\n" );
        // The leading blank line separates each timer's block from the surrounding markers.
        _prefixIt( level, sb,  "[" + level + "] Parent: " + (_parent==null?"ROOT":_parent.getTransactionID()) + "\n" );
        _prefixIt( level, sb,  "[" + level + "] ID    : " + _transID + "\n" );
        _prefixIt( level, sb,  "[" + level + "] Time  : " + tc.getTimeStrg() + "\n" );
        if ( _isNanoTime ) {
            _prefixIt( level, sb,  "[" + level + "] NanoCount  : " + _nanoCounts + "\n" );
        }

        if ( tc.getMissTime() != 0 ) {
            _prefixIt( level, sb,  "[" + level + "] ?Time : " + tc.getMissTimeStrg() + "\n" );
        }
        _prefixIt( level, sb,  "[" + level + "] TTimer: " + this.isCreatedByTransaction + "\n" );
        _prefixIt( level, sb,  "[" + level + "] Status: " + _transStatus + "\n" );
        // Flag values that point to misuse are highlighted with !!! in the report.
        _prefixIt( level, sb,  "[" + level + "] Started: " + (_started?"true":"!!! false !!!") + "\n" );
        _prefixIt( level, sb,  "[" + level + "] Stopped: " + (_stopped?"true":"!!! false !!!") + "\n" );
        _prefixIt( level, sb,  "[" + level + "] StoppedTwice: " + (_stoppedTwice?"!!! true !!!":"false") + "\n" );
        _prefixIt( level, sb,  "[" + level + "] StoppedBeforeStarted: " + (_stoppedBeforeStart?"!!! true !!!":"false") + "\n" );
        // append the sub transactions with +3 level
        _prefixIt( level, sb,  "[" + level + "] <<< " + _mapSubTrans.size() + " SubTimer  START >>> \n" );
        sb.append( childSb );
        _prefixIt( level, sb,  "[" + level + "] <<< " + _mapSubTrans.size() + " SubTimer  END >>> \n" );
        return sb.toString();
    }

    /**
     * Indents by three spaces per level, so level 2 gets six spaces.
     */
    private void _prefixIt( int level, StringBuffer sb, String s ) {
        String pref = "";
        for ( int i = 0; i < level; i++ ) {
            pref = "   " + pref;
        }
        s = pref + s;
        sb.append( s );
    }

    private synchronized void _init( String id, boolean startNow, boolean isCreatedByTransaction ) {
        this._transID = id;
        this.isCreatedByTransaction = isCreatedByTransaction;
        if ( startNow )
            _start = System.currentTimeMillis();
        _started = true;
    }

    private void _setParent( TransactionTimer parent ) {
        _parent = parent;
    }

    public void setTransactionStatus(String transStatus) {
        this._transStatus = transStatus;
    }

    public String getTransactionStatus() {
        return _transStatus;
    }

    /**
     * Returns the live map, so changes made by callers alter this tree; changeID relies on this to
     * update the parent.
     */
    public LinkedHashMap<String,TransactionTimer> getSubTransactions() {
        return _mapSubTrans;
    }

    /**
     * Replaces the map wholesale; the parent references of the new children are not updated.
     */
    public void setSubTransactions(LinkedHashMap<String, TransactionTimer> subs) {
        this._mapSubTrans = subs;
    }

    public void setTransactionID(String id) {
        this._transID = id;
    }

    public String getTransactionID() {
        return _transID;
    }

    public void setTransactionTime(long transactionTime) {
        this._transTime = transactionTime;
    }

    /**
     * Erwartet, dass zuerst die System.nanoTime() Zeit in Variable geschrieben wurde.
     * Dann werden die Nanosekunden in Millisekunden umgerechnet.
     *
     * @param nanoTime
     * @param nanoCounts
     */
    public void setNanoTimerTime( long nanoTime, int nanoCounts ) {
        // Umrechen von Nano Sekunden in ganze Millisekunden
        this._transTime = Math.round(nanoTime/1000000.0);
        // The stored time is in rounded milliseconds, e.g. 2,600,000 ns becomes 3 ms; the count is
        // kept only for the NanoCount report line.
        this._nanoCounts = nanoCounts;
        this._isNanoTime = true;
    }

    /**
     * Setzt die bereits in Millisekunden umgerechnete Zeit.
     *
     * @param millTime
     * @param nanoCounts
     */
    public void setNanoTimerTimeInMill( long millTime, int nanoCounts ) {
        // Unlike setNanoTimerTime, the value is taken as milliseconds without conversion.
        this._transTime = millTime;
        this._nanoCounts = nanoCounts;
        this._isNanoTime = true;
    }

    public long getTransactionTime() {
        return _transTime;
    }

    /**
     * ROOT stands for no parent, matching the Parent line of the detail report.
     */
    public String getParentID() {
        return ( _parent == null ? "ROOT" : _parent.getTransactionID() );
    }

    /**
     * Excluded from JAXB binding, so marshalling does not follow the back reference from child to
     * parent.
     */
    @XmlTransient
    public TransactionTimer getParent() {
        return _parent;
    }

    /**
     * Sets only the reference; the parent's child map is not changed.
     */
    public void setParent(TransactionTimer parent) {
        this._parent = parent;
    }

    /**
     * These flag setters bypass the checks made in startTimer and stopTimer.
     */
    public void setStarted(boolean started) {
        this._started = started;
    }

    public boolean isStarted() {
        return _started;
    }

    public void setStopped(boolean stopped) {
        this._stopped = stopped;
    }

    public boolean isStopped() {
        return _stopped;
    }

    public void setStoppedTwice(boolean stoppedTwice) {
        this._stoppedTwice = stoppedTwice;
    }

    public boolean isStoppedTwice() {
        return _stoppedTwice;
    }

    public void setStoppedBeforeStart(boolean stoppedBeforeStart) {
        this._stoppedBeforeStart = stoppedBeforeStart;
    }

    public boolean isStoppedBeforeStart() {
        return _stoppedBeforeStart;
    }

    public boolean isCreatedByTransaction() {
        return isCreatedByTransaction;
    }

    public void changeID(String newId) {
        // Removing and re-putting moves this timer to the end of the parent's insertion order, and
        // a sibling that already uses newId is replaced.
        if (getParent() != null) {
            getParent().getSubTransactions().remove(this._transID);
            getParent().getSubTransactions().put( newId, this );
        }
        this._transID = newId;
    }

}
