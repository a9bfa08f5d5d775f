/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes for the app's
 * layouts. A static table turns each R.layout id into a dense local index from 1 to 118.
 * getDataBinder first checks that the root view's tag names the same layout. It then splits the
 * index into blocks of fifty and hands off to one of three switch methods that construct the
 * binding. A second getDataBinder overload does the same for the few layouts whose binding takes
 * an array of root views. getLayoutId and convertBrIdToString answer reverse lookups from two
 * nested holder tables that load on first use, and collectDependencies returns two further mapper
 * instances.
 */
package com.si.reach;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.si.reach.databinding.ActivityAddSocialAccountsBindingImpl;
import com.si.reach.databinding.ActivityAppBrowserBindingImpl;
import com.si.reach.databinding.ActivityChatBindingImpl;
import com.si.reach.databinding.ActivityCompleteProfileBindingImpl;
import com.si.reach.databinding.ActivityContactCardBindingImpl;
import com.si.reach.databinding.ActivityEditProfileBindingImpl;
import com.si.reach.databinding.ActivityForgetPasswordBindingImpl;
import com.si.reach.databinding.ActivityHomeBindingImpl;
import com.si.reach.databinding.ActivityIntroScreensBindingImpl;
import com.si.reach.databinding.ActivityLeadershipBoardBindingImpl;
import com.si.reach.databinding.ActivityLocationBindingImpl;
import com.si.reach.databinding.ActivityLoginBindingImpl;
import com.si.reach.databinding.ActivityMainBindingImpl;
import com.si.reach.databinding.ActivityNewSignUpBindingImpl;
import com.si.reach.databinding.ActivityPhoneLoginBindingImpl;
import com.si.reach.databinding.ActivityPhoneVerficationBindingImpl;
import com.si.reach.databinding.ActivityPreviewBindingImpl;
import com.si.reach.databinding.ActivityPreviewImageBindingImpl;
import com.si.reach.databinding.ActivitySettingsBindingImpl;
import com.si.reach.databinding.ActivitySignUp2BindingImpl;
import com.si.reach.databinding.ActivitySplashBindingImpl;
import com.si.reach.databinding.ActivityUserProfileBindingImpl;
import com.si.reach.databinding.ComponentAdsBindingImpl;
import com.si.reach.databinding.ComponentProfileHeaderBindingImpl;
import com.si.reach.databinding.ComponentProfileOffersBindingImpl;
import com.si.reach.databinding.ComponentProfilePromotionBindingImpl;
import com.si.reach.databinding.ComponentProfileSocialMediaBindingImpl;
import com.si.reach.databinding.ComponentSearchBindingImpl;
import com.si.reach.databinding.ComponentSettingsSelectionBindingImpl;
import com.si.reach.databinding.ComponentSocialmediaPropertiesBindingImpl;
import com.si.reach.databinding.ComponentTimelineBindingImpl;
import com.si.reach.databinding.DialogAddSocialBindingImpl;
import com.si.reach.databinding.DialogAlertBindingImpl;
import com.si.reach.databinding.DialogAnnouncementBindingImpl;
import com.si.reach.databinding.DialogChangePasswordBindingImpl;
import com.si.reach.databinding.DialogConfirmOpenAccountBindingImpl;
import com.si.reach.databinding.DialogCustomSocialBindingImpl;
import com.si.reach.databinding.DialogGameExtraLifeBindingImpl;
import com.si.reach.databinding.DialogGameExtraLifesNoteBindingImpl;
import com.si.reach.databinding.DialogGameOverBindingImpl;
import com.si.reach.databinding.DialogInfoBindingImpl;
import com.si.reach.databinding.DialogNfcChooserBindingImpl;
import com.si.reach.databinding.DialogNfcCustomTagBindingImpl;
import com.si.reach.databinding.DialogNfcReadingBindingImpl;
import com.si.reach.databinding.DialogNoLoginBindingImpl;
import com.si.reach.databinding.DialogPromoteBindingImpl;
import com.si.reach.databinding.DialogQrCodeBindingImpl;
import com.si.reach.databinding.DialogReportUserBindingImpl;
import com.si.reach.databinding.DialogRulesBindingImpl;
import com.si.reach.databinding.DialogStartupLanguageBindingImpl;
import com.si.reach.databinding.DialogSwitchAccountBindingImpl;
import com.si.reach.databinding.DialogUpdateBindingImpl;
import com.si.reach.databinding.FragmentAccountInfoBindingImpl;
import com.si.reach.databinding.FragmentAddMoreAccountBindingImpl;
import com.si.reach.databinding.FragmentAppSettingsBindingImpl;
import com.si.reach.databinding.FragmentAppearanceBindingImpl;
import com.si.reach.databinding.FragmentBusinessCategoriesBindingImpl;
import com.si.reach.databinding.FragmentCategoryUsersBindingImpl;
import com.si.reach.databinding.FragmentExeploreBindingImpl;
import com.si.reach.databinding.FragmentExeploreNewBindingImpl;
import com.si.reach.databinding.FragmentFavoritesBindingImpl;
import com.si.reach.databinding.FragmentFollowingBindingImpl;
import com.si.reach.databinding.FragmentGameTriviaBindingImpl;
import com.si.reach.databinding.FragmentKeywordsBindingImpl;
import com.si.reach.databinding.FragmentMainBindingImpl;
import com.si.reach.databinding.FragmentOffersBindingImpl;
import com.si.reach.databinding.FragmentPagesBindingImpl;
import com.si.reach.databinding.FragmentPhonebookBindingImpl;
import com.si.reach.databinding.FragmentProfileBindingImpl;
import com.si.reach.databinding.FragmentReferalBindingImpl;
import com.si.reach.databinding.FragmentSearchBindingImpl;
import com.si.reach.databinding.FragmentSettings2BindingImpl;
import com.si.reach.databinding.FragmentSettingsBindingImpl;
import com.si.reach.databinding.FragmentSettingsHelpBindingImpl;
import com.si.reach.databinding.FragmentSettingsPrivacyBindingImpl;
import com.si.reach.databinding.FragmentSettingsSelectionBindingImpl;
import com.si.reach.databinding.FragmentSignUpCountryBindingImpl;
import com.si.reach.databinding.FragmentSignUpEmailBindingImpl;
import com.si.reach.databinding.FragmentSignUpPasswordBindingImpl;
import com.si.reach.databinding.FragmentSignUpTypeBindingImpl;
import com.si.reach.databinding.FragmentSocialAccountBindingImpl;
import com.si.reach.databinding.FragmentUserProfileBindingImpl;
import com.si.reach.databinding.FragmentUserTypeBindingImpl;
import com.si.reach.databinding.GridItemSkeletonUserBindingImpl;
import com.si.reach.databinding.GridItemSocialBindingImpl;
import com.si.reach.databinding.GridItemUserBindingImpl;
import com.si.reach.databinding.ItemAddSocialMediaBindingImpl;
import com.si.reach.databinding.ItemBackgroundCellBindingImpl;
import com.si.reach.databinding.ItemBusinessCategoryBindingImpl;
import com.si.reach.databinding.ItemCategoryNameBindingImpl;
import com.si.reach.databinding.ItemColorBindingImpl;
import com.si.reach.databinding.ItemContactAccountBindingImpl;
import com.si.reach.databinding.ItemFavoriteBindingImpl;
import com.si.reach.databinding.ItemProfileAdBindingImpl;
import com.si.reach.databinding.ItemProfileSocialChannelBindingImpl;
import com.si.reach.databinding.ItemPromoteBindingImpl;
import com.si.reach.databinding.ItemSingleCountryBindingImpl;
import com.si.reach.databinding.ItemSocialAccountBindingImpl;
import com.si.reach.databinding.ItemTimelineGameBindingImpl;
import com.si.reach.databinding.ItemTimelineOfferBindingImpl;
import com.si.reach.databinding.ItemUsersListBindingImpl;
import com.si.reach.databinding.LayoutSearchBoxBindingImpl;
import com.si.reach.databinding.ListItemAccountBindingImpl;
import com.si.reach.databinding.ListItemCategoryBindingImpl;
import com.si.reach.databinding.ListItemFollowerBindingImpl;
import com.si.reach.databinding.ListItemFollowingBindingImpl;
import com.si.reach.databinding.ListItemGameScoreBindingImpl;
import com.si.reach.databinding.ListItemKeywordBindingImpl;
import com.si.reach.databinding.ListItemOfferBindingImpl;
import com.si.reach.databinding.ListItemOfferCategoryBindingImpl;
import com.si.reach.databinding.ListItemPhonebookBindingImpl;
import com.si.reach.databinding.ListItemPrizeBindingImpl;
import com.si.reach.databinding.ListItemSearchBindingImpl;
import com.si.reach.databinding.ListItemSearchCategoryBindingImpl;
import com.si.reach.databinding.ListItemTriviaGameBindingImpl;
import com.si.reach.databinding.ListItemUserAccountBindingImpl;
import com.si.reach.databinding.ProfileChangesBindingImpl;
import com.si.reach.databinding.ProfileToolbarComponentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's abstract mapper. All its state is static and is filled once
 * during class initialization, so every instance answers every call the same way and carries no
 * fields of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Dense local indexes, one per bound layout, from 1 to 118 with no gaps. Zero is never used as
   * an index because the lookup table below returns 0 for an unknown layout id, so getDataBinder
   * can test for a known layout with a greater-than-zero check. Adding a layout means taking the
   * next free number, adding a put to the table, adding a tag entry to InnerLayoutIdLookup and
   * adding a case to the bucket method that its index falls into.
   */
  private static final int LAYOUT_ACTIVITYADDSOCIALACCOUNTS = 1;

  private static final int LAYOUT_ACTIVITYAPPBROWSER = 2;

  private static final int LAYOUT_ACTIVITYCHAT = 3;

  private static final int LAYOUT_ACTIVITYCOMPLETEPROFILE = 4;

  private static final int LAYOUT_ACTIVITYCONTACTCARD = 5;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 6;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_ACTIVITYINTROSCREENS = 9;

  private static final int LAYOUT_ACTIVITYLEADERSHIPBOARD = 10;

  private static final int LAYOUT_ACTIVITYLOCATION = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYNEWSIGNUP = 14;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 15;

  private static final int LAYOUT_ACTIVITYPHONEVERFICATION = 16;

  private static final int LAYOUT_ACTIVITYPREVIEW = 17;

  private static final int LAYOUT_ACTIVITYPREVIEWIMAGE = 18;

  private static final int LAYOUT_ACTIVITYSETTINGS = 19;

  private static final int LAYOUT_ACTIVITYSIGNUP2 = 20;

  private static final int LAYOUT_ACTIVITYSPLASH = 21;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 22;

  /**
   * Indexes 23 to 28 belong to layouts whose binding constructors take an array of root views.
   * They are the first six of the eight indexes that the array overload of getDataBinder also
   * handles; the other two are 117 and 118.
   */
  private static final int LAYOUT_COMPONENTADS = 23;

  private static final int LAYOUT_COMPONENTPROFILEHEADER = 24;

  private static final int LAYOUT_COMPONENTPROFILEOFFERS = 25;

  private static final int LAYOUT_COMPONENTPROFILEPROMOTION = 26;

  private static final int LAYOUT_COMPONENTPROFILESOCIALMEDIA = 27;

  private static final int LAYOUT_COMPONENTSEARCH = 28;

  private static final int LAYOUT_COMPONENTSETTINGSSELECTION = 29;

  private static final int LAYOUT_COMPONENTSOCIALMEDIAPROPERTIES = 30;

  private static final int LAYOUT_COMPONENTTIMELINE = 31;

  /**
   * The dialog layouts take indexes 32 to 52, and the bucket boundary at 50 splits them:
   * dialog_switch_account (51) and dialog_update (52) are handled in internalGetViewDataBinding1,
   * while the rest are handled in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGADDSOCIAL = 32;

  private static final int LAYOUT_DIALOGALERT = 33;

  private static final int LAYOUT_DIALOGANNOUNCEMENT = 34;

  private static final int LAYOUT_DIALOGCHANGEPASSWORD = 35;

  private static final int LAYOUT_DIALOGCONFIRMOPENACCOUNT = 36;

  private static final int LAYOUT_DIALOGCUSTOMSOCIAL = 37;

  private static final int LAYOUT_DIALOGGAMEEXTRALIFE = 38;

  private static final int LAYOUT_DIALOGGAMEEXTRALIFESNOTE = 39;

  private static final int LAYOUT_DIALOGGAMEOVER = 40;

  private static final int LAYOUT_DIALOGINFO = 41;

  private static final int LAYOUT_DIALOGNFCCHOOSER = 42;

  private static final int LAYOUT_DIALOGNFCCUSTOMTAG = 43;

  private static final int LAYOUT_DIALOGNFCREADING = 44;

  private static final int LAYOUT_DIALOGNOLOGIN = 45;

  private static final int LAYOUT_DIALOGPROMOTE = 46;

  private static final int LAYOUT_DIALOGQRCODE = 47;

  private static final int LAYOUT_DIALOGREPORTUSER = 48;

  private static final int LAYOUT_DIALOGRULES = 49;

  /**
   * Index 50 is the last one in bucket 0, because (50 - 1) / 50 = 0 under integer division, so its
   * case must stay in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGSTARTUPLANGUAGE = 50;

  /**
   * Index 51 starts bucket 1, because (51 - 1) / 50 = 1. Every case from here up to index 100 must
   * therefore live in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGSWITCHACCOUNT = 51;

  private static final int LAYOUT_DIALOGUPDATE = 52;

  /**
   * The fragment layouts take indexes 53 to 83, all inside bucket 1.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTINFO = 53;

  private static final int LAYOUT_FRAGMENTADDMOREACCOUNT = 54;

  private static final int LAYOUT_FRAGMENTAPPSETTINGS = 55;

  private static final int LAYOUT_FRAGMENTAPPEARANCE = 56;

  private static final int LAYOUT_FRAGMENTBUSINESSCATEGORIES = 57;

  private static final int LAYOUT_FRAGMENTCATEGORYUSERS = 58;

  private static final int LAYOUT_FRAGMENTEXEPLORE = 59;

  private static final int LAYOUT_FRAGMENTEXEPLORENEW = 60;

  private static final int LAYOUT_FRAGMENTFAVORITES = 61;

  private static final int LAYOUT_FRAGMENTFOLLOWING = 62;

  private static final int LAYOUT_FRAGMENTGAMETRIVIA = 63;

  private static final int LAYOUT_FRAGMENTKEYWORDS = 64;

  private static final int LAYOUT_FRAGMENTMAIN = 65;

  private static final int LAYOUT_FRAGMENTOFFERS = 66;

  private static final int LAYOUT_FRAGMENTPAGES = 67;

  private static final int LAYOUT_FRAGMENTPHONEBOOK = 68;

  private static final int LAYOUT_FRAGMENTPROFILE = 69;

  private static final int LAYOUT_FRAGMENTREFERAL = 70;

  private static final int LAYOUT_FRAGMENTSEARCH = 71;

  /**
   * fragment_settings gets 72 and fragment_settings_2 gets 73. The two are separate layouts with
   * separate tags, so each needs its own index and its own case.
   */
  private static final int LAYOUT_FRAGMENTSETTINGS = 72;

  private static final int LAYOUT_FRAGMENTSETTINGS2 = 73;

  private static final int LAYOUT_FRAGMENTSETTINGSHELP = 74;

  private static final int LAYOUT_FRAGMENTSETTINGSPRIVACY = 75;

  private static final int LAYOUT_FRAGMENTSETTINGSSELECTION = 76;

  private static final int LAYOUT_FRAGMENTSIGNUPCOUNTRY = 77;

  private static final int LAYOUT_FRAGMENTSIGNUPEMAIL = 78;

  private static final int LAYOUT_FRAGMENTSIGNUPPASSWORD = 79;

  private static final int LAYOUT_FRAGMENTSIGNUPTYPE = 80;

  private static final int LAYOUT_FRAGMENTSOCIALACCOUNT = 81;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 82;

  private static final int LAYOUT_FRAGMENTUSERTYPE = 83;

  /**
   * The grid and item layouts start at 84 and run across the second bucket boundary, which falls
   * between item_timeline_offer and item_users_list.
   */
  private static final int LAYOUT_GRIDITEMSKELETONUSER = 84;

  private static final int LAYOUT_GRIDITEMSOCIAL = 85;

  private static final int LAYOUT_GRIDITEMUSER = 86;

  private static final int LAYOUT_ITEMADDSOCIALMEDIA = 87;

  private static final int LAYOUT_ITEMBACKGROUNDCELL = 88;

  private static final int LAYOUT_ITEMBUSINESSCATEGORY = 89;

  private static final int LAYOUT_ITEMCATEGORYNAME = 90;

  private static final int LAYOUT_ITEMCOLOR = 91;

  private static final int LAYOUT_ITEMCONTACTACCOUNT = 92;

  private static final int LAYOUT_ITEMFAVORITE = 93;

  private static final int LAYOUT_ITEMPROFILEAD = 94;

  private static final int LAYOUT_ITEMPROFILESOCIALCHANNEL = 95;

  private static final int LAYOUT_ITEMPROMOTE = 96;

  private static final int LAYOUT_ITEMSINGLECOUNTRY = 97;

  private static final int LAYOUT_ITEMSOCIALACCOUNT = 98;

  private static final int LAYOUT_ITEMTIMELINEGAME = 99;

  /**
   * (100 - 1) / 50 = 1, so index 100 is the last case of bucket 1.
   */
  private static final int LAYOUT_ITEMTIMELINEOFFER = 100;

  /**
   * (101 - 1) / 50 = 2, so indexes 101 to 118 form the last and shorter bucket, handled by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMUSERSLIST = 101;

  private static final int LAYOUT_LAYOUTSEARCHBOX = 102;

  private static final int LAYOUT_LISTITEMACCOUNT = 103;

  private static final int LAYOUT_LISTITEMCATEGORY = 104;

  private static final int LAYOUT_LISTITEMFOLLOWER = 105;

  private static final int LAYOUT_LISTITEMFOLLOWING = 106;

  private static final int LAYOUT_LISTITEMGAMESCORE = 107;

  private static final int LAYOUT_LISTITEMKEYWORD = 108;

  private static final int LAYOUT_LISTITEMOFFER = 109;

  private static final int LAYOUT_LISTITEMOFFERCATEGORY = 110;

  private static final int LAYOUT_LISTITEMPHONEBOOK = 111;

  private static final int LAYOUT_LISTITEMPRIZE = 112;

  private static final int LAYOUT_LISTITEMSEARCH = 113;

  private static final int LAYOUT_LISTITEMSEARCHCATEGORY = 114;

  private static final int LAYOUT_LISTITEMTRIVIAGAME = 115;

  private static final int LAYOUT_LISTITEMUSERACCOUNT = 116;

  /**
   * Indexes 117 and 118 are the remaining two layouts whose bindings take an array of root views,
   * alongside 23 to 28.
   */
  private static final int LAYOUT_PROFILECHANGES = 117;

  /**
   * 118 is the highest index, and (118 - 1) / 50 = 2, so the three-way switch in getDataBinder
   * covers every index. An index of 151 or more would produce bucket 3, which has no case there,
   * so getDataBinder would return null for it.
   */
  private static final int LAYOUT_PROFILETOOLBARCOMPONENT = 118;

  /**
   * Maps an Android layout resource id to its dense local index, with capacity for the 118 entries
   * put below. SparseIntArray.get returns 0 for a key that was never put, which is why indexes
   * start at 1. A layout id from another module, or one from a layout without bindings, therefore
   * reads as 0, and getDataBinder returns null instead of throwing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(118);

  static {
    // The static block runs once when the class is initialized, before any getDataBinder call can
    // read the table. Each put ties a resource id to the constant declared above. If two puts used
    // the same resource id, the later put would overwrite the earlier one and leave that layout's
    // index unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_social_accounts, LAYOUT_ACTIVITYADDSOCIALACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_browser, LAYOUT_ACTIVITYAPPBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_profile, LAYOUT_ACTIVITYCOMPLETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_card, LAYOUT_ACTIVITYCONTACTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro_screens, LAYOUT_ACTIVITYINTROSCREENS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leadership_board, LAYOUT_ACTIVITYLEADERSHIPBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_sign_up, LAYOUT_ACTIVITYNEWSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_verfication, LAYOUT_ACTIVITYPHONEVERFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_image, LAYOUT_ACTIVITYPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_2, LAYOUT_ACTIVITYSIGNUP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    // The component layouts start here. The first six of them resolve to indexes 23 to 28, whose
    // bucket cases wrap the single root view into a one-element array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_ads, LAYOUT_COMPONENTADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_profile_header, LAYOUT_COMPONENTPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_profile_offers, LAYOUT_COMPONENTPROFILEOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_profile_promotion, LAYOUT_COMPONENTPROFILEPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_profile_social_media, LAYOUT_COMPONENTPROFILESOCIALMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_search, LAYOUT_COMPONENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_settings_selection, LAYOUT_COMPONENTSETTINGSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_socialmedia_properties, LAYOUT_COMPONENTSOCIALMEDIAPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_timeline, LAYOUT_COMPONENTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_social, LAYOUT_DIALOGADDSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_announcement, LAYOUT_DIALOGANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_password, LAYOUT_DIALOGCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_open_account, LAYOUT_DIALOGCONFIRMOPENACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_social, LAYOUT_DIALOGCUSTOMSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_extra_life, LAYOUT_DIALOGGAMEEXTRALIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_extra_lifes_note, LAYOUT_DIALOGGAMEEXTRALIFESNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_over, LAYOUT_DIALOGGAMEOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info, LAYOUT_DIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nfc_chooser, LAYOUT_DIALOGNFCCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nfc_custom_tag, LAYOUT_DIALOGNFCCUSTOMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nfc_reading, LAYOUT_DIALOGNFCREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_login, LAYOUT_DIALOGNOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promote, LAYOUT_DIALOGPROMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qr_code, LAYOUT_DIALOGQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_user, LAYOUT_DIALOGREPORTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rules, LAYOUT_DIALOGRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_startup_language, LAYOUT_DIALOGSTARTUPLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_account, LAYOUT_DIALOGSWITCHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_info, LAYOUT_FRAGMENTACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_more_account, LAYOUT_FRAGMENTADDMOREACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_settings, LAYOUT_FRAGMENTAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appearance, LAYOUT_FRAGMENTAPPEARANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_categories, LAYOUT_FRAGMENTBUSINESSCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_users, LAYOUT_FRAGMENTCATEGORYUSERS);
    // fragment_exeplore and fragment_exeplore_new are separate keys with separate indexes, 59 and
    // 60, even though one name is a prefix of the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exeplore, LAYOUT_FRAGMENTEXEPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exeplore_new, LAYOUT_FRAGMENTEXEPLORENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_following, LAYOUT_FRAGMENTFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_trivia, LAYOUT_FRAGMENTGAMETRIVIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_keywords, LAYOUT_FRAGMENTKEYWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers, LAYOUT_FRAGMENTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pages, LAYOUT_FRAGMENTPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phonebook, LAYOUT_FRAGMENTPHONEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referal, LAYOUT_FRAGMENTREFERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    // fragment_settings_2 resolves to 73, and the table keeps it as its own entry next to
    // fragment_settings at 72.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_2, LAYOUT_FRAGMENTSETTINGS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_help, LAYOUT_FRAGMENTSETTINGSHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_privacy, LAYOUT_FRAGMENTSETTINGSPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_selection, LAYOUT_FRAGMENTSETTINGSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_country, LAYOUT_FRAGMENTSIGNUPCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_email, LAYOUT_FRAGMENTSIGNUPEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_password, LAYOUT_FRAGMENTSIGNUPPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_type, LAYOUT_FRAGMENTSIGNUPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_account, LAYOUT_FRAGMENTSOCIALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_type, LAYOUT_FRAGMENTUSERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_item_skeleton_user, LAYOUT_GRIDITEMSKELETONUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_item_social, LAYOUT_GRIDITEMSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_item_user, LAYOUT_GRIDITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_social_media, LAYOUT_ITEMADDSOCIALMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_cell, LAYOUT_ITEMBACKGROUNDCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_category, LAYOUT_ITEMBUSINESSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_name, LAYOUT_ITEMCATEGORYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_account, LAYOUT_ITEMCONTACTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_ad, LAYOUT_ITEMPROFILEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_social_channel, LAYOUT_ITEMPROFILESOCIALCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promote, LAYOUT_ITEMPROMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_country, LAYOUT_ITEMSINGLECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_account, LAYOUT_ITEMSOCIALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_game, LAYOUT_ITEMTIMELINEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_offer, LAYOUT_ITEMTIMELINEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_users_list, LAYOUT_ITEMUSERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_box, LAYOUT_LAYOUTSEARCHBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_account, LAYOUT_LISTITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category, LAYOUT_LISTITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_follower, LAYOUT_LISTITEMFOLLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_following, LAYOUT_LISTITEMFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_game_score, LAYOUT_LISTITEMGAMESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_keyword, LAYOUT_LISTITEMKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_offer, LAYOUT_LISTITEMOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_offer_category, LAYOUT_LISTITEMOFFERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_phonebook, LAYOUT_LISTITEMPHONEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_prize, LAYOUT_LISTITEMPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search, LAYOUT_LISTITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_category, LAYOUT_LISTITEMSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_trivia_game, LAYOUT_LISTITEMTRIVIAGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_user_account, LAYOUT_LISTITEMUSERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_changes, LAYOUT_PROFILECHANGES);
    // Last of the 118 puts. The number of puts, the table's initial capacity and the highest index
    // are all 118, and a new layout has to keep all three in step with its new constant and case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_toolbar_component, LAYOUT_PROFILETOOLBARCOMPONENT);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. The layout id is turned into
   * a local index, the root's tag must be present, and the index picks one of three bucket
   * methods. An unknown layout id yields null. A known layout whose root has no tag throws
   * RuntimeException, and a tag naming any other layout throws IllegalArgumentException from the
   * bucket method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back from SparseIntArray as 0, not as an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag check. For an unknown layout the view's tag is never
    // read, so a tagless view from elsewhere still just gets null.
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout the view tree came from. Each bucket method
      // compares it against the exact string expected for the given layout id, so a view inflated
      // from one layout cannot be wrapped in another layout's binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        // A tagless root cannot be matched to any layout string, so the call fails here rather
        // than building a binding over a view it cannot verify.
        throw new RuntimeException("view must have a tag");
      }
      // Splits the indexes into blocks of fifty so that no single switch method holds all 118
      // cases. For example, index 8 gives (8 - 1) / 50 = 0, index 73 gives 72 / 50 = 1, and index
      // 113 gives 112 / 50 = 2. Subtracting 1 first keeps 50 in block 0 and 100 in block 1.
      // Without it, 50 / 50 = 1 would send index 50 to a method that has no case for it, and the
      // call would return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // The tag already read is passed along, so the bucket method does not read it from the
          // view again.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Bucket 1 covers indexes 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Bucket 2 covers the last eighteen indexes, 101 to 118.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids. With the current 118 indexes the bucket number is always 0,
    // 1 or 2, so a known layout never gets here.
    return null;
  }

  /**
   * Handles indexes 1 to 50. Each case accepts only the tag string that names its own layout with
   * the _0 suffix and throws IllegalArgumentException otherwise, so no case ever falls through to
   * the next. The tag is never null here because getDataBinder rejects a null tag before calling.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Every index from 1 to 50 has a case below, each of which returns or throws. The trailing
    // return null is reached only if the constants and the cases fall out of step.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYADDSOCIALACCOUNTS: {
        // Calling equals on the literal rather than on the tag works for any tag object. A tag
        // that is not a String never equals the literal, so it falls through to the throw.
        if ("layout/activity_add_social_accounts_0".equals(tag)) {
          return new ActivityAddSocialAccountsBindingImpl(component, view);
        }
        // String concatenation uses the tag's toString, so a mismatched tag appears verbatim in
        // the exception message, which helps to find which layout the view was actually inflated
        // from.
        throw new IllegalArgumentException("The tag for activity_add_social_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPBROWSER: {
        if ("layout/activity_app_browser_0".equals(tag)) {
          return new ActivityAppBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEPROFILE: {
        if ("layout/activity_complete_profile_0".equals(tag)) {
          return new ActivityCompleteProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTCARD: {
        if ("layout/activity_contact_card_0".equals(tag)) {
          return new ActivityContactCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTROSCREENS: {
        if ("layout/activity_intro_screens_0".equals(tag)) {
          return new ActivityIntroScreensBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro_screens is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEADERSHIPBOARD: {
        if ("layout/activity_leadership_board_0".equals(tag)) {
          return new ActivityLeadershipBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leadership_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATION: {
        if ("layout/activity_location_0".equals(tag)) {
          return new ActivityLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSIGNUP: {
        if ("layout/activity_new_sign_up_0".equals(tag)) {
          return new ActivityNewSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONELOGIN: {
        if ("layout/activity_phone_login_0".equals(tag)) {
          return new ActivityPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEVERFICATION: {
        if ("layout/activity_phone_verfication_0".equals(tag)) {
          return new ActivityPhoneVerficationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_verfication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEW: {
        if ("layout/activity_preview_0".equals(tag)) {
          return new ActivityPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWIMAGE: {
        if ("layout/activity_preview_image_0".equals(tag)) {
          return new ActivityPreviewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      // The layout name itself ends in _2, so the full expected tag ends in _2_0. A tag of
      // layout/activity_sign_up_2 without the final suffix does not match and throws.
      case  LAYOUT_ACTIVITYSIGNUP2: {
        if ("layout/activity_sign_up_2_0".equals(tag)) {
          return new ActivitySignUp2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFILE: {
        if ("layout/activity_user_profile_0".equals(tag)) {
          return new ActivityUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
      }
      // component_ads is bound through its array constructor even on the single-view path. The
      // lone root is wrapped in a one-element array so that the same constructor serves both
      // getDataBinder overloads.
      case  LAYOUT_COMPONENTADS: {
        if ("layout/component_ads_0".equals(tag)) {
          return new ComponentAdsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTPROFILEHEADER: {
        if ("layout/component_profile_header_0".equals(tag)) {
          return new ComponentProfileHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_profile_header is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTPROFILEOFFERS: {
        if ("layout/component_profile_offers_0".equals(tag)) {
          return new ComponentProfileOffersBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_profile_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTPROFILEPROMOTION: {
        if ("layout/component_profile_promotion_0".equals(tag)) {
          return new ComponentProfilePromotionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_profile_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTPROFILESOCIALMEDIA: {
        if ("layout/component_profile_social_media_0".equals(tag)) {
          return new ComponentProfileSocialMediaBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_profile_social_media is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSEARCH: {
        if ("layout/component_search_0".equals(tag)) {
          return new ComponentSearchBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_search is invalid. Received: " + tag);
      }
      // From index 29 on, bucket 0 goes back to the single-view constructor; only indexes 23 to 28
      // in this bucket use the array form. component_settings_selection shares the component
      // prefix, but its constructor takes a single View.
      case  LAYOUT_COMPONENTSETTINGSSELECTION: {
        if ("layout/component_settings_selection_0".equals(tag)) {
          return new ComponentSettingsSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_settings_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSOCIALMEDIAPROPERTIES: {
        if ("layout/component_socialmedia_properties_0".equals(tag)) {
          return new ComponentSocialmediaPropertiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_socialmedia_properties is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTIMELINE: {
        if ("layout/component_timeline_0".equals(tag)) {
          return new ComponentTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_timeline is invalid. Received: " + tag);
      }
      // First dialog case. The dialog indexes up to 50 stay in this method, and the last two
      // dialogs continue in bucket 1.
      case  LAYOUT_DIALOGADDSOCIAL: {
        if ("layout/dialog_add_social_0".equals(tag)) {
          return new DialogAddSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_social is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERT: {
        if ("layout/dialog_alert_0".equals(tag)) {
          return new DialogAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGANNOUNCEMENT: {
        if ("layout/dialog_announcement_0".equals(tag)) {
          return new DialogAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_announcement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEPASSWORD: {
        if ("layout/dialog_change_password_0".equals(tag)) {
          return new DialogChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMOPENACCOUNT: {
        if ("layout/dialog_confirm_open_account_0".equals(tag)) {
          return new DialogConfirmOpenAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_open_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMSOCIAL: {
        if ("layout/dialog_custom_social_0".equals(tag)) {
          return new DialogCustomSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_social is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEEXTRALIFE: {
        if ("layout/dialog_game_extra_life_0".equals(tag)) {
          return new DialogGameExtraLifeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_extra_life is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEEXTRALIFESNOTE: {
        if ("layout/dialog_game_extra_lifes_note_0".equals(tag)) {
          return new DialogGameExtraLifesNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_extra_lifes_note is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEOVER: {
        if ("layout/dialog_game_over_0".equals(tag)) {
          return new DialogGameOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_over is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINFO: {
        if ("layout/dialog_info_0".equals(tag)) {
          return new DialogInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNFCCHOOSER: {
        if ("layout/dialog_nfc_chooser_0".equals(tag)) {
          return new DialogNfcChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nfc_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNFCCUSTOMTAG: {
        if ("layout/dialog_nfc_custom_tag_0".equals(tag)) {
          return new DialogNfcCustomTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nfc_custom_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNFCREADING: {
        if ("layout/dialog_nfc_reading_0".equals(tag)) {
          return new DialogNfcReadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nfc_reading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOLOGIN: {
        if ("layout/dialog_no_login_0".equals(tag)) {
          return new DialogNoLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROMOTE: {
        if ("layout/dialog_promote_0".equals(tag)) {
          return new DialogPromoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_promote is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQRCODE: {
        if ("layout/dialog_qr_code_0".equals(tag)) {
          return new DialogQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORTUSER: {
        if ("layout/dialog_report_user_0".equals(tag)) {
          return new DialogReportUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRULES: {
        if ("layout/dialog_rules_0".equals(tag)) {
          return new DialogRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTARTUPLANGUAGE: {
        if ("layout/dialog_startup_language_0".equals(tag)) {
          return new DialogStartupLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_startup_language is invalid. Received: " + tag);
      }
    }
    // Not reached for indexes 1 to 50, because each has a case above that returns or throws.
    return null;
  }

  /**
   * Handles indexes 51 to 100, which getDataBinder picks when (index - 1) / 50 equals 1. Every
   * case here uses the single-view constructor, because none of the array-rooted layouts falls in
   * this range. Like the other bucket methods, it either returns a new binding or throws on a tag
   * mismatch.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 51, the first of this bucket. A case moved to another bucket without changing its
      // index would become unreachable, because getDataBinder chooses the bucket from the index
      // alone.
      case  LAYOUT_DIALOGSWITCHACCOUNT: {
        if ("layout/dialog_switch_account_0".equals(tag)) {
          return new DialogSwitchAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_switch_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      // The fragment cases begin here at index 53 and run to 83.
      case  LAYOUT_FRAGMENTACCOUNTINFO: {
        if ("layout/fragment_account_info_0".equals(tag)) {
          return new FragmentAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDMOREACCOUNT: {
        if ("layout/fragment_add_more_account_0".equals(tag)) {
          return new FragmentAddMoreAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_more_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPSETTINGS: {
        if ("layout/fragment_app_settings_0".equals(tag)) {
          return new FragmentAppSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPEARANCE: {
        if ("layout/fragment_appearance_0".equals(tag)) {
          return new FragmentAppearanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appearance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSINESSCATEGORIES: {
        if ("layout/fragment_business_categories_0".equals(tag)) {
          return new FragmentBusinessCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYUSERS: {
        if ("layout/fragment_category_users_0".equals(tag)) {
          return new FragmentCategoryUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_users is invalid. Received: " + tag);
      }
      // The tags of fragment_exeplore and fragment_exeplore_new share a prefix, but equals
      // compares the whole string, so the tag of one never satisfies the case of the other.
      case  LAYOUT_FRAGMENTEXEPLORE: {
        if ("layout/fragment_exeplore_0".equals(tag)) {
          return new FragmentExeploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exeplore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXEPLORENEW: {
        if ("layout/fragment_exeplore_new_0".equals(tag)) {
          return new FragmentExeploreNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exeplore_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITES: {
        if ("layout/fragment_favorites_0".equals(tag)) {
          return new FragmentFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWING: {
        if ("layout/fragment_following_0".equals(tag)) {
          return new FragmentFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_following is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMETRIVIA: {
        if ("layout/fragment_game_trivia_0".equals(tag)) {
          return new FragmentGameTriviaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_trivia is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKEYWORDS: {
        if ("layout/fragment_keywords_0".equals(tag)) {
          return new FragmentKeywordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_keywords is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFERS: {
        if ("layout/fragment_offers_0".equals(tag)) {
          return new FragmentOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGES: {
        if ("layout/fragment_pages_0".equals(tag)) {
          return new FragmentPagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONEBOOK: {
        if ("layout/fragment_phonebook_0".equals(tag)) {
          return new FragmentPhonebookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phonebook is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERAL: {
        if ("layout/fragment_referal_0".equals(tag)) {
          return new FragmentReferalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // As with activity_sign_up_2, the layout name ends in _2, so the accepted tag ends in _2_0.
      case  LAYOUT_FRAGMENTSETTINGS2: {
        if ("layout/fragment_settings_2_0".equals(tag)) {
          return new FragmentSettings2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSHELP: {
        if ("layout/fragment_settings_help_0".equals(tag)) {
          return new FragmentSettingsHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSPRIVACY: {
        if ("layout/fragment_settings_privacy_0".equals(tag)) {
          return new FragmentSettingsPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSSELECTION: {
        if ("layout/fragment_settings_selection_0".equals(tag)) {
          return new FragmentSettingsSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPCOUNTRY: {
        if ("layout/fragment_sign_up_country_0".equals(tag)) {
          return new FragmentSignUpCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_country is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPEMAIL: {
        if ("layout/fragment_sign_up_email_0".equals(tag)) {
          return new FragmentSignUpEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPPASSWORD: {
        if ("layout/fragment_sign_up_password_0".equals(tag)) {
          return new FragmentSignUpPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPTYPE: {
        if ("layout/fragment_sign_up_type_0".equals(tag)) {
          return new FragmentSignUpTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALACCOUNT: {
        if ("layout/fragment_social_account_0".equals(tag)) {
          return new FragmentSocialAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILE: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERTYPE: {
        if ("layout/fragment_user_type_0".equals(tag)) {
          return new FragmentUserTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_type is invalid. Received: " + tag);
      }
      // Index 84. The grid and item cases from here to 100 still belong to bucket 1.
      case  LAYOUT_GRIDITEMSKELETONUSER: {
        if ("layout/grid_item_skeleton_user_0".equals(tag)) {
          return new GridItemSkeletonUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_item_skeleton_user is invalid. Received: " + tag);
      }
      case  LAYOUT_GRIDITEMSOCIAL: {
        if ("layout/grid_item_social_0".equals(tag)) {
          return new GridItemSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_item_social is invalid. Received: " + tag);
      }
      case  LAYOUT_GRIDITEMUSER: {
        if ("layout/grid_item_user_0".equals(tag)) {
          return new GridItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_item_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDSOCIALMEDIA: {
        if ("layout/item_add_social_media_0".equals(tag)) {
          return new ItemAddSocialMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_social_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBACKGROUNDCELL: {
        if ("layout/item_background_cell_0".equals(tag)) {
          return new ItemBackgroundCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_background_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUSINESSCATEGORY: {
        if ("layout/item_business_category_0".equals(tag)) {
          return new ItemBusinessCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYNAME: {
        if ("layout/item_category_name_0".equals(tag)) {
          return new ItemCategoryNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLOR: {
        if ("layout/item_color_0".equals(tag)) {
          return new ItemColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTACCOUNT: {
        if ("layout/item_contact_account_0".equals(tag)) {
          return new ItemContactAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVORITE: {
        if ("layout/item_favorite_0".equals(tag)) {
          return new ItemFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEAD: {
        if ("layout/item_profile_ad_0".equals(tag)) {
          return new ItemProfileAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILESOCIALCHANNEL: {
        if ("layout/item_profile_social_channel_0".equals(tag)) {
          return new ItemProfileSocialChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_social_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOTE: {
        if ("layout/item_promote_0".equals(tag)) {
          return new ItemPromoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promote is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLECOUNTRY: {
        if ("layout/item_single_country_0".equals(tag)) {
          return new ItemSingleCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALACCOUNT: {
        if ("layout/item_social_account_0".equals(tag)) {
          return new ItemSocialAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINEGAME: {
        if ("layout/item_timeline_game_0".equals(tag)) {
          return new ItemTimelineGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_game is invalid. Received: " + tag);
      }
      // Index 100, the last case of bucket 1, since (100 - 1) / 50 = 1.
      case  LAYOUT_ITEMTIMELINEOFFER: {
        if ("layout/item_timeline_offer_0".equals(tag)) {
          return new ItemTimelineOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_offer is invalid. Received: " + tag);
      }
    }
    // Not reached for indexes 51 to 100, each of which has a case above.
    return null;
  }

  /**
   * Handles the last bucket, indexes 101 to 118. The final two cases wrap the single root into an
   * array because their binding classes take a View array, the same form that the array overload
   * passes through.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 101, the first for which (index - 1) / 50 equals 2.
      case  LAYOUT_ITEMUSERSLIST: {
        if ("layout/item_users_list_0".equals(tag)) {
          return new ItemUsersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_users_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHBOX: {
        if ("layout/layout_search_box_0".equals(tag)) {
          return new LayoutSearchBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_box is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMACCOUNT: {
        if ("layout/list_item_account_0".equals(tag)) {
          return new ListItemAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_account is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCATEGORY: {
        if ("layout/list_item_category_0".equals(tag)) {
          return new ListItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFOLLOWER: {
        if ("layout/list_item_follower_0".equals(tag)) {
          return new ListItemFollowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_follower is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFOLLOWING: {
        if ("layout/list_item_following_0".equals(tag)) {
          return new ListItemFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_following is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGAMESCORE: {
        if ("layout/list_item_game_score_0".equals(tag)) {
          return new ListItemGameScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_game_score is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMKEYWORD: {
        if ("layout/list_item_keyword_0".equals(tag)) {
          return new ListItemKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMOFFER: {
        if ("layout/list_item_offer_0".equals(tag)) {
          return new ListItemOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMOFFERCATEGORY: {
        if ("layout/list_item_offer_category_0".equals(tag)) {
          return new ListItemOfferCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_offer_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPHONEBOOK: {
        if ("layout/list_item_phonebook_0".equals(tag)) {
          return new ListItemPhonebookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_phonebook is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRIZE: {
        if ("layout/list_item_prize_0".equals(tag)) {
          return new ListItemPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCH: {
        if ("layout/list_item_search_0".equals(tag)) {
          return new ListItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHCATEGORY: {
        if ("layout/list_item_search_category_0".equals(tag)) {
          return new ListItemSearchCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTRIVIAGAME: {
        if ("layout/list_item_trivia_game_0".equals(tag)) {
          return new ListItemTriviaGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_trivia_game is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUSERACCOUNT: {
        if ("layout/list_item_user_account_0".equals(tag)) {
          return new ListItemUserAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_user_account is invalid. Received: " + tag);
      }
      // profile_changes uses its array constructor. On this single-view path the array always
      // holds exactly one element.
      case  LAYOUT_PROFILECHANGES: {
        if ("layout/profile_changes_0".equals(tag)) {
          return new ProfileChangesBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for profile_changes is invalid. Received: " + tag);
      }
      // Index 118, the highest. The same tag is accepted here and in the array overload.
      case  LAYOUT_PROFILETOOLBARCOMPONENT: {
        if ("layout/profile_toolbar_component_0".equals(tag)) {
          return new ProfileToolbarComponentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for profile_toolbar_component is invalid. Received: " + tag);
      }
    }
    // Not reached for indexes 101 to 118.
    return null;
  }

  /**
   * Builds the binding for a layout whose binding class takes several root views. Only the eight
   * array-rooted layouts, indexes 23 to 28, 117 and 118, have cases here. Any other known layout
   * falls out of the switch and returns null, as does an unknown layout id. A tag mismatch on one
   * of the eight throws just as in the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the later read of views[0] cannot
    // fail on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: an id missing from the table reads as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array reach the constructor
      // without inspection, and a null element after the first is not rejected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view overload: a known layout with an untagged first root is an
        // error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the index directly, without the divide-by-fifty bucketing, since only eight
      // cases are needed.
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTADS: {
          if ("layout/component_ads_0".equals(tag)) {
            // The caller's array is passed as given, so the binding receives every root view, not
            // just the one whose tag was checked.
            return new ComponentAdsBindingImpl(component, views);
          }
          // Thrown when the first root carries a tag for some other layout, even if that layout is
          // known to this mapper.
          throw new IllegalArgumentException("The tag for component_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPROFILEHEADER: {
          if ("layout/component_profile_header_0".equals(tag)) {
            return new ComponentProfileHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for component_profile_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPROFILEOFFERS: {
          if ("layout/component_profile_offers_0".equals(tag)) {
            return new ComponentProfileOffersBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for component_profile_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPROFILEPROMOTION: {
          if ("layout/component_profile_promotion_0".equals(tag)) {
            return new ComponentProfilePromotionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for component_profile_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPROFILESOCIALMEDIA: {
          if ("layout/component_profile_social_media_0".equals(tag)) {
            return new ComponentProfileSocialMediaBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for component_profile_social_media is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSEARCH: {
          if ("layout/component_search_0".equals(tag)) {
            return new ComponentSearchBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for component_search is invalid. Received: " + tag);
        }
        // Indexes 117 and 118 close the list of array-rooted layouts.
        case  LAYOUT_PROFILECHANGES: {
          if ("layout/profile_changes_0".equals(tag)) {
            return new ProfileChangesBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for profile_changes is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILETOOLBARCOMPONENT: {
          if ("layout/profile_toolbar_component_0".equals(tag)) {
            return new ProfileToolbarComponentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for profile_toolbar_component is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids and for known layouts whose binding class takes one view. For
    // example, activity_home at index 8 comes back as null here even when its tag is correct.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to the Android layout resource id, read from
   * InnerLayoutIdLookup. A null tag and an unknown tag both yield 0, so a caller cannot tell the
   * two apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early means this call does not touch InnerLayoutIdLookup, so the call by itself
    // does not trigger that holder's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes the holder class and fills its
    // map. Later calls reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for a missing key, and that null becomes 0 here, so the Integer is
    // unboxed only when it is present.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local binding variable id into its name, read from InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so any id other than 0, 1 or 2
    // yields null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding two new mapper instances on every call. Nothing is cached, so
   * repeated calls return distinct objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data-binding library's own mapper for its base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper supplied by another dependency package, returned as the second entry.
    result.add(new com.github.fenrivan.android.signinwithapple.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a nested static class it is initialized on the first
   * use of sKeys, so the table is built only when convertBrIdToString first runs, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds three entries, matching the three puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 carries the name _all. Ids 1 and 2 carry the names contactCard and settingsVm, and
      // these three are the only ids that convertBrIdToString can turn into a name.
      sKeys.put(0, "_all");
      sKeys.put(1, "contactCard");
      sKeys.put(2, "settingsVm");
    }
  }

  /**
   * Holder for the tag-to-resource-id table read by getLayoutId. Like InnerBrLookup, it is
   * initialized on first access rather than when the outer class loads, so the 118 string keys are
   * not built unless a tag lookup happens.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the same tag strings that the bucket methods compare against, with the layout's
     * resource id as the value: 118 entries, one per bound layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(118);

    static {
      // Each key must match the literal in the corresponding case exactly, so that getLayoutId on
      // a root's tag and getDataBinder on that root resolve to the same layout. For example, the
      // key layout/activity_home_0 maps to R.layout.activity_home. The outer table maps that id to
      // index 8, and the case for index 8 expects this same tag.
      sKeys.put("layout/activity_add_social_accounts_0", com.si.reach.R.layout.activity_add_social_accounts);
      sKeys.put("layout/activity_app_browser_0", com.si.reach.R.layout.activity_app_browser);
      sKeys.put("layout/activity_chat_0", com.si.reach.R.layout.activity_chat);
      sKeys.put("layout/activity_complete_profile_0", com.si.reach.R.layout.activity_complete_profile);
      sKeys.put("layout/activity_contact_card_0", com.si.reach.R.layout.activity_contact_card);
      sKeys.put("layout/activity_edit_profile_0", com.si.reach.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_forget_password_0", com.si.reach.R.layout.activity_forget_password);
      sKeys.put("layout/activity_home_0", com.si.reach.R.layout.activity_home);
      sKeys.put("layout/activity_intro_screens_0", com.si.reach.R.layout.activity_intro_screens);
      sKeys.put("layout/activity_leadership_board_0", com.si.reach.R.layout.activity_leadership_board);
      sKeys.put("layout/activity_location_0", com.si.reach.R.layout.activity_location);
      sKeys.put("layout/activity_login_0", com.si.reach.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.si.reach.R.layout.activity_main);
      sKeys.put("layout/activity_new_sign_up_0", com.si.reach.R.layout.activity_new_sign_up);
      sKeys.put("layout/activity_phone_login_0", com.si.reach.R.layout.activity_phone_login);
      sKeys.put("layout/activity_phone_verfication_0", com.si.reach.R.layout.activity_phone_verfication);
      sKeys.put("layout/activity_preview_0", com.si.reach.R.layout.activity_preview);
      sKeys.put("layout/activity_preview_image_0", com.si.reach.R.layout.activity_preview_image);
      sKeys.put("layout/activity_settings_0", com.si.reach.R.layout.activity_settings);
      sKeys.put("layout/activity_sign_up_2_0", com.si.reach.R.layout.activity_sign_up_2);
      sKeys.put("layout/activity_splash_0", com.si.reach.R.layout.activity_splash);
      sKeys.put("layout/activity_user_profile_0", com.si.reach.R.layout.activity_user_profile);
      // The array-rooted layouts appear here too. getLayoutId does not distinguish between
      // single-view and array bindings.
      sKeys.put("layout/component_ads_0", com.si.reach.R.layout.component_ads);
      sKeys.put("layout/component_profile_header_0", com.si.reach.R.layout.component_profile_header);
      sKeys.put("layout/component_profile_offers_0", com.si.reach.R.layout.component_profile_offers);
      sKeys.put("layout/component_profile_promotion_0", com.si.reach.R.layout.component_profile_promotion);
      sKeys.put("layout/component_profile_social_media_0", com.si.reach.R.layout.component_profile_social_media);
      sKeys.put("layout/component_search_0", com.si.reach.R.layout.component_search);
      sKeys.put("layout/component_settings_selection_0", com.si.reach.R.layout.component_settings_selection);
      sKeys.put("layout/component_socialmedia_properties_0", com.si.reach.R.layout.component_socialmedia_properties);
      sKeys.put("layout/component_timeline_0", com.si.reach.R.layout.component_timeline);
      sKeys.put("layout/dialog_add_social_0", com.si.reach.R.layout.dialog_add_social);
      sKeys.put("layout/dialog_alert_0", com.si.reach.R.layout.dialog_alert);
      sKeys.put("layout/dialog_announcement_0", com.si.reach.R.layout.dialog_announcement);
      sKeys.put("layout/dialog_change_password_0", com.si.reach.R.layout.dialog_change_password);
      sKeys.put("layout/dialog_confirm_open_account_0", com.si.reach.R.layout.dialog_confirm_open_account);
      sKeys.put("layout/dialog_custom_social_0", com.si.reach.R.layout.dialog_custom_social);
      sKeys.put("layout/dialog_game_extra_life_0", com.si.reach.R.layout.dialog_game_extra_life);
      sKeys.put("layout/dialog_game_extra_lifes_note_0", com.si.reach.R.layout.dialog_game_extra_lifes_note);
      sKeys.put("layout/dialog_game_over_0", com.si.reach.R.layout.dialog_game_over);
      sKeys.put("layout/dialog_info_0", com.si.reach.R.layout.dialog_info);
      sKeys.put("layout/dialog_nfc_chooser_0", com.si.reach.R.layout.dialog_nfc_chooser);
      sKeys.put("layout/dialog_nfc_custom_tag_0", com.si.reach.R.layout.dialog_nfc_custom_tag);
      sKeys.put("layout/dialog_nfc_reading_0", com.si.reach.R.layout.dialog_nfc_reading);
      sKeys.put("layout/dialog_no_login_0", com.si.reach.R.layout.dialog_no_login);
      sKeys.put("layout/dialog_promote_0", com.si.reach.R.layout.dialog_promote);
      sKeys.put("layout/dialog_qr_code_0", com.si.reach.R.layout.dialog_qr_code);
      sKeys.put("layout/dialog_report_user_0", com.si.reach.R.layout.dialog_report_user);
      sKeys.put("layout/dialog_rules_0", com.si.reach.R.layout.dialog_rules);
      sKeys.put("layout/dialog_startup_language_0", com.si.reach.R.layout.dialog_startup_language);
      sKeys.put("layout/dialog_switch_account_0", com.si.reach.R.layout.dialog_switch_account);
      sKeys.put("layout/dialog_update_0", com.si.reach.R.layout.dialog_update);
      sKeys.put("layout/fragment_account_info_0", com.si.reach.R.layout.fragment_account_info);
      sKeys.put("layout/fragment_add_more_account_0", com.si.reach.R.layout.fragment_add_more_account);
      sKeys.put("layout/fragment_app_settings_0", com.si.reach.R.layout.fragment_app_settings);
      sKeys.put("layout/fragment_appearance_0", com.si.reach.R.layout.fragment_appearance);
      sKeys.put("layout/fragment_business_categories_0", com.si.reach.R.layout.fragment_business_categories);
      sKeys.put("layout/fragment_category_users_0", com.si.reach.R.layout.fragment_category_users);
      sKeys.put("layout/fragment_exeplore_0", com.si.reach.R.layout.fragment_exeplore);
      sKeys.put("layout/fragment_exeplore_new_0", com.si.reach.R.layout.fragment_exeplore_new);
      sKeys.put("layout/fragment_favorites_0", com.si.reach.R.layout.fragment_favorites);
      sKeys.put("layout/fragment_following_0", com.si.reach.R.layout.fragment_following);
      sKeys.put("layout/fragment_game_trivia_0", com.si.reach.R.layout.fragment_game_trivia);
      sKeys.put("layout/fragment_keywords_0", com.si.reach.R.layout.fragment_keywords);
      sKeys.put("layout/fragment_main_0", com.si.reach.R.layout.fragment_main);
      sKeys.put("layout/fragment_offers_0", com.si.reach.R.layout.fragment_offers);
      sKeys.put("layout/fragment_pages_0", com.si.reach.R.layout.fragment_pages);
      sKeys.put("layout/fragment_phonebook_0", com.si.reach.R.layout.fragment_phonebook);
      sKeys.put("layout/fragment_profile_0", com.si.reach.R.layout.fragment_profile);
      sKeys.put("layout/fragment_referal_0", com.si.reach.R.layout.fragment_referal);
      sKeys.put("layout/fragment_search_0", com.si.reach.R.layout.fragment_search);
      sKeys.put("layout/fragment_settings_0", com.si.reach.R.layout.fragment_settings);
      // The key for fragment_settings_2 ends in _2_0, the same string its case in bucket 1
      // accepts.
      sKeys.put("layout/fragment_settings_2_0", com.si.reach.R.layout.fragment_settings_2);
      sKeys.put("layout/fragment_settings_help_0", com.si.reach.R.layout.fragment_settings_help);
      sKeys.put("layout/fragment_settings_privacy_0", com.si.reach.R.layout.fragment_settings_privacy);
      sKeys.put("layout/fragment_settings_selection_0", com.si.reach.R.layout.fragment_settings_selection);
      sKeys.put("layout/fragment_sign_up_country_0", com.si.reach.R.layout.fragment_sign_up_country);
      sKeys.put("layout/fragment_sign_up_email_0", com.si.reach.R.layout.fragment_sign_up_email);
      sKeys.put("layout/fragment_sign_up_password_0", com.si.reach.R.layout.fragment_sign_up_password);
      sKeys.put("layout/fragment_sign_up_type_0", com.si.reach.R.layout.fragment_sign_up_type);
      sKeys.put("layout/fragment_social_account_0", com.si.reach.R.layout.fragment_social_account);
      sKeys.put("layout/fragment_user_profile_0", com.si.reach.R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_user_type_0", com.si.reach.R.layout.fragment_user_type);
      sKeys.put("layout/grid_item_skeleton_user_0", com.si.reach.R.layout.grid_item_skeleton_user);
      sKeys.put("layout/grid_item_social_0", com.si.reach.R.layout.grid_item_social);
      sKeys.put("layout/grid_item_user_0", com.si.reach.R.layout.grid_item_user);
      sKeys.put("layout/item_add_social_media_0", com.si.reach.R.layout.item_add_social_media);
      sKeys.put("layout/item_background_cell_0", com.si.reach.R.layout.item_background_cell);
      sKeys.put("layout/item_business_category_0", com.si.reach.R.layout.item_business_category);
      sKeys.put("layout/item_category_name_0", com.si.reach.R.layout.item_category_name);
      sKeys.put("layout/item_color_0", com.si.reach.R.layout.item_color);
      sKeys.put("layout/item_contact_account_0", com.si.reach.R.layout.item_contact_account);
      sKeys.put("layout/item_favorite_0", com.si.reach.R.layout.item_favorite);
      sKeys.put("layout/item_profile_ad_0", com.si.reach.R.layout.item_profile_ad);
      sKeys.put("layout/item_profile_social_channel_0", com.si.reach.R.layout.item_profile_social_channel);
      sKeys.put("layout/item_promote_0", com.si.reach.R.layout.item_promote);
      sKeys.put("layout/item_single_country_0", com.si.reach.R.layout.item_single_country);
      sKeys.put("layout/item_social_account_0", com.si.reach.R.layout.item_social_account);
      sKeys.put("layout/item_timeline_game_0", com.si.reach.R.layout.item_timeline_game);
      sKeys.put("layout/item_timeline_offer_0", com.si.reach.R.layout.item_timeline_offer);
      sKeys.put("layout/item_users_list_0", com.si.reach.R.layout.item_users_list);
      sKeys.put("layout/layout_search_box_0", com.si.reach.R.layout.layout_search_box);
      sKeys.put("layout/list_item_account_0", com.si.reach.R.layout.list_item_account);
      sKeys.put("layout/list_item_category_0", com.si.reach.R.layout.list_item_category);
      sKeys.put("layout/list_item_follower_0", com.si.reach.R.layout.list_item_follower);
      sKeys.put("layout/list_item_following_0", com.si.reach.R.layout.list_item_following);
      sKeys.put("layout/list_item_game_score_0", com.si.reach.R.layout.list_item_game_score);
      sKeys.put("layout/list_item_keyword_0", com.si.reach.R.layout.list_item_keyword);
      sKeys.put("layout/list_item_offer_0", com.si.reach.R.layout.list_item_offer);
      sKeys.put("layout/list_item_offer_category_0", com.si.reach.R.layout.list_item_offer_category);
      sKeys.put("layout/list_item_phonebook_0", com.si.reach.R.layout.list_item_phonebook);
      sKeys.put("layout/list_item_prize_0", com.si.reach.R.layout.list_item_prize);
      sKeys.put("layout/list_item_search_0", com.si.reach.R.layout.list_item_search);
      sKeys.put("layout/list_item_search_category_0", com.si.reach.R.layout.list_item_search_category);
      sKeys.put("layout/list_item_trivia_game_0", com.si.reach.R.layout.list_item_trivia_game);
      sKeys.put("layout/list_item_user_account_0", com.si.reach.R.layout.list_item_user_account);
      // profile_changes and the next entry are the two array-rooted layouts at indexes 117 and
      // 118. Their keys are the same strings that both getDataBinder overloads accept.
      sKeys.put("layout/profile_changes_0", com.si.reach.R.layout.profile_changes);
      // Last of the 118 entries, closing the same list of layouts as the outer table and in the
      // same order, so a layout added to one table needs a matching entry in the other.
      sKeys.put("layout/profile_toolbar_component_0", com.si.reach.R.layout.profile_toolbar_component);
    }
  }
}
