/*
 * Stand-in for the outside audit client library's active participant (not served by any registry):
 * a holder of the participant's ids, name and network access point, filled by
 * base.ActiveParticipant.toNewActiveParticipant() (its only caller).
 */
package com.spirit.audit;

public class ActiveParticipant {

  private final String id;
  private final String name;
  private final String alternativeId;
  private final String networkAccessPointId;
  private final String networkAccessPointType;

  public ActiveParticipant(String id, String name, String alternativeId, String networkAccessPointId,
      String networkAccessPointType) {
    this.id = id;
    this.name = name;
    this.alternativeId = alternativeId;
    this.networkAccessPointId = networkAccessPointId;
    this.networkAccessPointType = networkAccessPointType;
  }
}
