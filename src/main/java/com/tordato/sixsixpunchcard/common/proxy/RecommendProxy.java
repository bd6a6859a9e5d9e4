/*
 * Holds one process-wide list of recommendation-change listeners and forwards each
 * RecommendChangeEvent to them. Listeners register through setOnQuantityChangeListener and are
 * called through onQuantityChange, which invokes each one's onRecommendChange. The list is created
 * on first registration and dropped by clear.
 */
package com.tordato.sixsixpunchcard.common.proxy;

import com.tordato.sixsixpunchcard.common.event.entity.RecommendEvent;

import java.util.ArrayList;
import java.util.List;

public class RecommendProxy {

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    private static volatile RecommendProxy instance;

    private List<OnRecommendChangeListener> list;

    public static RecommendProxy getInstance() {
        if (instance == null) {
            synchronized (RecommendProxy.class) {
                if (instance == null)
                    instance = new RecommendProxy();
            }
        }
        return instance;
    }

    /**
     * 监听修改事件监听
     */
    public void setOnQuantityChangeListener(OnRecommendChangeListener listener){
        if (listener == null)
            return;

        if (list == null){
            list = new ArrayList<>();
        }
        // Duplicates by equals are skipped, so each listener is called once per event.
        if (!list.contains(listener)){
            list.add(listener);
        }
    }

    public void removeQuantityChangeListener(OnRecommendChangeListener listener){
        if (listener == null)
            return;
        if (list != null && list.contains(listener)){
            list.remove(listener);
        }
    }

    /**
     * 事件派发
     */
    public void onQuantityChange(RecommendEvent.RecommendChangeEvent event){
        // Runs listeners in registration order; nothing happens before the first registration or
        // after clear.
        for (int i = 0; list != null && i < list.size(); i++){
            list.get(i).onRecommendChange(event);
        }
    }

    public void clear(){
        list = null;
    }

    /**
     *  推荐改变事件回调接口
     */
    public interface OnRecommendChangeListener{
        void onRecommendChange(RecommendEvent.RecommendChangeEvent event);
    }
}
