/*
 * Holds one process-wide list of quantity-change listeners and forwards each QuantityChangeEvent
 * to them. getInstance lazily creates the single instance. Callers register listeners, post events
 * through onQuantityChange, then remove them or call clear, after which the next registration
 * starts a new list.
 */
package com.tordato.sixsixpunchcard.common.proxy;

import com.tordato.sixsixpunchcard.common.event.entity.QuantityEvent;

import java.util.ArrayList;
import java.util.List;

public class QuantityProxy {

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    private static volatile QuantityProxy instance;

    private List<OnQuantityChangeListener> list;

    public static QuantityProxy getInstance() {
        if (instance == null) {
            synchronized (QuantityProxy.class) {
                if (instance == null)
                    instance = new QuantityProxy();
            }
        }
        return instance;
    }

    /**
     * 监听修改事件监听
     */
    public void setOnQuantityChangeListener(OnQuantityChangeListener listener){
        if (listener == null)
            return;

        if (list == null){
            list = new ArrayList<>();
        }
        // A listener already present, by equals, is not added again, so it gets one callback per
        // event.
        if (!list.contains(listener)){
            list.add(listener);
        }
    }

    public void removeQuantityChangeListener(OnQuantityChangeListener listener){
        if (listener == null)
            return;
        if (list != null && list.contains(listener)){
            list.remove(listener);
        }
    }

    /**
     * 事件派发
     */
    public void onQuantityChange(QuantityEvent.QuantityChangeEvent event){
        // Calls listeners in registration order; with no listeners registered the loop does
        // nothing.
        for (int i = 0; list != null && i < list.size(); i++){
            list.get(i).onQuantityChange(event);
        }
    }

    public void clear(){
        list = null;
    }

    /**
     *  数量改变事件回调接口
     */
    public interface OnQuantityChangeListener{
        void onQuantityChange(QuantityEvent.QuantityChangeEvent event);
    }
}
