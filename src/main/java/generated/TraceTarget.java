/*
 * Receives trace output as plain text, one message string per call.
 */
package generated;

public interface TraceTarget {

   public void writeTrace(String message);
   
}
