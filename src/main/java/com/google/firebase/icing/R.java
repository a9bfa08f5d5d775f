package com.google.firebase.icing;

public final class R {
   private R() {}
   
   public static final class attr {
      public static final int allowShortcuts = 2130903088;
      public static final int contentProviderUri = 2130903378;
      public static final int corpusId = 2130903394;
      public static final int corpusVersion = 2130903395;
      public static final int defaultIntentAction = 2130903455;
      public static final int defaultIntentActivity = 2130903456;
      public static final int defaultIntentData = 2130903457;
      public static final int documentMaxAgeSecs = 2130903482;
      public static final int featureType = 2130903586;
      public static final int indexPrefixes = 2130903664;
      public static final int inputEnabled = 2130903673;
      public static final int noIndex = 2130903877;
      public static final int paramName = 2130903903;
      public static final int paramValue = 2130903904;
      public static final int perAccountTemplate = 2130903912;
      public static final int schemaOrgProperty = 2130904014;
      public static final int schemaOrgType = 2130904015;
      public static final int searchEnabled = 2130904020;
      public static final int searchLabel = 2130904023;
      public static final int sectionContent = 2130904025;
      public static final int sectionFormat = 2130904026;
      public static final int sectionId = 2130904027;
      public static final int sectionType = 2130904028;
      public static final int sectionWeight = 2130904029;
      public static final int semanticallySearchable = 2130904042;
      public static final int settingsDescription = 2130904043;
      public static final int sourceClass = 2130904113;
      public static final int subsectionSeparator = 2130904141;
      public static final int toAddressesSection = 2130904257;
      public static final int trimmable = 2130904285;
      public static final int userInputSection = 2130904292;
      public static final int userInputTag = 2130904293;
      public static final int userInputValue = 2130904294;
      
      private attr() {}
   }
   
   public static final class id {
      public static final int contact = 2131296575;
      public static final int date = 2131296608;
      public static final int demote_common_words = 2131296616;
      public static final int demote_rfc822_hostnames = 2131296617;
      public static final int email = 2131296660;
      public static final int html = 2131296769;
      public static final int icon_uri = 2131296774;
      public static final int index_entity_types = 2131296794;
      public static final int instant_message = 2131296800;
      public static final int intent_action = 2131296801;
      public static final int intent_activity = 2131296802;
      public static final int intent_data = 2131296803;
      public static final int intent_data_id = 2131296804;
      public static final int intent_extra_data = 2131296805;
      public static final int large_icon_uri = 2131296900;
      public static final int match_global_nicknames = 2131296988;
      public static final int omnibox_title_section = 2131297098;
      public static final int omnibox_url_section = 2131297099;
      public static final int plain = 2131297136;
      public static final int rfc822 = 2131297179;
      public static final int text1 = 2131297364;
      public static final int text2 = 2131297365;
      public static final int thing_proto = 2131297391;
      public static final int url = 2131297611;
      
      private id() {}
   }
   
   public static final class styleable {
      public static final int[] AppDataSearch = new int[]{};
      public static final int Corpus_contentProviderUri = 0;
      public static final int Corpus_corpusId = 1;
      public static final int Corpus_corpusVersion = 2;
      public static final int Corpus_documentMaxAgeSecs = 3;
      public static final int Corpus_perAccountTemplate = 4;
      public static final int Corpus_schemaOrgType = 5;
      public static final int Corpus_semanticallySearchable = 6;
      public static final int Corpus_trimmable = 7;
      public static final int[] Corpus;
      public static final int FeatureParam_paramName = 0;
      public static final int FeatureParam_paramValue = 1;
      public static final int[] FeatureParam;
      public static final int[] GlobalSearch;
      public static final int[] GlobalSearchCorpus;
      public static final int GlobalSearchCorpus_allowShortcuts = 0;
      public static final int GlobalSearchSection_sectionContent = 0;
      public static final int GlobalSearchSection_sectionType = 1;
      public static final int[] GlobalSearchSection;
      public static final int GlobalSearch_defaultIntentAction = 0;
      public static final int GlobalSearch_defaultIntentActivity = 1;
      public static final int GlobalSearch_defaultIntentData = 2;
      public static final int GlobalSearch_searchEnabled = 3;
      public static final int GlobalSearch_searchLabel = 4;
      public static final int GlobalSearch_settingsDescription = 5;
      public static final int IMECorpus_inputEnabled = 0;
      public static final int IMECorpus_sourceClass = 1;
      public static final int IMECorpus_toAddressesSection = 2;
      public static final int IMECorpus_userInputSection = 3;
      public static final int IMECorpus_userInputTag = 4;
      public static final int IMECorpus_userInputValue = 5;
      public static final int[] IMECorpus;
      public static final int Section_indexPrefixes = 0;
      public static final int Section_noIndex = 1;
      public static final int Section_schemaOrgProperty = 2;
      public static final int Section_sectionFormat = 3;
      public static final int Section_sectionId = 4;
      public static final int Section_sectionWeight = 5;
      public static final int Section_subsectionSeparator = 6;
      public static final int[] Section;
      public static final int SectionFeature_featureType = 0;
      public static final int[] SectionFeature;
      
      static {
         int[] attrs = new int[]{2130903378, 2130903394, 2130903395, 2130903482, 2130903912, 2130904015, 2130904042, 2130904285};
         Corpus = attrs;
         attrs = new int[]{2130903903, 2130903904};
         FeatureParam = attrs;
         attrs = new int[]{2130903455, 2130903456, 2130903457, 2130904020, 2130904023, 2130904043};
         GlobalSearch = attrs;
         attrs = new int[]{2130903088};
         GlobalSearchCorpus = attrs;
         attrs = new int[]{2130904025, 2130904028};
         GlobalSearchSection = attrs;
         attrs = new int[]{2130903673, 2130904113, 2130904257, 2130904292, 2130904293, 2130904294};
         IMECorpus = attrs;
         attrs = new int[]{2130903664, 2130903877, 2130904014, 2130904026, 2130904027, 2130904029, 2130904141};
         Section = attrs;
         attrs = new int[]{2130903586};
         SectionFeature = attrs;
      }
      
      private styleable() {}
   }
}
