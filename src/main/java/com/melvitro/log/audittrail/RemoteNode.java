package com.melvitro.log.audittrail;

import generated.map.ihe.IPType;
import generated.map.ihe.RemoteNodeType;

/**
 * A remote DICOM node (IP address, host name and AE title) embedded in other audit messages. The
 * host and ip also fill the inherited host name and host address.
 */
public class RemoteNode extends AuditMessageSection {

    private String ip;
    private String host;
    private String aet;

    public RemoteNode(String ip, String host, String aet) {
        this.ip = ip;
        this.host = host;
        this.aet = aet;
        setHostName(host);
        setHostAddress(ip);
    }

    public String getIp() {
        return ip;
    }

    public String getHost() {
        return host;
    }

    public String getAet() {
        return aet;
    }

    /**
     * Builds a new RemoteNodeType on every call, filled from the constructor's values.
     */
    public generated.xml.Node getGeneratedNode() throws Exception {
        RemoteNodeType rnt = new RemoteNodeType();
        rnt.addIP(new IPType(getIp()));
        rnt.addHname(getHost());
        rnt.addAET(getAet());
        return rnt;
    }

    /**
     * A remote node is written only in this plain form; asking for the ATNA form always throws.
     */
    public generated.xml.Node getGeneratedATNANode() throws Exception {
        throw new UnsupportedOperationException("ATNA Not Supported for " + getClass().getName());
    }
}
