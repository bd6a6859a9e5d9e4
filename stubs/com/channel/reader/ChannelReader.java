// Stand-in for the channel reader; same job as Walle's, so it hands on to it.
package com.channel.reader;

import android.content.Context;

import com.meituan.android.walle.WalleChannelReader;

public class ChannelReader {
    public static String getChannel(Context context) {
        return WalleChannelReader.getChannel(context);
    }
}
