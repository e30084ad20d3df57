/*
 * Turns a transaction's duration, the summed durations of its sub-transactions, and root and
 * parent divisors into seconds, shares and display strings. The only constructor runs _calc once,
 * which replaces every placeholder value, and the getters then just read the results. thisHndr is
 * transTime/100, and dividing a time by such a value gives a percentage. Root and parent divisors
 * built the same way therefore give percentages. The "missing" values describe the part of the
 * duration not covered by sub-transactions.
 */
package com.melvitro.archive.log.transaction;

/**
 * Time helper class for logging transactions.
 */
public class TimeCalc {
        // input
    private long transTime = -1;
    private long subTransTimeSum = -1;
    /**
     * This is a divisor, so 0 makes the total shares Infinity, or NaN when the time is also 0.
     */
    private double rootHndr = -1;
    private double parentHndr = -1;
        // output
    private double thisHndr = -1;
    private double transTimeSec = -1;
    private double percTotal = -1;
    private double percParent = -1;
    private String timeStrg = "timeStrg";
    private String percTotalForm = "not_set";
    private String percParForm = "not_set";
        // time missing
    private long missTime = -1;
    private double missTimeSec = -1;
    private double missPercOfMe = -1;
    private double missPercTotal = -1;
    private double missPercParent = -1;
    private String missTimeStrg = "missTimeStrg";
    private String missPercOfMeForm = "not_set";
    private String missPercTotalForm = "not_set";
    private String missPercParForm = "not_set";


    /** Use this constructor to calculate time while logging at runtime! */
    protected TimeCalc(long transTime
            , long subTransTimeSum
            , double rootHndr
            , double parentHndr) {
        this.transTime = transTime;
        this.subTransTimeSum = subTransTimeSum;
        this.rootHndr = rootHndr;
        this.parentHndr = parentHndr;
        _calc();
    }

    private void _calc() {
        // For example, transTime 250, rootHndr 10 and parentHndr 5 give thisHndr 2.5, percTotal
        // 25.0, percParent 50.0 and transTimeSec 0.25.
        thisHndr = ((double)transTime/(double)100);
        percTotal = ((double)transTime)/rootHndr;
        percParent = ((double)transTime)/parentHndr;
        // Rounds to two decimals, for example 33.3333 becomes "33.33". A NaN rounds to 0 and
        // prints "0.0".
        percTotalForm = ""+(Math.round(percTotal*100)/(double)100);
        percParForm = ""+(Math.round(percParent*100)/(double)100);
        transTimeSec = ((double)transTime)/1000;
        timeStrg = transTime+" milliSec. = "+transTimeSec+" Sec. -> % of Parent: "+percParForm+" -> % of Total: "+percTotalForm;
        // With subTransTimeSum 200, missTime is 50. It goes negative when the sub-transactions add
        // up to more than the parent.
        missTime = transTime - subTransTimeSum;
        missTimeSec = (missTime/(double)1000);
        // For example, 50 / (250/100) = 20.0. A transTime of 0 gives NaN or an infinite value
        // here.
        missPercOfMe = ((double)missTime)/(transTime/(double)100);
        missPercTotal = ((double)missTime)/rootHndr;
        missPercParent = ((double)missTime)/parentHndr;
        missPercOfMeForm = ""+(Math.round(missPercOfMe*100)/(double)100);
        missPercTotalForm = ""+(Math.round(missPercTotal*100)/(double)100);
        missPercParForm = ""+(Math.round(missPercParent*100)/(double)100);
        // Only an exact zero gives "noTimeMissing". Negative gaps still get the full text.
        if(missTime != 0)  {
            missTimeStrg = missTime+" milliSec. = "+missTimeSec+" Sec. -> % of Me: "+missPercOfMeForm+" -> % of Parent: "+missPercParForm+" -> % of Total: "+missPercTotalForm;
        } else {
            missTimeStrg = "noTimeMissing";
        }
    }

    /**
     * Prints inputs and outputs to System.out instead of returning a string.
     */
    private void _toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("\nINPUT:\n");
        sb.append("transTime= "+transTime+"\n");
        sb.append("subTransTimeSum= "+subTransTimeSum+"\n");
        sb.append("rootHndr= "+rootHndr+"\n");
        sb.append("parentHndr= "+parentHndr+"\n");

        sb.append("\nOUTPUT TIME:\n");
        sb.append("transTimeSec= "+transTimeSec+"\n");
        sb.append("thisHndr= "+thisHndr+"\n");
        sb.append("percTotal= "+percTotal+"\n");
        sb.append("percParent= "+percParent+"\n");
        sb.append("timeStrg= "+timeStrg+"\n");
        sb.append("\nOUTPUT MISSTIME:\n");
        sb.append("missTime= "+missTime+"\n");
        sb.append("missTimeSec= "+missTimeSec+"\n");
        sb.append("missPercOfMe= "+missPercOfMe+"\n");
        sb.append("missPercTotal= "+missPercTotal+"\n");
        sb.append("missPercParent= "+missPercParent+"\n");
        sb.append("missTimeStrg= "+missTimeStrg+"\n");

        System.out.println("#DBG# TimeCalc._toString: "+sb.toString());
    }

    public long getTransTime() {
        return transTime;
    }

    public long getSubTransTimeSum() {
        return subTransTimeSum;
    }

    public double getRootHndr() {
        return rootHndr;
    }

    public double getParentHndr() {
        return parentHndr;
    }

    public double getTransTimeSec() {
        return transTimeSec;
    }

    public double getPercTotal() {
        return percTotal;
    }

    public double getPercParent() {
        return percParent;
    }

    public String getTimeStrg() {
        return timeStrg;
    }

    public long getMissTime() {
        return missTime;
    }

    public double getMissTimeSec() {
        return missTimeSec;
    }

    public double getMissPercOfMe() {
        return missPercOfMe;
    }

    public double getMissPercTotal() {
        return missPercTotal;
    }

    public double getMissPercParent() {
        return missPercParent;
    }

    /**
     * Holds "noTimeMissing" when sub-transactions cover exactly the whole duration.
     */
    public String getMissTimeStrg() {
        return missTimeStrg;
    }

    public double getThisHndr() {
        return thisHndr;
    }

    /**
     * Holds the two-decimal text built in _calc, not the raw percTotal.
     */
    public String getPercTotalForm() {
        return percTotalForm;
    }

    public String getPercParForm() {
        return percParForm;
    }

    public String getMissPercOfMeForm() {
        return missPercOfMeForm;
    }

    public String getMissPercTotalForm() {
        return missPercTotalForm;
    }

    public String getMissPercParForm() {
        return missPercParForm;
    }

}
