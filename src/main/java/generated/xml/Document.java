package generated.xml;

/**
 * Document class of a schema; each schema declares its namespaces on the root node.
 */
public abstract class Document {

  /**
   * Implementations declare their schema's namespaces on the given node.
   */
  public abstract void declareNamespaces(Node node);

}
