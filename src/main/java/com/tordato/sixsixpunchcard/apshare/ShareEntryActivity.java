/*
 * Empty activity; all its behavior comes from the Umeng share callback superclass.
 */
package com.tordato.sixsixpunchcard.apshare;

import com.umeng.socialize.media.ShareCallbackActivity;

public class ShareEntryActivity extends ShareCallbackActivity {
}
