/*
 * Turns a layout resource id plus an inflated root view into the matching data binding object, and
 * turns a view tag string back into a layout resource id. A static SparseIntArray renumbers the 56
 * known layout ids to dense internal numbers 1 to 56. getDataBinder reads the view's tag and picks
 * one of two helper switches by the block of fifty the number falls in; the helper constructs the
 * binding only if the tag equals the string expected for that layout. getLayoutId uses a separate
 * tag-to-id HashMap, convertBrIdToString a one-entry table, and collectDependencies hands back
 * five mappers from other packages. All tables are filled once during class initialization and
 * only read afterwards.
 */
package com.tordato.sixsixpunchcard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordato.sixsixpunchcard.databinding.ActivityAboutBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivityBalanceDetailsBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivityBlacklistBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivityChatBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivityCoinDetailsBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivityCommentMsgBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivityFansDetailsBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivityFeedbackBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivityFollowDetailsBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivityFollowMsgBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivityGatherDetailsBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivityGatherMsgBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivityMeBalanceBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivityMeSettingBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivityMeSettingReplaceBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivityMeTagBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivityMemberBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivityMyMelonCoinBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivityPraisedBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivityPrivacyAgreementBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivitySignUpDetailBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivitySignUsuccessBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivitySystemMsgBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivityTargetDetailsBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivityTargetRuleBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ActivityUserPrivacyBindingImpl;
import com.tordato.sixsixpunchcard.databinding.AllDetailsItemLayoutBindingImpl;
import com.tordato.sixsixpunchcard.databinding.BalanceDetailsItemLayoutBindingImpl;
import com.tordato.sixsixpunchcard.databinding.BannerItemImageBindingImpl;
import com.tordato.sixsixpunchcard.databinding.BasePopLayoutBindingImpl;
import com.tordato.sixsixpunchcard.databinding.BlackListItemLayoutBindingImpl;
import com.tordato.sixsixpunchcard.databinding.ChatMsgDetailsItemLayoutBindingImpl;
import com.tordato.sixsixpunchcard.databinding.CoinDetailsItemLayoutBindingImpl;
import com.tordato.sixsixpunchcard.databinding.CommentMsgDetailsItemLayoutBindingImpl;
import com.tordato.sixsixpunchcard.databinding.FragemntMeBindingImpl;
import com.tordato.sixsixpunchcard.databinding.FragmentBalanceAlldetailsBindingImpl;
import com.tordato.sixsixpunchcard.databinding.FragmentBalanceInputdetailsBindingImpl;
import com.tordato.sixsixpunchcard.databinding.FragmentBalanceOutputdetailsBindingImpl;
import com.tordato.sixsixpunchcard.databinding.FragmentMessageBindingImpl;
import com.tordato.sixsixpunchcard.databinding.FragmentMessagesOneBindingImpl;
import com.tordato.sixsixpunchcard.databinding.FragmentMessagesTwoBindingImpl;
import com.tordato.sixsixpunchcard.databinding.GatherDetailsItemLayoutBindingImpl;
import com.tordato.sixsixpunchcard.databinding.GatherMsgDetailsItemLayoutBindingImpl;
import com.tordato.sixsixpunchcard.databinding.MeBottomSelectedItemBindingImpl;
import com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBindingImpl;
import com.tordato.sixsixpunchcard.databinding.OwnActivitySettingBindingImpl;
import com.tordato.sixsixpunchcard.databinding.PersonalCityDialogBindingImpl;
import com.tordato.sixsixpunchcard.databinding.PersonalSexDialogBindingImpl;
import com.tordato.sixsixpunchcard.databinding.PersonalTagItemBindingImpl;
import com.tordato.sixsixpunchcard.databinding.PopupPersonalPhotoLayoutBindingImpl;
import com.tordato.sixsixpunchcard.databinding.PopupTargetSignPhotoLayoutBindingImpl;
import com.tordato.sixsixpunchcard.databinding.RemindPopLayoutBindingImpl;
import com.tordato.sixsixpunchcard.databinding.SysMsgDetailsItemLayoutBindingImpl;
import com.tordato.sixsixpunchcard.databinding.TargetDialogLayoutBindingImpl;
import com.tordato.sixsixpunchcard.databinding.TargetVacationDialogLayoutBindingImpl;
import com.tordato.sixsixpunchcard.databinding.VersionUpdateDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers the same way; all answers come from the
 * static tables below and the two switch helpers. The layout constants, the resource-id table, the
 * helper switch cases and the tag map must list the same 56 layouts with matching names. If one
 * table knows a layout that another lacks, lookups fail, for example by throwing in a helper or by
 * returning 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run without gaps from 1 to 56, in the same order as the switch cases below.
   * No layout is numbered 0, which matters because SparseIntArray.get returns 0 for a missing key,
   * so getDataBinder reads 0 as an unknown layout. The numbering also feeds (n - 1) / 50: numbers
   * 1 to 50 go to the first helper and 51 to 56 go to the second. Renumbering a layout across that
   * boundary means moving its case between the helpers.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBALANCEDETAILS = 2;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 3;

  private static final int LAYOUT_ACTIVITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYCOINDETAILS = 5;

  private static final int LAYOUT_ACTIVITYCOMMENTMSG = 6;

  private static final int LAYOUT_ACTIVITYFANSDETAILS = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 8;

  private static final int LAYOUT_ACTIVITYFOLLOWDETAILS = 9;

  private static final int LAYOUT_ACTIVITYFOLLOWMSG = 10;

  private static final int LAYOUT_ACTIVITYGATHERDETAILS = 11;

  private static final int LAYOUT_ACTIVITYGATHERMSG = 12;

  private static final int LAYOUT_ACTIVITYMEBALANCE = 13;

  private static final int LAYOUT_ACTIVITYMESETTING = 14;

  private static final int LAYOUT_ACTIVITYMESETTINGREPLACE = 15;

  private static final int LAYOUT_ACTIVITYMETAG = 16;

  private static final int LAYOUT_ACTIVITYMEMBER = 17;

  private static final int LAYOUT_ACTIVITYMYMELONCOIN = 18;

  private static final int LAYOUT_ACTIVITYPRAISED = 19;

  private static final int LAYOUT_ACTIVITYPRIVACYAGREEMENT = 20;

  private static final int LAYOUT_ACTIVITYSIGNUPDETAIL = 21;

  private static final int LAYOUT_ACTIVITYSIGNUSUCCESS = 22;

  private static final int LAYOUT_ACTIVITYSYSTEMMSG = 23;

  private static final int LAYOUT_ACTIVITYTARGETDETAILS = 24;

  private static final int LAYOUT_ACTIVITYTARGETRULE = 25;

  private static final int LAYOUT_ACTIVITYUSERPRIVACY = 26;

  private static final int LAYOUT_ALLDETAILSITEMLAYOUT = 27;

  private static final int LAYOUT_BALANCEDETAILSITEMLAYOUT = 28;

  private static final int LAYOUT_BANNERITEMIMAGE = 29;

  private static final int LAYOUT_BASEPOPLAYOUT = 30;

  private static final int LAYOUT_BLACKLISTITEMLAYOUT = 31;

  private static final int LAYOUT_CHATMSGDETAILSITEMLAYOUT = 32;

  private static final int LAYOUT_COINDETAILSITEMLAYOUT = 33;

  private static final int LAYOUT_COMMENTMSGDETAILSITEMLAYOUT = 34;

  /**
   * The spelling FRAGEMNTME follows the layout name fragemnt_me. The same spelling appears in the
   * resource id, the tag string, the binding class and the map key, and all of them must stay in
   * step.
   */
  private static final int LAYOUT_FRAGEMNTME = 35;

  private static final int LAYOUT_FRAGMENTBALANCEALLDETAILS = 36;

  private static final int LAYOUT_FRAGMENTBALANCEINPUTDETAILS = 37;

  private static final int LAYOUT_FRAGMENTBALANCEOUTPUTDETAILS = 38;

  private static final int LAYOUT_FRAGMENTMESSAGE = 39;

  private static final int LAYOUT_FRAGMENTMESSAGESONE = 40;

  private static final int LAYOUT_FRAGMENTMESSAGESTWO = 41;

  private static final int LAYOUT_GATHERDETAILSITEMLAYOUT = 42;

  private static final int LAYOUT_GATHERMSGDETAILSITEMLAYOUT = 43;

  private static final int LAYOUT_MEBOTTOMSELECTEDITEM = 44;

  private static final int LAYOUT_MYBASETITLEBARLAYOUT = 45;

  private static final int LAYOUT_OWNACTIVITYSETTING = 46;

  private static final int LAYOUT_PERSONALCITYDIALOG = 47;

  private static final int LAYOUT_PERSONALSEXDIALOG = 48;

  private static final int LAYOUT_PERSONALTAGITEM = 49;

  /**
   * Number 50 is the last one the first helper handles: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_POPUPPERSONALPHOTOLAYOUT = 50;

  /**
   * Number 51 is the first one routed to the second helper: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_POPUPTARGETSIGNPHOTOLAYOUT = 51;

  private static final int LAYOUT_REMINDPOPLAYOUT = 52;

  private static final int LAYOUT_SYSMSGDETAILSITEMLAYOUT = 53;

  private static final int LAYOUT_TARGETDIALOGLAYOUT = 54;

  private static final int LAYOUT_TARGETVACATIONDIALOGLAYOUT = 55;

  /**
   * The highest number, 56, equals the entry count used as the initial capacity of both lookup
   * tables.
   */
  private static final int LAYOUT_VERSIONUPDATEDIALOG = 56;

  /**
   * Keyed by R.layout resource id and valued by the internal number above. The capacity of 56
   * matches the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each put links one resource id to one internal number, for example R.layout.activity_about
    // to 1. A second put with the same resource id would replace the first value rather than add
    // an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_details, LAYOUT_ACTIVITYBALANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blacklist, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_details, LAYOUT_ACTIVITYCOINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_msg, LAYOUT_ACTIVITYCOMMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans_details, LAYOUT_ACTIVITYFANSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_details, LAYOUT_ACTIVITYFOLLOWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_msg, LAYOUT_ACTIVITYFOLLOWMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gather_details, LAYOUT_ACTIVITYGATHERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gather_msg, LAYOUT_ACTIVITYGATHERMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_balance, LAYOUT_ACTIVITYMEBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_setting, LAYOUT_ACTIVITYMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_setting_replace, LAYOUT_ACTIVITYMESETTINGREPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_tag, LAYOUT_ACTIVITYMETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_melon_coin, LAYOUT_ACTIVITYMYMELONCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_praised, LAYOUT_ACTIVITYPRAISED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_agreement, LAYOUT_ACTIVITYPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_detail, LAYOUT_ACTIVITYSIGNUPDETAIL);
    // This resource name is spelled activity_sign_usuccess. The tag literal in case 22 and the
    // tag-map key use the same spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_usuccess, LAYOUT_ACTIVITYSIGNUSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_msg, LAYOUT_ACTIVITYSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_target_details, LAYOUT_ACTIVITYTARGETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_target_rule, LAYOUT_ACTIVITYTARGETRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_privacy, LAYOUT_ACTIVITYUSERPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_details_item_layout, LAYOUT_ALLDETAILSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_details_item_layout, LAYOUT_BALANCEDETAILSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_item_image, LAYOUT_BANNERITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_pop_layout, LAYOUT_BASEPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.black_list_item_layout, LAYOUT_BLACKLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_msg_details_item_layout, LAYOUT_CHATMSGDETAILSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_details_item_layout, LAYOUT_COINDETAILSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_msg_details_item_layout, LAYOUT_COMMENTMSGDETAILSITEMLAYOUT);
    // Maps R.layout.fragemnt_me to 35, which getDataBinder sends to the first helper because (35 -
    // 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragemnt_me, LAYOUT_FRAGEMNTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_alldetails, LAYOUT_FRAGMENTBALANCEALLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_inputdetails, LAYOUT_FRAGMENTBALANCEINPUTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_outputdetails, LAYOUT_FRAGMENTBALANCEOUTPUTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages_one, LAYOUT_FRAGMENTMESSAGESONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages_two, LAYOUT_FRAGMENTMESSAGESTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gather_details_item_layout, LAYOUT_GATHERDETAILSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gather_msg_details_item_layout, LAYOUT_GATHERMSGDETAILSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_bottom_selected_item, LAYOUT_MEBOTTOMSELECTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_base_titlebar_layout, LAYOUT_MYBASETITLEBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.own_activity_setting, LAYOUT_OWNACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_city_dialog, LAYOUT_PERSONALCITYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_sex_dialog, LAYOUT_PERSONALSEXDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_tag_item, LAYOUT_PERSONALTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_personal_photo_layout, LAYOUT_POPUPPERSONALPHOTOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_target_sign_photo_layout, LAYOUT_POPUPTARGETSIGNPHOTOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remind_pop_layout, LAYOUT_REMINDPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sys_msg_details_item_layout, LAYOUT_SYSMSGDETAILSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.target_dialog_layout, LAYOUT_TARGETDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.target_vacation_dialog_layout, LAYOUT_TARGETVACATIONDIALOGLAYOUT);
    // Last entry: R.layout.version_update_dialog maps to 56, which the second helper handles
    // because (56 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.version_update_dialog, LAYOUT_VERSIONUPDATEDIALOG);
  }

  /**
   * Builds the binding for internal numbers 1 through 50, with one case per layout. Each case
   * accepts the view only when its tag equals the exact string expected for that layout, then
   * constructs the matching binding class from the component and the view. Any other tag makes it
   * throw IllegalArgumentException naming the layout and the received tag. Because the literal
   * sits on the left of equals, a tag of another type, such as an Integer, simply fails the
   * comparison instead of causing a cast error.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
      // internalId is already the dense number from INTERNAL_LAYOUT_ID_LOOKUP, not the resource
      // id, so the cases switch on the LAYOUT_ constants.
      switch(internalId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // This expected string is also the first key stored in InnerLayoutIdLookup. A tag that
          // getLayoutId resolves to R.layout.activity_about therefore also passes this check.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Thrown when the layout is known but the tag differs. A view tagged
          // layout/activity_chat_0 but passed with R.layout.activity_about enters this case with
          // internalId 1 and fails the equals test. The message then reads: The tag for
          // activity_about is invalid. Received: layout/activity_chat_0.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEDETAILS: {
          if ("layout/activity_balance_details_0".equals(tag)) {
            return new ActivityBalanceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLACKLIST: {
          if ("layout/activity_blacklist_0".equals(tag)) {
            return new ActivityBlacklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blacklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINDETAILS: {
          if ("layout/activity_coin_details_0".equals(tag)) {
            return new ActivityCoinDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTMSG: {
          if ("layout/activity_comment_msg_0".equals(tag)) {
            return new ActivityCommentMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFANSDETAILS: {
          if ("layout/activity_fans_details_0".equals(tag)) {
            return new ActivityFansDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fans_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWDETAILS: {
          if ("layout/activity_follow_details_0".equals(tag)) {
            return new ActivityFollowDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWMSG: {
          if ("layout/activity_follow_msg_0".equals(tag)) {
            return new ActivityFollowMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGATHERDETAILS: {
          if ("layout/activity_gather_details_0".equals(tag)) {
            return new ActivityGatherDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gather_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGATHERMSG: {
          if ("layout/activity_gather_msg_0".equals(tag)) {
            return new ActivityGatherMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gather_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEBALANCE: {
          if ("layout/activity_me_balance_0".equals(tag)) {
            return new ActivityMeBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESETTING: {
          if ("layout/activity_me_setting_0".equals(tag)) {
            return new ActivityMeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESETTINGREPLACE: {
          if ("layout/activity_me_setting_replace_0".equals(tag)) {
            return new ActivityMeSettingReplaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_setting_replace is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMETAG: {
          if ("layout/activity_me_tag_0".equals(tag)) {
            return new ActivityMeTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBER: {
          if ("layout/activity_member_0".equals(tag)) {
            return new ActivityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMELONCOIN: {
          if ("layout/activity_my_melon_coin_0".equals(tag)) {
            return new ActivityMyMelonCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_melon_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRAISED: {
          if ("layout/activity_praised_0".equals(tag)) {
            return new ActivityPraisedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_praised is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYAGREEMENT: {
          if ("layout/activity_privacy_agreement_0".equals(tag)) {
            return new ActivityPrivacyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPDETAIL: {
          if ("layout/activity_sign_up_detail_0".equals(tag)) {
            return new ActivitySignUpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUSUCCESS: {
          if ("layout/activity_sign_usuccess_0".equals(tag)) {
            return new ActivitySignUsuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_usuccess is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMSG: {
          if ("layout/activity_system_msg_0".equals(tag)) {
            return new ActivitySystemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTARGETDETAILS: {
          if ("layout/activity_target_details_0".equals(tag)) {
            return new ActivityTargetDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_target_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTARGETRULE: {
          if ("layout/activity_target_rule_0".equals(tag)) {
            return new ActivityTargetRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_target_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPRIVACY: {
          if ("layout/activity_user_privacy_0".equals(tag)) {
            return new ActivityUserPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLDETAILSITEMLAYOUT: {
          if ("layout/all_details_item_layout_0".equals(tag)) {
            return new AllDetailsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_details_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BALANCEDETAILSITEMLAYOUT: {
          if ("layout/balance_details_item_layout_0".equals(tag)) {
            return new BalanceDetailsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for balance_details_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERITEMIMAGE: {
          if ("layout/banner_item_image_0".equals(tag)) {
            return new BannerItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEPOPLAYOUT: {
          if ("layout/base_pop_layout_0".equals(tag)) {
            return new BasePopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BLACKLISTITEMLAYOUT: {
          if ("layout/black_list_item_layout_0".equals(tag)) {
            return new BlackListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for black_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATMSGDETAILSITEMLAYOUT: {
          if ("layout/chat_msg_details_item_layout_0".equals(tag)) {
            return new ChatMsgDetailsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_msg_details_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COINDETAILSITEMLAYOUT: {
          if ("layout/coin_details_item_layout_0".equals(tag)) {
            return new CoinDetailsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coin_details_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTMSGDETAILSITEMLAYOUT: {
          if ("layout/comment_msg_details_item_layout_0".equals(tag)) {
            return new CommentMsgDetailsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_msg_details_item_layout is invalid. Received: " + tag);
        }
        // The expected tag, the binding class and the message all use the fragemnt_me spelling.
        // The check is an exact, case-sensitive string match, so a tag spelled fragment_me would
        // throw here.
        case  LAYOUT_FRAGEMNTME: {
          if ("layout/fragemnt_me_0".equals(tag)) {
            return new FragemntMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragemnt_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBALANCEALLDETAILS: {
          if ("layout/fragment_balance_alldetails_0".equals(tag)) {
            return new FragmentBalanceAlldetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_balance_alldetails is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBALANCEINPUTDETAILS: {
          if ("layout/fragment_balance_inputdetails_0".equals(tag)) {
            return new FragmentBalanceInputdetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_balance_inputdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBALANCEOUTPUTDETAILS: {
          if ("layout/fragment_balance_outputdetails_0".equals(tag)) {
            return new FragmentBalanceOutputdetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_balance_outputdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGESONE: {
          if ("layout/fragment_messages_one_0".equals(tag)) {
            return new FragmentMessagesOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messages_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGESTWO: {
          if ("layout/fragment_messages_two_0".equals(tag)) {
            return new FragmentMessagesTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messages_two is invalid. Received: " + tag);
        }
        case  LAYOUT_GATHERDETAILSITEMLAYOUT: {
          if ("layout/gather_details_item_layout_0".equals(tag)) {
            return new GatherDetailsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gather_details_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GATHERMSGDETAILSITEMLAYOUT: {
          if ("layout/gather_msg_details_item_layout_0".equals(tag)) {
            return new GatherMsgDetailsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gather_msg_details_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEBOTTOMSELECTEDITEM: {
          if ("layout/me_bottom_selected_item_0".equals(tag)) {
            return new MeBottomSelectedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_bottom_selected_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYBASETITLEBARLAYOUT: {
          if ("layout/my_base_titlebar_layout_0".equals(tag)) {
            return new MyBaseTitlebarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_base_titlebar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OWNACTIVITYSETTING: {
          if ("layout/own_activity_setting_0".equals(tag)) {
            return new OwnActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for own_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCITYDIALOG: {
          if ("layout/personal_city_dialog_0".equals(tag)) {
            return new PersonalCityDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_city_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALSEXDIALOG: {
          if ("layout/personal_sex_dialog_0".equals(tag)) {
            return new PersonalSexDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_sex_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALTAGITEM: {
          if ("layout/personal_tag_item_0".equals(tag)) {
            return new PersonalTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_tag_item is invalid. Received: " + tag);
        }
        // Last case of this helper, internal number 50; numbers 51 onward are handled in
        // internalGetViewDataBinding1.
        case  LAYOUT_POPUPPERSONALPHOTOLAYOUT: {
          if ("layout/popup_personal_photo_layout_0".equals(tag)) {
            return new PopupPersonalPhotoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_personal_photo_layout is invalid. Received: " + tag);
        }
      }
    // Reached only for a number with no case here, and the caller then gets null. Every number
    // from 1 to 50 has a case, and getDataBinder sends only numbers 1 to 50 to this helper, so the
    // current tables do not lead here from getDataBinder.
    return null;
  }

  /**
   * Applies the same tag check and construction as internalGetViewDataBinding0, for internal
   * numbers 51 through 56. The split across two methods is tied to the block arithmetic in
   * getDataBinder. A layout numbered above 100 would need a third helper and a matching case in
   * that dispatch; otherwise getDataBinder would return null for it.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
          // For number 51, getDataBinder computes (51 - 1) / 50 = 1 and calls this helper with 51
          // as internalId.
          case  LAYOUT_POPUPTARGETSIGNPHOTOLAYOUT: {
            if ("layout/popup_target_sign_photo_layout_0".equals(tag)) {
              return new PopupTargetSignPhotoLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_target_sign_photo_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_REMINDPOPLAYOUT: {
            if ("layout/remind_pop_layout_0".equals(tag)) {
              return new RemindPopLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for remind_pop_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_SYSMSGDETAILSITEMLAYOUT: {
            if ("layout/sys_msg_details_item_layout_0".equals(tag)) {
              return new SysMsgDetailsItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sys_msg_details_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_TARGETDIALOGLAYOUT: {
            if ("layout/target_dialog_layout_0".equals(tag)) {
              return new TargetDialogLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for target_dialog_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_TARGETVACATIONDIALOGLAYOUT: {
            if ("layout/target_vacation_dialog_layout_0".equals(tag)) {
              return new TargetVacationDialogLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for target_vacation_dialog_layout is invalid. Received: " + tag);
          }
          // Number 56 is the highest: (56 - 1) / 50 = 1, so it also lands in this helper.
          case  LAYOUT_VERSIONUPDATEDIALOG: {
            if ("layout/version_update_dialog_0".equals(tag)) {
              return new VersionUpdateDialogBindingImpl(component, view);
            }
            // As in the first helper, a known layout with the wrong tag throws rather than
            // returning null. Callers can therefore tell a mislabelled view apart from a layout
            // this mapper does not list.
            throw new IllegalArgumentException("The tag for version_update_dialog is invalid. Received: " + tag);
          }
        }
    // Reached for any number other than 51 to 56; getDataBinder sends only those six numbers here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any resource id that the static block does not list.
    // Because no layout is numbered 0, the test below separates listed ids from unlisted ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is found, so views of unlisted layouts are never
      // inspected. A missing tag throws RuntimeException here instead of reaching a helper, where
      // a null tag would fail every equals test and be reported as an invalid tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Picks the helper by block using integer division: (n - 1) / 50 gives 0 for n = 1 and n =
      // 50, and 1 for n = 51 and n = 56. The subtraction keeps 50 in block 0. Without it, 50 / 50
      // would send number 50 to the second helper, which has no case for it and would return null.
      switch(methodIndex) {
        case 0: {
          // The internal number, not the original resource id, is passed on, since the helper
          // cases match LAYOUT_ constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Unlisted layout ids end here with null. A methodIndex other than 0 or 1 would also fall
    // through to this line, but the current numbers 1 to 56 only produce 0 and 1.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array. Reading it
    // would otherwise throw NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same renumbering as the single-view variant: 0 means the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this method returns null for every input it
    // accepts.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching the map or triggering initialization of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call that gets here reads InnerLayoutIdLookup.sKeys, which makes the JVM
    // initialize that nested class and fill its 56 entries. Later calls just read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. An unknown tag makes get return null, and
    // converting that Integer to int directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Fully qualified names are needed because each of these classes has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.calendarselect.DataBinderMapperImpl());
    result.add(new com.pack.banner.DataBinderMapperImpl());
    result.add(new com.pack.statelayout.DataBinderMapperImpl());
    result.add(new com.steven.selectimage.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id-to-name table. As a nested class, it is initialized only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the only registered BR id; lookups of any other id return null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table, the inverse of the resource-id-to-tag pairing used by the helpers.
   * Because it lives in a nested class, the 56-entry HashMap is built on the first getLayoutId
   * call that reaches it, not when DataBinderMapperImpl itself is initialized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the helper switches compare against. Values are R.layout ids,
     * not the internal numbers 1 to 56.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Each key must match, character for character, the literal in the corresponding helper
      // case, for example layout/activity_about_0 at the top of internalGetViewDataBinding0. A
      // mismatch would let getLayoutId find a layout whose binding then throws, or leave a valid
      // tag unresolved.
      sKeys.put("layout/activity_about_0", com.tordato.sixsixpunchcard.R.layout.activity_about);
      sKeys.put("layout/activity_balance_details_0", com.tordato.sixsixpunchcard.R.layout.activity_balance_details);
      sKeys.put("layout/activity_blacklist_0", com.tordato.sixsixpunchcard.R.layout.activity_blacklist);
      sKeys.put("layout/activity_chat_0", com.tordato.sixsixpunchcard.R.layout.activity_chat);
      sKeys.put("layout/activity_coin_details_0", com.tordato.sixsixpunchcard.R.layout.activity_coin_details);
      sKeys.put("layout/activity_comment_msg_0", com.tordato.sixsixpunchcard.R.layout.activity_comment_msg);
      sKeys.put("layout/activity_fans_details_0", com.tordato.sixsixpunchcard.R.layout.activity_fans_details);
      sKeys.put("layout/activity_feedback_0", com.tordato.sixsixpunchcard.R.layout.activity_feedback);
      sKeys.put("layout/activity_follow_details_0", com.tordato.sixsixpunchcard.R.layout.activity_follow_details);
      sKeys.put("layout/activity_follow_msg_0", com.tordato.sixsixpunchcard.R.layout.activity_follow_msg);
      sKeys.put("layout/activity_gather_details_0", com.tordato.sixsixpunchcard.R.layout.activity_gather_details);
      sKeys.put("layout/activity_gather_msg_0", com.tordato.sixsixpunchcard.R.layout.activity_gather_msg);
      sKeys.put("layout/activity_me_balance_0", com.tordato.sixsixpunchcard.R.layout.activity_me_balance);
      sKeys.put("layout/activity_me_setting_0", com.tordato.sixsixpunchcard.R.layout.activity_me_setting);
      sKeys.put("layout/activity_me_setting_replace_0", com.tordato.sixsixpunchcard.R.layout.activity_me_setting_replace);
      sKeys.put("layout/activity_me_tag_0", com.tordato.sixsixpunchcard.R.layout.activity_me_tag);
      sKeys.put("layout/activity_member_0", com.tordato.sixsixpunchcard.R.layout.activity_member);
      sKeys.put("layout/activity_my_melon_coin_0", com.tordato.sixsixpunchcard.R.layout.activity_my_melon_coin);
      sKeys.put("layout/activity_praised_0", com.tordato.sixsixpunchcard.R.layout.activity_praised);
      sKeys.put("layout/activity_privacy_agreement_0", com.tordato.sixsixpunchcard.R.layout.activity_privacy_agreement);
      sKeys.put("layout/activity_sign_up_detail_0", com.tordato.sixsixpunchcard.R.layout.activity_sign_up_detail);
      sKeys.put("layout/activity_sign_usuccess_0", com.tordato.sixsixpunchcard.R.layout.activity_sign_usuccess);
      sKeys.put("layout/activity_system_msg_0", com.tordato.sixsixpunchcard.R.layout.activity_system_msg);
      sKeys.put("layout/activity_target_details_0", com.tordato.sixsixpunchcard.R.layout.activity_target_details);
      sKeys.put("layout/activity_target_rule_0", com.tordato.sixsixpunchcard.R.layout.activity_target_rule);
      sKeys.put("layout/activity_user_privacy_0", com.tordato.sixsixpunchcard.R.layout.activity_user_privacy);
      sKeys.put("layout/all_details_item_layout_0", com.tordato.sixsixpunchcard.R.layout.all_details_item_layout);
      sKeys.put("layout/balance_details_item_layout_0", com.tordato.sixsixpunchcard.R.layout.balance_details_item_layout);
      sKeys.put("layout/banner_item_image_0", com.tordato.sixsixpunchcard.R.layout.banner_item_image);
      sKeys.put("layout/base_pop_layout_0", com.tordato.sixsixpunchcard.R.layout.base_pop_layout);
      sKeys.put("layout/black_list_item_layout_0", com.tordato.sixsixpunchcard.R.layout.black_list_item_layout);
      sKeys.put("layout/chat_msg_details_item_layout_0", com.tordato.sixsixpunchcard.R.layout.chat_msg_details_item_layout);
      sKeys.put("layout/coin_details_item_layout_0", com.tordato.sixsixpunchcard.R.layout.coin_details_item_layout);
      sKeys.put("layout/comment_msg_details_item_layout_0", com.tordato.sixsixpunchcard.R.layout.comment_msg_details_item_layout);
      // Spelled fragemnt_me to match the resource name and the tag checked in case 35.
      sKeys.put("layout/fragemnt_me_0", com.tordato.sixsixpunchcard.R.layout.fragemnt_me);
      sKeys.put("layout/fragment_balance_alldetails_0", com.tordato.sixsixpunchcard.R.layout.fragment_balance_alldetails);
      sKeys.put("layout/fragment_balance_inputdetails_0", com.tordato.sixsixpunchcard.R.layout.fragment_balance_inputdetails);
      sKeys.put("layout/fragment_balance_outputdetails_0", com.tordato.sixsixpunchcard.R.layout.fragment_balance_outputdetails);
      sKeys.put("layout/fragment_message_0", com.tordato.sixsixpunchcard.R.layout.fragment_message);
      sKeys.put("layout/fragment_messages_one_0", com.tordato.sixsixpunchcard.R.layout.fragment_messages_one);
      sKeys.put("layout/fragment_messages_two_0", com.tordato.sixsixpunchcard.R.layout.fragment_messages_two);
      sKeys.put("layout/gather_details_item_layout_0", com.tordato.sixsixpunchcard.R.layout.gather_details_item_layout);
      sKeys.put("layout/gather_msg_details_item_layout_0", com.tordato.sixsixpunchcard.R.layout.gather_msg_details_item_layout);
      sKeys.put("layout/me_bottom_selected_item_0", com.tordato.sixsixpunchcard.R.layout.me_bottom_selected_item);
      sKeys.put("layout/my_base_titlebar_layout_0", com.tordato.sixsixpunchcard.R.layout.my_base_titlebar_layout);
      sKeys.put("layout/own_activity_setting_0", com.tordato.sixsixpunchcard.R.layout.own_activity_setting);
      sKeys.put("layout/personal_city_dialog_0", com.tordato.sixsixpunchcard.R.layout.personal_city_dialog);
      sKeys.put("layout/personal_sex_dialog_0", com.tordato.sixsixpunchcard.R.layout.personal_sex_dialog);
      sKeys.put("layout/personal_tag_item_0", com.tordato.sixsixpunchcard.R.layout.personal_tag_item);
      sKeys.put("layout/popup_personal_photo_layout_0", com.tordato.sixsixpunchcard.R.layout.popup_personal_photo_layout);
      // From this entry on, the layouts correspond to internal numbers 51 to 56 and are checked by
      // internalGetViewDataBinding1. The map itself has no such split.
      sKeys.put("layout/popup_target_sign_photo_layout_0", com.tordato.sixsixpunchcard.R.layout.popup_target_sign_photo_layout);
      sKeys.put("layout/remind_pop_layout_0", com.tordato.sixsixpunchcard.R.layout.remind_pop_layout);
      sKeys.put("layout/sys_msg_details_item_layout_0", com.tordato.sixsixpunchcard.R.layout.sys_msg_details_item_layout);
      sKeys.put("layout/target_dialog_layout_0", com.tordato.sixsixpunchcard.R.layout.target_dialog_layout);
      sKeys.put("layout/target_vacation_dialog_layout_0", com.tordato.sixsixpunchcard.R.layout.target_vacation_dialog_layout);
      // Last of the 56 entries, the same count the HashMap was sized with.
      sKeys.put("layout/version_update_dialog_0", com.tordato.sixsixpunchcard.R.layout.version_update_dialog);
    }
  }
}
