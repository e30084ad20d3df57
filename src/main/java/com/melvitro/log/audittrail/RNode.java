/*
 * RemoteNode subtype that passes ip, host and aet straight to RemoteNode.
 */
package com.melvitro.log.audittrail;

public class RNode extends RemoteNode {
    public RNode(String ip, String host, String aet) {
        super(ip, host, aet);
    }
}
