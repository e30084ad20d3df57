-- Tables of the LOG DTO group (com.melvitro.dto.log), created where missing. Keys are GUID
-- strings made by the application; the columns are those of the handles.
CREATE TABLE IF NOT EXISTS log_event (
  pk VARCHAR(64) PRIMARY KEY,
  level VARCHAR(32),
  message VARCHAR(255),
  action VARCHAR(255),
  device VARCHAR(255),
  time TIMESTAMP,
  source_class_name VARCHAR(255),
  source_method_name VARCHAR(255),
  thread_I_D INTEGER,
  host_name VARCHAR(255),
  host_address VARCHAR(255),
  tid VARCHAR(255),
  wid VARCHAR(255),
  long_message CLOB,
  errMsg VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS log_exception (
  pk VARCHAR(64) PRIMARY KEY,
  logEventPK VARCHAR(64) REFERENCES log_event (pk),
  message VARCHAR(255),
  class_type VARCHAR(255),
  stack_trace CLOB
);

CREATE TABLE IF NOT EXISTS monitor (
  pk VARCHAR(64) PRIMARY KEY,
  device VARCHAR(255),
  level VARCHAR(32),
  time TIMESTAMP,
  logEventPK VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS device (
  pk VARCHAR(64) PRIMARY KEY,
  deviceName VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS host (
  pk VARCHAR(64) PRIMARY KEY,
  hostName VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS action (
  pk VARCHAR(64) PRIMARY KEY,
  actionName VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS audit_trail (
  pk VARCHAR(64) PRIMARY KEY,
  hostName VARCHAR(255),
  eventIDCodeSystem VARCHAR(255),
  eventIDCodeSystemName VARCHAR(255),
  eventIDCode VARCHAR(255),
  eventIDDescription VARCHAR(255),
  eventActionCode VARCHAR(32),
  eventDateTime TIMESTAMP,
  eventOutcomeIndicator VARCHAR(32),
  auditEnterpriseSiteID VARCHAR(255),
  auditSourceTypeCode VARCHAR(255),
  auditSourceTypeCodeSystem VARCHAR(255),
  auditSourceTypeCodeSystemName VARCHAR(255),
  auditSourceID VARCHAR(255),
  auditSourceTypeDescription VARCHAR(255),
  xml CLOB
);

CREATE TABLE IF NOT EXISTS audit_participant (
  pk VARCHAR(64) PRIMARY KEY,
  auditTrailPK VARCHAR(64) REFERENCES audit_trail (pk),
  userID VARCHAR(255),
  alternateUserID VARCHAR(255),
  userName VARCHAR(255),
  userIsRequestor VARCHAR(8),
  roleIDCode VARCHAR(255),
  roleIDCodeSystem VARCHAR(255),
  roleIDCodeSystemName VARCHAR(255),
  roleIDDescription VARCHAR(255),
  networkAccessPointID VARCHAR(255),
  networkAccessPointTypeCode VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS audit_object (
  pk VARCHAR(64) PRIMARY KEY,
  auditTrailPK VARCHAR(64) REFERENCES audit_trail (pk),
  participantObjectID VARCHAR(255),
  participantObjectName VARCHAR(255),
  participantObjectTypeCode VARCHAR(32),
  participantObjectTypeCodeRole VARCHAR(32),
  participantObjectDataLifeCycle VARCHAR(32),
  participantObjectSensitivity VARCHAR(255),
  participantObjectIDTypeCode VARCHAR(255),
  participantObjectIDTypeCodeSystem VARCHAR(255),
  participantObjectIDTypeCodeSystemName VARCHAR(255),
  participantObjectIDTypeDescription VARCHAR(255),
  participantObjectQuery CLOB,
  participantObjectDetailType VARCHAR(255),
  participantObjectDetailValue CLOB
);
