// Stand-in for EaseIMKit's chat fragment (easeui.ui.EaseChatFragment): a message list and an input box.
package easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import easeui.utils.EaseCommonUtils;

public class EaseChatFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Bundle args = requireArguments();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(args.getString("conversationId"),
                EaseCommonUtils.getConversationType(args.getInt("chatType", 1)), true);
        // Each row shows the message's toString(), unlike EaseIMKit's chat bubbles.
        ArrayAdapter<EMMessage> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, conversation.getAllMessages());
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        EditText input = new EditText(context);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (text.trim().isEmpty()) {
                return;
            }
            EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, conversation.conversationId()));
            onMessageSent();
            adapter.notifyDataSetChanged();
            list.setSelection(adapter.getCount() - 1);
            input.setText("");
        });
        LinearLayout bar = new LinearLayout(context);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        return root;
    }

    // 消息已发出（内存版无失败）
    protected void onMessageSent() {
    }
}
