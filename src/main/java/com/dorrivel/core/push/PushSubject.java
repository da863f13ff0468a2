/*
 * Keeps a process-wide registry that maps string tags to lists of observers. addObserver files one
 * observer under every non-empty tag it is given. removeObserver takes it back out, and
 * getPushObservers hands the stored list to whoever dispatches messages for that tag. The map is
 * shared state that is built lazily on the first add.
 */
package com.dorrivel.core.push;

import com.dorrivel.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * IM、其它消息推送
 */
public class PushSubject {

    /**
     * Maps each tag to its observers. It stays null until addObserver is called with a non-null
     * observer.
     */
    private HashMap<String, List<PushObserver>> observerMap;

    private PushSubject() {
    }

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static PushSubject instance = new PushSubject();

    public static PushSubject getInstance() {
        return instance;
    }

    /**
     * 添加观察者
     * @param observer 观察者
     * @param keys 主要用于观察者区分不同类型的消息分发
     */
    public void addObserver(PushObserver observer, String... keys) {
        // 观察者为空直接返回
        if (observer == null) {
            return;
        }
        // 观察者Map为空就创建之
        if (observerMap == null) {
            observerMap = new HashMap<>();
        }

        // Each non-empty tag gets the observer appended. Adding the same observer twice under one
        // tag lists it twice.
        for (int i = 0; i < keys.length; i++) {
            String tag = keys[i];
            // 标签为空直接跳过
            if (TextUtils.isEmpty(tag)) {
                continue;
            }

            // 获取对应标签的Observer列表
            List<PushObserver> pushObservers = observerMap.get(tag);
            // 为空就创建之
            if (pushObservers == null) {
                pushObservers = new ArrayList<>();
                observerMap.put(tag, pushObservers);
            }
            // 并把新的观察者添加到List中
            pushObservers.add(observer);
        }
    }

    /**
     * 删除观察者
     * @param observer 观察者
     * @param keys 主要用于观察者区分不同类型的消息分发
     */
    public void removeObserver(PushObserver observer, String... keys) {
        // 标签为空直接返回
        if (keys == null || keys.length<=0) {
            return;
        }
        // 观察者为空直接返回
        if (observer == null) {
            return;
        }
        // Map为空也返回
        if (observerMap == null) {
            return;
        }
        for (int i = 0; i < keys.length; i++) {
            String tag = keys[i];
            // 标签为空直接跳过
            if (TextUtils.isEmpty(tag)) {
                continue;
            }

            // 获取对应标签的Observer列表
            List<PushObserver> pushObservers = observerMap.get(tag);
            if (pushObservers != null) {
                // List.remove drops only the first matching entry. A list emptied this way stays
                // in the map, so getPushObservers then returns an empty list rather than null.
                pushObservers.remove(observer);
            }
        }
    }

    /**
     * 找到 标签为tag观察者列表
     * @param tag 标签
     * @return 观察者列表
     */
    public List<PushObserver> getPushObservers(String tag) {
        // 标签必须存在
        if (!TextUtils.isEmpty(tag) && observerMap != null) {
            // 获取对应标签的Observer列表
            return observerMap.get(tag);
        }
        // Null both for an empty tag and before any observer was ever added.
        return null;
    }
}
