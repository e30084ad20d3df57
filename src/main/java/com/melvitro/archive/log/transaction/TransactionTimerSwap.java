/*
 * Temporarily replaces a log message's current transaction timer with a child of it and later puts
 * the saved timer back. A constructor stores the log's current timer and makes a new or given
 * timer current; stopAndReset then stops whatever timer is current and restores the saved one, so
 * swaps must nest like a stack. The main method demonstrates two such swaps under a root timer.
 */
package com.melvitro.archive.log.transaction;

import com.melvitro.archive.log.ArchiveLogMessage;
import com.melvitro.log.base.Action;

/**
 *    <p>Verwaltet ein ALTEN Timer und einen neuen. Der Neue wird als Child Timer des Alten
    *    verwendet. Nach stopAndReset wird der neue gestoppte Timer auf den Alten gesetzt. </p>
 *
 */
public class TransactionTimerSwap
{

    private TransactionTimer orgTimer = null;
    private ArchiveLogMessage log = null;

    /**
     * True when the log had no timer, so the saved timer is the one this swap created or was
     * given.
     */
    private boolean wasFirstTimer = false;

    public TransactionTimerSwap ( String newTimerName, ArchiveLogMessage log ) {
        this.log = log;
         // Bereits eine Transation
       orgTimer = log.getTransactionTimer();
       if ( orgTimer != null ) {
           // The new child is started at once by addChild and replaces the current timer on the
           // log.
           log.setTransactionTimer ( orgTimer.addChild ( newTimerName ) );
       }
       else {
               log.addOrCreateTransactionTimer ( newTimerName );
               orgTimer = log.getTransactionTimer();
               wasFirstTimer = true;
       }
    }

    public TransactionTimerSwap ( TransactionTimer tm, ArchiveLogMessage log ) {
            this.log = log;
            // Bereits eine Transation
           orgTimer = log.getTransactionTimer();
           // With no timer yet, tm is also the one restored later; otherwise tm becomes current
           // as a child of the old one.
           if ( orgTimer == null ) {
             log.setTransactionTimer(tm);
             orgTimer = tm;
             wasFirstTimer = true;
           }
           else {
             // tm is added as it is: it is not started here and its parent is not set.
             orgTimer.addChild(tm);
           }
           log.setTransactionTimer(tm);
    }

    public TransactionTimer getTransTimer () {
        return  log.getTransactionTimer();
    }

    public void stopAndReset () {
        // Stops the timer that is current at this point, which is this swap's own timer only if
        // nothing replaced it in the meantime.
        log.getTransactionTimer().stopTimer ();
        log.setTransactionTimer( orgTimer );
    }

    public boolean isWasFirstTimer() {
        return wasFirstTimer;
    }

    /* ----------------------------------------------------------------------------
      * Test main methods
      */

    public static void main( String[] args ) throws Exception {
        ArchiveLogMessage log = new ArchiveLogMessage( new Action( "Test" ), "hallo" );
        TransactionTimer tmRoot = log.addOrCreateTransactionTimer("root");

          TransactionTimerSwap tms = new TransactionTimerSwap("first", log);
          TransactionTimerSwap.m1 ( log );
          tms.stopAndReset();

        tms = new TransactionTimerSwap("second", log);
          TransactionTimerSwap.m2 ( log );
          tms.stopAndReset();
     tmRoot.stopTimer();
        System.out.println( log.getTransactionTimer().toString( false ) );
    }


    public static void m1 ( ArchiveLogMessage log ) throws Exception {
        TransactionTimer tm = log.addOrCreateTransactionTimer("2222");
        // sleep is static and pauses the calling thread, so each child records at least about 10
        // ms.
        Thread.currentThread().sleep ( 10 );
        tm.stopTimer();
        tm = log.addOrCreateTransactionTimer("3333");
        Thread.currentThread().sleep ( 10 );
        tm.stopTimer();
    }

    public static void m2 ( ArchiveLogMessage log ) throws Exception {
        TransactionTimer tm = log.addOrCreateTransactionTimer("4444");
        Thread.currentThread().sleep ( 10 );
        tm.stopTimer();
        tm = log.addOrCreateTransactionTimer("5555");
        Thread.currentThread().sleep ( 10 );
        tm.stopTimer();
    }


}
