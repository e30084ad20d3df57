package generated;

/**
 * Failure to read or write a schema value or node. Unchecked: the schema types' constructors that
 * parse their text declare no exceptions.
 */
public class IHEParsingException extends RuntimeException {

   /**
    * Keeps the underlying failure as the cause, with its stack trace.
    */
   public IHEParsingException(String message) {
      super(message);
   }

   public IHEParsingException(Exception cause) {
      super(cause);
   }

}
