/*
 * Holds the values of one audit participant object as given. The five-argument constructor
 * delegates with null for the second detail pair, nothing is checked, and any argument may be
 * null. There are no setters, but the getters return the stored byte arrays themselves, so a
 * caller that changes one changes this object's content.
 */
package com.melvitro.log.base;

/**
 * Plain holder for an audit participant object: id, name, query and up to two detail pairs
 * (type and raw value). Fields not passed to a constructor stay null.
 */
public class ParticipantObject {

        /**
         * The null initializers are overwritten by the seven-argument constructor, which every
         * construction goes through.
         */
        private String id = null;
        private String name = null;
        private String query = null;
        private String detailType = null;
        private byte[] detailValue = null;
        private String detailType2 = null;
        private byte[] detailValue2 = null;

        public ParticipantObject(String id, String name, String query, String detailType, byte[] detailValue) {
                this(id, name, query, detailType, detailValue, null, null);
        }

        public ParticipantObject(String id, String name, String query, String detailType, byte[] detailValue,
                        String detailType2, byte[] detailValue2) {
                this.id = id;
                this.name = name;
                this.query = query;
                this.detailType = detailType;
                this.detailValue = detailValue;
                this.detailType2 = detailType2;
                this.detailValue2 = detailValue2;
        }

        public String getId() {
                return id;
        }

        public String getName() {
                return name;
        }

        public String getQuery() {
                return query;
        }

        public String getDetailType() {
                return detailType;
        }

        /**
         * The array itself, not a copy; changing it changes this object.
         */
        public byte[] getDetailValue() {
                return detailValue;
        }

        public String getDetailType2() {
                return detailType2;
        }

        public byte[] getDetailValue2() {
                return detailValue2;
        }
}
