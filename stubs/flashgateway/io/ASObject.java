/*
 * Stand-in for the Flash Remoting gateway's ActionScript object: a map of property names to values
 * with the type name the Flash client knows the object by.
 */
package flashgateway.io;

import java.util.HashMap;

public class ASObject extends HashMap<String, Object> {

  private final String type;

  public ASObject(String type) {
    this.type = type;
  }

  public String getType() {
    return type;
  }
}
