/*
 * Continues a fling on a WheelView as a repeating TimerTask. Each run shifts the wheel's total
 * scroll offset by velocity/100, moves the velocity 20 toward zero and posts message 1000 to the
 * wheel's handler. Non-looping wheels are held between their first and last item. At a speed of 20
 * or less it cancels the wheel's future and posts 2000.
 */
package com.example.libwheelviewselector.rili.wheel.timer;

import com.example.libwheelviewselector.rili.wheel.view.WheelView;

import java.util.TimerTask;

public final class InertiaTimerTask extends TimerTask{
    /**
     * Sentinel value: as a float it equals Integer.MAX_VALUE, so the first run knows to seed the
     * velocity from mFirstVelocityY.
     */
    private float mCurrentVelocityY = 2.1474836E+9F;
    private final float mFirstVelocityY;
    private final WheelView mWheelView;

    public InertiaTimerTask(WheelView wheelView, float velocityY) {
        super();
        this.mWheelView = wheelView;
        this.mFirstVelocityY = velocityY;
    }

    public final void run() {

        //第一次执行时根据初速度确定当前速度，最大不超过2000
        if (Integer.MAX_VALUE == mCurrentVelocityY) {
            // Clamps the velocity to ±2000. For example, 3500 becomes 2000, which gives a first
            // step of 20 (2000/100, truncated).
            if (Math.abs(this.mFirstVelocityY) > 2000) {
                if (this.mFirstVelocityY > 0.0F) {
                    this.mCurrentVelocityY = 2000.0F;
                } else {
                    this.mCurrentVelocityY = -2000.0F;
                }
            } else {
                this.mCurrentVelocityY = mFirstVelocityY;
            }
        }

        //速度大于等于0且小鱼等于飞速滚动的时候
        if (Math.abs(mCurrentVelocityY) >= 0.0F && Math.abs(mCurrentVelocityY) <= 20.0F) {
            // The first run also reaches this branch when the fling starts at 20 or slower.
            mWheelView.cancelFuture();
            //平滑滚动到目标位置
            mWheelView.getHandler().sendEmptyMessage(2000);
            return;
        }

        //+1IN为累加的总滑动高度  也就是滚动的总距离
        int IN = (int)(mCurrentVelocityY / 100.0F);
        //设置偏移量
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - IN);

        //活动 初始位置的和结算位置的切换
        //loop是是否为环绕了 true环绕为真的
        //不是环绕的情况
        if (!mWheelView.isLoop()) {

            //小于0往正方向走
            //大于0往负方向走
            float itemHeight = mWheelView.getItemHeight();
            //初始位置是实际坐标*-1
            float top = (-mWheelView.getInitPosition()) * itemHeight;
            //总共的条目-1 一直到实际坐标的位置*高度
            float bottom = (float)(mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;
            //先判断上面超界了没有
            if (mWheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                // More than a quarter item past the top, the bound becomes the offset this run
                // started from (offset + IN).
                top = mWheelView.getTotalScrollY() + IN;
            } else if (mWheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                //判断下面超界了没有
                bottom = mWheelView.getTotalScrollY() + IN;
            }
            //如果滑动到头了反方向走   滚动到正实际x就是实际坐标区域 滚动到负实际值就是一半一半的和头部尾部不能动了
            if (mWheelView.getTotalScrollY() <= top) {
                // The bounce velocity of 40 is eased to 20 at the end of this same run, so the
                // next run meets the stop check.
                mCurrentVelocityY = 40.0F;
                //设置到上一个位置
                mWheelView.setTotalScrollY((int)top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                //反着走
                mWheelView.setTotalScrollY((int)bottom);
                mCurrentVelocityY = -40.0F;
            }
        }

        //让加速度发生变化
        if (mCurrentVelocityY < 0.0F) {
            // Both branches move the velocity 20 toward zero. For example, -100 becomes -80 and so
            // on down to -20, which then stops.
            mCurrentVelocityY = mCurrentVelocityY + 20.0F;
        } else {
            mCurrentVelocityY = mCurrentVelocityY - 20.0F;
        }
        //发送消息 移动Item
        mWheelView.getHandler().sendEmptyMessage(1000);
    }
}
