/*
 * Builds an IHE Yr4 InstancesSent element from an InstanceActionDescription and a storage node,
 * both inherited from BeginStoringInstances. Either part is added only when non-null.
 */
package com.melvitro.log.audittrail;

import generated.map.ihe.IHEYr4Type;
import generated.map.ihe.InstancesAction;
import generated.map.ihe.InstancesSentType;
import generated.map.ihe.RemoteNodeType;

public class InstancesSent extends BeginStoringInstances {

    public InstancesSent(RNode rNode, InstanceActionDescription instanceActionDescription) {
        super(rNode, instanceActionDescription);
    }

    @Override
    public generated.xml.Node getGeneratedNode() throws Exception {
        IHEYr4Type ihetype = new IHEYr4Type();
        InstancesSentType ist = new InstancesSentType();
        if (this.getInstanceActionDescription() != null) {
            // The cast works because InstanceActionDescription.getGeneratedNode returns an
            // InstancesAction.
            ist.addInstanceActionDescription((InstancesAction) this.getInstanceActionDescription().getGeneratedNode());
        }
        if (this.getStorageNode() != null) {
            ist.addRNode((RemoteNodeType) this.getStorageNode().getGeneratedNode());
        }
        ihetype.addInstancesSent(ist);
        return ihetype;
    }
}
