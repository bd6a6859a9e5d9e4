/*
 * Holds one process-wide list of target-change listeners and forwards each TargetEventChangeEvent
 * to them. Listeners register through setOnTargetChangeListener and leave through
 * removeQuantityChangeListener or clear. onQuantityChange calls each listener's onTargetChange.
 */
package com.tordato.sixsixpunchcard.common.proxy;

import com.tordato.sixsixpunchcard.common.event.entity.TargetEvent;

import java.util.ArrayList;
import java.util.List;

public class TargetProxy {

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    private static volatile TargetProxy instance;

    private List<OnTargetChangeListener> list;

    public static TargetProxy getInstance() {
        if (instance == null) {
            synchronized (TargetProxy.class) {
                if (instance == null)
                    instance = new TargetProxy();
            }
        }
        return instance;
    }

    /**
     * 监听修改事件监听
     */
    public void setOnTargetChangeListener(OnTargetChangeListener listener){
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

    public void removeQuantityChangeListener(OnTargetChangeListener listener){
        if (listener == null)
            return;
        if (list != null && list.contains(listener)){
            list.remove(listener);
        }
    }

    /**
     * 事件派发
     */
    public void onQuantityChange(TargetEvent.TargetEventChangeEvent event){
        // Runs listeners in registration order; nothing happens before the first registration or
        // after clear.
        for (int i = 0; list != null && i < list.size(); i++){
            list.get(i).onTargetChange(event);
        }
    }

    public void clear(){
        list = null;
    }

    /**
     *  目标改变事件回调接口
     */
    public interface OnTargetChangeListener {
        void onTargetChange(TargetEvent.TargetEventChangeEvent event);
    }
}
