/*
 * Binds a list of friends to rows showing a round portrait and nickname, and passes row taps to an
 * optional listener. The caller supplies the list and sets the listener; each bind looks the
 * friend up by position, and the tap handler reads the list again when clicked.
 */
package com.tordato.sixsixpunchcard.message.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.databinding.ChatMsgDetailsItemLayoutBinding;
import com.tordato.sixsixpunchcard.model.entity.message.ChatDetailsEntity;
import com.tordato.sixsixpunchcard.utils.GlideNUtils;

import java.util.List;

public class ChatDetailsAdapter extends RecyclerView.Adapter<ChatDetailsAdapter.ImageViewHolder> {
	private Activity mActivity;
	private ChatMsgDetailsItemLayoutBinding mBinding;
	private List<ChatDetailsEntity.FriendBean> mDatas;

	public ChatDetailsAdapter(Activity mActivity, List<ChatDetailsEntity.FriendBean> mDatas) {
		this.mActivity = mActivity;
		this.mDatas = mDatas;
	}

	@NonNull
	@Override
	public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		// mBinding is one field overwritten for every created and bound row, so it only holds the
		// binding currently being worked on.
		this.mBinding = DataBindingUtil.inflate(LayoutInflater.from(this.mActivity),
				R.layout.chat_msg_details_item_layout, viewGroup,
				false);
		return new ChatDetailsAdapter.ImageViewHolder(this.mBinding.getRoot());
	}

	@Override
	public void onBindViewHolder(@NonNull final ChatDetailsAdapter.ImageViewHolder holder, final int position) {
		// Recovers the binding that onCreateViewHolder inflated for this row's view.
		this.mBinding = DataBindingUtil.getBinding(holder.itemView);

		GlideNUtils.loadCircleImage(mActivity, mDatas.get(position).getPortrait(), mDatas.get(position).getSex(), mBinding.ivChatGroup);
		mBinding.tvChatGroupName.setText(mDatas.get(position).getNickname());

		// The tap reports the position given at bind time; with no listener set, taps do nothing.
		holder.itemView.setOnClickListener(new BaseNoDoubleClickListener() {
			@Override
			protected void onNoClick(View v) {
				if (mOnItemClickListener != null) {
					mOnItemClickListener.itemClick(v, position, mDatas.get(position));
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		// A null list and an empty list both give zero rows.
		if (null != this.mDatas && this.mDatas.size() > 0) {
			return this.mDatas.size();
		}
		return 0;
	}

	public class ImageViewHolder extends RecyclerView.ViewHolder {

		public ImageViewHolder(@NonNull View itemView) {
			// The row was inflated without attaching to its parent, so getRootView returns the row
			// view itself.
			super(itemView.getRootView());
		}
	}

	private OnItemClickListener mOnItemClickListener;

	public void setItemClickListener(OnItemClickListener onItemClickListener) {
		this.mOnItemClickListener = onItemClickListener;
	}

	public interface OnItemClickListener {
		void itemClick(View view, int position, ChatDetailsEntity.FriendBean data);
	}
}
