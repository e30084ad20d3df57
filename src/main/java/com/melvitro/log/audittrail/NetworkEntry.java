/*
 * Records a machine's network attach or detach as an IHE year-4 NetworkEntry node; the ATNA form
 * is not supported and always throws.
 */
package com.melvitro.log.audittrail;

import com.melvitro.log.base.AuditMessage;

import generated.map.ihe.IHEYr4Type;
import generated.map.ihe.MachineActionType;
import generated.map.ihe.NetworkEntryType;

public class NetworkEntry extends AuditMessage {

    private String machineAction;
    /**
     * These are suggested machineAction values; the constructor and setter accept any string and
     * pass it unchanged into MachineActionType.
     */
    public static final String machineActionAttach = "Attach";
    public static final String machineActionDetach = "Detach";


    public NetworkEntry(String machineAction) {
        this.machineAction = machineAction;
    }


    public String getMachineAction() {
        return machineAction;
    }

    public void setMachineAction(String machineAction) {
        this.machineAction = machineAction;
    }

    @Override
    public generated.xml.Node getGeneratedNode() throws Exception {
        IHEYr4Type ihetype = new IHEYr4Type();
        NetworkEntryType net = new NetworkEntryType();
        net.addMachineAction(new MachineActionType(getMachineAction()));
        ihetype.addNetworkEntry(net);
        return ihetype;
    }


    @Override
    public generated.xml.Node getGeneratedATNANode() throws Exception {
        // Any caller that builds ATNA output must handle this UnsupportedOperationException for
        // every NetworkEntry.
        throw new UnsupportedOperationException("ATNA Not Supported for " + this.getClass().getName());
    }

}
