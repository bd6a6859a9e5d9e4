/*
 * Binds comment notifications to rows: commenter portrait and name, whether it was a comment on a
 * check-in or a reply, time, two content lines, a VIP mark and a reply button. The reply button's
 * visibility and style come from status, show_status and reply_status in turn, so later checks
 * override earlier ones. Taps on the button, on the portrait or name, and on the content lines go
 * to the callbacks of an optional OnItemClickListener. Content taps on removed entries
 * (show_status 2) report an error string instead.
 */
package com.tordato.sixsixpunchcard.message.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.databinding.CommentMsgDetailsItemLayoutBinding;
import com.tordato.sixsixpunchcard.model.entity.message.CommentDetailsEntity;
import com.tordato.sixsixpunchcard.utils.GlideNUtils;

import java.util.List;

public class CommentDetailsAdapter extends RecyclerView.Adapter<CommentDetailsAdapter.ImageViewHolder> {
	private Activity mActivity;
	private CommentMsgDetailsItemLayoutBinding mBinding;
	private List<CommentDetailsEntity.ListBean> mDatas;

	public CommentDetailsAdapter(Activity mActivity, List<CommentDetailsEntity.ListBean> mDatas) {
		this.mActivity = mActivity;
		this.mDatas = mDatas;
	}

	/**
	 * Each position gets its own view type, so the RecyclerView only reuses a row holder at the
	 * same position, never one bound for another comment.
	 */
	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@NonNull
	@Override
	public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		this.mBinding = DataBindingUtil.inflate(LayoutInflater.from(this.mActivity),
				R.layout.comment_msg_details_item_layout, viewGroup,
				false);
		return new ImageViewHolder(this.mBinding.getRoot());
	}

	@Override
	public void onBindViewHolder(@NonNull final ImageViewHolder holder, final int position) {
		this.mBinding = DataBindingUtil.getBinding(holder.itemView);

		GlideNUtils.loadCircleImage(mActivity, mDatas.get(position).getPortrait(), mDatas.get(position).getSex(), mBinding.ivComment);

		// Status 3 marks a deregistered user: the name becomes "User has deregistered" in grey and
		// the reply button is hidden.
		if (mDatas.get(position).getStatus() == 3) {
			mBinding.commentItemLike.setVisibility(View.GONE);
			mBinding.commentItemUserName.setText("用户已注销");
			mBinding.commentItemUserName.setTextColor(mActivity.getResources().getColor(R.color.color_989898));
		} else {
			mBinding.commentItemLike.setVisibility(View.VISIBLE);
			mBinding.commentItemUserName.setText(mDatas.get(position).getNick_name());
		}

		// Comment types other than 1 and 2 leave the text as the layout or an earlier bind set it.
		if (mDatas.get(position).getComment_type() == 1) {
			mBinding.commentItemContentType.setText("评论了你的打卡");
		} else if (mDatas.get(position).getComment_type() == 2) {
			mBinding.commentItemContentType.setText("回复了你的评论");
		}

		if (mDatas.get(position).getVip() == 1) {
			mBinding.ivLevelHeadIcon.setVisibility(View.VISIBLE);
		} else {
			mBinding.ivLevelHeadIcon.setVisibility(View.GONE);
		}

		//show_status  1:正常显示   2：被删除
		//状态 0:等待回复  1: 已回复
		if (mDatas.get(position).getShow_status() == 2) {
			// A removed entry hides the reply button; show_status 1 shows it again only for a user
			// who is not deregistered, and any other value keeps the status-based choice.
			mBinding.commentItemLike.setVisibility(View.GONE);
		} else if (mDatas.get(position).getShow_status() == 1 && mDatas.get(position).getStatus() != 3) {
			mBinding.commentItemLike.setVisibility(View.VISIBLE);
		}
		mBinding.commentItemTime.setText(mDatas.get(position).getCreate_time());

		// reply_status 0 styles the button as an active bold "Reply"; 1 shows a grey "Replied" and
		// makes it not clickable; other values keep the previous style.
		switch (mDatas.get(position).getReply_status()) {
			case 0:
				mBinding.commentItemLike.setText("回复");
				mBinding.commentItemLike.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_tag_selected));
				mBinding.commentItemLike.setTextColor(mActivity.getResources().getColor(R.color.color_balck));
				mBinding.commentItemLike.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				break;
			case 1:
				mBinding.commentItemLike.setText("已回复");
				mBinding.commentItemLike.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_tag_no_gz_selected));
				mBinding.commentItemLike.setTextColor(mActivity.getResources().getColor(R.color.tv_color_999));
				mBinding.commentItemLike.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				mBinding.commentItemLike.setClickable(false);
				break;
		}

		// All spaces are removed before display: "a b  c" splits into "a", "b", "", "c" and is
		// shown as "abc". A null or empty text clears the line.
		if (null != mDatas.get(position).getUp_content() && !TextUtils.isEmpty(mDatas.get(position).getUp_content())) {
			if (mDatas.get(position).getUp_content().contains(" ")) {
				String[] spaceString = mDatas.get(position).getUp_content().split(" ");
				StringBuffer stringBuffer = new StringBuffer();
				for (int i = 0; i < spaceString.length; i++) {
					stringBuffer.append(spaceString[i]);
				}
				mBinding.commentItemUpContent.setText(stringBuffer.toString());
			} else {
				mBinding.commentItemUpContent.setText(mDatas.get(position).getUp_content());
			}
		} else {
			mBinding.commentItemUpContent.setText("");
		}

		// The lower content line gets the same space removal and clearing.
		if (null != mDatas.get(position).getDown_content() && !TextUtils.isEmpty(mDatas.get(position).getDown_content())) {
			if (mDatas.get(position).getDown_content().contains(" ")) {
				String[] spaceString = mDatas.get(position).getDown_content().split(" ");
				StringBuffer stringBuffer = new StringBuffer();
				for (int i = 0; i < spaceString.length; i++) {
					stringBuffer.append(spaceString[i]);
				}
				mBinding.commentItemDownContent.setText(stringBuffer.toString());
			} else {
				mBinding.commentItemDownContent.setText(mDatas.get(position).getDown_content());
			}
		} else {
			mBinding.commentItemDownContent.setText("");
		}

		// The reply button forwards to itemClick with the bind-time position.
		mBinding.commentItemLike.setOnClickListener(new BaseNoDoubleClickListener() {
			@Override
			protected void onNoClick(View v) {
				if (mOnItemClickListener != null) {
					mOnItemClickListener.itemClick(v, position, mDatas.get(position));
				}
			}
		});

		// Portrait and name both go to itemHeadClick.
		mBinding.ivComment.setOnClickListener(new BaseNoDoubleClickListener() {
			@Override
			protected void onNoClick(View v) {
				if (mOnItemClickListener != null) {
					mOnItemClickListener.itemHeadClick(v, position, mDatas.get(position));
				}
			}
		});

		mBinding.commentItemUserName.setOnClickListener(new BaseNoDoubleClickListener() {
			@Override
			protected void onNoClick(View v) {
				if (mOnItemClickListener != null) {
					mOnItemClickListener.itemHeadClick(v, position, mDatas.get(position));
				}
			}
		});

		mBinding.commentItemUpContent.setOnClickListener(new BaseNoDoubleClickListener() {
			@Override
			protected void onNoClick(View v) {
				//获取该条数据的 show_status 值，判断是不是为2：作品或者评论被删除
				if (mDatas.get(position).getShow_status() == 2) {
					//该条数据被删除了
					if (mOnItemClickListener != null) {
						mOnItemClickListener.itemCommentDetailsClickError("该内容被删除");
					}
					return;
				}
				//点击该条数据时，跳转到详情页面
				if (mOnItemClickListener != null) {
					mOnItemClickListener.itemCommentDetailsClick(v, position, mDatas.get(position));
				}
			}
		});

		mBinding.commentItemDownContent.setOnClickListener(new BaseNoDoubleClickListener() {
			@Override
			protected void onNoClick(View v) {
				// Same check as the upper line: removed content reports the error text and stops
				// before itemCommentDetailsClick.
				if (mDatas.get(position).getShow_status() == 2) {
					//该条数据被删除了
					if (mOnItemClickListener != null) {
						mOnItemClickListener.itemCommentDetailsClickError("该内容被删除");
					}
					return;
				}
				//点击该条数据时，跳转到详情页面
				if (mOnItemClickListener != null) {
					mOnItemClickListener.itemCommentDetailsClick(v, position, mDatas.get(position));
				}
			}
		});

	}

	@Override
	public int getItemCount() {
		// A null list and an empty list both give zero rows.
		if (null != mDatas && mDatas.size() > 0) {
			return mDatas.size();
		}
		return 0;
	}

	public class ImageViewHolder extends RecyclerView.ViewHolder {

		public ImageViewHolder(@NonNull View itemView) {
			// getRootView returns the inflated row itself, since it was inflated without attaching
			// to a parent.
			super(itemView.getRootView());
		}
	}

	private OnItemClickListener mOnItemClickListener;

	public void setItemClickListener(OnItemClickListener onItemClickListener) {
		this.mOnItemClickListener = onItemClickListener;
	}

	public interface OnItemClickListener {
		void itemClick(View view, int position, CommentDetailsEntity.ListBean data);

		void itemHeadClick(View view, int position, CommentDetailsEntity.ListBean data);

		void itemCommentDetailsClick(View view, int position, CommentDetailsEntity.ListBean data);

		void itemCommentDetailsClickError(String string);
	}
}
