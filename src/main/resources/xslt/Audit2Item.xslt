<?xml version="1.0" encoding="UTF-8"?>
<!-- One stored RFC 3881 AuditMessage as report items (ReportManager.retrieveReportData): the event,
     its time and outcome, each active participant, and each patient (object role 1) and document
     (object role 3) participant object. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" omit-xml-declaration="yes"/>

  <xsl:template match="/AuditMessage">
    <xsl:for-each select="EventIdentification">
      <xsl:call-template name="item">
        <xsl:with-param name="id" select="1"/><xsl:with-param name="desc" select="'Event'"/>
        <xsl:with-param name="value" select="EventID/@displayName | EventID[not(@displayName)]/@code"/>
      </xsl:call-template>
      <xsl:call-template name="item">
        <xsl:with-param name="id" select="2"/><xsl:with-param name="desc" select="'Event Time'"/>
        <xsl:with-param name="type" select="'DateTime'"/><xsl:with-param name="value" select="@EventDateTime"/>
      </xsl:call-template>
      <xsl:call-template name="item">
        <xsl:with-param name="id" select="3"/><xsl:with-param name="desc" select="'Event Outcome'"/>
        <xsl:with-param name="value" select="@EventOutcomeIndicator"/>
      </xsl:call-template>
    </xsl:for-each>
    <xsl:for-each select="ActiveParticipant">
      <xsl:call-template name="item">
        <xsl:with-param name="id" select="4"/><xsl:with-param name="desc" select="'Participant'"/>
        <xsl:with-param name="value" select="@UserID"/>
      </xsl:call-template>
    </xsl:for-each>
    <xsl:for-each select="ParticipantObjectIdentification[@ParticipantObjectTypeCodeRole = '1']">
      <xsl:call-template name="item">
        <xsl:with-param name="id" select="5"/><xsl:with-param name="desc" select="'Patient ID'"/>
        <xsl:with-param name="value" select="@ParticipantObjectID"/>
      </xsl:call-template>
      <xsl:if test="ParticipantObjectName">
        <xsl:call-template name="item">
          <xsl:with-param name="id" select="6"/><xsl:with-param name="desc" select="'Patient Name'"/>
          <xsl:with-param name="value" select="ParticipantObjectName"/>
        </xsl:call-template>
      </xsl:if>
    </xsl:for-each>
    <xsl:for-each select="ParticipantObjectIdentification[@ParticipantObjectTypeCodeRole = '3']">
      <xsl:call-template name="item">
        <xsl:with-param name="id" select="7"/><xsl:with-param name="desc" select="'Document ID'"/>
        <xsl:with-param name="value" select="@ParticipantObjectID"/>
      </xsl:call-template>
    </xsl:for-each>
  </xsl:template>

  <xsl:template name="item">
    <xsl:param name="id"/><xsl:param name="desc"/><xsl:param name="type" select="'String'"/><xsl:param name="value"/>
    <EHI_REP_ITEM id="{$id}" desc="{$desc}" type="{$type}"><xsl:value-of select="$value"/></EHI_REP_ITEM>
    <xsl:text>&#10;</xsl:text>
  </xsl:template>
</xsl:stylesheet>
