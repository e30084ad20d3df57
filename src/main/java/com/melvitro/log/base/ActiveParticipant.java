/*
 * Holds the identity of one participant in an audited event: id, name, alternative id and network
 * access point id and type, all plain mutable strings. toNewActiveParticipant copies these five
 * values into a com.spirit.audit.ActiveParticipant, so values set on this object after that call
 * do not reach the copy.
 */
package com.melvitro.log.base;

public class ActiveParticipant {
        
        private String id = null;
        private String name = null;
        private String alternativeId = null;
        private String networkAccessPointId = null;
        private String networkAccessPointType = null;   
        
        /** 
         * @param id
         * @param name
         * @param alternativeId
         */
        public ActiveParticipant(String id, String name, String alternativeId) {
                // Delegates to the five-argument constructor with both network access point values
                // null.
                this(id,name,alternativeId,null,null);
        }
        
        /** 
         * @param id
         * @param name
         * @param alternativeId
         * @param networkAccessPointId
         * @param networkAccessPointType
         */
        public ActiveParticipant(String id, String name, String alternativeId, String networkAccessPointId, String networkAccessPointType) {
                // Stores each argument unchanged; null and empty strings are accepted and no field
                // is validated.
                this.id = id;
                this.name = name;
                this.alternativeId = alternativeId;
                this.networkAccessPointId = networkAccessPointId;
                this.networkAccessPointType = networkAccessPointType;           
        }
        
        
        /**
         * Sets only id and user name, all other fields stay null
         */
        public ActiveParticipant(String mpi, String username) {
                // The first argument, named mpi, becomes the id returned by getId.
                this.id = mpi;
                this.name = username;
        }
        
        /** 
         * @return the id
         */
        public String getId() {
                return id;
        }
        
        /** 
         * @param pId
         */
        public void setId(String pId) {
                // Setters replace the value without checks, so a null set here reaches
                // toNewActiveParticipant as null.
                id = pId;
        }
        
        /** 
         * @return the name
         */
        public String getName() {
                return name;
        }
        
        /** 
         * @param pName
         */
        public void setName(String pName) {
                name = pName;
        }
        
        /** 
         * @return the alternativeId
         */
        public String getAlternativeId() {
                return alternativeId;
        }
        
        /** 
         * @param pAlternativeId
         */
        public void setAlternativeId(String pAlternativeId) {
                alternativeId = pAlternativeId;
        }
        
        /** 
         * @return the networkAccessPointId
         */
        public String getNetworkAccessPointId() {
                return networkAccessPointId;
        }
        
        /** 
         * @param pNetworkAccessPointId
         */
        public void setNetworkAccessPointId(String pNetworkAccessPointId) {
                networkAccessPointId = pNetworkAccessPointId;
        }
        
        /** 
         * @return the networkAccessPointType
         */
        public String getNetworkAccessPointType() {
                return networkAccessPointType;
        }
        
        /** 
         * @param pNetworkAccessPointType
         */
        public void setNetworkAccessPointType(String pNetworkAccessPointType) {
                networkAccessPointType = pNetworkAccessPointType;
        }                
        
        public com.spirit.audit.ActiveParticipant toNewActiveParticipant() {
			// Arguments go in the same order as this class's own five-argument constructor: id,
			// name, alternativeId, network access point id, then type; each call builds a new
			// object.
			com.spirit.audit.ActiveParticipant p = new com.spirit.audit.ActiveParticipant(getId(),getName(),getAlternativeId(),getNetworkAccessPointId(),getNetworkAccessPointType());
			return p;
		}
}
