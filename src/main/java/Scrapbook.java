/*
 * Builds an XML audit message by string concatenation and loads a JKS keystore and truststore into
 * a StandaloneConfiguration. It then changes that configuration's transport settings and passes
 * the message and configuration to AuditTrailer.sendAuditMessage. prepareConf has to run before
 * the overrides in test, because it sets defaults that test then replaces. readFile is a separate
 * helper that reads a whole file into a byte array.
 */
import com.spirit.audit.client.AuditTrailException;
import com.spirit.audit.client.configuration.StandaloneConfiguration;
import com.melvitro.log.util.AuditTrailer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import org.junit.BeforeClass;
import org.junit.Test;

public class Scrapbook {

    @BeforeClass
    public static void setUpBeforeClass() throws Exception {
    }

    /**
     * The method declares two separate AuditTrailException types, one imported and one written
     * fully qualified, because their simple names clash.
     */
    @Test
    public void test() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException, AuditTrailException, com.melvitro.log.audittrail.AuditTrailException {
        // The message is built fragment by fragment in document order. Some start tags span two
        // fragments, and their attribute lists close only in a later fragment, so reordering or
        // dropping a piece gives malformed XML.
        String auditTrail1 = "<AuditMessage>";
        auditTrail1 = auditTrail1 + "<EventIdentification EventActionCode=\"E\"";
        auditTrail1 = auditTrail1 + "    EventDateTime=\"2009-10-14T11:49:22.573+02:00\" EventOutcomeIndicator=\"0\">\n";
        auditTrail1 = auditTrail1 + "    <EventID code=\"110100\" codeSystem=\"\" codeSystemName=\"DCM\" displayName=\"Application Activity\"/>\n";
        auditTrail1 = auditTrail1 + "    <EventTypeCode code=\"110120\" codeSystem=\"\" codeSystemName=\"DCM\" displayName=\"Application Start\"/>\n";
        auditTrail1 = auditTrail1 + "</EventIdentification>\n";

        // The ActiveParticipant start tag spans three fragments and is closed only by the one that
        // ends with the closing angle bracket.
        auditTrail1 = auditTrail1 + "<ActiveParticipant NetworkAccessPointID=\"203.0.113.24\"";
        auditTrail1 = auditTrail1 + "    NetworkAccessPointTypeCode=\"2\" UserID=\"root\"";
        auditTrail1 = auditTrail1 + "    UserIsRequestor=\"false\" UserName=\"\">\n";
        auditTrail1 = auditTrail1 + "     <RoleIDCode code=\"110150\" codeSystem=\"\" codeSystemName=\"DCM\" displayName=\"Application\"/>\n";
        auditTrail1 = auditTrail1 + "  </ActiveParticipant>\n";
        auditTrail1 = auditTrail1 + " <AuditSourceIdentification AuditEnterpriseSiteID=\"Example Health Ltd\" AuditSourceID=\"SpiritPIXV3UpdateListener\">\n";
        auditTrail1 = auditTrail1 + "     <AuditSourceTypeCode code=\"PAT_IDENTITY_X_REF_MGR\" codeSystem=\"\"";
        auditTrail1 = auditTrail1 + "         codeSystemName=\"IHE Actors\" displayName=\"IHE PIX Manager\"/>\n";
        auditTrail1 = auditTrail1 + "    </AuditSourceIdentification>";
                
        // The root closing tag has to be appended last, after every child element.
        auditTrail1 = auditTrail1 + "</AuditMessage>";
        
        
        // The defaults from prepareConf are replaced here: the protocol changes from UDP to TCP
        // over TLS and the TLS port from 6514 to 6515. The keystore, truststore, app name and UDP
        // port stay as prepareConf set them.
        StandaloneConfiguration conf = this.prepareConf();
        conf.setHost("localhost");
        conf.setClientprotocol("TCP Over TLS");
        conf.setTcpsport(6515);
        conf.setQueueAudits(true);
        conf.setQueueFile("/Users/tester/queue");
        
        AuditTrailer at = new AuditTrailer();
        at.sendAuditMessage(auditTrail1, conf);     
    }
    
    /**
     * Loads a keystore and a truststore, both of type JKS, from files with the same password and
     * wraps them in a new configuration. Validation is switched off. A missing file or wrong
     * password throws out of this method before any configuration is built.
     */
    public StandaloneConfiguration prepareConf() throws KeyStoreException, NoSuchAlgorithmException, CertificateException, FileNotFoundException, IOException {
        java.security.KeyStore ks = java.security.KeyStore.getInstance("JKS");
        ks.load(new FileInputStream(new File("/opt/jboss-as-7.1.1.Final/certs/keystore_EU2014.jks")), "changeit".toCharArray());
        
        java.security.KeyStore ts = java.security.KeyStore.getInstance("JKS");
        ts.load(new FileInputStream(new File("/opt/jboss-as-7.1.1.Final/certs/truststore_EU2014.jks")), "changeit".toCharArray());

        StandaloneConfiguration conf = new StandaloneConfiguration();
        conf.setAppname("Tester");
        conf.setClientprotocol("UDP");
        conf.setHost("localhost");
        conf.setMyKeystore(ks);
        conf.setMyKeystorePassword("changeit");
        conf.setTcpsport(6514);
        conf.setUdpport(514);
        conf.setValidate(false);
        conf.setMyTruststore(ts);
        return conf;
    }
    
        /**
         * Reads the file into an array sized from its length. The cast to int assumes the length
         * fits in an int.
         */
        public byte[] readFile(String file) throws IOException {
        File f = new File(file);
        FileInputStream fis = new FileInputStream(f);
        byte[] bytes = new byte[(int) f.length()];
        int offset = 0;
        int numRead = 0;
        // A single read may return fewer bytes than requested, so the loop repeats until the array
        // is full or read returns -1. For a 10-byte file, a first read of 6 bytes sets offset to
        // 6, and the next read requests the remaining 4.
        while (offset < bytes.length
            && (numRead = fis.read(bytes, offset, bytes.length - offset)) >= 0) {
            offset += numRead;
        }
        // Offset stays below the array length only if end of stream came before the expected byte
        // count. The stream is closed before the exception so the handle is released.
        if (offset < bytes.length) {
            fis.close();
            throw new IOException("Could not completely read file "
                    + f.getName());
        }
        fis.close();
        return bytes;
    }

}
