/*
 * Provides a closed set of actor role constants, each an ActorType wrapping a readable label such
 * as "Image Manager". The constructor is private, so code outside this class cannot create new
 * roles with new. AuditMessage stores one of these through setActorType and exposes its label
 * through getActorTypeAsString, which calls getActorTypeName. ActorType does not override equals,
 * so constants are compared by identity.
 */
package com.melvitro.log.base;

import java.io.Serializable;

public class ActorType implements Serializable{
        
        /**
         * Label text, set once by the private constructor and never changed afterwards, since no
         * method in the class writes it.
         */
        private String actor_type_name = null;
        
        /**
         * Private so that the static constants below are the only instances made through a
         * constructor; a deserialized ActorType is still a separate object, so == against these
         * constants does not hold for it.
         */
        private ActorType( String lit ) {
                
                actor_type_name = lit;
                
        }
        
        /**
         * @return name of this enum literal
         */
        public String getActorTypeName() {
                
                // Returns the label with its spaces and capitalisation, e.g. Document_Registry
                // gives "Document Registry", so text matching must use that form rather than the
                // field name.
                return actor_type_name;
                
        }
        
        /**
         * Field names replace the label's spaces with underscores; no method maps a label back to
         * its constant, so code that needs one must compare against these fields.
         */
        public static final ActorType ADT_Patient_Registration                    = new ActorType( "ADT Patient Registration" );
        public static final ActorType Order_Placer                    = new ActorType( "Order Placer" );
        public static final ActorType Order_Filler                    = new ActorType( "Order Filler" );
        public static final ActorType Image_Manager                   = new ActorType( "Image Manager" );
        public static final ActorType Acquisition_Modality            = new ActorType( "Acquisition Modality" );
        public static final ActorType Evidence_Creator                = new ActorType( "Evidence Creator" );
        public static final ActorType Image_Display                   = new ActorType( "Image Display" );
        public static final ActorType Print_Composer                  = new ActorType( "Print Composer" );
        public static final ActorType Print_Server                    = new ActorType( "Print Server" );
        public static final ActorType Report_Creator                  = new ActorType( "Report Creator" );
        public static final ActorType Report_Manager                  = new ActorType( "Report Manager" );
        public static final ActorType Report_Reader                   = new ActorType( "Report Reader" );
        public static final ActorType Report_Repository               = new ActorType( "Report Repository" );
        public static final ActorType Enterprise_Report_Repository    = new ActorType( "Enterprise Report Repository" );
        public static final ActorType External_Report_Repository_Access  = new ActorType( "External Report Repository Access" );
        public static final ActorType Audit_Record_Repository         = new ActorType( "Audit Record Repository" );
        public static final ActorType Secure_Node               = new ActorType( "Secure Node" );
        public static final ActorType Time_Server               = new ActorType( "Time Server" );
        public static final ActorType Charge_Processor               = new ActorType( "Charge Processor" );
        /**
         * Labels are kept verbatim; here both field name and label use the spelling
         * Authentification, so lookups by text must use that exact form.
         */
        public static final ActorType Client_Authentification_Agent               = new ActorType( "Client Authentification Agent" );
        public static final ActorType Context_Manager               = new ActorType( "Context Manager" );
        public static final ActorType Display                   = new ActorType( "Display" );
        public static final ActorType Information_Source                         = new ActorType( "Information Source" );
        public static final ActorType Kerberos_Authentification_Server               = new ActorType( "Kerberos Authentification Server" );
        public static final ActorType Kerberized_Server               = new ActorType( "Kerberized Server" );
        public static final ActorType Patient_Context_Participant               = new ActorType( "Patient Context Participant" );
        public static final ActorType Patient_Identity_Consumer               = new ActorType( "Patient Identity Consumer" );
        /**
         * The label keeps its hyphen, "Patient Identity Cross-reference Manager", while the field
         * name puts an underscore in its place.
         */
        public static final ActorType Patient_Identity_Cross_reference_Manager               = new ActorType( "Patient Identity Cross-reference Manager" );
        public static final ActorType Patient_Identity_Source               = new ActorType( "Patient Identity Source" );
        public static final ActorType Patient_Demographics_Consumer               = new ActorType( "Patient Demographics Consumer" );
        public static final ActorType Patient_Demographics_Supplier               = new ActorType( "Patient Demographics Supplier" );
        public static final ActorType Time_Client               = new ActorType( "Time Client" );
        public static final ActorType User_Context_Participant               = new ActorType( "User Context Participant" );
        /**
         * Adding a role needs only another line of this form; no registry or list of all constants
         * exists that would also need updating.
         */
        public static final ActorType Automation_Manager             = new ActorType( "Automation Manager" );
        public static final ActorType Document_Consumer               = new ActorType( "Document Consumer" );
        public static final ActorType Document_Registry               = new ActorType( "Document Registry" );
        public static final ActorType Document_Repository                         = new ActorType( "Document Repository" );
        public static final ActorType Document_Source                         = new ActorType( "Document Source" );
        public static final ActorType Order_Result_Tracker                         = new ActorType( "Order Result Tracker" );
        public static final ActorType Portable_Media_Creator                         = new ActorType( "Portable Media Creator" );
        public static final ActorType Portable_Media_Importer                         = new ActorType( "Portable Media Importer" );
        public static final ActorType Personnel_White_Pages_Consumer                         = new ActorType( "Personnel White Pages Consumer" );
        public static final ActorType Personnel_White_Pages_Directory                         = new ActorType( "Personnel White Pages Directory" );
        
       
} // ActorType
