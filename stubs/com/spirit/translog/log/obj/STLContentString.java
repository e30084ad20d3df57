/*
 * Stand-in for the outside transaction-log (STL) client (not served by any registry): a text content.
 */
package com.spirit.translog.log.obj;

public class STLContentString extends STLContent {

  private final String content;

  public STLContentString(String content, String dsc) {
    super(dsc);
    this.content = content;
  }

  @Override
  protected String text() {
    return content;
  }
}
