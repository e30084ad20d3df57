/*
 * Represents the user section of an audit message as either a local user name or a remote node,
 * each set by its own constructor and changeable through setters. getGeneratedNode turns whichever
 * values are present into a generated UserType node, while the ATNA form is refused outright.
 */
package com.melvitro.log.audittrail;

import generated.map.ihe.LocalUserType;
import generated.map.ihe.RemoteNodeType;
import generated.map.ihe.UserType;

public class User extends AuditMessageSection{
    
    private RemoteNode remoteNode;
    private String localUser;
    
    
    public User(String localUser){
        this.localUser = localUser;
    }
    
    public User(RemoteNode remoteNode){
        this.remoteNode = remoteNode;
    }

    public String getLocalUser() {
        return localUser;
    }
    
    public void setLocalUser(String localUser){
        this.localUser = localUser;
    }

    public RemoteNode getRemoteNode() {
        return remoteNode;
    }

    public void setRemoteNode(RemoteNode remoteNode) {
        this.remoteNode = remoteNode;
    }
    
    /**
     * Both fields can be set through the setters, so the result may hold a local user, a remote
     * node, both or neither; a null field is simply skipped.
     */
    public generated.xml.Node getGeneratedNode() throws Exception{
        UserType ut = new UserType();
        if (getLocalUser() != null)
            ut.addLocalUser(new LocalUserType(getLocalUser()));
        if (getRemoteNode() != null)
            ut.addRemoteNode((RemoteNodeType)getRemoteNode().getGeneratedNode());
        return ut;
    }
    
    public generated.xml.Node getGeneratedATNANode() throws Exception{
        throw new UnsupportedOperationException("ATNA Not Supported for "+getClass().getName());
    }
    
}
